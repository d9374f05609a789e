/*
 * Gson-mapped enquiry list filter with a language and a status; there is no constructor, so both
 * stay null until their setters are called.
 */
package com.velrenex.app.kishan.vahan.model.request.enq_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReqEnqList {
    @SerializedName("lang")
    @Expose
    private String lang;
    /**
     * Boxed Integer, so an unset status stays null and default Gson omits the key.
     */
    @SerializedName("status_id")
    @Expose
    private Integer status_id;

    public String getLang() {
        return lang;
    }

    public Integer getStatus_id() {
        return status_id;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setStatus_id(Integer status_id) {
        this.status_id = status_id;
    }
}
