/*
 * Holds one pairing of a mandi id with a licence number, which Gson writes as an object with the
 * keys ref_mandi_id and license_number. ReqMandiOperations carries a list of these objects under
 * mandi_license.
 */
package com.velrenex.app.kishan.vahan.model.request.mandi_operation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MandiLicence {
    @Expose
    @SerializedName("ref_mandi_id")
    private Integer refMandiId;
    @Expose
    @SerializedName("license_number")
    private String licenseNumber;

    /**
     * Both values are stored as given. A null refMandiId stays null, and under Gson's default
     * settings its key is then left out of the JSON.
     */
    public MandiLicence(Integer refMandiId, String licenseNumber) {
        this.refMandiId = refMandiId;
        this.licenseNumber = licenseNumber;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public Integer getRefMandiId() {
        return refMandiId;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public void setRefMandiId(Integer refMandiId) {
        this.refMandiId = refMandiId;
    }
}
