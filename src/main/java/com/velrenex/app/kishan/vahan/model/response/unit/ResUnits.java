/*
 * Holds one server reply parsed by Gson. It has a status flag, a message, a list of UnitDatum rows
 * and a list of CropPractice rows, each filled from the JSON key named in its annotation. Setters
 * let calling code build or change a reply by hand.
 */
package com.velrenex.app.kishan.vahan.model.response.unit;

import com.velrenex.app.kishan.vahan.model.response.croppracticedata.CropPractice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResUnits {

/**
 * Boxed Boolean stays null when the key is absent, so using it directly as an if condition throws
 * NullPointerException on unboxing.
 */
@SerializedName("status")
@Expose
private Boolean status;
@SerializedName("message")
@Expose
private String message;
@SerializedName("data")
@Expose
private List<UnitDatum> data = null;
@SerializedName("crop_practice_data")
@Expose
private List<CropPractice> crop_practice_data = null;

    public List<CropPractice> getCrop_practice_data() {
        return crop_practice_data;
    }

    public void setCrop_practice_data(List<CropPractice> crop_practice_data) {
        this.crop_practice_data = crop_practice_data;
    }

    public List<UnitDatum> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(List<UnitDatum> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

}
