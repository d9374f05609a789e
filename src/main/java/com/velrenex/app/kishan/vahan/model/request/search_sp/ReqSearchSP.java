/*
 * Request body carrying a language, a vehicle type id and a block id, set together through the
 * constructor and serialized by Gson.
 */
package com.velrenex.app.kishan.vahan.model.request.search_sp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReqSearchSP {

    @SerializedName("lang")
    @Expose
    private String lang;
    /**
     * The Java name differs from the wire key: refVehicleId is written as ref_vehicle_type_id.
     * Renaming the field does not change the JSON, but editing the annotation does.
     */
    @SerializedName("ref_vehicle_type_id")
    @Expose
    private Integer refVehicleId;
    @SerializedName("ref_block_id")
    @Expose
    private Integer refBlockId;

    public ReqSearchSP(String lang, Integer refVehicleId, Integer refBlockId) {
        this.lang = lang;
        this.refVehicleId = refVehicleId;
        this.refBlockId = refBlockId;
    }

    public String getLang() {
        return lang;
    }

    public Integer getRefBlockId() {
        return refBlockId;
    }

    public Integer getRefVehicleId() {
        return refVehicleId;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setRefBlockId(Integer refBlockId) {
        this.refBlockId = refBlockId;
    }

    public void setRefVehicleId(Integer refVehicleId) {
        this.refVehicleId = refVehicleId;
    }
}
