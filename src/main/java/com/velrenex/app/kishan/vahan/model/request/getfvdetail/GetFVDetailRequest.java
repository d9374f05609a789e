/*
 * Gson-mapped payload asking for one record by f_n_v_id, with a type and a language; it is built
 * empty and filled by setters.
 */
package com.velrenex.app.kishan.vahan.model.request.getfvdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetFVDetailRequest
{

    /**
     * An int that is never set stays 0 and is still written to the JSON, unlike the String fields,
     * which stay null.
     */
    @SerializedName("f_n_v_id")
    @Expose
    private int f_n_v_id;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("lang")
    @Expose
    private String lang;


    public int getF_n_v_id() {
        return f_n_v_id;
    }

    public String getLang() {
        return lang;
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

    public void setType(String type) {
        this.type = type;
    }
}
