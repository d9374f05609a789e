/*
 * Holds a state id and lang for Gson to write as JSON. With no declared constructor, both are set
 * through setters.
 */
package com.velrenex.app.kishan.vahan.model.request.district;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReqDistrict {

    @Expose
    @SerializedName("ref_state_id")
    private Integer refStateId;
    @Expose
    @SerializedName("lang")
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
