package com.velrenex.app.kishan.vahan.model.response.otp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of request/otp and generateOTPForForgotPassword. Only status and message are read; the
 * code goes to the user by SMS.
 */
public class ResOTP {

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
