/*
 * Carries a Gson-mapped search filter for empty trucks: a source location, a destination location,
 * a start and end date, a vehicle type id, a capacity and contact details. Every value comes in
 * through the single constructor, and each getter and setter reads or replaces one field with no
 * checks. The @SerializedName strings fix the JSON keys, so renaming a Java field leaves the wire
 * format unchanged, while editing an annotation string changes the key the server sees.
 */
package com.velrenex.app.kishan.vahan.model.request.empty_truck_near_by;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReqEmptyTruckNearBy {
    @SerializedName("lang")
    @Expose
    private String lang;
    /**
     * Each location is given at four levels (state, district, block, town) plus an urban or rural
     * marker; the ids are primitive ints, so a level the caller leaves unset is sent as 0 rather
     * than left out of the JSON.
     */
    @SerializedName("source_state_id")
    @Expose
    private int source_state_id;
    @SerializedName("source_district_id")
    @Expose
    private int source_district_id;
    /**
     * Kept as a free string; nothing here limits it to particular values.
     */
    @SerializedName("source_urban_rural")
    @Expose
    private String source_urban_rural;
    @SerializedName("source_block_id")
    @Expose
    private int source_block_id;
    @SerializedName("source_town_id")
    @Expose
    private int source_town_id;
    /**
     * The destination fields follow the source fields, but the town id comes before the block id
     * here and in the constructor, the reverse of the source order.
     */
    @SerializedName("destination_state_id")
    @Expose
    private int destination_state_id;
    @SerializedName("destination_district_id")
    @Expose
    private int destination_district_id;
    @SerializedName("destination_urban_rural")
    @Expose
    private String destination_urban_rural;
    @SerializedName("destination_town_id")
    @Expose
    private int destination_town_id;
    @SerializedName("destination_block_id")
    @Expose
    private int destination_block_id;
    /**
     * The dates are plain strings, so this class enforces neither a date format nor that
     * start_date falls before end_date.
     */
    @SerializedName("start_date")
    @Expose
    private String start_date;
    @SerializedName("end_date")
    @Expose
    private String end_date;
    /**
     * Capacity is text, not a number, so whatever string the caller supplies is sent unchanged.
     */
    @SerializedName("truck_capacity")
    @Expose
    private String truck_capacity;
    @SerializedName("contact_person_name")
    @Expose
    private String contact_person_name;
    @SerializedName("contact_person_mobile")
    @Expose
    private String contact_person_mobile;
    @SerializedName("ref_vehicle_type_id")
    @Expose
    private int ref_vehicle_type_id;

    /**
     * The parameter order differs from the field order: ref_vehicle_type_id comes right after
     * end_date and before truck_capacity. truck_capacity, contact_person_name and
     * contact_person_mobile are all Strings, so swapping any two of them at a call site still
     * compiles and sends the values under the wrong keys. The same risk applies to the long run of
     * int ids.
     */
    public ReqEmptyTruckNearBy(String lang, int source_state_id, int source_district_id, String source_urban_rural, int source_block_id, int source_town_id, int destination_state_id, int destination_district_id, String destination_urban_rural, int destination_town_id, int destination_block_id, String start_date, String end_date, int ref_vehicle_type_id, String truck_capacity, String contact_person_name, String contact_person_mobile) {
        this.lang = lang;
        this.source_state_id = source_state_id;
        this.source_district_id = source_district_id;
        this.source_urban_rural = source_urban_rural;
        this.source_block_id = source_block_id;
        this.source_town_id = source_town_id;
        this.destination_state_id = destination_state_id;
        this.destination_district_id = destination_district_id;
        this.destination_urban_rural = destination_urban_rural;
        this.destination_town_id = destination_town_id;
        this.destination_block_id = destination_block_id;
        this.start_date = start_date;
        this.end_date = end_date;
        this.truck_capacity = truck_capacity;
        this.contact_person_name = contact_person_name;
        this.contact_person_mobile = contact_person_mobile;
        this.ref_vehicle_type_id = ref_vehicle_type_id;
    }

    public String getContact_person_mobile() {
        return contact_person_mobile;
    }

    public String getContact_person_name() {
        return contact_person_name;
    }

    public int getDestination_block_id() {
        return destination_block_id;
    }

    public int getDestination_district_id() {
        return destination_district_id;
    }

    public int getDestination_state_id() {
        return destination_state_id;
    }

    public int getDestination_town_id() {
        return destination_town_id;
    }

    public String getDestination_urban_rural() {
        return destination_urban_rural;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getLang() {
        return lang;
    }

    public int
    getRef_vehicle_type_id() {
        return ref_vehicle_type_id;
    }

    public int getSource_block_id() {
        return source_block_id;
    }

    public int getSource_district_id() {
        return source_district_id;
    }

    public int getSource_state_id() {
        return source_state_id;
    }

    public int getSource_town_id() {
        return source_town_id;
    }

    public String getSource_urban_rural() {
        return source_urban_rural;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getTruck_capacity() {
        return truck_capacity;
    }

    /**
     * The setters let a caller adjust a built request before it is serialised; each one overwrites
     * one field, and the String setters accept null, which default Gson then leaves out of the
     * JSON.
     */
    public void setContact_person_mobile(String contact_person_mobile) {
        this.contact_person_mobile = contact_person_mobile;
    }

    public void setContact_person_name(String contact_person_name) {
        this.contact_person_name = contact_person_name;
    }

    public void setDestination_block_id(int destination_block_id) {
        this.destination_block_id = destination_block_id;
    }

    public void setDestination_district_id(int destination_district_id) {
        this.destination_district_id = destination_district_id;
    }

    public void setDestination_state_id(int destination_state_id) {
        this.destination_state_id = destination_state_id;
    }

    public void setDestination_town_id(int destination_town_id) {
        this.destination_town_id = destination_town_id;
    }

    public void setDestination_urban_rural(String destination_urban_rural) {
        this.destination_urban_rural = destination_urban_rural;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setRef_vehicle_type_id(int ref_vehicle_type_id) {
        this.ref_vehicle_type_id = ref_vehicle_type_id;
    }

    public void setSource_block_id(int source_block_id) {
        this.source_block_id = source_block_id;
    }

    public void setSource_district_id(int source_district_id) {
        this.source_district_id = source_district_id;
    }

    public void setSource_state_id(int source_state_id) {
        this.source_state_id = source_state_id;
    }

    public void setSource_town_id(int source_town_id) {
        this.source_town_id = source_town_id;
    }

    public void setSource_urban_rural(String source_urban_rural) {
        this.source_urban_rural = source_urban_rural;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setTruck_capacity(String truck_capacity) {
        this.truck_capacity = truck_capacity;
    }
}
