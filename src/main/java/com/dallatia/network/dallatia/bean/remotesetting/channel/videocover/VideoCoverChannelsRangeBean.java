/*
 * Parse target for the per-channel privacy-zone limits: channel_info holds a type string and an
 * items map from channel key to VideoCoverChannelInfoItemRangeBean. Neither class overrides
 * equals, so instances compare by identity.
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.videocover;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Map;

public class VideoCoverChannelsRangeBean implements Serializable {

    @SerializedName("channel_info")
    private ChannelInfo channelInfo;

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(ChannelInfo channelInfo) {
        this.channelInfo = channelInfo;
    }

    public static class ChannelInfo implements Serializable {

        private String type;
        /**
         * Null when items is absent; a key is a channel key, and its value gives that channel's
         * limits.
         */
        @SerializedName("items")
        private Map<String, VideoCoverChannelInfoItemRangeBean> videoCoverChannelInfoItemRangeBeanMap;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Map<String, VideoCoverChannelInfoItemRangeBean> getVideoCoverChannelInfoItemRangeBeanMap() {
            return videoCoverChannelInfoItemRangeBeanMap;
        }
    }
}
