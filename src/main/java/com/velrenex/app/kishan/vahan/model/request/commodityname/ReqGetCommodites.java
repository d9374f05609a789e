/*
 * Uses the same ref_commodity_group_id and lang keys as the int-based request in this package, but
 * holds the group id as a String.
 */
package com.velrenex.app.kishan.vahan.model.request.commodityname;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReqGetCommodites {
    @Expose
    @SerializedName("ref_commodity_group_id")
    private String Ref_commodity_group_id;

    @Expose
    @SerializedName("lang")
    private String lang;

    public ReqGetCommodites(String ref_commodity_group_id) {
        Ref_commodity_group_id = ref_commodity_group_id;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getRef_commodity_group_id() {
        return Ref_commodity_group_id;
    }

    public void setRef_commodity_group_id(String ref_commodity_group_id) {
        Ref_commodity_group_id = ref_commodity_group_id;
    }
}
