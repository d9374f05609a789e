/*
 * Gson-mapped payload for an FPO registration, carrying identity and contact details, a location
 * down to mandi, an OTP, device and app data, the organisation name, and its commodity group and
 * commodities. Code creates it only through the single constructor, which takes all sixteen
 * values, and setters can then replace any field before the object is serialized. Each field goes
 * out under the JSON key in its @SerializedName, and every field is a String.
 */
package com.velrenex.app.kishan.vahan.model.request.fpo_reg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReqFpoRegistration
{
    @SerializedName(value = "user_name")
    @Expose
    private String user_name;

    @SerializedName(value = "user_type")
    @Expose
    private String user_type;

    /**
     * A String keeps any leading zeros or plus sign in the number exactly as entered, which a
     * numeric field would lose.
     */
    @SerializedName(value = "mobile")
    @Expose
    private String mobile;

    @SerializedName(value = "state")
    @Expose
    private String state;

    @SerializedName(value = "district")
    @Expose
    private String district;


    @SerializedName(value = "mandi")
    @Expose
    private String mandi;

    @SerializedName(value = "email")
    @Expose
    private String email;

    @SerializedName(value = "otp")
    @Expose
    private String otp;

    @SerializedName(value = "address")
    @Expose
    private String address;

    /**
     * Like mobile, pin is a String, so a code such as 010203 is sent with its leading zero intact.
     */
    @SerializedName(value = "pin")
    @Expose
    private String pin;

    @SerializedName(value = "app_version")
    @Expose
    private String app_version;


    /**
     * The caller passes in both device_id and app_version; nothing in this class reads the device
     * or the build itself.
     */
    @SerializedName(value = "device_id")
    @Expose
    private String device_id;

    @SerializedName(value = "lang")
    @Expose
    private String lang;


    @SerializedName(value = "fpo_name")
    @Expose
    private String fpo_name;


    @SerializedName(value = "commodity_group")
    @Expose
    private String commodity_group;



    /**
     * This is a single String, not a list, so if several commodities are chosen the caller must
     * join them into one value before passing it in.
     */
    @SerializedName(value = "commodities")
    @Expose
    private String commodities;


    /**
     * All sixteen parameters are Strings in the same order as the fields, so swapping two
     * arguments, such as state and district, compiles without any warning. A null argument is
     * stored as null, and under Gson's default settings that key is left out of the JSON rather
     * than sent as null.
     */
    public ReqFpoRegistration(String user_name, String user_type, String mobile, String state, String district,
                              String mandi, String email, String otp, String address, String pin, String app_version,
                              String device_id, String lang, String fpo_name, String commodity_group, String commodities)
    {
        this.user_name = user_name;
        this.user_type = user_type;
        this.mobile = mobile;
        this.state = state;
        this.district = district;
        this.mandi = mandi;
        this.email = email;
        this.otp = otp;
        this.address = address;
        this.pin = pin;
        this.app_version = app_version;
        this.device_id = device_id;
        this.lang = lang;
        this.fpo_name = fpo_name;
        this.commodity_group = commodity_group;
        this.commodities = commodities;
    }

    public String getAddress() {
        return address;
    }

    public String getApp_version() {
        return app_version;
    }

    public String getCommodities() {
        return commodities;
    }

    public String getCommodity_group() {
        return commodity_group;
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getDistrict() {
        return district;
    }

    public String getEmail() {
        return email;
    }

    public String getFpo_name() {
        return fpo_name;
    }

    public String getLang() {
        return lang;
    }

    public String getMandi() {
        return mandi;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOtp() {
        return otp;
    }

    public String getPin() {
        return pin;
    }

    public String getState() {
        return state;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public void setCommodities(String commodities) {
        this.commodities = commodities;
    }

    public void setCommodity_group(String commodity_group) {
        this.commodity_group = commodity_group;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFpo_name(String fpo_name) {
        this.fpo_name = fpo_name;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setMandi(String mandi) {
        this.mandi = mandi;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }
}
