/*
 * Holds the parsed answer that lists, for each camera channel, which image-control settings exist
 * and which values each one accepts. Gson fills the tree by reflection from the JSON keys named in
 * @SerializedName. The root holds a ChannelInfo, whose map leads from a channel key to a
 * ChannelInfoObj. Its RangeItems has one field per setting, typed by the shape of that setting's
 * limits: a list of strings, a list of integers, a min and max pair, a schedule range, area rules,
 * or raw JSON. No class here has setters or logic, so values come only from deserialization, and
 * any key missing from the JSON leaves its field null.
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol;

import com.dallatia.network.dallatia.bean.schedtime.SchedTimeRange;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * What each channel offers for image control: the choices and limits of its settings. A setting
 * that a channel lacks is absent, and its item is not shown.
 */
public class ImageControlRange implements Serializable {

    /**
     * Read from the key "channel_info" of the top-level JSON object; if that key is absent,
     * getChannelInfo returns null and no channel can be reached.
     */
    @SerializedName("channel_info")
    private ChannelInfo channelInfo;

    /**
     * Returns the instance Gson built; callers reach a channel with
     * getChannelInfo().getItems().get(key), which throws NullPointerException at any null link.
     */
    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    /**
     * The channels, by channel key.
     */
    public static class ChannelInfo implements Serializable {
        /**
         * Declared as LinkedHashMap, so Gson creates that map type and keeps the channels in the
         * order their keys appear in the JSON; iterating getItems follows that order, not a sorted
         * one.
         */
        @SerializedName("items")
        private LinkedHashMap<String, ChannelInfoObj> items;

        /**
         * Returns the stored map itself, so a caller's changes to it show in this object too; it
         * is null when "items" is missing and empty when it holds {}.
         */
        public LinkedHashMap<String, ChannelInfoObj> getItems() {
            return items;
        }
    }

    /**
     * One channel.
     */
    public static class ChannelInfoObj implements Serializable {
        /**
         * Here the JSON key "items" names an object, not a list: it holds one member per setting,
         * mapped into RangeItems.
         */
        @SerializedName("items")
        private RangeItems items;

        public RangeItems getItems() {
            return items;
        }

