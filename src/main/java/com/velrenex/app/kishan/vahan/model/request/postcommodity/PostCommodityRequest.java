/*
 * Gathers the values of a commodity listing into one flat object that Gson writes under snake_case
 * keys: poster contact details, commodity ids, quantity and rate, source location, validity dates,
 * a photograph and coordinates. There is no constructor, so callers fill fields through the
 * setters. Most numeric fields are primitives, so they are always written, as 0 or 0.0 when never
 * set. The String fields and the single Integer are left out while null under Gson's default
 * settings.
 */
package com.velrenex.app.kishan.vahan.model.request.postcommodity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostCommodityRequest {
    /**
     * crop_practice_id is the only boxed Integer here, so among the numeric fields it alone can be
     * missing from the JSON. Every int or double field below is written even when it was never
     * set.
     */
    @Expose
    @SerializedName("crop_practice_id")
    private Integer crop_practice_id;

    @Expose
    @SerializedName("customer_name")
    private String customer_name;

    /**
     * mobile and alternate_mobile are Strings, so a leading zero or a plus sign is kept exactly as
     * entered. This class runs no format check on them.
     */
    @Expose
    @SerializedName("mobile")
    private String mobile;

    @Expose
    @SerializedName("alternate_mobile")
    private String alternate_mobile;

    /**
     * Although it is named as an id, this value is a String and is sent as a quoted JSON string,
     * not as a number.
     */
    @Expose
    @SerializedName("kr_apeda_fpo_profile_id")
    private String kr_apeda_fpo_profile_id;

    /**
     * Nothing here checks that the group, parent and commodity ids belong together. Each is stored
     * exactly as set, and an unset one is sent as 0.
     */
    @Expose
    @SerializedName("ref_commodity_group")
    private int ref_commodity_group;

    @Expose
    @SerializedName("ref_parent_commodity")
    private int ref_parent_commodity;

    @Expose
    @SerializedName("ref_commodity")
    private int ref_commodity;

    @Expose
    @SerializedName("ref_measuring_unit_id")
    private int ref_measuring_unit_id;

    /**
     * quantity is a double, so Gson writes a whole amount with a decimal part: 25 goes out as
     * 25.0. minimum_quantity, by contrast, is a String and goes out as whatever text was set.
     */
    @Expose
    @SerializedName("quantity")
    private double quantity;

    @Expose
    @SerializedName("minimum_quantity")
    private String minimum_quantity;

    /**
     * rate is also a double, so 1250 is written as 1250.0. No code in this class ties it to
     * ref_measuring_unit_id.
     */
    @Expose
    @SerializedName("rate")
    private double rate;


    @Expose
    @SerializedName("source_address")
    private String source_address;

    @Expose
    @SerializedName("ref_transfer_type_id_from")
    private int ref_transfer_type_id_from;


    /**
     * All the source location ids are ints that default to 0. A listing with no town or village
     * set still sends 0 for those keys rather than leaving them out.
     */
    @Expose
    @SerializedName("source_ref_town_id")
    private int source_ref_town_id;

    @Expose
    @SerializedName("source_ref_village_id")
    private int source_ref_village_id;

    @Expose
    @SerializedName("source_ref_state_id")
    private int source_ref_state_id;

    @Expose
    @SerializedName("source_ref_district_id")
    private int source_ref_district_id;

    @Expose
    @SerializedName("source_ref_block_id")
    private int source_ref_block_id;

    /**
     * A PIN entered as text must be parsed to an int before setSource_pin, and the int drops any
     * leading zero. Six digits, such as 110001, fit without overflow.
     */
    @Expose
    @SerializedName("source_pin")
    private int source_pin;

    @Expose
    @SerializedName("source_city")
    private int source_city;


    /**
     * ref_state_id is separate from source_ref_state_id. Both are sent, and nothing here keeps
     * them equal.
     */
    @Expose
    @SerializedName("ref_state_id")
    private int ref_state_id;

    /**
     * The photograph is held as a String, so whatever text the caller stores here is sent
     * unchanged inside the JSON.
     */
    @Expose
    @SerializedName("vehicles_photograph")
    private String vehicles_photograph;

    @Expose
    @SerializedName("request_visible")
    private String request_visible;

    /**
     * The three dates are plain Strings. This class checks neither their format nor whether
     * valid_from comes before valid_to.
     */
    @Expose
    @SerializedName("harvest_date")
    private String harvest_date;

    @Expose
    @SerializedName("valid_from")
    private String valid_from;

    @Expose
    @SerializedName("valid_to")
    private String valid_to;

    /**
     * Latitude and longitude are Strings, so Gson writes them as quoted values, for example
     * "28.61" rather than 28.61.
     */
    @Expose
    @SerializedName("latitude")
    private String latitude;

    @Expose
    @SerializedName("longitude")
    private String longitude;

    @Expose
    @SerializedName("product_description")
    private String product_description;

    @Expose
    @SerializedName("lang")
    private String lang;


    public String getAlternate_mobile() {
        return alternate_mobile;
    }

    /**
     * Returns null when the value was never set. Assigning the result to an int at the call site
     * would then throw NullPointerException during unboxing.
     */
    public Integer getCrop_practice_id() {
        return crop_practice_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getHarvest_date() {
        return harvest_date;
    }

    public String getKr_apeda_fpo_profile_id() {
        return kr_apeda_fpo_profile_id;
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

    /**
     * Returns 0.0 when setQuantity was never called, which looks the same as an explicit zero.
     */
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

    public String getSource_address() {
        return source_address;
    }

    public int getSource_city() {
        return source_city;
    }

    public int getSource_pin() {
        return source_pin;
    }

    public int getSource_ref_block_id() {
        return source_ref_block_id;
    }

    public int getSource_ref_district_id() {
        return source_ref_district_id;
    }

    public int getSource_ref_state_id() {
        return source_ref_state_id;
    }

    public int getSource_ref_town_id() {
        return source_ref_town_id;
    }

    public int getSource_ref_village_id() {
        return source_ref_village_id;
    }

    public String getValid_from() {
        return valid_from;
    }

    public String getValid_to() {
        return valid_to;
    }

    public String getVehicles_photograph() {
        return vehicles_photograph;
    }

    public void setAlternate_mobile(String alternate_mobile) {
        this.alternate_mobile = alternate_mobile;
    }

    /**
     * Accepts null, which clears the value so that Gson's default settings leave crop_practice_id
     * out again.
     */
    public void setCrop_practice_id(Integer crop_practice_id) {
        this.crop_practice_id = crop_practice_id;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public void setHarvest_date(String harvest_date) {
        this.harvest_date = harvest_date;
    }

    public void setKr_apeda_fpo_profile_id(String kr_apeda_fpo_profile_id) {
        this.kr_apeda_fpo_profile_id = kr_apeda_fpo_profile_id;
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

    public void setSource_address(String source_address) {
        this.source_address = source_address;
    }

    public void setSource_city(int source_city) {
        this.source_city = source_city;
    }

    public void setSource_pin(int source_pin) {
        this.source_pin = source_pin;
    }

    public void setSource_ref_block_id(int source_ref_block_id) {
        this.source_ref_block_id = source_ref_block_id;
    }

    public void setSource_ref_district_id(int source_ref_district_id) {
        this.source_ref_district_id = source_ref_district_id;
    }

    public void setSource_ref_state_id(int source_ref_state_id) {
        this.source_ref_state_id = source_ref_state_id;
    }

    public void setSource_ref_town_id(int source_ref_town_id) {
        this.source_ref_town_id = source_ref_town_id;
    }

    public void setSource_ref_village_id(int source_ref_village_id) {
        this.source_ref_village_id = source_ref_village_id;
    }

    public void setValid_from(String valid_from) {
        this.valid_from = valid_from;
    }

    public void setValid_to(String valid_to) {
        this.valid_to = valid_to;
    }

    public void setVehicles_photograph(String vehicles_photograph) {
        this.vehicles_photograph = vehicles_photograph;
    }

}
