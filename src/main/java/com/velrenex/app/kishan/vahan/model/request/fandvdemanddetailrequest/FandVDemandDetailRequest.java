/*
 * Builds the JSON body Gson sends to fetch one demand record by its int id in a given language,
 * with keys taken from each @SerializedName. The constructor sets only id and lang, so type stays
 * null until setType is called and, under Gson's default settings, is left out of the output.
 */
package com.velrenex.app.kishan.vahan.model.request.fandvdemanddetailrequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FandVDemandDetailRequest {
    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("lang")
    private String lang;

    @Expose
    @SerializedName("f_n_v_demand_id")
    private int f_n_v_demand_id;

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
