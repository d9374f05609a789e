/*
 * Holds the fields of a load request for Gson, each written under the JSON key in its
 * @SerializedName, spelled exactly as given there. @Expose only matters for a Gson built to
 * require it; a default Gson writes every field. The constructor fills 24 of the 31 fields; the
 * exporter and FPO profile ids, both transportation names, enam_id, enam_request_id and lang stay
 * at their defaults until their setters are called. With a default Gson, unset String fields are
 * null and left out of the output, while enam_id is written as 0.
 */
package com.velrenex.app.kishan.vahan.fragment.postloadrequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostLoadRequest {

    /**
     * State, district and block of the source are ints, while village, address and pin below are
     * free Strings.
     */
    @SerializedName("source_state")
    @Expose
    private int source_state;
    @SerializedName("source_district")
    @Expose
    private int source_district;
    @SerializedName("source_block")
    @Expose
    private int source_block;

    @SerializedName("source_village")
    @Expose
    private String source_village;
    @SerializedName("source_address")
    @Expose
    private String source_address;
    @SerializedName("source_pin")
    @Expose
    private String source_pin;


    /**
     * Destination fields mirror the source ones, but destination_village is declared, and passed
     * to the constructor, much later, after weignt_in_mt.
     */
    @SerializedName("destination_state")
    @Expose
    private int destination_state;
    @SerializedName("destination_district")
    @Expose
    private int destination_district;
    @SerializedName("destination_block")
    @Expose
    private int destination_block;
    @SerializedName("destination_address")
    @Expose
    private String destination_address;
    /**
     * Pins are Strings, so leading zeros or any length pass through unchanged.
     */
    @SerializedName("destination_pin")
    @Expose
    private String destination_pin;
    
    /**
     * These four are never set by the constructor, so a request needs setter calls to carry them.
     */
    @SerializedName("kr_apeda_exporter_profile_id")
    @Expose
    private String kr_apeda_exporter_profile_id;
    @SerializedName("kr_apeda_fpo_profile_id")
    @Expose
    private String kr_apeda_fpo_profile_id;
    @SerializedName("transportation_from")
    @Expose
    private String transportation_from;
    @SerializedName("transportation_to")
    @Expose
    private String transportation_to;

    @SerializedName("commodity_group")
    @Expose
    private int commodity_group;
    @SerializedName("commodity_name")
    @Expose
    private int commodity_name;
    /**
     * Weight is kept as text in two units, this one and weignt_in_mt further down; the class does
     * no conversion, so each holds whatever the caller passed.
     */
    @SerializedName("weignt_in_quintals")
    @Expose
    private String weignt_in_quintals;

    /**
     * Dates are plain Strings; no format is checked here, so the text is written out as given.
     */
    @SerializedName("tansportation_from_date")
    @Expose
    private String tansportation_from_date;
    @SerializedName("tansportation_to_date")
    @Expose
    private String tansportation_to_date;
    /**
     * Declared as a String, unlike the int location fields.
     */
    @SerializedName("ref_vehicle_type_id")
    @Expose
    private String ref_vehicle_type_id;

    /**
     * The vehicle count is a String, not a number, so nothing here checks that it is positive.
     */
    @SerializedName("number_of_vehical")
    @Expose
    private String number_of_vehical;
    @SerializedName("load_type")
    @Expose
    private String load_type;
    @SerializedName("customer_name")
    @Expose
    private String customer_name;
    @SerializedName("alternate_mobile")
    @Expose
    private String alternate_mobile;
    /**
     * The second weight field, independent of weignt_in_quintals.
     */
    @SerializedName("weignt_in_mt")
    @Expose
    private String weignt_in_mt;
    @SerializedName("destination_village")
    @Expose
    private String destination_village;
    /**
     * Filled by the last constructor argument; alternate_mobile above is a separate String with no
     * link between them checked here.
     */
    @SerializedName("mobile")
    @Expose
    private String mobile;
    /**
     * An int with no constructor parameter: unless setEnam_id is called it stays 0, and Gson still
     * writes that 0.
     */
    @SerializedName("enam_id")
    @Expose
    private int enam_id;

    @SerializedName("enam_request_id")
    @Expose
    private String enam_request_id;
    /**
     * Set only through setLang; no constructor argument reaches it.
     */
    @SerializedName("lang")
    @Expose
    private String lang;

    /**
     * Parameters follow the declaration order, skipping the seven fields without one;
     * destination_village sits near the end, not with the other destination fields. Many adjacent
     * parameters are Strings, so swapping two still compiles and writes each value under the
     * other's key; for example, a pin passed where the address goes lands under source_address.
     */
    public PostLoadRequest(int source_state, int source_district, int source_block, String source_village, String source_address, String source_pin, int destination_state, int destination_district, int destination_block, String destination_address, String destination_pin, int commodity_group, int commodity_name, String weignt_in_quintals, String tansportation_from_date, String tansportation_to_date, String ref_vehicle_type_id, String number_of_vehical, String load_type, String customer_name, String alternate_mobile, String weignt_in_mt, String destination_village, String mobile) {
        this.source_state = source_state;
        this.source_district = source_district;
        this.source_block = source_block;
        this.source_village = source_village;
        this.source_address = source_address;
        this.source_pin = source_pin;
        this.destination_state = destination_state;
        this.destination_district = destination_district;
        this.destination_block = destination_block;
        this.destination_address = destination_address;
        this.destination_pin = destination_pin;
        this.commodity_group = commodity_group;
        this.commodity_name = commodity_name;
        this.weignt_in_quintals = weignt_in_quintals;
        this.tansportation_from_date = tansportation_from_date;
        this.tansportation_to_date = tansportation_to_date;
        this.ref_vehicle_type_id = ref_vehicle_type_id;
        this.number_of_vehical = number_of_vehical;
        this.load_type = load_type;
        this.customer_name = customer_name;
        this.alternate_mobile = alternate_mobile;
        this.weignt_in_mt = weignt_in_mt;
        this.destination_village = destination_village;
        this.mobile = mobile;
    }

    /**
     * Accessors follow in alphabetical order by field, each a plain read or write with no checks,
     * so setters may store null or any number.
     */
    public String getAlternate_mobile() {
        return alternate_mobile;
    }

    public void setAlternate_mobile(String alternate_mobile) {
        this.alternate_mobile = alternate_mobile;
    }

    public int getCommodity_group() {
        return commodity_group;
    }

    public void setCommodity_group(int commodity_group) {
        this.commodity_group = commodity_group;
    }

    public int getCommodity_name() {
        return commodity_name;
    }

    public void setCommodity_name(int commodity_name) {
        this.commodity_name = commodity_name;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getDestination_address() {
        return destination_address;
    }

    public void setDestination_address(String destination_address) {
        this.destination_address = destination_address;
    }

    public int getDestination_block() {
        return destination_block;
    }

    public void setDestination_block(int destination_block) {
        this.destination_block = destination_block;
    }

    public int getDestination_district() {
        return destination_district;
    }

    public void setDestination_district(int destination_district) {
        this.destination_district = destination_district;
    }

    public String getDestination_pin() {
        return destination_pin;
    }

    public void setDestination_pin(String destination_pin) {
        this.destination_pin = destination_pin;
    }

    public int getDestination_state() {
        return destination_state;
    }

    public void setDestination_state(int destination_state) {
        this.destination_state = destination_state;
    }

    public String getDestination_village() {
        return destination_village;
    }

    public void setDestination_village(String destination_village) {
        this.destination_village = destination_village;
    }

    public int getEnam_id() {
        return enam_id;
    }

    /**
     * The only way to give enam_id a value other than 0.
     */
    public void setEnam_id(int enam_id) {
        this.enam_id = enam_id;
    }

    public String getEnam_request_id() {
        return enam_request_id;
    }

    /**
     * enam_request_id, like the other setter-only fields, stays null and absent from default Gson
     * output until this runs.
     */
    public void setEnam_request_id(String enam_request_id) {
        this.enam_request_id = enam_request_id;
    }

    public String getKr_apeda_exporter_profile_id() {
        return kr_apeda_exporter_profile_id;
    }

    public void setKr_apeda_exporter_profile_id(String kr_apeda_exporter_profile_id) {
        this.kr_apeda_exporter_profile_id = kr_apeda_exporter_profile_id;
    }

    public String getKr_apeda_fpo_profile_id() {
        return kr_apeda_fpo_profile_id;
    }

    public void setKr_apeda_fpo_profile_id(String kr_apeda_fpo_profile_id) {
        this.kr_apeda_fpo_profile_id = kr_apeda_fpo_profile_id;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getLoad_type() {
        return load_type;
    }

    public void setLoad_type(String load_type) {
        this.load_type = load_type;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNumber_of_vehical() {
        return number_of_vehical;
    }

    public void setNumber_of_vehical(String number_of_vehical) {
        this.number_of_vehical = number_of_vehical;
    }

    public String getRef_vehicle_type_id() {
        return ref_vehicle_type_id;
    }

    public void setRef_vehicle_type_id(String ref_vehicle_type_id) {
        this.ref_vehicle_type_id = ref_vehicle_type_id;
    }

    public String getSource_address() {
        return source_address;
    }

    public void setSource_address(String source_address) {
        this.source_address = source_address;
    }

    public int getSource_block() {
        return source_block;
    }

    public void setSource_block(int source_block) {
        this.source_block = source_block;
    }

    public int getSource_district() {
        return source_district;
    }

    public void setSource_district(int source_district) {
        this.source_district = source_district;
    }

    public String getSource_pin() {
        return source_pin;
    }

    public void setSource_pin(String source_pin) {
        this.source_pin = source_pin;
    }

    public int getSource_state() {
        return source_state;
    }

    public void setSource_state(int source_state) {
        this.source_state = source_state;
    }

    public String getSource_village() {
        return source_village;
    }

    public void setSource_village(String source_village) {
        this.source_village = source_village;
    }

    public String getTansportation_from_date() {
        return tansportation_from_date;
    }

    public void setTansportation_from_date(String tansportation_from_date) {
        this.tansportation_from_date = tansportation_from_date;
    }

    public String getTansportation_to_date() {
        return tansportation_to_date;
    }

    public void setTansportation_to_date(String tansportation_to_date) {
        this.tansportation_to_date = tansportation_to_date;
    }

    public String getTransportation_from() {
        return transportation_from;
    }

    /**
     * transportation_from and transportation_to have no constructor parameter, so they appear in
     * the output only after these setters are called.
     */
    public void setTransportation_from(String transportation_from) {
        this.transportation_from = transportation_from;
    }

    public String getTransportation_to() {
        return transportation_to;
    }

    public void setTransportation_to(String transportation_to) {
        this.transportation_to = transportation_to;
    }

    public String getWeignt_in_mt() {
        return weignt_in_mt;
    }

    public void setWeignt_in_mt(String weignt_in_mt) {
        this.weignt_in_mt = weignt_in_mt;
    }

    public String getWeignt_in_quintals() {
        return weignt_in_quintals;
    }

    /**
     * Setting quintals leaves weignt_in_mt unchanged; the two weights are independent.
     */
    public void setWeignt_in_quintals(String weignt_in_quintals) {
        this.weignt_in_quintals = weignt_in_quintals;
    }
}
