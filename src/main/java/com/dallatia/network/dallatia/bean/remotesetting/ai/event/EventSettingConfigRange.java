/*
 * Gson-mapped, Serializable model of a JSON document that describes, per keyed entry, which event
 * settings exist and what values or bounds each may take. Data enters through Gson reflection: the
 * root holds channel_info, whose items map string keys to ChannelItemsBean objects, and each of
 * those carries an ItemsBean of optional setting descriptors plus a mutex_arry list. Each
 * descriptor is a small shape class, such as a bare type string, integer or double min/max bounds
 * with defaults, string or integer option lists, or nested maps, and several JSON keys share one
 * shape. Nothing here validates or derives values: every getter returns the stored field, which
 * stays null when its key is absent from the JSON. Only TargetTypeBean, TargetDistance and
 * ReflectiveTemp have setters, so those are the only shapes whose fields can be replaced through
 * methods after parsing.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai.event;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfoRange;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Fields throughout are assigned by Gson through reflection rather than by code, which is what the
 * unused-warning suppression covers. The root class declares no serialVersionUID, so Java derives
 * one from the class structure, and adding or renaming a field here makes previously serialized
 * instances fail to deserialize with InvalidClassException.
 */
@SuppressWarnings("unused")
public class EventSettingConfigRange implements Serializable {

    /**
     * The single entry point into the tree; when channel_info is absent from the JSON this stays
     * null, so callers must check getChannelInfo() before walking down.
     */
    @SerializedName("channel_info")
    private ChannelInfoBean channelInfo;

    public ChannelInfoBean getChannelInfo() {
        return channelInfo;
    }

    /**
     * Holds the keyed collection of per-entry setting descriptions together with its own type
     * string, read as-is and never interpreted here.
     */
    public static class ChannelInfoBean implements Serializable{
        /**
         * Keys are the member names of the JSON items object, kept as strings, and each value is
         * parsed into a ChannelItemsBean. A lookup for a key the JSON did not contain returns
         * null, and the whole map is null when items is missing.
         */
        @SerializedName("items")
        private Map<String,ChannelItemsBean> items;
        /**
         * Almost every shape in this tree carries a type string like this one; no code in this
         * class compares or parses it, so its meaning lies with the callers that read it.
         */
        @SerializedName("type")
        private String type;

        public Map<String, ChannelItemsBean> getItems() {
            return items;
        }

        public String getType() {
            return type;
        }

        /**
         * One keyed entry: an ItemsBean with the setting descriptors it supports, a list of
         * mutex_arry records and a type string.
         */
        public static class ChannelItemsBean implements Serializable{
            @SerializedName("items")
            private ItemsBean items;
            /**
             * The JSON key is spelled mutex_arry and the Java name follows it; the SerializedName
             * string, not the field name, decides which key Gson reads, so changing that string
             * stops the data from loading while renaming the field does not affect JSON parsing.
             */
            @SerializedName("mutex_arry")
            private List<MutexArryBean> mutexArry;
            @SerializedName("type")
            private String type;

            public ItemsBean getItems() {
                return items;
            }

            /**
             * Returns the list Gson built, or null when mutex_arry is absent; an empty JSON array
             * gives an empty list rather than null.
             */
            public List<MutexArryBean> getMutexArry() {
                return mutexArry;
            }

            public String getType() {
                return type;
            }

