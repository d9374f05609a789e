/*
 * Gson maps the getTransferType reply onto status and a list of TransferTypeDatum rows; status has
 * no getter, so only the list reaches callers.
 */
package com.velrenex.app.kishan.vahan.model.response.transfertype;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of getTransferType. No caller reads status.
 */
public class ResTransferType {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("data")
    @Expose
    private List<TransferTypeDatum> data;

    /**
     * Returns null rather than an empty list when the data key is missing.
     */
    public List<TransferTypeDatum> getData() {
        return data;
    }
}
