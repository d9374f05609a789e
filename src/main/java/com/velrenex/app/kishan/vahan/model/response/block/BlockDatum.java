/*
 * Holds one block's id and name as Gson fills them from "id" and "block_name"; a missing id stays
 * null because the field is a boxed Integer.
 */
package com.velrenex.app.kishan.vahan.model.response.block;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One block of getBlock / getBlockWithNA.
 */
public class BlockDatum {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("block_name")
    @Expose
    private String block_name;

    public Integer getId() {
        return id;
    }

    public String getBlock_name() {
        return block_name;
    }
}
