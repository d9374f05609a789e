package com.velrenex.app.kishan.vahan.model.response.allvehicles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to the service provider's vehicle list. "data" stays null when the key is absent.
 */
public class ResAllVehicle {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<ResAllVehicleDatum> data = null;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ResAllVehicleDatum> getData() {
        return data;
    }

}