        /**
         * Each field binds one setting key, and a channel that lacks a setting leaves that field
         * null, which is how a caller can tell the setting is absent. The field type fixes which
         * JSON shape is read, so a key whose value has another shape, such as a bare number where
         * an object is expected, makes Gson throw and fail the whole parse.
         */
        public static class RangeItems implements Serializable {
                @SerializedName("angle_rotation")
                private StringItems angleRotation;
                /**
                 * Typed Object, so Gson keeps whatever JSON the key carries: an object becomes a
                 * map, an array a list, a number by default a Double, and text or true/false a
                 * String or Boolean. Callers must check the runtime type before using it.
                 */
                @SerializedName("anti_overexpoure")
                private Object antiOverexpoure;
                @SerializedName("back_light")
                private StringItems backLight;
                @SerializedName("back_light_area")
                private StringItems backLightArea;
                @SerializedName("blc_level")
                private IntRange blcLevel;
                @SerializedName("blue_tuning")
                private IntRange blueTuning;
                @SerializedName("camera_param_mode")
                private StringItems cameraParamMode;
                @SerializedName("corridor_mode")
                private StringItems corridorMode;
                @SerializedName("corridor_mode_switch")
                private Object corridorModeSwitch;
                @SerializedName("de_noising")
                private StringItems deNoising;
                /**
                 * "de_noising2_dlevel" and "de_noising3_dlevel" are separate keys, each with its
                 * own min and max, beside the plain "de_noising_level" range.
                 */
                @SerializedName("de_noising2_dlevel")
                private IntRange deNoising2DLevel;
                @SerializedName("de_noising3_dlevel")
                private IntRange deNoising3DLevel;
                @SerializedName("de_noising_level")
                private IntRange deNoisingLevel;
                @SerializedName("defog_mode")
                private StringItems defogMode;
                @SerializedName("defogging_level")
                private IntRange defoggingLevel;
                @SerializedName("digital_image_stabilization")
                private Object digitalImageStabilization;
                @SerializedName("dis_level")
                private IntRange disLevel;
                @SerializedName("distort_correct")
                private StringItems distortCorrect;
                @SerializedName("distort_correct_mode")
                private StringItems distortCorrectMode;
                @SerializedName("dwdr_coefficeient")
                private IntRange dwdrCoefficeient;
                @SerializedName("edgefusion_level")
                private IntRange edgefusionLevel;
                /**
                 * end_time, and start_time below, are read as raw Object, not as SchedTimeRange
                 * like the schedule fields.
                 */
                @SerializedName("end_time")
                private Object endTime;
                @SerializedName("enhance_regional")
                private StringItems enhanceRegional;
                @SerializedName("enhancement_level")
                private IntRange enhancementLevel;
                @SerializedName("exposure_mode")
                private StringItems exposureMode;
                @SerializedName("fieldangle_enable")
                private Object fieldangleEnable;
                @SerializedName("fieldangle_level")
                private IntRange fieldangleLevel;
                private StringItems fusion;
                @SerializedName("fusion_distance")
                private IntRange fusionDistance;
                /**
                 * Gain can come in two shapes: gain_int_type as a min and max, and
                 * gain_string_type as a list of choices. A channel may send either, both or
                 * neither.
                 */
                @SerializedName("gain_int_type")
                private IntRange gainIntType;
                @SerializedName("gain_string_type")
                private StringItems gainStringType;
                @SerializedName("green_tuning")
                private IntRange greenTuning;
                @SerializedName("high_beam_light")
                private IntRange highBeamLight;
                @SerializedName("high_beam_white_light")
                private IntRange highBeamWhiteLight;
                @SerializedName("hlc_strength")
                private IntRange hlcStrength;
                @SerializedName("horizontal_mirroring")
                private Object horizontalMirroring;
                @SerializedName("horizontal_trim")
                private IntRange horizontalTrim;
                /**
                 * Typed IntItems, not IntRange: only the listed numbers are choices, and a value
                 * between two listed ones is not included.
                 */
                @SerializedName("image_sensitivity")
                private IntItems imageSensitivity;
                @SerializedName("image_setting")
                private StringItems imageSetting;
                /**
                 * The JSON inside this key follows SchedTimeRange's own field mapping, not the
                 * shapes defined in this file; the other schedule keys below are read the same
                 * way.
                 */
                @SerializedName("image_setting_sched_cloud")
                private SchedTimeRange imageSettingSchedCloud;
                @SerializedName("imagefusion_level")
                private IntRange imagefusionLevel;
                @SerializedName("ir_cut_delay")
                private IntRange irCutDelay;
                @SerializedName("ir_cut_mode")
                private StringItems irCutMode;
                @SerializedName("ir_led")
                private StringItems irLed;
                @SerializedName("ircut_sched_cloud")
                private SchedTimeRange ircutSchedCloud;
                private StringItems iris;
                /**
                 * iris_max and iris_min are independent ranges; nothing here relates the bounds of
                 * one to the other.
                 */
                @SerializedName("iris_max")
                private IntRange irisMax;
                @SerializedName("iris_min")
                private IntRange irisMin;
                @SerializedName("light_distance")
                private IntRange lightDistance;
                @SerializedName("low_beam_light")
                private IntRange lowBeamLight;
                @SerializedName("low_beam_white_light")
                private IntRange lowBeamWhiteLight;
                @SerializedName("max_zoom_ratio")
                private IntItems maxZoomRatio;
                @SerializedName("mirror_mode")
                private StringItems mirrorMode;
                @SerializedName("night_light_mode")
                private StringItems nightLightMode;
                @SerializedName("night_light_schedule_list")
                private SchedTimeRange nightLightScheduleList;
                /**
                 * night_light_value bounds a number, while night_light_mode above lists choices;
                 * each key is read on its own and either may be absent.
                 */
                @SerializedName("night_light_value")
                private IntRange nightLightValue;
                @SerializedName("nor_ipc_img_sched_cloud")
                private SchedTimeRange norIpcImgSchedCloud;
                private StringItems palette;
                @SerializedName("red_tuning")
                private IntRange redTuning;
                /**
                 * Area rules are nested four levels deep; RuleInfo gives the chain from this key
                 * down to the left and top ranges.
                 */
                @SerializedName("rule_info")
                private RuleInfo ruleInfo;
                /**
                 * shutter_limit, shutter_max and shutter_min are lists of string choices, not
                 * numbers, so they are held as text in the JSON array's order and are not compared
                 * or sorted here.
                 */
                @SerializedName("shutter_limit")
                private StringItems shutterLimit;
                @SerializedName("shutter_max")
                private StringItems shutterMax;
                @SerializedName("shutter_min")
                private StringItems shutterMin;
                @SerializedName("start_time")
                private Object startTime;
                @SerializedName("support_backgroundcorr")
                private Object supportBackgroundcorr;
                @SerializedName("support_shuttercorr")
                private Object supportShuttercorr;
                @SerializedName("vertica_trim")
                private IntRange verticaTrim;
                @SerializedName("vertical_mirroring")
                private Object verticalMirroring;
                @SerializedName("wdr_coefficeient")
                private IntRange wdrCoefficeient;
                @SerializedName("wdr_switch")
                private Object wdrSwitch;
                @SerializedName("white_balance")
                private StringItems whiteBalance;
                @SerializedName("white_light")
                private StringItems whiteLight;
                @SerializedName("whiteling_sched_cloud")
                private SchedTimeRange whitelingSchedCloud;

