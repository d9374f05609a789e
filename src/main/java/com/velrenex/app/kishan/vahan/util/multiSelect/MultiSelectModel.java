package com.velrenex.app.kishan.vahan.util.multiSelect;

/**
 * One row of MultiSelectDialog: an id, its name and whether the row is ticked. The dialog and its
 * adapter keep the tick up to date, so callers read the choice back from the list with
 * getSelected().
 */
public class MultiSelectModel {

    private Integer id;
    private String name;
    private boolean selected;

    public MultiSelectModel(Integer id, String name) {
        this.id = id;
        this.name = name;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
