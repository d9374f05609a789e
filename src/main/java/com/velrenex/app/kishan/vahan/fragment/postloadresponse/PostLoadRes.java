package com.velrenex.app.kishan.vahan.fragment.postloadresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to posting a load, sell offer or buy request. Status is text ("true"/"false"), and on
 * success "data" holds the message to show; "message" is shown on failure.
 */
public class PostLoadRes {

    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private String data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }

}
