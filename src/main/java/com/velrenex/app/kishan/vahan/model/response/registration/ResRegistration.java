package com.velrenex.app.kishan.vahan.model.response.registration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds the fields of one registration reply. Every field is a boxed type, so any of them is null
 * until it is set, and the getters return that null as is.
 */
public class ResRegistration {

    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Kept as Integer, not int, so a missing value stays null. Unboxing it into an int throws
     * NullPointerException, so check for null first.
     */
    @Expose
    @SerializedName("otp")
    private Integer otp;
    @Expose
    @SerializedName("profile_url")
    private String profileUrl;
    /**
     * Boolean rather than boolean. Test it with Boolean.TRUE.equals(getStatus()), because using a
     * null here directly in an if throws on unboxing.
     */
    @Expose
    @SerializedName("status")
    private Boolean status;
    @Expose
    @SerializedName("userid")
    private String userid;
    @Expose
    @SerializedName("username")
    private String username;
    /**
     * Integer, not a boolean flag, and no range is enforced. Compare it against explicit values
     * instead of treating nonzero as true.
     */
    @Expose
    @SerializedName("verified")
    private Integer verified;

    /**
     * 
     * @return
     *     The email
     */
    public String getEmail() {
        return email;
    }

    /**
     * 
     * @param email
     *     The email
     */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * 
     * @return
     *     The message
     */
    public String getMessage() {
        return message;
    }

    /**
     * 
     * @param message
     *     The message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * 
     * @return
     *     The otp
     */
    public Integer getOtp() {
        return otp;
    }

    /**
     * 
     * @param otp
     *     The otp
     */
    public void setOtp(Integer otp) {
        this.otp = otp;
    }

    /**
     * 
     * @return
     *     The profileUrl
     */
    public String getProfileUrl() {
        return profileUrl;
    }

    /**
     * 
     * @param profileUrl
     *     The profile_url
     */
    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    /**
     * 
     * @return
     *     The status
     */
    public Boolean getStatus() {
        return status;
    }

    /**
     * 
     * @param status
     *     The status
     */
    public void setStatus(Boolean status) {
        this.status = status;
    }

    /**
     * 
     * @return
     *     The userid
     */
    public String getUserid() {
        return userid;
    }

    /**
     * 
     * @param userid
     *     The userid
     */
    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * 
     * @return
     *     The username
     */
    public String getUsername() {
        return username;
    }

    /**
     * 
     * @param username
     *     The username
     */
    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * 
     * @return
     *     The verified
     */
    public Integer getVerified() {
        return verified;
    }

    /**
     * 
     * @param verified
     *     The verified
     */
    public void setVerified(Integer verified) {
        this.verified = verified;
    }

}
