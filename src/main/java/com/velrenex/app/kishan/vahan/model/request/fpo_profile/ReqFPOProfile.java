/*
 * Gson-mapped payload holding a profile id and a language, both set by the constructor.
 */
package com.velrenex.app.kishan.vahan.model.request.fpo_profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReqFPOProfile
{

    @SerializedName("profile_id")
    @Expose
    private String profile_id;

    @SerializedName("lang")
    @Expose
    private String lang;


    /**
     * The language comes first and the profile id second, the reverse of the field order; both are
     * Strings, so a swapped call still compiles.
     */
    public ReqFPOProfile(String lang, String profile_id) {
        this.lang = lang;
        this.profile_id = profile_id;
    }

    public String getLang() {
        return lang;
    }

    public String getProfile_id() {
        return profile_id;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setProfile_id(String profile_id) {
        this.profile_id = profile_id;
    }
}
