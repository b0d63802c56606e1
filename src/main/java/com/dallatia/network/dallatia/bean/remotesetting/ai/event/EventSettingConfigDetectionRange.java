/*
 * Describes the capability ranges of an event detection setting as a tree of Serializable beans
 * that Gson fills from JSON. The root holds a channel_info object whose items map string keys to
 * per-entry descriptors. Each descriptor carries a type string, a raw draw_rule, a list of
 * mutual-exclusion entries and an ItemsBean that has one optional sub-object per setting key.
 * Those sub-objects reuse a few nested shapes: a bare type, integer or double min/max ranges with
 * optional mode and defaults, and option lists. Gson writes the private fields by reflection using
 * the @SerializedName keys, so a key missing from the JSON leaves its field null, and callers walk
 * down from getChannelInfo() checking each level. Nothing here checks that min is at most max,
 * that a default lies in range, or that a list fits its size bounds.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai.event;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfoRange;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Root of the tree; channel_info is its only content, so parsing a JSON object without that key
 * still succeeds but yields an instance whose getChannelInfo() returns null.
 */
public class EventSettingConfigDetectionRange implements Serializable {

    /**
     * Gson matches the JSON key given in the annotation, not the Java field name, so renaming the
     * field is harmless while editing the annotation string changes which key is read.
     */
    @SerializedName("channel_info")
    private ChannelInfoBean channelInfo;

    /**
     * Returns the stored reference itself, so changes made through it are visible to every other
     * holder of this root object.
     */
    public ChannelInfoBean getChannelInfo() {
        return channelInfo;
    }

    /**
     * Channel-level wrapper pairing a type string with a map of descriptors; the map's keys come
     * straight from the property names of the JSON "items" object.
     */
    public static class ChannelInfoBean implements Serializable {

        /**
         * Gson builds this map from a JSON object; for example {"items":{"a":{...},"b":{...}}}
         * yields two entries, keys "a" and "b". A repeated key inside that JSON object makes Gson
         * reject the document with a duplicate-key error instead of keeping one value.
         */
        @SerializedName("items")
        private Map<String, ChannelItemsBean> items;
        @SerializedName("type")
        private String type;

        public Map<String, ChannelItemsBean> getItems() {
            return items;
        }

        public String getType() {
            return type;
        }

        /**
         * One descriptor per map key, combining the settings sub-object, its draw rule and its
         * mutual-exclusion list.
         */
        public static class ChannelItemsBean implements Serializable {

            @SerializedName("type")
            private String type;
            /**
             * The key "items" here holds a single object, while one level up the same key holds a
             * map of these descriptors; the JSON at each depth must match its declared shape, or
             * Gson fails the whole parse rather than skipping the field.
             */
            @SerializedName("items")
            private ItemsBean items;
            /**
             * Null when the key is absent, but an empty list when the JSON has []; callers that
             * only check for null will still see zero entries in the second case.
             */
            @SerializedName("mutex_arry")
            private List<MutexArryBean> mutexArry;
            /**
             * Stored as an unparsed string; nothing in these beans reads or interprets it.
             */
            @SerializedName("draw_rule")
            private String drawRule;

            public String getType() {
                return type;
            }

            public ItemsBean getItems() {
                return items;
            }

            public List<MutexArryBean> getMutexArry() {
                return mutexArry;
            }

            public String getDrawRule() {
                return drawRule;
            }

            /**
             * Holds one optional field per setting key, and each field's class fixes the JSON
             * shape that key must have. Any subset of keys may be present, and every absent key
             * leaves its field null.
             */
            public static class ItemsBean implements Serializable {

