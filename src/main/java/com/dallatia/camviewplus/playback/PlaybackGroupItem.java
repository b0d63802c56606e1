/*
 * A top-level expandable row holding record items as children, identified by an int id and showing
 * a subtitle. Selection and expandability are kept in observable booleans so bound views can
 * follow them. The setters swap in whole new observable objects.
 */
package com.dallatia.camviewplus.playback;

import androidx.databinding.ObservableBoolean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PlaybackGroupItem extends AbstractExpandableItem<PlaybackRecordItem> implements MultiItemEntity {
    private int itemId;
    /**
     * Replacing this through setObservableSelected means anything still holding the previous
     * object no longer shares its state with this item.
     */
    private ObservableBoolean observableSelected = new ObservableBoolean(false);
    /**
     * Starts true, so a new group counts as expandable until the flag is changed.
     */
    private ObservableBoolean isExpandable = new ObservableBoolean(true);
    private String subTitle;
    /**
     * Final and public, so bindings read it directly, and it cannot be replaced the way the other
     * two flags can.
     */
    public final ObservableBoolean expanded = new ObservableBoolean(false);

    public PlaybackGroupItem(int id, String subTitle){
        this.itemId = id;
        this.subTitle = subTitle;
    }

    @Override
    public int getItemType() {
        // Matches PlaybackEvent.GROUP_TYPE and PlaybackDeviceItem's type.
        return 16;
    }

    @Override
    public int getLevel() {
        // Level 0 marks this as a top-level row.
        return 0;
    }

    public int getId() {
        return itemId;
    }

    public ObservableBoolean getIsExpandable() {
        return isExpandable;
    }

    public ObservableBoolean getObservableSelected() {
        return observableSelected;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setId(int itemId) {
        this.itemId = itemId;
    }

    public void setIsExpandable(ObservableBoolean isExpandable) {
        this.isExpandable = isExpandable;
    }

    public void setObservableSelected(ObservableBoolean observableSelected) {
        this.observableSelected = observableSelected;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
}
