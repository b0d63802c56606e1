/*
 * Channel picker row whose value is a list of channel keys. setChannelsRange sorts the available
 * keys into three buckets by prefix, and the selected-key lists mirror those buckets;
 * setSelectedChannel and selectedAll refill the selected buckets and post the value.
 * setChannelsRange should run before selectedAll(true), since that copies the range buckets.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.AppResources;

import java.util.ArrayList;
import java.util.List;

public class PolicyChannelItem extends BaseSettingItem<List<String>> {

    private final MutableLiveData<Boolean> selected = new MutableLiveData<>();

    public List<String> chKeys = new ArrayList<>();
    public List<String> ipChKeys = new ArrayList<>();
    public List<String> otherKeys = new ArrayList<>();

    /**
     * 被选中的通道
     */
    public List<String> selectedChKeys = new ArrayList<>();
    public List<String> selectedIpKeys = new ArrayList<>();
    public List<String> selectedOtherKeys = new ArrayList<>();

    public PolicyChannelItem(int id, String labelText) {
        super(id, labelText);
    }

    @Override
    public int getItemType() {
        return AppResources.id.remote_setting_policy_channel_item;
    }

    public MutableLiveData<Boolean> getSelected() {
        return selected;
    }

    public void selectedAll(boolean selected) {
        selectedIpKeys.clear();
        selectedChKeys.clear();
        selectedOtherKeys.clear();

        if (selected) {
            selectedIpKeys.addAll(ipChKeys);
            selectedChKeys.addAll(chKeys);
            selectedOtherKeys.addAll(otherKeys);
        } else {
            selectedIpKeys.clear();
            selectedChKeys.clear();
            selectedOtherKeys.clear();
        }
        postSelectedChannels();
    }

    /**
     * @param channelsRange 所有通道
     */
    public void setChannelsRange(List<String> channelsRange) {
        chKeys.clear();
        ipChKeys.clear();
        otherKeys.clear();

        // Keys starting with IP_CH go to ipChKeys, other keys starting with CH to chKeys, the rest
        // to otherKeys; for example CH1, IP_CH2 and X land one in each. A null list throws.
        for (String key : channelsRange) {
            if (key.startsWith("IP_CH")) {
                ipChKeys.add(key);
            } else if (key.startsWith("CH")) {
                chKeys.add(key);
            } else {
                otherKeys.add(key);
            }
        }
    }

    /**
     * 同步界面选择的通道
     */
    public void setSelectedChannel(List<String> channel) {
        selectedChKeys.clear();
        selectedIpKeys.clear();
        selectedOtherKeys.clear();

        for (String key : channel) {
            if (key.startsWith("IP_CH")) {
                selectedIpKeys.add(key);
            } else if (key.startsWith("CH")) {
                selectedChKeys.add(key);
            } else {
                selectedOtherKeys.add(key);
            }
        }
        // Posts the list as given, in its original order, unlike postSelectedChannels, which
        // reorders to CH keys, then IP_CH keys, then other keys.
        getLabelValue().postValue(channel);
    }

    public void postSelectedChannels() {
        List<String> all = new ArrayList<>(selectedChKeys);
        all.addAll(selectedIpKeys);
        all.addAll(selectedOtherKeys);
        // postValue delivers later on the main thread, and if called again before delivery only
        // the last list is seen.
        getLabelValue().postValue(all);
    }
}
