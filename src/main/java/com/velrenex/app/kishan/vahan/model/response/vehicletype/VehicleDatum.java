/*
 * Holds one vehicle-type row with an id, a code, a name and a boolean flag, filled by Gson or by
 * the three-argument constructor.
 */
package com.velrenex.app.kishan.vahan.model.response.vehicletype;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleDatum {

@SerializedName("id")
@Expose
private Integer id;
@SerializedName("vehicle_type_code")
@Expose
private String vehicle_type_code;
@SerializedName("vehicle_type_name")
@Expose
private String vehicle_type_name;
/**
 * Primitive boolean, so it reads false when the key is missing or null. A quoted "true" reads as
 * true, and any other string reads as false.
 */
@SerializedName("individual_or_chc")
@Expose
private boolean individual_or_chc ;

    public Integer getId() {
        return id;
    }

    public String getVehicle_type_code() {
        return vehicle_type_code;
    }

    public String getVehicle_type_name() {
        return vehicle_type_name;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setVehicle_type_code(String vehicle_type_code) {
        this.vehicle_type_code = vehicle_type_code;
    }

    public void setVehicle_type_name(String vehicle_type_name) {
        this.vehicle_type_name = vehicle_type_name;
    }

    public boolean getIndividual_or_chc() {
        return individual_or_chc;
    }

    public void setIndividual_or_chc(boolean individual_or_chc) {
        this.individual_or_chc = individual_or_chc;
    }

    /**
     * Leaves individual_or_chc at its default of false. Call setIndividual_or_chc afterwards when
     * a row built here needs it to be true.
     */
    public VehicleDatum(Integer id, String vehicle_type_code, String vehicle_type_name) {
        this.id = id;
        this.vehicle_type_code = vehicle_type_code;
        this.vehicle_type_name = vehicle_type_name;
    }

}
