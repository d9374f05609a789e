package com.velrenex.app.kishan.vahan.model.response.mandi_operation_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One mandi operation of the trader. "Unified" operations have a state and one licence number;
 * "Mandi" operations have a state, a district and one licence per mandi. Serializable because the
 * row is handed to the edit screen in a Bundle.
 */
public class Datum implements Serializable {

    @SerializedName("operation_type")
    @Expose
    private String operationType;
    @SerializedName("state_id")
    @Expose
    private Integer stateId;
    @SerializedName("state_name")
    @Expose
    private String stateName;
    @SerializedName("district_id")
    @Expose
    private Integer districtId;
    @SerializedName("district_name")
    @Expose
    private String districtName;
    @SerializedName("license_number")
    @Expose
    private String license_number;
    @SerializedName("mandi_license")
    @Expose
    private List<MandiLicense> mandiLicense = null;

    public String getOperationType() {
        return operationType;
    }

    public Integer getStateId() {
        return stateId;
    }

    public String getStateName() {
        return stateName;
    }

    public Integer getDistrictId() {
        return districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getLicense_number() {
        return license_number;
    }

    public List<MandiLicense> getMandiLicense() {
        return mandiLicense;
    }

}
