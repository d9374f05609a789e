package com.velrenex.app.kishan.vahan.model.request.fandvdemanddetailrequest;

import e.b.b.v.a;
import e.b.b.v.c_2;

public class FandVDemandDetailRequest {
    @a
    @c_2("type")
    private String type;

    @a
    @c_2("lang")
    private String lang;

    @a
    @c_2("f_n_v_demand_id")
    private int f_n_v_demand_id;

    /**
     * The constructor leaves type unset, so it stays null until setType is called. The id and lang
     * are set here but can still be changed through their setters.
     */
    public FandVDemandDetailRequest(int f_n_v_demand_id, String lang) {
        this.f_n_v_demand_id = f_n_v_demand_id;
        this.lang = lang;
    }

    public int getF_n_v_demand_id() {
        return f_n_v_demand_id;
    }

    public String getLang() {
        return lang;
    }

    public String getType() {
        return type;
    }

    public void setF_n_v_demand_id(int f_n_v_demand_id) {
        this.f_n_v_demand_id = f_n_v_demand_id;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setType(String type) {
        this.type = type;
    }
}
