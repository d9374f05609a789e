/*
 * Models one entry of the responses array in a demand-detail reply, bound by Gson key by key
 * through SerializedName, and its accessors just read or replace fields. Identifiers and the
 * status reference use Integer and the deleted flag uses Boolean. Quantity, rate unit, rating
 * average and dates stay as text for callers to parse. Several fields are declared Object, so
 * whatever JSON shape arrives is kept.
 */
package com.velrenex.app.kishan.vahan.model.response.f_n_v_demand_response_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    @SerializedName("apeda_rcmc_or_email")
    @Expose
    private String apedaRCMCorEmail;
    /**
     * Object-typed: a JSON string comes back as a String, a number as a Double and an object as a
     * map, so cast only after an instanceof check.
     */
    @SerializedName("contact_person_email")
    @Expose
    private Object contactPersonEmail;
    @SerializedName("contact_person_mobile")
    @Expose
    private String contactPersonMobile;
    @SerializedName("contact_person_name")
    @Expose
    private String contactPersonName;
    /**
     * Wrapper Boolean with three states: true, false, or null when the key is missing; unboxing it
     * directly throws NullPointerException in the null case.
     */
    @SerializedName("deleted")
    @Expose
    private Boolean deleted;
    @SerializedName("harvest_date")
    @Expose
    private String harvestDate;
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Holds whatever string the server sends for the image; no URL building or validation happens
     * here.
     */
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * Integer fields such as this one, id, ref_status_id and responded_by reject fractional JSON
     * numbers, so a value like 2.5 fails the whole parse rather than being truncated.
     */
    @SerializedName("kr_f_n_v_demand_id")
    @Expose
    private Integer krFNVDemandId;
    @SerializedName("measuring_unit_name")
    @Expose
    private String measuringUnitName;
    @SerializedName("quantity")
    @Expose
    private String quantity;
    @SerializedName("rate_unit")
    @Expose
    private String rateUnit;
    /**
     * Average rating as text; to compare or sort ratings, parse it first, so "4.5" through
     * Double.parseDouble gives 4.5, and guard against null or non-numeric text.
     */
    @SerializedName("rating_avg")
    @Expose
    private String rating_avg;

    @SerializedName("ref_status_id")
    @Expose
    private Integer refStatusId;
    @SerializedName("responded_by")
    @Expose
    private Integer respondedBy;
    @SerializedName("responded_on")
    @Expose
    private String respondedOn;
    /**
     * Object-typed like updated_on, so a numeric user id arrives as a Double: 12 reads back as
     * 12.0 and must be converted before comparing it with an Integer such as respondedBy.
     */
    @SerializedName("updated_by")
    @Expose
    private Object updatedBy;
    @SerializedName("updated_on")
    @Expose
    private Object updatedOn;

    public String getApedaRCMCorEmail() {
        return apedaRCMCorEmail;
    }

    public Object getContactPersonEmail() {
        return contactPersonEmail;
    }

    public String getContactPersonMobile() {
        return contactPersonMobile;
    }

    public String getContactPersonName() {
        return contactPersonName;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public String getHarvestDate() {
        return harvestDate;
    }

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public Integer getKrFNVDemandId() {
        return krFNVDemandId;
    }

    public String getMeasuringUnitName() {
        return measuringUnitName;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getRateUnit() {
        return rateUnit;
    }

    public String getRating_avg() {
        return rating_avg;
    }

    public Integer getRefStatusId() {
        return refStatusId;
    }

    public Integer getRespondedBy() {
        return respondedBy;
    }

    public String getRespondedOn() {
        return respondedOn;
    }

    public Object getUpdatedBy() {
        return updatedBy;
    }

    public Object getUpdatedOn() {
        return updatedOn;
    }

    public void setApedaRCMCorEmail(String apedaRCMCorEmail) {
        this.apedaRCMCorEmail = apedaRCMCorEmail;
    }

    public void setContactPersonEmail(Object contactPersonEmail) {
        this.contactPersonEmail = contactPersonEmail;
    }

    public void setContactPersonMobile(String contactPersonMobile) {
        this.contactPersonMobile = contactPersonMobile;
    }

    public void setContactPersonName(String contactPersonName) {
        this.contactPersonName = contactPersonName;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public void setHarvestDate(String harvestDate) {
        this.harvestDate = harvestDate;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setKrFNVDemandId(Integer krFNVDemandId) {
        this.krFNVDemandId = krFNVDemandId;
    }

    public void setMeasuringUnitName(String measuringUnitName) {
        this.measuringUnitName = measuringUnitName;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setRateUnit(String rateUnit) {
        this.rateUnit = rateUnit;
    }

    public void setRating_avg(String rating_avg) {
        this.rating_avg = rating_avg;
    }

    public void setRefStatusId(Integer refStatusId) {
        this.refStatusId = refStatusId;
    }

    public void setRespondedBy(Integer respondedBy) {
        this.respondedBy = respondedBy;
    }

    public void setRespondedOn(String respondedOn) {
        this.respondedOn = respondedOn;
    }

    public void setUpdatedBy(Object updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedOn(Object updatedOn) {
        this.updatedOn = updatedOn;
    }
}
