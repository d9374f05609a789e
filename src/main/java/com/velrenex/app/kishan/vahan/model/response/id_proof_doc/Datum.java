/*
 * Gson fills one entry of a document list from a JSON object whose snake_case keys map onto these
 * five fields; each field has a plain getter and setter and no logic.
 */
package com.velrenex.app.kishan.vahan.model.response.id_proof_doc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @Expose
    @SerializedName("document_code")
    private String documentCode;
    @Expose
    @SerializedName("document_name")
    private String documentName;
    @Expose
    @SerializedName("document_type")
    private String documentType;
    @Expose
    @SerializedName("id")
    private Integer id;
    /**
     * Boxed Boolean, so a missing or null key leaves this null rather than false; callers unboxing
     * it must check.
     */
    @Expose
    @SerializedName("required_both_side")
    private Boolean requiredBothSide;

    public String getDocumentCode() {
        return documentCode;
    }

    public void setDocumentCode(String documentCode) {
        this.documentCode = documentCode;
    }

    public String getDocumentName() {
        return documentName;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Boolean getRequiredBothSide() {
        return requiredBothSide;
    }

    public void setRequiredBothSide(Boolean requiredBothSide) {
        this.requiredBothSide = requiredBothSide;
    }

}
