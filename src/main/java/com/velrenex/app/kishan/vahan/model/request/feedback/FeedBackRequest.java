/*
 * Packages a rating and remarks for a given request and service provider as a JSON body serialized
 * by Gson. The constructor fills five fields but not lang, so lang stays null and is left out of
 * the JSON by default unless setLang is called before serialization.
 */
package com.velrenex.app.kishan.vahan.model.request.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeedBackRequest {

    @Expose
    @SerializedName("request_id")
    private int request_id;

    @Expose
    @SerializedName("request_type")
    private String request_type;

    /**
     * No range is enforced on rating, so any int, including 0 or a negative, is sent as passed.
     */
    @Expose
    @SerializedName("rating")
    private int rating;

    /**
     * May be null, in which case the key is omitted under default Gson settings.
     */
    @Expose
    @SerializedName("remarks")
    private String remarks;

    @Expose
    @SerializedName("service_provider_id")
    private int service_provider_id;

    @Expose
    @SerializedName("lang")
    private String lang;

    /**
     * The arguments run request_id, request_type, rating, remarks, service_provider_id; the three
     * ints can be swapped without a compile error.
     */
    public FeedBackRequest(int request_id, String request_type, int rating, String remarks, int service_provider_id) {
        this.request_id = request_id;
        this.request_type = request_type;
        this.rating = rating;
        this.remarks = remarks;
        this.service_provider_id = service_provider_id;
    }

    public String getLang() {
        return lang;
    }

    public int getRating() {
        return rating;
    }

    public String getRemarks() {
        return remarks;
    }

    public int getRequest_id() {
        return request_id;
    }

    public String getRequest_type() {
        return request_type;
    }

    public int getService_provider_id() {
        return service_provider_id;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setRequest_id(int request_id) {
        this.request_id = request_id;
    }

    public void setRequest_type(String request_type) {
        this.request_type = request_type;
    }

    public void setService_provider_id(int service_provider_id) {
        this.service_provider_id = service_provider_id;
    }
}
