/*
 * Describes, per channel, which temperature measurement settings a thermal camera offers and the
 * limits or choices for each, as Gson maps them from JSON. From the top, channel_info holds an
 * items map with a ChannelDetail per channel key, and each ChannelDetail's Items lists the
 * settings. Toggles are kept as untyped Objects, choice lists as ItemsRange, numeric limits as
 * IntRange or DoubleRange, and most temperatures as GainTemp, which nests gain, then unit, then a
 * TempRange. None of these classes defines setters, equals or hashCode. Instances are only read
 * through their getters and compare by identity.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai.setup;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What each channel of a thermal camera offers for temperature measurement.
 */
public class MeasurementRangeBean implements Serializable {
    /**
     * Null when the JSON lacks channel_info; every step of the path down from here can be null for
     * the same reason, so callers walking it must check each link.
     */
    @SerializedName("channel_info")
    private ChannelInfo channelInfo;
    /**
     * Boxed Boolean, so null means the key was absent, which is distinct from false.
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
         * A LinkedHashMap keeps insertion order, so channels iterate in the order Gson read them
         * from the JSON.
         */
        @SerializedName("items")
        private LinkedHashMap<String, ChannelDetail> items;

        public String getType() {
            return type;
        }

        /**
         * Returns the map itself, so changes made through it alter this bean.
         */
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
             * switch is a Java keyword, hence switchX. The toggle fields are typed Object, so Gson
             * stores whatever JSON value arrives: a map for an object, a Double for a number, or a
             * Boolean, String or List. The class leaves that content unchecked, and null means the
             * key was absent or JSON null.
             */
            @SerializedName("switch")
            private Object switchX;
            @SerializedName("schedule_enable")
            private Object scheduleEnable;
            @SerializedName("colorbar_switch")
            private Object colorbarSwitch;
            @SerializedName("display_max_temp")
            private Object displayMaxTemp;
            @SerializedName("display_min_temp")
            private Object displayMinTemp;
            @SerializedName("display_average_temp")
            private Object displayAverageTemp;
            @SerializedName("display_temp_on_optical")
            private Object displayTempOnOptical;
            @SerializedName("display_temp_on_stream")
            private Object displayTempOnStream;
            @SerializedName("spot_measurement")
            private Object spotMeasurement;
            @SerializedName("high_temp_warn_switch")
            private Object highTempWarnSwitch;
            @SerializedName("low_temp_warn_switch")
            private Object lowTempWarnSwitch;
            /**
             * display_pos, temp_unit, temp_gain_type and distance_unit all use ItemsRange, a list
             * of the strings allowed for that setting.
             */
            @SerializedName("display_pos")
            private ItemsRange displayPos;
            /**
             * data_refresh_rate is the only IntRange, so its limits are primitive ints.
             */
            @SerializedName("data_refresh_rate")
            private IntRange dataRefreshRate;
            @SerializedName("temp_unit")
            private ItemsRange tempUnit;
            @SerializedName("temp_gain_type")
            private ItemsRange tempGainType;
            /**
             * atmosphere_temp and both warning thresholds share GainTemp, so their limits vary by
             * gain type and by unit. reflective_temp uses the map-based ReflectiveTemp instead.
             */
            @SerializedName("atmosphere_temp")
            private GainTemp atmosphereTemp;
            @SerializedName("high_temp_warn_data")
            private GainTemp highTempWarnData;
            @SerializedName("low_temp_warn_data")
            private GainTemp lowTempWarnData;
            /**
             * atmosphere_transmissivity and emissivity share DoubleRange, whose limits are
             * primitive doubles.
             */
            @SerializedName("atmosphere_transmissivity")
            private DoubleRange atmosphereTransmissivity;
            @SerializedName("reflective_temp")
            private ReflectiveTemp reflectiveTemp;
            @SerializedName("emissivity")
            private DoubleRange emissivity;
            @SerializedName("distance_unit")
            private ItemsRange distanceUnit;
            /**
             * target_distance carries overall limits plus a separate range for each distance unit.
             */
            @SerializedName("target_distance")
            private TargetDistance targetDistance;

