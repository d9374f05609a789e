/*
 * Gson model for a ward-list reply that holds a status flag, a message and the list of ward Datum
 * entries under the "data" key.
 */
package com.velrenex.app.kishan.vahan.model.response.ward;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResWard {

/**
 * This stays null when "data" is absent, so callers must check it before iterating.
 */
@SerializedName("data")
@Expose
private List<Datum> data = null;
@SerializedName("message")
@Expose
private String message;
@SerializedName("status")
@Expose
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
