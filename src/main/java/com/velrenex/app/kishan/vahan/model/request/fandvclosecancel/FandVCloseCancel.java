/*
 * Gson-mapped request carrying an f_n_v id, a target status id and a language, plus an optional
 * type string that only the setter fills.
 */
package com.velrenex.app.kishan.vahan.model.request.fandvclosecancel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FandVCloseCancel {
    /**
     * The constructor leaves type null, and default Gson omits it, unless setType is called before
     * sending.
     */
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Both ids are primitive ints, so they are always present in the JSON, holding whatever the
     * constructor received.
     */
    @SerializedName("f_n_v_id")
    @Expose
    private int f_n_v_id;
    @SerializedName("ref_status_id")
    @Expose
    private int ref_status_id;
    @SerializedName("lang")
    @Expose
    private String lang;

    public FandVCloseCancel(int f_n_v_id, int ref_status_id, String lang) {
        this.f_n_v_id = f_n_v_id;
        this.ref_status_id = ref_status_id;
        this.lang = lang;
    }



    public int getF_n_v_id() {
        return f_n_v_id;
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

    public void setF_n_v_id(int f_n_v_id) {
        this.f_n_v_id = f_n_v_id;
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
