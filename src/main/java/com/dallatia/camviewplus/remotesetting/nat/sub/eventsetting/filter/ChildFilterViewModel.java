/*
 * A leaf row of the target-type filter list that holds a key, a display title and a checked flag;
 * its item type makes the adapter inflate the child layout.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.filter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChildFilterViewModel implements MultiItemEntity {
    private String title;
    private String key;
    private boolean checked;

    public ChildFilterViewModel(String key, String title, boolean isCheck) {
        this.key = key;
        this.title = title;
        this.checked = isCheck;
    }

    /**
     * This key, not the title, is what the adapter collects for checked rows.
     */
    public String getKey() {
        return key;
    }


    public String getTitle() {
        return title;
    }

    @Override
    public int getItemType() {
        return TargetTypeFilterAdapter.TYPE_CHILD;
    }

    public boolean isCheck() {
        return checked;
    }

    public void setCheck(boolean check) {
        this.checked = check;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
