package com.velrenex.app.kishan.vahan.model.request.filter_sp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks for the location to search service providers around. type is "registered" (the user's
 * registered address, with empty coordinates) or "current" (the device coordinates).
 */
public class ReqFilterSP {

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("lang")
    @Expose
    private String lang;

    public ReqFilterSP(String type, String latitude, String longitude, String lang) {
        this.type = type;
        this.latitude = latitude;
        this.longitude = longitude;
        this.lang = lang;
    }

}
