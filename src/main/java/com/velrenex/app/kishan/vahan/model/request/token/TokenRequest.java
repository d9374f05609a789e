package com.velrenex.app.kishan.vahan.model.request.token;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of check-token: the device id the user token is issued for.
 */
public class TokenRequest {

    @SerializedName("device_id")
    @Expose
    private String device_id;

    public TokenRequest(String device_id) {
        this.device_id = device_id;
    }
}
