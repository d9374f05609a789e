/*
 * Wraps one produce-detail record under "data" with a Boolean status and a message; Gson fills all
 * three from the reply.
 */
package com.velrenex.app.kishan.vahan.model.response.getfvdetailresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetFVDetailResponse {
    /**
     * This is a boxed Boolean, so when "status" is missing getStatus() returns null, and using it
     * directly in an if statement then throws NullPointerException on unboxing.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private GetFVDatum data = null;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public GetFVDatum getData() {
        return data;
    }

    public void setData(GetFVDatum data) {
        this.data = data;
    }
}