            public Object getSwitchX() {
                return switchX;
            }

            public Object getScheduleEnable() {
                return scheduleEnable;
            }

            public Object getColorbarSwitch() {
                return colorbarSwitch;
            }

            public Object getDisplayMaxTemp() {
                return displayMaxTemp;
            }

            public Object getDisplayMinTemp() {
                return displayMinTemp;
            }

            public Object getDisplayAverageTemp() {
                return displayAverageTemp;
            }

            public Object getDisplayTempOnOptical() {
                return displayTempOnOptical;
            }

            public Object getDisplayTempOnStream() {
                return displayTempOnStream;
            }

            public Object getSpotMeasurement() {
                return spotMeasurement;
            }

            public Object getHighTempWarnSwitch() {
                return highTempWarnSwitch;
            }

            public Object getLowTempWarnSwitch() {
                return lowTempWarnSwitch;
            }

            public ItemsRange getDisplayPos() {
                return displayPos;
            }

            public IntRange getDataRefreshRate() {
                return dataRefreshRate;
            }

            public ItemsRange getTempUnit() {
                return tempUnit;
            }

            public ItemsRange getTempGainType() {
                return tempGainType;
            }

            public GainTemp getAtmosphereTemp() {
                return atmosphereTemp;
            }

            public GainTemp getHighTempWarnData() {
                return highTempWarnData;
            }

            public GainTemp getLowTempWarnData() {
                return lowTempWarnData;
            }

            public DoubleRange getAtmosphereTransmissivity() {
                return atmosphereTransmissivity;
            }

            public ReflectiveTemp getReflectiveTemp() {
                return reflectiveTemp;
            }

            public DoubleRange getEmissivity() {
                return emissivity;
            }

            public ItemsRange getDistanceUnit() {
                return distanceUnit;
            }

            public TargetDistance getTargetDistance() {
                return targetDistance;
            }

            /**
             * A number's limits.
             */
            public static class IntRange implements Serializable {
                @SerializedName("type")
                private String type;
                /**
                 * Primitive, so a missing min or max reads as 0 and cannot be told apart from a
                 * sent 0. For example, {"max":10} gives the range 0 to 10.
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
             * A decimal's limits.
             */
            public static class DoubleRange implements Serializable {
                @SerializedName("type")
                private String type;
                /**
                 * Works as IntRange does but with doubles: a missing bound reads 0.0.
                 */
                @SerializedName("min")
                private double min;
                @SerializedName("max")
                private double max;

                public String getType() {
                    return type;
                }

                public double getMin() {
                    return min;
                }

