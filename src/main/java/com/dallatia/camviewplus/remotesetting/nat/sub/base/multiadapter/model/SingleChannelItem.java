/*
 * Setting row whose value is a list of RecordChannelItem entries, with LiveData for the checked
 * label and for the selection state, and a remembered position held as a plain int.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem;

import java.util.List;

public class SingleChannelItem extends BaseSettingItem<List<RecordChannelItem>> {

    /**
     * Reachable only through getCheckedItem; it starts with no value, so observers receive nothing
     * until something sets it.
     */
    private final MutableLiveData<String> checkedItem = new MutableLiveData<>();
    public MutableLiveData<Boolean> selected = new MutableLiveData<>(false);
    /**
     * Plain int with no change notification; it reads 0 until setOldPosition is called.
     */
    private int oldPosition;

    public SingleChannelItem(int id, String labelText) {
        super(id, labelText);
    }

    public MutableLiveData<String> getCheckedItem() {
        return checkedItem;
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_single_channel;
    }

    public int getOldPosition() {
        return oldPosition;
    }

    public void setOldPosition(int oldPosition) {
        this.oldPosition = oldPosition;
    }
}
