/*
 * Describes, for each channel, which choices a device offers for each alarm action, as Gson reads
 * them from JSON. The top level holds a channel_info object and a support_copy flag, and
 * channel_info maps each channel key to a ChannelDetail whose items object carries one descriptor
 * per action. Most descriptors pair a type string with an items list of allowed string values,
 * while AlarmOut and RecordChannel wrap that list one level deeper. Fields typed Object keep
 * whatever JSON the device sent, and every class here has getters only, so an instance is filled
 * solely by deserialization.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai.alarm;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What each channel offers for the alarm actions of an AI detection.
 */
public class AiAlarmSettingRangeBean implements Serializable {
    /**
     * Null when the response has no channel_info key, so callers check it before reaching the
     * channel map.
     */
    @SerializedName("channel_info")
    private ChannelInfo channelInfo;
    /**
     * Boxed, so it stays null when support_copy is absent; unboxing it straight into a boolean
     * would then throw a NullPointerException.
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
         * Gson builds a LinkedHashMap for this declared type, so iterating getItems() visits the
         * channels in the order the JSON lists them. The map keys are the JSON object keys as
         * strings.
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
        /**
         * The per-action descriptors for this channel; each action field below is null when its
         * key is missing from the JSON.
         */
        @SerializedName("items")
        private Items items;

        public String getType() {
            return type;
        }

        public Items getItems() {
            return items;
        }

        /**
         * The actions the channel offers; one that is absent is not shown.
         */
        public static class Items implements Serializable {
            @SerializedName("alarm_type")
            private AlarmType alarmType;
            @SerializedName("alarm_out")
            private AlarmOut alarmOut;
            @SerializedName("buzzer")
            private Buzzer buzzer;
            @SerializedName("latch_time")
            private LatchTime latchTime;
            @SerializedName("post_recording")
            private PostRecording postRecording;
            /**
             * Object fields take whatever JSON value arrives: by default Gson turns an object into
             * a map, an array into a list, a number into a Double, and a string or boolean into
             * String or Boolean. A caller can test such a field for null, but it must inspect the
             * runtime type before reading any content.
             */
            @SerializedName("record_enable")
            private Object recordEnable;
            @SerializedName("record_channel")
            private RecordChannel recordChannel;
            @SerializedName("show_message")
            private Object showMessage;
            @SerializedName("full_screen")
            private Object fullScreen;
            @SerializedName("send_email")
            private Object sendEmail;
            @SerializedName("http_listening")
            private Object httpListening;
            @SerializedName("ftp_picture_upload")
            private Object ftpPictureUpload;
            /**
             * Reuses AlarmOut, so this descriptor has the same two-level shape as alarm_out and is
             * read the same way.
             */
            @SerializedName("ftp_picture_upload_channel")
            private AlarmOut ftpPictureUploadChannel;
            @SerializedName("ftp_video_upload")
            private Object ftpVideoUpload;
            @SerializedName("picture_to_cloud")
            private Object pictureToCloud;
            @SerializedName("video_to_cloud")
            private Object videoToCloud;
            @SerializedName("light_linkage")
            private Object lightLinkage;
            @SerializedName("enforcer_light_linkage")
            private Object enforcerlightLinkage;
            @SerializedName("siren_linkage")
            private Object sirenLinkage;
            @SerializedName("schedule")
            private Object schedule;
            /**
             * Kept as a raw Object like the other untyped actions.
             */
            @SerializedName("copy_ch")
            private Object copyCh;

            /**
             * Every getter hands back the field itself; null means the key was absent from the
             * JSON.
             */
            public AlarmType getAlarmType() {
                return alarmType;
            }

            public AlarmOut getAlarmOut() {
                return alarmOut;
            }

            public Buzzer getBuzzer() {
                return buzzer;
            }

            public LatchTime getLatchTime() {
                return latchTime;
            }

            public PostRecording getPostRecording() {
                return postRecording;
            }

            public Object getRecordEnable() {
                return recordEnable;
            }

            public RecordChannel getRecordChannel() {
                return recordChannel;
            }

            public Object getShowMessage() {
                return showMessage;
            }

