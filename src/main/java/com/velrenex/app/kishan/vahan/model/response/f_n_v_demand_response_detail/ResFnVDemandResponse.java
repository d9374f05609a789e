/*
 * Wraps a demand-detail reply: a single Data record, a list of Response entries, a message and a
 * status flag, all filled by Gson from matching JSON keys.
 */
package com.velrenex.app.kishan.vahan.model.response.f_n_v_demand_response_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResFnVDemandResponse {

    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The null initializer stays when the responses key is absent, so a reply without it gives
     * null, not an empty list; setResponses stores the caller's list reference as is.
     */
    @SerializedName("responses")
    @Expose
    private List<Response> responses = null;
    @SerializedName("status")
    @Expose
    private Boolean status;

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public List<Response> getResponses() {
        return responses;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponses(List<Response> responses) {
        this.responses = responses;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
