/*
 * Holds one element of a Datum's "mandi_license" list, filled by Gson from the mandi id, mandi
 * name and licence number keys.
 */
package com.velrenex.app.kishan.vahan.model.response.mandi_operation_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One licence of a mandi-wise operation. Serializable along with its Datum.
 */
public class MandiLicense implements Serializable {

    /**
     * Integer and String are both Serializable, so the whole row can pass through a Bundle. A
     * missing key leaves the field null.
     */
    @SerializedName("ref_mandi_id")
    @Expose
    private Integer refMandiId;
    @SerializedName("mandi_name")
    @Expose
    private String mandiName;
    @SerializedName("license_number")
    @Expose
    private String licenseNumber;

    public Integer getRefMandiId() {
        return refMandiId;
    }

    public String getMandiName() {
        return mandiName;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

}
