/*
 * Holds one commodity entry that Gson fills from the profile's "commodity_array" by reflection.
 * There are no setters, so the values come only from the parsed JSON.
 */
package com.velrenex.app.kishan.vahan.model.response.fpo_profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One commodity of an FPO profile.
 */
public class CommodityArray {

    @SerializedName("ref_commodity_id")
    @Expose
    private Integer refCommodityId;
    @SerializedName("commodity_name")
    @Expose
    private String commodityName;

    public Integer getRefCommodityId() {
        return refCommodityId;
    }

    public String getCommodityName() {
        return commodityName;
    }
}
