/*
 * Gson reads the reply into the same nested shape as the intrusion range. channelInfo maps each
 * channel key to a ChannelDetail, whose Items carries a DetectionType with its type string, and
 * any link is null where the reply omits it.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * What the channels support for pedestrian and vehicle detection: one entry per channel key, absent where unsupported.
 */
public class PvdRange implements Serializable {

    @SerializedName("channel_info")
    private ChannelInfo channelInfo;

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public static class ChannelInfo implements Serializable {

        /**
         * A LinkedHashMap keeps the channel keys in the JSON's order when iterated.
         */
        @SerializedName("items")
        private LinkedHashMap<String, ChannelDetail> items;

        public LinkedHashMap<String, ChannelDetail> getItems() {
            return items;
        }
    }

    /**
     * Declared beside ChannelInfo rather than inside it, so callers name it
     * PvdRange.ChannelDetail.
     */
    public static class ChannelDetail implements Serializable {

        @SerializedName("items")
        private Items items;

        public Items getItems() {
            return items;
        }
    }

    public static class Items implements Serializable {

        @SerializedName("detection_type")
        private DetectionType detectionType;

        public DetectionType getDetectionType() {
            return detectionType;
        }
    }

    public static class DetectionType implements Serializable {

        @SerializedName("type")
        private String type;

        public String getType() {
            return type;
        }
    }
}
