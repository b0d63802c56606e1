/*
 * Holds the audio setting choices that Gson reads from JSON. Per-channel ranges sit in a map under
 * channel_info, keyed by each channel's JSON key. Each entry carries list choices (input, type,
 * sample rate) and integer bounds (input and output volume), built from two shared shapes:
 * ListItem and IntItem. The channels_items_datasame block is reached through getChannelSameItems,
 * which unwraps it to its item list.
 */
package com.dallatia.network.dallatia.bean.remotesetting.device.audio;

import com.dallatia.network.dallatia.bean.remotesetting.ChannelSameItem;
import com.dallatia.network.dallatia.bean.remotesetting.ChannelSameItems;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class AudioSettingRange implements Serializable {

    @SerializedName("channel_info")
    public ChannelInfoBean channelInfo;
    @SerializedName("channels_items_datasame")
    public ChannelSameItems channelSameItems;

    /**
     * Returns null instead of throwing when the channels_items_datasame key was absent, so callers
     * must check for null before iterating.
     */
    public List<ChannelSameItem> getChannelSameItems() {
        return channelSameItems == null ? null : channelSameItems.getItems();
    }

    public static class ChannelInfoBean implements Serializable {

        @SerializedName("items")
        public Map<String, CHItemBean> channelMap;

        public static class CHItemBean implements Serializable {

            public Items items;

            public static class Items implements Serializable {

                @SerializedName("audio_in")
                public ListItem audioIn;
                @SerializedName("audio_type")
                public ListItem audioType;
                @SerializedName("sample_rate")
                public ListItem sampleRate;
                @SerializedName("in_volume")
                public IntItem inVolume;
                @SerializedName("out_volume")
                public IntItem outVolume;
            }
        }
    }

    /**
     * Shape shared by audioIn, audioType and sampleRate: a mode string, the offered values, and a
     * hide_items list kept apart from items.
     */
    public static class ListItem implements Serializable {

        public String mode;
        public List<String> items;
        @SerializedName("hide_items")
        public List<String> hideItems;
    }

    /**
     * Bounds shared by inVolume and outVolume; the fields are primitive ints, so a missing key
     * deserializes as 0, not null.
     */
    public static class IntItem implements Serializable {

        public int min;
        public int max;
        @SerializedName("default_value")
        public int defaultValue;
    }
}
