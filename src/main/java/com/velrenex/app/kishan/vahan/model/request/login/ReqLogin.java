/*
 * Gson-mapped payload for signing in by mobile number, carrying an OTP field, a password field, a
 * user token, a device id, the user type and a language. There is no explicit constructor, so the
 * caller creates the object empty and sets only the fields it needs.
 */
package com.velrenex.app.kishan.vahan.model.request.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReqLogin
{
    @SerializedName("mobile")
    @Expose
    private String mobile;

    /**
     * The class holds both otp_login and user_password and checks neither, so the caller decides
     * which one to fill; any field left null is omitted from the JSON under default Gson settings.
     */
    @SerializedName("otp_login")
    @Expose
    private String otp_login;

    @SerializedName("user_token")
    @Expose
    private String user_token;

    @SerializedName("device_id")
    @Expose
    private String device_id;

    @SerializedName("user_password")
    @Expose
    private String user_password;

    @SerializedName("lang")
    @Expose
    private String lang;

    @SerializedName("user_type")
    @Expose
    private String user_type;

    public String getDevice_id() {
        return device_id;
    }

    public String getLang() {
        return lang;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOtp_login() {
        return otp_login;
    }

    public String getUser_password() {
        return user_password;
    }

    public String getUser_token() {
        return user_token;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOtp_login(String otp_login) {
        this.otp_login = otp_login;
    }

    public void setUser_password(String user_password) {
        this.user_password = user_password;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }
}