            /**
             * Every field is an optional descriptor: a key the JSON omits leaves its field null,
             * and a key the JSON has but this class lacks is skipped by Gson. For example
             * {"sensitivity":{"min":1,"max":100}} yields getSensitivity().getMax() == 100 while
             * getAlarmNum() returns null. Fields are ordered alphabetically by JSON key, which
             * carries no meaning.
             */
            public static class ItemsBean implements Serializable{
                @SerializedName("alarm_num")
                private TypeMinMax alarmNum;
                @SerializedName("capture_vehicle_image")
                private Type captureVehicleImage;
                @SerializedName("colorbar_switch")
                private Type colorBarSwitch;
                @SerializedName("decline_sensitivity")
                private TypeMinMaxMode declineSensitivity;
                @SerializedName("decline_switch")
                private Type declineSwitch;
                /**
                 * Two levels deep: TypeMinMaxSizeXYStringItems holds size bounds and a
                 * TypeXYStringItems whose x and y are TypeMinMax bounds. For
                 * {"min_size":1,"max_size":4,"items":{"x":{"min":0,"max":100}}},
                 * getDetectArea().getItems().getX().getMax() is 100 and getY() is null.
                 */
                @SerializedName("detect_area")
                private TypeMinMaxSizeXYStringItems detectArea;
                @SerializedName("detection_mode")
                private TypeStringItems detectionMode;
                /**
                 * detection_type, snap_mode_city_street and target_type all parse into
                 * TargetTypeBean, so a change to that class affects all three keys.
                 */
                @SerializedName("detection_type")
                private TargetTypeBean detectionType;
                /**
                 * Unlike detection_type, this key parses into DetectionTypeExBean, whose items are
                 * split into named category lists rather than one string list.
                 */
                @SerializedName("detection_type_ex")
                private DetectionTypeExBean detectionTypeEx;
                @SerializedName("display_average_temp")
                private Type displayAverageTemp;
                @SerializedName("display_max_temp")
                private Type displayMaxTemp;
                @SerializedName("display_min_temp")
                private Type displayMinTemp;
                @SerializedName("display_pos")
                private TypeStringItems displayPos;
                @SerializedName("display_temp_on_optical")
                private Type displayTempOnOptical;
                @SerializedName("display_temp_on_stream")
                private Type displayTempOnStream;
                @SerializedName("distance")
                private TypeMinMax distance;
                @SerializedName("distance_unit")
                private TypeStringItems distanceUnit;
                @SerializedName("dynamic_mosaic")
                private Type dynamicMosaic;
                /**
                 * Uses the Double shape, so fractional bounds such as 0.95 are accepted; the
                 * Integer-based TypeMinMaxMode used by the sensitivity keys would make Gson fail
                 * on a fractional number.
                 */
                @SerializedName("emissivity")
                private TypeDoubleMinMaxMode emissivity;
                @SerializedName("face_angle")
                private TypeStringItems faceAngle;
                @SerializedName("face_attribute")
                private Type faceAttribute;
                @SerializedName("face_enhance")
                private Type faceEnhance;
                @SerializedName("human_tracking_enable")
                private Type humanTrackingEnable;
                @SerializedName("iva_lines")
                private Type ivaLines;
                @SerializedName("lpd_enhance")
                private Type lpdEnhance;
                @SerializedName("max_detection_num")
                private TypeMinMaxMode maxDetectionNum;
                @SerializedName("max_pixel")
                private TypeMinMaxMode maxPixel;
                @SerializedName("max_pro_time")
                private TypeMinMaxMode maxProTime;
                @SerializedName("mbcol")
                private TypeMinMax mbcol;
                @SerializedName("mbrow")
                private TypeMinMax mbrow;
                @SerializedName("min_pixel")
                private TypeMinMaxMode minPixel;
                @SerializedName("pedestrian_attribute")
                private Type pedestrianAttribute;
                /**
                 * picture_quality shares TypeAngleMinMaxDefault with pitch_range, roll_range and
                 * yaw_range, so it also exposes the frontal and multi defaults.
                 */
                @SerializedName("picture_quality")
                private TypeAngleMinMaxDefault pictureQuality;
                @SerializedName("pitch_range")
                private TypeAngleMinMaxDefault pitchRange;
                /**
                 * Parsed into ReflectiveTemp, a list of maps of double ranges with a separate size
                 * count.
                 */
                @SerializedName("reflective_temp")
                private ReflectiveTemp reflectiveTemp;
                @SerializedName("reset_count")
                private Type resetCount;
                @SerializedName("rise_sensitivity")
                private TypeMinMaxMode riseSensitivity;
                @SerializedName("rise_switch")
                private Type riseSwitch;
                @SerializedName("roll_range")
                private TypeAngleMinMaxDefault rollRange;
                /**
                 * Typed by RuleInfoRange from the parent package; its structure is defined there,
                 * not in this file.
                 */
                @SerializedName("rule_info")
                private RuleInfoRange ruleInfo;
                @SerializedName("select_mode")
                private TypeStringItems selectMode;
                @SerializedName("sensitivity")
                private TypeMinMax sensitivity;
                @SerializedName("snap_frequency")
                private TypeMinMaxMode snapFrequency;
                @SerializedName("snap_interval")
                private TypeMinMax snapInterval;
                @SerializedName("snap_mode")
                private TypeStringItems snapMode;
                @SerializedName("snap_mode_city_street")
                private TargetTypeBean snapModeCityStreet;
                @SerializedName("snap_mode_entrance_exit")
                private TypeStringItems snapModeEntranceExit;
                @SerializedName("snap_num")
                private TypeStringItems snapNum;
                @SerializedName("sound_intensity")
                private TypeMinMaxMode soundIntensity;
                @SerializedName("spot_measurement")
                private Type spotMeasurement;
                /**
                 * The JSON key is switch, which is a reserved word in Java, so the field is named
                 * switchEnable and read through getSwitchEnable().
                 */
                @SerializedName("switch")
                private Type switchEnable;
                /**
                 * Parsed into TargetDistance, which can hold both one flat double range and a map
                 * of named double ranges.
                 */
                @SerializedName("target_distance")
                private TargetDistance targetDistance;
                @SerializedName("target_type")
                private TargetTypeBean targetType;
                /**
                 * A plain String, unlike the object-valued target_type; if the JSON gives an
                 * object or array here, Gson rejects the whole document with a
                 * JsonSyntaxException.
                 */
                @SerializedName("target_type_lg")
                private String targetTypeLg;
                /**
                 * The only integer option list in ItemsBean; its values arrive as Integer objects,
                 * never as strings.
                 */
                @SerializedName("target_validity")
                private TypeIntItems targetValidity;
                @SerializedName("temp_range")
                private TypeStringItems tempRange;
                @SerializedName("temp_unit")
                private TypeStringItems tempUnit;
                @SerializedName("time_threshold")
                private TypeMinMax timeThreshold;
                @SerializedName("vehicle_attribute")
                private Type vehicleAttribute;
                @SerializedName("yaw_range")
                private TypeAngleMinMaxDefault yawRange;

