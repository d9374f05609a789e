package com.velrenex.app.kishan.vahan.model.response.block;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of getBlock and getBlockWithNA. No caller reads status.
 */
public class ResBlock {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("data")
    @Expose
    private List<BlockDatum> data;

    public List<BlockDatum> getData() {
        return data;
    }
}
