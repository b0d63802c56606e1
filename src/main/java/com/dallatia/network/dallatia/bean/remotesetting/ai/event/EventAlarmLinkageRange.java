/*
 * Holds the nested JSON, once Gson has parsed it, that lists per-channel alarm linkage options and
 * their limits: channel_info.items maps a string key to a ChannelItemBean, whose items field is an
 * ItemsBean with one entry per linkage key. Each @SerializedName fixes the JSON key, so Java
 * fields can be renamed freely but annotation values must match the wire format. Simple switches
 * are Type objects carrying a type string and an optional disable reason. List-valued options use
 * beans with items plus min_size and max_size. Every numeric field is boxed, so a key absent from
 * the JSON reads back as null rather than 0, and callers must check before unboxing.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai.event;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Root of the parsed range; Gson fills its private fields by reflection. For input such as
 * {"channel_info":{"items":{"k":{...}}},"channel_max":4}, getChannelInfo().getItems().get("k")
 * reaches that entry and getChannelMax() returns 4. Every nested class here also implements
 * Serializable, so the whole tree can go through Java object serialization; a nested type added
 * without it would make that throw NotSerializableException.
 */
public class EventAlarmLinkageRange implements Serializable {
    /**
     * Null when channel_info is absent, so chained calls such as getChannelInfo().getItems() need
     * a null check first.
     */
    @SerializedName("channel_info")
    private ChannelInfoBean channelInfo;
    /**
     * Boxed so an absent channel_max stays null; nothing here compares it with the number of
     * entries in channel_info.items.
     */
    @SerializedName("channel_max")
    private Integer channelMax;

    public ChannelInfoBean getChannelInfo() {
        return channelInfo;
    }

    public Integer getChannelMax() {
        return channelMax;
    }

    public void setChannelInfo(ChannelInfoBean channelInfo) {
        this.channelInfo = channelInfo;
    }

    public void setChannelMax(Integer channelMax) {
        this.channelMax = channelMax;
    }

    /**
     * Keyed by the member names of the JSON items object; Gson builds the map itself and rejects a
     * duplicate key with a JsonSyntaxException, so nothing in this class handles duplicates.
     */
    public static class ChannelInfoBean implements Serializable {
        /**
         * Iteration order is that of whatever map Gson creates; code that shows channels in a
         * fixed order should sort the keys rather than rely on it.
         */
        @SerializedName("items")
        private Map<String, ChannelItemBean> items;
        /**
         * Raw type tag from the JSON; this class never reads or checks it.
         */
        @SerializedName("type")
        private String type;

        public Map<String, ChannelItemBean> getItems() {
            return items;
        }

        public String getType() {
            return type;
        }

