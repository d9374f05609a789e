/*
 * Carries a demand posting (commodity, quantity and rate, source and destination location, contact
 * details and validity window) as a mutable bean that Gson turns into JSON. There is no
 * constructor beyond the default, so callers fill it through setters. Any primitive field that
 * isn't set goes out as 0. Unset String and Integer fields stay null, and Gson leaves them out
 * unless it is configured to serialize nulls. Each JSON key comes from @SerializedName, so
 * renaming a Java field doesn't change the wire format.
 */
package com.velrenex.app.kishan.vahan.model.request.fandvdemandrequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FandVDemandRequest {

    /**
     * The ids below are ints, so on the wire an id that was never chosen can't be told apart from
     * 0; the receiver sees 0 for any id never set.
     */
    @Expose
    @SerializedName("ref_state_id")
    private int ref_state_id;

    @Expose
    @SerializedName("ref_parent_commodity")
    private int ref_parent_commodity;

    @Expose
    @SerializedName("ref_commodity")
    private int ref_commodity;

    @Expose
    @SerializedName("ref_commodity_group")
    private int ref_commodity_group;

    /**
     * Boxed Integer, unlike the other ids, so leaving it null lets Gson omit the key instead of
     * sending 0.
     */
    @Expose
    @SerializedName("crop_practice_id")
    private Integer crop_practice_id;

    /**
     * A single String, so the caller must join any set of states into one value before setting it;
     * nothing here parses or splits it.
     */
    @Expose
    @SerializedName("apeda_selected_states")
    private String apeda_selected_states;

    @Expose
    @SerializedName("source_ref_town_id")
    private int source_ref_town_id;

    /**
     * Kept as a String while quantity is a double, so it is sent as the given text and isn't
     * compared with quantity in this class.
     */
    @Expose
    @SerializedName("minimum_quantity")
    private String minimum_quantity;

    /**
     * Gson writes doubles with a decimal part, so a quantity of 25 appears as 25.0 in the JSON.
     */
    @Expose
    @SerializedName("quantity")
    private double quantity;

    @Expose
    @SerializedName("ref_measuring_unit_id")
    private int ref_measuring_unit_id;

    /**
     * Also a double, and no rounding to any fixed precision happens here, so a value such as
     * 12.345 is sent as is.
     */
    @Expose
    @SerializedName("rate")
    private double rate;
    @Expose
    @SerializedName("product_description")
    private String product_description;

    /**
     * Sent as a String, so whatever flag value the caller chooses passes through unchanged.
     */
    @Expose
    @SerializedName("request_visible")
    private String request_visible;

    @SerializedName("kr_apeda_exporter_profile_id")
    private String kr_apeda_exporter_profile_id;

    /**
     * The destination ids run from state down to village and are set one by one; none is checked
     * against the others here.
     */
    @Expose
    @SerializedName("destination_ref_state_id")
    private int destination_ref_state_id;

    @Expose
    @SerializedName("destination_ref_district_id")
    private int destination_ref_district_id;

    @Expose
    @SerializedName("destination_ref_block_id")
    private int destination_ref_block_id;

    @Expose
    @SerializedName("destination_ref_town_id")
    private int destination_ref_town_id;

    @Expose
    @SerializedName("destination_ref_village_id")
    private int destination_ref_village_id;

    @Expose
    @SerializedName("destination_address")
    private String destination_address;


    /**
     * An int, so a pin with leading zeros loses them, and a pin that was never set is sent as 0.
     */
    @Expose
    @SerializedName("destination_pin")
    private int destination_pin;

    /**
     * Coordinates are Strings, so their format and precision are whatever the caller supplies.
     */
    @Expose
    @SerializedName("latitude")
    private String latitude;

    @Expose
    @SerializedName("longitude")
    private String longitude;


    @Expose
    @SerializedName("customer_name")
    private String customer_name;

    @Expose
    @SerializedName("mobile")
    private String mobile;

    @Expose
    @SerializedName("alternate_mobile")
    private String alternate_mobile;

    /**
     * A second int next to source_ref_town_id; both are sent on their own and this class doesn't
     * keep them consistent.
     */
    @Expose
    @SerializedName("source_city")
    private int source_city;

    /**
     * Validity bounds are plain Strings; no date format is enforced, and nothing checks that from
     * comes before to.
     */
    @Expose
    @SerializedName("valid_from")
    private String valid_from;
    @Expose
    @SerializedName("valid_to")
    private String valid_to;

    @Expose
    @SerializedName("lang")
    private String lang;

    /**
     * Like the other int ids, it goes out as 0 when never set.
     */
    @Expose
    @SerializedName("ref_transfer_type_id_from")
    private int ref_transfer_type_id_from;

    public String getAlternate_mobile() {
        return alternate_mobile;
    }

    public String getApeda_selected_states() {
        return apeda_selected_states;
    }

    /**
     * Returns null if never set, so unboxing the result into an int would throw
     * NullPointerException.
     */
    public Integer getCrop_practice_id() {
        return crop_practice_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getDestination_address() {
        return destination_address;
    }

    public int getDestination_pin() {
        return destination_pin;
    }

    public int getDestination_ref_block_id() {
        return destination_ref_block_id;
    }

    public int getDestination_ref_district_id() {
        return destination_ref_district_id;
    }

    public int getDestination_ref_state_id() {
        return destination_ref_state_id;
    }

    public int getDestination_ref_town_id() {
        return destination_ref_town_id;
    }

    public int getDestination_ref_village_id() {
        return destination_ref_village_id;
    }

    public String getKr_apeda_exporter_profile_id() {
        return kr_apeda_exporter_profile_id;
    }

    public String getLang() {
        return lang;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMinimum_quantity() {
        return minimum_quantity;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProduct_description() {
        return product_description;
    }

    public double getQuantity() {
        return quantity;
    }

    public double getRate() {
        return rate;
    }

    public int getRef_commodity() {
        return ref_commodity;
    }

    public int getRef_commodity_group() {
        return ref_commodity_group;
    }

    public int getRef_measuring_unit_id() {
        return ref_measuring_unit_id;
    }

    public int getRef_parent_commodity() {
        return ref_parent_commodity;
    }

    public int getRef_state_id() {
        return ref_state_id;
    }

    public int getRef_transfer_type_id_from() {
        return ref_transfer_type_id_from;
    }

    public String getRequest_visible() {
        return request_visible;
    }

    public int getSource_city() {
        return source_city;
    }

    public int getSource_ref_town_id() {
        return source_ref_town_id;
    }

    public String getValid_from() {
        return valid_from;
    }

    public String getValid_to() {
        return valid_to;
    }

    public void setAlternate_mobile(String alternate_mobile) {
        this.alternate_mobile = alternate_mobile;
    }

    public void setApeda_selected_states(String apeda_selected_states) {
        this.apeda_selected_states = apeda_selected_states;
    }

    /**
     * Passing null clears the value, and the key is then omitted under default Gson settings.
     */
    public void setCrop_practice_id(Integer crop_practice_id) {
        this.crop_practice_id = crop_practice_id;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public void setDestination_address(String destination_address) {
        this.destination_address = destination_address;
    }

    public void setDestination_pin(int destination_pin) {
        this.destination_pin = destination_pin;
    }

    public void setDestination_ref_block_id(int destination_ref_block_id) {
        this.destination_ref_block_id = destination_ref_block_id;
    }

    public void setDestination_ref_district_id(int destination_ref_district_id) {
        this.destination_ref_district_id = destination_ref_district_id;
    }

    public void setDestination_ref_state_id(int destination_ref_state_id) {
        this.destination_ref_state_id = destination_ref_state_id;
    }

    public void setDestination_ref_town_id(int destination_ref_town_id) {
        this.destination_ref_town_id = destination_ref_town_id;
    }

    public void setDestination_ref_village_id(int destination_ref_village_id) {
        this.destination_ref_village_id = destination_ref_village_id;
    }

    public void setKr_apeda_exporter_profile_id(String kr_apeda_exporter_profile_id) {
        this.kr_apeda_exporter_profile_id = kr_apeda_exporter_profile_id;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMinimum_quantity(String minimum_quantity) {
        this.minimum_quantity = minimum_quantity;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setProduct_description(String product_description) {
        this.product_description = product_description;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public void setRef_commodity(int ref_commodity) {
        this.ref_commodity = ref_commodity;
    }

    public void setRef_commodity_group(int ref_commodity_group) {
        this.ref_commodity_group = ref_commodity_group;
    }

    public void setRef_measuring_unit_id(int ref_measuring_unit_id) {
        this.ref_measuring_unit_id = ref_measuring_unit_id;
    }

    public void setRef_parent_commodity(int ref_parent_commodity) {
        this.ref_parent_commodity = ref_parent_commodity;
    }

    public void setRef_state_id(int ref_state_id) {
        this.ref_state_id = ref_state_id;
    }

    public void setRef_transfer_type_id_from(int ref_transfer_type_id_from) {
        this.ref_transfer_type_id_from = ref_transfer_type_id_from;
    }

    public void setRequest_visible(String request_visible) {
        this.request_visible = request_visible;
    }

    public void setSource_city(int source_city) {
        this.source_city = source_city;
    }

    public void setSource_ref_town_id(int source_ref_town_id) {
        this.source_ref_town_id = source_ref_town_id;
    }

    public void setValid_from(String valid_from) {
        this.valid_from = valid_from;
    }

    public void setValid_to(String valid_to) {
        this.valid_to = valid_to;
    }


}
