/*
 * Holds one vehicle row of the vehicle-list reply, filled by Gson from the keys named in each
 * @SerializedName. With no setters and no constructor, the fields get values only through
 * deserialization. The primitive fields number_of_vehicles and is_disabled read as 0 and false
 * when their keys are absent, while the String fields and is_negotiable stay null.
 */
package com.velrenex.app.kishan.vahan.model.response.allvehicles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One vehicle of the service provider. Costs stay as the server's text; a per-quintal cost of
 * "0.00" means the vehicle is priced per vehicle.
 */
public class ResAllVehicleDatum {

    @SerializedName("spvd_id")
    @Expose
    private String spvd_id;
    @SerializedName("ref_vehicle_type_id")
    @Expose
    private String ref_vehicle_type_id;
    @SerializedName("vehicle_type_name")
    @Expose
    private String vehicle_type_name;
    @SerializedName("individual_or_chc")
    @Expose
    private String individual_or_chc;
    /**
     * A primitive int, so Gson stops the whole parse with an exception if this key holds text that
     * is not a number.
     */
    @SerializedName("number_of_vehicles")
    @Expose
    private int number_of_vehicles;
    @SerializedName("hiring_cost_per_vehicle")
    @Expose
    private String hiring_cost_per_vehicle;
    /**
     * Kept as text so a value such as "0.00" is compared as written rather than as a parsed
     * number.
     */
    @SerializedName("hiring_cost_per_quintal")
    @Expose
    private String hiring_cost_per_quintal;
    /**
     * Boxed: null when the server leaves it out, which the list shows with no suffix.
     */
    @SerializedName("is_negotiable")
    @Expose
    private Boolean is_negotiable;
    /**
     * Primitive, so a missing key and an explicit false look the same to callers.
     */
    @SerializedName("is_disabled")
    @Expose
    private boolean is_disabled;
    @SerializedName("vehicle_photograph")
    @Expose
    private String vehicle_photograph;

    public String getSpvd_id() {
        return spvd_id;
    }

    public String getRef_vehicle_type_id() {
        return ref_vehicle_type_id;
    }

    public String getVehicle_type_name() {
        return vehicle_type_name;
    }

    public String getIndividual_or_chc() {
        return individual_or_chc;
    }

    public int getNumber_of_vehicles() {
        return number_of_vehicles;
    }

    public String getHiring_cost_per_vehicle() {
        return hiring_cost_per_vehicle;
    }

    public String getHiring_cost_per_quintal() {
        return hiring_cost_per_quintal;
    }

    /**
     * Returns the boxed value as is; unboxing it into a boolean throws NullPointerException when
     * the key was absent.
     */
    public Boolean isIs_negotiable() {
        return is_negotiable;
    }

    public boolean isIs_disabled() {
        return is_disabled;
    }

    public String getVehicle_photograph() {
        return vehicle_photograph;
    }

}
