/*
 * Wraps the state list reply, which Gson parses into a status and a list of Datum rows.
 */
package com.velrenex.app.kishan.vahan.model.response.state;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of get-state and get-state-user-based.
 */
public class ResState {

    @SerializedName("status")
    @Expose
    private Boolean status;
    /**
     * Null, not an empty list, when the reply has no "data" key.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public Boolean getStatus() {
        return status;
    }

    public List<Datum> getData() {
        return data;
    }
}
