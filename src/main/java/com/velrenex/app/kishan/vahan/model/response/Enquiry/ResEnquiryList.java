/*
 * Response wrapper with the same shape as ResEnquiry: status, message and a Datum list. The
 * different field order does not affect parsing, since Gson matches fields by key.
 */
package com.velrenex.app.kishan.vahan.model.response.Enquiry;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResEnquiryList {

    /**
     * This is a Boolean, not a boolean, so a response without a status key gives null. Unboxing
     * that null in an if test would throw NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    public List<Datum> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
