package com.velrenex.app.kishan.vahan.model.response.accept_reject;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Plain status and message reply, shared by the accept/reject and mandi licence calls. Status is
 * boxed, so it is null when the key is absent.
 */
public class ResAcceptReject {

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
