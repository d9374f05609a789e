package com.velrenex.app.kishan.vahan.model.response.near_by_farmer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One load request near the service provider. The search_sp package has a Datum of its own; the
 * import decides which one is meant.
 */
public class Datum {

    @SerializedName("customer_name")
    @Expose
    private String customerName;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("commodity_group_name")
    @Expose
    private String commodityGroupName;
    @SerializedName("parent_commodity_name")
    @Expose
    private String parentCommodityName;
    @SerializedName("source_address")
    @Expose
    private String sourceAddress;
    @SerializedName("destination_address")
    @Expose
    private String destinationAddress;
    /**
     * The transportation dates as one display text.
     */
    @SerializedName("date")
    @Expose
    private String date;

    public String getCustomerName() {
        return customerName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCommodityGroupName() {
        return commodityGroupName;
    }

    public String getParentCommodityName() {
        return parentCommodityName;
    }

    public String getSourceAddress() {
        return sourceAddress;
    }

    public String getDestinationAddress() {
        return destinationAddress;
    }

    public String getDate() {
        return date;
    }

}
