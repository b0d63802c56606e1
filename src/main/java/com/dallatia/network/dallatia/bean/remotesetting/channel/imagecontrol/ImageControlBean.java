/*
 * Models the image control settings of each channel as a Gson tree rooted at a LinkedHashMap from
 * channel key to ChannelInfo. ChannelInfo is a flat set of boxed values plus nested objects:
 * region rectangles, full-color and day/night blocks, two CameraParam sets, a smart illumination
 * block and several schedule lists. The schedule lists come in two forms, ScheduleBean and
 * SchedTimeData. Equality and hashing at the root work on the JSON text from JsonUtils.getGson(),
 * so whatever that Gson writes decides which differences count. The nested classes hold no logic
 * of their own.
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol;

import com.dallatia.network.dallatia.bean.remotesetting.schedules.ScheduleBean;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeData;
import com.dallatia.network.dallatia.util.JsonUtils;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

public class ImageControlBean implements Serializable {

    @SerializedName("channel_info")
    private LinkedHashMap<String, ChannelInfo> channelInfo;

    /**
     * Returns the live map, so edits made through it change this bean's equality and hash.
     */
    public LinkedHashMap<String, ChannelInfo> getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(LinkedHashMap<String, ChannelInfo> channelInfo) {
        this.channelInfo = channelInfo;
    }

    /**
     * Value equality over everything the device sends, as the page compares the edited copy with
     * the loaded one.
     */
    @Override
    public boolean equals(Object o) {
        // A same-reference check returns early, before any serialization.
        if (this == o) return true;
        // Uses instanceof, so a subclass can still compare equal when its JSON text matches.
        if (!(o instanceof ImageControlBean)) return false;
        // Each call serializes both whole trees and compares the strings, so the nested types need
        // no equals of their own. Field declaration order and map order shape the text, and a
        // field that Gson leaves out of the output cannot make two beans differ.
        return JsonUtils.getGson().toJson(this).equals(JsonUtils.getGson().toJson(o));
    }

    @Override
    public int hashCode() {
        // Hashes the same JSON text that equals compares, which keeps the two consistent. The hash
        // is recomputed on every call, so a bean changed while held in a hashed collection can no
        // longer be found there.
        return JsonUtils.getGson().toJson(this).hashCode();
    }

    /**
     * Settings of one channel. Every scalar is boxed or a String, so a key the device does not
     * send stays null, and callers that unbox such a field must check it first.
     */
    public static class ChannelInfo implements Serializable {

        /**
         * Region rectangles in JSON array order.
         */
        @SerializedName("rule_info")
        private List<RuleInfo> ruleInfo;
        /**
         * A nested block whose values are independent of the top-level fields with the same JSON
         * names, so setting one does not change the other.
         */
        @SerializedName("full_color_mode")
        private FullColorMode fullColorMode;
        /**
         * Like FullColorMode, the day/night block repeats top-level key names such as ir_cut_mode
         * and low_beam_light as separate fields.
         */
        @SerializedName("day_night_mode")
        private DayNightMode dayNightMode;
        /**
         * Lists with cloud in their names use SchedTimeData elements, while image_setting_schedule
         * and the non-cloud lists in the mode blocks use ScheduleBean. The two element types are
         * not interchangeable.
         */
        @SerializedName("schedule_list_cloud")
        private List<SchedTimeData> scheduleListCloud;
        @SerializedName("night_light_schedule_list")
        private List<SchedTimeData> nightLightScheduleList;
        @SerializedName("ir_cut_mode")
        private String irCutMode;
        /**
         * A boxed Integer that is null when absent; DayNightMode holds its own copy under the same
         * key.
         */
        @SerializedName("ir_cut_delay")
        private Integer irCutDelay;
        @SerializedName("camera_param_mode")
        private String cameraParamMode;
        @SerializedName("image_setting")
        private String imageSetting;
        @SerializedName("corridor_mode")
        private String corridorMode;
        /**
         * corridor_mode is a String while this switch is a Boolean; they are separate keys.
         */
        @SerializedName("corridor_mode_switch")
        private Boolean corridorModeSwitch;
        @SerializedName("vertical_mirroring")
        private Boolean verticalMirroring;
        @SerializedName("horizontal_mirroring")
        private Boolean horizontalMirroring;
        /**
         * The times are kept as the strings the device sent; this class does no parsing.
         */
        @SerializedName("start_time")
        private String startTime;
        @SerializedName("end_time")
        private String endTime;
        /**
         * Kept as a String, as are ir_led and night_light_mode below.
         */
        @SerializedName("angle_rotation")
        private String angleRotation;
        @SerializedName("ir_led")
        private String irLed;
        @SerializedName("night_light_mode")
        private String nightLightMode;
        /**
         * The beam fields below are Integer levels read straight from JSON; nothing here enforces
         * a range.
         */
        @SerializedName("night_light_value")
        private Integer nightLightValue;
        @SerializedName("low_beam_light")
        private Integer lowBeamLight;
        @SerializedName("low_beam_irled")
        private Integer lowBeamIrled;
        @SerializedName("high_beam_light")
        private Integer highBeamLight;
        @SerializedName("high_beam_irled")
        private Integer highBeamIrled;
        /**
         * mirror_mode is a String, separate from the vertical and horizontal mirroring Booleans
         * above, and nothing in this class keeps them in step.
         */
        @SerializedName("mirror_mode")
        private String mirrorMode;
        @SerializedName("fieldangle_enable")
        private Boolean fieldangleEnable;
        /**
         * A Boolean switch beside the Integer dis_level below; each can be null on its own.
         */
        @SerializedName("digital_image_stabilization")
        private Boolean digitalImageStabilization;
        @SerializedName("dis_level")
        private Integer disLevel;
        @SerializedName("fieldangle_level")
        private Integer fieldangleLevel;
        /**
         * fusion and palette carry no SerializedName, so their Java names are the JSON keys, and
         * renaming either field changes the key Gson reads and writes.
         */
        private String fusion;
        private String palette;
        /**
         * The key strings must match the device JSON letter for letter, including
         * de_noising2_dlevel and de_noising3_dlevel.
         */
        @SerializedName("de_noising2_dlevel")
        private Integer deNoising2DLevel;
        @SerializedName("de_noising3_dlevel")
        private Integer deNoising3DLevel;
        @SerializedName("enhancement_level")
        private Integer enhancementLevel;
        @SerializedName("imagefusion_level")
        private Integer imagefusionLevel;
        @SerializedName("edgefusion_level")
        private Integer edgefusionLevel;
        @SerializedName("fusion_distance")
        private Integer fusionDistance;
        @SerializedName("horizontal_trim")
        private Integer horizontalTrim;
        /**
         * The JSON key is vertica_trim exactly as written. Gson matches keys literally, so
         * changing the string stops this value from being read or written.
         */
        @SerializedName("vertica_trim")
        private Integer verticaTrim;
        /**
         * Likewise, anti_overexpoure is the exact key used on the wire.
         */
        @SerializedName("anti_overexpoure")
        private Boolean antiOverexpoure;
        @SerializedName("wdr_switch")
        private Boolean wdrSwitch;
        /**
         * The ScheduleBean form, paired with image_setting_schedule_cloud below in SchedTimeData
         * form; each list is set and read separately.
         */
        @SerializedName("image_setting_schedule")
        private List<ScheduleBean> imageSettingSchedule;
        @SerializedName("image_setting_schedule_cloud")
        private List<SchedTimeData> imageSettingScheduleCloud;
        /**
         * night and daylight share the CameraParam type and have getters only, so after Gson
         * creates them they change only through CameraParam's own setters.
         */
        private CameraParam night;
        private CameraParam daylight;
        /**
         * image_sensitivity exists here and in both mode blocks as independent Integer fields.
         */
        @SerializedName("image_sensitivity")
        private Integer imageSensitivity;
        @SerializedName("enhance_regional")
        private String enhanceRegional;
        /**
         * Two Boolean flags with getters only; each is null when absent.
         */
        @SerializedName("support_backgroundcorr")
        private Boolean supportBackgroundcorr;
        @SerializedName("support_shuttercorr")
        private Boolean supportShuttercorr;
        /**
         * Kept as a String, not a number.
         */
        @SerializedName("max_zoom_ratio")
        private String maxZoomRatio;
        /**
         * status and reason are plain strings with setters, and like every other field they take
         * part in the root equals.
         */
        private String status;
        private String reason;
        /**
         * Has a getter only at this level; its values change through SmartIllumination's own
         * setters.
         */
        @SerializedName("smart_illumination")
        private SmartIllumination smartIllumination;

        public List<RuleInfo> getRuleInfo() {
            return ruleInfo;
        }

        public void setRuleInfo(List<RuleInfo> ruleInfo) {
            this.ruleInfo = ruleInfo;
        }

        /**
         * The mode blocks have getters only, so Gson creates them and callers edit them through
         * their own setters.
         */
        public FullColorMode getFullColorMode() {
            return fullColorMode;
        }

        public DayNightMode getDayNightMode() {
            return dayNightMode;
        }

        public List<SchedTimeData> getScheduleListCloud() {
            return scheduleListCloud;
        }

        public void setScheduleListCloud(List<SchedTimeData> scheduleListCloud) {
            this.scheduleListCloud = scheduleListCloud;
        }

        public List<SchedTimeData> getNightLightScheduleList() {
            return nightLightScheduleList;
        }

        public void setNightLightScheduleList(List<SchedTimeData> nightLightScheduleList) {
            this.nightLightScheduleList = nightLightScheduleList;
        }

        public String getIrCutMode() {
            return irCutMode;
        }

        public void setIrCutMode(String irCutMode) {
            this.irCutMode = irCutMode;
        }

        public Integer getIrCutDelay() {
            return irCutDelay;
        }

        public void setIrCutDelay(Integer irCutDelay) {
            this.irCutDelay = irCutDelay;
        }

        public String getCameraParamMode() {
            return cameraParamMode;
        }

        public void setCameraParamMode(String cameraParamMode) {
            this.cameraParamMode = cameraParamMode;
        }

        public String getImageSetting() {
            return imageSetting;
        }

        public void setImageSetting(String imageSetting) {
            this.imageSetting = imageSetting;
        }

        public String getCorridorMode() {
            return corridorMode;
        }

        public void setCorridorMode(String corridorMode) {
            this.corridorMode = corridorMode;
        }

        public Boolean getCorridorModeSwitch() {
            return corridorModeSwitch;
        }

        public void setCorridorModeSwitch(Boolean corridorModeSwitch) {
            this.corridorModeSwitch = corridorModeSwitch;
        }

        public Boolean getVerticalMirroring() {
            return verticalMirroring;
        }

        public void setVerticalMirroring(Boolean verticalMirroring) {
            this.verticalMirroring = verticalMirroring;
        }

        public Boolean getHorizontalMirroring() {
            return horizontalMirroring;
        }

        public void setHorizontalMirroring(Boolean horizontalMirroring) {
            this.horizontalMirroring = horizontalMirroring;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getAngleRotation() {
            return angleRotation;
        }

        public void setAngleRotation(String angleRotation) {
            this.angleRotation = angleRotation;
        }

        public String getIrLed() {
            return irLed;
        }

        public void setIrLed(String irLed) {
            this.irLed = irLed;
        }

        public String getNightLightMode() {
            return nightLightMode;
        }

        public void setNightLightMode(String nightLightMode) {
            this.nightLightMode = nightLightMode;
        }

        public Integer getNightLightValue() {
            return nightLightValue;
        }

        public void setNightLightValue(Integer nightLightValue) {
            this.nightLightValue = nightLightValue;
        }

        public Integer getLowBeamLight() {
            return lowBeamLight;
        }

        public void setLowBeamLight(Integer lowBeamLight) {
            this.lowBeamLight = lowBeamLight;
        }

        public Integer getLowBeamIrled() {
            return lowBeamIrled;
        }

        public void setLowBeamIrled(Integer lowBeamIrled) {
            this.lowBeamIrled = lowBeamIrled;
        }

        public Integer getHighBeamLight() {
            return highBeamLight;
        }

        public void setHighBeamLight(Integer highBeamLight) {
            this.highBeamLight = highBeamLight;
        }

        public Integer getHighBeamIrled() {
            return highBeamIrled;
        }

        public void setHighBeamIrled(Integer highBeamIrled) {
            this.highBeamIrled = highBeamIrled;
        }

        public String getMirrorMode() {
            return mirrorMode;
        }

        public void setMirrorMode(String mirrorMode) {
            this.mirrorMode = mirrorMode;
        }

        public Boolean getFieldangleEnable() {
            return fieldangleEnable;
        }

        public void setFieldangleEnable(Boolean fieldangleEnable) {
            this.fieldangleEnable = fieldangleEnable;
        }

        public Boolean getDigitalImageStabilization() {
            return digitalImageStabilization;
        }

        public void setDigitalImageStabilization(Boolean digitalImageStabilization) {
            this.digitalImageStabilization = digitalImageStabilization;
        }

        public Integer getDisLevel() {
            return disLevel;
        }

        public void setDisLevel(Integer disLevel) {
            this.disLevel = disLevel;
        }

        public Integer getFieldangleLevel() {
            return fieldangleLevel;
        }

        public void setFieldangleLevel(Integer fieldangleLevel) {
            this.fieldangleLevel = fieldangleLevel;
        }

        public String getFusion() {
            return fusion;
        }

        public void setFusion(String fusion) {
            this.fusion = fusion;
        }

        public String getPalette() {
            return palette;
        }

        public void setPalette(String palette) {
            this.palette = palette;
        }

        public Integer getDeNoising2DLevel() {
            return deNoising2DLevel;
        }

        public void setDeNoising2DLevel(Integer deNoising2DLevel) {
            this.deNoising2DLevel = deNoising2DLevel;
        }

        public Integer getDeNoising3DLevel() {
            return deNoising3DLevel;
        }

        public void setDeNoising3DLevel(Integer deNoising3DLevel) {
            this.deNoising3DLevel = deNoising3DLevel;
        }

        public Integer getEnhancementLevel() {
            return enhancementLevel;
        }

        public void setEnhancementLevel(Integer enhancementLevel) {
            this.enhancementLevel = enhancementLevel;
        }

        public Integer getImagefusionLevel() {
            return imagefusionLevel;
        }

        public void setImagefusionLevel(Integer imagefusionLevel) {
            this.imagefusionLevel = imagefusionLevel;
        }

        public Integer getEdgefusionLevel() {
            return edgefusionLevel;
        }

        public void setEdgefusionLevel(Integer edgefusionLevel) {
            this.edgefusionLevel = edgefusionLevel;
        }

        public Integer getFusionDistance() {
            return fusionDistance;
        }

        public void setFusionDistance(Integer fusionDistance) {
            this.fusionDistance = fusionDistance;
        }

        public Integer getHorizontalTrim() {
            return horizontalTrim;
        }

        public void setHorizontalTrim(Integer horizontalTrim) {
            this.horizontalTrim = horizontalTrim;
        }

        public Integer getVerticaTrim() {
            return verticaTrim;
        }

        public void setVerticaTrim(Integer verticaTrim) {
            this.verticaTrim = verticaTrim;
        }

        public Boolean getAntiOverexpoure() {
            return antiOverexpoure;
        }

        public void setAntiOverexpoure(Boolean antiOverexpoure) {
            this.antiOverexpoure = antiOverexpoure;
        }

        public Boolean getWdrSwitch() {
            return wdrSwitch;
        }

        public void setWdrSwitch(Boolean wdrSwitch) {
            this.wdrSwitch = wdrSwitch;
        }

        public List<ScheduleBean> getImageSettingSchedule() {
            return imageSettingSchedule;
        }

        public void setImageSettingSchedule(List<ScheduleBean> imageSettingSchedule) {
            this.imageSettingSchedule = imageSettingSchedule;
        }

        public List<SchedTimeData> getImageSettingScheduleCloud() {
            return imageSettingScheduleCloud;
        }

        public void setImageSettingScheduleCloud(List<SchedTimeData> imageSettingScheduleCloud) {
            this.imageSettingScheduleCloud = imageSettingScheduleCloud;
        }

        public CameraParam getNight() {
            return night;
        }

        public CameraParam getDaylight() {
            return daylight;
        }

        public Integer getImageSensitivity() {
            return imageSensitivity;
        }

        public void setImageSensitivity(Integer imageSensitivity) {
            this.imageSensitivity = imageSensitivity;
        }

        public String getEnhanceRegional() {
            return enhanceRegional;
        }

        public void setEnhanceRegional(String enhanceRegional) {
            this.enhanceRegional = enhanceRegional;
        }

        public Boolean getSupportBackgroundcorr() {
            return supportBackgroundcorr;
        }

        public Boolean getSupportShuttercorr() {
            return supportShuttercorr;
        }

        public String getMaxZoomRatio() {
            return maxZoomRatio;
        }

        public void setMaxZoomRatio(String maxZoomRatio) {
            this.maxZoomRatio = maxZoomRatio;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public SmartIllumination getSmartIllumination() {
            return smartIllumination;
        }

        /**
         * The exposure and picture settings of one camera mode (daylight or night).
         */
        public static class CameraParam implements Serializable {

            /**
             * The back light settings are split into a mode String, an area String and an Integer
             * level.
             */
            @SerializedName("back_light")
            private String backLight;
            @SerializedName("back_light_area")
            private String backLightArea;
            @SerializedName("blc_level")
            private Integer blcLevel;
            @SerializedName("blue_tuning")
            private Integer blueTuning;
            @SerializedName("de_noising")
            private String deNoising;
            @SerializedName("de_noising_level")
            private Integer deNoisingLevel;
            @SerializedName("defog_mode")
            private String defogMode;
            @SerializedName("defogging_level")
            private Integer defoggingLevel;
            @SerializedName("distort_correct")
            private String distortCorrect;
            @SerializedName("distort_correct_mode")
            private String distortCorrectMode;
            /**
             * Written by its setter and by Gson. With no getter in this class, it shows up only in
             * the JSON text, which also feeds the root equals.
             */
            @SerializedName("distort_correct_level")
            private Integer distortCorrectLevel;
            /**
             * dwdr_coefficeient and wdr_coefficeient are exact wire keys, so their spelling must
             * stay as it is.
             */
            @SerializedName("dwdr_coefficeient")
            private Integer dwdrCoefficeient;
            @SerializedName("exposure_mode")
            private String exposureMode;
            /**
             * Gain arrives in two fields, an Integer under gain_int_type and a String under
             * gain_string_type, and each is read and written on its own.
             */
            @SerializedName("gain_int_type")
            private Integer gainIntType;
            @SerializedName("gain_string_type")
            private String gainStringType;
            @SerializedName("green_tuning")
            private Integer greenTuning;
            @SerializedName("hlc_strength")
            private Integer hlcStrength;
            private String iris;
            /**
             * The iris bounds are boxed Integer and are null when absent.
             */
            @SerializedName("iris_max")
            private Integer irisMax;
            @SerializedName("iris_min")
            private Integer irisMin;
            @SerializedName("red_tuning")
            private Integer redTuning;
            /**
             * The shutter limit and bounds are kept as Strings, not numbers.
             */
            @SerializedName("shutter_limit")
            private String shutterLimit;
            @SerializedName("shutter_max")
            private String shutterMax;
            @SerializedName("shutter_min")
            private String shutterMin;
            @SerializedName("wdr_coefficeient")
            private Integer wdrCoefficeient;
            @SerializedName("white_balance")
            private String whiteBalance;

            public String getBackLight() {
                return backLight;
            }

            public void setBackLight(String backLight) {
                this.backLight = backLight;
            }

            public String getBackLightArea() {
                return backLightArea;
            }

            public void setBackLightArea(String backLightArea) {
                this.backLightArea = backLightArea;
            }

            public Integer getBlcLevel() {
                return blcLevel;
            }

            public void setBlcLevel(Integer blcLevel) {
                this.blcLevel = blcLevel;
            }

            public Integer getBlueTuning() {
                return blueTuning;
            }

            public void setBlueTuning(Integer blueTuning) {
                this.blueTuning = blueTuning;
            }

            public String getDeNoising() {
                return deNoising;
            }

            public void setDeNoising(String deNoising) {
                this.deNoising = deNoising;
            }

            public Integer getDeNoisingLevel() {
                return deNoisingLevel;
            }

            public void setDeNoisingLevel(Integer deNoisingLevel) {
                this.deNoisingLevel = deNoisingLevel;
            }

            public String getDefogMode() {
                return defogMode;
            }

            public void setDefogMode(String defogMode) {
                this.defogMode = defogMode;
            }

            public Integer getDefoggingLevel() {
                return defoggingLevel;
            }

            public void setDefoggingLevel(Integer defoggingLevel) {
                this.defoggingLevel = defoggingLevel;
            }

            public String getDistortCorrect() {
                return distortCorrect;
            }

            public void setDistortCorrect(String distortCorrect) {
                this.distortCorrect = distortCorrect;
            }

            public String getDistortCorrectMode() {
                return distortCorrectMode;
            }

            public void setDistortCorrectMode(String distortCorrectMode) {
                this.distortCorrectMode = distortCorrectMode;
            }

            public void setDistortCorrectLevel(Integer distortCorrectLevel) {
                this.distortCorrectLevel = distortCorrectLevel;
            }

            public Integer getDwdrCoefficeient() {
                return dwdrCoefficeient;
            }

            public void setDwdrCoefficeient(Integer dwdrCoefficeient) {
                this.dwdrCoefficeient = dwdrCoefficeient;
            }

            public String getExposureMode() {
                return exposureMode;
            }

            public void setExposureMode(String exposureMode) {
                this.exposureMode = exposureMode;
            }

            public Integer getGainIntType() {
                return gainIntType;
            }

            public void setGainIntType(Integer gainIntType) {
                this.gainIntType = gainIntType;
            }

            public String getGainStringType() {
                return gainStringType;
            }

            public void setGainStringType(String gainStringType) {
                this.gainStringType = gainStringType;
            }

            public Integer getGreenTuning() {
                return greenTuning;
            }

            public void setGreenTuning(Integer greenTuning) {
                this.greenTuning = greenTuning;
            }

            public Integer getHlcStrength() {
                return hlcStrength;
            }

            public void setHlcStrength(Integer hlcStrength) {
                this.hlcStrength = hlcStrength;
            }

            public String getIris() {
                return iris;
            }

            public void setIris(String iris) {
                this.iris = iris;
            }

            public Integer getIrisMax() {
                return irisMax;
            }

            public void setIrisMax(Integer irisMax) {
                this.irisMax = irisMax;
            }

            public Integer getIrisMin() {
                return irisMin;
            }

            public void setIrisMin(Integer irisMin) {
                this.irisMin = irisMin;
            }

            public Integer getRedTuning() {
                return redTuning;
            }

            public void setRedTuning(Integer redTuning) {
                this.redTuning = redTuning;
            }

            public String getShutterLimit() {
                return shutterLimit;
            }

            public void setShutterLimit(String shutterLimit) {
                this.shutterLimit = shutterLimit;
            }

            public String getShutterMax() {
                return shutterMax;
            }

            public void setShutterMax(String shutterMax) {
                this.shutterMax = shutterMax;
            }

            public String getShutterMin() {
                return shutterMin;
            }

            public void setShutterMin(String shutterMin) {
                this.shutterMin = shutterMin;
            }

            public Integer getWdrCoefficeient() {
                return wdrCoefficeient;
            }

            public void setWdrCoefficeient(Integer wdrCoefficeient) {
                this.wdrCoefficeient = wdrCoefficeient;
            }

            public String getWhiteBalance() {
                return whiteBalance;
            }

            public void setWhiteBalance(String whiteBalance) {
                this.whiteBalance = whiteBalance;
            }
        }

        /**
         * Three boxed Integer values, each null when its key is missing.
         */
        public static class SmartIllumination implements Serializable {

            @SerializedName("light_distance")
            private Integer lightDistance;
            @SerializedName("low_beam_white_light")
            private Integer lowBeamWhiteLight;
            @SerializedName("high_beam_white_light")
            private Integer highBeamWhiteLight;

            public Integer getLightDistance() {
                return lightDistance;
            }

            public void setLightDistance(Integer lightDistance) {
                this.lightDistance = lightDistance;
            }

            public Integer getLowBeamWhiteLight() {
                return lowBeamWhiteLight;
            }

            public void setLowBeamWhiteLight(Integer lowBeamWhiteLight) {
                this.lowBeamWhiteLight = lowBeamWhiteLight;
            }

            public Integer getHighBeamWhiteLight() {
                return highBeamWhiteLight;
            }

            public void setHighBeamWhiteLight(Integer highBeamWhiteLight) {
                this.highBeamWhiteLight = highBeamWhiteLight;
            }
        }

        /**
         * Wraps a single rule_rect; a JSON entry without it leaves ruleRect null.
         */
        public static class RuleInfo implements Serializable {

            @SerializedName("rule_rect")
            private RuleRect ruleRect;

            public RuleRect getRuleRect() {
                return ruleRect;
            }

            public void setRuleRect(RuleRect ruleRect) {
                this.ruleRect = ruleRect;
            }

            /**
             * Uses primitive ints, unlike the rest of this tree, so a missing coordinate reads as
             * 0 rather than null; for example, a rectangle sent without width has width 0.
             */
            public static class RuleRect implements Serializable {

                /**
                 * Coordinates are stored as received, with no check that relates them to each
                 * other.
                 */
                private int left;
                private int top;
                private int width;
                private int height;

                public int getLeft() {
                    return left;
                }

                public void setLeft(int left) {
                    this.left = left;
                }

                public int getTop() {
                    return top;
                }

                public void setTop(int top) {
                    this.top = top;
                }

                public int getWidth() {
                    return width;
                }

                public void setWidth(int width) {
                    this.width = width;
                }

                public int getHeight() {
                    return height;
                }

                public void setHeight(int height) {
                    this.height = height;
                }
            }
        }

        /**
         * The full-color block holds two schedule lists with different element types plus light
         * levels, and every scalar in it is boxed and can be null.
         */
        public static class FullColorMode implements Serializable {

            @SerializedName("white_light_schedule_cloud")
            private List<SchedTimeData> whiteLightScheduleCloud;
            @SerializedName("light_distance")
            private Integer lightDistance;
            @SerializedName("high_beam_light")
            private Integer highBeamLight;
            @SerializedName("low_beam_light")
            private Integer lowBeamLight;
            @SerializedName("white_light_schedule")
            private List<ScheduleBean> whiteLightSchedule;
            @SerializedName("white_light")
            private String whiteLight;
            @SerializedName("image_sensitivity")
            private Integer imageSensitivity;

            public List<SchedTimeData> getWhiteLightScheduleCloud() {
                return whiteLightScheduleCloud;
            }

            public void setWhiteLightScheduleCloud(List<SchedTimeData> whiteLightScheduleCloud) {
                this.whiteLightScheduleCloud = whiteLightScheduleCloud;
            }

            public Integer getLightDistance() {
                return lightDistance;
            }

            public void setLightDistance(Integer lightDistance) {
                this.lightDistance = lightDistance;
            }

            public Integer getHighBeamLight() {
                return highBeamLight;
            }

            public void setHighBeamLight(Integer highBeamLight) {
                this.highBeamLight = highBeamLight;
            }

            public Integer getLowBeamLight() {
                return lowBeamLight;
            }

            public void setLowBeamLight(Integer lowBeamLight) {
                this.lowBeamLight = lowBeamLight;
            }

            public List<ScheduleBean> getWhiteLightSchedule() {
                return whiteLightSchedule;
            }

            public void setWhiteLightSchedule(List<ScheduleBean> whiteLightSchedule) {
                this.whiteLightSchedule = whiteLightSchedule;
            }

            public String getWhiteLight() {
                return whiteLight;
            }

            public void setWhiteLight(String whiteLight) {
                this.whiteLight = whiteLight;
            }

            public Integer getImageSensitivity() {
                return imageSensitivity;
            }

            public void setImageSensitivity(Integer imageSensitivity) {
                this.imageSensitivity = imageSensitivity;
            }
        }

        /**
         * Carries its own ir_cut_mode, ir_cut_delay, ir_led and beam levels, independent of the
         * ChannelInfo fields with the same keys; both sets are serialized and both count for
         * equals.
         */
        public static class DayNightMode implements Serializable {

            @SerializedName("ir_cut_schedule_cloud")
            private List<SchedTimeData> irCutScheduleCloud;
            @SerializedName("ir_cut_delay")
            private Integer irCutDelay;
            @SerializedName("low_beam_light")
            private Integer lowBeamLight;
            @SerializedName("low_beam_irled")
            private Integer lowBeamIrled;
            @SerializedName("high_beam_light")
            private Integer highBeamLight;
            @SerializedName("high_beam_irled")
            private Integer highBeamIrled;
            /**
             * The ScheduleBean form of this schedule, paired with the SchedTimeData list under
             * ir_cut_schedule_cloud.
             */
            @SerializedName("ir_cut_schedule")
            private List<ScheduleBean> irCutSchedule;
            @SerializedName("ir_cut_mode")
            private String irCutMode;
            @SerializedName("image_sensitivity")
            private Integer imageSensitivity;
            @SerializedName("ir_led")
            private String irLed;

            public List<SchedTimeData> getIrCutScheduleCloud() {
                return irCutScheduleCloud;
            }

            public void setIrCutScheduleCloud(List<SchedTimeData> irCutScheduleCloud) {
                this.irCutScheduleCloud = irCutScheduleCloud;
            }

            public Integer getIrCutDelay() {
                return irCutDelay;
            }

            public void setIrCutDelay(Integer irCutDelay) {
                this.irCutDelay = irCutDelay;
            }

            public Integer getLowBeamLight() {
                return lowBeamLight;
            }

            public void setLowBeamLight(Integer lowBeamLight) {
                this.lowBeamLight = lowBeamLight;
            }

            public Integer getLowBeamIrled() {
                return lowBeamIrled;
            }

            public void setLowBeamIrled(Integer lowBeamIrled) {
                this.lowBeamIrled = lowBeamIrled;
            }

            public Integer getHighBeamLight() {
                return highBeamLight;
            }

            public void setHighBeamLight(Integer highBeamLight) {
                this.highBeamLight = highBeamLight;
            }

            public Integer getHighBeamIrled() {
                return highBeamIrled;
            }

            public void setHighBeamIrled(Integer highBeamIrled) {
                this.highBeamIrled = highBeamIrled;
            }

            public List<ScheduleBean> getIrCutSchedule() {
                return irCutSchedule;
            }

            public void setIrCutSchedule(List<ScheduleBean> irCutSchedule) {
                this.irCutSchedule = irCutSchedule;
            }

            public String getIrCutMode() {
                return irCutMode;
            }

            public void setIrCutMode(String irCutMode) {
                this.irCutMode = irCutMode;
            }

            public Integer getImageSensitivity() {
                return imageSensitivity;
            }

            public void setImageSensitivity(Integer imageSensitivity) {
                this.imageSensitivity = imageSensitivity;
            }

            public String getIrLed() {
                return irLed;
            }

            public void setIrLed(String irLed) {
                this.irLed = irLed;
            }
        }
    }
}
