/*
 * Gson-mapped request holding only f_n_v_id, passed in through the constructor and sent under that
 * same JSON key.
 */
package com.velrenex.app.kishan.vahan.model.request.f_n_v_details_trader;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReqFnVTraderDetails {
    @SerializedName("f_n_v_id")
    @Expose
    private String f_n_v_id;

    public ReqFnVTraderDetails(String f_n_v_id) {
        this.f_n_v_id = f_n_v_id;
    }

    public String getF_n_v_id() {
        return f_n_v_id;
    }

    public void setF_n_v_id(String f_n_v_id) {
        this.f_n_v_id = f_n_v_id;
    }
}
