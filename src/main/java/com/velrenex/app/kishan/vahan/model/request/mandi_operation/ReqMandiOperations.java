/*
 * Describes a mandi operation request body that Gson builds from its fields: an operation type and
 * language, a list of MandiLicence entries, a state id, a district id and a single licence number.
 * There is no constructor, so every field starts null and callers set only the values they need
 * through the setters. Under Gson's default settings, any field that is still null is left out of
 * the JSON.
 */
package com.velrenex.app.kishan.vahan.model.request.mandi_operation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReqMandiOperations {

    @Expose
    @SerializedName("operation_type")
    private String operationType;
    @Expose
    @SerializedName("lang")
    private String lang;
    /**
     * The list reference is stored and returned as is, with no copy. Changes made to the list
     * after setMandiLicence therefore show up in what is serialised.
     */
    @Expose
    @SerializedName("mandi_license")
    private List<MandiLicence> mandiLicence = null;
    @Expose
    @SerializedName("ref_state_id")
    private Integer refStateId;
    @Expose
    @SerializedName("ref_district_id")
    private Integer refDistrictId;
    @Expose
    @SerializedName("license_number")
    private String licenceNumber;

    public String getLang() {
        return lang;
    }

    public String getLicenceNumber() {
        return licenceNumber;
    }

    public List<MandiLicence> getMandiLicence() {
        return mandiLicence;
    }

    public String getOperationType() {
        return operationType;
    }

    public Integer getRefDistrictId() {
        return refDistrictId;
    }

    public Integer getRefStateId() {
        return refStateId;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setLicenceNumber(String licenceNumber) {
        this.licenceNumber = licenceNumber;
    }

    public void setMandiLicence(List<MandiLicence> mandiLicence) {
        this.mandiLicence = mandiLicence;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public void setRefDistrictId(Integer refDistrictId) {
        this.refDistrictId = refDistrictId;
    }

    public void setRefStateId(Integer refStateId) {
        this.refStateId = refStateId;
    }
}
