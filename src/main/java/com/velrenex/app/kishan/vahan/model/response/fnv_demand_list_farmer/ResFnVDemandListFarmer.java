package com.velrenex.app.kishan.vahan.model.response.fnv_demand_list_farmer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velrenex.app.kishan.vahan.model.response.res_veh_ser_pro.StatusList;

import java.util.List;

/**
 * Reply to the farmer's list of buy requests received, one page at a time. "status_list" feeds
 * the status filter and is read for either status.
 */
public class ResFnVDemandListFarmer {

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
