/*
 * Holds user_type, profile_id, lang and status_id for Gson to write as JSON. It has only the
 * implicit no-argument constructor, so each value is filled through its setter.
 */
package com.velrenex.app.kishan.vahan.model.request.apedarequests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReqEnqApeda {
    @Expose
    @SerializedName("user_type")
    private String user_type;

    @Expose
    @SerializedName("profile_id")
    private String profile_id;

    @Expose
    @SerializedName("lang")
    private String lang;

    /**
     * A boxed Integer. If setStatus_id is never called it stays null, and under Gson's default
     * settings the status_id key is then left out instead of sent as 0.
     */
    @Expose
    @SerializedName("status_id")
    private Integer status_id;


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

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public Integer getStatus_id() {
        return status_id;
    }

    public void setStatus_id(Integer status_id) {
        this.status_id = status_id;
    }
}
