package com.velrenex.app.kishan.vahan.model.response.res_veh_ser_pro;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One status filter entry. The id is text and callers parse it to an int, so it must be numeric.
 */
public class StatusList {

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
