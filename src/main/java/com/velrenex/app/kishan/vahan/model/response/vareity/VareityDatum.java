/*
 * Holds one row of id, commodity code and commodity name, filled by Gson or by the three-argument
 * constructor.
 */
package com.velrenex.app.kishan.vahan.model.response.vareity;

import com.google.gson.annotations.SerializedName;

public class VareityDatum {

@SerializedName("id")
private int id;
@SerializedName("commodity_code")
private String commodity_code;
@SerializedName("commodity_name")
private String commodity_name;

public int getId() {
    return id;
}

public String getCommodity_code() {
    return commodity_code;
}

public String getCommodity_name() {
    return commodity_name;
}

    public void setId(int id) {
        this.id = id;
    }

    public void setCommodity_code(String commodity_code) {
        this.commodity_code = commodity_code;
    }

    public void setCommodity_name(String commodity_name) {
        this.commodity_name = commodity_name;
    }

    public VareityDatum(int id, String commodity_code, String commodity_name) {
        this.id = id;
        this.commodity_code = commodity_code;
        this.commodity_name = commodity_name;
    }
}
