/*
 * Gson model of the encoding options offered per channel. channel_info maps each channel key to a
 * ChannelItemsBean, whose ItemsBean gives the allowed choices for bitrate control, bitrate mode,
 * resolution mode, encode type, quality, encode level, frame interval and audio, plus etr_
 * counterparts of most of them. Per-resolution numbers sit one level lower, in StreaminfoBean's
 * list of StreamItemsBean, which also links to BitrateDefault and BitrateDefaultWithMode. Four
 * small shapes at the bottom carry the leaf data: ItemsRange, ListRanges, IntRanges and
 * MinMaxRanges, with MinMax reused by FrameIntervalBean. Every wrapper pairs a type string with
 * its items, and the type string is only stored.
 */
package com.dallatia.network.dallatia.bean.remotesetting.record.encode;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class StreamRangeBean implements Serializable {

    /**
     * Null when the JSON has no "channel_info" key; every other range in this class is reached
     * through it.
     */
    @SerializedName("channel_info")
    private ChannelInfoBean channelInfo;
    /**
     * Getter only, kept in JSON order; null when the key is absent.
     */
    @SerializedName("etr_sync_items")
    private List<String> etrSyncItems;
    /**
     * Boxed, so an absent "support_copy" stays null. isSupportCopy and getSupportCopy both return
     * it, and unboxing either into a boolean throws NullPointerException in that case.
     */
    @SerializedName("support_copy")
    private Boolean supportCopy;

    public ChannelInfoBean getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(ChannelInfoBean channelInfo) {
        this.channelInfo = channelInfo;
    }

    public List<String> getEtrSyncItems() {
        return etrSyncItems;
    }

    public Boolean isSupportCopy() {
        return supportCopy;
    }

    public Boolean getSupportCopy() {
        return supportCopy;
    }

    public static class ChannelInfoBean implements Serializable {

        private String type;
        /**
         * Keyed by channel string, so look up "1" rather than 1. Gson fills a Map-typed field with
         * an insertion-ordered map, so iterating follows the JSON's channel order.
         */
        private Map<String, ChannelItemsBean> items;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Map<String, ChannelItemsBean> getItems() {
            return items;
        }

        public void setItems(Map<String, ChannelItemsBean> items) {
            this.items = items;
        }

        public static class ChannelItemsBean implements Serializable {

            private String type;
            /**
             * Unlike the list-valued items elsewhere, this items is a single object grouping every
             * range for one channel.
             */
            private ItemsBean items;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public ItemsBean getItems() {
                return items;
            }

            public void setItems(ItemsBean items) {
                this.items = items;
            }

            public static class ItemsBean implements Serializable {

                /**
                 * Getter only, so the per-resolution entries come from the JSON alone.
                 */
                private StreaminfoBean streaminfo;
                /**
                 * Fields without the etr_ prefix and their etr_ counterparts use the same range
                 * types in pairs: bitrate_control, bitrate_mode, video_encode_type, video_quality
                 * and audio are all ItemsRange, and both frame interval fields are
                 * FrameIntervalBean.
                 */
                @SerializedName("bitrate_control")
                private ItemsRange bitrateControl;
                @SerializedName("bitrate_mode")
                private ItemsRange bitrateMode;
                @SerializedName("resolution_mode")
                private ItemsRange resolutionMode;
                @SerializedName("video_encode_type")
                private ItemsRange videoEncodeType;
                @SerializedName("video_quality")
                private ItemsRange videoQuality;
                /**
                 * The only field here typed ListRanges: its ranges are lists of string lists
                 * rather than one flat list of choices.
                 */
                @SerializedName("video_encode_level")
                private ListRanges videoEncodeLevel;
                /**
                 * Maps string keys to MinMax bounds; see FrameIntervalBean for how absent values
                 * read.
                 */
                @SerializedName("frame_interval")
                private FrameIntervalBean frameInterval;
                /**
                 * Has no counterpart without the prefix, and neither does etr_disable.
                 */
                @SerializedName("etr_stream_type")
                private ItemsRange etrStreamType;
                @SerializedName("etr_video_encode_type")
                private ItemsRange etrVideoEncodeType;
                @SerializedName("etr_bitrate_control")
                private ItemsRange etrBitrateControl;
                @SerializedName("etr_video_quality")
                private ItemsRange etrVideoQuality;
                @SerializedName("etr_bitrate_mode")
                private ItemsRange etrBitrateMode;
                @SerializedName("etr_frame_interval")
                private FrameIntervalBean etrFrameInterval;
                /**
                 * Getter only; shaped like ItemsRange but a separate class, so an EtrDisable
                 * cannot be passed where an ItemsRange is expected.
                 */
                @SerializedName("etr_disable")
                private EtrDisable etrDisable;
                /**
                 * No annotation is needed here: the field name is already the JSON key "audio".
                 */
                private ItemsRange audio;
                @SerializedName("etr_audio")
                private ItemsRange etrAudio;

                public StreaminfoBean getStreaminfo() {
                    return streaminfo;
                }

                public ItemsRange getBitrateControl() {
                    return bitrateControl;
                }

                public void setBitrateControl(ItemsRange bitrateControl) {
                    this.bitrateControl = bitrateControl;
                }

                public ItemsRange getBitrateMode() {
                    return bitrateMode;
                }

                public void setBitrateMode(ItemsRange bitrateMode) {
                    this.bitrateMode = bitrateMode;
                }

                public ItemsRange getResolutionMode() {
                    return resolutionMode;
                }

                public void setResolutionMode(ItemsRange resolutionMode) {
                    this.resolutionMode = resolutionMode;
                }

                public ItemsRange getVideoEncodeType() {
                    return videoEncodeType;
                }

                public void setVideoEncodeType(ItemsRange videoEncodeType) {
                    this.videoEncodeType = videoEncodeType;
                }

                public ItemsRange getVideoQuality() {
                    return videoQuality;
                }

                public void setVideoQuality(ItemsRange videoQuality) {
                    this.videoQuality = videoQuality;
                }

                public ListRanges getVideoEncodeLevel() {
                    return videoEncodeLevel;
                }

                public void setVideoEncodeLevel(ListRanges videoEncodeLevel) {
                    this.videoEncodeLevel = videoEncodeLevel;
                }

                public FrameIntervalBean getFrameInterval() {
                    return frameInterval;
                }

                public void setFrameInterval(FrameIntervalBean frameInterval) {
                    this.frameInterval = frameInterval;
                }

                public ItemsRange getEtrStreamType() {
                    return etrStreamType;
                }

                public void setEtrStreamType(ItemsRange etrStreamType) {
                    this.etrStreamType = etrStreamType;
                }

                public ItemsRange getEtrVideoEncodeType() {
                    return etrVideoEncodeType;
                }

                public void setEtrVideoEncodeType(ItemsRange etrVideoEncodeType) {
                    this.etrVideoEncodeType = etrVideoEncodeType;
                }

                public ItemsRange getEtrBitrateControl() {
                    return etrBitrateControl;
                }

                public void setEtrBitrateControl(ItemsRange etrBitrateControl) {
                    this.etrBitrateControl = etrBitrateControl;
                }

                public ItemsRange getEtrVideoQuality() {
                    return etrVideoQuality;
                }

                public void setEtrVideoQuality(ItemsRange etrVideoQuality) {
                    this.etrVideoQuality = etrVideoQuality;
                }

                public ItemsRange getEtrBitrateMode() {
                    return etrBitrateMode;
                }

                public void setEtrBitrateMode(ItemsRange etrBitrateMode) {
                    this.etrBitrateMode = etrBitrateMode;
                }

                public FrameIntervalBean getEtrFrameInterval() {
                    return etrFrameInterval;
                }

                public void setEtrFrameInterval(FrameIntervalBean etrFrameInterval) {
                    this.etrFrameInterval = etrFrameInterval;
                }

                public EtrDisable getEtrDisable() {
                    return etrDisable;
                }

                public ItemsRange getAudio() {
                    return audio;
                }

                public void setAudio(ItemsRange audio) {
                    this.audio = audio;
                }

                public ItemsRange getEtrAudio() {
                    return etrAudio;
                }

                public void setEtrAudio(ItemsRange etrAudio) {
                    this.etrAudio = etrAudio;
                }

                /**
                 * Wraps the per-resolution entries in the same type-plus-items pattern as the
                 * other ranges.
                 */
                public static class StreaminfoBean implements Serializable {

                    private String type;
                    /**
                     * One StreamItemsBean per element of the JSON array, in array order; null when
                     * the key is absent.
                     */
                    private List<StreamItemsBean> items;

                    public String getType() {
                        return type;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    public List<StreamItemsBean> getItems() {
                        return items;
                    }

                    public void setItems(List<StreamItemsBean> items) {
                        this.items = items;
                    }

                    /**
                     * The plain fields of each entry have etr_ counterparts of the same types,
                     * again in pairs: resolution, fps, bitrate and custom_bitrate.
                     */
                    public static class StreamItemsBean implements Serializable {

                        private ItemsRange resolution;
                        /**
                         * Boxed and getter only; null when the key is absent.
                         */
                        @SerializedName("resolution_disable")
                        private Boolean resolutionDisable;
                        /**
                         * fps and bitrate are IntRanges, so their values are nested integer lists
                         * rather than string choices.
                         */
                        private IntRanges fps;
                        private IntRanges bitrate;
                        /**
                         * A list of MinMax bounds; a min or max absent from an element reads 0.
                         */
                        @SerializedName("custom_bitrate")
                        private MinMaxRanges customBitrate;
                        /**
                         * bitrateDefault and bitrateDefaultWithMode are parsed independently and
                         * have getters only; either, both or neither may be null, depending on the
                         * JSON.
                         */
                        @SerializedName("bitrate_default")
                        private BitrateDefault bitrateDefault;
                        @SerializedName("bitrate_default_with_mode")
                        private BitrateDefaultWithMode bitrateDefaultWithMode;
                        /**
                         * etr_resolution, etr_fps, etr_bitrate and etr_custom_bitrate repeat the
                         * four fields above with the same types, and each is null when its key is
                         * absent.
                         */
                        @SerializedName("etr_resolution")
                        private ItemsRange etrResolution;
                        @SerializedName("etr_fps")
                        private IntRanges etrFps;
                        @SerializedName("etr_bitrate")
                        private IntRanges etrBitrate;
                        @SerializedName("etr_custom_bitrate")
                        private MinMaxRanges etrCustomBitrate;

                        public ItemsRange getResolution() {
                            return resolution;
                        }

                        public void setResolution(ItemsRange resolution) {
                            this.resolution = resolution;
                        }

                        public Boolean getResolutionDisable() {
                            return resolutionDisable;
                        }

                        public IntRanges getFps() {
                            return fps;
                        }

                        public void setFps(IntRanges fps) {
                            this.fps = fps;
                        }

                        public IntRanges getBitrate() {
                            return bitrate;
                        }

                        public void setBitrate(IntRanges bitrate) {
                            this.bitrate = bitrate;
                        }

                        public MinMaxRanges getCustomBitrate() {
                            return customBitrate;
                        }

                        public void setCustomBitrate(MinMaxRanges customBitrate) {
                            this.customBitrate = customBitrate;
                        }

                        public BitrateDefault getBitrateDefault() {
                            return bitrateDefault;
                        }

                        public BitrateDefaultWithMode getBitrateDefaultWithMode() {
                            return bitrateDefaultWithMode;
                        }

                        public ItemsRange getEtrResolution() {
                            return etrResolution;
                        }

                        public void setEtrResolution(ItemsRange etrResolution) {
                            this.etrResolution = etrResolution;
                        }

                        public IntRanges getEtrFps() {
                            return etrFps;
                        }

                        public void setEtrFps(IntRanges etrFps) {
                            this.etrFps = etrFps;
                        }

                        public IntRanges getEtrBitrate() {
                            return etrBitrate;
                        }

                        public void setEtrBitrate(IntRanges etrBitrate) {
                            this.etrBitrate = etrBitrate;
                        }

                        public MinMaxRanges getEtrCustomBitrate() {
                            return etrCustomBitrate;
                        }

                        public void setEtrCustomBitrate(MinMaxRanges etrCustomBitrate) {
                            this.etrCustomBitrate = etrCustomBitrate;
                        }
                    }
                }

                /**
                 * A type string with a list of strings kept in JSON order.
                 */
                public static class EtrDisable implements Serializable {

                    private String type;
                    private List<String> items;

                    public String getType() {
                        return type;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    public List<String> getItems() {
                        return items;
                    }

                    public void setItems(List<String> items) {
                        this.items = items;
                    }
                }

                /**
                 * Maps a string key to one MinMax. Map.get gives null for an absent key, while an
                 * entry missing "min" or "max" reads 0 for that bound.
                 */
                public static class FrameIntervalBean implements Serializable {

                    private String type;
                    private Map<String, MinMax> items;

                    public String getType() {
                        return type;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    public Map<String, MinMax> getItems() {
                        return items;
                    }

                    public void setItems(Map<String, MinMax> items) {
                        this.items = items;
                    }
                }
            }
        }
    }

    /**
     * The common leaf for choice lists: items keeps the strings in JSON order and is null when the
     * key is absent.
     */
    public static class ItemsRange implements Serializable {

        private String type;
        private List<String> items;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<String> getItems() {
            return items;
        }

        public void setItems(List<String> items) {
            this.items = items;
        }
    }

    /**
     * Each inner list is kept exactly as its JSON array gave it; length and contents are up to the
     * sender.
     */
    public static class ListRanges implements Serializable {

        private String type;
        private List<List<String>> ranges;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<List<String>> getRanges() {
            return ranges;
        }

        public void setRanges(List<List<String>> ranges) {
            this.ranges = ranges;
        }
    }

    /**
     * Gson reads each element as an Integer, so a fractional value such as 2.5, or one outside int
     * range, makes parsing fail with JsonSyntaxException.
     */
    public static class IntRanges implements Serializable {

        private String type;
        private List<List<Integer>> ranges;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<List<Integer>> getRanges() {
            return ranges;
        }

        public void setRanges(List<List<Integer>> ranges) {
            this.ranges = ranges;
        }
    }

    /**
     * Gives bounds as objects with named min and max fields rather than as integer pairs.
     */
    public static class MinMaxRanges implements Serializable {

        private String type;
        private List<MinMax> ranges;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<MinMax> getRanges() {
            return ranges;
        }

        public void setRanges(List<MinMax> ranges) {
            this.ranges = ranges;
        }
    }

    /**
     * Primitive ints, so {"min":5} alone gives min 5 and max 0; no code here checks that min does
     * not exceed max.
     */
    public static class MinMax implements Serializable {

        private int min;
        private int max;

        public int getMin() {
            return min;
        }

        public void setMin(int min) {
            this.min = min;
        }

        public int getMax() {
            return max;
        }

        public void setMax(int max) {
            this.max = max;
        }
    }
}
