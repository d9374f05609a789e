package com.velrenex.app.kishan.vahan.model.request.district;

import e.b.b.v.a;
import e.b.b.v.c_2;

public class ReqDistrict {

    /**
     * The field name differs from the "ref_state_id" string, and refStateId stays null until
     * setRefStateId is called.
     */
    @a
    @c_2("ref_state_id")
    private Integer refStateId;
    @a
    @c_2("lang")
    private String lang;

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public Integer getRefStateId() {
        return refStateId;
    }

    public void setRefStateId(Integer refStateId) {
        this.refStateId = refStateId;
    }

}
