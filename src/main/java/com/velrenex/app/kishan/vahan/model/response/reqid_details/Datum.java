/*
 * Carries one record of the data array in ResReqidDetails and ResRequestidDetails: a request with
 * contact numbers, commodity and load strings, source and destination names and reference ids, a
 * date range and two weights. Gson fills each field from the JSON key in its @SerializedName
 * annotation, and every getter and setter only reads or writes its own field with no conversion or
 * check. Paired source and destination fields do not share types, so code must not assume a value
 * read on one side can be handled like its counterpart.
 */
package com.velrenex.app.kishan.vahan.model.response.reqid_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    /**
     * alternateMobile and mobile are Strings, so leading zeros or a plus sign arrive as sent and
     * no numeric range or format is checked here.
     */
    @Expose
    @SerializedName("alternate_mobile")
    private String alternateMobile;
    /**
     * The commodity group name and parent commodity name are separate strings; nothing in this
     * class links one to the other.
     */
    @Expose
    @SerializedName("commodity_group_name")
    private String commodityGroupName;
    @Expose
    @SerializedName("customer_name")
    private String customerName;
    /**
     * destinationAddress is Object while sourceAddress is String, so Gson chooses the runtime type
     * from the JSON: a string becomes String, an object becomes a Map, a number becomes Double,
     * and JSON null or a missing key leaves null.
     */
    @Expose
    @SerializedName("destination_address")
    private Object destinationAddress;
    /**
     * A numeric destination_pin arrives as Double, for example 5 is stored as 5.0, so code
     * comparing it with an int or formatting it as text must convert first.
     */
    @Expose
    @SerializedName("destination_pin")
    private Object destinationPin;
    /**
     * The destination block, district and state ids are Integer, so a missing key gives null
     * rather than 0 and unboxing must be guarded.
     */
    @Expose
    @SerializedName("destination_ref_block_id")
    private Integer destinationRefBlockId;
    @Expose
    @SerializedName("destination_ref_district_id")
    private Integer destinationRefDistrictId;
    @Expose
    @SerializedName("destination_ref_state_id")
    private Integer destinationRefStateId;
    /**
     * destinationRefVillageId is Object whereas sourceRefVillageId is Integer, so the two cannot
     * be compared with equals directly; a JSON value 7 lands here as Double 7.0 but on the source
     * side as Integer 7.
     */
    @Expose
    @SerializedName("destination_ref_village_id")
    private Object destinationRefVillageId;
    /**
     * from and to are plain strings held next to separate state, district, block and village name
     * fields; nothing here derives one from the others.
     */
    @Expose
    @SerializedName("from")
    private String from;
    /**
     * fromBlockName is Object but toBlockName is String, so reading it as text needs a type check,
     * and String.valueOf on a missing value gives the four letters null.
     */
    @Expose
    @SerializedName("from_block_name")
    private Object fromBlockName;
    @Expose
    @SerializedName("from_district_name")
    private String fromDistrictName;
    @Expose
    @SerializedName("from_state_name")
    private String fromStateName;
    @Expose
    @SerializedName("from_village_name")
    private String fromVillageName;
    /**
     * id is an Integer and requestId a String; they are separate fields and neither is derived
     * from the other.
     */
    @Expose
    @SerializedName("id")
    private Integer id;
    /**
     * loadType is kept as the raw string from the reply, with no set of allowed values enforced
     * here.
     */
    @Expose
    @SerializedName("load_type")
    private String loadType;
    @Expose
    @SerializedName("mobile")
    private String mobile;
    /**
     * numberOfVehical is null, not zero, when the key is missing, so unboxing it into an int
     * throws a NullPointerException.
     */
    @Expose
    @SerializedName("number_of_vehical")
    private Integer numberOfVehical;
    @Expose
    @SerializedName("parent_commodity_name")
    private String parentCommodityName;
    @Expose
    @SerializedName("request_id")
    private String requestId;
    @Expose
    @SerializedName("source_address")
    private String sourceAddress;
    /**
     * sourcePin is Object like destinationPin, so a numeric value arrives as Double and a quoted
     * one as String.
     */
    @Expose
    @SerializedName("source_pin")
    private Object sourcePin;
    /**
     * sourceRefBlockId is Object while destinationRefBlockId is Integer, the reverse of the
     * village id pairing.
     */
    @Expose
    @SerializedName("source_ref_block_id")
    private Object sourceRefBlockId;
    /**
     * The source district, state and village ids are Integer and become null, not 0, when absent.
     */
    @Expose
    @SerializedName("source_ref_district_id")
    private Integer sourceRefDistrictId;
    @Expose
    @SerializedName("source_ref_state_id")
    private Integer sourceRefStateId;
    @Expose
    @SerializedName("source_ref_village_id")
    private Integer sourceRefVillageId;
    /**
     * Gson matches these key strings character for character against the reply, so they must stay
     * spelled exactly as written; any other spelling leaves both date fields null. Both dates are
     * kept as raw strings with no parsing or ordering check.
     */
    @Expose
    @SerializedName("tansportation_from_date")
    private String tansportationFromDate;
    @Expose
    @SerializedName("tansportation_to_date")
    private String tansportationToDate;
    @Expose
    @SerializedName("to")
    private String to;
    @Expose
    @SerializedName("to_block_name")
    private String toBlockName;
    @Expose
    @SerializedName("to_district_name")
    private String toDistrictName;
    @Expose
    @SerializedName("to_state_name")
    private String toStateName;
    /**
     * toVillageName is Object whereas fromVillageName is String.
     */
    @Expose
    @SerializedName("to_village_name")
    private Object toVillageName;
    /**
     * updatedOn is an unparsed string exactly as the reply sent it.
     */
    @Expose
    @SerializedName("updated_on")
    private String updatedOn;
    /**
     * Both weights are strings, so arithmetic needs parsing first and a non-numeric value fails
     * only at that point, not during deserialization; the two are stored independently and nothing
     * here keeps them consistent.
     */
    @Expose
    @SerializedName("weignt_in_mt")
    private String weigntInMt;
    @Expose
    @SerializedName("weignt_in_quintals")
    private String weigntInQuintals;

    /**
     * 
     * @return
     *     The alternateMobile
     */
    public String getAlternateMobile() {
        return alternateMobile;
    }

    /**
     * 
     * @param alternateMobile
     *     The alternate_mobile
     */
    public void setAlternateMobile(String alternateMobile) {
        this.alternateMobile = alternateMobile;
    }

    /**
     * 
     * @return
     *     The commodityGroupName
     */
    public String getCommodityGroupName() {
        return commodityGroupName;
    }

    /**
     * 
     * @param commodityGroupName
     *     The commodity_group_name
     */
    public void setCommodityGroupName(String commodityGroupName) {
        this.commodityGroupName = commodityGroupName;
    }

    /**
     * 
     * @return
     *     The customerName
     */
    public String getCustomerName() {
        return customerName;
    }

    /**
     * 
     * @param customerName
     *     The customer_name
     */
    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    /**
     * 
     * @return
     *     The destinationAddress
     */
    public Object getDestinationAddress() {
        // Returns whatever Gson stored, so callers need an instanceof check before casting;
        // casting a Double or Map to String throws ClassCastException.
        return destinationAddress;
    }

    /**
     * 
     * @param destinationAddress
     *     The destination_address
     */
    public void setDestinationAddress(Object destinationAddress) {
        // Accepts any Object, so code can store a value of a different kind than Gson would have
        // produced for the same key.
        this.destinationAddress = destinationAddress;
    }

    /**
     * 
     * @return
     *     The destinationPin
     */
    public Object getDestinationPin() {
        // May return Double, String or null depending on the reply.
        return destinationPin;
    }

    /**
     * 
     * @param destinationPin
     *     The destination_pin
     */
    public void setDestinationPin(Object destinationPin) {
        this.destinationPin = destinationPin;
    }

    /**
     * 
     * @return
     *     The destinationRefBlockId
     */
    public Integer getDestinationRefBlockId() {
        return destinationRefBlockId;
    }

    /**
     * 
     * @param destinationRefBlockId
     *     The destination_ref_block_id
     */
    public void setDestinationRefBlockId(Integer destinationRefBlockId) {
        this.destinationRefBlockId = destinationRefBlockId;
    }

    /**
     * 
     * @return
     *     The destinationRefDistrictId
     */
    public Integer getDestinationRefDistrictId() {
        return destinationRefDistrictId;
    }

    /**
     * 
     * @param destinationRefDistrictId
     *     The destination_ref_district_id
     */
    public void setDestinationRefDistrictId(Integer destinationRefDistrictId) {
        this.destinationRefDistrictId = destinationRefDistrictId;
    }

    /**
     * 
     * @return
     *     The destinationRefStateId
     */
    public Integer getDestinationRefStateId() {
        return destinationRefStateId;
    }

    /**
     * 
     * @param destinationRefStateId
     *     The destination_ref_state_id
     */
    public void setDestinationRefStateId(Integer destinationRefStateId) {
        this.destinationRefStateId = destinationRefStateId;
    }

    /**
     * 
     * @return
     *     The destinationRefVillageId
     */
    public Object getDestinationRefVillageId() {
        // May return Double, String or null, unlike getSourceRefVillageId, which returns Integer.
        return destinationRefVillageId;
    }

    /**
     * 
     * @param destinationRefVillageId
     *     The destination_ref_village_id
     */
    public void setDestinationRefVillageId(Object destinationRefVillageId) {
        this.destinationRefVillageId = destinationRefVillageId;
    }

    /**
     * 
     * @return
     *     The from
     */
    public String getFrom() {
        return from;
    }

    /**
     * 
     * @param from
     *     The from
     */
    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * 
     * @return
     *     The fromBlockName
     */
    public Object getFromBlockName() {
        // May return a String, Map or null depending on the reply.
        return fromBlockName;
    }

    /**
     * 
     * @param fromBlockName
     *     The from_block_name
     */
    public void setFromBlockName(Object fromBlockName) {
        this.fromBlockName = fromBlockName;
    }

    /**
     * 
     * @return
     *     The fromDistrictName
     */
    public String getFromDistrictName() {
        return fromDistrictName;
    }

    /**
     * 
     * @param fromDistrictName
     *     The from_district_name
     */
    public void setFromDistrictName(String fromDistrictName) {
        this.fromDistrictName = fromDistrictName;
    }

    /**
     * 
     * @return
     *     The fromStateName
     */
    public String getFromStateName() {
        return fromStateName;
    }

    /**
     * 
     * @param fromStateName
     *     The from_state_name
     */
    public void setFromStateName(String fromStateName) {
        this.fromStateName = fromStateName;
    }

    /**
     * 
     * @return
     *     The fromVillageName
     */
    public String getFromVillageName() {
        return fromVillageName;
    }

    /**
     * 
     * @param fromVillageName
     *     The from_village_name
     */
    public void setFromVillageName(String fromVillageName) {
        this.fromVillageName = fromVillageName;
    }

    /**
     * 
     * @return
     *     The id
     */
    public Integer getId() {
        return id;
    }

    /**
     * 
     * @param id
     *     The id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * 
     * @return
     *     The loadType
     */
    public String getLoadType() {
        return loadType;
    }

    /**
     * 
     * @param loadType
     *     The load_type
     */
    public void setLoadType(String loadType) {
        this.loadType = loadType;
    }

    /**
     * 
     * @return
     *     The mobile
     */
    public String getMobile() {
        return mobile;
    }

    /**
     * 
     * @param mobile
     *     The mobile
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * 
     * @return
     *     The numberOfVehical
     */
    public Integer getNumberOfVehical() {
        // Returns the Integer wrapper, null when the key was absent.
        return numberOfVehical;
    }

    /**
     * 
     * @param numberOfVehical
     *     The number_of_vehical
     */
    public void setNumberOfVehical(Integer numberOfVehical) {
        this.numberOfVehical = numberOfVehical;
    }

    /**
     * 
     * @return
     *     The parentCommodityName
     */
    public String getParentCommodityName() {
        return parentCommodityName;
    }

    /**
     * 
     * @param parentCommodityName
     *     The parent_commodity_name
     */
    public void setParentCommodityName(String parentCommodityName) {
        this.parentCommodityName = parentCommodityName;
    }

    /**
     * 
     * @return
     *     The requestId
     */
    public String getRequestId() {
        return requestId;
    }

    /**
     * 
     * @param requestId
     *     The request_id
     */
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /**
     * 
     * @return
     *     The sourceAddress
     */
    public String getSourceAddress() {
        return sourceAddress;
    }

    /**
     * 
     * @param sourceAddress
     *     The source_address
     */
    public void setSourceAddress(String sourceAddress) {
        this.sourceAddress = sourceAddress;
    }

    /**
     * 
     * @return
     *     The sourcePin
     */
    public Object getSourcePin() {
        return sourcePin;
    }

    /**
     * 
     * @param sourcePin
     *     The source_pin
     */
    public void setSourcePin(Object sourcePin) {
        this.sourcePin = sourcePin;
    }

    /**
     * 
     * @return
     *     The sourceRefBlockId
     */
    public Object getSourceRefBlockId() {
        // Returns Object, while getDestinationRefBlockId returns Integer.
        return sourceRefBlockId;
    }

    /**
     * 
     * @param sourceRefBlockId
     *     The source_ref_block_id
     */
    public void setSourceRefBlockId(Object sourceRefBlockId) {
        this.sourceRefBlockId = sourceRefBlockId;
    }

    /**
     * 
     * @return
     *     The sourceRefDistrictId
     */
    public Integer getSourceRefDistrictId() {
        return sourceRefDistrictId;
    }

    /**
     * 
     * @param sourceRefDistrictId
     *     The source_ref_district_id
     */
    public void setSourceRefDistrictId(Integer sourceRefDistrictId) {
        this.sourceRefDistrictId = sourceRefDistrictId;
    }

    /**
     * 
     * @return
     *     The sourceRefStateId
     */
    public Integer getSourceRefStateId() {
        return sourceRefStateId;
    }

    /**
     * 
     * @param sourceRefStateId
     *     The source_ref_state_id
     */
    public void setSourceRefStateId(Integer sourceRefStateId) {
        this.sourceRefStateId = sourceRefStateId;
    }

    /**
     * 
     * @return
     *     The sourceRefVillageId
     */
    public Integer getSourceRefVillageId() {
        return sourceRefVillageId;
    }

    /**
     * 
     * @param sourceRefVillageId
     *     The source_ref_village_id
     */
    public void setSourceRefVillageId(Integer sourceRefVillageId) {
        this.sourceRefVillageId = sourceRefVillageId;
    }

    /**
     * 
     * @return
     *     The tansportationFromDate
     */
    public String getTansportationFromDate() {
        return tansportationFromDate;
    }

    /**
     * 
     * @param tansportationFromDate
     *     The tansportation_from_date
     */
    public void setTansportationFromDate(String tansportationFromDate) {
        this.tansportationFromDate = tansportationFromDate;
    }

    /**
     * 
     * @return
     *     The tansportationToDate
     */
    public String getTansportationToDate() {
        return tansportationToDate;
    }

    /**
     * 
     * @param tansportationToDate
     *     The tansportation_to_date
     */
    public void setTansportationToDate(String tansportationToDate) {
        this.tansportationToDate = tansportationToDate;
    }

    /**
     * 
     * @return
     *     The to
     */
    public String getTo() {
        return to;
    }

    /**
     * 
     * @param to
     *     The to
     */
    public void setTo(String to) {
        this.to = to;
    }

    /**
     * 
     * @return
     *     The toBlockName
     */
    public String getToBlockName() {
        return toBlockName;
    }

    /**
     * 
     * @param toBlockName
     *     The to_block_name
     */
    public void setToBlockName(String toBlockName) {
        this.toBlockName = toBlockName;
    }

    /**
     * 
     * @return
     *     The toDistrictName
     */
    public String getToDistrictName() {
        return toDistrictName;
    }

    /**
     * 
     * @param toDistrictName
     *     The to_district_name
     */
    public void setToDistrictName(String toDistrictName) {
        this.toDistrictName = toDistrictName;
    }

    /**
     * 
     * @return
     *     The toStateName
     */
    public String getToStateName() {
        return toStateName;
    }

    /**
     * 
     * @param toStateName
     *     The to_state_name
     */
    public void setToStateName(String toStateName) {
        this.toStateName = toStateName;
    }

    /**
     * 
     * @return
     *     The toVillageName
     */
    public Object getToVillageName() {
        // Returns Object, while getFromVillageName returns String.
        return toVillageName;
    }

    /**
     * 
     * @param toVillageName
     *     The to_village_name
     */
    public void setToVillageName(Object toVillageName) {
        this.toVillageName = toVillageName;
    }

    /**
     * 
     * @return
     *     The updatedOn
     */
    public String getUpdatedOn() {
        return updatedOn;
    }

    /**
     * 
     * @param updatedOn
     *     The updated_on
     */
    public void setUpdatedOn(String updatedOn) {
        this.updatedOn = updatedOn;
    }

    /**
     * 
     * @return
     *     The weigntInMt
     */
    public String getWeigntInMt() {
        // Returns the raw string; parsing it, for example with Double.parseDouble, is left to the
        // caller.
        return weigntInMt;
    }

    /**
     * 
     * @param weigntInMt
     *     The weignt_in_mt
     */
    public void setWeigntInMt(String weigntInMt) {
        this.weigntInMt = weigntInMt;
    }

    /**
     * 
     * @return
     *     The weigntInQuintals
     */
    public String getWeigntInQuintals() {
        return weigntInQuintals;
    }

    /**
     * 
     * @param weigntInQuintals
     *     The weignt_in_quintals
     */
    public void setWeigntInQuintals(String weigntInQuintals) {
        this.weigntInQuintals = weigntInQuintals;
    }

}
