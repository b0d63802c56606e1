/*
 * Gson-bound description of what each channel's motion alarm accepts: channel_info.items maps a
 * channel key to an Info, whose items object lists the offered values, the switches present and
 * the channel keys each upload or record setting may pick. Access runs getChannelInfo, getInfoMap,
 * one entry, getItems and a getter, and any step can be null. Nothing here can be set, so the
 * content is whatever the device reported.
 */
package com.dallatia.network.dallatia.bean.remotesetting.alarm.motion;

import com.dallatia.network.dallatia.bean.remotesetting.ArrayItemType;
import com.dallatia.network.dallatia.bean.remotesetting.ListStringType;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * What each channel offers for its motion alarm: the choices of its settings, the switches it has
 * and the channels they may name.
 */
public class AlarmMotionConfigRange implements Serializable {

    @SerializedName("channel_info")
    private ChannelInfo channelInfo;

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public static class ChannelInfo implements Serializable {
        /**
         * LinkedHashMap keeps the channels in the order of the JSON, which is the order callers
         * get when iterating.
         */
        @SerializedName("items")
        private LinkedHashMap<String, Info> infoMap;

        public LinkedHashMap<String, Info> getInfoMap() {
            return infoMap;
        }

        /**
         * One channel.
         */
        public static class Info implements Serializable {
            @SerializedName("items")
            private Items items;

            public Items getItems() {
                return items;
            }
        }
    }

    /**
     * The settings a channel offers; one that is absent is not shown.
     */
    public static class Items implements Serializable {
        /**
         * Bound by field name to buzzer; like latch_time and post_recording it holds the choices
         * whose picked value AlarmMotionConfig keeps as a single string.
         */
        private ListStringType buzzer;
        @SerializedName("latch_time")
        private ListStringType latchTime;
        @SerializedName("post_recording")
        private ListStringType postRecording;
        /**
         * The switches are typed Object, so Gson keeps whatever JSON value sits under the key, a
         * map, list, number, string or boolean depending on what was sent; this class gives no
         * type to read it as, and null means the key was absent.
         */
        @SerializedName("send_email")
        private Object sendEmail;
        @SerializedName("show_message")
        private Object showMessage;
        @SerializedName("full_screen")
        private Object fullScreen;
        @SerializedName("http_listening")
        private Object httpListening;
        @SerializedName("ftp_picture_upload")
        private Object ftpPictureUpload;
        @SerializedName("ftp_video_upload")
        private Object ftpVideoUpload;
        @SerializedName("picture_to_cloud")
        private Object pictureToCloud;
        @SerializedName("video_to_cloud")
        private Object videoToCloud;
        @SerializedName("record_enable")
        private Object recordEnable;
        @SerializedName("light_linkage")
        private Object lightLinkage;
        @SerializedName("enforcer_light_linkage")
        private Object enforcerLightLinkage;
        @SerializedName("siren_linkage")
        private Object sirenLinkage;
        /**
         * These upload and cloud settings take their offered channel keys from a ChannelKeysRange,
         * reached through two items levels.
         */
        @SerializedName("ftp_picture_upload_channel")
        private ChannelKeysRange ftpPictureUploadChannel;
        @SerializedName("ftp_video_upload_channel")
        private ChannelKeysRange ftpVideoUploadChannel;
        @SerializedName("pic_cloud_channel")
        private ChannelKeysRange picCloudChannel;
        @SerializedName("video_cloud_channel")
        private ChannelKeysRange videoCloudChannel;
        /**
         * record_channel is a ChannelKeysRange here, while PirAlarmConfigRange describes the same
         * key with ArrayItemType, so code reading one shape does not fit the other.
         */
        @SerializedName("record_channel")
        private ChannelKeysRange recordChannel;
        /**
         * alarm_out uses ArrayItemType, the same type as in the IO and PIR ranges.
         */
        @SerializedName("alarm_out")
        private ArrayItemType alarmOut;

        public ListStringType getBuzzer() {
            return buzzer;
        }

        public ListStringType getLatchTime() {
            return latchTime;
        }

        public ListStringType getPostRecording() {
            return postRecording;
        }

        public Object getSendEmail() {
            return sendEmail;
        }

        public Object getShowMessage() {
            return showMessage;
        }

        public Object getFullScreen() {
            return fullScreen;
        }

        public Object getHttpListening() {
            return httpListening;
        }

        public Object getFtpPictureUpload() {
            return ftpPictureUpload;
        }

        public Object getFtpVideoUpload() {
            return ftpVideoUpload;
        }

        public Object getPictureToCloud() {
            return pictureToCloud;
        }

        public Object getVideoToCloud() {
            return videoToCloud;
        }

        public Object getRecordEnable() {
            return recordEnable;
        }

        public Object getLightLinkage() {
            return lightLinkage;
        }

        public Object getEnforcerLightLinkage() {
            return enforcerLightLinkage;
        }

        public Object getSirenLinkage() {
            return sirenLinkage;
        }

        public ChannelKeysRange getFtpPictureUploadChannel() {
            return ftpPictureUploadChannel;
        }

        public ChannelKeysRange getFtpVideoUploadChannel() {
            return ftpVideoUploadChannel;
        }

        public ChannelKeysRange getPicCloudChannel() {
            return picCloudChannel;
        }

        public ChannelKeysRange getVideoCloudChannel() {
            return videoCloudChannel;
        }

        public ChannelKeysRange getRecordChannel() {
            return recordChannel;
        }

        public ArrayItemType getAlarmOut() {
            return alarmOut;
        }
    }

    /**
     * The channels offered for one setting: {"items": {"items": [...]}}.
     */
    public static class ChannelKeysRange implements Serializable {
        /**
         * Outer level of the items nesting; null when the setting is sent without it.
         */
        @SerializedName("items")
        private ChannelKeysItems channelKeysItems;

        public ChannelKeysItems getChannelKeysItems() {
            return channelKeysItems;
        }

        /**
         * Inner level; its list keeps the channel keys in JSON order and is null, not empty, when
         * the inner items key is missing.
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
