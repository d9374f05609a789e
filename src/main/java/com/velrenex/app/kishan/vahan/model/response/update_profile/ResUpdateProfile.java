/*
 * Receives the server's answer to a profile update through Gson. It exposes a message, a status
 * flag, a user state number, a logout value and a list of integer states. Each field is filled
 * only from its matching JSON key and stays null when that key is absent.
 */
package com.velrenex.app.kishan.vahan.model.response.update_profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResUpdateProfile {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("user_state")
    @Expose
    private Integer userState;
    /**
     * Read as text, so whatever the server sends under this key, even a JSON boolean or number, is
     * kept as a string.
     */
    @SerializedName("logout")
    @Expose
    private String logout;


    public String getLogout() {
        return logout;
    }

    public void setLogout(String logout) {
        this.logout = logout;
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

    public Integer getUserState() {
        return userState;
    }

    public void setUserState(Integer userState) {
        this.userState = userState;
    }

    /**
     * Declared after the accessors, which does not matter to parsing, because Gson maps fields by
     * annotation and not by position.
     */
    @SerializedName("f_n_v_visible_states")
    @Expose
    private List<Integer> fNVVisibleStates = null;

    public List<Integer> getFNVVisibleStates() {
        return fNVVisibleStates;
    }

    public void setFNVVisibleStates(final List<Integer> fNVVisibleStates) {
        this.fNVVisibleStates = fNVVisibleStates;
    }

}
