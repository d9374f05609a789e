/*
 * Carries the values for adding vehicles, which Gson writes as JSON with each field under the key
 * in its @SerializedName. Two constructors fill different subsets of the fields, and the other
 * fields are filled through setters.
 */
package com.velrenex.app.kishan.vahan.model.request.addvehiclerequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddVehicleRequest {
    @Expose
    @SerializedName("individual_or_chc")
    private String individual_or_chc;

    /**
     * Held as an int, so a request that never sets it carries 0 rather than leaving the key out.
     */
    @Expose
    @SerializedName("selection_matric_or_vehicle")
    private int selection_matric_or_vehicle;

    @Expose
    @SerializedName("spvd_id")
    private String spvd_id;

    @Expose
    @SerializedName("ref_vehicle_type_id")
    private int ref_vehicle_type_id;

    /**
     * Held as a String even though it is a count, so Gson writes it quoted, for example "3" rather
     * than 3.
     */
    @Expose
    @SerializedName("number_of_vehicles")
    private String number_of_vehicles;

    @Expose
    @SerializedName("vehicles_description")
    private String vehicles_description;

    /**
     * Both hiring costs are doubles, so Gson writes a whole amount such as 1500 as 1500.0. With
     * Gson's default settings a NaN or infinite value makes serialization throw.
     */
    @Expose
    @SerializedName("hiring_cost_per_vehicle")
    private double hiring_cost_per_vehicle;

    @Expose
    @SerializedName("hiring_cost_per_ton")
    private double hiring_cost_per_ton;

    /**
     * A primitive boolean, so it is false until setIs_negotiable is called, and it is written even
     * when never set.
     */
    @Expose
    @SerializedName("is_negotiable")
    private boolean is_negotiable;

    @Expose
    @SerializedName("vehicles_photograph")
    private String vehicles_photograph;

    @Expose
    @SerializedName("lang")
    private String lang;


    /**
     * Sets the type id, count, description, both costs and photograph. individual_or_chc, spvd_id
     * and lang stay null, selection_matric_or_vehicle stays 0 and is_negotiable stays false until
     * their setters run.
     */
    public AddVehicleRequest(int ref_vehicle_type_id, String number_of_vehicles, String vehicles_description, double hiring_cost_per_vehicle, double hiring_cost_per_ton, String vehicles_photograph) {
        super();
        this.ref_vehicle_type_id = ref_vehicle_type_id;
        this.number_of_vehicles = number_of_vehicles;
        this.vehicles_description = vehicles_description;
        this.hiring_cost_per_vehicle = hiring_cost_per_vehicle;
        this.hiring_cost_per_ton = hiring_cost_per_ton;
        this.vehicles_photograph = vehicles_photograph;
    }

    /**
     * Sets only the count and the two costs. For example, new AddVehicleRequest("2", 800.0, 0.0)
     * leaves ref_vehicle_type_id at 0 and the other String fields null. Gson's default settings
     * drop those null fields from the JSON, but the zero and false primitives are still written.
     */
    public AddVehicleRequest(String number_of_vehicles, double hiring_cost_per_vehicle, double hiring_cost_per_ton) {
        super();
        this.number_of_vehicles = number_of_vehicles;
        this.hiring_cost_per_vehicle = hiring_cost_per_vehicle;
        this.hiring_cost_per_ton = hiring_cost_per_ton;
    }

    public double getHiring_cost_per_ton() {
        return hiring_cost_per_ton;
    }

    public void setHiring_cost_per_ton(double hiring_cost_per_ton) {
        this.hiring_cost_per_ton = hiring_cost_per_ton;
    }

    public double getHiring_cost_per_vehicle() {
        return hiring_cost_per_vehicle;
    }

    public void setHiring_cost_per_vehicle(double hiring_cost_per_vehicle) {
        this.hiring_cost_per_vehicle = hiring_cost_per_vehicle;
    }

    public String getIndividual_or_chc() {
        return individual_or_chc;
    }

    public void setIndividual_or_chc(String individual_or_chc) {
        this.individual_or_chc = individual_or_chc;
    }

    public boolean isIs_negotiable() {
        return is_negotiable;
    }

    public void setIs_negotiable(boolean is_negotiable) {
        this.is_negotiable = is_negotiable;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getNumber_of_vehicles() {
        return number_of_vehicles;
    }

    public void setNumber_of_vehicles(String number_of_vehicles) {
        this.number_of_vehicles = number_of_vehicles;
    }

    public int getRef_vehicle_type_id() {
        return ref_vehicle_type_id;
    }

    public void setRef_vehicle_type_id(int ref_vehicle_type_id) {
        this.ref_vehicle_type_id = ref_vehicle_type_id;
    }

    public int getSelection_matric_or_vehicle() {
        return selection_matric_or_vehicle;
    }

    public void setSelection_matric_or_vehicle(int selection_matric_or_vehicle) {
        this.selection_matric_or_vehicle = selection_matric_or_vehicle;
    }

    public String getSpvd_id() {
        return spvd_id;
    }

    public void setSpvd_id(String spvd_id) {
        this.spvd_id = spvd_id;
    }

    public String getVehicles_description() {
        return vehicles_description;
    }

    public void setVehicles_description(String vehicles_description) {
        this.vehicles_description = vehicles_description;
    }

    public String getVehicles_photograph() {
        return vehicles_photograph;
    }

    public void setVehicles_photograph(String vehicles_photograph) {
        this.vehicles_photograph = vehicles_photograph;
    }
}
