/*
 * Sends a commodity group id as a JSON number under ref_commodity_group_id, plus lang, through
 * Gson.
 */
package com.velrenex.app.kishan.vahan.model.request.commodityname;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommodityNameRequest {
    @Expose
    @SerializedName("ref_commodity_group_id")
    private int ref_commodity_group_id;

    @Expose
    @SerializedName("lang")
    private String lang;

    /**
     * Only the group id is set. lang stays null until setLang is called, so with default Gson
     * settings the lang key is absent.
     */
    public CommodityNameRequest(int ref_commodity_group_id) {
        super();
        this.ref_commodity_group_id = ref_commodity_group_id;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public int getRef_commodity_group_id() {
        return ref_commodity_group_id;
    }

    public void setRef_commodity_group_id(int ref_commodity_group_id) {
        this.ref_commodity_group_id = ref_commodity_group_id;
    }
}
