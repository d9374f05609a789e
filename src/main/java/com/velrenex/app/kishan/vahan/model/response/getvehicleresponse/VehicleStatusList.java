package com.velrenex.app.kishan.vahan.model.response.getvehicleresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One vehicle status filter entry: the id sent back as filter_id, and its label.
 */
public class VehicleStatusList {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("value")
    @Expose
    private String value;

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

}