            public Object getFullScreen() {
                return fullScreen;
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

            public AlarmOut getFtpPictureUploadChannel() {
                return ftpPictureUploadChannel;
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

            public Object getLightLinkage() {
                return lightLinkage;
            }

            public Object getEnforcerlightLinkage() {
                return enforcerlightLinkage;
            }

            public Object getSirenLinkage() {
                return sirenLinkage;
            }

            public Object getSchedule() {
                return schedule;
            }

            public Object getCopyCh() {
                return copyCh;
            }

            /**
             * Descriptor of the form {"type": ..., "items": [...]}. For example, {"items": ["a",
             * "b"]} gives getAlarmTypeItems() a list of the two strings "a" and "b", in JSON
             * order, and leaves getType() null.
             */
            public static class AlarmType implements Serializable {
                @SerializedName("type")
                private String type;
                @SerializedName("items")
                private List<String> alarmTypeItems;

                public String getType() {
                    return type;
                }

                public List<String> getAlarmTypeItems() {
                    return alarmTypeItems;
                }
            }

            /**
             * Same two-field shape as AlarmType; its items list holds the buzzer choices as
             * strings.
             */
            public static class Buzzer implements Serializable {
                @SerializedName("type")
                private String type;
                @SerializedName("items")
                private List<String> buzzerItems;

                public String getType() {
                    return type;
                }

                public List<String> getBuzzerItems() {
                    return buzzerItems;
                }
            }

            /**
             * Same two-field shape as AlarmType, with the latch time choices kept as strings, not
             * numbers.
             */
            public static class LatchTime implements Serializable {
                @SerializedName("type")
                private String type;
                @SerializedName("items")
                private List<String> latchItems;

                public String getType() {
                    return type;
                }

                public List<String> getLatchItems() {
                    return latchItems;
                }
            }

            /**
             * Same two-field shape as AlarmType, with the post-recording choices kept as strings.
             */
            public static class PostRecording implements Serializable {
                @SerializedName("type")
                private String type;
                @SerializedName("items")
                private List<String> postRecordingItems;

                public String getType() {
                    return type;
                }

                public List<String> getPostRecordingItems() {
                    return postRecordingItems;
                }
            }

            /**
             * Channels or outputs offered: {"items": {"items": [...]}}.
             */
            public static class AlarmOut implements Serializable {
                @SerializedName("type")
                private String type;
                /**
                 * Reaching the list takes two steps, getAlarmOutItem().getAlarmOutItems(), and
                 * either step can be null. For {"type": "x"}, alarmOutItem is null; for {"items":
                 * {"type": "y"}}, the inner list is null.
                 */
                @SerializedName("items")
                private AlarmOutItem alarmOutItem;

                public String getType() {
                    return type;
                }

                public AlarmOutItem getAlarmOutItem() {
                    return alarmOutItem;
                }

                /**
                 * Inner level of the descriptor; its own type string is separate from the outer
                 * one.
                 */
                public static class AlarmOutItem implements Serializable {
                    @SerializedName("type")
                    private String type;
                    @SerializedName("items")
                    private List<String> alarmOutItems;

                    public String getType() {
                        return type;
                    }

                    public List<String> getAlarmOutItems() {
                        return alarmOutItems;
                    }
                }
            }

            /**
             * The record channels offered: {"items": {"items": [...]}}.
             */
            public static class RecordChannel implements Serializable {
                @SerializedName("type")
                private String type;
                /**
                 * As with AlarmOut, the list is two steps down, through
                 * getRecordChannelItem().getRecordChannelItems(), and both steps may be null.
                 */
                @SerializedName("items")
                private RecordChannelItem recordChannelItem;

                public String getType() {
                    return type;
                }

                public RecordChannelItem getRecordChannelItem() {
                    return recordChannelItem;
                }

                /**
                 * Inner level holding the record channel choices as strings.
                 */
                public static class RecordChannelItem implements Serializable {
                    @SerializedName("type")
                    private String type;
                    @SerializedName("items")
                    private List<String> recordChannelItems;

                    public String getType() {
                        return type;
                    }

                    public List<String> getRecordChannelItems() {
                        return recordChannelItems;
                    }
                }
            }
        }
    }
}
