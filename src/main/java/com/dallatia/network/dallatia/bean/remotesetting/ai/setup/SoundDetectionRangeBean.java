/*
 * Describes, for each channel, which sound-detection and alarm-action settings the device offers,
 * and the limits or choices for each, as Gson reads them from a JSON reply. The JSON nests a
 * type/items pair at each level: ChannelInfo maps channel keys to ChannelDetail, whose Items holds
 * one entry per setting. Each entry is a bare Object, an IntRange, an ItemsRange, a
 * ChannelKeysRange or an ArrayItemType. Many of these keys, such as rise_sensitivity and
 * latch_time, are the keys that SoundDetectionResponseBean.ChannelBean holds as plain values. None
 * of these classes override equals or hashCode, so instances compare by identity only.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai.setup;

import com.dallatia.network.dallatia.bean.remotesetting.ArrayItemType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What each channel offers for sound detection and its alarm actions.
 */
public class SoundDetectionRangeBean implements Serializable {
    @SerializedName("channel_info")
    private ChannelInfo channelInfo;
    /**
     * This is a Boolean, so it is null when the reply has no support_copy key; using that null in
     * a condition throws NullPointerException on unboxing.
     */
    @SerializedName("support_copy")
    private Boolean supportCopy;

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public Boolean getSupportCopy() {
        return supportCopy;
    }

    /**
     * The channels, by channel key.
     */
    public static class ChannelInfo implements Serializable {
        @SerializedName("type")
        private String type;
        /**
         * Declared as a LinkedHashMap, so Gson builds that map type and it keeps the channel keys
         * in the order the JSON lists them. Iteration therefore yields channels in reply order,
         * which a plain HashMap would not promise.
         */
        @SerializedName("items")
        private LinkedHashMap<String, ChannelDetail> items;

        public String getType() {
            return type;
        }

        public LinkedHashMap<String, ChannelDetail> getItems() {
            return items;
        }
    }

    /**
     * One channel.
     */
    public static class ChannelDetail implements Serializable {
        @SerializedName("type")
        private String type;
        @SerializedName("items")
        private Items items;

        public String getType() {
            return type;
        }

        public Items getItems() {
            return items;
        }

        /**
         * The settings the channel offers; one that is absent is not shown.
         */
        public static class Items implements Serializable {
            /**
             * Object-typed entries accept any JSON shape. null means the key was missing; any
             * other value has to be checked by runtime type before it is cast.
             */
            @SerializedName("switch")
            private Object switchX;
            @SerializedName("rise_switch")
            private Object riseSwitch;
            /**
             * rise_sensitivity, decline_sensitivity and sound_intensity carry numeric limits here,
             * while the response bean holds a single Integer under each of the same keys.
             */
            @SerializedName("rise_sensitivity")
            private IntRange riseSensitivity;
            @SerializedName("decline_switch")
            private Object declineSwitch;
            @SerializedName("decline_sensitivity")
            private IntRange declineSensitivity;
            @SerializedName("sound_intensity")
            private IntRange soundIntensity;
            @SerializedName("alarm_out")
            private ArrayItemType alarmOut;
            /**
             * latch_time and post_recording offer a list of string choices here; the response bean
             * keeps a single String under each of the same keys.
             */
            @SerializedName("latch_time")
            private ItemsRange latchTime;
            @SerializedName("post_recording")
            private ItemsRange postRecording;
            @SerializedName("record_enable")
            private Object recordenable;
            /**
             * Each channel-list entry here pairs with a List<String> field of the response bean
             * under the same JSON key; record_channel, for example, pairs with recordChannel.
             */
            @SerializedName("record_channel")
            private ChannelKeysRange recordChannel;
            @SerializedName("send_email")
            private Object sendEmail;
            @SerializedName("http_listening")
            private Object httpListening;
            @SerializedName("ftp_picture_upload")
            private Object ftpPictureUpload;
            @SerializedName("ftp_picture_upload_channel")
            private ChannelKeysRange ftpPictureUploadChannel;
            @SerializedName("ftp_video_upload")
            private Object ftpVideoUpload;
            @SerializedName("ftp_video_upload_channel")
            private ChannelKeysRange ftpVideoUploadChannel;
            @SerializedName("cloud_picture")
            private Object cloudPicture;
            @SerializedName("picture_cloud_channel")
            private ChannelKeysRange pictureCloudChannel;
            @SerializedName("cloud_video")
            private Object cloudVideo;
            @SerializedName("video_cloud_channel")
            private ChannelKeysRange videoCloudChannel;
            @SerializedName("schedule")
            private Object schedule;
            @SerializedName("time_schedule")
            private Object timeSchedule;
            @SerializedName("copy_ch")
            private Object copyCh;

