/*
 * Models a settings request that Gson turns into JSON and back: a top-level ability and channel
 * plus a channel_info map whose values carry per-channel detection, snapshot, temperature-display
 * and face/vehicle options. Each field is bound to its snake_case JSON key through
 * @SerializedName, so a Java name can be renamed without changing the wire format, but changing
 * the annotation string does change it. Value equality nests down the tree: the top-level equals
 * hands the map to Map.equals, which calls ChannelInfoBean.equals on each value, which in turn
 * calls List.equals on Point and Map.equals on RuleInfo. All setters are independent, so calls
 * need no particular order.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai.event;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * A mutable bean with only the implicit no-argument constructor, so it is filled either by its
 * setters or by Gson writing the private fields directly. A field left unset stays null, and null
 * fields take part in equals and hashCode like any other value.
 */
public class EventSettingConfigRequest implements Serializable {


    /**
     * Java serialization checks this fixed value against the stream. Keeping it lets instances
     * written before a field was added still be read back, with the new field left null; changing
     * it makes old streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = -2033034531962597646L;

    @SerializedName("ability")
    private String ability;
    @SerializedName("channel")
    private String channel;
    /**
     * A null map and an empty map are not equal under Objects.equals, so a request whose
     * channel_info was never set differs from one that was set to an empty map.
     */
    @SerializedName("channel_info")
    private Map<String, ChannelInfoBean> channelInfo;

    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) falls through to false without a
        // NullPointerException; an instance of a subclass passes the check and is then compared on
        // these three fields only.
        if (obj instanceof EventSettingConfigRequest) {
            EventSettingConfigRequest e = (EventSettingConfigRequest) obj;
            // Objects.equals treats two nulls as equal and otherwise calls equals on the left
            // value. For the map that means key order is ignored and each pair of values with the
            // same key is compared by ChannelInfoBean.equals.
            return Objects.equals(channelInfo, e.channelInfo) &&
                    Objects.equals(ability, e.ability) &&
                    Objects.equals(channel, e.channel);
        }
        return false;
    }

    public String getAbility() {
        return ability;
    }

    public String getChannel() {
        return channel;
    }

    /**
     * Hands out the stored map itself, so a caller that changes it also changes this object's
     * equals and hashCode results, which matters if the object is already a key in a HashMap or a
     * member of a HashSet.
     */
    public Map<String, ChannelInfoBean> getChannelInfo() {
        return channelInfo;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, which keeps the contract that equal
        // objects give equal hashes; a field added to equals must be added here as well.
        // Objects.hash folds nulls in as 0.
        return Objects.hash(channelInfo,ability,channel);
    }

    public void setAbility(String ability) {
        this.ability = ability;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * Stores the caller's map reference as is, so later changes to that map show through this
     * object.
     */
    public void setChannelInfo(Map<String, ChannelInfoBean> channelInfo) {
        this.channelInfo = channelInfo;
    }

    /**
     * Every field is a boxed type, a String, a List or a Map, so null can stand for a value that
     * was never set rather than a default such as 0 or false. With Gson's default settings null
     * fields are left out of the JSON that is written.
     */
    public static class ChannelInfoBean implements Serializable {


        /**
         * Nested classes are serialized as their own classes, so this value is checked
         * independently of the outer class's serialVersionUID.
         */
        private static final long serialVersionUID = 1735435502834013908L;

        @SerializedName("alarm_num")
        private Integer alarmNum;
        @SerializedName("capture_vehicle_image")
        private Boolean captureVehicleImage;
        @SerializedName("colorbar_switch")
        private Boolean colorBarSwitch;
        @SerializedName("decline_sensitivity")
        private Integer declineSensitivity;
        @SerializedName("decline_switch")
        private Boolean declineSwitch;
        /**
         * Compared with List.equals, so the same points in a different order make two beans
         * unequal.
         */
        @SerializedName("detect_area")
        private List<Point> detectArea;
        @SerializedName("detection_mode")
        private String detectionMode;
        @SerializedName("detection_type")
        private List<String> detectionType;
        @SerializedName("detection_type_ex")
        private List<String> detectionTypeEx;
        @SerializedName("display_average_temp")
        private Boolean displayAverageTemp;
        @SerializedName("display_max_temp")
        private Boolean displayMaxTemp;
        @SerializedName("display_min_temp")
        private Boolean displayMinTemp;
        @SerializedName("display_pos")
        private String displayPos;
        @SerializedName("display_temp_on_optical")
        private Boolean displayTempOnOptical;
        @SerializedName("display_temp_on_stream")
        private Boolean displayTempOnStream;
        @SerializedName("distance")
        private Integer distance;

        @SerializedName("distance_unit")
        private String distanceUnit;
        /**
         * Left out of both equals and hashCode, so two beans that differ only here compare equal;
         * no setter exists, so in this class the value arrives only when Gson fills the field.
         */
        @SerializedName("draw_add_btn")
        private DrawAddBtnData drawAddBtn;
        @SerializedName("dynamic_mosaic")
        private Boolean dynamicMosaic;
        /**
         * Compared with Double.equals, which works on the bit pattern: 0.0 and -0.0 are unequal
         * while two NaN values are equal. The same holds for reflectiveTemp and targetDistance.
         */
        @SerializedName("emissivity")
        private Double emissivity;
        @SerializedName("face_angle")
        private String faceAngle;
        @SerializedName("face_attribute")
        private Boolean faceAttribute;
        @SerializedName("face_enhance")
        private Boolean faceEnhance;
        @SerializedName("human_tracking_enable")
        private Boolean humanTrackingEnable;
        @SerializedName("iva_lines")
        private Boolean ivaLines;
        @SerializedName("lpd_enhance")
        private Boolean lpdEnhance;
        @SerializedName("max_detection_num")
        private Integer maxDetectionNum;
        @SerializedName("max_pixel")
        private Integer maxPixel;
        @SerializedName("max_pro_time")
        private Integer maxProTime;
        @SerializedName("mbcol")
        private Integer mbcol;
        @SerializedName("mbrow")
        private Integer mbrow;
        @SerializedName("min_pixel")
        private Integer minPixel;
        /**
         * Excluded from equals and hashCode and has a getter but no setter, like drawAddBtn.
         */
        @SerializedName("mix_rule")
        private Boolean mixRule;
        /**
         * Also excluded from equals and hashCode, and its only accessor is getMutualAbility.
         */
        @SerializedName("mutual_ability")
        private List<MutualAbilityBean> mutualAbility;
        @SerializedName("pedestrian_attribute")
        private Boolean pedestrianAttribute;
        @SerializedName("picture_quality")
        private Integer pictureQuality;
        @SerializedName("pitch_range")
        private Integer pitchRange;
        @SerializedName("reflective_temp")
        private Double reflectiveTemp;
        /**
         * An ordered integer list: [1, 2] and [2, 1] are unequal under List.equals.
         */
        @SerializedName("region_setting")
        private List<Integer> regionSetting;
        @SerializedName("reset_count")
        private Boolean resetCount;
        @SerializedName("rise_sensitivity")
        private Integer riseSensitivity;
        @SerializedName("rise_switch")
        private Boolean riseSwitch;
        @SerializedName("roll_range")
        private Integer rollRange;
        /**
         * Map.equals ignores key order and compares values with whatever RuleInfo.equals defines.
         */
        @SerializedName("rule_info")
        private Map<String, RuleInfo> ruleInfo;

        @SerializedName("select_mode")
        private String selectMode;
        @SerializedName("sensitivity")
        private Integer sensitivity;
        @SerializedName("snap_frequency")
        private Integer snapFrequency;
        @SerializedName("snap_interval")
        private Integer snapInterval;
        @SerializedName("snap_mode")
        private String snapMode;
        @SerializedName("snap_mode_city_street")
        private List<String> snapModeCityStreet;
        @SerializedName("snap_mode_entrance_exit")
        private String snapModeEntranceExit;
        /**
         * Held as a String, so values are compared as text: "3" and "03" are unequal even though
         * they read as the same number.
         */
        @SerializedName("snap_num")
        private String snapNum;
        @SerializedName("sound_intensity")
        private Integer soundIntensity;
        @SerializedName("spot_measurement")
        private Boolean spotMeasurement;
        @SerializedName("target_distance")
        private Double targetDistance;
        @SerializedName("target_type")
        private List<String> targetType;
        @SerializedName("target_validity")
        private Integer targetValidity;
        @SerializedName("temp_range")
        private String tempRange;
        @SerializedName("temp_unit")
        private String tempUnit;
        @SerializedName("time_threshold")
        private Integer timeThreshold;
        @SerializedName("vehicle_attribute")
        private Boolean vehicleAttribute;
        @SerializedName("yaw_range")
        private Integer yawRange;

        /**
         * The only accessor for mutualAbility; it returns the stored list, so editing it changes
         * the bean without going through a setter.
         */
        public List<MutualAbilityBean> getMutualAbility() {
            return mutualAbility;
        }

        @Override
        public boolean equals(Object obj) {
            // Compares 59 of the 62 instance fields one by one with Objects.equals, leaving out
            // drawAddBtn, mixRule and mutualAbility. The && chain stops at the first mismatch, so
            // the order of the terms changes only how soon the method returns, never its result.
            if (obj instanceof ChannelInfoBean) {
                ChannelInfoBean e = (ChannelInfoBean) obj;
                return Objects.equals(sensitivity, e.sensitivity) &&
                        Objects.equals(snapMode, e.snapMode) &&
                        Objects.equals(snapNum, e.snapNum) &&
                        Objects.equals(snapFrequency, e.snapFrequency) &&
                        Objects.equals(timeThreshold, e.timeThreshold) &&
                        Objects.equals(maxPixel, e.maxPixel) &&
                        Objects.equals(minPixel, e.minPixel) &&
                        Objects.equals(maxDetectionNum, e.maxDetectionNum) &&
                        Objects.equals(maxProTime, e.maxProTime) &&
                        Objects.equals(detectionMode, e.detectionMode) &&
                        Objects.equals(ruleInfo, e.ruleInfo)&&
                        Objects.equals(mbrow, e.mbrow)&&
                        Objects.equals(mbcol, e.mbcol)&&
                        Objects.equals(regionSetting, e.regionSetting)&&
                        Objects.equals(targetType, e.targetType)&&
                        Objects.equals(ivaLines, e.ivaLines)&&
                        Objects.equals(dynamicMosaic, e.dynamicMosaic)&&
                        Objects.equals(detectionTypeEx, e.detectionTypeEx)&&
                        Objects.equals(detectionType, e.detectionType)&&
                        Objects.equals(targetValidity, e.targetValidity)&&
                        Objects.equals(humanTrackingEnable, e.humanTrackingEnable)&&
                        Objects.equals(colorBarSwitch, e.colorBarSwitch)&&
                        Objects.equals(displayTempOnStream, e.displayTempOnStream)&&
                        Objects.equals(displayTempOnOptical, e.displayTempOnOptical)&&
                        Objects.equals(displayMaxTemp, e.displayMaxTemp)&&
                        Objects.equals(displayMinTemp, e.displayMinTemp)&&
                        Objects.equals(displayAverageTemp, e.displayAverageTemp)&&
                        Objects.equals(spotMeasurement, e.spotMeasurement)&&
                        Objects.equals(displayPos, e.displayPos)&&
                        Objects.equals(tempUnit, e.tempUnit)&&
                        Objects.equals(reflectiveTemp, e.reflectiveTemp)&&
                        Objects.equals(tempRange, e.tempRange)&&
                        Objects.equals(emissivity, e.emissivity)&&
                        Objects.equals(distanceUnit, e.distanceUnit)&&
                        Objects.equals(targetDistance, e.targetDistance)&&
                        Objects.equals(faceAngle, e.faceAngle)&&
                        Objects.equals(faceEnhance, e.faceEnhance)&&
                        Objects.equals(rollRange, e.rollRange)&&
                        Objects.equals(yawRange, e.yawRange)&&
                        Objects.equals(pitchRange, e.pitchRange)&&
                        Objects.equals(pictureQuality, e.pictureQuality)&&
                        Objects.equals(alarmNum, e.alarmNum)&&
                        Objects.equals(resetCount, e.resetCount)&&
                        Objects.equals(lpdEnhance, e.lpdEnhance)&&
                        Objects.equals(selectMode, e.selectMode)&&
                        Objects.equals(faceAttribute, e.faceAttribute)&&
                        Objects.equals(riseSwitch, e.riseSwitch)&&
                        Objects.equals(riseSensitivity, e.riseSensitivity)&&
                        Objects.equals(soundIntensity, e.soundIntensity)&&
                        Objects.equals(declineSwitch, e.declineSwitch)&&
                        Objects.equals(declineSensitivity, e.declineSensitivity)&&
                        Objects.equals(vehicleAttribute, e.vehicleAttribute)&&
                        Objects.equals(pedestrianAttribute, e.pedestrianAttribute)&&
                        Objects.equals(snapModeEntranceExit, e.snapModeEntranceExit)&&
                        Objects.equals(snapModeCityStreet, e.snapModeCityStreet)&&
                        Objects.equals(snapInterval, e.snapInterval)&&
                        Objects.equals(captureVehicleImage, e.captureVehicleImage)&&
                        Objects.equals(distance, e.distance)&&
                        Objects.equals(detectArea, e.detectArea);
            }
            // Reached for null and for objects of any other type.
            return false;
        }

        public Integer getAlarmNum() {
            return alarmNum;
        }

        public Boolean getCaptureVehicleImage() {
            return captureVehicleImage;
        }

        public Boolean getColorBarSwitch() {
            return colorBarSwitch;
        }

        public Integer getDeclineSensitivity() {
            return declineSensitivity;
        }

        public Boolean getDeclineSwitch() {
            return declineSwitch;
        }

        public List<Point> getDetectArea() {
            return detectArea;
        }

        public String getDetectionMode() {
            return detectionMode;
        }

        public List<String> getDetectionType() {
            return detectionType;
        }

        public List<String> getDetectionTypeEx() {
            return detectionTypeEx;
        }

        public Boolean getDisplayAverageTemp() {
            return displayAverageTemp;
        }

        public Boolean getDisplayMaxTemp() {
            return displayMaxTemp;
        }

        public Boolean getDisplayMinTemp() {
            return displayMinTemp;
        }

        public String getDisplayPos() {
            return displayPos;
        }

        public Boolean getDisplayTempOnOptical() {
            return displayTempOnOptical;
        }

        public Boolean getDisplayTempOnStream() {
            return displayTempOnStream;
        }

        public Integer getDistance() {
            return distance;
        }

        public String getDistanceUnit() {
            return distanceUnit;
        }

        public DrawAddBtnData getDrawAddBtn() {
            return drawAddBtn;
        }

        public Boolean getDynamicMosaic() {
            return dynamicMosaic;
        }

        public Double getEmissivity() {
            return emissivity;
        }

        public String getFaceAngle() {
            return faceAngle;
        }

        public Boolean getFaceAttribute() {
            return faceAttribute;
        }

        public Boolean getFaceEnhance() {
            return faceEnhance;
        }

        public Boolean getHumanTrackingEnable() {
            return humanTrackingEnable;
        }

        public Boolean getIvaLines() {
            return ivaLines;
        }

        public Boolean getLpdEnhance() {
            return lpdEnhance;
        }

        public Integer getMaxDetectionNum() {
            return maxDetectionNum;
        }

        public Integer getMaxPixel() {
            return maxPixel;
        }

        public Integer getMaxProTime() {
            return maxProTime;
        }

        public Integer getMbcol() {
            return mbcol;
        }

        public Integer getMbrow() {
            return mbrow;
        }

        public Integer getMinPixel() {
            return minPixel;
        }

        public Boolean getMixRule() {
            return mixRule;
        }

        public Boolean getPedestrianAttribute() {
            return pedestrianAttribute;
        }

        public Integer getPictureQuality() {
            return pictureQuality;
        }

        public Integer getPitchRange() {
            return pitchRange;
        }

        public Double getReflectiveTemp() {
            return reflectiveTemp;
        }

        public List<Integer> getRegionSetting() {
            return regionSetting;
        }

        public Boolean getResetCount() {
            return resetCount;
        }

        public Integer getRiseSensitivity() {
            return riseSensitivity;
        }

        public Boolean getRiseSwitch() {
            return riseSwitch;
        }

        public Integer getRollRange() {
            return rollRange;
        }

        public Map<String, RuleInfo> getRuleInfo() {
            return ruleInfo;
        }

        public String getSelectMode() {
            return selectMode;
        }

        public Integer getSensitivity() {
            return sensitivity;
        }

        public Integer getSnapFrequency() {
            return snapFrequency;
        }

        public Integer getSnapInterval() {
            return snapInterval;
        }

        public String getSnapMode() {
            return snapMode;
        }

        public List<String> getSnapModeCityStreet() {
            return snapModeCityStreet;
        }

        public String getSnapModeEntranceExit() {
            return snapModeEntranceExit;
        }

        public String getSnapNum() {
            return snapNum;
        }

        public Integer getSoundIntensity() {
            return soundIntensity;
        }

        public Boolean getSpotMeasurement() {
            return spotMeasurement;
        }

        public Double getTargetDistance() {
            return targetDistance;
        }

        public List<String> getTargetType() {
            return targetType;
        }

        public Integer getTargetValidity() {
            return targetValidity;
        }

        public String getTempRange() {
            return tempRange;
        }

        public String getTempUnit() {
            return tempUnit;
        }

        public Integer getTimeThreshold() {
            return timeThreshold;
        }

        public Boolean getVehicleAttribute() {
            return vehicleAttribute;
        }

        public Integer getYawRange() {
            return yawRange;
        }

        @Override
        public int hashCode() {
            // Covers the same 59 fields as equals and leaves out the same three, which keeps equal
            // beans on equal hashes. Objects.hash builds a varargs array on every call and
            // computes 31 * result + element hash for each field, starting from 1; a null field
            // adds 0.
            return Objects.hash(sensitivity, snapMode, snapNum, snapFrequency, timeThreshold, maxPixel, minPixel, maxDetectionNum, maxProTime, detectionMode, ruleInfo,mbrow,mbcol,regionSetting,targetType,ivaLines,dynamicMosaic,detectionTypeEx,detectionType,targetValidity,humanTrackingEnable,colorBarSwitch,displayTempOnStream,displayTempOnOptical,displayMaxTemp,displayMinTemp,displayAverageTemp,spotMeasurement,displayPos,tempUnit,reflectiveTemp,tempRange,emissivity,distanceUnit,targetDistance,faceAngle,faceEnhance,rollRange,yawRange,pitchRange,pictureQuality,alarmNum,resetCount,lpdEnhance,selectMode,faceAttribute,riseSwitch,riseSensitivity
                    ,soundIntensity,declineSwitch,declineSensitivity,vehicleAttribute,pedestrianAttribute,snapModeEntranceExit,snapModeCityStreet,snapInterval,captureVehicleImage,distance,detectArea);
        }

        public void setAlarmNum(Integer alarmNum) {
            this.alarmNum = alarmNum;
        }

        public void setCaptureVehicleImage(Boolean captureVehicleImage) {
            this.captureVehicleImage = captureVehicleImage;
        }

        public void setColorBarSwitch(Boolean colorBarSwitch) {
            this.colorBarSwitch = colorBarSwitch;
        }

        public void setDeclineSensitivity(Integer declineSensitivity) {
            this.declineSensitivity = declineSensitivity;
        }

        public void setDeclineSwitch(Boolean declineSwitch) {
            this.declineSwitch = declineSwitch;
        }

        /**
         * Keeps the caller's list reference; adding or moving points in that list later changes
         * this bean's equality.
         */
        public void setDetectArea(List<Point> detectArea) {
            this.detectArea = detectArea;
        }

        public void setDetectionMode(String detectionMode) {
            this.detectionMode = detectionMode;
        }

        public void setDetectionType(List<String> detectionType) {
            this.detectionType = detectionType;
        }

        public void setDetectionTypeEx(List<String> detectionTypeEx) {
            this.detectionTypeEx = detectionTypeEx;
        }

        public void setDisplayAverageTemp(Boolean displayAverageTemp) {
            this.displayAverageTemp = displayAverageTemp;
        }

        public void setDisplayMaxTemp(Boolean displayMaxTemp) {
            this.displayMaxTemp = displayMaxTemp;
        }

        public void setDisplayMinTemp(Boolean displayMinTemp) {
            this.displayMinTemp = displayMinTemp;
        }

        public void setDisplayPos(String displayPos) {
            this.displayPos = displayPos;
        }

        public void setDisplayTempOnOptical(Boolean displayTempOnOptical) {
            this.displayTempOnOptical = displayTempOnOptical;
        }

        public void setDisplayTempOnStream(Boolean displayTempOnStream) {
            this.displayTempOnStream = displayTempOnStream;
        }

        public void setDistance(Integer distance) {
            this.distance = distance;
        }

        public void setDistanceUnit(String distanceUnit) {
            this.distanceUnit = distanceUnit;
        }

        public void setDynamicMosaic(Boolean dynamicMosaic) {
            this.dynamicMosaic = dynamicMosaic;
        }

        public void setEmissivity(Double emissivity) {
            this.emissivity = emissivity;
        }

        public void setFaceAngle(String faceAngle) {
            this.faceAngle = faceAngle;
        }

        public void setFaceAttribute(Boolean faceAttribute) {
            this.faceAttribute = faceAttribute;
        }

        public void setFaceEnhance(Boolean faceEnhance) {
            this.faceEnhance = faceEnhance;
        }

        public void setHumanTrackingEnable(Boolean humanTrackingEnable) {
            this.humanTrackingEnable = humanTrackingEnable;
        }

        public void setIvaLines(Boolean ivaLines) {
            this.ivaLines = ivaLines;
        }

        public void setLpdEnhance(Boolean lpdEnhance) {
            this.lpdEnhance = lpdEnhance;
        }

        public void setMaxDetectionNum(Integer maxDetectionNum) {
            this.maxDetectionNum = maxDetectionNum;
        }

        public void setMaxPixel(Integer maxPixel) {
            this.maxPixel = maxPixel;
        }

        public void setMaxProTime(Integer maxProTime) {
            this.maxProTime = maxProTime;
        }

        public void setMbcol(Integer mbcol) {
            this.mbcol = mbcol;
        }

        public void setMbrow(Integer mbrow) {
            this.mbrow = mbrow;
        }

        public void setMinPixel(Integer minPixel) {
            this.minPixel = minPixel;
        }

        public void setPedestrianAttribute(Boolean pedestrianAttribute) {
            this.pedestrianAttribute = pedestrianAttribute;
        }

        public void setPictureQuality(Integer pictureQuality) {
            this.pictureQuality = pictureQuality;
        }

        public void setPitchRange(Integer pitchRange) {
            this.pitchRange = pitchRange;
        }

        public void setReflectiveTemp(Double reflectiveTemp) {
            this.reflectiveTemp = reflectiveTemp;
        }

        public void setRegionSetting(List<Integer> regionSetting) {
            this.regionSetting = regionSetting;
        }

        public void setResetCount(Boolean resetCount) {
            this.resetCount = resetCount;
        }

        public void setRiseSensitivity(Integer riseSensitivity) {
            this.riseSensitivity = riseSensitivity;
        }

        public void setRiseSwitch(Boolean riseSwitch) {
            this.riseSwitch = riseSwitch;
        }

        public void setRollRange(Integer rollRange) {
            this.rollRange = rollRange;
        }

        /**
         * Stores the map reference without copying, like the other collection setters.
         */
        public void setRuleInfo(Map<String, RuleInfo> ruleInfo) {
            this.ruleInfo = ruleInfo;
        }

        public void setSelectMode(String selectMode) {
            this.selectMode = selectMode;
        }

        public void setSensitivity(Integer sensitivity) {
            this.sensitivity = sensitivity;
        }

        public void setSnapFrequency(Integer snapFrequency) {
            this.snapFrequency = snapFrequency;
        }

        public void setSnapInterval(Integer snapInterval) {
            this.snapInterval = snapInterval;
        }

        public void setSnapMode(String snapMode) {
            this.snapMode = snapMode;
        }

        public void setSnapModeCityStreet(List<String> snapModeCityStreet) {
            this.snapModeCityStreet = snapModeCityStreet;
        }

        public void setSnapModeEntranceExit(String snapModeEntranceExit) {
            this.snapModeEntranceExit = snapModeEntranceExit;
        }

        public void setSnapNum(String snapNum) {
            this.snapNum = snapNum;
        }

        public void setSoundIntensity(Integer soundIntensity) {
            this.soundIntensity = soundIntensity;
        }

        public void setSpotMeasurement(Boolean spotMeasurement) {
            this.spotMeasurement = spotMeasurement;
        }

        public void setTargetDistance(Double targetDistance) {
            this.targetDistance = targetDistance;
        }

        public void setTargetType(List<String> targetType) {
            this.targetType = targetType;
        }

        public void setTargetValidity(Integer targetValidity) {
            this.targetValidity = targetValidity;
        }

        public void setTempRange(String tempRange) {
            this.tempRange = tempRange;
        }

        public void setTempUnit(String tempUnit) {
            this.tempUnit = tempUnit;
        }

        public void setTimeThreshold(Integer timeThreshold) {
            this.timeThreshold = timeThreshold;
        }

        public void setVehicleAttribute(Boolean vehicleAttribute) {
            this.vehicleAttribute = vehicleAttribute;
        }

        public void setYawRange(Integer yawRange) {
            this.yawRange = yawRange;
        }

        public static class Point implements Serializable {



            private static final long serialVersionUID = -2316375975186388236L;

            private int x;
            private int y;

            /**
             * The only constructor shown takes both coordinates, so in Java code a Point is always
             * created with x and y given together.
             */
            public Point(int x, int y) {
                this.x = x;
                this.y = y;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj instanceof Point) {
                    Point e = (Point) obj;
                    // Plain int comparison; two points are equal only when both coordinates match
                    // exactly.
                    return x == e.x && y == e.y;
                }
                return false;
            }

            public int getX() {
                return x;
            }

            public int getY() {
                return y;
            }

            @Override
            public int hashCode() {
                // Gives the same result as 31 * (31 + x) + y. For x = 3, y = 4: 31 * 1 + 3 = 34,
                // then 31 * 34 + 4 = 1058.
                return Objects.hash(x, y);
            }

            /**
             * Changing a coordinate changes hashCode, and so the hash of any list or bean that
             * holds this point.
             */
            public void setX(int x) {
                this.x = x;
            }

            public void setY(int y) {
                this.y = y;
            }
        }

        /**
         * 互斥项
         */
        public static class MutualAbilityBean implements Serializable {



            private static final long serialVersionUID = -5752783842897667938L;

            /**
             * Compared with List.equals, so the same ability names in another order make two
             * entries unequal.
             */
            @SerializedName("ability")
            private List<String> ability;
            @SerializedName("channel")
            private String channel;

            @Override
            public boolean equals(Object obj) {
                if (obj instanceof MutualAbilityBean) {
                    MutualAbilityBean e = (MutualAbilityBean) obj;
                    // Both fields go through Objects.equals, so two entries whose channel and
                    // ability are both null are equal.
                    return Objects.equals(channel, e.channel) &&
                            Objects.equals(ability, e.ability);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // Lists the fields in a different order than equals does, which is allowed because
                // both methods use the same two fields.
                return Objects.hash(channel, ability);
            }

            public List<String> getAbility() {
                return ability;
            }

            public String getChannel() {
                return channel;
            }

            /**
             * Stores the list reference as given, so later changes to the caller's list change
             * this entry's equality and hash.
             */
            public void setAbility(List<String> ability) {
                this.ability = ability;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }
        }
    }
}
