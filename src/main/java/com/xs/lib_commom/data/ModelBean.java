package com.xs.lib_commom.data;

/**
 * One phone model. selected is kept on the client only, for the model pickers.
 */
public class ModelBean {

    private String id;

    private String name;

    private boolean selected;

    public ModelBean() {
    }

    public ModelBean(int id) {
        this.id = String.valueOf(id);
    }

    public String getId() {
        return id;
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
