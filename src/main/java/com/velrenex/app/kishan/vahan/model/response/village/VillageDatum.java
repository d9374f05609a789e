/*
 * Gson model for one village entry: an integer id, the lgd_code string and the village name, read
 * from JSON or built directly through the three-argument constructor.
 */
package com.velrenex.app.kishan.vahan.model.response.village;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VillageDatum {

    /**
     * There is no no-argument constructor, so Gson creates instances without running this one, and
     * a deserialized entry holds only the values present in the JSON.
     */
    public VillageDatum(Integer id, String lgdCode, String village_name) {
        this.id = id;
        this.lgdCode = lgdCode;
        this.village_name = village_name;
    }

    @SerializedName("id")
@Expose
private Integer id;
@SerializedName("lgd_code")
@Expose
private String lgdCode;
@SerializedName("village_name")
@Expose
private String village_name;

public Integer getId() {
return id;
}

public void setId(Integer id) {
this.id = id;
}

public String getLgdCode() {
return lgdCode;
}

public void setLgdCode(String lgdCode) {
this.lgdCode = lgdCode;
}

public String getVillage_name() {
return village_name;
}

public void setVillage_name(String village_name) {
this.village_name = village_name;
}

}
