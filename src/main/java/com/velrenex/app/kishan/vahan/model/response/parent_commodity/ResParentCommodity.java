package com.velrenex.app.kishan.vahan.model.response.parent_commodity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.velrenex.app.kishan.vahan.model.response.profile.Commodity;

import java.util.List;

/**
 * Reply of getParentCommodityForFarmer, getFnVParentCommodity and
 * getFnVParentCommodityApedaExporter. The rows have the same shape as the profile's commodity
 * list, so they reuse that class. No caller reads status.
 */
public class ResParentCommodity {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("data")
    @Expose
    private List<Commodity> data;

    public List<Commodity> getData() {
        return data;
    }
}
