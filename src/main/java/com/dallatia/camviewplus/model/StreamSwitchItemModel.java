package com.dallatia.camviewplus.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of the stream settings list with a label and an on/off switch (the stream's audio).
 */
public class StreamSwitchItemModel implements MultiItemEntity {
    /**
     * The adapter's TYPE_NORMAL row.
     */
    public static final int TYPE_NORMAL = 2;

    private final String label;
    private boolean selected;

    public StreamSwitchItemModel(String label, boolean selected) {
        this.label = label;
        this.selected = selected;
    }

    @Override
    public int getItemType() {
        return TYPE_NORMAL;
    }

    public String getLabel() {
        return label;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
