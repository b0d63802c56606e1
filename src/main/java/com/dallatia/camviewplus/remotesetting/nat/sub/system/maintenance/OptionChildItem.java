/*
 * Child row of an ExpandableOptionItem, rendered as LoadDefaultAdapter's radio-group type. It
 * holds a key, the option strings and the index of the chosen option.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class OptionChildItem implements MultiItemEntity {

    private String key;
    private String[] items;
    private int selectedId;

    /**
     * The items varargs array is kept as passed. selectedId is not checked against items.length.
     */
    public OptionChildItem(String key,int selectedId,String ... items) {
        this.key = key;
        this.selectedId = selectedId;
        this.items = items;
    }

    @Override
    public int getItemType() {
        return LoadDefaultAdapter.ITEM_TYPE_RADIO_GROUP;
    }

    public String getKey() {
        return key;
    }

    public int getSelectedId() {
        return selectedId;
    }

    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
    }

}
