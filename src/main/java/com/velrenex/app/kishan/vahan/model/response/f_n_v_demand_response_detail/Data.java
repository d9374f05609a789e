/*
 * Carries one demand record that Gson reads from the data object of a detail reply, with each
 * private field bound to the snake_case JSON key in its SerializedName. The getters and setters
 * only read and write those fields, with no checks or conversion. Quantities, rate and request
 * date arrive as text, so any arithmetic or date handling must parse them first. Keys absent from
 * the JSON leave their fields null.
 */
package com.velrenex.app.kishan.vahan.model.response.f_n_v_demand_response_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    /**
     * SerializedName supplies the exact JSON key, so renaming the Java field keeps the mapping but
     * changing the annotation string breaks it; Expose only takes effect when the Gson instance is
     * built to exclude fields without it.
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
     * Typed as Object, so Gson picks the runtime type from the JSON: a string stays a String, a
     * number becomes a Double (7 reads as 7.0), an object becomes a map and null stays null; check
     * the type before casting.
     */
    @SerializedName("contact_alternate_mobile")
    @Expose
    private Object contactAlternateMobile;
    @SerializedName("contact_mobile")
    @Expose
    private String contactMobile;
    @SerializedName("contact_name")
    @Expose
    private String contactName;
    @SerializedName("crop_type")
    @Expose
    private String cropType;
    @SerializedName("enq_id")
    @Expose
    private String enqId;
    /**
     * The only numeric field here; a missing id leaves null, and a fractional value such as 3.5
     * makes Gson fail the whole parse.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("minimum_quantity")
    @Expose
    private String minimumQuantity;
    /**
     * qtty and qty are separate JSON keys stored independently; neither falls back to the other
     * when one is absent.
     */
    @SerializedName("qtty")
    @Expose
    private String qtty;
    @SerializedName("qty")
    @Expose
    private String qty;
    /**
     * Kept as text; Gson also accepts a bare JSON number here and stores its literal digits, so
     * 120.5 becomes "120.5".
     */
    @SerializedName("rate")
    @Expose
    private String rate;
    @SerializedName("request_date")
    @Expose
    private String requestDate;
    @SerializedName("source")
    @Expose
    private String source;
    @SerializedName("status")
    @Expose
    private String status;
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

    public Object getContactAlternateMobile() {
        return contactAlternateMobile;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public String getContactName() {
        return contactName;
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

    public String getMinimumQuantity() {
        return minimumQuantity;
    }

    public String getQtty() {
        return qtty;
    }

    public String getQty() {
        return qty;
    }

    public String getRate() {
        return rate;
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

    public void setContactAlternateMobile(Object contactAlternateMobile) {
        this.contactAlternateMobile = contactAlternateMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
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

    public void setMinimumQuantity(String minimumQuantity) {
        this.minimumQuantity = minimumQuantity;
    }

    public void setQtty(String qtty) {
        this.qtty = qtty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public void setRate(String rate) {
        this.rate = rate;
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

    public void setVarietyName(String varietyName) {
        this.varietyName = varietyName;
    }
}
