/*
 * Carries the limits a device reports for IP speaker settings. ip_speaker_info holds a list of
 * items, each giving a max_len for the speaker name.
 */
package com.dallatia.network.dallatia.bean.remotesetting.alarm;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class IpSpeakerRangeBean implements Serializable {

    @SerializedName("ip_speaker_info")
    private IpSpeakerInfo ipSpeakerInfo;

    public IpSpeakerInfo getIpSpeakerInfo() {
        return ipSpeakerInfo;
    }

    public static class IpSpeakerInfo implements Serializable {
        @SerializedName("ip_speaker_item")
        private List<IpSpeakerItem> ipSpeakerItem;

        public List<IpSpeakerItem> getIpSpeakerItem() {
            return ipSpeakerItem;
        }
    }

    public static class IpSpeakerItem implements Serializable {
        private TextRange name;

        public TextRange getName() {
            return name;
        }
    }

    public static class TextRange implements Serializable {
        /**
         * Boxed, so it is null when max_len is absent. Check it before unboxing.
         */
        @SerializedName("max_len")
        private Integer maxLen;

        public Integer getMaxLen() {
            return maxLen;
        }
    }
}
