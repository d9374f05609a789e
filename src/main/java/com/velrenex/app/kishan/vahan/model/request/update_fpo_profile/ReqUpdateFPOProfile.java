/*
 * Request body with thirteen String fields describing a profile, plus a language. The constructor
 * fills every field in one call, and the setters can change any single one afterwards. Gson writes
 * each field under the key in its annotation, and in this class each key matches its field name
 * exactly.
 */
package com.velrenex.app.kishan.vahan.model.request.update_fpo_profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReqUpdateFPOProfile {

    /**
     * Every field is a String, ids included, so numbers go out as JSON strings. A pin code of
     * 560001, for example, is sent as "560001", not as 560001.
     */
    @SerializedName("profile_id")
    @Expose
    private String profile_id;
    @SerializedName("fpo_name")
    @Expose
    private String fpo_name;
    @SerializedName("contact_person")
    @Expose
    private String contact_person;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("address")
    @Expose
    private String address;
    /**
     * State and district ids are Strings here, unlike the int ids in VillageRequest and ReqWard,
     * so a caller holding an int must convert it before building this object.
     */
    @SerializedName("ref_state_id")
    @Expose
    private String ref_state_id;
    @SerializedName("ref_district_id")
    @Expose
    private String ref_district_id;
    @SerializedName("pin_code")
    @Expose
    private String pin_code;
    /**
     * Each of the three id fields is a single String, not a List. Gson sends it exactly as given
     * and does no joining or splitting of its own.
     */
    @SerializedName("ref_commodity_ids")
    @Expose
    private String ref_commodity_ids;
    @SerializedName("ref_commodity_group_ids")
    @Expose
    private String ref_commodity_group_ids;
    @SerializedName("ref_mandi_ids")
    @Expose
    private String ref_mandi_ids;
    @SerializedName("lang")
    @Expose
    private String lang;

    /**
     * The parameters are positional and all of type String, so the compiler cannot catch two
     * swapped arguments, such as mobile and email given in each other's place. Keep call sites in
     * the same order as the assignments below.
     */
    public ReqUpdateFPOProfile(String profile_id, String fpo_name, String contact_person, String mobile, String email, String address, String ref_state_id, String ref_district_id, String pin_code, String ref_commodity_ids, String ref_commodity_group_ids, String ref_mandi_ids, String lang) {
        this.profile_id = profile_id;
        this.fpo_name = fpo_name;
        this.contact_person = contact_person;
        this.mobile = mobile;
        this.email = email;
        this.address = address;
        this.ref_state_id = ref_state_id;
        this.ref_district_id = ref_district_id;
        this.pin_code = pin_code;
        this.ref_commodity_ids = ref_commodity_ids;
        this.ref_commodity_group_ids = ref_commodity_group_ids;
        this.ref_mandi_ids = ref_mandi_ids;
        this.lang = lang;
    }

    public String getAddress() {
        return address;
    }

    public String getContact_person() {
        return contact_person;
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

    public String getMobile() {
        return mobile;
    }

    public String getPin_code() {
        return pin_code;
    }

    public String getProfile_id() {
        return profile_id;
    }

    public String getRef_commodity_group_ids() {
        return ref_commodity_group_ids;
    }

    public String getRef_commodity_ids() {
        return ref_commodity_ids;
    }

    public String getRef_district_id() {
        return ref_district_id;
    }

    public String getRef_mandi_ids() {
        return ref_mandi_ids;
    }

    public String getRef_state_id() {
        return ref_state_id;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setContact_person(String contact_person) {
        this.contact_person = contact_person;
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

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPin_code(String pin_code) {
        this.pin_code = pin_code;
    }

    public void setProfile_id(String profile_id) {
        this.profile_id = profile_id;
    }

    public void setRef_commodity_group_ids(String ref_commodity_group_ids) {
        this.ref_commodity_group_ids = ref_commodity_group_ids;
    }

    public void setRef_commodity_ids(String ref_commodity_ids) {
        this.ref_commodity_ids = ref_commodity_ids;
    }

    public void setRef_district_id(String ref_district_id) {
        this.ref_district_id = ref_district_id;
    }

    public void setRef_mandi_ids(String ref_mandi_ids) {
        this.ref_mandi_ids = ref_mandi_ids;
    }

    public void setRef_state_id(String ref_state_id) {
        this.ref_state_id = ref_state_id;
    }
}
