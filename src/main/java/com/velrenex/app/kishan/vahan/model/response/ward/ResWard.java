package com.velrenex.app.kishan.vahan.model.response.ward;

import e.b.b.v.a;
import e.b.b.v.c_2;

import java.util.List;

/**
 * Ward response envelope, shaped like ResVillage. data defaults to null, and status is a boxed
 * Boolean that is null when unset.
 */
public class ResWard {

@c_2("data")
@a
private List<Datum> data = null;
@c_2("message")
@a
private String message;
@c_2("status")
@a
private Boolean status;

public List<Datum> getData() {
return data;
}

public void setData(List<Datum> data) {
this.data = data;
}

public String getMessage() {
return message;
}

public void setMessage(String message) {
this.message = message;
}

public Boolean getStatus() {
return status;
}

public void setStatus(Boolean status) {
this.status = status;
}

}
