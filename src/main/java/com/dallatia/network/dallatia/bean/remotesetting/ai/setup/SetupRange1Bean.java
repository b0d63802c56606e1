/*
 * Maps the JSON that lists, for each channel, which settings of the first AI setup page can be
 * changed and within what limits. Data nests downward: ChannelInfo holds an ordered map from
 * channel key to ChannelDetail, whose Items has one member per setting. Each member is a typed
 * range (IntRange limits, an ItemsRange or TargetValidity choice list, ScheduleEnable,
 * RuleInfoRange) or a raw Object. No code here assigns fields: Gson sets them by reflection under
 * the @SerializedName keys, so a missing key leaves its field null, or 0 for the int limits.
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
 * What each channel offers for the first AI setup page (face detection and the like).
 */
public class SetupRange1Bean implements Serializable {
    /**
     * Root of the channel tree, and null when the JSON has no "channel_info" key, so check it
     * before calling getItems.
     */
    @SerializedName("channel_info")
    private ChannelInfo channelInfo;
    /**
     * Typed as Object, so Gson stores the JSON value in its generic form: a boolean becomes
     * Boolean, a number becomes Double and an object becomes a map. Callers must test the runtime
     * type before casting.
     */
    @SerializedName("agreed_to_agreement")
    private Object agreedToAgreement;
    @SerializedName("statement_file_name")
    private Object statementFileName;

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public Object getAgreedToAgreement() {
        return agreedToAgreement;
    }

    public Object getStatementFileName() {
        return statementFileName;
    }

    /**
     * The channels, by channel key.
     */
    public static class ChannelInfo implements Serializable {
        @SerializedName("type")
        private String type;
        /**
         * A LinkedHashMap keeps insertion order, and Gson inserts entries as it reads them, so
         * iterating lists the channel keys in the order the JSON gave them.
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
         * Null when the channel entry has no "items" object, so test it before reading any setting
         * range.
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
             * Named switchX because switch is a Java keyword; the annotation still binds it to the
             * JSON key "switch".
             */
            @SerializedName("switch")
            private Object switchX;
            /**
             * Unlike the flags kept as Object, this slot is a typed class, so Gson expects a JSON
             * object here and fails to parse a bare boolean or number.
             */
            @SerializedName("schedule_enable")
            private ScheduleEnable scheduleEnable;
            @SerializedName("time_threshold")
            private IntRange timeThreshold;
            @SerializedName("sensitivity")
            private IntRange sensitivity;
            @SerializedName("iva_lines")
            private Object ivaLines;
            @SerializedName("target_validity")
            private TargetValidity targetValidity;
            @SerializedName("face_enhance")
            private Object faceEnhance;
            @SerializedName("face_attribute")
            private Object faceAttribute;
            @SerializedName("snap_mode")
            private ItemsRange snapMode;
            @SerializedName("apply_mode")
            private ItemsRange applyMode;
            @SerializedName("snap_num")
            private ItemsRange snapNum;
            @SerializedName("snap_frequency")
            private IntRange snapFrequency;
            @SerializedName("roll_range")
            private IntRange rollRange;
            @SerializedName("pitch_range")
            private IntRange pitchRange;
            @SerializedName("yaw_range")
            private IntRange yawRange;
            @SerializedName("picture_quality")
            private IntRange pictureQuality;
            @SerializedName("min_pixel")
            private IntRange minPixel;
            @SerializedName("max_pixel")
            private IntRange maxPixel;
            @SerializedName("detection_type")
            private Object detectionType;
            @SerializedName("detection_mode")
            private ItemsRange detectionMode;
            @SerializedName("tracking_link")
            private Object trackingLink;
            /**
             * RuleInfoRange is parsed recursively by Gson in the same way, with its own field
             * mapping.
             */
            @SerializedName("rule_info")
            private RuleInfoRange ruleInfo;

            public Object getSwitchX() {
                return switchX;
            }

            public ScheduleEnable getScheduleEnable() {
                return scheduleEnable;
            }

            public IntRange getTimeThreshold() {
                return timeThreshold;
            }

            public IntRange getSensitivity() {
                return sensitivity;
            }

            public Object getIvaLines() {
                return ivaLines;
            }

            public TargetValidity getTargetValidity() {
                return targetValidity;
            }

            public Object getFaceEnhance() {
                return faceEnhance;
            }

            public Object getFaceAttribute() {
                return faceAttribute;
            }

            public ItemsRange getSnapMode() {
                return snapMode;
            }

            public ItemsRange getApplyMode() {
                return applyMode;
            }

            public ItemsRange getSnapNum() {
                return snapNum;
            }

            public IntRange getSnapFrequency() {
                return snapFrequency;
            }

            public IntRange getRollRange() {
                return rollRange;
            }

            public IntRange getPitchRange() {
                return pitchRange;
            }

            public IntRange getYawRange() {
                return yawRange;
            }

            public IntRange getPictureQuality() {
                return pictureQuality;
            }

            public IntRange getMinPixel() {
                return minPixel;
            }

            public IntRange getMaxPixel() {
                return maxPixel;
            }

            public Object getDetectionType() {
                return detectionType;
            }

            public ItemsRange getDetectionMode() {
                return detectionMode;
            }

            public Object getTrackingLink() {
                return trackingLink;
            }

            public RuleInfoRange getRuleInfo() {
                return ruleInfo;
            }

            /**
             * A number's limits.
             */
            public static class IntRange implements Serializable {
                /**
                 * min and max are primitive ints, so an omitted key reads as 0. For {"min":1},
                 * getMin returns 1 and getMax returns 0, which cannot be told apart from a real
                 * limit of 0.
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
                /**
                 * Choices stay as strings in JSON array order: ["a","b"] gives a two-element list.
                 * A missing key gives null; an empty array gives an empty list.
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
             * The target validity levels offered.
             */
            public static class TargetValidity implements Serializable {
                @SerializedName("type")
                private String type;
                /**
                 * The field name differs from the JSON key, and the annotation pins the key to
                 * "items", so renaming the field does not change parsing. These levels are
                 * integers, whereas ItemsRange holds strings.
                 */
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
             * Present when the detection follows a schedule instead of a switch.
             */
            public static class ScheduleEnable implements Serializable {
                /**
                 * Only "type" is read. Gson drops any other key under "schedule_enable" because no
                 * field matches it.
                 */
                @SerializedName("type")
                private String type;

                public String getType() {
                    return type;
                }
            }
        }
    }
}
