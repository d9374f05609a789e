/*
 * Holds one load request that Gson parses into a Partialpostloadres list: the customer and
 * provider contacts, the commodity, the source and destination with their pins, a date and a
 * status name. Every field is a String, so ids, pins and numbers reach callers as raw text with no
 * parsing here.
 */
package com.velrenex.app.kishan.vahan.model.response.partialpostloadresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One load request. The row "status" is a status name such as "Accepted"; only then is the
 * service provider's number offered for a call.
 */
public class Partialpostloaddata {

    @SerializedName("customer_name")
    @Expose
    private String customer_name;
    @SerializedName("customer_mobile")
    @Expose
    private String customer_mobile;
    /**
     * Kept as plain text with no format check, so a caller that dials it should guard against null
     * or empty values.
     */
    @SerializedName("service_provider_number")
    @Expose
    private String serviceProviderNumber;
    @SerializedName("commodity_group_name")
    @Expose
    private String commodity_group_name;
    @SerializedName("parent_commodity_name")
    @Expose
    private String parent_commodity_name;
    @SerializedName("source_address")
    @Expose
    private String source_address;
    /**
     * Null when absent; the pin is then left off the address.
     */
    @SerializedName("source_pin")
    @Expose
    private String source_pin;
    @SerializedName("destination_address")
    @Expose
    private String destination_address;
    /**
     * Like source_pin, this stays null when the key is missing, since the field has no default
     * value.
     */
    @SerializedName("destination_pin")
    @Expose
    private String destination_pin;
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * Compared as text with status names such as "Accepted", so any change of case or spelling on
     * the server changes which rows offer the call.
     */
    @SerializedName("status")
    @Expose
    private String status;

    public String getCustomer_name() {
        return customer_name;
    }

    public String getCustomer_mobile() {
        return customer_mobile;
    }

    public String getServiceProviderNumber() {
        return serviceProviderNumber;
    }

    public String getCommodity_group_name() {
        return commodity_group_name;
    }

    public String getParent_commodity_name() {
        return parent_commodity_name;
    }

    public String getSource_address() {
        return source_address;
    }

    public String getSource_pin() {
        return source_pin;
    }

    public String getDestination_address() {
        return destination_address;
    }

    public String getDestination_pin() {
        return destination_pin;
    }

    public String getDate() {
        return date;
    }

    public String getStatus() {
        return status;
    }

}
