package com.velrenex.app.kishan.vahan.model.response.commodityname.multi_select;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.velrenex.app.kishan.vahan.model.response.profile.Commodity;

import java.util.List;

/**
 * Reply of getParentCommodity for the multi-select commodity dialogs. The rows have the same
 * shape as the profile's commodity list, so they reuse that class.
 */
public class ResMultiCommodities {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("data")
    @Expose
    private List<Commodity> data;

    public Boolean getStatus() {
        return status;
    }

    public List<Commodity> getData() {
        return data;
    }
}
