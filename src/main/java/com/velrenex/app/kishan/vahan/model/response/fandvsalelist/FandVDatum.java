/*
 * Holds one sell offer row as Gson reads it from the list reply; with only getters, its values
 * come from deserialization alone. Quantities, dates and the APEDA field stay the server's text.
 * The Java names minimumQuantity, cropType and apedaRCMCorEmail differ from their snake_case JSON
 * keys, so a field can be renamed without changing the JSON only while its @SerializedName stays.
 */
package com.velrenex.app.kishan.vahan.model.response.fandvsalelist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One sell offer row. The row "status" is a status name such as "Active" or "Accepted", unlike the
 * Boolean status of FandVData.
 */
public class FandVDatum {

    /**
     * Primitive int, so a missing "id" reads as 0, unlike enq_id, which is text and stays null.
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
    @SerializedName("request_date")
    @Expose
    private String request_date;
    @SerializedName("source")
    @Expose
    private String source;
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
     * Quantity stays as the server's text, so any unit or decimal form in it reaches callers
     * unchanged.
     */
    @SerializedName("qty")
    @Expose
    private String qty;
    @SerializedName("minimum_quantity")
    @Expose
    private String minimumQuantity;
    @SerializedName("crop_type")
    @Expose
    private String cropType;
    @SerializedName("apeda_rcmc_or_email")
    @Expose
    private String apedaRCMCorEmail;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * camelCase key, as in the demand list rows; a missing count reads as 0.
     */
    @SerializedName("responseCount")
    @Expose
    private int responseCount;

    /**
     * Returns 0 when the reply had no id, which callers cannot tell apart from a real id of 0.
     */
    public int getId() {
        return id;
    }

    public String getEnq_id() {
        return enq_id;
    }

    public String getType() {
        return type;
    }

    public String getRequest_date() {
        return request_date;
    }

    public String getSource() {
        return source;
    }

    public String getCommodity_group() {
        return commodity_group;
    }

    public String getCommodity_name() {
        return commodity_name;
    }

    public String getVariety_name() {
        return variety_name;
    }

    public String getQty() {
        return qty;
    }

    public String getMinimumQuantity() {
        return minimumQuantity;
    }

    public String getCropType() {
        return cropType;
    }

    public String getApedaRCMCorEmail() {
        return apedaRCMCorEmail;
    }

    public String getImage() {
        return image;
    }

    public String getStatus() {
        return status;
    }

    public int getResponseCount() {
        return responseCount;
    }

}
