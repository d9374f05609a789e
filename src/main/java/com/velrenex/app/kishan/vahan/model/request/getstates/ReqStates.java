/*
 * Gson-mapped payload holding a language and an optional profile id.
 */
package com.velrenex.app.kishan.vahan.model.request.getstates;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReqStates
{
    @SerializedName("profile_id")
    @Expose
    private String profile_id;

    @SerializedName("lang")
    @Expose
    private String lang;


    /**
     * Only the language is set here; profile_id stays null until setProfile_id is called, and
     * default Gson then drops that key from the JSON.
     */
    public ReqStates(String lang) {
        this.lang = lang;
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
