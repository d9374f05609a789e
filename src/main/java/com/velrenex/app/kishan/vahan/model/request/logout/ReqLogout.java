/*
 * Gson-mapped payload holding a user id and a language.
 */
package com.velrenex.app.kishan.vahan.model.request.logout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReqLogout
{
    /**
     * A boxed Integer, so a null id is left out of the JSON by default Gson instead of being sent
     * as 0, as an int would be.
     */
    @SerializedName("user_id")
    @Expose
    private Integer user_id;

    @SerializedName("lang")
    @Expose
    private String lang;

    public ReqLogout(Integer user_id, String lang) {
        this.user_id = user_id;
        this.lang = lang;
    }


    public String getLang() {
        return lang;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }
}
