package com.velrenex.app.kishan.vahan.model.request.allvehiclerequest;

import e.b.b.v.a;
import e.b.b.v.c_2;

public class AllVehicleRequest {
    @a
    @c_2("filter_id")
    private String filter_id;

    @a
    @c_2("lang")
    private String lang;

    /**
     * Only filter_id is set here; lang stays null until setLang is called.
     */
    public AllVehicleRequest(String filter_id) {
        super();
        this.filter_id = filter_id;
    }


    public String getFilter_id() {
        return filter_id;
    }

    public void setFilter_id(String filter_id) {
        this.filter_id = filter_id;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }


}
