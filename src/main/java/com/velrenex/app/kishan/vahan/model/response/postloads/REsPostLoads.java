/*
 * Gson model for a response envelope that reads the "status", "message" and "data" JSON keys into
 * a Boolean flag, a text message and a list of ResPostLoadsDatum entries.
 */
package com.velrenex.app.kishan.vahan.model.response.postloads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class REsPostLoads {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Stays null when the key is absent or null in the JSON, so callers must null-check before
     * iterating; an empty JSON array gives an empty list instead.
     */
    @SerializedName("data")
    @Expose
    private List<ResPostLoadsDatum> data = null;

    public List<ResPostLoadsDatum> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Boxed Boolean, so a missing "status" key yields null and unboxing it into a boolean throws
     * NullPointerException.
     */
    public Boolean getStatus() {
        return status;
    }

    public void setData(List<ResPostLoadsDatum> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

}
