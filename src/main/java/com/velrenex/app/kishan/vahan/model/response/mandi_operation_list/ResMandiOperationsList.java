package com.velrenex.app.kishan.vahan.model.response.mandi_operation_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to the trader's mandi operations list. "operation_type" carries the filter choices
 * ("All", "Unified", "Mandi") and is read for either status.
 */
public class ResMandiOperationsList {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;
    @SerializedName("operation_type")
    @Expose
    private List<String> operationType = null;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Datum> getData() {
        return data;
    }

    public List<String> getOperationType() {
        return operationType;
    }

}
