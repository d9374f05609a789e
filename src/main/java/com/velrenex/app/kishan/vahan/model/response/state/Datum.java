package com.velrenex.app.kishan.vahan.model.response.state;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One state of get-state / get-state-user-based.
 */
public class Datum {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("state_name")
    @Expose
    private String stateName;
    /**
     * The state's LGD code as text; the registration screens parse it to an Integer.
     */
    @SerializedName("lgd_code")
    @Expose
    private String lgdCode;

    public Integer getId() {
        return id;
    }

    public String getStateName() {
        return stateName;
    }

    public String getLgdCode() {
        return lgdCode;
    }
}
