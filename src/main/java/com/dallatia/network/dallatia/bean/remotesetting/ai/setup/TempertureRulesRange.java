/*
 * Holds the limits a thermal camera reports for its temperature rules, as Gson reads them from
 * JSON. The path from the root runs through channel_info, then one ChannelDetail per key of its
 * items object, then idinfo, which holds max_size and an items list of per-field limits. Text
 * fields carry length limits, decimal fields a min and max or a list of choices, and whole-number
 * fields an int range. The two alarm fields instead carry a map keyed by rule type. Every getter
 * returns the live object, so a caller that edits a returned list or map changes this bean.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai.setup;

import com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfoRange;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * What the thermal camera accepts for its temperature rules, per channel: the rule shapes
 * ("ruleinfo") and the limits of each rule field. Every rule entry carries the same limits.
 */
public class TempertureRulesRange implements Serializable {

    /**
     * Root of the tree. It stays null when the JSON has no channel_info key, so check it before
     * walking down.
     */
    @SerializedName("channel_info")
    private ChannelInfo channelInfo;

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public static class ChannelInfo implements Serializable {
        @SerializedName("type")
        private String type;
        /**
         * One entry per key of the JSON object. LinkedHashMap keeps those keys in the order the
         * JSON lists them, so iteration follows the device's order.
         */
        @SerializedName("items")
        private LinkedHashMap<String, ChannelDetail> items;

        public String getType() {
            return type;
        }

        public LinkedHashMap<String, ChannelDetail> getItems() {
            return items;
        }

        public static class ChannelDetail implements Serializable {
            @SerializedName("type")
            private String type;
            @SerializedName("items")
            private ItemsDatail items;

            public String getType() {
                return type;
            }

            public ItemsDatail getItems() {
                return items;
            }

            public static class ItemsDatail implements Serializable {
                /**
                 * The only level under each channel entry. It is null if that entry has no idinfo
                 * key.
                 */
                @SerializedName("idinfo")
                private IdInfo idinfo;

                public IdInfo getIdinfo() {
                    return idinfo;
                }

                public static class IdInfo implements Serializable {
                    @SerializedName("type")
                    private String type;
                    /**
                     * Boxed, so it reads null rather than 0 when max_size is left out. Unboxing it
                     * without a check then throws NullPointerException.
                     */
                    @SerializedName("max_size")
                    private Integer maxSize;
                    /**
                     * Read from the JSON array items, and null or empty when the device sends
                     * none. By the class comment every entry carries the same limits, so any one
                     * entry gives them all.
                     */
                    @SerializedName("items")
                    private List<IdInfoItems> idInfoItems;

                    public String getType() {
                        return type;
                    }

                    public Integer getMaxSize() {
                        return maxSize;
                    }

                    public List<IdInfoItems> getIdInfoItems() {
                        return idInfoItems;
                    }

                    public static class IdInfoItems implements Serializable {
                        /**
                         * The accepted rule shapes come from RuleInfoRange.RuleNumber and are read
                         * by that class's own mapping.
                         */
                        @SerializedName("ruleinfo")
                        private RuleInfoRange.RuleNumber ruleinfo;
                        @SerializedName("rulename")
                        private IdInfoItemsRange1 rulename;
                        @SerializedName("emissivity")
                        private IdInfoItemsRange2 emissivity;
                        @SerializedName("targetdistance")
                        private IdInfoItemsRange2 targetdistance;
                        @SerializedName("reflectivetemp")
                        private IdInfoItemsRange2 reflectivetemp;
                        @SerializedName("tolerancetemp")
                        private IdInfoItemsRange2 tolerancetemp;
                        @SerializedName("durationtime")
                        private IdInfoItemsRange3 durationtime;
                        /**
                         * alarmtemp and alarmrules share the AlarmTemp type. For each of them, the
                         * limit or choice list that applies depends on the rule-type key looked up
                         * in its map.
                         */
                        @SerializedName("alarmtemp")
                        private AlarmTemp alarmtemp;
                        @SerializedName("alarmrules")
                        private AlarmTemp alarmrules;

                        public RuleInfoRange.RuleNumber getRuleinfo() {
                            return ruleinfo;
                        }

                        public IdInfoItemsRange1 getRulename() {
                            return rulename;
                        }

                        public IdInfoItemsRange2 getEmissivity() {
                            return emissivity;
                        }

                        public IdInfoItemsRange2 getTargetdistance() {
                            return targetdistance;
                        }

                        public IdInfoItemsRange2 getReflectivetemp() {
                            return reflectivetemp;
                        }

                        public IdInfoItemsRange2 getTolerancetemp() {
                            return tolerancetemp;
                        }

                        public IdInfoItemsRange3 getDurationtime() {
                            return durationtime;
                        }

                        public AlarmTemp getAlarmtemp() {
                            return alarmtemp;
                        }

                        public AlarmTemp getAlarmrules() {
                            return alarmrules;
                        }

                        /**
                         * A value that depends on the rule type: one entry per type ("items" is
                         * keyed by rule type), each with its limits or its choices.
                         */
                        public static class AlarmTemp implements Serializable {
                            @SerializedName("type")
                            private String type;
                            /**
                             * Values reuse IdInfoItemsRange2, so an entry holds a min and max, a
                             * list of choices, or both. The JSON key order is kept.
                             */
                            @SerializedName("items")
                            private LinkedHashMap<String, IdInfoItemsRange2> idInfoItemsRange2Map;

                            public String getType() {
                                return type;
                            }

                            public LinkedHashMap<String, IdInfoItemsRange2> getIdInfoItemsRange2Map() {
                                return idInfoItemsRange2Map;
                            }
                        }
                    }

                    /** A text field's length limits. */
                    public static class IdInfoItemsRange1 implements Serializable {
                        @SerializedName("type")
                        private String type;
                        /**
                         * Primitive ints, so a missing min_len or max_len reads as 0 and cannot be
                         * told apart from an explicit 0.
                         */
                        @SerializedName("min_len")
                        private int minLen;
                        @SerializedName("max_len")
                        private int maxLen;

                        public String getType() {
                            return type;
                        }

                        public int getMinLen() {
                            return minLen;
                        }

                        public int getMaxLen() {
                            return maxLen;
                        }
                    }

                    /** A decimal field's limits, or a list of choices. */
                    public static class IdInfoItemsRange2 implements Serializable {
                        @SerializedName("type")
                        private String type;
                        /**
                         * Primitive doubles default to 0.0 when absent. A choice-list entry
                         * therefore shows min and max as 0.0 unless the JSON sets them, and a
                         * range entry leaves items null.
                         */
                        @SerializedName("min")
                        private double min;
                        @SerializedName("max")
                        private double max;
                        @SerializedName("items")
                        private List<String> items;

                        public String getType() {
                            return type;
                        }

                        public double getMin() {
                            return min;
                        }

                        public double getMax() {
                            return max;
                        }

                        public List<String> getItems() {
                            return items;
                        }
                    }

                    /** A whole-number field's limits. */
                    public static class IdInfoItemsRange3 implements Serializable {
                        @SerializedName("type")
                        private String type;
                        /**
                         * Ints, so absent keys read as 0. A fractional value in the JSON makes
                         * Gson's parse fail rather than being rounded.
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
}
