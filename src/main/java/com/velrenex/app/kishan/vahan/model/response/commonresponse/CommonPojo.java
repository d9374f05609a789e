package com.velrenex.app.kishan.vahan.model.response.commonresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Status-and-message reply of numberOfCall.
 */
public class CommonPojo {

    /**
     * Read as text and compared with "true". Gson turns a JSON boolean into the text "true" or
     * "false", so the server may send either form.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
