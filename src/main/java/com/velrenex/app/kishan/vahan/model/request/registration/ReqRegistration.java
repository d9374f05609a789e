/*
 * Carries the body of a registration request that Gson serializes to JSON, with each field under
 * the key in its @SerializedName. It shares many keys with the profile-update request but adds
 * user_type, otp, app_version, device_id, vehicleType and noofVehicle. It also stores every
 * location code as a String rather than an Integer. The object is filled once through its
 * constructor, may be adjusted through setters, and is passed to Gson as it is; no value is
 * validated or normalized here.
 */
package com.velrenex.app.kishan.vahan.model.request.registration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReqRegistration {


    /**
     * Starts as null and is replaced by the constructor argument. If that argument is null, Gson's
     * default settings leave "img_arry" out of the JSON rather than writing an empty array.
     */
    @SerializedName("img_arry")
    @Expose
    private List<Images> img_arry = null;
    @SerializedName("mandi_license_arr")
    @Expose
    private List<MandiLicenseArr> mandiLicenseArr = null;
    /**
     * The only Integer field here, while every other non-list field is a String. It can be null,
     * and Gson then omits it by default.
     */
    @SerializedName("ref_document_id")
    @Expose
    private Integer ref_document_id;
    @SerializedName("commodity_group")
    @Expose
    private String commodity_group;
    @SerializedName("commodities")
    @Expose
    private String commodities;
    @SerializedName("mandi")
    @Expose
    private String mandi;
    @SerializedName("user_type")
    @Expose
    private String user_type;
    @SerializedName("user_name")
    @Expose
    private String user_name;
    @SerializedName("registered_on_pm_kisan")
    @Expose
    private String registered_on_pm_kisan;
    @SerializedName("aadhar")
    @Expose
    private String aadhar;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    /**
     * Sent in the same body as mobile, as a plain String with no format check, so an empty string
     * is written as "otp":"".
     */
    @SerializedName("otp")
    @Expose
    private String otp;
    /**
     * The location codes from here to ward are Strings, so a code of 9 is sent as "state":"9". The
     * profile-update request sends the same keys as numbers.
     */
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("district")
    @Expose
    private String district;
    @SerializedName("block")
    @Expose
    private String block;
    @SerializedName("village")
    @Expose
    private String village;
    @SerializedName("town")
    @Expose
    private String town;
    @SerializedName("ward")
    @Expose
    private String ward;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("gstn")
    @Expose
    private String gstn;
    @SerializedName("pan")
    @Expose
    private String pan;
    /**
     * These two keys are camelCase, unlike the snake_case keys around them. noofVehicle holds a
     * count as a String, such as "3", so no numeric range is enforced.
     */
    @SerializedName("vehicleType")
    @Expose
    private String vehicleType;
    @SerializedName("noofVehicle")
    @Expose
    private String noofVehicle;
    /**
     * The key is "service_provide_type", not the "service_provider_type" used by the
     * profile-update request.
     */
    @SerializedName("service_provide_type")
    @Expose
    private String service_provide_type;
    @SerializedName("agency_name")
    @Expose
    private String agency_name;
    @SerializedName("app_version")
    @Expose
    private String app_version;
    @SerializedName("device_id")
    @Expose
    private String device_id;
    @SerializedName("lang")
    @Expose
    private String lang;
    @SerializedName("rural_or_urban")
    @Expose
    private String rural_or_urban;
    @SerializedName("state_of_operation")
    @Expose
    private String state_of_operation;
    @SerializedName("trader_type")
    @Expose
    private String trader_type;

    @SerializedName("company_name")
    @Expose
    private String company_name;


    /**
     * Parameters are positional and nearly all are Strings, so passing two in the wrong order
     * compiles and quietly sends each value under the wrong key. The order differs from the field
     * order: state_of_operation and rural_or_urban come right after mandi, and trader_type and
     * company_name come last. It also differs from ReqUpdateProfile's constructor, so argument
     * lists cannot be copied between the two.
     */
    public ReqRegistration(List<MandiLicenseArr> mandiLicenseArr, List<Images> img_arry, Integer ref_document_id, String commodity_group,
                           String commodities, String mandi, String state_of_operation, String rural_or_urban, String user_type, String user_name,
                           String registered_on_pm_kisan, String aadhar, String mobile, String otp, String state, String district,
                           String block, String village, String town, String ward, String email, String gstn, String pan, String vehicleType,
                           String noofVehicle, String service_provide_type, String agency_name, String app_version, String device_id, String lang,
                           String trader_type, String company_name) {

        // The lists are kept by reference, so the caller's later edits to them appear in the
        // serialized request.
        this.mandiLicenseArr = mandiLicenseArr;
        this.img_arry = img_arry;
        this.ref_document_id = ref_document_id;
        this.commodity_group = commodity_group;
        this.commodities = commodities;
        this.mandi = mandi;
        this.user_type = user_type;
        this.user_name = user_name;
        this.registered_on_pm_kisan = registered_on_pm_kisan;
        this.aadhar = aadhar;
        this.mobile = mobile;
        this.otp = otp;
        this.state = state;
        this.district = district;
        this.block = block;
        this.village = village;
        this.town = town;
        this.ward = ward;
        this.email = email;
        this.gstn = gstn;
        this.pan = pan;
        this.vehicleType = vehicleType;
        this.noofVehicle = noofVehicle;
        this.service_provide_type = service_provide_type;
        this.agency_name = agency_name;
        this.app_version = app_version;
        this.device_id = device_id;
        this.lang = lang;
        this.rural_or_urban = rural_or_urban;
        this.state_of_operation = state_of_operation;
        this.trader_type = trader_type;
        this.company_name = company_name;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it alter the
     * request body.
     */
    public List<MandiLicenseArr> getMandiLicenseArr() {
        return mandiLicenseArr;
    }

    public void setMandiLicenseArr(List<MandiLicenseArr> mandiLicenseArr) {
        this.mandiLicenseArr = mandiLicenseArr;
    }

    public List<Images> getImg_arry() {
        return img_arry;
    }

    public void setImg_arry(List<Images> img_arry) {
        this.img_arry = img_arry;
    }

    public Integer getRef_document_id() {
        return ref_document_id;
    }

    public void setRef_document_id(Integer ref_document_id) {
        this.ref_document_id = ref_document_id;
    }

    public String getCommodity_group() {
        return commodity_group;
    }

    public void setCommodity_group(String commodity_group) {
        this.commodity_group = commodity_group;
    }

    public String getCommodities() {
        return commodities;
    }

    public void setCommodities(String commodities) {
        this.commodities = commodities;
    }

    public String getMandi() {
        return mandi;
    }

    public void setMandi(String mandi) {
        this.mandi = mandi;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getRegistered_on_pm_kisan() {
        return registered_on_pm_kisan;
    }

    public void setRegistered_on_pm_kisan(String registered_on_pm_kisan) {
        this.registered_on_pm_kisan = registered_on_pm_kisan;
    }

    public String getAadhar() {
        return aadhar;
    }

    public void setAadhar(String aadhar) {
        this.aadhar = aadhar;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public String getState() {
        return state;
    }

    /**
     * Takes a String, so an Integer code from elsewhere has to be converted first; for example,
     * String.valueOf(9) gives "9".
     */
    public void setState(String state) {
        this.state = state;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getBlock() {
        return block;
    }

    public void setBlock(String block) {
        this.block = block;
    }

    public String getVillage() {
        return village;
    }

    public void setVillage(String village) {
        this.village = village;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public String getWard() {
        return ward;
    }

    public void setWard(String ward) {
        this.ward = ward;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getGstn() {
        return gstn;
    }

    public void setGstn(String gstn) {
        this.gstn = gstn;
    }

    public String getPan() {
        return pan;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    /**
     * Returns the count as text. Callers that need a number must parse it and handle a null or
     * non-numeric value.
     */
    public String getNoofVehicle() {
        return noofVehicle;
    }

    public void setNoofVehicle(String noofVehicle) {
        this.noofVehicle = noofVehicle;
    }

    public String getService_provide_type() {
        return service_provide_type;
    }

    public void setService_provide_type(String service_provide_type) {
        this.service_provide_type = service_provide_type;
    }

    public String getAgency_name() {
        return agency_name;
    }

    public void setAgency_name(String agency_name) {
        this.agency_name = agency_name;
    }

    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    /**
     * device_id and app_version are set only through the constructor or these setters; the class
     * does not read them itself.
     */
    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getRural_or_urban() {
        return rural_or_urban;
    }

    public void setRural_or_urban(String rural_or_urban) {
        this.rural_or_urban = rural_or_urban;
    }

    public String getState_of_operation() {
        return state_of_operation;
    }

    public void setState_of_operation(String state_of_operation) {
        this.state_of_operation = state_of_operation;
    }


    public String getTrader_type() {
        return trader_type;
    }

    public void setTrader_type(String trader_type) {
        this.trader_type = trader_type;
    }

    public String getCompany_name() {
        return company_name;
    }

    /**
     * Like every other setter here, this returns void and performs no check. Setting null clears
     * the field and, under Gson's defaults, removes "company_name" from the body.
     */
    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }
}
