/*
 * Gson model for one entry of the profile's "commodity_group" list, holding an id and the group
 * name.
 */
package com.velrenex.app.kishan.vahan.model.response.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommodityGroup {
    @Expose
    @SerializedName("id")
    private Integer id;
    /**
     * Bound to the snake_case key "commodity_group_name"; changing this annotation string stops
     * the name from being read.
     */
    @Expose
    @SerializedName("commodity_group_name")
    private String commodityGroupName;

    public String getCommodityGroupName() {
        return commodityGroupName;
    }

    public Integer getId() {
        return id;
    }

    public void setCommodityGroupName(String commodityGroupName) {
        this.commodityGroupName = commodityGroupName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

}
