/*
 * One enquiry record as read from the data array of ResEnquiry and ResEnquiryList. It holds an id,
 * the to and from values, a request date and request id, a status text and two counts. Gson fills
 * the fields by their annotated keys, and the getters and setters only read and write them.
 */
package com.velrenex.app.kishan.vahan.model.response.Enquiry;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson maps the JSON key enq_id onto enqId. A record without that key leaves it null rather than
 * 0.
 */
public class Datum {  @SerializedName("enq_id")
    @Expose
    private Integer enqId;
    @SerializedName("to")
    @Expose
    private String to;
    /**
     * The date arrives and stays a String. No parsing is done here, so any date handling belongs
     * to the caller.
     */
    @SerializedName("request_date")
    @Expose
    private String requestDate;
    @SerializedName("request_id")
    @Expose
    private String requestId;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Both counts are boxed Integers and come out null when their keys are missing. Unboxing
     * either into an int without a null check would throw NullPointerException.
     */
    @SerializedName("response_from_count")
    @Expose
    private Integer responseFromCount;
    @SerializedName("sent_to_count")
    @Expose
    private Integer sentToCount;
    @SerializedName("from")
    @Expose
    private String from;

    public Integer getEnqId() {
        return enqId;
    }

    public String getFrom() {
        return from;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public String getRequestId() {
        return requestId;
    }

    public Integer getResponseFromCount() {
        return responseFromCount;
    }

    public Integer getSentToCount() {
        return sentToCount;
    }

    public String getStatus() {
        return status;
    }

    public String getTo() {
        return to;
    }

    public void setEnqId(Integer enqId) {
        this.enqId = enqId;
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

    public void setResponseFromCount(Integer responseFromCount) {
        this.responseFromCount = responseFromCount;
    }

    public void setSentToCount(Integer sentToCount) {
        this.sentToCount = sentToCount;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTo(String to) {
        this.to = to;
    }
}
