/*
 * Holds a parsed demand-list reply: Gson fills status, message and the FandVDemandDatum rows from
 * the keys named in @SerializedName.
 */
package com.velrenex.app.kishan.vahan.model.response.fandvdemandlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FandVDemandData {

    /**
     * This is a boxed Boolean, so a reply without "status" leaves it null, and unboxing
     * getStatus() into a boolean then throws.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * If the "data" key is absent, getData() returns null, not an empty list.
     */
    @SerializedName("data")
    @Expose
    private List<FandVDemandDatum> data = null;

    public List<FandVDemandDatum> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(List<FandVDemandDatum> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }



}
