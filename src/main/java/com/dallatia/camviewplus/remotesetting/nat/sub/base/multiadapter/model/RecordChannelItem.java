/*
 * Record-channel row whose value is a list of the component package's RecordChannelItem, named in
 * full because it shares this class's simple name. It also holds all channel keys, a grouping of
 * them, a select-all flag, a checked item and an event of selected keys.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.unpeeklivedata.UnPeekLiveData;

import java.util.List;

public class RecordChannelItem extends BaseSettingItem<List<com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem>> {
    private UnPeekLiveData<List<String>> selectChannelKey;
    private final MutableLiveData<String> checkedItem = new MutableLiveData<>();
    private List<String> allChannelKey;
    private List<List<String>> channelsGroup;
    public MutableLiveData<Boolean> selectAll = new MutableLiveData<>(false);

    public RecordChannelItem(int id, String labelText) {
        super(id, labelText);
    }

    @Override
    public int getItemType() {
        return AppResources.id.remote_setting_record_channel;
    }

    public MutableLiveData<String> getCheckedItem() {
        return checkedItem;
    }

    public void setSelectChannelKey(List<String> list) {
        // Created lazily in both setter and getter, so whichever runs first builds the one
        // instance the other then uses.
        if (selectChannelKey == null) {
            selectChannelKey = new UnPeekLiveData<>();
        }
        selectChannelKey.setValue(list);
    }

    /**
     * Returned as LiveData so observers cannot set it; new selections go through
     * setSelectChannelKey.
     */
    public LiveData<List<String>> getSelectChannelKeyEvent() {
        if (selectChannelKey == null) {
            selectChannelKey = new UnPeekLiveData<>();
        }
        return this.selectChannelKey;
    }

    public void setAllChannelKey(List<String> keys) {
        // Stored as given, without a copy, and null until set; channelsGroup works the same way.
        this.allChannelKey = keys;
    }

    public List<String> getAllChannelKey() {
        return allChannelKey;
    }

    public List<List<String>> getChannelsGroup() {
        return channelsGroup;
    }

    public void setChannelsGroup(List<List<String>> channelsGroup) {
        this.channelsGroup = channelsGroup;
    }
}
