/*
 * Carries one measuring-unit row from a server list: a numeric id plus long and short names. It is
 * read by Gson or built directly through the three-argument constructor.
 */
package com.velrenex.app.kishan.vahan.model.response.unit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UnitDatum {

@SerializedName("measuring_unit_short_name")
@Expose
private String measuring_unit_short_name;
@SerializedName("measuring_unit_name")
@Expose
private String measuring_unit_name;
/**
 * Primitive int, so a missing or null id key leaves 0 rather than null. A row built as new
 * UnitDatum("kg", "Kilogram", 5) returns 5 from getId.
 */
@SerializedName("id")
@Expose
private int id;

    public UnitDatum(String measuring_unit_short_name, String measuring_unit_name, int id) {
        this.measuring_unit_short_name = measuring_unit_short_name;
        this.measuring_unit_name = measuring_unit_name;
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getMeasuring_unit_name() {
        return measuring_unit_name;
    }

    public String getMeasuring_unit_short_name() {
        return measuring_unit_short_name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMeasuring_unit_name(String measuring_unit_name) {
        this.measuring_unit_name = measuring_unit_name;
    }

    public void setMeasuring_unit_short_name(String measuring_unit_short_name) {
        this.measuring_unit_short_name = measuring_unit_short_name;
    }
}
