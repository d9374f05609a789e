/*
 * Gson-mapped payload that selects by state id and district id, both held as Strings, plus a
 * language.
 */
package com.velrenex.app.kishan.vahan.model.request.mandi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReqMandi
{
    @SerializedName("ref_state_id")
    @Expose
    private String ref_state_id;


    @SerializedName("ref_district_id")
    @Expose
    private String ref_district_id;

    @SerializedName("lang")
    @Expose
    private String lang;


    /**
     * Sets only the state and district ids; lang stays null until setLang is called, and default
     * Gson then omits it. Both ids are Strings, so swapping them still compiles.
     */
    public ReqMandi(String ref_state_id, String ref_district_id) {
        this.ref_state_id = ref_state_id;
        this.ref_district_id = ref_district_id;
    }

    public String getLang() {
        return lang;
    }

    public String getRef_district_id() {
        return ref_district_id;
    }

    public String getRef_state_id() {
        return ref_state_id;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setRef_district_id(String ref_district_id) {
        this.ref_district_id = ref_district_id;
    }

    public void setRef_state_id(String ref_state_id) {
        this.ref_state_id = ref_state_id;
    }
}
