/*
 * Carries the JSON body of a registration reply as Gson reads it: each field is bound to the key
 * named in its @SerializedName, and the getters and setters only read and write those fields, with
 * no checks. A key missing from the reply leaves its field null, because every field here is a
 * boxed or reference type.
 */
package com.velrenex.app.kishan.vahan.model.response.fpo_reg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResFpoRegistration {
    @SerializedName("username")
    @Expose
    private String username;
    /**
     * This is a boxed Integer, so a reply without "otp" reads back as null, not 0, and unboxing
     * getOtp() into an int then throws NullPointerException.
     */
    @SerializedName("otp")
    @Expose
    private Integer otp;
    @SerializedName("mobileno")
    @Expose
    private String mobileno;
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("verified")
    @Expose
    private Integer verified;
    @SerializedName("id")
    @Expose
    private String id;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public Integer getOtp() {
        return otp;
    }

    public void setOtp(Integer otp) {
        this.otp = otp;
    }

    public String getMobileno() {
        return mobileno;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getVerified() {
        return verified;
    }

    public void setVerified(Integer verified) {
        this.verified = verified;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
