/*
 * Request body that Gson writes as JSON with the keys type, profile_id, ref_status_id, mobile,
 * f_n_v_id, name, qty and lang. The constructor fills six of the eight fields. The type and
 * profile_id fields start as null and must be set through their setters. With default Gson
 * settings, fields left null are left out of the output.
 */
package com.velrenex.app.kishan.vahan.model.request.accepr_reject_f_v_trader;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReqAcceptRejectFVTrader {

    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("profile_id")
    private String profile_id;
    @Expose
    @SerializedName("ref_status_id")
    private String ref_status_id;
    @Expose
    @SerializedName("mobile")
    private String mobile;
    @Expose
    @SerializedName("f_n_v_id")
    private String f_n_v_id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("qty")
    private String qty;
    @Expose
    @SerializedName("lang")
    private String lang;

    /**
     * The first parameter, named trim, is stored as ref_status_id. The order is ref_status_id,
     * mobile, f_n_v_id, name, qty, lang. All six are Strings, so swapping two arguments still
     * compiles but sends values under the wrong keys.
     */
    public ReqAcceptRejectFVTrader(String trim, String mobile, String f_n_v_id, String name, String qty, String lang) {
        this.ref_status_id = trim;
        this.mobile = mobile;
        this.f_n_v_id = f_n_v_id;
        this.name = name;
        this.qty = qty;
        this.lang = lang;
    }

    public String getF_n_v_id() {
        return f_n_v_id;
    }

    public void setF_n_v_id(String f_n_v_id) {
        this.f_n_v_id = f_n_v_id;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProfile_id() {
        return profile_id;
    }

    public void setProfile_id(String profile_id) {
        this.profile_id = profile_id;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getRef_status_id() {
        return ref_status_id;
    }

    public void setRef_status_id(String ref_status_id) {
        this.ref_status_id = ref_status_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


}
