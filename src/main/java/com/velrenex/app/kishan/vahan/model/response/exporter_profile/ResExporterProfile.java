/*
 * Carries status, message and one Data object as Gson reads them from the reply. With no import,
 * Data is the class of this package, read as a single object rather than a list; absent keys leave
 * fields null.
 */
package com.velrenex.app.kishan.vahan.model.response.exporter_profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of getExporterProfileInfo.
 */
public class ResExporterProfile {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private Data data;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }
}
