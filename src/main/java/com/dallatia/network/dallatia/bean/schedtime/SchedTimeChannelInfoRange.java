/*
 * Channel schedule limits without categories: channel_info.items maps a string key to a
 * ChannelRange, whose items field holds that entry's schedule_list bounds.
 */
package com.dallatia.network.dallatia.bean.schedtime;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Map;

public class SchedTimeChannelInfoRange implements Serializable {

    @SerializedName("channel_info")
    public ChannelInfo channelInfo;

    public static class ChannelInfo implements Serializable {

        public Map<String, ChannelRange> items;
    }

    public static class ChannelRange implements Serializable {

        public SchedTimeChannelRange items;
    }
}
