/*
 * Holds one entry from the service_provider array of the enq_detaills Data: transporter and
 * contact details, a price, a rating and verification status, and the vehicle number and type.
 * Each field is matched to its JSON key by @SerializedName, so the Java names may differ from the
 * keys.
 */
package com.velrenex.app.kishan.vahan.model.response.enq_detaills;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceProvider {
    /**
     * The key is spelled verfication_status and must match the JSON key exactly, or Gson leaves
     * the field null.
     */
    @SerializedName("verfication_status")
    @Expose
    private String verfication_status;
    /**
     * rating_avg and price are Strings, so any arithmetic on them needs parsing first.
     */
    @SerializedName("rating_avg")
    @Expose
    private String rating_avg;

    @SerializedName("contact_number")
    @Expose
    private String contactNumber;
    @SerializedName("contact_person")
    @Expose
    private String contactPerson;
    @SerializedName("from")
    @Expose
    private String from;
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("transporter_name")
    @Expose
    private String transporterName;
    /**
     * Gson matches keys case-sensitively, so the capital V must match the payload. The value
     * parses into an Integer, so a non-numeric value or one beyond the int range makes Gson throw
     * a JsonSyntaxException.
     */
    @SerializedName("Vehicle_number")
    @Expose
    private Integer vehicleNumber;
    @SerializedName("Vehicle_type")
    @Expose
    private String vehicleType;

    public String getContactNumber() {
        return contactNumber;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public String getFrom() {
        return from;
    }

    public String getPrice() {
        return price;
    }

    public String getRating_avg() {
        return rating_avg;
    }

    public String getTransporterName() {
        return transporterName;
    }

    public Integer getVehicleNumber() {
        return vehicleNumber;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getVerfication_status() {
        return verfication_status;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRating_avg(String rating_avg) {
        this.rating_avg = rating_avg;
    }

    public void setTransporterName(String transporterName) {
        this.transporterName = transporterName;
    }

    public void setVehicleNumber(Integer vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setVerfication_status(String verfication_status) {
        this.verfication_status = verfication_status;
    }



}
