package com.velrenex.app.kishan.vahan.model.response.htmresonse;

import e.b.b.v.c_2;

/**
 * Holds a status flag and HTML text. Status is a primitive, so it is false when unset and never
 * null.
 */
public class ResonseHtml {

    @c_2("status")
    private boolean status;

    @c_2("html")
    private String html;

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
