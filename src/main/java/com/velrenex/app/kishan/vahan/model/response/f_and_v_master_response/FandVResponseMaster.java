/*
 * Holds the envelope Gson builds from a reply carrying a list under fnv_status_list plus a message
 * and a status flag; each field is filled only when its JSON key is present, so any of them may be
 * null.
 */
package com.velrenex.app.kishan.vahan.model.response.f_and_v_master_response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FandVResponseMaster {

    @SerializedName("fnv_status_list")
    @Expose
    private List<FandVDemandMasterDatum> fnv_status_list;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Boolean wrapper: a missing status key leaves null, and unboxing that into a boolean throws
     * NullPointerException, so callers should null-check before testing it.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;

    public List<FandVDemandMasterDatum> getFnv_status_list() {
        return fnv_status_list;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setFnv_status_list(List<FandVDemandMasterDatum> fnv_status_list) {
        this.fnv_status_list = fnv_status_list;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