                public double getMax() {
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
                 * Null if items is absent, and an empty JSON array gives an empty list. Entries
                 * keep their JSON order.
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
             * A temperature's limits and default in one unit.
             */
            public static class TempRange implements Serializable {
                @SerializedName("type")
                private String type;
                /**
                 * Boxed Double, unlike IntRange and DoubleRange, so an absent min, max or default
                 * is null rather than 0.0. Unboxing a null one into a double throws
                 * NullPointerException.
                 */
                @SerializedName("min")
                private Double min;
                @SerializedName("max")
                private Double max;
                @SerializedName("default_value")
                private Double defaultValue;

                public String getType() {
                    return type;
                }

                public Double getMin() {
                    return min;
                }

                public Double getMax() {
                    return max;
                }

                public Double getDefaultValue() {
                    return defaultValue;
                }
            }

            /**
             * A temperature whose limits depend on the gain type and the unit.
             */
            public static class GainTemp implements Serializable {
                @SerializedName("type")
                private String type;
                /**
                 * Reaching one limit takes four hops, any of which may be null. For the high-gain
                 * Celsius maximum the chain is
                 * getItems().getHighGainBean().getItems().getDegreeCelsiusBean().getMax().
                 */
                @SerializedName("items")
                private GainItems items;

                public String getType() {
                    return type;
                }

                public GainItems getItems() {
                    return items;
                }

                /**
                 * Fixed fields match exactly the JSON keys "Low Gain" and "High Gain", spaces and
                 * case included. Gson skips any other gain key, and a gain the JSON omits stays
                 * null.
                 */
                public static class GainItems implements Serializable {
                    @SerializedName("Low Gain")
                    private GainBean lowGainBean;
                    @SerializedName("High Gain")
                    private GainBean highGainBean;

                    public GainBean getLowGainBean() {
                        return lowGainBean;
                    }

                    public GainBean getHighGainBean() {
                        return highGainBean;
                    }
                }

                /**
                 * One gain type's entry; its items hold the ranges for each temperature unit.
                 */
                public static class GainBean implements Serializable {
                    @SerializedName("type")
                    private String type;
                    @SerializedName("items")
                    private UnitItems items;

                    public String getType() {
                        return type;
                    }

                    public UnitItems getItems() {
                        return items;
                    }
                }

                /**
                 * Fixed fields match the JSON keys "Degree Kelvin", "Degree Celsius" and "Degree
                 * Fahrenheit". A unit the JSON omits stays null, and any other unit key is
                 * dropped.
                 */
                public static class UnitItems implements Serializable {
                    @SerializedName("Degree Kelvin")
                    private TempRange degreeKelvinBean;
                    @SerializedName("Degree Celsius")
                    private TempRange degreeCelsiusBean;
                    @SerializedName("Degree Fahrenheit")
                    private TempRange degreeFahrenheitBean;

                    public TempRange getDegreeKelvinBean() {
                        return degreeKelvinBean;
                    }

                    public TempRange getDegreeCelsiusBean() {
                        return degreeCelsiusBean;
                    }

                    public TempRange getDegreeFahrenheitBean() {
                        return degreeFahrenheitBean;
                    }
                }
            }

            /**
             * The reflective temperature's limits, by unit.
             */
            public static class ReflectiveTemp implements Serializable {
                @SerializedName("type")
                private String type;
                /**
                 * Unlike GainTemp, this has no gain level and is keyed by unit string in a
                 * LinkedHashMap. Any unit key is kept, and units iterate in the order they were
                 * read.
                 */
                @SerializedName("items")
                private LinkedHashMap<String, TempRange> items;

                public String getType() {
                    return type;
                }

                public LinkedHashMap<String, TempRange> getItems() {
                    return items;
                }
            }

            /**
             * The target distance's limits, by distance unit.
             */
            public static class TargetDistance implements Serializable {
                @SerializedName("type")
                private String type;
                /**
                 * The overall min and max are primitive and read 0.0 when absent. The per-unit
                 * ranges in items carry their own bounds.
                 */
                @SerializedName("min")
                private double min;
                @SerializedName("max")
                private double max;
                @SerializedName("items")
                private LinkedHashMap<String, TargetDistanceItem> items;

                public String getType() {
                    return type;
                }

                public double getMin() {
                    return min;
                }

                public double getMax() {
                    return max;
                }

                public LinkedHashMap<String, TargetDistanceItem> getItems() {
                    return items;
                }

                public static class TargetDistanceItem implements Serializable {
                    @SerializedName("min")
                    private double min;
                    @SerializedName("max")
                    private double max;
                    /**
                     * min and max are primitive and read 0.0 when absent, but the default is a
                     * boxed Double that stays null when absent. The JSON key default_value maps
                     * onto this field as spelled.
                     */
                    @SerializedName("default_value")
                    private Double defaulTvalue;

                    public double getMin() {
                        return min;
                    }

                    public double getMax() {
                        return max;
                    }

                    public Double getDefaulTvalue() {
                        return defaulTvalue;
                    }
                }
            }
        }
    }
}
