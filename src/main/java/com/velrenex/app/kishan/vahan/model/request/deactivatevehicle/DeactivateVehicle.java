/*
 * Holds a vehicle id and lang, both set by the constructor, for Gson to write as JSON.
 */
package com.velrenex.app.kishan.vahan.model.request.deactivatevehicle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeactivateVehicle {
    @Expose
    @SerializedName("vehicalId")
    private String vehicalId;
    @Expose
    @SerializedName("lang")
    private String lang;

    public DeactivateVehicle(String vehicalId,String lang) {
        this.vehicalId = vehicalId;
        this.lang = lang;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getVehicalId() {
        return vehicalId;
    }
    public void setVehicalId(String vehicalId) {
        this.vehicalId = vehicalId;
    }
}