                /**
                 * "switch" is a reserved word in Java and cannot name a field, so the annotation
                 * links that JSON key to a legal identifier.
                 */
                @SerializedName("switch")
                private Type switchEnable;
                @SerializedName("iva_lines")
                private Type ivaLines;
                @SerializedName("face_enhance")
                private Type faceEnhance;
                @SerializedName("lpd_enhance")
                private Type lpdEnhance;
                /**
                 * Option-list shape: a type string plus the allowed string values, as with
                 * select_mode and face_angle below.
                 */
                @SerializedName("detection_mode")
                private TypeStringItems detectionMode;
                @SerializedName("spot_measurement")
                private Type spotMeasurement;
                @SerializedName("select_mode")
                private TypeStringItems selectMode;
                @SerializedName("human_tracking_enable")
                private Type humanTrackingEnable;
                /**
                 * Plain integer bounds with no mode or default, unlike max_detection_num below,
                 * which uses TypeMinMaxMode and also carries both.
                 */
                @SerializedName("sensitivity")
                private TypeMinMax sensitivity;
                /**
                 * The yaw, roll and pitch ranges share the angle shape, which carries three
                 * separate default values next to the bounds.
                 */
                @SerializedName("yaw_range")
                private TypeAngleMinMaxDefault yawRange;
                @SerializedName("roll_range")
                private TypeAngleMinMaxDefault rollRange;
                @SerializedName("pitch_range")
                private TypeAngleMinMaxDefault pitchRange;
                @SerializedName("face_angle")
                private TypeStringItems faceAngle;
                @SerializedName("max_detection_num")
                private TypeMinMaxMode maxDetectionNum;
                @SerializedName("min_pixel")
                private TypeMinMaxMode minPixel;
                @SerializedName("max_pixel")
                private TypeMinMaxMode maxPixel;
                @SerializedName("detection_type")
                private TypeStringItems detectionType;
                /**
                 * Reuses the nested type from EventSettingConfigRange rather than a local class,
                 * so any change to that class also changes how this key parses here.
                 */
                @SerializedName("detection_type_ex")
                private EventSettingConfigRange.ChannelInfoBean.ChannelItemsBean.ItemsBean.DetectionTypeExBean detectionTypeEx;
                @SerializedName("mbcol")
                private TypeMinMax mbcol;
                @SerializedName("mbrow")
                private TypeMinMax mbrow;
                @SerializedName("picture_quality")
                private TypeAngleMinMaxDefault pictureQuality;
                @SerializedName("snap_interval")
                private TypeMinMax snapInterval;
                @SerializedName("max_pro_time")
                private TypeMinMaxMode maxProTime;
                @SerializedName("sound_intensity")
                private TypeMinMaxMode soundIntensity;
                @SerializedName("alarm_num")
                private TypeMinMax alarmNum;
                @SerializedName("reset_count")
                private Type resetCount;
                @SerializedName("pedestrian_attribute")
                private Type pedestrianAttribute;
                @SerializedName("face_attribute")
                private Type faceAttribute;
                @SerializedName("vehicle_attribute")
                private Type vehicleAttribute;
                /**
                 * Range object from the parent ai package; its JSON shape is defined by
                 * RuleInfoRange, not by the nested classes of this file.
                 */
                @SerializedName("rule_info")
                private RuleInfoRange ruleInfo;
                /**
                 * Combines size bounds with a list of integer ranges; see TypeMinMaxSizeItems.
                 */
                @SerializedName("region_setting")
                private TypeMinMaxSizeItems regionSetting;
                @SerializedName("capture_vehicle_image")
                private Type captureVehicleImage;
                @SerializedName("snap_frequency")
                private TypeMinMaxMode snapFrequency;
                /**
                 * The JSON array must hold integers; a string or fractional entry makes Gson
                 * reject the document.
                 */
                @SerializedName("target_validity")
                private TypeIntItems targetValidity;
                /**
                 * This key uses TargetTypeBean (size bounds plus a nested option list), while
                 * snap_mode_entrance_exit and snap_mode just below are flat TypeStringItems. The
                 * similar keys therefore need different JSON structures.
                 */
                @SerializedName("snap_mode_city_street")
                private TargetTypeBean snapModeCityStreet;
                @SerializedName("snap_mode_entrance_exit")
                private TypeStringItems snapModeEntranceExit;
                @SerializedName("snap_mode")
                private TypeStringItems snapMode;
                @SerializedName("snap_num")
                private TypeStringItems snapNum;
                @SerializedName("dynamic_mosaic")
                private Type dynamicMosaic;
                @SerializedName("target_type")
                private TargetTypeBean targetType;
                /**
                 * A bare string, unlike target_type just above; a JSON object at this key makes
                 * Gson fail because it expects a string value.
                 */
                @SerializedName("target_type_lg")
                private String targetTypeLg;
                /**
                 * Double-valued range that may also carry a map of per-key sub-ranges; see
                 * TargetDistance.
                 */
                @SerializedName("target_distance")
                private TargetDistance targetDistance;
                /**
                 * List of keyed range maps; see ReflectiveTemp.
                 */
                @SerializedName("reflective_temp")
                private ReflectiveTemp reflectiveTemp;
                /**
                 * Uses the double variant, so a bound such as 0.95 parses. The same JSON in an
                 * Integer-typed TypeMinMaxMode would be rejected, because 0.95 is not a whole
                 * number.
                 */
                @SerializedName("emissivity")
                private TypeDoubleMinMaxMode emissivity;
                /**
                 * Integer bounds only; the unit choices are listed separately in distance_unit,
                 * and nothing here ties the bounds to a chosen unit.
                 */
                @SerializedName("distance")
                private TypeMinMax distance;
                @SerializedName("distance_unit")
                private TypeStringItems distanceUnit;
                @SerializedName("temp_range")
                private TypeStringItems tempRange;
                @SerializedName("temp_unit")
                private TypeStringItems tempUnit;
                @SerializedName("display_pos")
                private TypeStringItems displayPos;
                /**
                 * The display flags from here through decline_switch all use the bare Type shape,
                 * carrying only a type string with no bounds or options.
                 */
                @SerializedName("display_min_temp")
                private Type displayMinTemp;
                @SerializedName("display_max_temp")
                private Type displayMaxTemp;
                @SerializedName("display_average_temp")
                private Type displayAverageTemp;
                @SerializedName("display_temp_on_stream")
                private Type displayTempOnStream;
                @SerializedName("display_temp_on_optical")
                private Type displayTempOnOptical;
                @SerializedName("colorbar_switch")
                private Type colorBarSwitch;
                @SerializedName("rise_switch")
                private Type riseSwitch;
                @SerializedName("decline_switch")
                private Type declineSwitch;
                /**
                 * Rise and decline sensitivities each have their own range, mode and default, so
                 * the two can differ.
                 */
                @SerializedName("rise_sensitivity")
                private TypeMinMaxMode riseSensitivity;
                @SerializedName("decline_sensitivity")
                private TypeMinMaxMode declineSensitivity;
                /**
                 * Integer bounds only, with no default; a caller needing a starting value must
                 * choose one itself.
                 */
                @SerializedName("time_threshold")
                private TypeMinMax timeThreshold;

