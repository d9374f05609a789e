/*
 * Request body holding a load posting id and a language code, which Gson writes under the JSON
 * keys load_posting_id and lang.
 */
package com.velrenex.app.kishan.vahan.model.request.reqiddetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReqidDetails {
    /**
     * No constructor is declared, so both fields stay null until their setters run.
     */
    @SerializedName("load_posting_id")
    @Expose
    private String load_posting_id;
    @SerializedName("lang")
    @Expose
    private String lang;

    public String getLang() {
        return lang;
    }

    public String getLoad_posting_id() {
        return load_posting_id;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setLoad_posting_id(String load_posting_id) {
        this.load_posting_id = load_posting_id;
    }
}
