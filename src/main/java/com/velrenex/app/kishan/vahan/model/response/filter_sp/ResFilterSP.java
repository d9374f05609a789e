package com.velrenex.app.kishan.vahan.model.response.filter_sp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the service provider search filter: the state, district and address to search around.
 * "data" is a single object.
 */
public class ResFilterSP {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("data")
    @Expose
    private Data data;

    public Boolean getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

}
