/*
 * Request body naming a parent commodity id and a language, built through the constructor and
 * serialized by Gson.
 */
package com.velrenex.app.kishan.vahan.model.request.vareitynamerequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VareityRequest {

    /**
     * This is a primitive int, so it is always written to the JSON and can never be left out the
     * way a null would be.
     */
    @SerializedName("ref_parent_commodity_id")
    @Expose
    private int ref_parent_commodity_id;
    @SerializedName("lang")
    @Expose
    private String lang;

    public VareityRequest(int ref_parent_commodity_id,String lang) {
        this.ref_parent_commodity_id = ref_parent_commodity_id;
        this.lang=lang;
    }

    public String getLang() {
        return lang;
    }

    public int getRef_parent_commodity_id() {
        return ref_parent_commodity_id;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setRef_parent_commodity_id(int ref_parent_commodity_id) {
        this.ref_parent_commodity_id = ref_parent_commodity_id;
    }
}
