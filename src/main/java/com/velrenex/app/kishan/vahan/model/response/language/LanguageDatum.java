package com.velrenex.app.kishan.vahan.model.response.language;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One language of the languages list.
 */
public class LanguageDatum {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Name in the language itself.
     */
    @SerializedName("language_name")
    @Expose
    private String languageName;
    @SerializedName("name_in_english")
    @Expose
    private String name_in_english;
    /**
     * Locale code such as "en" or "hi".
     */
    @SerializedName("language_code")
    @Expose
    private String languageCode;

    public Integer getId() {
        return id;
    }

    public String getLanguageName() {
        return languageName;
    }

    public String getName_in_english() {
        return name_in_english;
    }

    public String getLanguageCode() {
        return languageCode;
    }
}
