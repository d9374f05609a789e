package com.velrenex.app.kishan.vahan.model.response.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One person that can be rated; the id is what the feedback is sent against.
 */
public class FeedBackPersonDatum {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("user_name")
    @Expose
    private String user_name;

    public Integer getId() {
        return id;
    }

    public String getUser_name() {
        return user_name;
    }

}