                /**
                 * Each getter below returns the exact object Gson stored, not a copy, so changes
                 * made to a returned list or map are visible to every other holder of this
                 * ItemsBean, and each returns null for an absent key.
                 */
                public TypeMinMax getAlarmNum() {
                    return alarmNum;
                }

                public Type getCaptureVehicleImage() {
                    return captureVehicleImage;
                }

                public Type getColorBarSwitch() {
                    return colorBarSwitch;
                }

                public TypeMinMaxMode getDeclineSensitivity() {
                    return declineSensitivity;
                }

                public Type getDeclineSwitch() {
                    return declineSwitch;
                }

                public TypeMinMaxSizeXYStringItems getDetectArea() {
                    return detectArea;
                }

                public TypeStringItems getDetectionMode() {
                    return detectionMode;
                }

                public TargetTypeBean getDetectionType() {
                    return detectionType;
                }

                public DetectionTypeExBean getDetectionTypeEx() {
                    return detectionTypeEx;
                }

                public Type getDisplayAverageTemp() {
                    return displayAverageTemp;
                }

                public Type getDisplayMaxTemp() {
                    return displayMaxTemp;
                }

                public Type getDisplayMinTemp() {
                    return displayMinTemp;
                }

                public TypeStringItems getDisplayPos() {
                    return displayPos;
                }

                public Type getDisplayTempOnOptical() {
                    return displayTempOnOptical;
                }

                public Type getDisplayTempOnStream() {
                    return displayTempOnStream;
                }

                public TypeMinMax getDistance() {
                    return distance;
                }

                public TypeStringItems getDistanceUnit() {
                    return distanceUnit;
                }

                public Type getDynamicMosaic() {
                    return dynamicMosaic;
                }

                public TypeDoubleMinMaxMode getEmissivity() {
                    return emissivity;
                }

                public TypeStringItems getFaceAngle() {
                    return faceAngle;
                }

                public Type getFaceAttribute() {
                    return faceAttribute;
                }

                public Type getFaceEnhance() {
                    return faceEnhance;
                }

                public Type getHumanTrackingEnable() {
                    return humanTrackingEnable;
                }

                public Type getIvaLines() {
                    return ivaLines;
                }

                public Type getLpdEnhance() {
                    return lpdEnhance;
                }

