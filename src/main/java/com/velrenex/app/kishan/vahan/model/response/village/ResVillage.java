package com.velrenex.app.kishan.vahan.model.response.village;

import e.b.b.v.a;
import e.b.b.v.c_2;

import java.util.List;

/**
 * Response envelope for the village list. data stays null until set, so callers must null-check it
 * before iterating.
 */
public class ResVillage {

@c_2("data")
@a
private List<VillageDatum> data = null;
@c_2("message")
@a
private String message;
@c_2("status")
@a
private Boolean status;

public List<VillageDatum> getData() {
return data;
}

public void setData(List<VillageDatum> data) {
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
