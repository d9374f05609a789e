/*
 * Maps a JSON object with id and crop_type keys to one crop-type entry; Gson fills the fields by
 * their serialized names, and the constructor and setters let code build or change entries
 * directly.
 */
package com.velrenex.app.kishan.vahan.model.response.croppracticedata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CropPractice {

    @SerializedName("crop_type")
    @Expose
    private String crop_type;

    /**
     * The class has no no-argument constructor, so Gson skips this one when parsing and sets the
     * fields directly.
     */
    public CropPractice(Integer id, String crop_type) {
        this.id = id;
        this.crop_type = crop_type;
    }

    public String getCrop_type() {
        return crop_type;
    }

    public Integer getId() {
        return id;
    }

    @SerializedName("id")
    @Expose
    private Integer id;
    public void setCrop_type(String crop_type) {
        this.crop_type = crop_type;
    }

    public void setId(Integer id) {
        this.id = id;
    }



}