                public TypeMinMaxMode getMaxDetectionNum() {
                    return maxDetectionNum;
                }

                public TypeMinMaxMode getMaxPixel() {
                    return maxPixel;
                }

                public TypeMinMaxMode getMaxProTime() {
                    return maxProTime;
                }

                public TypeMinMax getMbcol() {
                    return mbcol;
                }

                public TypeMinMax getMbrow() {
                    return mbrow;
                }

                public TypeMinMaxMode getMinPixel() {
                    return minPixel;
                }

                public Type getPedestrianAttribute() {
                    return pedestrianAttribute;
                }

                public TypeAngleMinMaxDefault getPictureQuality() {
                    return pictureQuality;
                }

                public TypeAngleMinMaxDefault getPitchRange() {
                    return pitchRange;
                }

                public ReflectiveTemp getReflectiveTemp() {
                    return reflectiveTemp;
                }

                public Type getResetCount() {
                    return resetCount;
                }

                public TypeMinMaxMode getRiseSensitivity() {
                    return riseSensitivity;
                }

                public Type getRiseSwitch() {
                    return riseSwitch;
                }

                public TypeAngleMinMaxDefault getRollRange() {
                    return rollRange;
                }

                public RuleInfoRange getRuleInfo() {
                    return ruleInfo;
                }

                public TypeStringItems getSelectMode() {
                    return selectMode;
                }

                public TypeMinMax getSensitivity() {
                    return sensitivity;
                }

                public TypeMinMaxMode getSnapFrequency() {
                    return snapFrequency;
                }

                public TypeMinMax getSnapInterval() {
                    return snapInterval;
                }

                public TypeStringItems getSnapMode() {
                    return snapMode;
                }

                public TargetTypeBean getSnapModeCityStreet() {
                    return snapModeCityStreet;
                }

                public TypeStringItems getSnapModeEntranceExit() {
                    return snapModeEntranceExit;
                }

                public TypeStringItems getSnapNum() {
                    return snapNum;
                }

                public TypeMinMaxMode getSoundIntensity() {
                    return soundIntensity;
                }

                public Type getSpotMeasurement() {
                    return spotMeasurement;
                }

                /**
                 * Reads the descriptor stored under the JSON key switch.
                 */
                public Type getSwitchEnable() {
                    return switchEnable;
                }

                public TargetDistance getTargetDistance() {
                    return targetDistance;
                }

                public TargetTypeBean getTargetType() {
                    return targetType;
                }

                /**
                 * Returns the raw string without any parsing; null when target_type_lg is missing.
                 */
                public String getTargetTypeLg() {
                    return targetTypeLg;
                }

                public TypeIntItems getTargetValidity() {
                    return targetValidity;
                }

                public TypeStringItems getTempRange() {
                    return tempRange;
                }

                public TypeStringItems getTempUnit() {
                    return tempUnit;
                }

                public TypeMinMax getTimeThreshold() {
                    return timeThreshold;
                }

                public Type getVehicleAttribute() {
                    return vehicleAttribute;
                }

                public TypeAngleMinMaxDefault getYawRange() {
                    return yawRange;
                }

                /**
                 * Combines min_size and max_size counts with a nested XY descriptor; none of these
                 * values are checked against each other here.
                 */
                public static class TypeMinMaxSizeXYStringItems implements Serializable{
                    @SerializedName("items")
                    private TypeXYStringItems items;
                    @SerializedName("max_size")
                    private Integer maxSize;
                    @SerializedName("min_size")
                    private Integer minSize;
                    @SerializedName("type")
                    private String type;

                    public TypeXYStringItems getItems() {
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
                }

                /**
                 * The most reused bounds shape: integer min and max plus a type string, shared by
                 * many ItemsBean keys and by the x and y axes of TypeXYStringItems.
                 */
                public static class TypeMinMax implements Serializable{
                    @SerializedName("max")
                    private Integer max;
                    @SerializedName("min")
                    private Integer min;
                    @SerializedName("type")
                    private String type;

                    /**
                     * Returns a boxed Integer that is null when max is absent; for {"min":0}
                     * getMax() is null, and assigning it to an int throws NullPointerException on
                     * unboxing.
                     */
                    public Integer getMax() {
                        return max;
                    }

                    public Integer getMin() {
                        return min;
                    }

