/*
 * Holds the single "data" object of FandVResponseData, which Gson fills field by field from the
 * reply. Most of its keys (enq_id, source, qty, crop_type, status, request_date, the commodity and
 * variety names, minimum_quantity and apeda_rcmc_or_email) are also keys of FandVDemandDatum.
 * rate, the contact fields and verfication_status appear only here, and image, type and
 * responseCount are not present. Every value except id is a string and passes through the
 * accessors unchanged.
 */
package com.velrenex.app.kishan.vahan.model.response.fandvresponselist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Fandvdata {

    /**
     * rate is text like qty and minimumQuantity, so any arithmetic with it needs a parse and a
     * plan for null or non-numeric values.
     */
    @SerializedName("rate")
    @Expose
    private String rate;
    /**
     * This field, together with contact_mobile and contact_name below, holds contact data as plain
     * strings with no format check; an absent key leaves the field null.
     */
    @SerializedName("contact_alternate_mobile")
    @Expose
    private String contact_alternate_mobile;
    @SerializedName("source")
    @Expose
    private String source;
    @SerializedName("enq_id")
    @Expose
    private String enq_id;
    @SerializedName("contact_name")
    @Expose
    private String contact_name;
    @SerializedName("apeda_rcmc_or_email")
    @Expose
    private String apedaRCMCorEmail;
    @SerializedName("commodity_group")
    @Expose
    private String commodity_group;
    @SerializedName("commodity_name")
    @Expose
    private String commodity_name;
    /**
     * This status is a String, while the envelope's "status" in FandVResponseData is a boolean
     * under the same key name one level up, so the two hold different types.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("qty")
    @Expose
    private String qty;
    /**
     * "crop_type" is bound to cropType, and minimum_quantity and apeda_rcmc_or_email are likewise
     * bound to camelCase fields. Renaming these Java fields is harmless, but changing the key
     * strings breaks the binding.
     */
    @SerializedName("crop_type")
    @Expose
    private String cropType;
    @SerializedName("verfication_status")
    @Expose
    private String verfication_status;
    @SerializedName("request_date")
    @Expose
    private String request_date;
    /**
     * id is the only non-string field here; as a primitive int it reads 0 when the "id" key is
     * absent.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("minimum_quantity")
    @Expose
    private String minimumQuantity;
    @SerializedName("variety_name")
    @Expose
    private String variety_name;
    @SerializedName("contact_mobile")
    @Expose
    private String contact_mobile;

    public String getRate() {
        return rate;
    }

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

    public String getCropType() {
        return cropType;
    }

    public String getEnq_id() {
        return enq_id;
    }

    public int getId() {
        return id;
    }

    public String getMinimumQuantity() {
        return minimumQuantity;
    }

    public String getQty() {
        return qty;
    }

    public String getRequest_date() {
        return request_date;
    }


    public String getSource() {
        return source;
    }

    public String getStatus() {
        return status;
    }

    public String getVariety_name() {
        return variety_name;
    }

    public String getVerfication_status() {
        return verfication_status;
    }

    public void setApedaRCMCorEmail(String apedaRCMCorEmail) {
        this.apedaRCMCorEmail = apedaRCMCorEmail;
    }

    public void setCommodity_group(String commodity_group) {
        this.commodity_group = commodity_group;
    }

    public void setCommodity_name(String commodity_name) {
        this.commodity_name = commodity_name;
    }

    public void setRate(String rate) {
        this.rate = rate;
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

    public void setCropType(String cropType) {
        this.cropType = cropType;
    }

    public void setEnq_id(String enq_id) {
        this.enq_id = enq_id;
    }

    public void setId(int id) {
        this.id = id;
    }


    public void setMinimumQuantity(String minimumQuantity) {
        this.minimumQuantity = minimumQuantity;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public void setRequest_date(String request_date) {
        this.request_date = request_date;
    }


    public void setSource(String source) {
        this.source = source;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setVariety_name(String variety_name) {
        this.variety_name = variety_name;
    }

    public void setVerfication_status(String verfication_status) {
        this.verfication_status = verfication_status;
    }


}