                /**
                 * Each getter returns its field unchanged: the parsed sub-object, or null if the
                 * key was absent or JSON null. None of them supplies a fallback.
                 */
                public TypeMinMaxMode getMaxPixel() {
                    return maxPixel;
                }

                public TypeMinMaxMode getMinPixel() {
                    return minPixel;
                }

                public Type getPedestrianAttribute() {
                    return pedestrianAttribute;
                }

                public Type getResetCount() {
                    return resetCount;
                }

                public TypeMinMax getAlarmNum() {
                    return alarmNum;
                }

                public TypeMinMaxMode getSoundIntensity() {
                    return soundIntensity;
                }

                public TypeMinMaxMode getMaxProTime() {
                    return maxProTime;
                }

                public TypeMinMax getSnapInterval() {
                    return snapInterval;
                }

                public TypeAngleMinMaxDefault getPictureQuality() {
                    return pictureQuality;
                }

                public TypeMinMax getMbrow() {
                    return mbrow;
                }

                public TypeMinMax getMbcol() {
                    return mbcol;
                }

                public TypeStringItems getSelectMode() {
                    return selectMode;
                }

                public Type getLpdEnhance() {
                    return lpdEnhance;
                }

                public Type getSpotMeasurement() {
                    return spotMeasurement;
                }

                public Type getFaceEnhance() {
                    return faceEnhance;
                }

                public TypeStringItems getDetectionType() {
                    return detectionType;
                }

                public TypeStringItems getDetectionMode() {
                    return detectionMode;
                }

                public Type getSwitchEnable() {
                    return switchEnable;
                }

                public Type getIvaLines() {
                    return ivaLines;
                }

                public Type getHumanTrackingEnable() {
                    return humanTrackingEnable;
                }

                public TypeMinMax getSensitivity() {
                    return sensitivity;
                }

                public TypeAngleMinMaxDefault getYawRange() {
                    return yawRange;
                }

                public TypeAngleMinMaxDefault getRollRange() {
                    return rollRange;
                }

                public TypeAngleMinMaxDefault getPitchRange() {
                    return pitchRange;
                }

                public TypeStringItems getFaceAngle() {
                    return faceAngle;
                }

