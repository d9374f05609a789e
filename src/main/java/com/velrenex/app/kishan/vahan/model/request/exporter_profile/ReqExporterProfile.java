/*
 * Gson-mapped request for one exporter profile, filled by its two-argument constructor and
 * adjustable through setters.
 */
package com.velrenex.app.kishan.vahan.model.request.exporter_profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReqExporterProfile {
    @SerializedName("lang")
    @Expose
    private String lang;
    /**
     * The Java name profileId differs from the JSON key profile_id; the annotation, not the field
     * name, decides which key Gson reads and writes.
     */
    @SerializedName("profile_id")
    @Expose
    private String profileId;

    public ReqExporterProfile(String lang, String profileId) {
        this.lang = lang;
        this.profileId = profileId;
    }

    public String getLang() {
        return lang;
    }

    public String getProfileId() {
        return profileId;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }
}
