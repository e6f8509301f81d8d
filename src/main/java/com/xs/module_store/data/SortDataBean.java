package com.xs.module_store.data;

/**
 * One sort option and whether it is the chosen one.
 */
public class SortDataBean {

    private String name;
    private boolean selected;

    public SortDataBean(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
