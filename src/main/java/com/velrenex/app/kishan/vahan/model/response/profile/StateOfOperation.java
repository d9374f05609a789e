/*
 * Gson model for one entry of the profile's "state_of_operation" list, pairing "ref_state_id" with
 * the state's name.
 */
package com.velrenex.app.kishan.vahan.model.response.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StateOfOperation {

    @Expose
    @SerializedName("ref_state_id")
    private Integer refStateId;
    /**
     * The field keeps the snake_case wire name, so its accessors are getState_name and
     * setState_name.
     */
    @Expose
    @SerializedName("state_name")
    private String state_name;

    public Integer getRefStateId() {
        return refStateId;
    }

    public String getState_name() {
        return state_name;
    }

    public void setRefStateId(Integer refStateId) {
        this.refStateId = refStateId;
    }

    public void setState_name(String state_name) {
        this.state_name = state_name;
    }

}
