/*
 * Wraps a responses reply in one Gson-parsed object: a status flag, a message, the "responses"
 * array of FandVListDatum and a single "data" object of type Fandvdata.
 */
package com.velrenex.app.kishan.vahan.model.response.fandvresponselist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FandVResponseData {

    @SerializedName("responses")
    @Expose
    private List<FandVListDatum> responses = null;
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * This is a primitive boolean, unlike the boxed status in FandVDemandData, so a missing
     * "status" reads as false, the same as an explicit false.
     */
    @SerializedName("status")
    @Expose

    private boolean status;

    @SerializedName("data")
    @Expose

    private Fandvdata data;


    /**
     * data and responses are independent keys; either can be null when the reply omits it, so
     * check each one before use.
     */
    public Fandvdata getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public List<FandVListDatum> getResponses() {
        return responses;
    }

    public boolean isStatus() {
        return status;
    }

    public void setData(Fandvdata data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponses(List<FandVListDatum> responses) {
        this.responses = responses;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

}
