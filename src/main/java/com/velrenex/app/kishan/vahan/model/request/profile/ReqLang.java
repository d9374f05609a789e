package com.velrenex.app.kishan.vahan.model.request.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body that carries only the language code. Used for every call whose server side needs
 * nothing but the language (master data, lists, profiles).
 */
public class ReqLang {

    @SerializedName("lang")
    @Expose
    private String lang;

    public ReqLang(String lang) {
        this.lang = lang;
    }
}
