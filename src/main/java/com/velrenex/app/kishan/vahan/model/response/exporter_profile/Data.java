/*
 * Carries one exporter profile as Gson reads it from JSON: names and contact details, company name
 * and url, a postal address with pin, state and district names with their codes and ref ids, an
 * rcmc_no, and status and audit fields. Each field maps to a snake_case key through
 * @SerializedName, and each has a plain getter and setter with no checks or derived values.
 * Nothing is validated, so any field left out of the payload stays null.
 */
package com.velrenex.app.kishan.vahan.model.response.exporter_profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {



    /**
     * Many ids here are Integers, so a non-numeric value or one beyond the int range makes Gson
     * throw JsonSyntaxException, and the whole profile fails to parse.
     */
    @SerializedName("apeda_profile_id")
    @Expose
    private Integer apedaProfileId;
    @SerializedName("state_name")
    @Expose
    private String stateName;
    /**
     * kr_user_id and apeda_profile_id are Integer ids kept apart from the profile's own id.
     */
    @SerializedName("kr_user_id")
    @Expose
    private Integer krUserId;

    @SerializedName("district_name")
    @Expose
    private String districtName;
    @SerializedName("company_url")
    @Expose
    private String companyUrl;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("deleted")
    @Expose
    private Boolean deleted;
    /**
     * A district is identified three ways here: district_code, ref_district_id and lgd_code, all
     * Integers. Because DistrictDatum holds lgd_code as a String, matching a profile to an entry
     * from that list needs a conversion.
     */
    @SerializedName("district_code")
    @Expose
    private Integer districtCode;
    @SerializedName("is_f_n_v_required")
    @Expose
    private Boolean isFNVRequired;
    @SerializedName("updated_on")
    @Expose
    private String updatedOn;
    /**
     * pin and rcmc_no are Integers. A quoted value with leading zeros parses but loses them, and a
     * number beyond the int range makes parsing fail.
     */
    @SerializedName("pin")
    @Expose
    private Integer pin;
    @SerializedName("rcmc_no")
    @Expose
    private Integer rcmcNo;
    /**
     * telephone, fax and mobile are Strings, so their formatting passes through as sent.
     */
    @SerializedName("telephone")
    @Expose
    private String telephone;
    /**
     * ref_language_id is text, while the other ref_ ids are Integers.
     */
    @SerializedName("ref_language_id")
    @Expose
    private String refLanguageId;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("ref_status_id")
    @Expose
    private Integer refStatusId;
    /**
     * is_data_fetched, like deleted and is_f_n_v_required, is a Boolean object that reads as null
     * when absent, so check it against Boolean.TRUE rather than unboxing it.
     */
    @SerializedName("is_data_fetched")
    @Expose
    private Boolean isDataFetched;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("ref_state_id")
    @Expose
    private Integer refStateId;
    @SerializedName("company_name")
    @Expose
    private String companyName;
    @SerializedName("middle_name")
    @Expose
    private String middleName;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * state_code and ref_state_id are separate Integer keys beside state_name, and this class does
     * not relate them.
     */
    @SerializedName("state_code")
    @Expose
    private Integer stateCode;
    @SerializedName("fax")
    @Expose
    private String fax;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("lgd_code")
    @Expose
    private Integer lgdCode;
    /**
     * updated_by is text here, and updated_on is also kept as an unparsed String.
     */
    @SerializedName("updated_by")
    @Expose
    private String updatedBy;
    @SerializedName("ref_district_id")
    @Expose
    private Integer refDistrictId;

    public String getAddress() {
        return address;
    }

    public Integer getApedaProfileId() {
        return apedaProfileId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyUrl() {
        return companyUrl;
    }

    /**
     * Gson does not use this getter, whose name drops the is prefix of isDataFetched.
     */
    public Boolean getDataFetched() {
        return isDataFetched;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public Integer getDistrictCode() {
        return districtCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getEmail() {
        return email;
    }

    public Boolean getFNVRequired() {
        return isFNVRequired;
    }

    public String getFax() {
        return fax;
    }

    public String getFirstName() {
        return firstName;
    }

    public Integer getId() {
        return id;
    }

    public Integer getKrUserId() {
        return krUserId;
    }

    public String getLastName() {
        return lastName;
    }

    public Integer getLgdCode() {
        return lgdCode;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getMobile() {
        return mobile;
    }

    public Integer getPin() {
        return pin;
    }

    public Integer getRcmcNo() {
        return rcmcNo;
    }

    public Integer getRefDistrictId() {
        return refDistrictId;
    }

    public String getRefLanguageId() {
        return refLanguageId;
    }

    public Integer getRefStateId() {
        return refStateId;
    }

    public Integer getRefStatusId() {
        return refStatusId;
    }

    public Integer getStateCode() {
        return stateCode;
    }

    public String getStateName() {
        return stateName;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public String getUpdatedOn() {
        return updatedOn;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setApedaProfileId(Integer apedaProfileId) {
        this.apedaProfileId = apedaProfileId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyUrl(String companyUrl) {
        this.companyUrl = companyUrl;
    }

    /**
     * The assignment needs no this. because the parameter name differs from the field name.
     */
    public void setDataFetched(Boolean dataFetched) {
        isDataFetched = dataFetched;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public void setDistrictCode(Integer districtCode) {
        this.districtCode = districtCode;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFNVRequired(Boolean FNVRequired) {
        isFNVRequired = FNVRequired;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setKrUserId(Integer krUserId) {
        this.krUserId = krUserId;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLgdCode(Integer lgdCode) {
        this.lgdCode = lgdCode;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPin(Integer pin) {
        this.pin = pin;
    }

    public void setRcmcNo(Integer rcmcNo) {
        this.rcmcNo = rcmcNo;
    }

    public void setRefDistrictId(Integer refDistrictId) {
        this.refDistrictId = refDistrictId;
    }

    public void setRefLanguageId(String refLanguageId) {
        this.refLanguageId = refLanguageId;
    }

    public void setRefStateId(Integer refStateId) {
        this.refStateId = refStateId;
    }

    public void setRefStatusId(Integer refStatusId) {
        this.refStatusId = refStatusId;
    }

    public void setStateCode(Integer stateCode) {
        this.stateCode = stateCode;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedOn(String updatedOn) {
        this.updatedOn = updatedOn;
    }



}
