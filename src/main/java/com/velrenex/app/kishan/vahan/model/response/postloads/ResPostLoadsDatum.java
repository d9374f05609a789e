/*
 * Gson model for one entry of the "data" list in REsPostLoads. It carries who made a request, its
 * date and ids, counts of recipients and responses, two separate status strings, and from/to text.
 * Fields bind by their @SerializedName keys, and every field is a reference type, so any key
 * missing from the JSON leaves null.
 */
package com.velrenex.app.kishan.vahan.model.response.postloads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResPostLoadsDatum {

    /**
     * The Java field keeps the snake_case wire name, which is why its accessors are getUser_name
     * and setUser_name rather than camelCase.
     */
    @SerializedName("user_name")
    @Expose
    private String user_name;

    @SerializedName("mobile")
    @Expose
    private String mobile;

    /**
     * Stored as raw text; no date parsing happens here, so any format the server sends is kept
     * unchanged.
     */
    @SerializedName("request_date")
    @Expose
    private String requestDate;
    @SerializedName("request_id")
    @Expose
    private String requestId;
    /**
     * Boxed Integer counts: a missing key reads as null, not zero, and a non-numeric string from
     * the server makes Gson fail the whole parse.
     */
    @SerializedName("sent_to_count")
    @Expose
    private Integer sentToCount;
    @SerializedName("response_from_count")
    @Expose
    private Integer responseFromCount;
    /**
     * "status" and "reqStatus" are two different JSON keys with different casing conventions; both
     * are kept as plain strings with no checking of allowed values.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("reqStatus")
    @Expose
    private String reqStatus;

    /**
     * Unlike requestId, which is text, enq_id must be numeric in the JSON for Gson to read it.
     */
    @SerializedName("enq_id")
    @Expose
    private Integer enqId;

    @SerializedName("from")
    @Expose
    private String from;
    @SerializedName("to")
    @Expose
    private String to;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Integer getEnqId() {
        return enqId;
    }

    public String getFrom() {
        return from;
    }

    public String getReqStatus() {
        return reqStatus;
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

    public void setReqStatus(String reqStatus) {
        this.reqStatus = reqStatus;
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
