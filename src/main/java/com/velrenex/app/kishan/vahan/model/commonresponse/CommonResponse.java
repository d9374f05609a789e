package com.velrenex.app.kishan.vahan.model.commonresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Status-and-message reply shared by add-vehicle, deactive-vehicle, change-password and
 * user-feedback.
 */
public class CommonResponse {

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
    /**
     * Sent by add-vehicle only, "Yes" or "No".
     */
    @SerializedName("vehicle_negotiable")
    @Expose
    private String vehicle_negotiable;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getVehicle_negotiable() {
        return vehicle_negotiable;
    }
}