        public void setItems(Map<String, ChannelItemBean> items) {
            this.items = items;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * One channel's entry: items holds the actual options, and type is stored unread like the
         * other type tags.
         */
        public static class ChannelItemBean implements Serializable {
            @SerializedName("items")
            private ItemsBean items;
            @SerializedName("type")
            private String type;

            public ItemsBean getItems() {
                return items;
            }

            public String getType() {
                return type;
            }

            public void setItems(ItemsBean items) {
                this.items = items;
            }

            public void setType(String type) {
                this.type = type;
            }

            /**
             * Per-channel option set. Plain on/off linkages are Type fields, while alarm_out,
             * record_channel, post_recording and the three voice_prompts keys have their own beans
             * that add item lists or bounds.
             */
            public static class ItemsBean implements Serializable {
                @SerializedName("alarm_out")
                private AlarmOutBean alarmOut;
                /**
                 * A null Type means the key was missing from the JSON; a Type whose disable is
                 * non-null means the key came with a disable object, whose reason is kept as a
                 * string.
                 */
                @SerializedName("buzzer")
                private Type buzzer;
                @SerializedName("deterrence")
                private Type deterrence;
                @SerializedName("full_screen")
                private Type fullScreen;
                @SerializedName("ftp_picture_upload")
                private Type ftpPictureUpload;
                @SerializedName("ftp_video_upload")
                private Type ftpVideoUpload;
                @SerializedName("io_output")
                private Type ioOutput;
                @SerializedName("notification")
                private Type notification;
                @SerializedName("picture_to_cloud")
                private Type pictureToCloud;
                @SerializedName("post_recording")
                private PostRecordingBean postRecording;
                @SerializedName("record_channel")
                private RecordChannelBean recordChannel;
                @SerializedName("record_enable")
                private Type recordEnable;
                @SerializedName("send_email")
                private Type sendEmail;
                @SerializedName("show_message")
                private Type showMessage;
                @SerializedName("siren")
                private Type siren;
                @SerializedName("tracking_link")
                private Type trackingLink;
                @SerializedName("video_to_cloud")
                private Type videoToCloud;
                @SerializedName("voice_prompts")
                private Type voicePrompts;
                @SerializedName("voice_prompts_index")
                private VoicePromptsIndexBean voicePromptsIndex;
                @SerializedName("voice_prompts_select")
                private VoicePromptsSelectBean voicePromptsSelect;
                @SerializedName("voice_prompts_time")
                private VoicePromptsTimeBean voicePromptsTime;
                @SerializedName("wiegand")
                private Type wiegand;
                /**
                 * The JSON key is enforcerlight_linkage although the field and getter say Enable;
                 * the annotation, not the field name, decides the wire key, so renaming the field
                 * does not change parsing.
                 */
                @SerializedName("enforcerlight_linkage")
                private Type enforcerlightEnable;
                /**
                 * Same pattern: light_linkage on the wire, lightEnable in Java.
                 */
                @SerializedName("light_linkage")
                private Type lightEnable;
                @SerializedName("ptz_linkage")
                private Type ptzLinkage;
                @SerializedName("http_listening")
                private Type httpListening;

                /**
                 * Getters return the stored references directly, so a caller that mutates a
                 * returned bean or list changes this object too.
                 */
                public AlarmOutBean getAlarmOut() {
                    return alarmOut;
                }

                public Type getBuzzer() {
                    return buzzer;
                }

                public Type getDeterrence() {
                    return deterrence;
                }

                public Type getFullScreen() {
                    return fullScreen;
                }

                public Type getFtpPictureUpload() {
                    return ftpPictureUpload;
                }

                public Type getFtpVideoUpload() {
                    return ftpVideoUpload;
                }

                public Type getIoOutput() {
                    return ioOutput;
                }

                public Type getNotification() {
                    return notification;
                }

                public Type getPictureToCloud() {
                    return pictureToCloud;
                }

                public PostRecordingBean getPostRecording() {
                    return postRecording;
                }

                public RecordChannelBean getRecordChannel() {
                    return recordChannel;
                }

                public Type getRecordEnable() {
                    return recordEnable;
                }

                public Type getSendEmail() {
                    return sendEmail;
                }

                public Type getShowMessage() {
                    return showMessage;
                }

                public Type getSiren() {
                    return siren;
                }

                public Type getTrackingLink() {
                    return trackingLink;
                }

                public Type getVideoToCloud() {
                    return videoToCloud;
                }

                public Type getVoicePrompts() {
                    return voicePrompts;
                }

                public VoicePromptsIndexBean getVoicePromptsIndex() {
                    return voicePromptsIndex;
                }

                public VoicePromptsSelectBean getVoicePromptsSelect() {
                    return voicePromptsSelect;
                }

                public VoicePromptsTimeBean getVoicePromptsTime() {
                    return voicePromptsTime;
                }

                public Type getWiegand() {
                    return wiegand;
                }

                public Type getEnforcerlightEnable() {
                    return enforcerlightEnable;
                }

                public Type getLightEnable() {
                    return lightEnable;
                }

                public Type getPtzLinkage() {
                    return ptzLinkage;
                }

                public Type getHttpListening() {
                    return httpListening;
                }

                /**
                 * Only the six structured options have setters; the Type-valued fields have none,
                 * so they are filled only by reflection, as Gson does, and code building an
                 * ItemsBean by hand cannot set them.
                 */
                public void setAlarmOut(AlarmOutBean alarmOut) {
                    this.alarmOut = alarmOut;
                }

                public void setPostRecording(PostRecordingBean postRecording) {
                    this.postRecording = postRecording;
                }

                public void setRecordChannel(RecordChannelBean recordChannel) {
                    this.recordChannel = recordChannel;
                }

                public void setVoicePromptsIndex(VoicePromptsIndexBean voicePromptsIndex) {
                    this.voicePromptsIndex = voicePromptsIndex;
                }

                public void setVoicePromptsSelect(VoicePromptsSelectBean voicePromptsSelect) {
                    this.voicePromptsSelect = voicePromptsSelect;
                }

                public void setVoicePromptsTime(VoicePromptsTimeBean voicePromptsTime) {
                    this.voicePromptsTime = voicePromptsTime;
                }

                /**
                 * Range for record_channel: items wraps the selectable strings, and min_size and
                 * max_size are kept as received; nothing here checks that min_size is at most
                 * max_size or that the list length falls between them.
                 */
                public static class RecordChannelBean implements Serializable {
                    @SerializedName("items")
                    private RecordChannelItemsBean items;
                    @SerializedName("max_size")
                    private Integer maxSize;
                    @SerializedName("min_size")
                    private Integer minSize;
                    @SerializedName("type")
                    private String type;

                    public RecordChannelItemsBean getItems() {
                        return items;
                    }

                    public Integer getMaxSize() {
                        return maxSize;
                    }

                    public Integer getMinSize() {
                        return minSize;
                    }

                    public String getType() {
                        return type;
                    }

                    public void setItems(RecordChannelItemsBean items) {
                        this.items = items;
                    }

                    public void setMaxSize(Integer maxSize) {
                        this.maxSize = maxSize;
                    }

                    public void setMinSize(Integer minSize) {
                        this.minSize = minSize;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    /**
                     * The JSON nests the string list one level deeper, under its own items key
                     * beside another type tag; for
                     * {"items":{"items":["1","2"]},"min_size":1,"max_size":2},
                     * getItems().getItems() returns the two strings and getMaxSize() returns 2.
                     */
                    public static class RecordChannelItemsBean implements Serializable {
                        @SerializedName("items")
                        private List<String> items;
                        @SerializedName("type")
                        private String type;

                        public List<String> getItems() {
                            return items;
                        }

                        public String getType() {
                            return type;
                        }

                        public void setItems(List<String> items) {
                            this.items = items;
                        }

                        public void setType(String type) {
                            this.type = type;
                        }
                    }
                }

                /**
                 * Shape shared by every simple linkage switch: a type tag and an optional disable
                 * object. It has getters only, so its instances come from parsing. Inside this
                 * file Type means this nested class, not java.lang.reflect.Type, which is not
                 * imported here.
                 */
                public static class Type implements Serializable {
                    @SerializedName("type")
                    private String type;
                    /**
                     * Null when the JSON had no disable member for this option.
                     */
                    @SerializedName("disable")
                    private DisableBean disable;

                    public String getType() {
                        return type;
                    }

                    public DisableBean getDisable() {
                        return disable;
                    }
                }

                /**
                 * Carries only the reason string of a disable object; Gson skips any other members
                 * of that object while parsing.
                 */
                public static class DisableBean implements Serializable {
                    @SerializedName("reason")
                    private String reason;

                    public String getReason() {
                        return reason;
                    }
                }

                /**
                 * post_recording options: a flat string list under items, unlike alarm_out and
                 * record_channel, which wrap their list in a second items object and add size
                 * bounds.
                 */
                public static class PostRecordingBean implements Serializable {
                    @SerializedName("items")
                    private List<String> items;
                    @SerializedName("type")
                    private String type;

                    public List<String> getItems() {
                        return items;
                    }

                    public String getType() {
                        return type;
                    }

                    public void setItems(List<String> items) {
                        this.items = items;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * alarm_out range, built like RecordChannelBean: size bounds plus a nested items
                 * wrapper whose inner items list holds the selectable strings.
                 */
                public static class AlarmOutBean implements Serializable {
                    @SerializedName("items")
                    private AlarmOutItemsBean items;
                    @SerializedName("max_size")
                    private Integer maxSize;
                    @SerializedName("min_size")
                    private Integer minSize;
                    @SerializedName("type")
                    private String type;

                    public AlarmOutItemsBean getItems() {
                        return items;
                    }

                    public Integer getMaxSize() {
                        return maxSize;
                    }

                    public Integer getMinSize() {
                        return minSize;
                    }

                    public String getType() {
                        return type;
                    }

                    public void setItems(AlarmOutItemsBean items) {
                        this.items = items;
                    }

                    public void setMaxSize(Integer maxSize) {
                        this.maxSize = maxSize;
                    }

                    public void setMinSize(Integer minSize) {
                        this.minSize = minSize;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    public static class AlarmOutItemsBean implements Serializable {
                        @SerializedName("items")
                        private List<String> items;
                        @SerializedName("type")
                        private String type;

                        public List<String> getItems() {
                            return items;
                        }

                        public String getType() {
                            return type;
                        }

                        public void setItems(List<String> items) {
                            this.items = items;
                        }

                        public void setType(String type) {
                            this.type = type;
                        }
                    }
                }

                /**
                 * voice_prompts_index range; here the nested items holds numeric min and max
                 * rather than a list of strings.
                 */
                public static class VoicePromptsIndexBean implements Serializable {
                    @SerializedName("items")
                    private VoicePromptsIndexItemsBean items;
                    @SerializedName("max_size")
                    private Integer maxSize;
                    @SerializedName("min_size")
                    private Integer minSize;
                    @SerializedName("type")
                    private String type;

                    public VoicePromptsIndexItemsBean getItems() {
                        return items;
                    }

                    public Integer getMaxSize() {
                        return maxSize;
                    }

                    public Integer getMinSize() {
                        return minSize;
                    }

                    public String getType() {
                        return type;
                    }

                    public void setItems(VoicePromptsIndexItemsBean items) {
                        this.items = items;
                    }

                    public void setMaxSize(Integer maxSize) {
                        this.maxSize = maxSize;
                    }

                    public void setMinSize(Integer minSize) {
                        this.minSize = minSize;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    /**
                     * Numeric bounds, both boxed and null when absent; for {"min":1,"max":8}
                     * getMin() is 1 and getMax() is 8, and no ordering between them is enforced.
                     */
                    public static class VoicePromptsIndexItemsBean implements Serializable {
                        @SerializedName("min")
                        private Integer min;
                        @SerializedName("max")
                        private Integer max;
                        @SerializedName("type")
                        private String type;

                        public Integer getMax() {
                            return max;
                        }

                        public Integer getMin() {
                            return min;
                        }

                        public String getType() {
                            return type;
                        }

                        public void setMax(Integer max) {
                            this.max = max;
                        }

                        public void setMin(Integer min) {
                            this.min = min;
                        }

                        public void setType(String type) {
                            this.type = type;
                        }
                    }
                }

                /**
                 * voice_prompts_select range, laid out like the index range except for the type of
                 * max in its items.
                 */
                public static class VoicePromptsSelectBean implements Serializable {
                    @SerializedName("items")
                    private VoicePromptsSelectItemsBean items;
                    @SerializedName("max_size")
                    private Integer maxSize;
                    @SerializedName("min_size")
                    private Integer minSize;
                    @SerializedName("type")
                    private String type;

                    public VoicePromptsSelectItemsBean getItems() {
                        return items;
                    }

                    public Integer getMaxSize() {
                        return maxSize;
                    }

                    public Integer getMinSize() {
                        return minSize;
                    }

                    public String getType() {
                        return type;
                    }

                    public void setItems(VoicePromptsSelectItemsBean items) {
                        this.items = items;
                    }

                    public void setMaxSize(Integer maxSize) {
                        this.maxSize = maxSize;
                    }

                    public void setMinSize(Integer minSize) {
                        this.minSize = minSize;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    public static class VoicePromptsSelectItemsBean implements Serializable {
                        @SerializedName("min")
                        private Integer min;
                        /**
                         * Long rather than Integer, so a max above Integer.MAX_VALUE (2147483647)
                         * still parses; the same number in the Integer-typed min, or in the index
                         * bean's max, would make Gson throw a JsonSyntaxException.
                         */
                        @SerializedName("max")
                        private Long max;
                        @SerializedName("type")
                        private String type;

                        public Long getMax() {
                            return max;
                        }

                        public Integer getMin() {
                            return min;
                        }

                        public String getType() {
                            return type;
                        }

                        public void setMax(Long max) {
                            this.max = max;
                        }

                        public void setMin(Integer min) {
                            this.min = min;
                        }

                        public void setType(String type) {
                            this.type = type;
                        }
                    }
                }

                /**
                 * voice_prompts_time range; unlike its siblings, its items has no typed element
                 * class.
                 */
                public static class VoicePromptsTimeBean implements Serializable {
                    /**
                     * Declared List<?>, so with default settings Gson fills it with generic forms:
                     * JSON objects become maps, numbers become Double and strings stay strings,
                     * and callers must cast each element.
                     */
                    @SerializedName("items")
                    private List<?> items;
                    @SerializedName("max_size")
                    private Integer maxSize;
                    @SerializedName("min_size")
                    private Integer minSize;
                    @SerializedName("type")
                    private String type;

                    public List<?> getItems() {
                        return items;
                    }

                    public Integer getMaxSize() {
                        return maxSize;
                    }

                    public Integer getMinSize() {
                        return minSize;
                    }

                    public String getType() {
                        return type;
                    }

                    public void setItems(List<?> items) {
                        this.items = items;
                    }

                    public void setMaxSize(Integer maxSize) {
                        this.maxSize = maxSize;
                    }

                    public void setMinSize(Integer minSize) {
                        this.minSize = minSize;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }
            }
        }
    }
}
