package com.velrenex.app.kishan.vahan.model.response.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to the feedback provider list: the persons who can be rated for one request. With an
 * empty list the message is shown in place of the form.
 */
public class FeedBackPersonResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<FeedBackPersonDatum> data = null;

    public String getMessage() {
        return message;
    }

    public List<FeedBackPersonDatum> getData() {
        return data;
    }

}
