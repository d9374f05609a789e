/*
 * Maps one demand-detail JSON object onto fields for Gson, each bound by @SerializedName to a
 * snake_case key, and exposes them through plain getters and setters that store and return values
 * unchanged. Nearly every value, including rate, qty and minimum_quantity, is kept as a String, so
 * any arithmetic or comparison needs parsing by the caller. The key set overlaps GetFVDatum but
 * adds type, verfication_status and destination in place of harvest_date and source.
 */
package com.velrenex.app.kishan.vahan.model.response.getfandvdemanddetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetFandVDemandDetailDatum {
    /**
     * This is a primitive int, so when "id" is absent Gson leaves it at 0, and 0 cannot be told
     * apart from a missing id.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("request_date")
    @Expose
    private String request_date;
    @SerializedName("enq_id")
    @Expose
    private String enq_id;
    @SerializedName("contact_mobile")
    @Expose
    private String contact_mobile;
    /**
     * The Java name differs from the JSON key "apeda_rcmc_or_email"; the annotation pins the key,
     * so the field can be renamed without changing what is read, but editing the string changes
     * which key is matched.
     */
    @SerializedName("apeda_rcmc_or_email")
    @Expose
    private String apedaRCMCorEmail;
    @SerializedName("contact_alternate_mobile")
    @Expose
    private String contact_alternate_mobile;
    @SerializedName("contact_name")
    @Expose
    private String contact_name;
    @SerializedName("commodity_group")
    @Expose
    private String commodity_group;
    @SerializedName("commodity_name")
    @Expose
    private String commodity_name;
    @SerializedName("variety_name")
    @Expose
    private String variety_name;
    /**
     * Here the Java name cropType also differs from its key "crop_type"; the same holds for
     * minimumQuantity below.
     */
    @SerializedName("crop_type")
    @Expose
    private String cropType;
    @SerializedName("product_description")
    @Expose
    private String product_description;
    /**
     * Gson's string handling also accepts a JSON number here, so {"rate": 12.5} arrives as the
     * text "12.5".
     */
    @SerializedName("rate")
    @Expose
    private String rate;
    @SerializedName("qty")
    @Expose
    private String qty;
    @SerializedName("minimum_quantity")
    @Expose
    private String minimumQuantity;
    /**
     * This status is a String, unlike the Boolean "status" in the wrapper GetFandVDemandDetail;
     * the two keys are read independently of each other.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("type")
    @Expose
    private String type;

    /**
     * The key is spelled "verfication_status", and Gson matches keys by exact, case-sensitive
     * spelling, so a reply using any other spelling leaves this field null.
     */
    @SerializedName("verfication_status")
    @Expose
    private String verfication_status;

    @SerializedName("destination")
    @Expose
    private String destination;


    public String getApedaRCMCorEmail() {
        return apedaRCMCorEmail;
    }

    public String getCommodity_group() {
        return commodity_group;
    }

    public String getCommodity_name() {
        return commodity_name;
    }

    public String getContact_alternate_mobile() {
        return contact_alternate_mobile;
    }

    public String getContact_mobile() {
        return contact_mobile;
    }

    public String getContact_name() {
        return contact_name;
    }

    public String getRate() {
        return rate;
    }

    public String getCropType() {
        return cropType;
    }

    public int getId() {
        return id;
    }

    public String getEnq_id() {
        return enq_id;
    }

    public String getMinimumQuantity() {
        return minimumQuantity;
    }

    public String getProduct_description() {
        return product_description;
    }

    public String getQty() {
        return qty;
    }

    public String getRequest_date() {
        return request_date;
    }

    public String getStatus() {
        return status;
    }

    public String getVariety_name() {
        return variety_name;
    }

    public String getType() {
        return type;
    }

    public String getVerfication_status() {
        return verfication_status;
    }

    /**
     * There is no destination in GetFVDatum, so code handling both record kinds cannot read it
     * from the other.
     */
    public String getDestination() {
        return destination;
    }

    /**
     * Setters assign the given value as is, with no trimming or validation, so whatever is set
     * here is exactly what the matching getter returns.
     */
    public void setApedaRCMCorEmail(String apedaRCMCorEmail) {
        this.apedaRCMCorEmail = apedaRCMCorEmail;
    }

    public void setCommodity_group(String commodity_group) {
        this.commodity_group = commodity_group;
    }

    public void setCommodity_name(String commodity_name) {
        this.commodity_name = commodity_name;
    }

    public void setContact_alternate_mobile(String contact_alternate_mobile) {
        this.contact_alternate_mobile = contact_alternate_mobile;
    }

    public void setContact_mobile(String contact_mobile) {
        this.contact_mobile = contact_mobile;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setCropType(String cropType) {
        this.cropType = cropType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setEnq_id(String enq_id) {
        this.enq_id = enq_id;
    }

    public void setMinimumQuantity(String minimumQuantity) {
        this.minimumQuantity = minimumQuantity;
    }

    public void setProduct_description(String product_description) {
        this.product_description = product_description;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public void setRequest_date(String request_date) {
        this.request_date = request_date;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setVariety_name(String variety_name) {
        this.variety_name = variety_name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVerfication_status(String verfication_status) {
        this.verfication_status = verfication_status;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }
}
