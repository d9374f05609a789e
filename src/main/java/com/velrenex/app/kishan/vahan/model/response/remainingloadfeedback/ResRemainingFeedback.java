/*
 * Wraps a JSON reply whose data array Gson turns into PostFeedBAckDatum objects, alongside a
 * message string and a status flag; the class stores what was parsed and computes nothing itself.
 */
package com.velrenex.app.kishan.vahan.model.response.remainingloadfeedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResRemainingFeedback {

    /**
     * The explicit null equals the default, so a reply without a data key makes getData return
     * null rather than an empty list, and callers must check before iterating.
     */
    @Expose
    @SerializedName("data")
    private List<PostFeedBAckDatum> data = null;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * status is a Boolean wrapper, so an absent key yields null and unboxing it into a boolean
     * throws.
     */
    @Expose
    @SerializedName("status")
    private Boolean status;

    /**
     * 
     * @return
     *     The data
     */
    public List<PostFeedBAckDatum> getData() {
        return data;
    }

    /**
     * 
     * @param data
     *     The data
     */
    public void setData(List<PostFeedBAckDatum> data) {
        this.data = data;
    }

    /**
     * 
     * @return
     *     The message
     */
    public String getMessage() {
        return message;
    }

    /**
     * 
     * @param message
     *     The message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * 
     * @return
     *     The status
     */
    public Boolean getStatus() {
        return status;
    }

    /**
     * 
     * @param status
     *     The status
     */
    public void setStatus(Boolean status) {
        this.status = status;
    }

}
