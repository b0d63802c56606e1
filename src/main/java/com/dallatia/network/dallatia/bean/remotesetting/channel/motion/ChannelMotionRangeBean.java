/*
 * Parse target for a device reply that lists, for each channel, which motion-detection settings
 * exist and what values each may take. The reply nests as channel_info, then an items map from
 * channel key to ChannelBean, then each channel's items object, ParamsBean. Each ParamsBean field
 * describes one setting through a small holder: text choices (StringItems), numeric choices
 * (IntItems), text choices with a mode (ModeItems), or min/max limits (IntRange). Settings whose
 * shape is not typed are kept as raw Object. Every class here has getters and no setters, so
 * values come from Gson, and a key the device leaves out reads as null.
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.motion;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What each channel offers for motion detection (/API/ChannelConfig/Motion/Range).
 */
public class ChannelMotionRangeBean implements Serializable {
    /**
     * channel_info is the sole top-level key mapped here; Gson skips any other keys in the reply,
     * and getChannelInfo returns null if this one is missing.
     */
    @SerializedName("channel_info")
    private ChannelInfoBean channelInfo;

    public ChannelInfoBean getChannelInfo() {
        return channelInfo;
    }

    /**
     * The channels, by channel key.
     */
    public static class ChannelInfoBean implements Serializable {
        @SerializedName("type")
        private String type;
        /**
         * Declared as LinkedHashMap, so iterating it visits channels in the order the JSON lists
         * them; the getter hands back this same map, so a caller that changes it changes the bean.
         */
        @SerializedName("items")
        private LinkedHashMap<String, ChannelBean> channelDetailInfo;

        public String getType() {
            return type;
        }

        public LinkedHashMap<String, ChannelBean> getChannelDetailInfo() {
            return channelDetailInfo;
        }

        /**
         * One channel.
         */
        public static class ChannelBean implements Serializable {
            @SerializedName("type")
            private String type;
            /**
             * At this level items is one JSON object parsed into ParamsBean, not a map as one
             * level up, so each channel's value must be an object, or Gson fails the parse.
             */
            @SerializedName("items")
            private ParamsBean items;

            public String getType() {
                return type;
            }

            public ParamsBean getItems() {
                return items;
            }

            /**
             * The settings the channel offers; one that is absent is not shown.
             */
            public static class ParamsBean implements Serializable {
                @SerializedName("mul_switch")
                private StringItems mulSwitch;
                /**
                 * Object fields keep Gson's generic form of whatever JSON arrives: an object
                 * becomes a map, an array a list, a number a Double by default, so callers must
                 * check the runtime type before casting.
                 */
                @SerializedName("switch")
                private Object switchX;
                /**
                 * distance is a min/max range, unlike sensitivity below, which is a list of
                 * allowed numbers.
                 */
                @SerializedName("distance")
                private IntRange distance;
                @SerializedName("sensitivity")
                private IntItems sensitivity;
                /**
                 * target_type and camera_smd both use ModeItems, so each carries a mode string
                 * beside its list of text choices.
                 */
                @SerializedName("target_type")
                private ModeItems targetType;
                @SerializedName("camera_smd")
                private ModeItems cameraSmd;
                @SerializedName("light_linkage")
                private Object lightLinkage;
                @SerializedName("region_setting")
                private Object regionSetting;
                @SerializedName("mbcol")
                private Object mbcol;
                @SerializedName("mbrow")
                private Object mbrow;
                @SerializedName("copy_ch")
                private Object copyCh;

                public StringItems getMulSwitch() {
                    return mulSwitch;
                }

                public Object getSwitchX() {
                    return switchX;
                }

                public IntRange getDistance() {
                    return distance;
                }

                public IntItems getSensitivity() {
                    return sensitivity;
                }

                public ModeItems getTargetType() {
                    return targetType;
                }

                public ModeItems getCameraSmd() {
                    return cameraSmd;
                }

                public Object getLightLinkage() {
                    return lightLinkage;
                }

                public Object getRegionSetting() {
                    return regionSetting;
                }

                public Object getMbcol() {
                    return mbcol;
                }

                public Object getMbrow() {
                    return mbrow;
                }

                public Object getCopyCh() {
                    return copyCh;
                }

                /**
                 * Choices given as text.
                 */
                public static class StringItems implements Serializable {
                    @SerializedName("type")
                    private String type;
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
                 * Choices given as numbers.
                 */
                public static class IntItems implements Serializable {
                    @SerializedName("type")
                    private String type;
                    /**
                     * Gson reads these as Integer, so a fractional number in the list makes the
                     * parse fail with JsonSyntaxException.
                     */
                    @SerializedName("items")
                    private List<Integer> items;

                    public String getType() {
                        return type;
                    }

                    public List<Integer> getItems() {
                        return items;
                    }
                }

                /**
                 * Choices with a mode: "r" when the value is read-only.
                 */
                public static class ModeItems implements Serializable {
                    @SerializedName("type")
                    private String type;
                    @SerializedName("mode")
                    private String mode;
                    @SerializedName("items")
                    private List<String> items;

                    public String getType() {
                        return type;
                    }

                    public String getMode() {
                        return mode;
                    }

                    public List<String> getItems() {
                        return items;
                    }
                }

                /**
                 * A number's limits.
                 */
                public static class IntRange implements Serializable {
                    @SerializedName("type")
                    private String type;
                    /**
                     * min and max are primitive ints, so a range that lacks either key reads 0,
                     * and code cannot tell a missing limit from a real 0.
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
            }
        }
    }
}
