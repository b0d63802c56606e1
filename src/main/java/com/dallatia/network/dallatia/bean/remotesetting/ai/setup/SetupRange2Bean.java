/*
 * Maps the JSON that lists, for each channel, which settings of the second AI setup page can be
 * changed and within what limits, including fire detection, detection counts and auto-reset
 * options. The layout matches SetupRange1Bean (ordered channel map, ChannelDetail, Items), but the
 * range classes are nested here separately. As a result, this file's IntRange and ItemsRange are
 * distinct types from those in SetupRange1Bean and cannot be passed for them. Gson fills every
 * field by reflection from the @SerializedName keys; there are no setters, and a missing key
 * leaves a field null, or 0 for primitive ints. The top-level supportCopy flag sits beside the
 * channel map, while the per-channel copy_ch value is kept raw.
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
 * What each channel offers for the second AI setup page (intrusion, line crossing, fire and the like).
 */
public class SetupRange2Bean implements Serializable {
    @SerializedName("channel_info")
    private ChannelInfo channelInfo;
    /**
     * A boxed Boolean gives three states: true, false, and null when "support_copy" is absent.
     * Unboxing it straight into a boolean throws NullPointerException in the null case.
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
         * Gson inserts entries in the order it reads them and LinkedHashMap keeps that order, so
         * channels iterate as listed in the JSON.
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
             * Named switchX because switch is a Java keyword; the annotation maps it back to
             * "switch".
             */
            @SerializedName("switch")
            private Object switchX;
            /**
             * An Object here, where SetupRange1Bean uses ScheduleEnable, so any JSON value parses
             * and the caller must check its runtime type.
             */
            @SerializedName("schedule_enable")
            private Object scheduleEnable;
            /**
             * Holds a nested object whose own items carry a schedule flag and a sensitivity range
             * of their own, apart from the channel-level sensitivity.
             */
            @SerializedName("fire_detection")
            private FireDetectionRange fireDetectionRange;
            /**
             * Uses SensitivityRange, which can carry either limits or a level list. sensitivity_ex
             * below is limits only.
             */
            @SerializedName("sensitivity")
            private SensitivityRange sensitivity;
            @SerializedName("sensitivity_ex")
            private IntRange sensitivityEx;
            @SerializedName("snap_frequency")
            private IntRange snapFrequency;
            @SerializedName("snap_mode")
            private ItemsRange snapMode;
            @SerializedName("snap_num")
            private ItemsRange snapNum;
            @SerializedName("iva_lines")
            private Object ivaLines;
            @SerializedName("target_validity")
            private TargetValidity targetValidity;
            @SerializedName("tracking_link")
            private Object trackingLink;
            @SerializedName("min_pixel")
            private IntRange minPixel;
            @SerializedName("max_pixel")
            private IntRange maxPixel;
            /**
             * This and the following IntRange members share the primitive-int rule: an absent min
             * or max reads as 0.
             */
            @SerializedName("max_detection_num")
            private IntRange maxDetectionNum;
            @SerializedName("max_pro_time")
            private IntRange maxProTime;
            @SerializedName("detection_range")
            private TypeItems detectionRange;
            /**
             * A field named type that holds a TypeItems wrapper, not a String like the type
             * members of the nested classes, so getType here returns the choice list.
             */
            @SerializedName("type")
            private TypeItems type;
            @SerializedName("alarm_num")
            private IntRange alarmNum;
            /**
             * Start and end times are kept as raw Objects; with Gson's default handling a JSON
             * string stays a String and an object becomes a map.
             */
            @SerializedName("start_time")
            private Object startTime;
            @SerializedName("end_time")
            private Object endTime;
            @SerializedName("level")
            private ItemsRange level;
            @SerializedName("detection_type")
            private Object detectionType;
            @SerializedName("detection_mode")
            private ItemsRange detectionMode;
            @SerializedName("rule_info")
            private RuleInfoRange ruleInfo;
            /**
             * The auto-reset and copy values below are also raw Objects, read and cast by the
             * caller.
             */
            @SerializedName("auto_reset_switch")
            private Object autoResetSwitch;
            @SerializedName("auto_reset_time")
            private Object autoResetTime;
            @SerializedName("reset_count")
            private Object resetCount;
            @SerializedName("copy_ch")
            private Object copyCh;

            public Object getSwitchX() {
                return switchX;
            }

            public Object getScheduleEnable() {
                return scheduleEnable;
            }

