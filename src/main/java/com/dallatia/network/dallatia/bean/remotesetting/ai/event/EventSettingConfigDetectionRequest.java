/*
 * Holds a configuration body that Gson maps to and from JSON through the @SerializedName keys: a
 * top-level map of ChannelInfoBean settings keyed by string, plus ability and channel strings.
 * ChannelInfoBean keeps its settings as boxed, nullable values, so a key missing from the JSON, or
 * never set, stays null rather than becoming zero or false. Equality is by value and nests: the
 * outer equals compares the map, and map comparison calls ChannelInfoBean.equals on each value,
 * which covers every bean field except mutualAbility and drawAddBtn. All state sits in mutable
 * fields exposed by getters and setters, so an instance's hash follows changes to any compared
 * field.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai.event;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * This class and its nested types implement Serializable, so Java serialization writes the whole
 * graph. Every map, list and value object held at that moment must itself be serializable, or
 * writing fails with NotSerializableException.
 */
public class EventSettingConfigDetectionRequest implements Serializable {

    /**
     * Gson reads the channel_info JSON object into this map, one entry per property name, and
     * writes it back the same way. With default Gson settings a null map is left out of the output
     * instead of being written as null.
     */
    @SerializedName("channel_info")
    private Map<String, ChannelInfoBean> channelInfo;
    /**
     * ability and channel are stored exactly as given, with no trimming or validation. equals
     * treats null as different from any string value.
     */
    @SerializedName("ability")
    private String ability;
    @SerializedName("channel")
    private String channel;

    /**
     * Returns the live map, not a copy. A caller that adds, removes or edits entries changes this
     * request directly, including its hashCode.
     */
    public Map<String, ChannelInfoBean> getChannelInfo() {
        return channelInfo;
    }

    /**
     * Keeps the caller's map reference as is, so later changes the caller makes to that map show
     * up here. null is accepted and leaves the key out of default Gson output.
     */
    public void setChannelInfo(Map<String, ChannelInfoBean> channelInfo) {
        this.channelInfo = channelInfo;
    }

    public String getAbility() {
        return ability;
    }

