/*
 * Carries the FPO profile that Gson parses from the "data" object of the fpo-user-mapping reply.
 * Besides the contact and location fields, it holds three nested lists built from MandiDataArray,
 * CommodityGroupArray and CommodityArray rows. The class has only getters, so every value is fixed
 * once parsing is done.
 */
package com.velrenex.app.kishan.vahan.model.response.fpo_profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * FPO profile linked to the logged-in user (fpo-user-mapping). The keys match those that
 * update-fpo-user-mapping takes.
 */
public class Data {

    @SerializedName("fpo_name")
    @Expose
    private String fpoName;
    @SerializedName("contact_person")
    @Expose
    private String contactPerson;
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
     * The pin code is kept as text, so leading zeros survive, and getPin_code returns it
     * unchanged.
     */
    @SerializedName("pin_code")
    @Expose
    private String pin_code;
    /**
     * Null when the profile has no state yet.
     */
    @SerializedName("ref_state_id")
    @Expose
    private Integer refStateId;
    /**
     * Boxed like refStateId, so a missing district key reads as null and must be checked before
     * unboxing.
     */
    @SerializedName("ref_district_id")
    @Expose
    private Integer refDistrictId;
    /**
     * "Yes" or "No".
     */
    @SerializedName("is_migrated")
    @Expose
    private String is_migrated;
    /**
     * "Yes" or "No".
     */
    @SerializedName("is_profile_complete")
    @Expose
    private String is_profile_complete;
    /**
     * Each of the three lists stays null when its key is absent, because nothing here initialises
     * it. An empty JSON array gives an empty list instead.
     */
    @SerializedName("mandi_data_array")
    @Expose
    private List<MandiDataArray> mandiDataArray;
    @SerializedName("commodity_group_array")
    @Expose
    private List<CommodityGroupArray> commodityGroupArray;
    @SerializedName("commodity_array")
    @Expose
    private List<CommodityArray> commodityArray;

    public String getFpoName() {
        return fpoName;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }

    public String getPin_code() {
        return pin_code;
    }

    public Integer getRefStateId() {
        return refStateId;
    }

    public Integer getRefDistrictId() {
        return refDistrictId;
    }

    /**
     * Returns the raw text, so callers compare it with "Yes" rather than reading a boolean.
     */
    public String getIs_migrated() {
        return is_migrated;
    }

    public String getIs_profile_complete() {
        return is_profile_complete;
    }

    public List<MandiDataArray> getMandiDataArray() {
        return mandiDataArray;
    }

    public List<CommodityGroupArray> getCommodityGroupArray() {
        return commodityGroupArray;
    }

    public List<CommodityArray> getCommodityArray() {
        return commodityArray;
    }
}
