/*
 * Wraps the fpo-user-mapping reply, where Gson sets the boxed status and the nested Data. Either
 * one is null when its key is absent.
 */
package com.velrenex.app.kishan.vahan.model.response.fpo_profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of fpo-user-mapping.
 */
public class ResFPOProfile {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("data")
    @Expose
    private Data data;

    public Boolean getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }
}