    public void setAbility(String ability) {
        this.ability = ability;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * Compares all three fields by value, so two requests built separately from the same JSON are
     * equal. The instanceof test also accepts subclasses, and a null argument fails it and yields
     * false.
     */
    @Override
    public boolean equals(Object o) {

        if (o instanceof EventSettingConfigDetectionRequest) {
            EventSettingConfigDetectionRequest that = (EventSettingConfigDetectionRequest) o;
            // Objects.equals treats two nulls as equal, so two requests without channelInfo match.
            // Map equality ignores entry order: {"a":x,"b":y} equals {"b":y,"a":x} when the values
            // match by ChannelInfoBean.equals.
            return Objects.equals(channelInfo, that.channelInfo) &&
                    Objects.equals(ability, that.ability) &&
                    Objects.equals(channel, that.channel);
        }
        return false;
    }

    /**
     * Stays consistent with equals by hashing exactly the three fields that equals compares, so
     * equal requests land in the same hash bucket.
     */
    @Override
    public int hashCode() {

        // Objects.hash passes the values to Arrays.hashCode. It starts at 1 and multiplies by 31
        // before adding each value's hash, with null adding 0, so an empty request gives
        // 31*(31*(31*1+0)+0)+0 = 29791. A map's hash sums its entries' hashes, and each entry hash
        // includes ChannelInfoBean.hashCode, so editing a nested bean changes this value too.
        return Objects.hash(channelInfo, ability, channel);
    }

    /**
     * Per-entry settings for one value of channelInfo. Every field is an object type, so Gson
     * leaves a key missing from the JSON as null, and default Gson output skips null values when
     * the bean is written back. Nothing here requires any field to be present or checks value
     * ranges.
     */
    public static class ChannelInfoBean implements Serializable {

        /**
         * Gson reads Integer fields only from whole JSON numbers, or from strings that parse as
         * one. A value such as 1.5, 3000000000 (beyond int range) or non-numeric text makes
         * parsing fail with a JsonSyntaxException, while JSON null leaves the field null.
         */
        @SerializedName("alarm_num")
        private Integer alarmNum;
        @SerializedName("snap_mode")
        private String snapMode;
        @SerializedName("detection_mode")
        private String detectionMode;
        /**
         * ruleInfo is a nested JSON object read into a map keyed by property name. Its comparison
         * ignores entry order but relies on RuleInfo's own equals for the values.
         */
        @SerializedName("rule_info")
        private Map<String, RuleInfo> ruleInfo;
        @SerializedName("detection_type")
        private String detectionType;
        @SerializedName("min_pixel")
        private Integer minPixel;
        @SerializedName("max_pro_time")
        private Integer maxProTime;
        @SerializedName("mbrow")
        private Integer mbrow;
        @SerializedName("snap_frequency")
        private Integer snapFrequency;
        /**
         * snapNum is held as a String. Gson's string reading also accepts a bare JSON number, so 3
         * is read as "3", and equals then compares text exactly.
         */
        @SerializedName("snap_num")
        private String snapNum;
        @SerializedName("max_pixel")
        private Integer maxPixel;
        @SerializedName("target_validity")
        private Integer targetValidity;
        /**
         * Boolean fields have three states: null for absent, TRUE and FALSE. A caller that unboxes
         * one into a plain boolean gets a NullPointerException when the key was missing.
         */
        @SerializedName("iva_lines")
        private Boolean ivaLines;
        @SerializedName("max_detection_num")
        private Integer maxDetectionNum;
        @SerializedName("snap_interval")
        private Integer snapInterval;
        @SerializedName("sensitivity")
        private Integer sensitivity;
        @SerializedName("time_threshold")
        private Integer timeThreshold;
        @SerializedName("mbcol")
        private Integer mbcol;
        @SerializedName("dynamic_mosaic")
        private Boolean dynamicMosaic;
        /**
         * targetType and detectionTypeEx are JSON arrays read into lists. List equality depends on
         * order, so ["a","b"] and ["b","a"] make two beans unequal even with the same elements.
         */
        @SerializedName("target_type")
        private List<String> targetType;
        @SerializedName("detection_type_ex")
        private List<String> detectionTypeEx;
        @SerializedName("sound_intensity")
        private Integer soundIntensity;
        // human
        @SerializedName("human_tracking_enable")
        private Boolean humanTrackingEnable;
        @SerializedName("colorbar_switch")
        private Boolean colorBarSwitch;
        @SerializedName("display_temp_on_stream")
        private Boolean displayTempOnStream;
        @SerializedName("display_temp_on_optical")
        private Boolean displayTempOnOptical;
        @SerializedName("display_max_temp")
        private Boolean displayMaxTemp;
        @SerializedName("display_min_temp")
        private Boolean displayMinTemp;
        @SerializedName("display_average_temp")
        private Boolean displayAverageTemp;
        @SerializedName("spot_measurement")
        private Boolean spotMeasurement;
        @SerializedName("display_pos")
        private String displayPos;
        @SerializedName("temp_unit")
        private String tempUnit;
        /**
         * Double fields such as reflectiveTemp, emissivity and targetDistance compare through
         * Double.equals, which matches on bit pattern. JSON 1 and 1.0 both read as 1.0 and compare
         * equal, but 0.0 and -0.0 compare unequal, and NaN equals NaN.
         */
        @SerializedName("reflective_temp")
        private Double reflectiveTemp;
        @SerializedName("temp_range")
        private String tempRange;
        @SerializedName("emissivity")
        private Double emissivity;
        @SerializedName("distance_unit")
        private String distanceUnit;
        @SerializedName("target_distance")
        private Double targetDistance;
        /**
         * This class declares getters but no setters for mutualAbility and drawAddBtn, so they are
         * filled by deserialization, which Gson does by setting fields directly. Both are left out
         * of equals and hashCode, so two beans that differ only in these fields compare equal.
         */
        @SerializedName("mutual_ability")
        private List<MutualAbilityBean> mutualAbility;
        @SerializedName("draw_add_btn")
        private DrawAddBtnData drawAddBtn;
        @SerializedName("face_angle")
        private String faceAngle;
        @SerializedName("face_enhance")
        private Boolean faceEnhance;
        /**
         * rollRange, yawRange and pitchRange have no bounds check here. Any int the JSON carries,
         * zero or negative included, is kept as is.
         */
        @SerializedName("roll_range")
        private Integer rollRange;
        @SerializedName("yaw_range")
        private Integer yawRange;
        @SerializedName("pitch_range")
        private Integer pitchRange;
        @SerializedName("picture_quality")
        private Integer pictureQuality;
        @SerializedName("reset_count")
        private Boolean resetCount;
        @SerializedName("lpd_enhance")
        private Boolean lpdEnhance;
        @SerializedName("face_attribute")
        private Boolean faceAttribute;
        @SerializedName("select_mode")
        private String selectMode;
        @SerializedName("rise_switch")
        private Boolean riseSwitch;
        @SerializedName("rise_sensitivity")
        private Integer riseSensitivity;
        @SerializedName("decline_switch")
        private Boolean declineSwitch;
        @SerializedName("decline_sensitivity")
        private Integer declineSensitivity;
        @SerializedName("snap_mode_entrance_exit")
        private String snapModeEntranceExit;
        /**
         * snapModeCityStreet is a list of strings while snapModeEntranceExit is a single string.
         * The list compares element by element in order, the string by exact text.
         */
        @SerializedName("snap_mode_city_street")
        private List<String> snapModeCityStreet;
        /**
         * distance is an Integer while targetDistance is a Double. JSON 2.5 is accepted for
         * target_distance, but the same value under distance makes reading fail.
         */
        @SerializedName("distance")
        private Integer distance;
        @SerializedName("vehicle_attribute")
        private Boolean vehicleAttribute;
        @SerializedName("pedestrian_attribute")
        private Boolean pedestrianAttribute;
        /**
         * regionSetting elements compare through Integer.equals, which compares numeric values,
         * and their order in the list matters to both equals and hashCode.
         */
        @SerializedName("region_setting")
        private List<Integer> regionSetting;
        @SerializedName("capture_vehicle_image")
        private Boolean captureVehicleImage;



        /**
         * The accessors below pass values straight through, with no validation or copying. A
         * returned list or map is the bean's own, so changing it changes equals and hashCode for
         * this bean and for any request whose channelInfo holds it.
         */
        public Integer getAlarmNum() {
            return alarmNum;
        }

        public void setAlarmNum(Integer alarmNum) {
            this.alarmNum = alarmNum;
        }

        public String getSnapMode() {
            return snapMode;
        }

        public void setSnapMode(String snapMode) {
            this.snapMode = snapMode;
        }

        public String getDetectionMode() {
            return detectionMode;
        }

        public void setDetectionMode(String detectionMode) {
            this.detectionMode = detectionMode;
        }

        public Map<String, RuleInfo> getRuleInfo() {
            return ruleInfo;
        }

        public void setRuleInfo(Map<String, RuleInfo> ruleInfo) {
            this.ruleInfo = ruleInfo;
        }

        public String getDetectionType() {
            return detectionType;
        }

        public void setDetectionType(String detectionType) {
            this.detectionType = detectionType;
        }

        public Integer getMinPixel() {
            return minPixel;
        }

        public void setMinPixel(Integer minPixel) {
            this.minPixel = minPixel;
        }

        public Integer getMaxProTime() {
            return maxProTime;
        }

        public void setMaxProTime(Integer maxProTime) {
            this.maxProTime = maxProTime;
        }

        public Integer getMbrow() {
            return mbrow;
        }

        public void setMbrow(Integer mbrow) {
            this.mbrow = mbrow;
        }

        public Integer getSnapFrequency() {
            return snapFrequency;
        }

        public void setSnapFrequency(Integer snapFrequency) {
            this.snapFrequency = snapFrequency;
        }

        public String getSnapNum() {
            return snapNum;
        }

        public void setSnapNum(String snapNum) {
            this.snapNum = snapNum;
        }

        public Integer getMaxPixel() {
            return maxPixel;
        }

        public void setMaxPixel(Integer maxPixel) {
            this.maxPixel = maxPixel;
        }

        public Integer getTargetValidity() {
            return targetValidity;
        }

        public void setTargetValidity(Integer targetValidity) {
            this.targetValidity = targetValidity;
        }

        public Boolean getIvaLines() {
            return ivaLines;
        }

        public void setIvaLines(Boolean ivaLines) {
            this.ivaLines = ivaLines;
        }

        public Integer getMaxDetectionNum() {
            return maxDetectionNum;
        }

        public void setMaxDetectionNum(Integer maxDetectionNum) {
            this.maxDetectionNum = maxDetectionNum;
        }

        public Integer getSnapInterval() {
            return snapInterval;
        }

        public void setSnapInterval(Integer snapInterval) {
            this.snapInterval = snapInterval;
        }

        public Integer getSensitivity() {
            return sensitivity;
        }

        public void setSensitivity(Integer sensitivity) {
            this.sensitivity = sensitivity;
        }

        public Integer getTimeThreshold() {
            return timeThreshold;
        }

        public void setTimeThreshold(Integer timeThreshold) {
            this.timeThreshold = timeThreshold;
        }

        public Integer getMbcol() {
            return mbcol;
        }

        public void setMbcol(Integer mbcol) {
            this.mbcol = mbcol;
        }

        public Boolean getDynamicMosaic() {
            return dynamicMosaic;
        }

        public void setDynamicMosaic(Boolean dynamicMosaic) {
            this.dynamicMosaic = dynamicMosaic;
        }

        public List<String> getTargetType() {
            return targetType;
        }

        public void setTargetType(List<String> targetType) {
            this.targetType = targetType;
        }

        public List<String> getDetectionTypeEx() {
            return detectionTypeEx;
        }

        public void setDetectionTypeEx(List<String> detectionTypeEx) {
            this.detectionTypeEx = detectionTypeEx;
        }

        public Integer getSoundIntensity() {
            return soundIntensity;
        }

        public void setSoundIntensity(Integer soundIntensity) {
            this.soundIntensity = soundIntensity;
        }

        public Boolean getHumanTrackingEnable() {
            return humanTrackingEnable;
        }

        public void setHumanTrackingEnable(Boolean humanTrackingEnable) {
            this.humanTrackingEnable = humanTrackingEnable;
        }

        public Boolean getColorBarSwitch() {
            return colorBarSwitch;
        }

        public void setColorBarSwitch(Boolean colorBarSwitch) {
            this.colorBarSwitch = colorBarSwitch;
        }

        public Boolean getDisplayTempOnStream() {
            return displayTempOnStream;
        }

        public void setDisplayTempOnStream(Boolean displayTempOnStream) {
            this.displayTempOnStream = displayTempOnStream;
        }

        public Boolean getDisplayTempOnOptical() {
            return displayTempOnOptical;
        }

        public void setDisplayTempOnOptical(Boolean displayTempOnOptical) {
            this.displayTempOnOptical = displayTempOnOptical;
        }

        public Boolean getDisplayMaxTemp() {
            return displayMaxTemp;
        }

        public void setDisplayMaxTemp(Boolean displayMaxTemp) {
            this.displayMaxTemp = displayMaxTemp;
        }

        public Boolean getDisplayMinTemp() {
            return displayMinTemp;
        }

        public void setDisplayMinTemp(Boolean displayMinTemp) {
            this.displayMinTemp = displayMinTemp;
        }

        public Boolean getDisplayAverageTemp() {
            return displayAverageTemp;
        }

        public void setDisplayAverageTemp(Boolean displayAverageTemp) {
            this.displayAverageTemp = displayAverageTemp;
        }

        public Boolean getSpotMeasurement() {
            return spotMeasurement;
        }

        public void setSpotMeasurement(Boolean spotMeasurement) {
            this.spotMeasurement = spotMeasurement;
        }

        public String getDisplayPos() {
            return displayPos;
        }

        public void setDisplayPos(String displayPos) {
            this.displayPos = displayPos;
        }

        public String getTempUnit() {
            return tempUnit;
        }

        public void setTempUnit(String tempUnit) {
            this.tempUnit = tempUnit;
        }

        public Double getReflectiveTemp() {
            return reflectiveTemp;
        }

        public void setReflectiveTemp(Double reflectiveTemp) {
            this.reflectiveTemp = reflectiveTemp;
        }

        public String getTempRange() {
            return tempRange;
        }

        public void setTempRange(String tempRange) {
            this.tempRange = tempRange;
        }

        public Double getEmissivity() {
            return emissivity;
        }

        public void setEmissivity(Double emissivity) {
            this.emissivity = emissivity;
        }

        public String getDistanceUnit() {
            return distanceUnit;
        }

        public void setDistanceUnit(String distanceUnit) {
            this.distanceUnit = distanceUnit;
        }

        public Double getTargetDistance() {
            return targetDistance;
        }

        public void setTargetDistance(Double targetDistance) {
            this.targetDistance = targetDistance;
        }

        /**
         * Returns the live list. Editing it does not affect equals or hashCode, since
         * mutualAbility is not compared.
         */
        public List<MutualAbilityBean> getMutualAbility() {
            return mutualAbility;
        }

        /**
         * Returns the stored reference. Like mutualAbility, this field plays no part in equality
         * or hashing.
         */
        public DrawAddBtnData getDrawAddBtn() {
            return drawAddBtn;
        }

        public String getFaceAngle() {
            return faceAngle;
        }

        public void setFaceAngle(String faceAngle) {
            this.faceAngle = faceAngle;
        }

        public Boolean getFaceEnhance() {
            return faceEnhance;
        }

        public void setFaceEnhance(Boolean faceEnhance) {
            this.faceEnhance = faceEnhance;
        }

        public Integer getRollRange() {
            return rollRange;
        }

        public void setRollRange(Integer rollRange) {
            this.rollRange = rollRange;
        }

        public Integer getYawRange() {
            return yawRange;
        }

        public void setYawRange(Integer yawRange) {
            this.yawRange = yawRange;
        }

        public Integer getPitchRange() {
            return pitchRange;
        }

        public void setPitchRange(Integer pitchRange) {
            this.pitchRange = pitchRange;
        }

        public Integer getPictureQuality() {
            return pictureQuality;
        }

        public void setPictureQuality(Integer pictureQuality) {
            this.pictureQuality = pictureQuality;
        }

        public Boolean getResetCount() {
            return resetCount;
        }

        public void setResetCount(Boolean resetCount) {
            this.resetCount = resetCount;
        }

        public Boolean getLpdEnhance() {
            return lpdEnhance;
        }

        public void setLpdEnhance(Boolean lpdEnhance) {
            this.lpdEnhance = lpdEnhance;
        }

        public String getSelectMode() {
            return selectMode;
        }

        public void setSelectMode(String selectMode) {
            this.selectMode = selectMode;
        }

        public Boolean getFaceAttribute() {
            return faceAttribute;
        }

        public void setFaceAttribute(Boolean faceAttribute) {
            this.faceAttribute = faceAttribute;
        }

        public Boolean getRiseSwitch() {
            return riseSwitch;
        }

        public void setRiseSwitch(Boolean riseSwitch) {
            this.riseSwitch = riseSwitch;
        }

        public Integer getRiseSensitivity() {
            return riseSensitivity;
        }

        public void setRiseSensitivity(Integer riseSensitivity) {
            this.riseSensitivity = riseSensitivity;
        }

        public Boolean getDeclineSwitch() {
            return declineSwitch;
        }

        public void setDeclineSwitch(Boolean declineSwitch) {
            this.declineSwitch = declineSwitch;
        }

        public Integer getDeclineSensitivity() {
            return declineSensitivity;
        }

        public void setDeclineSensitivity(Integer declineSensitivity) {
            this.declineSensitivity = declineSensitivity;
        }

        public String getSnapModeEntranceExit() {
            return snapModeEntranceExit;
        }

        public void setSnapModeEntranceExit(String snapModeEntranceExit) {
            this.snapModeEntranceExit = snapModeEntranceExit;
        }

        public List<String> getSnapModeCityStreet() {
            return snapModeCityStreet;
        }

        public void setSnapModeCityStreet(List<String> snapModeCityStreet) {
            this.snapModeCityStreet = snapModeCityStreet;
        }

        public Integer getDistance() {
            return distance;
        }

        public void setDistance(Integer distance) {
            this.distance = distance;
        }

        public Boolean getVehicleAttribute() {
            return vehicleAttribute;
        }

        public void setVehicleAttribute(Boolean vehicleAttribute) {
            this.vehicleAttribute = vehicleAttribute;
        }

        public Boolean getPedestrianAttribute() {
            return pedestrianAttribute;
        }

        public void setPedestrianAttribute(Boolean pedestrianAttribute) {
            this.pedestrianAttribute = pedestrianAttribute;
        }

        public List<Integer> getRegionSetting() {
            return regionSetting;
        }

        public void setRegionSetting(List<Integer> regionSetting) {
            this.regionSetting = regionSetting;
        }

        /**
         * One element of mutualAbility: an ability list paired with a channel string, read from
         * each object in the mutual_ability JSON array. It declares no equals or hashCode, so two
         * instances are equal only when they are the same object.
         */
        public static class MutualAbilityBean implements Serializable {

            /**
             * Here ability is a JSON array of strings, unlike the single ability string on the
             * outer request.
             */
            @SerializedName("ability")
            private List<String> ability;
            @SerializedName("channel")
            private String channel;

            public List<String> getAbility() {
                return ability;
            }

            public void setAbility(List<String> ability) {
                this.ability = ability;
            }

            public String getChannel() {
                return channel;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }
        }

        /**
         * Compares every bean field except mutualAbility and drawAddBtn, chaining Objects.equals
         * with && so the first mismatch ends the check. Two nulls count as equal, and null against
         * a value, such as alarmNum null against 0, counts as unequal. A field added to hashCode
         * must also be compared here, or beans this method calls equal could get different hash
         * codes.
         */
        @Override
        public boolean equals(Object o) {

            // The instanceof test lets subclass instances match when their compared fields agree,
            // and it rejects null.
            if (o instanceof ChannelInfoBean) {
                ChannelInfoBean bean = (ChannelInfoBean) o;
                // ruleInfo delegates to Map.equals and so to each RuleInfo.equals, and the list
                // fields compare element by element.
                return Objects.equals(sensitivity, bean.sensitivity) &&
                        Objects.equals(snapMode, bean.snapMode) &&
                        Objects.equals(snapNum, bean.snapNum) &&
                        Objects.equals(snapFrequency, bean.snapFrequency) &&
                        Objects.equals(timeThreshold, bean.timeThreshold) &&
                        Objects.equals(maxPixel, bean.maxPixel) &&
                        Objects.equals(minPixel, bean.minPixel) &&
                        Objects.equals(maxDetectionNum, bean.maxDetectionNum) &&
                        Objects.equals(maxProTime, bean.maxProTime) &&
                        Objects.equals(detectionMode, bean.detectionMode) &&
                        Objects.equals(ruleInfo, bean.ruleInfo) &&
                        Objects.equals(mbrow, bean.mbrow) &&
                        Objects.equals(mbcol, bean.mbcol) &&
                        Objects.equals(regionSetting, bean.regionSetting) &&
                        Objects.equals(targetType, bean.targetType) &&
                        Objects.equals(ivaLines, bean.ivaLines) &&
                        Objects.equals(dynamicMosaic, bean.dynamicMosaic) &&
                        Objects.equals(detectionTypeEx, bean.detectionTypeEx) &&
                        Objects.equals(detectionType, bean.detectionType) &&
                        Objects.equals(targetValidity, bean.targetValidity) &&
                        Objects.equals(humanTrackingEnable, bean.humanTrackingEnable) &&
                        Objects.equals(colorBarSwitch, bean.colorBarSwitch) &&
                        Objects.equals(displayTempOnStream, bean.displayTempOnStream) &&
                        Objects.equals(displayTempOnOptical, bean.displayTempOnOptical) &&
                        Objects.equals(displayMaxTemp, bean.displayMaxTemp) &&
                        Objects.equals(displayMinTemp, bean.displayMinTemp) &&
                        Objects.equals(displayAverageTemp, bean.displayAverageTemp) &&
                        Objects.equals(spotMeasurement, bean.spotMeasurement) &&
                        Objects.equals(displayPos, bean.displayPos) &&
                        Objects.equals(tempUnit, bean.tempUnit) &&
                        Objects.equals(reflectiveTemp, bean.reflectiveTemp) &&
                        Objects.equals(tempRange, bean.tempRange) &&
                        Objects.equals(emissivity, bean.emissivity) &&
                        Objects.equals(distanceUnit, bean.distanceUnit) &&
                        Objects.equals(targetDistance, bean.targetDistance) &&
                        Objects.equals(faceAngle, bean.faceAngle) &&
                        Objects.equals(faceEnhance, bean.faceEnhance) &&
                        Objects.equals(rollRange, bean.rollRange) &&
                        Objects.equals(yawRange, bean.yawRange) &&
                        Objects.equals(pitchRange, bean.pitchRange) &&
                        Objects.equals(pictureQuality, bean.pictureQuality) &&
                        Objects.equals(alarmNum, bean.alarmNum) &&
                        Objects.equals(resetCount, bean.resetCount) &&
                        Objects.equals(lpdEnhance, bean.lpdEnhance) &&
                        Objects.equals(selectMode, bean.selectMode) &&
                        Objects.equals(faceAttribute, bean.faceAttribute) &&
                        Objects.equals(riseSwitch, bean.riseSwitch) &&
                        Objects.equals(riseSensitivity, bean.riseSensitivity) &&
                        Objects.equals(soundIntensity, bean.soundIntensity) &&
                        Objects.equals(declineSwitch, bean.declineSwitch) &&
                        Objects.equals(declineSensitivity, bean.declineSensitivity) &&
                        Objects.equals(vehicleAttribute, bean.vehicleAttribute) &&
                        Objects.equals(pedestrianAttribute, bean.pedestrianAttribute) &&
                        Objects.equals(snapModeEntranceExit, bean.snapModeEntranceExit) &&
                        Objects.equals(snapModeCityStreet, bean.snapModeCityStreet) &&
                        Objects.equals(snapInterval, bean.snapInterval) &&
                        Objects.equals(captureVehicleImage, bean.captureVehicleImage) &&
                        Objects.equals(distance, bean.distance);
            }
            return false;
        }

        /**
         * Hashes the same 58 fields that equals compares, in the same order, which keeps it
         * consistent with equals. mutualAbility and drawAddBtn do not contribute.
         */
        @Override
        public int hashCode() {

            // Arrays.hashCode folds each value as h = 31*h + (its hash, or 0 for null), starting
            // from 1. A bean with every compared field null therefore hashes to 31 to the 58th
            // power with int overflow, which is odd and so nonzero.
            return Objects.hash(sensitivity,
                    snapMode,
                    snapNum,
                    snapFrequency,
                    timeThreshold,
                    maxPixel,
                    minPixel,
                    maxDetectionNum,
                    maxProTime,
                    detectionMode,
                    ruleInfo,
                    mbrow,
                    mbcol,
                    regionSetting,
                    targetType,
                    ivaLines,
                    dynamicMosaic,
                    detectionTypeEx,
                    detectionType,
                    targetValidity,
                    humanTrackingEnable,
                    colorBarSwitch,
                    displayTempOnStream,
                    displayTempOnOptical,
                    displayMaxTemp,
                    displayMinTemp,
                    displayAverageTemp,
                    spotMeasurement,
                    displayPos,
                    tempUnit,
                    reflectiveTemp,
                    tempRange,
                    emissivity,
                    distanceUnit,
                    targetDistance,
                    faceAngle,
                    faceEnhance,
                    rollRange,
                    yawRange,
                    pitchRange,
                    pictureQuality,
                    alarmNum,
                    resetCount,
                    lpdEnhance,
                    selectMode,
                    faceAttribute,
                    riseSwitch,
                    riseSensitivity,
                    soundIntensity,
                    declineSwitch,
                    declineSensitivity,
                    vehicleAttribute,
                    pedestrianAttribute,
                    snapModeEntranceExit,
                    snapModeCityStreet,
                    snapInterval,
                    captureVehicleImage,
                    distance);
        }

        /**
         * captureVehicleImage is compared and hashed like the other fields, although its accessors
         * sit after those two methods.
         */
        public Boolean getCaptureVehicleImage() {
            return captureVehicleImage;
        }

        public void setCaptureVehicleImage(Boolean captureVehicleImage) {
            this.captureVehicleImage = captureVehicleImage;
        }

    }
}