                public TypeMinMaxMode getMaxDetectionNum() {
                    return maxDetectionNum;
                }

                /**
                 * Returns the fully qualified nested type from EventSettingConfigRange, matching
                 * the field declaration above.
                 */
                public EventSettingConfigRange.ChannelInfoBean.ChannelItemsBean.ItemsBean.DetectionTypeExBean getDetectionTypeEx() {
                    return detectionTypeEx;
                }

                public Type getFaceAttribute() {
                    return faceAttribute;
                }

                public Type getVehicleAttribute() {
                    return vehicleAttribute;
                }

                public RuleInfoRange getRuleInfo() {
                    return ruleInfo;
                }

                public TypeMinMaxSizeItems getRegionSetting() {
                    return regionSetting;
                }

                public Type getCaptureVehicleImage() {
                    return captureVehicleImage;
                }

                public TypeMinMaxMode getSnapFrequency() {
                    return snapFrequency;
                }

                public TypeIntItems getTargetValidity() {
                    return targetValidity;
                }

                public TypeStringItems getSnapMode() {
                    return snapMode;
                }

                public TypeStringItems getSnapNum() {
                    return snapNum;
                }

                public TypeStringItems getSnapModeEntranceExit() {
                    return snapModeEntranceExit;
                }

                public TargetTypeBean getSnapModeCityStreet() {
                    return snapModeCityStreet;
                }

                public Type getDynamicMosaic() {
                    return dynamicMosaic;
                }

                public TargetTypeBean getTargetType() {
                    return targetType;
                }

                public String getTargetTypeLg() {
                    return targetTypeLg;
                }

                public TargetDistance getTargetDistance() {
                    return targetDistance;
                }

                public ReflectiveTemp getReflectiveTemp() {
                    return reflectiveTemp;
                }

                public TypeDoubleMinMaxMode getEmissivity() {
                    return emissivity;
                }

                public TypeMinMax getDistance() {
                    return distance;
                }

                public TypeStringItems getDistanceUnit() {
                    return distanceUnit;
                }

                public TypeStringItems getTempRange() {
                    return tempRange;
                }

                public TypeStringItems getTempUnit() {
                    return tempUnit;
                }

                public TypeStringItems getDisplayPos() {
                    return displayPos;
                }

                public Type getDisplayMinTemp() {
                    return displayMinTemp;
                }

                public Type getDisplayMaxTemp() {
                    return displayMaxTemp;
                }

                public Type getDisplayAverageTemp() {
                    return displayAverageTemp;
                }

                public Type getDisplayTempOnStream() {
                    return displayTempOnStream;
                }

                public Type getDisplayTempOnOptical() {
                    return displayTempOnOptical;
                }

                public Type getColorBarSwitch() {
                    return colorBarSwitch;
                }

                public Type getRiseSwitch() {
                    return riseSwitch;
                }

                public Type getDeclineSwitch() {
                    return declineSwitch;
                }

                public TypeMinMaxMode getRiseSensitivity() {
                    return riseSensitivity;
                }

                public TypeMinMaxMode getDeclineSensitivity() {
                    return declineSensitivity;
                }

                public TypeMinMax getTimeThreshold() {
                    return timeThreshold;
                }

                /**
                 * Holds a declared size and a list of maps from string keys to integer ranges. For
                 * example, {"size":1,"items":[{"k":{"min":0,"max":10}}]} gives
                 * getItems().get(0).get("k").getMax() == 10. The size value is stored as given and
                 * is never compared with the list length.
                 */
                public static class ReflectiveTemp implements Serializable {

                    @SerializedName("type")
                    private String type;
                    @SerializedName("size")
                    private Integer size;
                    @SerializedName("items")
                    private List<Map<String, TypeMinMaxMode>> items;

                    public String getType() {
                        return type;
                    }

                    /**
                     * Only ReflectiveTemp, TargetTypeBean and TargetDistance expose setters, so
                     * only these three can be changed after Gson fills them; the other beans are
                     * read-only through their public methods.
                     */
                    public void setType(String type) {
                        this.type = type;
                    }

                    public Integer getSize() {
                        return size;
                    }

                    public void setSize(Integer size) {
                        this.size = size;
                    }

                    public List<Map<String, TypeMinMaxMode>> getItems() {
                        return items;
                    }

