/*
 * Request body with a status id, a vehicle type id, a page number and a language, serialized by
 * Gson. The page goes out under the upper-case key PAGE.
 */
package com.velrenex.app.kishan.vahan.model.request.requestmoreitemrequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestMoreItem {
    /**
     * The three numbers are primitive ints and there is no constructor, so any number left unset
     * is still written, as 0. For example, a fresh instance with only setPAGE(2) sends status_id
     * 0, ref_vehicle_type_id 0 and PAGE 2.
     */
    @SerializedName("status_id")
    @Expose
    private int status_id;
    @SerializedName("ref_vehicle_type_id")
    @Expose
    private int ref_vehicle_type_id;
    @SerializedName("PAGE")
    @Expose
    private int PAGE;
    @SerializedName("lang")
    @Expose
    private String lang;

    public String getLang() {
        return lang;
    }

    public int getPAGE() {
        return PAGE;
    }

    public int getRef_vehicle_type_id() {
        return ref_vehicle_type_id;
    }

    public int getStatus_id() {
        return status_id;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setPAGE(int PAGE) {
        this.PAGE = PAGE;
    }

    public void setRef_vehicle_type_id(int ref_vehicle_type_id) {
        this.ref_vehicle_type_id = ref_vehicle_type_id;
    }

    public void setStatus_id(int status_id) {
        this.status_id = status_id;
    }
}
