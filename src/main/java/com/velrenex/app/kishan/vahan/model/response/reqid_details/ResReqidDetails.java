/*
 * Wraps a JSON reply whose data array Gson maps to Datum records, plus a message and a status
 * flag; ResRequestidDetails in this package declares the same fields and keys, so either class can
 * parse the same reply.
 */
package com.velrenex.app.kishan.vahan.model.response.reqid_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResReqidDetails {

    /**
     * Without a data key the list stays null, not empty, so callers check before iterating.
     */
    @Expose
    @SerializedName("data")
    private List<Datum> data = null;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * status is a Boolean wrapper and is null when the key is absent, so unboxing it needs a null
     * check first.
     */
    @Expose
    @SerializedName("status")
    private Boolean status;

    /**
     * 
     * @return
     *     The data
     */
    public List<Datum> getData() {
        return data;
    }

    /**
     * 
     * @param data
     *     The data
     */
    public void setData(List<Datum> data) {
        this.data = data;
    }

    /**
     * 
     * @return
     *     The message
     */
    public String getMessage() {
        return message;
    }

    /**
     * 
     * @param message
     *     The message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * 
     * @return
     *     The status
     */
    public Boolean getStatus() {
        return status;
    }

    /**
     * 
     * @param status
     *     The status
     */
    public void setStatus(Boolean status) {
        this.status = status;
    }

}
