package com.velrenex.app.kishan.vahan.model.response.token;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of check-token. user_token goes into CommomBehav.TOKEN and is sent back with the login;
 * the whole object is kept in KishanApplication for the F&V-visible states.
 */
public class TokenResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("user_token")
    @Expose
    private String user_token;
    /**
     * Ids (state LGD codes) of the states where fruit and vegetable trading is offered. Null when
     * the key is absent.
     */
    @SerializedName("f_n_v_visible_states")
    @Expose
    private List<Integer> fnvVisibleStates;

    public Boolean getStatus() {
        return status;
    }

    public String getUser_token() {
        return user_token;
    }

    public List<Integer> getFnvVisibleStates() {
        return fnvVisibleStates;
    }
}
