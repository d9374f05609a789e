/*
 * Represents one row of the list that ResEnumPostLoadList holds under its data key. A row carries
 * the commodity group and parent commodity with both ref and enam ids, the weight in quintals,
 * invoice and lot numbers, the user's name and mobile, and fields recording who updated it and
 * when. Implementing Serializable lets a parsed row go through standard Java serialization,
 * because each field is a String, Integer or Boolean.
 */
package com.velrenex.app.kishan.vahan.model.response.enum_post_load_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Every field stays null until Gson, a setter or deserialization sets it, and no field is checked
 * for presence.
 */
public class Datum implements Serializable {

    /**
     * Commodity ids come in mixed types: both ref_ ids and enam_parent_commodity_id are Strings,
     * but enam_commodity_group_id is an Integer, so comparing across them needs a conversion
     * first.
     */
    @SerializedName("ref_commodity_group_id")
    @Expose
    private String refCommodityGroupId;
    @SerializedName("ref_parent_commodity_id")
    @Expose
    private String refParentCommodityId;
    @SerializedName("user_name")
    @Expose
    private String userName;
    @SerializedName("request_id")
    @Expose
    private String requestId;
    /**
     * Weight arrives as text. Code that totals or compares weights must parse it, and a blank or
     * non-numeric value fails at that point rather than when Gson parses the row.
     */
    @SerializedName("weight_in_quintals")
    @Expose
    private String weightInQuintals;

    /**
     * Unlike most fields here, these two keep underscore Java names that match their keys, and
     * their getters and setters follow that spelling.
     */
    @SerializedName("commodity_group_name")
    @Expose
    private String commodity_group_name;

    @SerializedName("parent_commodity_name")
    @Expose
    private String parent_commodity_name;
    @SerializedName("invoice_number")
    @Expose
    private String invoiceNumber;
    /**
     * deleted is a Boolean object, so a row whose JSON lacks the key reads as null rather than
     * false. Test it with Boolean.TRUE.equals.
     */
    @SerializedName("deleted")
    @Expose
    private Boolean deleted;
    @SerializedName("enam_parent_commodity_id")
    @Expose
    private String enamParentCommodityId;
    /**
     * updated_by parses as an Integer here, while the exporter_profile Data reads the same key as
     * a String.
     */
    @SerializedName("updated_by")
    @Expose
    private Integer updatedBy;
    /**
     * id is the row's own Integer id, separate from request_id, which is text.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("enam_commodity_group_id")
    @Expose
    private Integer enamCommodityGroupId;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    /**
     * updated_on and requested_on stay as raw text, so any date ordering or formatting must parse
     * them first.
     */
    @SerializedName("updated_on")
    @Expose
    private String updatedOn;
    @SerializedName("enam_login_id")
    @Expose
    private String enamLoginId;
    @SerializedName("lot_id")
    @Expose
    private String lotId;
    @SerializedName("requested_on")
    @Expose
    private String requestedOn;

    public String getCommodity_group_name() {
        return commodity_group_name;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public Integer getEnamCommodityGroupId() {
        return enamCommodityGroupId;
    }

    public String getEnamLoginId() {
        return enamLoginId;
    }

    public String getEnamParentCommodityId() {
        return enamParentCommodityId;
    }

    public Integer getId() {
        return id;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public String getLotId() {
        return lotId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getParent_commodity_name() {
        return parent_commodity_name;
    }

    public String getRefCommodityGroupId() {
        return refCommodityGroupId;
    }

    public String getRefParentCommodityId() {
        return refParentCommodityId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getRequestedOn() {
        return requestedOn;
    }

    public Integer getUpdatedBy() {
        return updatedBy;
    }

    public String getUpdatedOn() {
        return updatedOn;
    }

    public String getUserName() {
        return userName;
    }

    public String getWeightInQuintals() {
        return weightInQuintals;
    }

    public void setCommodity_group_name(String commodity_group_name) {
        this.commodity_group_name = commodity_group_name;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public void setEnamCommodityGroupId(Integer enamCommodityGroupId) {
        this.enamCommodityGroupId = enamCommodityGroupId;
    }

    public void setEnamLoginId(String enamLoginId) {
        this.enamLoginId = enamLoginId;
    }

    public void setEnamParentCommodityId(String enamParentCommodityId) {
        this.enamParentCommodityId = enamParentCommodityId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public void setLotId(String lotId) {
        this.lotId = lotId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setParent_commodity_name(String parent_commodity_name) {
        this.parent_commodity_name = parent_commodity_name;
    }

    public void setRefCommodityGroupId(String refCommodityGroupId) {
        this.refCommodityGroupId = refCommodityGroupId;
    }

    public void setRefParentCommodityId(String refParentCommodityId) {
        this.refParentCommodityId = refParentCommodityId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setRequestedOn(String requestedOn) {
        this.requestedOn = requestedOn;
    }

    public void setUpdatedBy(Integer updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedOn(String updatedOn) {
        this.updatedOn = updatedOn;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWeightInQuintals(String weightInQuintals) {
        this.weightInQuintals = weightInQuintals;
    }



}
