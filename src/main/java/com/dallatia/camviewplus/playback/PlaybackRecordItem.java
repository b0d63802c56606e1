/*
 * A child row under a group, holding an id, a subtitle, a record type string and an observable
 * selection flag. Its type value matches PlaybackEvent.ITEM_TYPE.
 */
package com.dallatia.camviewplus.playback;

import androidx.databinding.ObservableBoolean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PlaybackRecordItem implements MultiItemEntity {
    public PlaybackRecordItem(int id, String subTitle){
        // recordType stays null until setRecordType is called.
        this.itemId = id;
        this.subTitle = subTitle;
    }
    private int itemId;
    private ObservableBoolean observableSelected = new ObservableBoolean(false);
    private String subTitle;
    private String recordType;

    @Override
    public int getItemType() {
        // Matches PlaybackEvent.ITEM_TYPE, telling the adapter to lay this out as a child row
        // rather than a group.
        return 17;
    }

    public int getId() {
        return itemId;
    }

    public ObservableBoolean getObservableSelected() {
        return observableSelected;
    }

    public String getRecordType() {
        return recordType;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setId(int itemId) {
        this.itemId = itemId;
    }

    public void setObservableSelected(ObservableBoolean observableSelected) {
        // Replaces the observable instance itself, so views bound to the old object stop following
        // this item.
        this.observableSelected = observableSelected;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
}
