package com.velrenex.app.kishan.vahan.model.response.mandi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.velrenex.app.kishan.vahan.model.response.profile.Mandi;

import java.util.List;

/**
 * Reply of getMandiList. The rows have the same shape as the profile's mandi list, so they reuse
 * that class.
 */
public class ResMandi {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("data")
    @Expose
    private List<Mandi> data;

    public Boolean getStatus() {
        return status;
    }

    public List<Mandi> getData() {
        return data;
    }
}
