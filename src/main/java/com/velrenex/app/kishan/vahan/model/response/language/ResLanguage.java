/*
 * Wraps the languages reply, which Gson parses into a status flag, a message and a list of
 * LanguageDatum rows.
 */
package com.velrenex.app.kishan.vahan.model.response.language;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of languages.
 */
public class ResLanguage {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Left null, not empty, when the reply omits "data", so iterate only after a null check.
     */
    @SerializedName("data")
    @Expose
    private List<LanguageDatum> data;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<LanguageDatum> getData() {
        return data;
    }
}
