package com.velrenex.app.kishan.vahan.model;

/**
 * An id with its display name, for spinners (base/GenericArrayAdapter) and for handing a picked
 * district to another screen.
 */
public class GenericData {

    private Integer id;
    private String name;

    public GenericData(Integer id, String name) {
        this.id = id;
        this.name = name;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
