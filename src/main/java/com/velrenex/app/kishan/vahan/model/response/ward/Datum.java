/*
 * Gson model for one ward entry in a ResWard reply: an id plus the lgd_code, ward_code and
 * ward_name strings. Both codes are kept as strings, so they stay exactly as sent.
 */
package com.velrenex.app.kishan.vahan.model.response.ward;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

@SerializedName("id")
@Expose
private Integer id;
@SerializedName("lgd_code")
@Expose
private String lgdCode;
@SerializedName("ward_code")
@Expose
private String wardCode;
@SerializedName("ward_name")
@Expose
private String wardName;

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

public String getWardCode() {
return wardCode;
}

public void setWardCode(String wardCode) {
this.wardCode = wardCode;
}

public String getWardName() {
return wardName;
}

public void setWardName(String wardName) {
this.wardName = wardName;
}

}
