/*
 * Gson model for one entry of the profile's "mandi" list, pairing an id with the "mandi_name"
 * text.
 */
package com.velrenex.app.kishan.vahan.model.response.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Mandi {

    /**
     * Boxed Integer, so a missing "id" key leaves null rather than zero.
     */
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("mandi_name")
    private String mandiName;

    public Integer getId() {
        return id;
    }

    public String getMandiName() {
        return mandiName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMandiName(String mandiName) {
        this.mandiName = mandiName;
    }

}
