/*
 * Wraps the edit-profile reply. Gson sets the boxed status and the profile Data, and either stays
 * null when its key is missing from the JSON.
 */
package com.velrenex.app.kishan.vahan.model.response.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of edit-profile: the logged-in user's profile.
 */
public class ResGetProfile {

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
