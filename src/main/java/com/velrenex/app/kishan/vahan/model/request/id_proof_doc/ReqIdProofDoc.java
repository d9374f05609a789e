/*
 * Gson-mapped payload naming a user type, a company type and a language, all three set through the
 * constructor and kept as Strings.
 */
package com.velrenex.app.kishan.vahan.model.request.id_proof_doc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReqIdProofDoc
{
    @SerializedName("user_type")
    @Expose
    private String user_type;

    @SerializedName("company_type")
    @Expose
    private String company_type;

    @SerializedName("lang")
    @Expose
    private String lang;


    /**
     * The parameters follow the field order, and because all three are Strings, passing the
     * company type and user type the wrong way round still compiles, so callers must keep this
     * order.
     */
    public ReqIdProofDoc(String user_type, String company_type, String lang) {
        this.user_type = user_type;
        this.company_type = company_type;
        this.lang = lang;
    }

    public String getCompany_type() {
        return company_type;
    }

    public String getLang() {
        return lang;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setCompany_type(String company_type) {
        this.company_type = company_type;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }
}
