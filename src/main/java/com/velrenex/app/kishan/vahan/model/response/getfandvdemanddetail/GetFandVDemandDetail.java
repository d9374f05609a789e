/*
 * Wraps a single demand-detail record under the "data" key, beside a Boolean status and a message,
 * for Gson to fill from a JSON reply.
 */
package com.velrenex.app.kishan.vahan.model.response.getfandvdemanddetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetFandVDemandDetail {
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Holds one object, not a list; if the reply omits "data" or sends null, it stays null, so
     * check getData() before reading its fields.
     */
    @SerializedName("data")
    @Expose
    private GetFandVDemandDetailDatum data = null;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public GetFandVDemandDetailDatum getData() {
        return data;
    }

    public void setData(GetFandVDemandDetailDatum data) {
        this.data = data;
    }
}
