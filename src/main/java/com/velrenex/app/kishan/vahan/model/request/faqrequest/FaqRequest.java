/*
 * Bundles a language code and a user type into a JSON body via Gson; both come from the
 * constructor, and a null argument leaves that key out under Gson's default settings.
 */
package com.velrenex.app.kishan.vahan.model.request.faqrequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FaqRequest {
    @Expose
    @SerializedName("lang")
    private String lang;

    @Expose
    @SerializedName("user_type")
    private String user_type;

    public FaqRequest(String lang, String user_type) {
        this.lang = lang;
        this.user_type = user_type;
    }

    public String getLang() {
        return lang;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }
}
