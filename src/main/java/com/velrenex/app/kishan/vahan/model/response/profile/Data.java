/*
 * Gson model for a user profile record: contact details, numeric location fields, verification and
 * profile-completion flags, trader and company details, and six nested lists built from
 * StateOfOperation, Mandi, Commodity, CommodityGroup, RefDocumentId and Mandilicence. Each field
 * is tied to a snake_case JSON key through @SerializedName, so Java names can differ from wire
 * names. The class has no logic: getters hand back the stored references, including the list
 * objects, so a caller that edits a returned list changes this instance. Every field is boxed or a
 * reference, so absent keys read as null, never as zero or false.
 */
package com.velrenex.app.kishan.vahan.model.response.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @Expose
    @SerializedName("user_name")
    private String userName;
    @Expose
    @SerializedName("user_type")
    private String userType;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("mobile")
    private String mobile;
    @Expose
    @SerializedName("alternate_mobile")
    private String alternateMobile;
    @Expose
    @SerializedName("telephone")
    private String telephone;
    @Expose
    @SerializedName("std_code")
    private String stdCode;
    @Expose
    @SerializedName("pan")
    private String pan;
    @Expose
    @SerializedName("aadhar")
    private String aadhar;
    @Expose
    @SerializedName("rural_or_urban")
    private String ruralOrUrban;
    /**
     * state, district, block, village, town and ward are Integer, so Gson throws on a non-numeric
     * string for any of them and leaves null when the key is missing.
     */
    @Expose
    @SerializedName("state")
    private Integer state;
    @Expose
    @SerializedName("district")
    private Integer district;
    @Expose
    @SerializedName("block")
    private Integer block;
    /**
     * pin is a String, unlike the nearby location fields, so a value such as "012345" keeps its
     * leading zero.
     */
    @Expose
    @SerializedName("pin")
    private String pin;
    @Expose
    @SerializedName("village")
    private Integer village;
    @Expose
    @SerializedName("town")
    private Integer town;
    @Expose
    @SerializedName("ward")
    private Integer ward;
    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("agency_name")
    private String agencyName;
    /**
     * The flag-like fields is_verified, verfication_status, is_migrated and is_profile_complete
     * are held as text with no conversion to boolean, so callers must compare the exact strings
     * the server sends.
     */
    @Expose
    @SerializedName("is_verified")
    private String is_verified;

    /**
     * The key spelling "verfication_status" must match the server exactly; respelling it in the
     * annotation would leave this field null.
     */
    @Expose
    @SerializedName("verfication_status")
    private String verfication_status;

    @Expose
    @SerializedName("is_migrated")
    private String is_migrated;
    @Expose
    @SerializedName("lang")
    private String lang;
    @Expose
    @SerializedName("is_profile_complete")
    private String is_profile_complete;
    /**
     * Both message fields are plain server-supplied text, read separately from "profile_message"
     * and "profile_update_message".
     */
    @Expose
    @SerializedName("profile_message")
    private String profile_message;
    @Expose
    @SerializedName("profile_update_message")
    private String profile_update_message;
    @Expose
    @SerializedName("trader_type")
    private String traderType;
    @Expose
    @SerializedName("data_source")
    private String data_source;
    /**
     * Initialized to null, so an absent key leaves the list null rather than empty, and callers
     * need a null check before iterating.
     */
    @Expose
    @SerializedName("state_of_operation")
    private List<StateOfOperation> stateOfOperation = null;
    @Expose
    @SerializedName("gstn")
    private String gstn;
    @Expose
    @SerializedName("company_name")
    private String companyName;
    /**
     * Boxed Boolean with three states: true, false, or null when the key is missing, in which case
     * unboxing throws NullPointerException.
     */
    @Expose
    @SerializedName("registered_on_pm_kisan")
    private Boolean registeredOnPmKisan;
    /**
     * Each Mandi entry has only an id and a name; licence numbers live in the separate
     * mandilicence list.
     */
    @Expose
    @SerializedName("mandi")
    private List<Mandi> mandi = null;
    @Expose
    @SerializedName("commodities")
    private List<Commodity> commodities = null;
    @Expose
    @SerializedName("commodity_group")
    private List<CommodityGroup> commodityGroup = null;
    @Expose
    @SerializedName("service_provide_type")
    private String serviceProvideType;
    /**
     * Each entry is a full RefDocumentId object with id, document name and a both-sides flag, not
     * a bare number.
     */
    @Expose
    @SerializedName("ref_document_id")
    private List<RefDocumentId> refDocumentId = null;
    /**
     * Both proof fields are plain strings read as-is from "id_proof1" and "id_proof2".
     */
    @Expose
    @SerializedName("id_proof1")
    private String idProof1;
    @Expose
    @SerializedName("id_proof2")
    private String idProof2;
    /**
     * Bound to the single lowercase key "mandilicence"; each entry pairs a mandi name with a
     * licence number.
     */
    @Expose
    @SerializedName("mandilicence")
    private List<Mandilicence> mandilicence = null;

    public String getAadhar() {
        return aadhar;
    }

    public String getAddress() {
        return address;
    }

    public String getAgencyName() {
        return agencyName;
    }

    public String getAlternateMobile() {
        return alternateMobile;
    }

    public Integer getBlock() {
        return block;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it affect this object.
     */
    public List<Commodity> getCommodities() {
        return commodities;
    }

    public List<CommodityGroup> getCommodityGroup() {
        return commodityGroup;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getData_source() {
        return data_source;
    }

    public Integer getDistrict() {
        return district;
    }

    public String getEmail() {
        return email;
    }

    public String getGstn() {
        return gstn;
    }

    public String getIdProof1() {
        return idProof1;
    }

    public String getIdProof2() {
        return idProof2;
    }

    public String getIs_migrated() {
        return is_migrated;
    }

    public String getIs_profile_complete() {
        return is_profile_complete;
    }

    public String getIs_verified() {
        return is_verified;
    }

    public String getLang() {
        return lang;
    }

    public List<Mandi> getMandi() {
        return mandi;
    }

    public List<Mandilicence> getMandilicence() {
        return mandilicence;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPan() {
        return pan;
    }

    public String getPin() {
        return pin;
    }

    public String getProfile_message() {
        return profile_message;
    }

    public String getProfile_update_message() {
        return profile_update_message;
    }

    public List<RefDocumentId> getRefDocumentId() {
        return refDocumentId;
    }

    /**
     * May return null; a boolean check such as if (getRegisteredOnPmKisan()) throws when the key
     * was absent.
     */
    public Boolean getRegisteredOnPmKisan() {
        return registeredOnPmKisan;
    }

    public String getRuralOrUrban() {
        return ruralOrUrban;
    }

    public String getServiceProvideType() {
        return serviceProvideType;
    }

    public Integer getState() {
        return state;
    }

    public List<StateOfOperation> getStateOfOperation() {
        return stateOfOperation;
    }

    public String getStdCode() {
        return stdCode;
    }

    public String getTelephone() {
        return telephone;
    }

    public Integer getTown() {
        return town;
    }

    public String getTraderType() {
        return traderType;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserType() {
        return userType;
    }

    public String getVerfication_status() {
        return verfication_status;
    }

    public Integer getVillage() {
        return village;
    }

    public Integer getWard() {
        return ward;
    }

    public void setAadhar(String aadhar) {
        this.aadhar = aadhar;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAgencyName(String agencyName) {
        this.agencyName = agencyName;
    }

    public void setAlternateMobile(String alternateMobile) {
        this.alternateMobile = alternateMobile;
    }

    public void setBlock(Integer block) {
        this.block = block;
    }

    /**
     * Stores the caller's list reference directly, so later edits to that list show up here.
     */
    public void setCommodities(List<Commodity> commodities) {
        this.commodities = commodities;
    }

    public void setCommodityGroup(List<CommodityGroup> commodityGroup) {
        this.commodityGroup = commodityGroup;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setData_source(String data_source) {
        this.data_source = data_source;
    }

    public void setDistrict(Integer district) {
        this.district = district;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGstn(String gstn) {
        this.gstn = gstn;
    }

    public void setIdProof1(String idProof1) {
        this.idProof1 = idProof1;
    }

    public void setIdProof2(String idProof2) {
        this.idProof2 = idProof2;
    }

    public void setIs_migrated(String is_migrated) {
        this.is_migrated = is_migrated;
    }

    public void setIs_profile_complete(String is_profile_complete) {
        this.is_profile_complete = is_profile_complete;
    }

    public void setIs_verified(String is_verified) {
        this.is_verified = is_verified;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setMandi(List<Mandi> mandi) {
        this.mandi = mandi;
    }

    public void setMandilicence(List<Mandilicence> mandilicence) {
        this.mandilicence = mandilicence;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setProfile_message(String profile_message) {
        this.profile_message = profile_message;
    }

    public void setProfile_update_message(String profile_update_message) {
        this.profile_update_message = profile_update_message;
    }

    public void setRefDocumentId(List<RefDocumentId> refDocumentId) {
        this.refDocumentId = refDocumentId;
    }

    public void setRegisteredOnPmKisan(Boolean registeredOnPmKisan) {
        this.registeredOnPmKisan = registeredOnPmKisan;
    }

    public void setRuralOrUrban(String ruralOrUrban) {
        this.ruralOrUrban = ruralOrUrban;
    }

    public void setServiceProvideType(String serviceProvideType) {
        this.serviceProvideType = serviceProvideType;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setStateOfOperation(List<StateOfOperation> stateOfOperation) {
        this.stateOfOperation = stateOfOperation;
    }

    public void setStdCode(String stdCode) {
        this.stdCode = stdCode;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setTown(Integer town) {
        this.town = town;
    }

    public void setTraderType(String traderType) {
        this.traderType = traderType;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setVerfication_status(String verfication_status) {
        this.verfication_status = verfication_status;
    }

    public void setVillage(Integer village) {
        this.village = village;
    }

    public void setWard(Integer ward) {
        this.ward = ward;
    }
}
