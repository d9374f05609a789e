/*
 * Wraps a filter id and lang for Gson to write as JSON under the keys filter_id and lang.
 */
package com.velrenex.app.kishan.vahan.model.request.allvehiclerequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AllVehicleRequest {
    @Expose
    @SerializedName("filter_id")
    private String filter_id;

    @Expose
    @SerializedName("lang")
    private String lang;

    /**
     * Only filter_id is set here. lang stays null until setLang is called, and with default Gson
     * settings a null field is left out of the JSON.
     */
    public AllVehicleRequest(String filter_id) {
        super();
        this.filter_id = filter_id;
    }


    public String getFilter_id() {
        return filter_id;
    }

    public void setFilter_id(String filter_id) {
        this.filter_id = filter_id;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }


}
