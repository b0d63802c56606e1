/*
 * Holds one selectable entry: a key returned as the selection result, a label shown in the list
 * and a mutable selected flag.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.component.select;

public class SelectionBean {
    private boolean selected;
    private String label;

    public String getKey() {
        return key;
    }

    private String key;


    /**
     * Entries built with this constructor start unselected.
     */
    public SelectionBean(String key,String label) {
        this(key,label,false);
    }

    public SelectionBean(String key, String label, boolean selected) {
        this.key = key;
        this.selected = selected;
        this.label = label;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Flips the flag on each tap, so two calls restore the original state.
     */
    public void onSelected() {
        this.selected = !selected;
    }
}
