package com.velrenex.app.kishan.vahan.model.response.filter_sp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Location found for the search: ids of the state and district, and the address text.
 */
public class Data {

    @SerializedName("ref_state_id")
    @Expose
    private Integer refStateId;
    @SerializedName("ref_district_id")
    @Expose
    private Integer refDistrictId;
    @SerializedName("address")
    @Expose
    private String address;

    public Integer getRefStateId() {
        return refStateId;
    }

    public Integer getRefDistrictId() {
        return refDistrictId;
    }

    public String getAddress() {
        return address;
    }

}
