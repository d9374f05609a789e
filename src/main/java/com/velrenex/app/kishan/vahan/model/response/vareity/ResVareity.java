/*
 * Wraps a list reply parsed by Gson: a status flag, a message and the VareityDatum rows under the
 * data key. Each of these stays null when the server omits its key.
 */
package com.velrenex.app.kishan.vahan.model.response.vareity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResVareity {

@SerializedName("status")
@Expose
private Boolean status;
@SerializedName("message")
@Expose
private String message;
@SerializedName("data")
@Expose
private List<VareityDatum> data = null;

public Boolean getStatus() {
return status;
}

public void setStatus(Boolean status) {
this.status = status;
}

public String getMessage() {
return message;
}

public void setMessage(String message) {
this.message = message;
}

public List<VareityDatum> getData() {
return data;
}

public void setData(List<VareityDatum> data) {
this.data = data;
}

}
