/*
 * Describes, as Gson-bound classes, the choices a device reports for each alarm input:
 * channel_info holds an items map from input key to a detail, and each detail's items object
 * carries the offered values of each setting. A reader walks getChannelInfo, getChannelDetailMap,
 * one map entry, getItems and then one getter, and any step on that path can be null when the
 * device leaves the key out. Only getters exist, so the content is whatever parsing put there.
 */
package com.dallatia.network.dallatia.bean.remotesetting.alarm.io;

import com.dallatia.network.dallatia.bean.remotesetting.ArrayItemType;
import com.dallatia.network.dallatia.bean.remotesetting.ListStringType;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * What each alarm input offers: the choices of its settings and the channels they may name.
 */
public class IoAlarmRange implements Serializable {

    /**
     * Bound to the JSON key channel_info; null when the response has no such key, so callers check
     * it before reaching the map.
     */
    @SerializedName("channel_info")
    private ChannelInfo channelInfo;

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    /**
     * The alarm inputs, by key.
     */
    public static class ChannelInfo implements Serializable {
        /**
         * Declared as LinkedHashMap, so Gson builds that type and fills it in the order the inputs
         * appear in the JSON, which is the order a caller iterating the map sees.
         */
        @SerializedName("items")
        private LinkedHashMap<String, ChannelDetail> channelDetailMap;

        public LinkedHashMap<String, ChannelDetail> getChannelDetailMap() {
            return channelDetailMap;
        }
    }

    /**
     * One alarm input.
     */
    public static class ChannelDetail implements Serializable {
        @SerializedName("items")
        private Items items;

        public Items getItems() {
            return items;
        }
    }

    /**
     * The settings an alarm input offers; one that is absent is not shown.
     */
    public static class Items implements Serializable {
        @SerializedName("alarm_type")
        private ListStringType alarmType;
        @SerializedName("alarmout_type")
        private ListStringType alarmoutType;
        /**
         * No SerializedName here, so Gson matches the JSON key buzzer by the field name itself;
         * renaming the field would stop it from being filled.
         */
        private ListStringType buzzer;
        @SerializedName("latch_time")
        private ListStringType latchTime;
        @SerializedName("post_recording")
        private ListStringType postRecording;
        @SerializedName("alarm_out")
        private ArrayItemType alarmOut;
        /**
         * Matched by field name to the key channel, like buzzer; the channel keys sit two items
         * levels down, reached through getChannelKeysItems and then getChannelKeys.
         */
        private ChannelKeysRange channel;
        @SerializedName("ftp_picture_upload_channel")
        private ChannelKeysRange ftpPictureUploadChannel;
        @SerializedName("ftp_video_upload_channel")
        private ChannelKeysRange ftpVideoUploadChannel;
        @SerializedName("video_cloud_channel")
        private ChannelKeysRange videoCloudChannel;
        @SerializedName("pic_cloud_channel")
        private ChannelKeysRange picCloudChannel;

        public ListStringType getAlarmType() {
            return alarmType;
        }

        public ListStringType getAlarmoutType() {
            return alarmoutType;
        }

        public ListStringType getBuzzer() {
            return buzzer;
        }

        public ListStringType getLatchTime() {
            return latchTime;
        }

        public ListStringType getPostRecording() {
            return postRecording;
        }

        public ArrayItemType getAlarmOut() {
            return alarmOut;
        }

        public ChannelKeysRange getChannel() {
            return channel;
        }

        public ChannelKeysRange getFtpPictureUploadChannel() {
            return ftpPictureUploadChannel;
        }

        public ChannelKeysRange getFtpVideoUploadChannel() {
            return ftpVideoUploadChannel;
        }

        public ChannelKeysRange getVideoCloudChannel() {
            return videoCloudChannel;
        }

        public ChannelKeysRange getPicCloudChannel() {
            return picCloudChannel;
        }
    }

    /**
     * The channels offered for one setting: {"items": {"items": [...]}}.
     */
    public static class ChannelKeysRange implements Serializable {
        @SerializedName("items")
        private ChannelKeysItems channelKeysItems;

        public ChannelKeysItems getChannelKeysItems() {
            return channelKeysItems;
        }

        /**
         * Inner level of the doubled items nesting; its list keeps the keys in JSON order, and is
         * null rather than empty when the inner items key is missing.
         */
        public static class ChannelKeysItems implements Serializable {
            @SerializedName("items")
            private List<String> channelKeys;

            public List<String> getChannelKeys() {
                return channelKeys;
            }
        }
    }
}