                    public String getType() {
                        return type;
                    }
                }

                /**
                 * Carries only the type string, so for keys mapped to this shape the JSON provides
                 * no bounds or options; any other members in that JSON object are ignored by Gson.
                 */
                public static class Type implements Serializable{
                    @SerializedName("type")
                    private String type;

                    public String getType() {
                        return type;
                    }
                }

                /**
                 * Same JSON keys as RegionSetting, except that items is an object parsed into
                 * TypeStringItems rather than a bare string list, so a JSON array under items
                 * would fail to parse here.
                 */
                public static class TargetTypeBean implements Serializable{
                    @SerializedName("items")
                    private TypeStringItems items;
                    @SerializedName("max_size")
                    private Integer maxSize;
                    @SerializedName("min_size")
                    private Integer minSize;
                    @SerializedName("type")
                    private String type;

                    public TypeStringItems getItems() {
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

                    /**
                     * Replaces the stored reference as given; neither this nor the size setters
                     * check that minSize does not exceed maxSize or that the item count fits
                     * between them.
                     */
                    public void setItems(TypeStringItems items) {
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

                /**
                 * A list of allowed string values with a type string; the order of the list is the
                 * order of the JSON array.
                 */
                public static class TypeStringItems implements Serializable{
                    @SerializedName("items")
                    private List<String> items;
                    @SerializedName("type")
                    private String type;

                    /**
                     * Returns the live list, so a caller that sorts or filters it changes the
                     * bean's own data.
                     */
                    public List<String> getItems() {
                        return items;
                    }

                    public String getType() {
                        return type;
                    }
                }

                /**
                 * Integer bounds with a default and a mode string; defaultValue is not checked to
                 * lie between min and max, and any of them may be null.
                 */
                public static class TypeMinMaxMode implements Serializable{
                    @SerializedName("default_value")
                    private Integer defaultValue;
                    @SerializedName("max")
                    private Integer max;
                    @SerializedName("min")
                    private Integer min;
                    @SerializedName("mode")
                    private String mode;
                    @SerializedName("type")
                    private String type;

                    public Integer getDefaultValue() {
                        return defaultValue;
                    }

                    public Integer getMax() {
                        return max;
                    }

                    public Integer getMin() {
                        return min;
                    }

                    public String getMode() {
                        return mode;
                    }

                    public String getType() {
                        return type;
                    }
                }

                /**
                 * Integer bounds with three separate defaults, default_value,
                 * default_value_frontal and default_value_multi; which one applies is left to the
                 * caller, and each is null when its key is missing.
                 */
                public static class TypeAngleMinMaxDefault implements Serializable{
                    @SerializedName("default_value")
                    private Integer defaultValue;
                    @SerializedName("default_value_frontal")
                    private Integer defaultValueFrontal;
                    @SerializedName("default_value_multi")
                    private Integer defaultValueMulti;
                    @SerializedName("max")
                    private Integer max;
                    @SerializedName("min")
                    private Integer min;
                    @SerializedName("mode")
                    private String mode;
                    @SerializedName("type")
                    private String type;

                    public Integer getDefaultValue() {
                        return defaultValue;
                    }

                    public Integer getDefaultValueFrontal() {
                        return defaultValueFrontal;
                    }

                    public Integer getDefaultValueMulti() {
                        return defaultValueMulti;
                    }

                    public Integer getMax() {
                        return max;
                    }

                    public Integer getMin() {
                        return min;
                    }

                    public String getMode() {
                        return mode;
                    }

                    public String getType() {
                        return type;
                    }
                }

                /**
                 * Double bounds, a default and a mode, plus a map of named TypeDoubleMinMaxMode
                 * ranges; the JSON may fill either part or both, and this class never picks
                 * between them.
                 */
                public static class TargetDistance implements Serializable{
                    @SerializedName("default_value")
                    private Double defaultValue;
                    /**
                     * Keys are the member names of the JSON items object; each value is a full
                     * double range with its own default and mode.
                     */
                    @SerializedName("items")
                    private Map<String, TypeDoubleMinMaxMode> items;
                    @SerializedName("max")
                    private Double max;
                    @SerializedName("min")
                    private Double min;
                    @SerializedName("mode")
                    private String mode;
                    @SerializedName("type")
                    private String type;

                    public Double getDefaultValue() {
                        return defaultValue;
                    }

                    public Map<String, TypeDoubleMinMaxMode> getItems() {
                        return items;
                    }

                    public Double getMax() {
                        return max;
                    }

                    public Double getMin() {
                        return min;
                    }

                    public String getMode() {
                        return mode;
                    }

                    public String getType() {
                        return type;
                    }

                    /**
                     * These setters let callers rewrite a parsed descriptor in place; values are
                     * stored as given, so null clears a field and no range check takes place.
                     */
                    public void setDefaultValue(Double defaultValue) {
                        this.defaultValue = defaultValue;
                    }

                    public void setItems(Map<String, TypeDoubleMinMaxMode> items) {
                        this.items = items;
                    }

                    public void setMax(Double max) {
                        this.max = max;
                    }

                    public void setMin(Double min) {
                        this.min = min;
                    }

                    public void setMode(String mode) {
                        this.mode = mode;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * The double counterpart of TypeMinMaxMode, used for emissivity, target_distance
                 * items and reflective_temp entries; for
                 * {"min":0.1,"max":1.0,"default_value":0.95}, getDefaultValue() returns 0.95.
                 */
                public static class TypeDoubleMinMaxMode implements Serializable{
                    @SerializedName("default_value")
                    private Double defaultValue;
                    @SerializedName("max")
                    private Double max;
                    @SerializedName("min")
                    private Double min;
                    @SerializedName("mode")
                    private String mode;
                    @SerializedName("type")
                    private String type;

                    public Double getDefaultValue() {
                        return defaultValue;
                    }

                    public Double getMax() {
                        return max;
                    }

                    public Double getMin() {
                        return min;
                    }

                    public String getMode() {
                        return mode;
                    }

                    public String getType() {
                        return type;
                    }
                }

                /**
                 * Holds a list of maps of double ranges and a separate size; nothing here ties
                 * size to the list length, so JSON with two maps and "size":3 yields getSize() 3
                 * and getItems().size() 2.
                 */
                public static class ReflectiveTemp implements Serializable{
                    /**
                     * Each list element is a map from member names to double ranges, so a lookup
                     * needs both an index and a key.
                     */
                    @SerializedName("items")
                    private List<Map<String, TypeDoubleMinMaxMode>> items;
                    @SerializedName("size")
                    private Integer size;
                    @SerializedName("type")
                    private String type;

                    public List<Map<String, TypeDoubleMinMaxMode>> getItems() {
                        return items;
                    }

                    public Integer getSize() {
                        return size;
                    }

                    public String getType() {
                        return type;
                    }

                    /**
                     * Stores the list reference directly, so later changes to that list by the
                     * caller show through getItems().
                     */
                    public void setItems(List<Map<String, TypeDoubleMinMaxMode>> items) {
                        this.items = items;
                    }

                    public void setSize(Integer size) {
                        this.size = size;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Integer counterpart of TypeStringItems; JSON numbers with a fractional part in
                 * items make Gson parsing fail.
                 */
                public static class TypeIntItems implements Serializable{
                    @SerializedName("items")
                    private List<Integer> items;
                    @SerializedName("type")
                    private String type;

                    public List<Integer> getItems() {
                        return items;
                    }

                    public String getType() {
                        return type;
                    }
                }

                /**
                 * Like its enclosing classes, this nested type implements Serializable.
                 */
                public static class DetectionTypeExBean implements Serializable{
                    /**
                     * A fixed serialVersionUID keeps Java serialization compatible across
                     * compatible field changes; Gson skips static fields, so it is never read from
                     * or written to JSON.
                     */
                    private static final long serialVersionUID = -4397475807800812075L;
                    @SerializedName("items")
                    private DetailItems items;
                    @SerializedName("max_size")
                    private Integer maxSize;
                    @SerializedName("min_size")
                    private Integer minSize;
                    @SerializedName("type")
                    private String type;

                    /**
                     * Returns the category lists object, or null when items is absent.
                     */
                    public DetailItems getItems() {
                        return items;
                    }

                    /**
                     * Seven string lists, each bound to a fixed JSON category key; a category key
                     * not listed here is dropped by Gson, and an absent one leaves its list null
                     * rather than empty.
                     */
                    public static class DetailItems implements Serializable{
                        /**
                         * Fixed for the same reason as in the enclosing class, so adding a
                         * category list does not break reading previously serialized instances.
                         */
                        private static final long serialVersionUID = 4740593494432726767L;
                        @SerializedName("animals")
                        private List<String> animals;
                        @SerializedName("kitchen_utensils")
                        private List<String> kitchenUtensils;
                        @SerializedName("others")
                        private List<String> others;
                        @SerializedName("pedestrian_and_vehicle")
                        private List<String> pedestrianAndVehicle;
                        @SerializedName("public_facilities")
                        private List<String> publicFacilities;
                        @SerializedName("sports_equipment")
                        private List<String> sportsEquipment;
                        @SerializedName("vehicles_transportation")
                        private List<String> vehiclesTransportation;

                        public List<String> getAnimals() {
                            return animals;
                        }

                        public List<String> getKitchenUtensils() {
                            return kitchenUtensils;
                        }

                        public List<String> getOthers() {
                            return others;
                        }

                        public List<String> getPedestrianAndVehicle() {
                            return pedestrianAndVehicle;
                        }

                        public List<String> getPublicFacilities() {
                            return publicFacilities;
                        }

                        public List<String> getSportsEquipment() {
                            return sportsEquipment;
                        }

                        public List<String> getVehiclesTransportation() {
                            return vehiclesTransportation;
                        }
                    }

                }

                /**
                 * Extends a string option list with x and y integer bounds, each reusing
                 * TypeMinMax, so either axis may be null independently.
                 */
                public static class TypeXYStringItems implements Serializable{
                    @SerializedName("items")
                    private List<String> items;
                    @SerializedName("type")
                    private String type;
                    @SerializedName("x")
                    private TypeMinMax x;
                    @SerializedName("y")
                    private TypeMinMax y;

                    public List<String> getItems() {
                        return items;
                    }

                    public String getType() {
                        return type;
                    }

                    public TypeMinMax getX() {
                        return x;
                    }

                    public TypeMinMax getY() {
                        return y;
                    }
                }

                /**
                 * Shares min_size, max_size and type with TargetTypeBean but keeps items as a bare
                 * string list. It does not implement Serializable, so Java serialization of any
                 * object graph that reaches an instance of it throws NotSerializableException.
                 */
                public static class RegionSetting{
                    @SerializedName("items")
                    private List<String> items;
                    @SerializedName("max_size")
                    private Integer maxSize;
                    @SerializedName("min_size")
                    private Integer minSize;
                    @SerializedName("type")
                    private String type;

                    public List<String> getItems() {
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
                }

                /**
                 * Here items is a single TypeMinMax object, not a list; like RegionSetting, this
                 * class does not implement Serializable.
                 */
                public static class TypeMinMaxSizeItems{
                    @SerializedName("items")
                    private TypeMinMax items;
                    @SerializedName("max_size")
                    private Integer maxSize;
                    @SerializedName("min_size")
                    private Integer minSize;
                    @SerializedName("type")
                    private String type;

                    public TypeMinMax getItems() {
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
                }

                /**
                 * A nested Type under items plus a type string; not Serializable, like the two
                 * shapes above.
                 */
                public static class DrawAddBtn{
                    /**
                     * The JSON key is items, plural, but it holds one Type object, and the Java
                     * field is named item; getItem() reads it.
                     */
                    @SerializedName("items")
                    private Type item;
                    @SerializedName("type")
                    private String type;

                    public Type getItem() {
                        return item;
                    }

                    public String getType() {
                        return type;
                    }
                }
            }

            /**
             * One mutex_arry record: two string lists, mutex_relation and mutex_type, and a tips
             * text; no code here relates the two lists or checks that their lengths match.
             */
            public static class MutexArryBean implements Serializable{
                @SerializedName("mutex_relation")
                private List<String> mutexRelation;
                @SerializedName("mutex_type")
                private List<String> mutexType;
                @SerializedName("tips")
                private String tips;

                public List<String> getMutexRelation() {
                    return mutexRelation;
                }

                public List<String> getMutexType() {
                    return mutexType;
                }

                /**
                 * Returns the tips text exactly as the JSON gave it, or null when it is absent.
                 */
                public String getTips() {
                    return tips;
                }
            }
        }
    }
}
