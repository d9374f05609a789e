package com.velrenex.app.kishan.vahan.model.response.fandvsalelist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to the user's own fruit and vegetable sell offer list (plain and APEDA variants).
 */
public class FandVData {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Stays null when the reply has no "data" key.
     */
    @SerializedName("data")
    @Expose
    private List<FandVDatum> data = null;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<FandVDatum> getData() {
        return data;
    }

}
