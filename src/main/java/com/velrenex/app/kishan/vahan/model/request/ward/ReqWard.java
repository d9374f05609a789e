/*
 * Request body locating an area by state, district and town ids plus a language, serialized by
 * Gson.
 */
package com.velrenex.app.kishan.vahan.model.request.ward;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReqWard {
    @SerializedName("ref_state_id")
    @Expose
    private int ref_state_id;
    @SerializedName("ref_district_id")
    @Expose
    private int ref_district_id;
    @SerializedName("ref_town_id")
    @Expose
    private int ref_town_id;
    /**
     * lang is not a constructor parameter, so it stays null until setLang is called.
     */
    @SerializedName("lang")
    @Expose
    private String lang;

    /**
     * This constructor sets only the three ids. With Gson's default settings, new ReqWard(5, 12,
     * 3) serializes to ref_state_id 5, ref_district_id 12 and ref_town_id 3, with no lang key.
     */
    public ReqWard(int ref_state_id, int ref_district_id, int ref_town_id) {
        this.ref_state_id = ref_state_id;
        this.ref_district_id = ref_district_id;
        this.ref_town_id = ref_town_id;
    }

    public String getLang() {
        return lang;
    }

    public int getRef_district_id() {
        return ref_district_id;
    }

    public int getRef_state_id() {
        return ref_state_id;
    }

    public int getRef_town_id() {
        return ref_town_id;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setRef_district_id(int ref_district_id) {
        this.ref_district_id = ref_district_id;
    }

    public void setRef_state_id(int ref_state_id) {
        this.ref_state_id = ref_state_id;
    }

    public void setRef_town_id(int ref_town_id) {
        this.ref_town_id = ref_town_id;
    }
}
