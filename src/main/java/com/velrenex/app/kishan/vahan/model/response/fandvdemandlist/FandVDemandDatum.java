/*
 * Describes one row of the demand list. Each private field is bound by @SerializedName to a JSON
 * key, and Gson sets it by reflection when the enclosing FandVDemandData is parsed. Quantities,
 * dates and status are kept as raw text; only id and responseCount are numbers. The getters and
 * setters copy fields one to one with no checks, so whatever the reply carried, null included,
 * comes back unchanged.
 */
package com.velrenex.app.kishan.vahan.model.response.fandvdemandlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FandVDemandDatum {

    @SerializedName("image")
    @Expose
    private String image;
    /**
     * As a primitive int, id reads 0 when the reply has no "id" key, so 0 cannot be told apart
     * from a missing id.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("enq_id")
    @Expose
    private String enq_id;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("source")
    @Expose
    private String source;
    /**
     * qty and minimumQuantity are Strings, so any arithmetic or comparison on them needs a parse
     * first, and a non-numeric value is stored as it came.
     */
    @SerializedName("qty")
    @Expose
    private String qty;
    /**
     * Here, and on minimumQuantity and apedaRCMCorEmail, the Java name differs from its key, so
     * trace reply data by the key string rather than the field name.
     */
    @SerializedName("crop_type")
    @Expose
    private String cropType;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("request_date")
    @Expose
    private String request_date;
    @SerializedName("commodity_group")
    @Expose
    private String commodity_group;
    @SerializedName("commodity_name")
    @Expose
    private String commodity_name;
    @SerializedName("variety_name")
    @Expose
    private String variety_name;
    @SerializedName("minimum_quantity")
    @Expose
    private String minimumQuantity;

    @SerializedName("apeda_rcmc_or_email")
    @Expose
    private String apedaRCMCorEmail;

    /**
     * Unlike the snake_case keys above, this key is camelCase "responseCount". Being an int, it
     * reads 0 when absent.
     */
    @SerializedName("responseCount")
    @Expose
    private int responseCount;

    public String getApedaRCMCorEmail() {
        return apedaRCMCorEmail;
    }

    public String getCommodity_group() {
        return commodity_group;
    }

    public String getCommodity_name() {
        return commodity_name;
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

    public String getImage() {
        return image;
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


    public int getResponseCount() {
        return responseCount;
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

    public String getVariety_name() {
        return variety_name;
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

    public void setCropType(String cropType) {
        this.cropType = cropType;
    }

    public void setEnq_id(String enq_id) {
        this.enq_id = enq_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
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

    public void setResponseCount(int responseCount) {
        this.responseCount = responseCount;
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

    public void setVariety_name(String variety_name) {
        this.variety_name = variety_name;
    }




}
