/*
 * Carries only an operation type and a language, which Gson writes under the keys operation_type
 * and lang. The constructor sets both, and the setters can replace either one later.
 */
package com.velrenex.app.kishan.vahan.model.request.mandi_operation_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReqMandiOperationsList {


    /**
     * The blank line between the annotations and the field has no effect, and both annotations
     * still apply to operation_type.
     */
    @Expose
    @SerializedName("operation_type")

    private String operation_type;

    @Expose
    @SerializedName("lang")
    private String lang;


    public ReqMandiOperationsList(String operation_type, String lang) {
        this.operation_type = operation_type;
        this.lang = lang;
    }

    public String getLang() {
        return lang;
    }

    public String getOperation_type() {
        return operation_type;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setOperation_type(String operation_type) {
        this.operation_type = operation_type;
    }
}
