package com.velrenex.app.kishan.vahan.model.response.id_proof_doc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResIdProofDoc {

    /**
     * Starts null rather than empty, so callers must check for null before iterating.
     */
    @Expose
    @SerializedName("data")
    private List<Datum> data = null;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Boxed, so null when unset, and unboxing null throws.
     */
    @Expose
    @SerializedName("status")
    private Boolean status;

    /**
     * @return The data
     */
    public List<Datum> getData() {
        // Returns the stored list itself, so changes made by the caller show up in this object.
        return data;
    }

    /**
     * @param data The data
     */
    public void setData(List<Datum> data) {
        this.data = data;
    }

    /**
     * @return The message
     */
    public String getMessage() {
        return message;
    }

    /**
     * @param message The message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * @return The status
     */
    public Boolean getStatus() {
        return status;
    }

    /**
     * @param status The status
     */
    public void setStatus(Boolean status) {
        this.status = status;
    }

}
