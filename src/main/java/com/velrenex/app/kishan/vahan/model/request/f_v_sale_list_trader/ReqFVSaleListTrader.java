/*
 * Gson-mapped paged list filter. The constructor sets the page number, commodity, status and
 * language, and the profile and parent commodity fields are set only through setters.
 */
package com.velrenex.app.kishan.vahan.model.request.f_v_sale_list_trader;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReqFVSaleListTrader {
    /**
     * The constructor does not touch profile_id or ref_parent_commodity, so they stay null unless
     * their setters are called, and default Gson then omits them.
     */
    @SerializedName("profile_id")
    @Expose
    private String profile_id;
    @SerializedName("ref_parent_commodity")
    @Expose
    private String ref_parent_commodity;
    /**
     * The JSON key is upper-case PAGE, matching the field. Because the numeric fields are boxed
     * Integers, a null argument drops the key instead of sending 0.
     */
    @SerializedName("PAGE")
    @Expose
    private Integer PAGE;
    @SerializedName("ref_commodity")
    @Expose
    private Integer refCommodity;
    @SerializedName("ref_status_id")
    @Expose
    private Integer refStatusId;
    @SerializedName("lang")
    @Expose
    private String lang;
    /**
     * The argument order is page, commodity, status, language; the three Integers can be swapped
     * at a call site without a compile error.
     */
    public ReqFVSaleListTrader(Integer PAGE, Integer refCommodity, Integer refStatusId, String lang) {
        this.PAGE = PAGE;
        this.refCommodity = refCommodity;
        this.refStatusId = refStatusId;
        this.lang = lang;
    }

    public String getLang() {
        return lang;
    }

    public Integer getPAGE() {
        return PAGE;
    }

    public String getProfile_id() {
        return profile_id;
    }

    public Integer getRefCommodity() {
        return refCommodity;
    }

    public Integer getRefStatusId() {
        return refStatusId;
    }

    public String getRef_parent_commodity() {
        return ref_parent_commodity;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setPAGE(Integer PAGE) {
        this.PAGE = PAGE;
    }

    public void setProfile_id(String profile_id) {
        this.profile_id = profile_id;
    }

    public void setRefCommodity(Integer refCommodity) {
        this.refCommodity = refCommodity;
    }

    public void setRefStatusId(Integer refStatusId) {
        this.refStatusId = refStatusId;
    }

    public void setRef_parent_commodity(String ref_parent_commodity) {
        this.ref_parent_commodity = ref_parent_commodity;
    }
}
