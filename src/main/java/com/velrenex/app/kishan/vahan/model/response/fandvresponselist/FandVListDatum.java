/*
 * Models one entry of the "responses" array in FandVResponseData, mapping each JSON key to a field
 * that Gson sets directly by reflection. Contact details, timestamps, rating and verification text
 * are kept as strings, while responded_by, kr_f_n_v_sale_id, ref_status_id and id are ints and
 * deleted is a boolean. Accessors return fields as stored and setters overwrite them with no
 * validation, so nulls and blank text pass straight through.
 */
package com.velrenex.app.kishan.vahan.model.response.fandvresponselist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FandVListDatum {

    /**
     * quantity is text, so a caller summing or comparing responses must parse it and handle values
     * that are not numbers.
     */
    @SerializedName("quantity")
    @Expose
    private String quantity;
    @SerializedName("contact_person_mobile")
    @Expose
    private String contact_person_mobile;
    /**
     * As a primitive boolean, deleted reads false when the reply has no "deleted" key, the same as
     * an explicit false. isDeleted() is the getter name JavaBean tooling expects for it.
     */
    @SerializedName("deleted")
    @Expose
    private boolean deleted;
    /**
     * responded_by is an int that reads 0 when absent, while updated_by at the same level is a
     * String that reads null when absent.
     */
    @SerializedName("responded_by")
    @Expose
    private int responded_by;
    @SerializedName("contact_person_email")
    @Expose
    private String contact_person_email;
    /**
     * This is the same "apeda_rcmc_or_email" key used in FandVDemandDatum and Fandvdata, bound to
     * a Java name spelled differently; Gson matches on the key text only.
     */
    @SerializedName("apeda_rcmc_or_email")
    @Expose
    private String apedaRCMCorEmail;
    @SerializedName("contact_person_name")
    @Expose
    private String contact_person_name;
    @SerializedName("updated_by")
    @Expose
    private String updated_by;
    @SerializedName("kr_f_n_v_sale_id")
    @Expose
    private int kr_f_n_v_sale_id;
    /**
     * The key is matched letter for letter, so "verfication_status" must stay spelled exactly as
     * the reply sends it. Fandvdata reads the same key.
     */
    @SerializedName("verfication_status")
    @Expose
    private String verfication_status;
    @SerializedName("ref_status_id")
    @Expose
    private int ref_status_id;
    @SerializedName("responded_on")
    @Expose
    private String responded_on;
    /**
     * rating_avg is text, so turning it into a number for display or sorting needs a parse that
     * copes with null or empty values.
     */
    @SerializedName("rating_avg")
    @Expose
    private String rating_avg;
    @SerializedName("updated_on")
    @Expose
    private String updated_on;
    @SerializedName("id")
    @Expose
    private int id;

    public String getApedaRCMCorEmail() {
        return apedaRCMCorEmail;
    }

    public String getContact_person_email() {
        return contact_person_email;
    }

    public String getContact_person_mobile() {
        return contact_person_mobile;
    }

    public String getContact_person_name() {
        return contact_person_name;
    }

    public int getId() {
        return id;
    }

    public int getKr_f_n_v_sale_id() {
        return kr_f_n_v_sale_id;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getRating_avg() {
        return rating_avg;
    }

    public int getRef_status_id() {
        return ref_status_id;
    }

    public int getResponded_by() {
        return responded_by;
    }

    public String getResponded_on() {
        return responded_on;
    }

    public String getUpdated_by() {
        return updated_by;
    }

    public String getUpdated_on() {
        return updated_on;
    }

    public String getVerfication_status() {
        return verfication_status;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setApedaRCMCorEmail(String apedaRCMCorEmail) {
        this.apedaRCMCorEmail = apedaRCMCorEmail;
    }


    public void setContact_person_email(String contact_person_email) {
        this.contact_person_email = contact_person_email;
    }

    public void setContact_person_mobile(String contact_person_mobile) {
        this.contact_person_mobile = contact_person_mobile;
    }

    public void setContact_person_name(String contact_person_name) {
        this.contact_person_name = contact_person_name;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKr_f_n_v_sale_id(int kr_f_n_v_sale_id) {
        this.kr_f_n_v_sale_id = kr_f_n_v_sale_id;
    }


    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setRating_avg(String rating_avg) {
        this.rating_avg = rating_avg;
    }

    public void setRef_status_id(int ref_status_id) {
        this.ref_status_id = ref_status_id;
    }

    public void setResponded_by(int responded_by) {
        this.responded_by = responded_by;
    }

    public void setResponded_on(String responded_on) {
        this.responded_on = responded_on;
    }

    public void setUpdated_by(String updated_by) {
        this.updated_by = updated_by;
    }

    public void setUpdated_on(String updated_on) {
        this.updated_on = updated_on;
    }

    public void setVerfication_status(String verfication_status) {
        this.verfication_status = verfication_status;
    }


}
