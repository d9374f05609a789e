/*
 * Gson-mapped request with the same shape as FandVCloseCancel, but it sends its id under the
 * f_n_v_demand_id key, together with a target status id, a language and an optional type.
 */
package com.velrenex.app.kishan.vahan.model.request.fandvdemandclosecancel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FandVDemandCloseCancel {
    /**
     * The constructor leaves type null; default Gson skips null fields, so the type key appears
     * only after setType is called.
     */
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("f_n_v_demand_id")
    @Expose
    private int f_n_v_demand_id;
    @SerializedName("ref_status_id")
    @Expose
    private int ref_status_id;
    @SerializedName("lang")
    @Expose
    private String lang;

    /**
     * The argument order is demand id, then status id. Both are ints, so swapping them compiles
     * silently and sends each value under the other's key.
     */
    public FandVDemandCloseCancel(int f_n_v_demand_id, int ref_status_id, String lang) {
        this.f_n_v_demand_id = f_n_v_demand_id;
        this.ref_status_id = ref_status_id;
        this.lang = lang;
    }


    public int getF_n_v_demand_id() {
        return f_n_v_demand_id;
    }

    public String getLang() {
        return lang;
    }

    public int getRef_status_id() {
        return ref_status_id;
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

    public void setRef_status_id(int ref_status_id) {
        this.ref_status_id = ref_status_id;
    }

    public void setType(String type) {
        this.type = type;
    }
}
