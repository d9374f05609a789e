/*
 * Pairs a numeric request id with a request type string as a JSON body serialized by Gson. The id
 * is an int, so it is written even when it is 0, while a null type drops its key under default
 * settings.
 */
package com.velrenex.app.kishan.vahan.model.request.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeedBackPersonRequest {
    @Expose
    @SerializedName("request_id")
    private int request_id;

    @Expose
    @SerializedName("request_type")
    private String request_type;

    public FeedBackPersonRequest(int request_id, String request_type) {
        this.request_id = request_id;
        this.request_type = request_type;
    }

    public int getRequest_id() {
        return request_id;
    }

    public String getRequest_type() {
        return request_type;
    }

    public void setRequest_id(int request_id) {
        this.request_id = request_id;
    }

    public void setRequest_type(String request_type) {
        this.request_type = request_type;
    }
}
