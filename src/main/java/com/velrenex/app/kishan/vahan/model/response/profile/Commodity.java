/*
 * Gson model for one entry of the profile's "commodities" list, holding an id and the
 * "parent_commodity_name" value.
 */
package com.velrenex.app.kishan.vahan.model.response.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Commodity {


    /**
     * Boxed Integer, so a missing "id" key leaves null rather than zero.
     */
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("parent_commodity_name")
    private String parentCommodityName;

    public Integer getId() {
        return id;
    }

    public String getParentCommodityName() {
        return parentCommodityName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setParentCommodityName(String parentCommodityName) {
        this.parentCommodityName = parentCommodityName;
    }

}
