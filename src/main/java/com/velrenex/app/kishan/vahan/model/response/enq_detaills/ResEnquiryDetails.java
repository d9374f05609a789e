package com.velrenex.app.kishan.vahan.model.response.enq_detaills;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the enquiry details call: one request with the service providers that responded.
 * "data" is a single object, not a list.
 */
public class ResEnquiryDetails {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private Data data;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

}
