package com.velrenex.app.kishan.vahan.model.response.res_veh_ser_pro;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velrenex.app.kishan.vahan.model.response.vehicle_type.Datum;

import java.util.List;

/**
 * Reply to getUserVehicalType as read by the request lists: the vehicle types ("data", service
 * providers only) and the request status filter ("status_list"). The status list is read whatever
 * the status says.
 */
public class ResVehStatus {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;
    @SerializedName("status_list")
    @Expose
    private List<StatusList> statusList = null;

    public Boolean getStatus() {
        return status;
    }

    public List<Datum> getData() {
        return data;
    }

    public List<StatusList> getStatusList() {
        return statusList;
    }

}
