/*
 * Wraps the commodity group list and its Boolean status as Gson reads them; each field is filled
 * independently and stays null when its key is missing.
 */
package com.velrenex.app.kishan.vahan.model.response.commoditygroup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of getCommodityGroup and getcommodityByState.
 */
public class ResCommodityGroup {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("data")
    @Expose
    private List<CommodityDatum> data;

    public Boolean getStatus() {
        return status;
    }

    public List<CommodityDatum> getData() {
        return data;
    }
}
