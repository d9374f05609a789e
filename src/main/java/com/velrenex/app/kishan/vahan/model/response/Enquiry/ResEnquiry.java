/*
 * Response wrapper with a Boolean status, a message and a list of Datum records, filled by Gson
 * from a JSON object.
 */
package com.velrenex.app.kishan.vahan.model.response.Enquiry;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResEnquiry {


    @SerializedName("message")
    @Expose
    private String message;
    /**
     * data starts as null and stays null when the JSON has no data key. An empty JSON array gives
     * an empty list instead.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;
    @SerializedName("status")
    @Expose
    private Boolean status;


    public List<Datum> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
