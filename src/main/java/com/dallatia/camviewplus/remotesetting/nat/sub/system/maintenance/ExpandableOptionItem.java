/*
 * Top-level (level 0) row of an expandable selection list. It carries a key, a display label and a
 * selected flag, and its children are OptionChildItem entries held by the AbstractExpandableItem
 * base. getItemType maps it to LoadDefaultAdapter's selection row type.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ExpandableOptionItem extends AbstractExpandableItem<OptionChildItem> implements MultiItemEntity {

    private String key;
    private boolean selected;
    private String label;


    public ExpandableOptionItem(String key, String label) {
        // New items start unselected.
        this(key, label, false);
    }

    public ExpandableOptionItem(String key, String label, boolean selected) {
        this.key = key;
        this.selected = selected;
        this.label = label;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return LoadDefaultAdapter.ITEM_TYPE_SELECTION;
    }

    public String getKey() {
        return key;
    }

    /**
     * Toggles rather than sets, so calling it twice restores the original state; use setSelected
     * for an absolute value.
     */
    public void onSelected() {
        selected = !selected;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }
}
