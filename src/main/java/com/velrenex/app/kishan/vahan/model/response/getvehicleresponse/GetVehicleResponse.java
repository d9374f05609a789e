/*
 * Holds a reply with a Boolean status, a message and a list of VehicleStatusList entries read from
 * "vehicle_status_list".
 */
package com.velrenex.app.kishan.vahan.model.response.getvehicleresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetVehicleResponse {
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * This field is null, not an empty list, when the key is absent, while a JSON [] gives an
     * empty list, so callers must handle both cases.
     */
    @SerializedName("vehicle_status_list")
    @Expose
    private List<VehicleStatusList> statusList;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<VehicleStatusList> getStatusList() {
        return statusList;
    }

    /**
     * The setter keeps the caller's list reference rather than a copy, so later changes to that
     * list show through getStatusList().
     */
    public void setStatusList(List<VehicleStatusList> statusList) {
        this.statusList = statusList;
    }
}
