/*
 * Holds the body of a profile-update request, which Gson turns into JSON. Each field is written
 * under the key given in its @SerializedName, not under its Java name. A caller builds the object
 * with one constructor call, may adjust values through the setters, and hands it to Gson. Nothing
 * in the class checks or transforms a value. Two nested lists carry image entries and
 * mandi/licence pairs, and these are serialized as JSON arrays of objects.
 */
package com.velrenex.app.kishan.vahan.model.request.profile;

import com.velrenex.app.kishan.vahan.model.request.registration.Images;
import com.velrenex.app.kishan.vahan.model.request.registration.MandiLicenseArr;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReqUpdateProfile {


    /**
     * Starts as null, but the constructor overwrites it with whatever list is passed. Gson by
     * default leaves a null field out of the output, so passing null drops the "img_arry" key
     * instead of sending an empty array.
     */
    @SerializedName("img_arry")
    @Expose
    private List<Images> img_arry = null;
    @SerializedName("mandi_license_arr")
    @Expose
    private List<MandiLicenseArr> mandiLicenseArr = null;
    /**
     * A boxed Integer, so it can be null and then be left out of the JSON under Gson's default
     * settings. When set, it is written as a number; for example, 1 becomes "is_image_updated":1.
     */
    @SerializedName("is_image_updated")
    @Expose
    private Integer is_image_updated;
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
    /**
     * Unlike ReqRegistration, this request also carries alternate_mobile, std_code, pin, telephone
     * and address. It has no otp, user_type, device_id, app_version, vehicleType or noofVehicle.
     */
    @SerializedName("alternate_mobile")
    @Expose
    private String alternate_mobile;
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
    @SerializedName("std_code")
    @Expose
    private String std_code;
    /**
     * The location fields from here to ward are Integer, so they go out as JSON numbers; for
     * example, state 9 becomes "state":9. ReqRegistration keeps the same keys as Strings and would
     * send "state":"9".
     */
    @SerializedName("state")
    @Expose
    private Integer state;
    @SerializedName("district")
    @Expose
    private Integer district;
    @SerializedName("block")
    @Expose
    private Integer block;
    @SerializedName("village")
    @Expose
    private Integer village;
    @SerializedName("town")
    @Expose
    private Integer town;
    @SerializedName("ward")
    @Expose
    private Integer ward;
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
     * Kept as a String, so a value such as "012345" goes out unchanged with its leading zero,
     * which an Integer field like ward could not hold.
     */
    @SerializedName("pin")
    @Expose
    private String pin;
    @SerializedName("agency_name")
    @Expose
    private String agency_name;
    @SerializedName("telephone")
    @Expose
    private String telephone;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("lang")
    @Expose
    private String lang;
    @SerializedName("rural_or_urban")
    @Expose
    private String rural_or_urban;
    @SerializedName("state_of_operation")
    @Expose
    private String state_of_operation;
    @SerializedName("company_name")
    @Expose
    private String company_name;
    /**
     * The key is "service_provider_type". ReqRegistration writes a similar value under
     * "service_provide_type", so the two request types do not match key for key.
     */
    @SerializedName("service_provider_type")
    @Expose
    private String service_provider_type;
    @SerializedName("trader_type")
    @Expose
    private String trader_type;


    /**
     * Arguments are taken by position and most share the type String or Integer, so swapping two
     * neighbours compiles and silently sends each value under the other's key. The first three
     * parameters are is_image_updated, mandiLicenseArr and img_arry, which is not the field order.
     * The parameter order also differs from ReqRegistration's constructor.
     */
    public ReqUpdateProfile(Integer is_image_updated, List<MandiLicenseArr> mandiLicenseArr, List<Images> img_arry,
                            Integer ref_document_id, String commodity_group, String commodities, String mandi,
                            String alternate_mobile, String user_name, String registered_on_pm_kisan, String aadhar,
                            String mobile, String std_code, Integer state, Integer district, Integer block,
                            Integer village, Integer town, Integer ward, String email, String gstn, String pan,
                            String pin, String agency_name, String telephone, String address, String lang,
                            String rural_or_urban, String state_of_operation, String company_name,
                            String service_provider_type, String trader_type) {
        this.is_image_updated = is_image_updated;
        // The lists are stored by reference, not copied, so later changes the caller makes to them
        // show up in the serialized body.
        this.mandiLicenseArr = mandiLicenseArr;
        this.img_arry = img_arry;
        this.ref_document_id = ref_document_id;
        this.commodity_group = commodity_group;
        this.commodities = commodities;
        this.mandi = mandi;
        this.alternate_mobile = alternate_mobile;
        this.user_name = user_name;
        this.registered_on_pm_kisan = registered_on_pm_kisan;
        this.aadhar = aadhar;
        this.mobile = mobile;
        this.std_code = std_code;
        this.state = state;
        this.district = district;
        this.block = block;
        this.village = village;
        this.town = town;
        this.ward = ward;
        this.email = email;
        this.gstn = gstn;
        this.pan = pan;
        this.pin = pin;
        this.agency_name = agency_name;
        this.telephone = telephone;
        this.address = address;
        this.lang = lang;
        this.rural_or_urban = rural_or_urban;
        this.state_of_operation = state_of_operation;
        this.company_name = company_name;
        this.service_provider_type = service_provider_type;
        this.trader_type = trader_type;
    }


    /**
     * Returns the stored list itself, so adding to it changes what will be serialized.
     */
    public List<Images> getImg_arry() {
        return img_arry;
    }

    public void setImg_arry(List<Images> img_arry) {
        this.img_arry = img_arry;
    }

    public List<MandiLicenseArr> getMandiLicenseArr() {
        return mandiLicenseArr;
    }

    public void setMandiLicenseArr(List<MandiLicenseArr> mandiLicenseArr) {
        this.mandiLicenseArr = mandiLicenseArr;
    }

    /**
     * Returns null when the constructor or setter was given null; Gson then omits the key by
     * default.
     */
    public Integer getIs_image_updated() {
        return is_image_updated;
    }

    public void setIs_image_updated(Integer is_image_updated) {
        this.is_image_updated = is_image_updated;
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

    public String getAlternate_mobile() {
        return alternate_mobile;
    }

    public void setAlternate_mobile(String alternate_mobile) {
        this.alternate_mobile = alternate_mobile;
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

    public String getStd_code() {
        return std_code;
    }

    public void setStd_code(String std_code) {
        this.std_code = std_code;
    }

    public Integer getState() {
        return state;
    }

    /**
     * Takes an Integer, so a code held as a String must be parsed before it is set here; for
     * example, Integer.valueOf("9") gives 9.
     */
    public void setState(Integer state) {
        this.state = state;
    }

    public Integer getDistrict() {
        return district;
    }

    public void setDistrict(Integer district) {
        this.district = district;
    }

    public Integer getBlock() {
        return block;
    }

    public void setBlock(Integer block) {
        this.block = block;
    }

    public Integer getVillage() {
        return village;
    }

    public void setVillage(Integer village) {
        this.village = village;
    }

    public Integer getTown() {
        return town;
    }

    public void setTown(Integer town) {
        this.town = town;
    }

    public Integer getWard() {
        return ward;
    }

    public void setWard(Integer ward) {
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

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getAgency_name() {
        return agency_name;
    }

    public void setAgency_name(String agency_name) {
        this.agency_name = agency_name;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getService_provider_type() {
        return service_provider_type;
    }

    public void setService_provider_type(String service_provider_type) {
        this.service_provider_type = service_provider_type;
    }

    /**
     * Like the other getters, this returns the field as stored. The setters return void, so values
     * cannot be chained and must be set in separate statements.
     */
    public String getTrader_type() {
        return trader_type;
    }

    public void setTrader_type(String trader_type) {
        this.trader_type = trader_type;
    }
}
