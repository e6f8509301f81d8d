/*
 * A parameter with an id, a name, a section code, the flag allowMult and its list of values. After
 * construction, only the value list and each value's selected flag can change, through setValues
 * and setSelected.
 */
package com.xs.lib_commom.data;

import java.util.List;

/**
 * One SKU parameter of a model (e.g. memory) with its values. The values' selected flag is kept on
 * the client only.
 */
public class ParamSkuItem {

    private String itemId;

    private String itemName;

    private String sectionCode;

    private boolean allowMult;

    private List<ValuesDTO> values;

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getSectionCode() {
        return sectionCode;
    }

    public boolean isAllowMult() {
        return allowMult;
    }

    public List<ValuesDTO> getValues() {
        return values;
    }

    /**
     * Replaces the whole list; the old values and their selected flags are no longer part of this
     * item.
     */
    public void setValues(List<ValuesDTO> values) {
        this.values = values;
    }

    public static class ValuesDTO {

        private String id;

        private String name;

        private boolean selected;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * Changes only this value; it does not touch the item's other values, whatever allowMult
         * holds.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
