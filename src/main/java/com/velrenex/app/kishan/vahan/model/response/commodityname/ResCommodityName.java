package com.velrenex.app.kishan.vahan.model.response.commodityname;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of getParentCommodity / getParentCommodityApedaExporter for the single-choice spinners.
 * No caller reads status.
 */
public class ResCommodityName {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("data")
    @Expose
    private List<CommodityNameDatum> data;

    public List<CommodityNameDatum> getData() {
        return data;
    }
}
