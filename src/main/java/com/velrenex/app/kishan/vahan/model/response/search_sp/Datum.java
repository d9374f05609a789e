package com.velrenex.app.kishan.vahan.model.response.search_sp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One service provider found by the search. The mobile is masked in the list and used in full
 * only for the call.
 */
public class Datum {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("hiring_cost")
    @Expose
    private String hiringCost;
    @SerializedName("verfication_status")
    @Expose
    private String verfication_status;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public String getHiringCost() {
        return hiringCost;
    }

    public String getVerfication_status() {
        return verfication_status;
    }

}
