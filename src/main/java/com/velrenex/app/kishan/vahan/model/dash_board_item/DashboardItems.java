package com.velrenex.app.kishan.vahan.model.dash_board_item;

/**
 * One home-screen tile: the id string the click handler routes by, the label, the icon drawable
 * and the tile colour.
 */
public class DashboardItems {

    private String id;
    private String label;
    private int icon;
    private int color;

    public DashboardItems(String id, String label, int icon, int color) {
        this.id = id;
        this.label = label;
        this.icon = icon;
        this.color = color;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public int getIcon() {
        return icon;
    }

    public int getColor() {
        return color;
    }
}
