package com.velrenex.app.kishan.vahan.model.response.commodityname;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One parent commodity of getParentCommodity / getParentCommodityApedaExporter, for the screens
 * that read it through getParent_commodity_name.
 */
public class CommodityNameDatum {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("parent_commodity_name")
    @Expose
    private String parent_commodity_name;

    public Integer getId() {
        return id;
    }

    public String getParent_commodity_name() {
        return parent_commodity_name;
    }
}
