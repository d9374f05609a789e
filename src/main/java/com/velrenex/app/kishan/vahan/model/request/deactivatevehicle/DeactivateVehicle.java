package com.velrenex.app.kishan.vahan.model.request.deactivatevehicle;

import e.b.b.v.a;
import e.b.b.v.c_2;

public class DeactivateVehicle {
    @a
    @c_2("vehicalId")
    private String vehicalId;
    @a
    @c_2("lang")
    private String lang;

    /**
     * This is the only constructor, so both vehicalId and lang are supplied up front and can be
     * replaced later through the setters.
     */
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