                    public void setItems(List<Map<String, TypeMinMaxMode>> items) {
                        this.items = items;
                    }
                }

                /**
                 * Smallest shape, just a "type" string; every key whose descriptor has no bounds
                 * or options uses it.
                 */
                public static class Type implements Serializable {
                    @SerializedName("type")
                    private String type;

                    public String getType() {
                        return type;
                    }
                }

                /**
                 * The bounds are boxed Integers, so an absent "min" or "max" reads as null.
                 * Assigning getMin() to an int then throws NullPointerException, so check for null
                 * before unboxing.
                 */
                public static class TypeMinMax implements Serializable {
                    @SerializedName("type")
                    private String type;
                    @SerializedName("min")
                    private Integer min;
                    @SerializedName("max")
                    private Integer max;

                    public String getType() {
                        return type;
                    }

                    public Integer getMin() {
                        return min;
                    }

                    public Integer getMax() {
                        return max;
                    }
                }

                /**
                 * Double counterpart of TypeMinMaxMode, used where bounds or defaults may be
                 * fractional; mode is kept as a raw string and nothing here interprets it.
                 */
                public static class TypeDoubleMinMaxMode implements Serializable {
                    @SerializedName("type")
                    private String type;
                    @SerializedName("mode")
                    private String mode;
                    @SerializedName("max")
                    private Double max;
                    @SerializedName("min")
                    private Double min;
                    @SerializedName("default_value")
                    private Double defaultValue;

                    public String getType() {
                        return type;
                    }

                    public String getMode() {
                        return mode;
                    }

                    public Double getMax() {
                        return max;
                    }

                    public Double getMin() {
                        return min;
                    }

                    public Double getDefaultValue() {
                        return defaultValue;
                    }


                }


                /**
                 * Integer range with a mode string and a default; any of the five fields may be
                 * null on its own, depending on which keys the JSON supplies.
                 */
                public static class TypeMinMaxMode implements Serializable {
                    @SerializedName("type")
                    private String type;
                    @SerializedName("mode")
                    private String mode;
                    @SerializedName("max")
                    private Integer max;
                    @SerializedName("min")
                    private Integer min;
                    @SerializedName("default_value")
                    private Integer defaultValue;

                    public String getType() {
                        return type;
                    }

                    public String getMode() {
                        return mode;
                    }

                    public Integer getMax() {
                        return max;
                    }

                    public Integer getMin() {
                        return min;
                    }

                    public Integer getDefaultValue() {
                        return defaultValue;
                    }


                }

                /**
                 * Adds two extra defaults to the integer range, read from default_value_multi and
                 * default_value_frontal. Nothing here chooses among the three defaults; the caller
                 * decides which one applies, and each may be null on its own.
                 */
                public static class TypeAngleMinMaxDefault implements Serializable {
                    @SerializedName("type")
                    private String type;
                    @SerializedName("mode")
                    private String mode;
                    @SerializedName("max")
                    private Integer max;
                    @SerializedName("min")
                    private Integer min;
                    @SerializedName("default_value_multi")
                    private Integer defaultValueMulti;
                    @SerializedName("default_value_frontal")
                    private Integer defaultValueFrontal;
                    @SerializedName("default_value")
                    private Integer defaultValue;

                    public String getType() {
                        return type;
                    }

                    public String getMode() {
                        return mode;
                    }

                    public Integer getMax() {
                        return max;
                    }

                    public Integer getMin() {
                        return min;
                    }

                    public Integer getDefaultValueMulti() {
                        return defaultValueMulti;
                    }

                    public Integer getDefaultValueFrontal() {
                        return defaultValueFrontal;
                    }

                    public Integer getDefaultValue() {
                        return defaultValue;
                    }
                }

                /**
                 * Like TypeStringItems, but the option list must hold integers.
                 */
                public static class TypeIntItems implements Serializable {
                    @SerializedName("type")
                    private String type;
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
                 * For example, {"type":"t","items":["a","b"]} gives getItems() a two-element list
                 * in JSON order. The list may be null (key absent) or empty ([]), and repeated
                 * values are kept as they are.
                 */
                public static class TypeStringItems implements Serializable {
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
                 * Its "items" key maps to one Type object, exposed as item, not a list, so a JSON
                 * array at that key fails to parse. Unlike its sibling classes it does not
                 * implement Serializable.
                 */
                public static class DrawAddBtn {
                    @SerializedName("type")
                    private String type;
                    @SerializedName("items")
                    private Type item;

