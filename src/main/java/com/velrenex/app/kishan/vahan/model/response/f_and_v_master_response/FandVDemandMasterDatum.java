package com.velrenex.app.kishan.vahan.model.response.f_and_v_master_response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One buy request status filter entry. The id is text and callers parse it to an int.
 */
public class FandVDemandMasterDatum {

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
