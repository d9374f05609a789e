/*
 * Gson-mapped payload for a password reset, keyed by mobile number, with a user type, a one-time
 * code and a language. It has only the implicit no-argument constructor, so every field is null
 * until its setter runs.
 */
package com.velrenex.app.kishan.vahan.model.request.forget_password;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReqForgetPassword
{
    /**
     * Kept as a String, so a number with leading zeros or a plus sign is sent exactly as typed
     * rather than as a numeric value.
     */
    @SerializedName(value ="mobile")
    @Expose
    private String mobile;

    @SerializedName(value = "user_type")
    @Expose
    private String user_type;

    @SerializedName(value = "otp")
    @Expose
    private String otp;

    @SerializedName(value = "lang")
    @Expose
    private String lang;


    public String getLang() {
        return lang;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOtp() {
        return otp;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }
}
