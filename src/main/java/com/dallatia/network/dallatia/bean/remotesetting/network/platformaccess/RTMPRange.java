/*
 * Read-only Gson model: no class here has a setter, so every limit comes from the parsed JSON. The
 * switch is kept as a raw Object, the server address as length bounds and the stream types as a
 * string list. The channels use a range whose "items" holds a second type-and-items layer rather
 * than a list.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.platformaccess;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * What the device accepts for RTMP streaming: the switch, the server address length, the stream types and the channels.
 */
public class RTMPRange implements Serializable {
    /**
     * Typed as Object, so Gson fills it with a map, list, String, Double or Boolean following the
     * JSON's shape; check with instanceof before casting.
     */
    @SerializedName("rtmp_enable")
    private Object rtmpEnable;
    @SerializedName("server_ipaddr")
    private TextRange serverIpaddr;
    @SerializedName("stream_type")
    private StreamTypeRange streamType;
    @SerializedName("rtmp_channel")
    private ChannelRange rtmpChannel;

    public Object getRtmpEnable() {
        return rtmpEnable;
    }

    public TextRange getServerIpaddr() {
        return serverIpaddr;
    }

    public StreamTypeRange getStreamType() {
        return streamType;
    }

    public ChannelRange getRtmpChannel() {
        return rtmpChannel;
    }

    /**
     * A text field's length limits.
     */
    public static class TextRange implements Serializable {
        @SerializedName("type")
        private String type;
        /**
         * Primitive ints: an absent "min_len" or "max_len" reads as 0 and cannot be told apart
         * from an explicit 0.
         */
        @SerializedName("min_len")
        private int minLen;
        @SerializedName("max_len")
        private int maxLen;

        public String getType() {
            return type;
        }

        public int getMinLen() {
            return minLen;
        }

        public int getMaxLen() {
            return maxLen;
        }
    }

    /**
     * The stream types offered.
     */
    public static class StreamTypeRange implements Serializable {
        @SerializedName("type")
        private String type;
        /**
         * The annotation maps the JSON key "items" to a differently named field. Renaming the
         * field is harmless, but changing the annotation leaves the field null after parsing.
         */
        @SerializedName("items")
        private List<String> streamTypeItem;

        public String getType() {
            return type;
        }

        public List<String> getStreamTypeItem() {
            return streamTypeItem;
        }
    }

    /**
     * The channels that can stream.
     */
    public static class ChannelRange implements Serializable {
        @SerializedName("type")
        private String type;
        /**
         * Here "items" is a JSON object rather than an array; ChannelItems parses it one level
         * further down.
         */
        @SerializedName("items")
        private ChannelItems channelItems;

        public String getType() {
            return type;
        }

        public ChannelItems getChannelItems() {
            return channelItems;
        }

        public static class ChannelItems implements Serializable {
            @SerializedName("type")
            private String type;
            @SerializedName("items")
            private List<String> channelItem;

            public String getType() {
                return type;
            }

            public List<String> getChannelItem() {
                return channelItem;
            }
        }
    }
}
