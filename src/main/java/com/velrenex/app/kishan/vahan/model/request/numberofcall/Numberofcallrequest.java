/*
 * Request body holding a module name, a user type and a called mobile number, plus a language,
 * which Gson writes under snake_case keys. The constructor fills the first three, and lang stays
 * null until setLang is called.
 */
package com.velrenex.app.kishan.vahan.model.request.numberofcall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Numberofcallrequest {


    @SerializedName("module_name")
    private String module_name;
    @SerializedName("user_type")
    private String user_type;
    @SerializedName("called_mobile_no")


    private String called_mobile_no;
    @Expose
    @SerializedName("lang")
    private String lang;

    public Numberofcallrequest(String module_name, String user_type, String called_mobile_no) {
        this.module_name = module_name;
        this.user_type = user_type;
        this.called_mobile_no = called_mobile_no;
    }

    public String getCalled_mobile_no() {
        return called_mobile_no;
    }

    public String getLang() {
        return lang;
    }

    public String getModule_name() {
        return module_name;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setCalled_mobile_no(String called_mobile_no) {
        this.called_mobile_no = called_mobile_no;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setModule_name(String module_name) {
        this.module_name = module_name;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }
}
