/*
 * Wraps the district list response: Gson turns the data array into a list of DistrictDatum and
 * reads the message and status keys alongside it.
 */
package com.velrenex.app.kishan.vahan.model.response.district;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResDistrict {
    @SerializedName("data")
    @Expose
    private List<DistrictDatum> data = null;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * status is a Boolean object and reads as null when the key is absent.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;

    public List<DistrictDatum> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(List<DistrictDatum> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }



}
