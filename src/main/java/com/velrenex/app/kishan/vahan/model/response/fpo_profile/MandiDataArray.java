/*
 * Holds one entry of the profile's "mandi_data_array", parsed by Gson. The boxed refMandiId reads
 * null if its key is missing, so check it before unboxing.
 */
package com.velrenex.app.kishan.vahan.model.response.fpo_profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One mandi of an FPO profile.
 */
public class MandiDataArray {

    @SerializedName("ref_mandi_id")
    @Expose
    private Integer refMandiId;
    @SerializedName("mandi_name")
    @Expose
    private String mandiName;

    public Integer getRefMandiId() {
        return refMandiId;
    }

    public String getMandiName() {
        return mandiName;
    }
}
