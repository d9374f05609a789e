/*
 * Holds one post-load response record that Gson fills from the JSON keys enquiryId,
 * responseSourceId, status and isAccepted. Getters and setters let callers read or replace each
 * value after parsing.
 */
package com.velrenex.app.kishan.vahan.fragment.postloadresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostLoadData {

    @Expose
    @SerializedName("enquiryId")
    private String enquiryId;
    /**
     * A primitive int, so it reads 0 when the JSON lacks this key, while the String fields stay
     * null.
     */
    @Expose
    @SerializedName("responseSourceId")
    private int responseSourceId;
    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("isAccepted")
    private String isAccepted;




    public String getEnquiryId() {
        return enquiryId;
    }

    public void setEnquiryId(String enquiryId) {
        this.enquiryId = enquiryId;
    }

    public String getIsAccepted() {
        return isAccepted;
    }

    public void setIsAccepted(String isAccepted) {
        this.isAccepted = isAccepted;
    }

    public int getResponseSourceId() {
        return responseSourceId;
    }

    public void setResponseSourceId(int responseSourceId) {
        this.responseSourceId = responseSourceId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
