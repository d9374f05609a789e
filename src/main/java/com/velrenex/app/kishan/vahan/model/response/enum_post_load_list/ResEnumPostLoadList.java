/*
 * Wraps the list response: Gson maps the data array to a list of Datum and reads the message and
 * status alongside it.
 */
package com.velrenex.app.kishan.vahan.model.response.enum_post_load_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResEnumPostLoadList {

    @SerializedName("data")
    @Expose
    private List<Datum> data = null;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * status is a Boolean object, so a payload without it yields null, and unboxing that null in a
     * condition throws NullPointerException.
     */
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
