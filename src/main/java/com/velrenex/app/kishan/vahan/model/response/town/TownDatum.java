/*
 * Gson fills one town's id and town_name from its JSON object, and both are read-only through
 * getters.
 */
package com.velrenex.app.kishan.vahan.model.response.town;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One town of getTown.
 */
public class TownDatum {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("town_name")
    @Expose
    private String townName;

    /**
     * This is a boxed Integer, so a missing id gives null.
     */
    public Integer getId() {
        return id;
    }

    public String getTownName() {
        return townName;
    }
}
