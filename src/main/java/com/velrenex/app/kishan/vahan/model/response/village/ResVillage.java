/*
 * Gson model for a village-list reply that holds a status flag, a message and a list of
 * VillageDatum entries, read from the "status", "message" and "data" JSON keys.
 */
package com.velrenex.app.kishan.vahan.model.response.village;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResVillage {

@SerializedName("data")
@Expose
private List<VillageDatum> data = null;
@SerializedName("message")
@Expose
private String message;
@SerializedName("status")
@Expose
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
