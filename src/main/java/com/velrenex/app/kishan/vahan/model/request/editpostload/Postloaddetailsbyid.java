/*
 * Holds one load post id, given to the constructor and replaceable through its setter; it carries
 * no Gson annotations.
 */
package com.velrenex.app.kishan.vahan.model.request.editpostload;

public class Postloaddetailsbyid {
    private int load_post_id;

    public Postloaddetailsbyid(int load_post_id) {
        this.load_post_id = load_post_id;
    }

    public int getLoad_post_id() {
        return load_post_id;
    }

    public void setLoad_post_id(int load_post_id) {
        this.load_post_id = load_post_id;
    }
}
