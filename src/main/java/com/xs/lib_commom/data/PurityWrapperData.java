/*
 * Pairs a PurityBean with a mutable selected flag, so the selection is kept apart from the bean
 * itself.
 */
package com.xs.lib_commom.data;

/**
 * A level with its selection state in the level picker.
 */
public class PurityWrapperData {

    private PurityBean purity;

    private boolean selected;

    public PurityWrapperData(PurityBean purity) {
        // A new wrapper starts unselected.
        this(purity, false);
    }

    public PurityWrapperData(PurityBean purity, boolean selected) {
        this.purity = purity;
        this.selected = selected;
    }

    public PurityBean getPurity() {
        return purity;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
