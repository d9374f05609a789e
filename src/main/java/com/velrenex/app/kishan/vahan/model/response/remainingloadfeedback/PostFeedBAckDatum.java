/*
 * Holds one entry of the data list in ResRemainingFeedback: an Integer id and a String request_id,
 * filled by Gson from the annotated keys or set directly through the two-argument constructor.
 */
package com.velrenex.app.kishan.vahan.model.response.remainingloadfeedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostFeedBAckDatum {

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("request_id")
    private String request_id;

    /**
     * No no-argument constructor exists, so Gson builds instances without calling this one, and
     * any key missing from the reply leaves its field null.
     */
    public PostFeedBAckDatum(Integer id, String request_id) {
        this.id = id;
        this.request_id = request_id;
    }

    /**
     * 
     * @return
     *     The id
     */
    public Integer getId() {
        return id;
    }

    /**
     * 
     * @param id
     *     The id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * 
     * @return
     *     The request_id
     */
    public String getRequest_id() {
        return request_id;
    }

    /**
     * 
     * @param request_id
     *     The request_id
     */
    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

}
