/*
 * Reads a per-channel description of license plate detection settings from JSON through Gson. The
 * root holds channel_info, which maps channel keys to a ChannelDetail, plus a support_copy flag.
 * Each channel's Items gathers one optional entry per setting: numeric limits, lists of string
 * choices, a nested rule_info description, or untyped objects. No class here has setters, so
 * deserialization fills the fields, and none overrides equals, so instances compare by identity.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai.setup;

import com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfoRange;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What each channel offers for license plate detection.
 */
public class LicensePlateRangeBean implements Serializable {
    @SerializedName("channel_info")
    private ChannelInfo channelInfo;
    /**
     * A boxed Boolean that is null when the key is absent; testing it as a plain boolean without a
     * null check throws NullPointerException.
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
         * Here items is a single Items object, whereas in ChannelInfo it is a map of channels, so
         * the same JSON key holds a different shape at each level.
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
         * The settings the channel offers; one that is absent is not shown.
         */
        public static class Items implements Serializable {
            /**
             * Named switchX because switch is a Java keyword and cannot be used as a field name;
             * the annotation still maps it to the JSON key switch.
             */
            @SerializedName("switch")
            private Object switchX;
            /**
             * This field and the other Object-typed settings hold whatever Gson builds from the
             * JSON value, by default a map, list, Double, String or Boolean. Testing one for null
             * needs no cast, but reading its value does.
             */
            @SerializedName("schedule_enable")
            private Object scheduleEnable;
            /**
             * Each IntRange field is null when its key is absent, and that null is how a missing
             * numeric setting is detected.
             */
            @SerializedName("alarm_num")
            private IntRange alarmNum;
            @SerializedName("day_enhance_level")
            private IntRange dayEnhanceLevel;
            @SerializedName("night_enhance_level")
            private IntRange nightEnhanceLevel;
            @SerializedName("detection_mode")
            private TypeItems detectionMode;
            @SerializedName("detection_type")
            private TypeItems detectionType;
            @SerializedName("start_time")
            private Object startTime;
            @SerializedName("end_time")
            private Object endTime;
            @SerializedName("iva_lines")
            private Object ivaLines;
            @SerializedName("lpd_enhance")
            private Object lpdEnhance;
            @SerializedName("max_pixel")
            private IntRange maxPixel;
            @SerializedName("min_pixel")
            private IntRange minPixel;
            @SerializedName("plate_detect_rule")
            private PlateDetectRule plateDetectRule;
            /**
             * Uses the shared RuleInfoRange type rather than a class nested here, so any change to
             * that type changes what this key accepts.
             */
            @SerializedName("rule_info")
            private RuleInfoRange ruleInfo;
            @SerializedName("sensitivity")
            private IntRange sensitivity;
            @SerializedName("snap_frequency")
            private IntRange snapFrequency;
            @SerializedName("snap_mode")
            private SnapMode snapMode;
            /**
             * Unlike alarm_num, which is an IntRange, the snap_num choices arrive as strings in
             * SnapNum, so any numeric use needs parsing.
             */
            @SerializedName("snap_num")
            private SnapNum snapNum;

            public Object getSwitchX() {
                return switchX;
            }

            public Object getScheduleEnable() {
                return scheduleEnable;
            }

            public IntRange getAlarmNum() {
                return alarmNum;
            }

            public IntRange getDayEnhanceLevel() {
                return dayEnhanceLevel;
            }

            public IntRange getNightEnhanceLevel() {
                return nightEnhanceLevel;
            }

            public TypeItems getDetectionMode() {
                return detectionMode;
            }

            public TypeItems getDetectionType() {
                return detectionType;
            }

            public Object getStartTime() {
                return startTime;
            }

            public Object getEndTime() {
                return endTime;
            }

            public Object getIvaLines() {
                return ivaLines;
            }

            public Object getLpdEnhance() {
                return lpdEnhance;
            }

            public IntRange getMaxPixel() {
                return maxPixel;
            }

            public IntRange getMinPixel() {
                return minPixel;
            }

            public PlateDetectRule getPlateDetectRule() {
                return plateDetectRule;
            }

            public RuleInfoRange getRuleInfo() {
                return ruleInfo;
            }

            public IntRange getSensitivity() {
                return sensitivity;
            }

            public IntRange getSnapFrequency() {
                return snapFrequency;
            }

            public SnapMode getSnapMode() {
                return snapMode;
            }

            public SnapNum getSnapNum() {
                return snapNum;
            }

            /**
             * A number's limits.
             */
            public static class IntRange implements Serializable {
                @SerializedName("type")
                private String type;
                /**
                 * Primitive ints, so a min or max key missing from the JSON leaves 0. A range
                 * object holding only max 10 yields min 0 and max 10, which cannot be told apart
                 * from an explicit min of 0.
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
            public static class TypeItems implements Serializable {
                @SerializedName("type")
                private String type;
                /**
                 * The Java field typeItems maps to the JSON key items. The three classes below
                 * repeat this type-plus-string-list shape under their own names, so a change to
                 * one does not carry over to the others.
                 */
                @SerializedName("items")
                private List<String> typeItems;

                public String getType() {
                    return type;
                }

                public List<String> getTypeItems() {
                    return typeItems;
                }
            }

            /**
             * The plate detection rules offered.
             */
            public static class PlateDetectRule implements Serializable {
                @SerializedName("type")
                private String type;
                @SerializedName("items")
                private List<String> plateDetectRuleItems;

                public String getType() {
                    return type;
                }

                public List<String> getPlateDetectRuleItems() {
                    return plateDetectRuleItems;
                }
            }

            /**
             * The snapshot modes offered.
             */
            public static class SnapMode implements Serializable {
                @SerializedName("type")
                private String type;
                @SerializedName("items")
                private List<String> snapModeItems;

                public String getType() {
                    return type;
                }

                public List<String> getSnapModeItems() {
                    return snapModeItems;
                }
            }

            /**
             * The snapshot counts offered.
             */
            public static class SnapNum implements Serializable {
                @SerializedName("type")
                private String type;
                @SerializedName("items")
                private List<String> snapNumItems;

                public String getType() {
                    return type;
                }

                public List<String> getSnapNumItems() {
                    return snapNumItems;
                }
            }
        }
    }
}
