/*
 * Models one row of the trader sale list, read by Gson from the data array with each field tied to
 * the JSON key in its SerializedName. The getters and setters only move values in and out. Apart
 * from the Integer id, every field is a String, so quantities and dates need parsing by the
 * caller. Any missing key leaves its field null.
 */
package com.velrenex.app.kishan.vahan.model.response.f_v_trader;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    /**
     * Binding works through the SerializedName strings, not the field names, so a JSON rename
     * needs only the annotation changed; Expose matters only for a Gson built to skip unannotated
     * fields.
     */
    @SerializedName("apeda_rcmc_or_email")
    @Expose
    private String apedaRCMCorEmail;
    @SerializedName("commodity_group")
    @Expose
    private String commodityGroup;
    @SerializedName("commodity_name")
    @Expose
    private String commodityName;
    /**
     * Typed String here, unlike the Object field under the same key in the demand-detail Data, so
     * a JSON object or array under this key makes Gson throw instead of keeping it.
     */
    @SerializedName("contact_alternate_mobile")
    @Expose
    private String contactAlternateMobile;
    @SerializedName("contact_person_mobile")
    @Expose
    private String contactPersonMobile;
    @SerializedName("contact_person_name")
    @Expose
    private String contactPersonName;
    @SerializedName("crop_type")
    @Expose
    private String cropType;
    @SerializedName("enq_id")
    @Expose
    private String enqId;
    /**
     * A missing id leaves null, so unboxing to int must be guarded; a non-integral number fails
     * the parse.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Image is stored as text without checks; an empty or null value must be handled by whatever
     * loads it.
     */
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("minimum_quantity")
    @Expose
    private String minimumQuantity;
    /**
     * qtty and qty come from two distinct keys and are never merged; a reply may fill one, both or
     * neither.
     */
    @SerializedName("qtty")
    @Expose
    private String qtty;
    @SerializedName("qty")
    @Expose
    private String qty;
    /**
     * Request date is raw text with no format enforced here; parse it with a formatter matching
     * the server's output before ordering rows by date.
     */
    @SerializedName("request_date")
    @Expose
    private String requestDate;
    @SerializedName("source")
    @Expose
    private String source;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * type and status are free text, so comparisons against them must match the server's exact
     * strings, including case.
     */
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("variety_name")
    @Expose
    private String varietyName;

    public String getApedaRCMCorEmail() {
        return apedaRCMCorEmail;
    }

    public String getCommodityGroup() {
        return commodityGroup;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public String getContactAlternateMobile() {
        return contactAlternateMobile;
    }

    public String getContactPersonMobile() {
        return contactPersonMobile;
    }

    public String getContactPersonName() {
        return contactPersonName;
    }

    public String getCropType() {
        return cropType;
    }

    public String getEnqId() {
        return enqId;
    }

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getMinimumQuantity() {
        return minimumQuantity;
    }

    public String getQtty() {
        return qtty;
    }

    public String getQty() {
        return qty;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public String getSource() {
        return source;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getVarietyName() {
        return varietyName;
    }

    public void setApedaRCMCorEmail(String apedaRCMCorEmail) {
        this.apedaRCMCorEmail = apedaRCMCorEmail;
    }

    public void setCommodityGroup(String commodityGroup) {
        this.commodityGroup = commodityGroup;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public void setContactAlternateMobile(String contactAlternateMobile) {
        this.contactAlternateMobile = contactAlternateMobile;
    }

    public void setContactPersonMobile(String contactPersonMobile) {
        this.contactPersonMobile = contactPersonMobile;
    }

    public void setContactPersonName(String contactPersonName) {
        this.contactPersonName = contactPersonName;
    }

    public void setCropType(String cropType) {
        this.cropType = cropType;
    }

    public void setEnqId(String enqId) {
        this.enqId = enqId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMinimumQuantity(String minimumQuantity) {
        this.minimumQuantity = minimumQuantity;
    }

    public void setQtty(String qtty) {
        this.qtty = qtty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public void setRequestDate(String requestDate) {
        this.requestDate = requestDate;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVarietyName(String varietyName) {
        this.varietyName = varietyName;
    }
}
