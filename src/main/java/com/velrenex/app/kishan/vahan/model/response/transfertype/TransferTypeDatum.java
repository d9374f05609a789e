package com.velrenex.app.kishan.vahan.model.response.transfertype;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One transfer type (place the goods move from or to) of getTransferType.
 */
public class TransferTypeDatum {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("transfer_type_name")
    @Expose
    private String transfer_type_name;

    public Integer getId() {
        return id;
    }

    public String getTransfer_type_name() {
        return transfer_type_name;
    }
}
