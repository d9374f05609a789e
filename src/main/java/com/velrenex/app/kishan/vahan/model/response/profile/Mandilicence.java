/*
 * Gson model for one entry of the profile's "mandilicence" list, tying an id and a mandi name to a
 * licence number.
 */
package com.velrenex.app.kishan.vahan.model.response.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Mandilicence {

    @Expose
    @SerializedName("id")
    private Integer id;
    /**
     * Kept as a String, so the licence text is stored exactly as sent, including any letters or
     * leading zeros.
     */
    @Expose
    @SerializedName("license_number")
    private String licenseNumber;
    /**
     * Uses the same "mandi_name" key as Mandi, but it is a separate copy with no link to any Mandi
     * object.
     */
    @Expose
    @SerializedName("mandi_name")
    private String mandiName;

    public Integer getId() {
        return id;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public String getMandiName() {
        return mandiName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public void setMandiName(String mandiName) {
        this.mandiName = mandiName;
    }


}
