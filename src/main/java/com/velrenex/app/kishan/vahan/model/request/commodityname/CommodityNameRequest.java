package com.velrenex.app.kishan.vahan.model.request.commodityname;

import e.b.b.v.a;
import e.b.b.v.c_2;

/**
 * Holds the group id as an int, while ReqGetCommodites puts the same "ref_commodity_group_id"
 * string on a String field. lang stays null until set.
 */
public class CommodityNameRequest {
    @a
    @c_2("ref_commodity_group_id")
    private int ref_commodity_group_id;

    @a
    @c_2("lang")
    private String lang;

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
