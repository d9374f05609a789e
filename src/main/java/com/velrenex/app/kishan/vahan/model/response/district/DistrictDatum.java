/*
 * Describes one district as read from JSON: a numeric id, an lgd_code kept as text, and a district
 * name. ResDistrict holds a list of these under its data key.
 */
package com.velrenex.app.kishan.vahan.model.response.district;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DistrictDatum {
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * lgd_code is a String, so both a JSON number and a quoted value parse into it, and leading
     * zeros in a quoted value survive.
     */
    @SerializedName("lgd_code")
    @Expose
    private String lgdCode;
    @SerializedName("district_name")
    @Expose
    private String district_name;

    public DistrictDatum(Integer id, String lgdCode, String district_name) {
        this.id = id;
        this.lgdCode = lgdCode;
        this.district_name = district_name;
    }

    public String getDistrict_name() {
        return district_name;
    }

    public Integer getId() {
        return id;
    }

    public String getLgdCode() {
        return lgdCode;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLgdCode(String lgdCode) {
        this.lgdCode = lgdCode;
    }



}
