/*
 * Names a state and a district by id, with lang, for Gson to write as JSON under ref_state_id,
 * ref_district_id and lang.
 */
package com.velrenex.app.kishan.vahan.model.request.block;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BlockRequest {
    /**
     * The ids are primitive ints and both constructors require them, so the JSON carries both
     * numbers in every request built here.
     */
    @Expose
    @SerializedName("ref_state_id")
    private int ref_state_id;
    @Expose
    @SerializedName("ref_district_id")
    private int ref_district_id;
    @Expose
    @SerializedName("lang")
    private String lang;

    /**
     * Leaves lang null. Call setLang, or use the three-argument constructor, when the language
     * must be sent.
     */
    public BlockRequest(int ref_state_id, int ref_district_id) {
        super();
        this.ref_state_id = ref_state_id;
        this.ref_district_id = ref_district_id;
    }
    public BlockRequest(int ref_state_id, int ref_district_id, String  lang) {
        super();
        this.ref_state_id = ref_state_id;
        this.ref_district_id = ref_district_id;
        this.lang=lang;
    }

    public int getRef_state_id() {
        return ref_state_id;
    }

    public void setRef_state_id(int ref_state_id) {
        this.ref_state_id = ref_state_id;
    }

    public int getRef_district_id() {
        return ref_district_id;
    }

    public void setRef_district_id(int ref_district_id) {
        this.ref_district_id = ref_district_id;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }
}
