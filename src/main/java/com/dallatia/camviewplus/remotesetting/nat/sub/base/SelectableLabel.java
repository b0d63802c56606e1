/*
 * Mutable label for a spinner or list entry, with flags for whether it is selected and whether it
 * is disabled.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base;

public class SelectableLabel {
    private String label;
    private boolean selected;
    private boolean disable;

    public SelectableLabel(String label, boolean selected, boolean disable) {
        this.label = label;
        this.selected = selected;
        this.disable = disable;
    }

    /**
     * Leaves disable at its default false, so the entry is enabled.
     */
    public SelectableLabel(String label, boolean selected) {
        this.label = label;
        this.selected = selected;
    }

    /**
     * Unselected and enabled.
     */
    public SelectableLabel(String label) {
        this(label, false);
    }

    public String getLabel() {
        return label;
    }

    public boolean isDisable() {
        return disable;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setDisable(boolean disable) {
        this.disable = disable;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