            public FireDetectionRange getFireDetectionRange() {
                return fireDetectionRange;
            }

            public SensitivityRange getSensitivity() {
                return sensitivity;
            }

            public IntRange getSensitivityEx() {
                return sensitivityEx;
            }

            public IntRange getSnapFrequency() {
                return snapFrequency;
            }

            public ItemsRange getSnapMode() {
                return snapMode;
            }

            public ItemsRange getSnapNum() {
                return snapNum;
            }

            public Object getIvaLines() {
                return ivaLines;
            }

            public TargetValidity getTargetValidity() {
                return targetValidity;
            }

            public Object getTrackingLink() {
                return trackingLink;
            }

            public IntRange getMinPixel() {
                return minPixel;
            }

            public IntRange getMaxPixel() {
                return maxPixel;
            }

            public IntRange getMaxDetectionNum() {
                return maxDetectionNum;
            }

            public IntRange getMaxProTime() {
                return maxProTime;
            }

            public TypeItems getDetectionRange() {
                return detectionRange;
            }

            public TypeItems getType() {
                return type;
            }

            public IntRange getAlarmNum() {
                return alarmNum;
            }

            public Object getStartTime() {
                return startTime;
            }

            public Object getEndTime() {
                return endTime;
            }

            public ItemsRange getLevel() {
                return level;
            }

            public Object getDetectionType() {
                return detectionType;
            }

            public ItemsRange getDetectionMode() {
                return detectionMode;
            }

            public RuleInfoRange getRuleInfo() {
                return ruleInfo;
            }

            public Object getAutoResetSwitch() {
                return autoResetSwitch;
            }

            public Object getAutoResetTime() {
                return autoResetTime;
            }

            public Object getResetCount() {
                return resetCount;
            }

            public Object getCopyCh() {
                return copyCh;
            }

            /**
             * A number's limits.
             */
            public static class IntRange implements Serializable {
                /**
                 * Same shape as SetupRange1Bean's IntRange but a separate type. Primitive limits
                 * again read as 0 when absent: {"max":10} gives min 0 and max 10.
                 */
                @SerializedName("type")
                private String type;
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
             * The choices offered for one setting.
             */
            public static class TypeItems implements Serializable {
                /**
                 * Same JSON shape as ItemsRange (string choices under "items"), but exposed
                 * through getTypeItems; the JSON key is still fixed by the annotation.
                 */
                @SerializedName("type")
                private String type;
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
             * The target validity levels offered.
             */
            public static class TargetValidity implements Serializable {
                @SerializedName("type")
                private String type;
                @SerializedName("items")
                private List<Integer> targetValidityItems;

                public String getType() {
                    return type;
                }

                public List<Integer> getTargetValidityItems() {
                    return targetValidityItems;
                }
            }

            /**
             * Sensitivity offered as limits or as a list of levels.
             */
            public static class SensitivityRange implements Serializable {
                /**
                 * Boxed limits show which form arrived. For {"min":1,"max":5}, getItems is null;
                 * for {"items":[1,2,3]}, getMin and getMax are null, where primitive ints would
                 * have read 0.
                 */
                @SerializedName("type")
                private String type;
                @SerializedName("min")
                private Integer min;
                @SerializedName("max")
                private Integer max;
                @SerializedName("items")
                private List<Integer> items;

                public String getType() {
                    return type;
                }

                public Integer getMin() {
                    return min;
                }

                public Integer getMax() {
                    return max;
                }

                public List<Integer> getItems() {
                    return items;
                }
            }

            /**
             * What fire detection offers.
             */
            public static class FireDetectionRange implements Serializable {
                @SerializedName("type")
                private String type;
                /**
                 * Null when "fire_detection" has no "items" object.
                 */
                @SerializedName("items")
                private FireItems items;

                public String getType() {
                    return type;
                }

                public FireItems getItems() {
                    return items;
                }

                /**
                 * Its sensitivity uses the enclosing Items.IntRange, so only min and max are read;
                 * a level list sent under that key would be dropped.
                 */
                public static class FireItems implements Serializable {
                    /**
                     * Raw Object, like the channel-level schedule_enable in this file.
                     */
                    @SerializedName("schedule_enable")
                    private Object scheduleEnable;
                    @SerializedName("sensitivity")
                    private IntRange sensitivity;

                    public Object getScheduleEnable() {
                        return scheduleEnable;
                    }

                    public IntRange getSensitivity() {
                        return sensitivity;
                    }
                }
            }
        }
    }
}
