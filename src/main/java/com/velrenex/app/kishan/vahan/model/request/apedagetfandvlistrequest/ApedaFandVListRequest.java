/*
 * Carries a status id, lang and profile_id that Gson turns into JSON under ref_status_id, lang and
 * profile_id. The constructor sets all three, and the setters can replace them.
 */
package com.velrenex.app.kishan.vahan.model.request.apedagetfandvlistrequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApedaFandVListRequest {
    @Expose
    @SerializedName("lang")
    private String lang;

    /**
     * A primitive int, so it is written as a number even when it is 0, and it cannot be left out
     * the way a null String can.
     */
    @Expose
    @SerializedName("ref_status_id")
    private int ref_status_id;

    @Expose
    @SerializedName("profile_id")
    private String profile_id;

    public ApedaFandVListRequest(int ref_status_id, String lang, String profile_id) {
        super();
        this.ref_status_id = ref_status_id;
        this.lang = lang;
        this.profile_id = profile_id;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getProfile_id() {
        return profile_id;
    }

    public void setProfile_id(String profile_id) {
        this.profile_id = profile_id;
    }

    public int getRef_status_id() {
        return ref_status_id;
    }

    public void setRef_status_id(int ref_status_id) {
        this.ref_status_id = ref_status_id;
    }
}
