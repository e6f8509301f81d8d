/*
 * Holds one distance choice: an id, a display name and a value. It also has a selected flag that
 * starts false and is changed only through setSelected. id is set but has no getter.
 */
package com.xs.module_store.data;

/**
 * One distance option: value is the radius in metres.
 */
public class DistanceDataBean {

    private int id;
    private String name;
    private int value;
    private boolean selected;

    public DistanceDataBean(int id, String name, int value) {
        this.id = id;
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
