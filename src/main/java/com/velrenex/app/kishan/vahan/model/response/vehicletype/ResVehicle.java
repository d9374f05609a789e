/*
 * Wraps a vehicle-type list reply: message, status and VehicleDatum rows under data. It has the
 * same shape as ResVehicleType, but its rows carry a type code string and the individual_or_chc
 * flag instead of deletion and update fields.
 */
package com.velrenex.app.kishan.vahan.model.response.vehicletype;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResVehicle {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("data")
    @Expose
    private List<VehicleDatum> data = null;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public List<VehicleDatum> getData() {
        return data;
    }

    public void setData(List<VehicleDatum> data) {
        this.data = data;
    }

}
