/*
 * Holds an enquiry id, a status, lang, profile_id and user_type, which Gson writes as JSON under
 * the keys in each @SerializedName. The one constructor fills all five.
 */
package com.velrenex.app.kishan.vahan.model.request.apedafpoexportercloseenquiry;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApedaPostLoadCloseReq {
    /**
     * status and enq_id are boxed Integers, so a null passed in is kept as null rather than turned
     * into 0.
     */
    @Expose
    @SerializedName("status")
    private Integer status;

    @Expose
    @SerializedName("enq_id")
    private Integer enq_id;

    @Expose
    @SerializedName("lang")
    private String lang;

    @Expose
    @SerializedName("profile_id")
    private String profile_id;

    @Expose
    @SerializedName("user_type")
    private String user_type;

    /**
     * The enquiry id comes first and the status second, the reverse of the field order. Swapping
     * the two arguments still compiles but sends each value under the other key.
     */
    public ApedaPostLoadCloseReq(Integer enq_id, Integer status, String lang, String profile_id, String user_type) {
        super();
        this.status = status;
        this.enq_id = enq_id;
        this.lang = lang;
        this.profile_id = profile_id;
        this.user_type = user_type;
    }

    public Integer getEnq_id() {
        return enq_id;
    }

    public void setEnq_id(Integer enq_id) {
        this.enq_id = enq_id;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