            public Object getSwitchX() {
                return switchX;
            }

            public Object getRiseSwitch() {
                return riseSwitch;
            }

            public IntRange getRiseSensitivity() {
                return riseSensitivity;
            }

            public Object getDeclineSwitch() {
                return declineSwitch;
            }

            public IntRange getDeclineSensitivity() {
                return declineSensitivity;
            }

            public IntRange getSoundIntensity() {
                return soundIntensity;
            }

            public ArrayItemType getAlarmOut() {
                return alarmOut;
            }

            public ItemsRange getLatchTime() {
                return latchTime;
            }

            public ItemsRange getPostRecording() {
                return postRecording;
            }

            public Object getRecordenable() {
                return recordenable;
            }

            public ChannelKeysRange getRecordChannel() {
                return recordChannel;
            }

            public Object getSendEmail() {
                return sendEmail;
            }

            public Object getHttpListening() {
                return httpListening;
            }

            public Object getFtpPictureUpload() {
                return ftpPictureUpload;
            }

            public ChannelKeysRange getFtpPictureUploadChannel() {
                return ftpPictureUploadChannel;
            }

            public Object getFtpVideoUpload() {
                return ftpVideoUpload;
            }

            public ChannelKeysRange getFtpVideoUploadChannel() {
                return ftpVideoUploadChannel;
            }

            public Object getCloudPicture() {
                return cloudPicture;
            }

            public ChannelKeysRange getPictureCloudChannel() {
                return pictureCloudChannel;
            }

            public Object getCloudVideo() {
                return cloudVideo;
            }

            public ChannelKeysRange getVideoCloudChannel() {
                return videoCloudChannel;
            }

            public Object getSchedule() {
                return schedule;
            }

            public Object getTimeSchedule() {
                return timeSchedule;
            }

            public Object getCopyCh() {
                return copyCh;
            }

            /**
             * A number's limits.
             */
            public static class IntRange implements Serializable {
                @SerializedName("type")
                private String type;
                /**
                 * These are primitive ints, not Integers, so a missing min or max stays 0 instead
                 * of null; {"max": 10} gives min 0 and max 10, and a missing bound cannot be told
                 * apart from a real 0.
                 */
                @SerializedName("min")
                private int min;
                @SerializedName("max")
                private int max;

                public String getType() {
                    return type;
                }

                public int getMin() {
                    return min;
                }

                public int getMax() {
                    return max;
                }
            }

            /**
             * The choices offered for one setting.
             */
            public static class ItemsRange implements Serializable {
                @SerializedName("type")
                private String type;
                /**
                 * The offered choices as strings, in JSON order; this is null when items is
                 * absent, so callers check it before iterating.
                 */
                @SerializedName("items")
                private List<String> items;

                public String getType() {
                    return type;
                }

                public List<String> getItems() {
                    return items;
                }
            }

            /**
             * The channels offered for one setting: {"items": {"items": [...]}}.
             */
            public static class ChannelKeysRange implements Serializable {
                @SerializedName("type")
                private String type;
                /**
                 * The JSON key is items, but the field is named channelKeysItems because this
                 * level wraps another type/items pair rather than the list itself.
                 */
                @SerializedName("items")
                private ChannelKeysItems channelKeysItems;

                public String getType() {
                    return type;
                }

                public ChannelKeysItems getChannelKeysItems() {
                    return channelKeysItems;
                }

                public static class ChannelKeysItems implements Serializable {
                    @SerializedName("type")
                    private String type;
                    /**
                     * This inner items list is the actual list of channel keys; it is null when
                     * the inner items key is missing.
                     */
                    @SerializedName("items")
                    private List<String> channelKeys;

                    public String getType() {
                        return type;
                    }

                    public List<String> getChannelKeys() {
                        return channelKeys;
                    }
                }
            }
        }
    }
}
