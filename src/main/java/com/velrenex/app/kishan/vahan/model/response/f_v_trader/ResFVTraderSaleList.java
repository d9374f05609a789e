/*
 * Wraps the trader sale list reply: rows under data as Datum objects, plus a message, a status
 * flag and a status_list whose StatusList type is shared with the res_veh_ser_pro package.
 */
package com.velrenex.app.kishan.vahan.model.response.f_v_trader;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velrenex.app.kishan.vahan.model.response.res_veh_ser_pro.StatusList;

import java.util.List;

public class ResFVTraderSaleList {

    /**
     * Both lists keep their null initializer when their key is absent, so check for null before
     * looping; the setters store the given list reference without copying it.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("status_list")
    @Expose
    private List<StatusList> statusList = null;

    public List<Datum> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public List<StatusList> getStatusList() {
        return statusList;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setStatusList(List<StatusList> statusList) {
        this.statusList = statusList;
    }
}
