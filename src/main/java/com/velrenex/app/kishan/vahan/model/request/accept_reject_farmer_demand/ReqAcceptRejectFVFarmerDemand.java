/*
 * Request body that Gson writes as JSON with the keys type, profile_id, image, ref_status_id,
 * mobile, f_n_v_demand_id, name, qty, rate_unit, harvest_date and lang. The constructor fills nine
 * fields. The type and profile_id fields stay null until their setters run. Every value, including
 * quantity, rate and date, is a String passed through without parsing or format checks.
 */
package com.velrenex.app.kishan.vahan.model.request.accept_reject_farmer_demand;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReqAcceptRejectFVFarmerDemand {

    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("profile_id")
    private String profile_id;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("ref_status_id")
    private String ref_status_id;
    @Expose
    @SerializedName("mobile")
    private String mobile;
    @Expose
    @SerializedName("f_n_v_demand_id")
    private String f_n_v_demand_id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("qty")
    private String qty;
    @Expose
    @SerializedName("rate_unit")
    private String rate_unit;
    @Expose
    @SerializedName("harvest_date")
    private String Harvest_date;
    @Expose
    @SerializedName("lang")
    private String lang;

    /**
     * The nine String parameters follow the order image, ref_status_id, mobile, f_n_v_demand_id,
     * name, qty, rate_unit, harvest_date, lang. Because every parameter is a String, a swapped
     * pair compiles without error. The assignment to Harvest_date needs no this prefix because its
     * case differs from the harvest_date parameter.
     */
    public ReqAcceptRejectFVFarmerDemand(String image, String ref_status_id, String mobile, String f_n_v_demand_id, String name, String qty, String rate_unit, String harvest_date, String lang) {
        this.image = image;
        this.ref_status_id = ref_status_id;
        this.mobile = mobile;
        this.f_n_v_demand_id = f_n_v_demand_id;
        this.name = name;
        this.qty = qty;
        this.rate_unit = rate_unit;
        Harvest_date = harvest_date;
        this.lang = lang;
    }

    public String getF_n_v_demand_id() {
        return f_n_v_demand_id;
    }

    public void setF_n_v_demand_id(String f_n_v_demand_id) {
        this.f_n_v_demand_id = f_n_v_demand_id;
    }

    public String getHarvest_date() {
        return Harvest_date;
    }

    public void setHarvest_date(String harvest_date) {
        Harvest_date = harvest_date;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProfile_id() {
        return profile_id;
    }

    public void setProfile_id(String profile_id) {
        this.profile_id = profile_id;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getRate_unit() {
        return rate_unit;
    }

    public void setRate_unit(String rate_unit) {
        this.rate_unit = rate_unit;
    }

    public String getRef_status_id() {
        return ref_status_id;
    }

    public void setRef_status_id(String ref_status_id) {
        this.ref_status_id = ref_status_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


}
