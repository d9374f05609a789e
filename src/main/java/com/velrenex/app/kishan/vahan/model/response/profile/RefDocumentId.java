/*
 * Gson model for one entry of the profile's "ref_document_id" list: an id, a document name and
 * whether both sides are required.
 */
package com.velrenex.app.kishan.vahan.model.response.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RefDocumentId {


    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("document_name")
    private String documentName;
    /**
     * Boxed Boolean: null when "required_both_side" is missing, so callers must null-check before
     * unboxing it into a boolean.
     */
    @Expose
    @SerializedName("required_both_side")
    private Boolean requiredBothSide;

    public String getDocumentName() {
        return documentName;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Returns the boxed value as stored, which may be null.
     */
    public Boolean getRequiredBothSide() {
        return requiredBothSide;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setRequiredBothSide(Boolean requiredBothSide) {
        this.requiredBothSide = requiredBothSide;
    }

}
