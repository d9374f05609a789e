package com.velrenex.app.kishan.vahan.model.request.registration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of img_arry in the registration and profile-update requests: an ID-proof image, either
 * the base64 text of a new photo or the id-proof value the profile already holds.
 */
public class Images {

    @SerializedName("image")
    @Expose
    private String image;

    public Images(String image) {
        this.image = image;
    }
}
