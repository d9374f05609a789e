/*
 * Describes one transport-request row read by Gson: customer and contact details, commodity names,
 * load type, vehicle count, weights, a date range and two endpoints. Each endpoint appears twice,
 * once as reference ids for state, district, block and village and once as display names, plus an
 * address, a pin and a from or to label. ResReqidDetails carries a list of these under its data
 * key. Fields typed Object take whatever JSON type the server sends, so readers must check the
 * runtime type before casting.
 */
package com.velrenex.app.kishan.vahan.model.response.vehicletype;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    /**
     * Unlike mobile, this is left as Object. A JSON number such as 9000000001 would arrive as
     * Double, and its toString gives 9.000000001E9 rather than the digits.
     */
    @SerializedName("alternate_mobile")
    @Expose
    private Object alternateMobile;
    @SerializedName("commodity_group_name")
    @Expose
    private String commodityGroupName;
    @SerializedName("customer_name")
    @Expose
    private String customerName;
    /**
     * A string address arrives as String and a JSON null as null, so test instanceof String before
     * casting.
     */
    @SerializedName("destination_address")
    @Expose
    private Object destinationAddress;
    /**
     * A numeric pin such as 123456 comes back as Double 123456.0 and needs an int conversion
     * before display, while a quoted pin stays a String.
     */
    @SerializedName("destination_pin")
    @Expose
    private Object destinationPin;
    /**
     * These Integer ids stay null when their key is missing or null, and unboxing them into int
     * then throws NullPointerException.
     */
    @SerializedName("destination_ref_block_id")
    @Expose
    private Integer destinationRefBlockId;
    @SerializedName("destination_ref_district_id")
    @Expose
    private Integer destinationRefDistrictId;
    @SerializedName("destination_ref_state_id")
    @Expose
    private Integer destinationRefStateId;
    /**
     * Unlike the other destination reference ids, this one is Object. A numeric id such as 42
     * therefore arrives as Double 42.0, and a cast to Integer throws ClassCastException.
     */
    @SerializedName("destination_ref_village_id")
    @Expose
    private Object destinationRefVillageId;
    /**
     * Plain text under the from key, held apart from the from_*_name fields; nothing here joins
     * them or checks them against each other.
     */
    @SerializedName("from")
    @Expose
    private String from;
    /**
     * Object while the other from names are String. A string name arrives as String, so check for
     * null before calling toString to get the name.
     */
    @SerializedName("from_block_name")
    @Expose
    private Object fromBlockName;
    @SerializedName("from_district_name")
    @Expose
    private String fromDistrictName;
    @SerializedName("from_state_name")
    @Expose
    private String fromStateName;
    @SerializedName("from_village_name")
    @Expose
    private String fromVillageName;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("load_type")
    @Expose
    private String loadType;
    /**
     * Text, so a ten-digit number fits whether it comes as a JSON number or a string.
     */
    @SerializedName("mobile")
    @Expose
    private String mobile;
    /**
     * Integer, so a fractional JSON value like 2.5 makes Gson throw JsonSyntaxException and the
     * whole reply fails to parse, while a quoted "3" still reads as 3.
     */
    @SerializedName("number_of_vehical")
    @Expose
    private Integer numberOfVehical;
    @SerializedName("parent_commodity_name")
    @Expose
    private String parentCommodityName;
    /**
     * Text, so a numeric request id keeps its digits as written: JSON 1001 becomes "1001".
     */
    @SerializedName("request_id")
    @Expose
    private String requestId;
    @SerializedName("source_address")
    @Expose
    private String sourceAddress;
    /**
     * Same Object handling as destinationPin: a number arrives as Double and a quoted value stays
     * a String.
     */
    @SerializedName("source_pin")
    @Expose
    private Object sourcePin;
    /**
     * Object on the source side, while the destination block id is Integer. The reverse holds for
     * village ids, so each side needs its own type handling.
     */
    @SerializedName("source_ref_block_id")
    @Expose
    private Object sourceRefBlockId;
    @SerializedName("source_ref_district_id")
    @Expose
    private Integer sourceRefDistrictId;
    @SerializedName("source_ref_state_id")
    @Expose
    private Integer sourceRefStateId;
    @SerializedName("source_ref_village_id")
    @Expose
    private Integer sourceRefVillageId;
    /**
     * Both transport dates are raw strings in whatever format the server sends. No parsing happens
     * here, and nothing checks that the from date comes before the to date.
     */
    @SerializedName("tansportation_from_date")
    @Expose
    private String tansportationFromDate;
    @SerializedName("tansportation_to_date")
    @Expose
    private String tansportationToDate;
    @SerializedName("to")
    @Expose
    private String to;
    @SerializedName("to_block_name")
    @Expose
    private String toBlockName;
    @SerializedName("to_district_name")
    @Expose
    private String toDistrictName;
    @SerializedName("to_state_name")
    @Expose
    private String toStateName;
    /**
     * Object while fromVillageName is String, so code that shows both sides must handle each type
     * separately.
     */
    @SerializedName("to_village_name")
    @Expose
    private Object toVillageName;
    @SerializedName("updated_on")
    @Expose
    private String updatedOn;
    /**
     * Both weights arrive as text, in metric tons and in quintals, and nothing here keeps the two
     * consistent. Arithmetic needs Double.parseDouble plus a check for null or empty text, which
     * throws NumberFormatException. For example, "1.5" parses to 1.5 metric tons, which equals 15
     * quintals.
     */
    @SerializedName("weignt_in_mt")
    @Expose
    private String weigntInMt;
    @SerializedName("weignt_in_quintals")
    @Expose
    private String weigntInQuintals;

    public Object getAlternateMobile() {
        return alternateMobile;
    }

    public void setAlternateMobile(Object alternateMobile) {
        this.alternateMobile = alternateMobile;
    }

    public String getCommodityGroupName() {
        return commodityGroupName;
    }

    public void setCommodityGroupName(String commodityGroupName) {
        this.commodityGroupName = commodityGroupName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public Object getDestinationAddress() {
        return destinationAddress;
    }

    public void setDestinationAddress(Object destinationAddress) {
        this.destinationAddress = destinationAddress;
    }

    public Object getDestinationPin() {
        return destinationPin;
    }

    public void setDestinationPin(Object destinationPin) {
        this.destinationPin = destinationPin;
    }

    public Integer getDestinationRefBlockId() {
        return destinationRefBlockId;
    }

    public void setDestinationRefBlockId(Integer destinationRefBlockId) {
        this.destinationRefBlockId = destinationRefBlockId;
    }

    public Integer getDestinationRefDistrictId() {
        return destinationRefDistrictId;
    }

    public void setDestinationRefDistrictId(Integer destinationRefDistrictId) {
        this.destinationRefDistrictId = destinationRefDistrictId;
    }

    public Integer getDestinationRefStateId() {
        return destinationRefStateId;
    }

    public void setDestinationRefStateId(Integer destinationRefStateId) {
        this.destinationRefStateId = destinationRefStateId;
    }

    public Object getDestinationRefVillageId() {
        return destinationRefVillageId;
    }

    public void setDestinationRefVillageId(Object destinationRefVillageId) {
        this.destinationRefVillageId = destinationRefVillageId;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public Object getFromBlockName() {
        return fromBlockName;
    }

    public void setFromBlockName(Object fromBlockName) {
        this.fromBlockName = fromBlockName;
    }

    public String getFromDistrictName() {
        return fromDistrictName;
    }

    public void setFromDistrictName(String fromDistrictName) {
        this.fromDistrictName = fromDistrictName;
    }

    public String getFromStateName() {
        return fromStateName;
    }

    public void setFromStateName(String fromStateName) {
        this.fromStateName = fromStateName;
    }

    public String getFromVillageName() {
        return fromVillageName;
    }

    public void setFromVillageName(String fromVillageName) {
        this.fromVillageName = fromVillageName;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getLoadType() {
        return loadType;
    }

    public void setLoadType(String loadType) {
        this.loadType = loadType;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Integer getNumberOfVehical() {
        return numberOfVehical;
    }

    public void setNumberOfVehical(Integer numberOfVehical) {
        this.numberOfVehical = numberOfVehical;
    }

    public String getParentCommodityName() {
        return parentCommodityName;
    }

    public void setParentCommodityName(String parentCommodityName) {
        this.parentCommodityName = parentCommodityName;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getSourceAddress() {
        return sourceAddress;
    }

    public void setSourceAddress(String sourceAddress) {
        this.sourceAddress = sourceAddress;
    }

    public Object getSourcePin() {
        return sourcePin;
    }

    public void setSourcePin(Object sourcePin) {
        this.sourcePin = sourcePin;
    }

    public Object getSourceRefBlockId() {
        return sourceRefBlockId;
    }

    public void setSourceRefBlockId(Object sourceRefBlockId) {
        this.sourceRefBlockId = sourceRefBlockId;
    }

    public Integer getSourceRefDistrictId() {
        return sourceRefDistrictId;
    }

    public void setSourceRefDistrictId(Integer sourceRefDistrictId) {
        this.sourceRefDistrictId = sourceRefDistrictId;
    }

    public Integer getSourceRefStateId() {
        return sourceRefStateId;
    }

    public void setSourceRefStateId(Integer sourceRefStateId) {
        this.sourceRefStateId = sourceRefStateId;
    }

    public Integer getSourceRefVillageId() {
        return sourceRefVillageId;
    }

    public void setSourceRefVillageId(Integer sourceRefVillageId) {
        this.sourceRefVillageId = sourceRefVillageId;
    }

    public String getTansportationFromDate() {
        return tansportationFromDate;
    }

    public void setTansportationFromDate(String tansportationFromDate) {
        this.tansportationFromDate = tansportationFromDate;
    }

    public String getTansportationToDate() {
        return tansportationToDate;
    }

    public void setTansportationToDate(String tansportationToDate) {
        this.tansportationToDate = tansportationToDate;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getToBlockName() {
        return toBlockName;
    }

    public void setToBlockName(String toBlockName) {
        this.toBlockName = toBlockName;
    }

    public String getToDistrictName() {
        return toDistrictName;
    }

    public void setToDistrictName(String toDistrictName) {
        this.toDistrictName = toDistrictName;
    }

    public String getToStateName() {
        return toStateName;
    }

    public void setToStateName(String toStateName) {
        this.toStateName = toStateName;
    }

    public Object getToVillageName() {
        return toVillageName;
    }

    public void setToVillageName(Object toVillageName) {
        this.toVillageName = toVillageName;
    }

    public String getUpdatedOn() {
        return updatedOn;
    }

    public void setUpdatedOn(String updatedOn) {
        this.updatedOn = updatedOn;
    }

    public String getWeigntInMt() {
        return weigntInMt;
    }

    public void setWeigntInMt(String weigntInMt) {
        this.weigntInMt = weigntInMt;
    }

    public String getWeigntInQuintals() {
        return weigntInQuintals;
    }

    public void setWeigntInQuintals(String weigntInQuintals) {
        this.weigntInQuintals = weigntInQuintals;
    }

}
