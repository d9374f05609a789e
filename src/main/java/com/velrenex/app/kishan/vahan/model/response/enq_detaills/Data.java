/*
 * Models the data object of an enq_detaills response: the request id and date, the from and to
 * values as plain strings, and a list of ServiceProvider entries. Gson fills each field by its
 * serialized key, and the setters let code build one by hand.
 */
package com.velrenex.app.kishan.vahan.model.response.enq_detaills;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("from")
    @Expose
    private String from;
    /**
     * request_date is kept as raw text, and no date parsing happens in this class.
     */
    @SerializedName("request_date")
    @Expose
    private String requestDate;
    @SerializedName("request_id")
    @Expose
    private String requestId;
    @SerializedName("to")
    @Expose
    private String to;
    /**
     * A missing or null service_provider key leaves this null, not empty.
     */
    @SerializedName("service_provider")
    @Expose
    private List<ServiceProvider> serviceProvider = null;

    public String getFrom() {
        return from;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public String getRequestId() {
        return requestId;
    }

    public List<ServiceProvider> getServiceProvider() {
        return serviceProvider;
    }

    public String getTo() {
        return to;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setRequestDate(String requestDate) {
        this.requestDate = requestDate;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setServiceProvider(List<ServiceProvider> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public void setTo(String to) {
        this.to = to;
    }



}
