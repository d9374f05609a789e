/*
 * Wraps a request type string, with an optional language code, as a JSON body for Gson. The
 * constructor sets only the type, so lang stays null and is omitted by default until setLang is
 * called.
 */
package com.velrenex.app.kishan.vahan.model.request.feedbacktype;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeedbackType {
   @Expose
   @SerializedName("request_type")
   private String request_type;

    @Expose
    @SerializedName("lang")
   private String lang;

    public FeedbackType(String request_type) {
        this.request_type = request_type;
    }

    public String getLang() {
        return lang;
    }

    public String getRequest_type() {
        return request_type;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setRequest_type(String request_type) {
        this.request_type = request_type;
    }
}
