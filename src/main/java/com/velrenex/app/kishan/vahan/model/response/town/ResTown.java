/*
 * Gson maps the getTown reply onto status and a list of TownDatum rows, and only the list has a
 * getter.
 */
package com.velrenex.app.kishan.vahan.model.response.town;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of getTown. No caller reads status.
 */
public class ResTown {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("data")
    @Expose
    private List<TownDatum> data;

    /**
     * Returns null rather than an empty list when the data key is missing.
     */
    public List<TownDatum> getData() {
        return data;
    }
}