                    public String getType() {
                        return type;
                    }

                    public Type getItem() {
                        return item;
                    }
                }

                /**
                 * min_size and max_size are stored apart from the list and are never checked
                 * against it. With min_size 1, max_size 4 and six entries in items, parsing still
                 * succeeds and getItems().size() returns 6.
                 */
                public static class TypeMinMaxSizeItems implements Serializable {
                    @SerializedName("type")
                    private String type;
                    @SerializedName("min_size")
                    private Integer minSize;
                    @SerializedName("max_size")
                    private Integer maxSize;
                    @SerializedName("items")
                    private List<TypeMinMax> items;

                    public String getType() {
                        return type;
                    }

                    public Integer getMinSize() {
                        return minSize;
                    }

                    public Integer getMaxSize() {
                        return maxSize;
                    }

                    public List<TypeMinMax> getItems() {
                        return items;
                    }

                }

                /**
                 * Like TypeMinMaxSizeItems, but "items" is a single TypeStringItems object, so the
                 * strings sit one level deeper, reached via getItems().getItems().
                 */
                public static class TargetTypeBean implements Serializable {

                    @SerializedName("type")
                    private String type;
                    @SerializedName("min_size")
                    private Integer minSize;
                    @SerializedName("max_size")
                    private Integer maxSize;

                    @SerializedName("items")
                    private TypeStringItems items;

                    public String getType() {
                        return type;
                    }

                    public Integer getMinSize() {
                        return minSize;
                    }

                    public Integer getMaxSize() {
                        return maxSize;
                    }

                    public TypeStringItems getItems() {
                        return items;
                    }

                    /**
                     * The setters overwrite fields without any check, so code that builds an
                     * instance by hand can leave the size bounds and options inconsistent.
                     */
                    public void setType(String type) {
                        this.type = type;
                    }

                    public void setMinSize(Integer minSize) {
                        this.minSize = minSize;
                    }

                    public void setMaxSize(Integer maxSize) {
                        this.maxSize = maxSize;
                    }

                    public void setItems(TypeStringItems items) {
                        this.items = items;
                    }
                }

                /**
                 * Holds a top-level double range and a map of per-key double ranges, and both may
                 * be present together. The class does not decide which applies when both are
                 * filled; for example, top-level max 10.0 and items {"k":{"max":5.0}} are both
                 * returned unchanged.
                 */
                public static class TargetDistance implements Serializable {

                    @SerializedName("type")
                    private String type;
                    @SerializedName("mode")
                    private String mode;
                    @SerializedName("max")
                    private Double max;
                    @SerializedName("min")
                    private Double min;
                    @SerializedName("default_value")
                    private Double defaultValue;
                    @SerializedName("items")
                    private Map<String, TypeDoubleMinMaxMode> items;

                    public String getType() {
                        return type;
                    }

                    public String getMode() {
                        return mode;
                    }

                    public Double getMax() {
                        return max;
                    }

                    public Double getMin() {
                        return min;
                    }

                    public Double getDefaultValue() {
                        return defaultValue;
                    }

                    public Map<String, TypeDoubleMinMaxMode> getItems() {
                        return items;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    public void setMode(String mode) {
                        this.mode = mode;
                    }

                    public void setMax(Double max) {
                        this.max = max;
                    }

                    public void setMin(Double min) {
                        this.min = min;
                    }

                    public void setDefaultValue(Double defaultValue) {
                        this.defaultValue = defaultValue;
                    }

                    public void setItems(Map<String, TypeDoubleMinMaxMode> items) {
                        this.items = items;
                    }
                }
            }

            /**
             * Pairs a tips string with two string lists read from mutex_type and mutex_relation.
             * Nothing here relates an entry in one list to an entry in the other, or checks that
             * their lengths match; both lists are returned as parsed.
             */
            public static class MutexArryBean implements Serializable {

                @SerializedName("tips")
                private String tips;
                @SerializedName("mutex_type")
                private List<String> mutexType;
                @SerializedName("mutex_relation")
                private List<String> mutexRelation;

                public String getTips() {
                    return tips;
                }

                public List<String> getMutexType() {
                    return mutexType;
                }

                public List<String> getMutexRelation() {
                    return mutexRelation;
                }
            }
        }
    }
}
