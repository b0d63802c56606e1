/*
 * Reads the channels_items_datasame object into a ChannelSameItems wrapper and exposes only its
 * item list; getChannelSameItems returns null when the key was absent instead of calling getItems
 * on null.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.ftp;

import com.dallatia.network.dallatia.bean.remotesetting.ChannelSameItem;
import com.dallatia.network.dallatia.bean.remotesetting.ChannelSameItems;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class IpcUpgradeRangeBean implements Serializable {
    @SerializedName("channels_items_datasame")
    private ChannelSameItems channelSameItems;

    public List<ChannelSameItem> getChannelSameItems() {
        return channelSameItems == null ? null : channelSameItems.getItems();
    }
}
