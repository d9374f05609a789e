/*
 * Gson-mapped payload holding a status id, a language code and an optional profile id, each
 * written under the JSON key in its @SerializedName. The constructor fills the id and the
 * language, while profile_id stays null until setProfile_id is called.
 */
package com.velrenex.app.kishan.vahan.model.request.filterfandvrequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FilterFandVRequest
{
    /**
     * Held as an int, so it is always written to the JSON, never left out the way a null String
     * field is.
     */
    @SerializedName("ref_status_id")
    @Expose
    private int ref_status_id;

    @SerializedName("profile_id")
    @Expose
    private String profile_id;

    @SerializedName("lang")
    @Expose
    private String lang;



    public FilterFandVRequest(int ref_status_id, String lang) {
        this.ref_status_id = ref_status_id;
        this.lang = lang;
    }

    public String getLang() {
        return lang;
    }

    public String getProfile_id() {
        return profile_id;
    }

    public int getRef_status_id() {
        return ref_status_id;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setProfile_id(String profile_id) {
        this.profile_id = profile_id;
    }

    public void setRef_status_id(int ref_status_id) {
        this.ref_status_id = ref_status_id;
    }
}
