/*
 * Holds one entry of the profile's "commodity_group_array", filled by Gson from the JSON keys and
 * read through the getters.
 */
package com.velrenex.app.kishan.vahan.model.response.fpo_profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One commodity group of an FPO profile.
 */
public class CommodityGroupArray {

    @SerializedName("ref_commodity_group_id")
    @Expose
    private Integer refCommodityGroupId;
    @SerializedName("commodity_group_name")
    @Expose
    private String commodityGroupName;

    /**
     * The id is a boxed Integer, so a reply without "ref_commodity_group_id" yields null rather
     * than 0.
     */
    public Integer getRefCommodityGroupId() {
        return refCommodityGroupId;
    }

    public String getCommodityGroupName() {
        return commodityGroupName;
    }
}
