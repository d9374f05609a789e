/*
 * Holds the transport association member's profile as Gson parses it: names, contacts, and the
 * state, district and mandi the member belongs to. Each location arrives as a display name rather
 * than an id. There are no setters, so the object only supplies text to show.
 */
package com.velrenex.app.kishan.vahan.model.response.ta_profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Profile of a transport association member, shown read-only.
 */
public class Data {

    @SerializedName("transporter_association_name")
    @Expose
    private String transporterAssociationName;
    @SerializedName("user_name")
    @Expose
    private String userName;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("state_name")
    @Expose
    private String stateName;
    @SerializedName("district_name")
    @Expose
    private String districtName;
    /**
     * Null when the reply omits the key, so a view that binds it must allow for a blank value.
     */
    @SerializedName("mandi_name")
    @Expose
    private String mandiName;

    public String getTransporterAssociationName() {
        return transporterAssociationName;
    }

    public String getUserName() {
        return userName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getStateName() {
        return stateName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getMandiName() {
        return mandiName;
    }
}
