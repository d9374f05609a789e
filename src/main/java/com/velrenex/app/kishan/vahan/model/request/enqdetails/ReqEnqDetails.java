/*
 * Gson-mapped request naming one enquiry by a String id and a language; there is no constructor,
 * so both start null and must be set before use.
 */
package com.velrenex.app.kishan.vahan.model.request.enqdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReqEnqDetails {
    @SerializedName("enq_id")
    @Expose
    private String enq_id;
    @SerializedName("lang")
    @Expose
    private String lang;


    public String getEnq_id() {
        return enq_id;
    }

    public String getLang() {
        return lang;
    }

    public void setEnq_id(String enq_id) {
        this.enq_id = enq_id;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }
}