                /**
                 * Every getter below returns its field as stored, with no default: null means the
                 * JSON lacked the key, and an empty list inside a returned object means the key
                 * was present but offered no choices.
                 */
                public StringItems getAngleRotation() {
                    return angleRotation;
                }

                public Object getAntiOverexpoure() {
                    return antiOverexpoure;
                }

                public StringItems getBackLight() {
                    return backLight;
                }

                public StringItems getBackLightArea() {
                    return backLightArea;
                }

                public IntRange getBlcLevel() {
                    return blcLevel;
                }

                public IntRange getBlueTuning() {
                    return blueTuning;
                }

                public StringItems getCameraParamMode() {
                    return cameraParamMode;
                }

                public StringItems getCorridorMode() {
                    return corridorMode;
                }

                public Object getCorridorModeSwitch() {
                    return corridorModeSwitch;
                }

                public StringItems getDeNoising() {
                    return deNoising;
                }

                public IntRange getDeNoising2DLevel() {
                    return deNoising2DLevel;
                }

                public IntRange getDeNoising3DLevel() {
                    return deNoising3DLevel;
                }

                public IntRange getDeNoisingLevel() {
                    return deNoisingLevel;
                }

                public StringItems getDefogMode() {
                    return defogMode;
                }

                public IntRange getDefoggingLevel() {
                    return defoggingLevel;
                }

                public Object getDigitalImageStabilization() {
                    return digitalImageStabilization;
                }

                public IntRange getDisLevel() {
                    return disLevel;
                }

                public StringItems getDistortCorrect() {
                    return distortCorrect;
                }

                public StringItems getDistortCorrectMode() {
                    return distortCorrectMode;
                }

                public IntRange getDwdrCoefficeient() {
                    return dwdrCoefficeient;
                }

                public IntRange getEdgefusionLevel() {
                    return edgefusionLevel;
                }

                public Object getEndTime() {
                    return endTime;
                }

                public StringItems getEnhanceRegional() {
                    return enhanceRegional;
                }

                public IntRange getEnhancementLevel() {
                    return enhancementLevel;
                }

