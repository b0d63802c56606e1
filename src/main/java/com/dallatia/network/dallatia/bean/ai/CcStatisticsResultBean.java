/*
 * Result model that maps each channel key in channel_info to a ChannelDetail whose report is a
 * list of integers.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class CcStatisticsResultBean implements Serializable {

    @SerializedName("channel_info")
    private Map<String, ChannelDetail> channelInfo;

    public Map<String, ChannelDetail> getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(Map<String, ChannelDetail> channelInfo) {
        this.channelInfo = channelInfo;
    }

    public static class ChannelDetail implements Serializable {

        /**
         * report is keyed by field name and has no setter, so only Gson's reflective parsing fills
         * it. It is null when absent.
         */
        private List<Integer> report;

        public List<Integer> getReport() {
            return report;
        }
    }
}
