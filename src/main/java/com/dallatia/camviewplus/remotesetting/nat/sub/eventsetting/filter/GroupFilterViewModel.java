/*
 * A top-level expandable row of the target-type filter that carries a key, a title and a checked
 * flag. It keeps its children twice: as the base class's sub-items, which are used for expanding,
 * and as the node list, which the adapter reads for checking and selection.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.filter;

import androidx.databinding.ObservableBoolean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class GroupFilterViewModel extends AbstractExpandableItem<ChildFilterViewModel> implements MultiItemEntity {
    private String title;
    private String key = "";
    List<ChildFilterViewModel> node = new ArrayList<>();
    /**
     * Starts true, but it is separate from the base class's isExpanded state, which is the one the
     * adapter reads and sets.
     */
    public final ObservableBoolean expanded = new ObservableBoolean(true);
    private boolean checked;

    public GroupFilterViewModel(String key, String title, boolean isCheck) {
        this.key = key;
        this.title = title;
        this.checked = isCheck;
    }

    public String getKey() {
        return key;
    }

    public List<ChildFilterViewModel> getNode() {
        return node;
    }

    public String getTitle() {
        return title;
    }


    @Override
    public int getItemType() {
        return TargetTypeFilterAdapter.TYPE_GROUP;
    }

    public boolean isCheck() {
        return checked;
    }

    /**
     * The adapter's convert overwrites this from the children's flags whenever the group row is
     * bound.
     */
    public void setCheck(boolean check) {
        this.checked = check;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setNode(List<ChildFilterViewModel> node) {
        this.node = node;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Level 0 marks this as a top-level item for expansion.
     */
    @Override
    public int getLevel() {
        return 0;
    }
}