                public StringItems getExposureMode() {
                    return exposureMode;
                }

                public Object getFieldangleEnable() {
                    return fieldangleEnable;
                }

                public IntRange getFieldangleLevel() {
                    return fieldangleLevel;
                }

                public StringItems getFusion() {
                    return fusion;
                }

                public IntRange getFusionDistance() {
                    return fusionDistance;
                }

                public IntRange getGainIntType() {
                    return gainIntType;
                }

                public StringItems getGainStringType() {
                    return gainStringType;
                }

                public IntRange getGreenTuning() {
                    return greenTuning;
                }

                public IntRange getHighBeamLight() {
                    return highBeamLight;
                }

                public IntRange getHighBeamWhiteLight() {
                    return highBeamWhiteLight;
                }

                public IntRange getHlcStrength() {
                    return hlcStrength;
                }

                public Object getHorizontalMirroring() {
                    return horizontalMirroring;
                }

                public IntRange getHorizontalTrim() {
                    return horizontalTrim;
                }

                public IntItems getImageSensitivity() {
                    return imageSensitivity;
                }

                public StringItems getImageSetting() {
                    return imageSetting;
                }

                public SchedTimeRange getImageSettingSchedCloud() {
                    return imageSettingSchedCloud;
                }

                public IntRange getImagefusionLevel() {
                    return imagefusionLevel;
                }

                public IntRange getIrCutDelay() {
                    return irCutDelay;
                }

                public StringItems getIrCutMode() {
                    return irCutMode;
                }

                public StringItems getIrLed() {
                    return irLed;
                }

                public SchedTimeRange getIrcutSchedCloud() {
                    return ircutSchedCloud;
                }

                public StringItems getIris() {
                    return iris;
                }

                public IntRange getIrisMax() {
                    return irisMax;
                }

                public IntRange getIrisMin() {
                    return irisMin;
                }

                public IntRange getLightDistance() {
                    return lightDistance;
                }

                public IntRange getLowBeamLight() {
                    return lowBeamLight;
                }

                public IntRange getLowBeamWhiteLight() {
                    return lowBeamWhiteLight;
                }

                public IntItems getMaxZoomRatio() {
                    return maxZoomRatio;
                }

                public StringItems getMirrorMode() {
                    return mirrorMode;
                }

                public StringItems getNightLightMode() {
                    return nightLightMode;
                }

                public SchedTimeRange getNightLightScheduleList() {
                    return nightLightScheduleList;
                }

                public IntRange getNightLightValue() {
                    return nightLightValue;
                }

                public SchedTimeRange getNorIpcImgSchedCloud() {
                    return norIpcImgSchedCloud;
                }

                public StringItems getPalette() {
                    return palette;
                }

                public IntRange getRedTuning() {
                    return redTuning;
                }

                /**
                 * Returns null when the channel has no "rule_info"; otherwise the lookup continues
                 * through getRuleInfoitems.
                 */
                public RuleInfo getRuleInfo() {
                    return ruleInfo;
                }

                public StringItems getShutterLimit() {
                    return shutterLimit;
                }

                public StringItems getShutterMax() {
                    return shutterMax;
                }

                public StringItems getShutterMin() {
                    return shutterMin;
                }

                public Object getStartTime() {
                    return startTime;
                }

                public Object getSupportBackgroundcorr() {
                    return supportBackgroundcorr;
                }

                public Object getSupportShuttercorr() {
                    return supportShuttercorr;
                }

                public IntRange getVerticaTrim() {
                    return verticaTrim;
                }

                public Object getVerticalMirroring() {
                    return verticalMirroring;
                }

                public IntRange getWdrCoefficeient() {
                    return wdrCoefficeient;
                }

                public Object getWdrSwitch() {
                    return wdrSwitch;
                }

                public StringItems getWhiteBalance() {
                    return whiteBalance;
                }

                public StringItems getWhiteLight() {
                    return whiteLight;
                }

