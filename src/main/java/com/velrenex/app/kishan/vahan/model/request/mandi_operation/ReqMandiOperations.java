package com.velrenex.app.kishan.vahan.model.request.mandi_operation;

import e.b.b.v.a;
import e.b.b.v.c_2;

import java.util.List;

/**
 * There is no explicit constructor, so every field starts null until its setter is called.
 */
public class ReqMandiOperations {

    @a
    @c_2("operation_type")
    private String operationType;
    @a
    @c_2("lang")
    private String lang;
    /**
     * Starts as null, not as an empty list. The setter keeps the given list reference, so later
     * changes to that list show up here.
     */
    @a
    @c_2("mandi_license")
    private List<MandiLicence> mandiLicence = null;
    @a
    @c_2("ref_state_id")
    private Integer refStateId;
    @a
    @c_2("ref_district_id")
    private Integer refDistrictId;
    /**
     * The Java name spells licence, but the key string spells license. Keep the key exactly as
     * written when renaming the field.
     */
    @a
    @c_2("license_number")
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
