/*
 * Top-level list row for one device, holding its channel rows as expandable children; expanded
 * mirrors the adapter's open state for binding and is kept in step by the fragment.
 */
package com.dallatia.camviewplus.live.group;

import androidx.databinding.ObservableBoolean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.model.data.RSDevice;

public class GroupDeviceItem extends AbstractExpandableItem<GroupChannelItem> implements MultiItemEntity {

    private RSDevice device;
    public final ObservableBoolean expanded = new ObservableBoolean(false);

    public RSDevice getRsDevice() {
        return device;
    }

    public void setRsDevice(RSDevice rsDevice){
        this.device = rsDevice;
    }

    @Override
    public int getItemType() {
        return 0x10;
    }

    @Override
    public int getLevel() {
        // Level 0 marks these as the outermost rows, above the channel children.
        return 0;
    }
}
