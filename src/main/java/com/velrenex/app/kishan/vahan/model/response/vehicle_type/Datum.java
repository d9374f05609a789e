/*
 * Models one vehicle-type row parsed by Gson, including a deletion flag and last-update fields,
 * and ResVehicleType holds a list of these. It shares its simple name with the Datum in the
 * vehicletype package, so code that uses both must qualify one of them.
 */
package com.velrenex.app.kishan.vahan.model.response.vehicle_type;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("deleted")
    @Expose
    private Boolean deleted;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("updated_by")
    @Expose
    private Integer updatedBy;
    /**
     * Kept as the raw text the server sends; no date parsing happens here.
     */
    @SerializedName("updated_on")
    @Expose
    private String updatedOn;
    /**
     * Typed as Object, so Gson picks the Java type from the JSON. A string stays String, a number
     * such as 12 arrives as Double 12.0, and an object becomes a map.
     */
    @SerializedName("vehicle_type_code")
    @Expose
    private Object vehicleTypeCode;
    @SerializedName("vehicle_type_name")
    @Expose
    private String vehicleTypeName;

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(Integer updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getUpdatedOn() {
        return updatedOn;
    }

    public void setUpdatedOn(String updatedOn) {
        this.updatedOn = updatedOn;
    }

    public Object getVehicleTypeCode() {
        return vehicleTypeCode;
    }

    public void setVehicleTypeCode(Object vehicleTypeCode) {
        this.vehicleTypeCode = vehicleTypeCode;
    }

    public String getVehicleTypeName() {
        return vehicleTypeName;
    }

    public void setVehicleTypeName(String vehicleTypeName) {
        this.vehicleTypeName = vehicleTypeName;
    }

}
