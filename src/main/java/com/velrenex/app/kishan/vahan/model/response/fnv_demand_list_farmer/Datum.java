package com.velrenex.app.kishan.vahan.model.response.fnv_demand_list_farmer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One buy request received by the farmer. "qty" is the quantity shown, "qtty" the quantity
 * offered when accepting. The row "status" is the farmer's answer so far ("Pending", "Accepted",
 * "Rejected", "Cancelled" ...). For "api" requests the contact is an email unless APEDA is set.
 */
public class Datum {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("enq_id")
    @Expose
    private String enqId;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * "from to to" text; the accept dialog splits it on "to".
     */
    @SerializedName("request_date")
    @Expose
    private String requestDate;
    @SerializedName("source")
    @Expose
    private String source;
    @SerializedName("commodity_group")
    @Expose
    private String commodityGroup;
    @SerializedName("commodity_name")
    @Expose
    private String commodityName;
    @SerializedName("variety_name")
    @Expose
    private String varietyName;
    @SerializedName("qty")
    @Expose
    private String qty;
    @SerializedName("qtty")
    @Expose
    private String qtty;
    @SerializedName("minimum_quantity")
    @Expose
    private String minimumQuantity;
    @SerializedName("crop_type")
    @Expose
    private String cropType;
    @SerializedName("apeda_rcmc_or_email")
    @Expose
    private String apedaRCMCorEmail;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("email")
    @Expose
    private String email;

    public Integer getId() {
        return id;
    }

    public String getEnqId() {
        return enqId;
    }

    public String getType() {
        return type;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public String getSource() {
        return source;
    }

    public String getCommodityGroup() {
        return commodityGroup;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public String getVarietyName() {
        return varietyName;
    }

    public String getQty() {
        return qty;
    }

    public String getQtty() {
        return qtty;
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

    public String getStatus() {
        return status;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

}
