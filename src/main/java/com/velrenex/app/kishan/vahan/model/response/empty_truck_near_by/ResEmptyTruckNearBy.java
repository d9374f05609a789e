package com.velrenex.app.kishan.vahan.model.response.empty_truck_near_by;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to storing an empty truck offer: only the outcome and the message to show.
 */
public class ResEmptyTruckNearBy {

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
