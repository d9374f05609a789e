/*
 * Request body locating an area by state, district and block ids together with a language. The
 * constructor sets all four fields, and Gson writes them under the keys shown.
 */
package com.velrenex.app.kishan.vahan.model.request.village;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VillageRequest {
    /**
     * The three ids are primitive ints, so none can be null and each is always sent. For example,
     * new VillageRequest(5, 12, 0, lang) still writes ref_block_id as 0.
     */
    @SerializedName("ref_state_id")
    @Expose
    private int ref_state_id;
    @SerializedName("ref_district_id")
    @Expose
    private int ref_district_id;
    @SerializedName("ref_block_id")
    @Expose
    private int ref_block_id;
    @SerializedName("lang")
    @Expose
    private String lang;

    public VillageRequest(int ref_state_id, int ref_district_id, int ref_block_id,String lang) {
        this.ref_state_id = ref_state_id;
        this.ref_district_id = ref_district_id;
        this.ref_block_id = ref_block_id;
        this.lang=lang;
    }

    public String getLang() {
        return lang;
    }

    public int getRef_block_id() {
        return ref_block_id;
    }

    public int getRef_district_id() {
        return ref_district_id;
    }

    public int getRef_state_id() {
        return ref_state_id;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setRef_block_id(int ref_block_id) {
        this.ref_block_id = ref_block_id;
    }

    public void setRef_district_id(int ref_district_id) {
        this.ref_district_id = ref_district_id;
    }

    public void setRef_state_id(int ref_state_id) {
        this.ref_state_id = ref_state_id;
    }
}