                public SchedTimeRange getWhitelingSchedCloud() {
                    return whitelingSchedCloud;
                }

            /**
             * The choices of a setting, and those of them that can't be picked now.
             */
            public static class StringItems implements Serializable {
                /**
                 * Holds the choices in the JSON array's order, or null if "items" is absent; the
                 * key comes from the field name because no annotation is present.
                 */
                private List<String> items;
                /**
                 * Example: {"items":["auto","manual"],"disable":{"items":["manual"]}} gives
                 * getItems() ["auto","manual"] and getDisable().getItems() ["manual"]. Nothing
                 * here checks that disabled entries also appear in items, and a missing "disable"
                 * key leaves this field null rather than empty.
                 */
                private DisableBean disable;

                public List<String> getItems() {
                    return items;
                }

                public DisableBean getDisable() {
                    return disable;
                }
            }

            /**
             * Holds the list found under the "disable" object's own "items" key, the same nested
             * shape StringItems uses, with no further levels.
             */
            public static class DisableBean implements Serializable {
                private List<String> items;

                public List<String> getItems() {
                    return items;
                }
            }

            /**
             * The choices of a number setting.
             */
            public static class IntItems implements Serializable {
                /**
                 * Example: {"items":[1,2,4]} gives [1, 2, 4]. The elements are Integer, so a value
                 * with a fraction such as 1.5 can't be read, and Gson fails the parse.
                 */
                private List<Integer> items;

                public List<Integer> getItems() {
                    return items;
                }
            }

            /**
             * The limits of a number setting.
             */
            public static class IntRange implements Serializable {
                /**
                 * Boxed Integer, so a missing "min" or "max" stays null instead of 0. Example:
                 * {"min":0,"max":100} gives 0 and 100, while {"max":100} gives getMin() null, and
                 * unboxing that into an int throws NullPointerException.
                 */
                private Integer min;
                private Integer max;

                public Integer getMin() {
                    return min;
                }

                /**
                 * Both bounds come back exactly as sent; nothing here checks that min is at most
                 * max or that a chosen value lies between them.
                 */
                public Integer getMax() {
                    return max;
                }
            }

            /**
             * The limits of the area rules: {"items": [{"rule_rect": {"items": {"left": ..., "top": ...}}}]}.
             */
            public static class RuleInfo implements Serializable {
                /**
                 * The field is named ruleInfoitems but reads the JSON key "items", a list with one
                 * RuleInfoItem per rule entry.
                 */
                @SerializedName("items")
                private List<RuleInfoItem> ruleInfoitems;

                /**
                 * Full lookup:
                 * getRuleInfoitems().get(i).getRuleRect().getRuleRectItems().getLeft().getMin().
                 * An absent key anywhere along it leaves a null link, and an index past the list's
                 * end throws.
                 */
                public List<RuleInfoItem> getRuleInfoitems() {
                    return ruleInfoitems;
                }

                public static class RuleInfoItem implements Serializable {
                    /**
                     * Each rule entry carries its rectangle limits under "rule_rect"; an entry
                     * without that key yields a null getRuleRect.
                     */
                    @SerializedName("rule_rect")
                    private RuleRect ruleRect;

                    public RuleRect getRuleRect() {
                        return ruleRect;
                    }
                }

                public static class RuleRect implements Serializable {
                    /**
                     * As with the channel entries, "items" here holds an object with named
                     * members, not a list.
                     */
                    @SerializedName("items")
                    private RuleRectItems ruleRectItems;

                    public RuleRectItems getRuleRectItems() {
                        return ruleRectItems;
                    }
                }

                public static class RuleRectItems implements Serializable {
                    /**
                     * left and top are each an IntRange with their own min and max. Only these two
                     * keys are read from the object; Gson skips any other members by default.
                     */
                    private IntRange left;
                    private IntRange top;

                    public IntRange getLeft() {
                        return left;
                    }

                    public IntRange getTop() {
                        return top;
                    }
                }
            }
        }
    }
}
