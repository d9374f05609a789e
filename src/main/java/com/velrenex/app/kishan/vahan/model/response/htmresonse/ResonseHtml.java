/*
 * Gson maps a reply with keys status and html onto this holder; getters and setters read or
 * replace either field.
 */
package com.velrenex.app.kishan.vahan.model.response.htmresonse;

import com.google.gson.annotations.SerializedName;

public class ResonseHtml {

    @SerializedName("status")
    private boolean status;

    @SerializedName("html")
    private String html;

    /**
     * Sets both fields at once, so hand-built instances need no setter calls.
     */
    public ResonseHtml(boolean status, String html) {
        this.status = status;
        this.html = html;
    }

    public String getHtml() {
        return html;
    }

    public boolean isStatus() {
        return status;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
