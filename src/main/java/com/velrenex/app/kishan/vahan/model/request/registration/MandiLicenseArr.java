/*
 * Pairs a mandi id with a licence number as one JSON object, {"mandi_id":...,"licence_no":...},
 * used as the element type of the mandi licence lists in both request bodies. Both values are
 * Strings and are stored without checks.
 */
package com.velrenex.app.kishan.vahan.model.request.registration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MandiLicenseArr {

    @SerializedName("mandi_id")
    @Expose
    private String mandiId;
    @SerializedName("licence_no")
    @Expose
    private String licenceNo;

    public MandiLicenseArr(String mandiId,String licenceNo){
        this.mandiId = mandiId;
        this.licenceNo = licenceNo;
    }

    public String getLicenceNo() {
        return licenceNo;
    }

    public void setLicenceNo(String licenceNo) {
        this.licenceNo = licenceNo;
    }

    public String getMandiId() {
        return mandiId;
    }

    public void setMandiId(String mandiId) {
        this.mandiId = mandiId;
    }

}
