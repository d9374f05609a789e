/*
 * Holds one commodity group's id and name as Gson reads them; the boxed id stays null when its key
 * is absent, so callers that unbox it to int must check first.
 */
package com.velrenex.app.kishan.vahan.model.response.commoditygroup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One commodity group of getCommodityGroup / getcommodityByState.
 */
public class CommodityDatum {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("commodity_group_name")
    @Expose
    private String commodity_group_name;

    public Integer getId() {
        return id;
    }

    public String getCommodity_group_name() {
        return commodity_group_name;
    }
}
