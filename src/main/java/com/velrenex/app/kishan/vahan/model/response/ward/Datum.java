package com.velrenex.app.kishan.vahan.model.response.ward;

import e.b.b.v.a;
import e.b.b.v.c_2;

/**
 * One ward entry. All fields stay null until set, so unboxing id without a check can throw
 * NullPointerException.
 */
public class Datum {

@c_2("id")
@a
private Integer id;
@c_2("lgd_code")
@a
private String lgdCode;
@c_2("ward_code")
@a
private String wardCode;
@c_2("ward_name")
@a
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
