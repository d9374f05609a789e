/*
 * Holds the four strings that Gson sends under the keys mobile, user_type, login and lang. The
 * constructor sets all four at once.
 */
package com.velrenex.app.kishan.vahan.model.request.otp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReqOTP {

    @Expose
    @SerializedName("user_type")
    private String user_type;
    @Expose
    @SerializedName("mobile")
    private String mobile;

    @Expose
    @SerializedName("login")
    private String login;

    @Expose
    @SerializedName("lang")
    private String lang;


    /**
     * The parameter order is mobile, user_type, login, lang, which differs from the field order.
     * Every argument is a String, so swapping two of them at a call site still compiles and sends
     * the wrong values under the wrong keys.
     */
    public ReqOTP(String mobile, String user_type, String login, String lang) {
        this.mobile = mobile;
        this.user_type = user_type;
        this.login = login;
        this.lang = lang;
    }

    public String getLang() {
        return lang;
    }

    public String getLogin() {
        return login;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }
}
