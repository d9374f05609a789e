package com.velrenex.app.kishan.vahan.model.response.partialpostloadresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply listing load requests: partial loads near the user or in one district, and the pending
 * loads shown to a transport association. Status is a primitive, so a missing key reads false.
 */
public class Partialpostloadres {

    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<Partialpostloaddata> data = null;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Partialpostloaddata> getData() {
        return data;
    }

}
