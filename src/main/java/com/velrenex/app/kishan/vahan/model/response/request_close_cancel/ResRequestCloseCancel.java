package com.velrenex.app.kishan.vahan.model.response.request_close_cancel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to closing or cancelling a request (transport, sell offer or buy request).
 */
public class ResRequestCloseCancel {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

}
