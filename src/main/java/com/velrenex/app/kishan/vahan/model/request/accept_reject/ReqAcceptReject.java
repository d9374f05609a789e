/*
 * Request body that Gson writes as JSON with the keys lang, enquiryId, mobile, pricePerVehicle,
 * pricePerTon, noofVehicle, vehicleType, status, type and name. The constructor sets eight of
 * these fields, and lang and type begin as null until their setters run. Prices and vehicle count
 * are kept as Strings, so they are sent exactly as given, with no numeric formatting or checks.
 */
package com.velrenex.app.kishan.vahan.model.request.accept_reject;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReqAcceptReject {


    /**
     * Not a constructor parameter; it stays null, and with default Gson settings is left out of
     * the JSON, unless setLang is called.
     */
    @Expose
    @SerializedName("lang")
    private String lang;
    @Expose
    @SerializedName("enquiryId")
    private String enquiryId;
    @Expose
    @SerializedName("mobile")
    private String mobile;
    @Expose
    @SerializedName("pricePerVehicle")
    private String pricePerVehicle;
    @Expose
    @SerializedName("pricePerTon")
    private String pricePerTon;
    @Expose
    @SerializedName("noofVehicle")
    private String noofVehicle;
    @Expose
    @SerializedName("vehicleType")
    private String vehicleType;
    @Expose
    @SerializedName("status")
    private String status;
    /**
     * Also outside the constructor, so it needs setType before sending if the server expects a
     * type.
     */
    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("name")
    private String name;


    /**
     * All eight parameters are Strings, in the order enquiryId, mobile, pricePerVehicle,
     * pricePerTon, noofVehicle, vehicleType, status, name. For example, swapping pricePerVehicle
     * and pricePerTon still compiles but sends each price under the other key.
     */
    public ReqAcceptReject(String enquiryId, String mobile, String pricePerVehicle, String pricePerTon, String noofVehicle, String vehicleType,String status, String name) {
        this.enquiryId = enquiryId;
        this.mobile = mobile;
        this.pricePerVehicle = pricePerVehicle;
        this.pricePerTon = pricePerTon;
        this.noofVehicle = noofVehicle;
        this.vehicleType = vehicleType;
        this.status = status;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPricePerTon() {
        return pricePerTon;
    }

    public void setPricePerTon(String pricePerTon) {
        this.pricePerTon = pricePerTon;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getEnquiryId() {
        return enquiryId;
    }

    public void setEnquiryId(String enquiryId) {
        this.enquiryId = enquiryId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPricePerVehicle() {
        return pricePerVehicle;
    }

    public void setPricePerVehicle(String pricePerVehicle) {
        this.pricePerVehicle = pricePerVehicle;
    }

    public String getNoofVehicle() {
        return noofVehicle;
    }

    public void setNoofVehicle(String noofVehicle) {
        this.noofVehicle = noofVehicle;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }



}
