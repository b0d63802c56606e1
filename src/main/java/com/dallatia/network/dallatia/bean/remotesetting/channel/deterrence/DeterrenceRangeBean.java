/*
 * Gson-mapped description of the deterrence settings a device allows on each channel, plus a
 * channels_items_datasame block. channel_info nests a type string and a map from channel key to
 * ChannelBean, whose ParamsBean gathers one range object per setting. The ranges reuse four shapes
 * declared at the top: DisableRange, IntRange with min and max, StringItems and IntItems. Fields
 * typed Object keep whatever JSON Gson finds, so readers must check their runtime type before use.
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence;

import com.dallatia.network.dallatia.bean.remotesetting.ChannelSameItem;
import com.dallatia.network.dallatia.bean.remotesetting.ChannelSameItems;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeRange;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class DeterrenceRangeBean implements Serializable {

    @SerializedName("channel_info")
    private ChannelInfoBean channelInfo;
    /**
     * A wrapper object whose item list getChannelSameItems exposes directly. There is no setter,
     * so only Gson fills it.
     */
    @SerializedName("channels_items_datasame")
    private ChannelSameItems channelSameItems;

    public ChannelInfoBean getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(ChannelInfoBean channelInfo) {
        this.channelInfo = channelInfo;
    }

    /**
     * Unwraps the list from the ChannelSameItems wrapper. When the key was absent it returns null
     * instead of throwing.
     */
    public List<ChannelSameItem> getChannelSameItems() {
        return channelSameItems == null ? null : channelSameItems.getItems();
    }

    public static class ChannelInfoBean implements Serializable {

        private String type;
        /**
         * Keyed by channel as named in the JSON object. Each value pairs its type string with a
         * ParamsBean.
         */
        private Map<String, ChannelBean> items;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Map<String, ChannelBean> getItems() {
            return items;
        }

        public void setItems(Map<String, ChannelBean> items) {
            this.items = items;
        }

        public static class ChannelBean implements Serializable {

            private String type;
            private ParamsBean items;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public ParamsBean getItems() {
                return items;
            }

            public void setItems(ParamsBean items) {
                this.items = items;
            }

            /**
             * The ranges for one channel. Any setting the device omits stays null, so callers must
             * check each range before reading it.
             */
            public static class ParamsBean implements Serializable {

                @SerializedName("flood_light_switch")
                private DisableRange floodLightSwitch;
                @SerializedName("enforcer_light_switch")
                private DisableRange enforcerLightSwitch;
                /**
                 * Declared as Object, so Gson's default adapter stores a JSON object as
                 * LinkedTreeMap, an array as ArrayList, a number as Double, a string as String and
                 * true or false as Boolean.
                 */
                @SerializedName("smart_illumination_switch")
                private Object smartIlluminationSwitch;
                /**
                 * IntRange bounds are boxed Integer. A JSON range without min or max leaves that
                 * bound null, and auto-unboxing it throws NullPointerException.
                 */
                @SerializedName("flood_light_value")
                private IntRange floodLightValue;
                @SerializedName("bright_time")
                private IntRange brightTime;
                @SerializedName("enforcer_bright_time")
                private IntRange enforcerBrightTime;
                /**
                 * The siren ranges use the same IntRange shape. For example, {"min":1,"max":10}
                 * gives getMin() 1 and getMax() 10.
                 */
                @SerializedName("siren_value")
                private IntRange sirenValue;
                @SerializedName("siren_time")
                private IntRange sirenTime;
                @SerializedName("dualtalk_volume")
                private IntRange dualtalkVolume;
                @SerializedName("interval_time")
                private IntRange intervalTime;
                /**
                 * A string choice list whose items keep the JSON array order.
                 */
                @SerializedName("flood_light_mode")
                private StringItems floodLightMode;
                @SerializedName("enforcer_light_mode")
                private StringItems enforcerLightMode;
                @SerializedName("strobe_frequency")
                private StringItems strobeFrequency;
                /**
                 * An integer choice list. Gson parses each array element as Integer, so a
                 * fractional number fails with JsonSyntaxException.
                 */
                private IntItems sensitivity;
                @SerializedName("color_image_ctrl")
                private Object colorImageCtrl;
                /**
                 * Typed Object like the other unstructured fields, so a JSON number here reaches
                 * Java as Double, not Integer.
                 */
                @SerializedName("siren_switch")
                private Object sirenSwitch;
                /**
                 * Has a getter only, so it stays exactly as Gson left it.
                 */
                @SerializedName("param_video")
                private Object paramVideo;
                /**
                 * Both are boxed, so an absent key yields null. They have getters but no setters.
                 */
                private Integer mbcol;
                private Integer mbrow;
                /**
                 * An Object with a setter, so callers may store any value. When the bean is
                 * serialized, Gson writes the value's runtime type.
                 */
                @SerializedName("region_setting")
                private Object regionSetting;
                /**
                 * Typed Object, unlike the typed SchedTimeRange under schedule_list, so its
                 * content has no fixed Java shape.
                 */
                @SerializedName("time_schedule")
                private Object timeSchedule;
                /**
                 * Parsed into SchedTimeRange from the JSON key schedule_list. Only a getter
                 * exists, so it is read-only once Gson fills it.
                 */
                @SerializedName("schedule_list")
                private SchedTimeRange schedTimeRange;
                /**
                 * The three hub fields are Object-typed with getters only, so each keeps the
                 * generic JSON form Gson produced.
                 */
                @SerializedName("support_flood_light_schedule_hub")
                private Object supportFloodLightScheduleHub;
                @SerializedName("support_enforcer_schedule_hub")
                private Object supportEnforcerScheduleHub;
                @SerializedName("support_siren_schedule_hub")
                private Object supportSirenScheduleHub;

                public DisableRange getFloodLightSwitch() {
                    return floodLightSwitch;
                }

                public void setFloodLightSwitch(DisableRange floodLightSwitch) {
                    this.floodLightSwitch = floodLightSwitch;
                }

                public DisableRange getEnforcerLightSwitch() {
                    return enforcerLightSwitch;
                }

                public void setEnforcerLightSwitch(DisableRange enforcerLightSwitch) {
                    this.enforcerLightSwitch = enforcerLightSwitch;
                }

                public Object getSmartIlluminationSwitch() {
                    return smartIlluminationSwitch;
                }

                public void setSmartIlluminationSwitch(Object smartIlluminationSwitch) {
                    this.smartIlluminationSwitch = smartIlluminationSwitch;
                }

                public IntRange getFloodLightValue() {
                    return floodLightValue;
                }

                public void setFloodLightValue(IntRange floodLightValue) {
                    this.floodLightValue = floodLightValue;
                }

                public IntRange getBrightTime() {
                    return brightTime;
                }

                public void setBrightTime(IntRange brightTime) {
                    this.brightTime = brightTime;
                }

                public IntRange getEnforcerBrightTime() {
                    return enforcerBrightTime;
                }

                public void setEnforcerBrightTime(IntRange enforcerBrightTime) {
                    this.enforcerBrightTime = enforcerBrightTime;
                }

                public IntRange getSirenValue() {
                    return sirenValue;
                }

                public void setSirenValue(IntRange sirenValue) {
                    this.sirenValue = sirenValue;
                }

                public IntRange getSirenTime() {
                    return sirenTime;
                }

                public void setSirenTime(IntRange sirenTime) {
                    this.sirenTime = sirenTime;
                }

                public IntRange getDualtalkVolume() {
                    return dualtalkVolume;
                }

                public void setDualtalkVolume(IntRange dualtalkVolume) {
                    this.dualtalkVolume = dualtalkVolume;
                }

                public IntRange getIntervalTime() {
                    return intervalTime;
                }

                public void setIntervalTime(IntRange intervalTime) {
                    this.intervalTime = intervalTime;
                }

                public StringItems getFloodLightMode() {
                    return floodLightMode;
                }

                public void setFloodLightMode(StringItems floodLightMode) {
                    this.floodLightMode = floodLightMode;
                }

                public StringItems getEnforcerLightMode() {
                    return enforcerLightMode;
                }

                public void setEnforcerLightMode(StringItems enforcerLightMode) {
                    this.enforcerLightMode = enforcerLightMode;
                }

                public StringItems getStrobeFrequency() {
                    return strobeFrequency;
                }

                public void setStrobeFrequency(StringItems strobeFrequency) {
                    this.strobeFrequency = strobeFrequency;
                }

                public IntItems getSensitivity() {
                    return sensitivity;
                }

                public void setSensitivity(IntItems sensitivity) {
                    this.sensitivity = sensitivity;
                }

                public Object getColorImageCtrl() {
                    return colorImageCtrl;
                }

                public void setColorImageCtrl(Object colorImageCtrl) {
                    this.colorImageCtrl = colorImageCtrl;
                }

                public Object getSirenSwitch() {
                    return sirenSwitch;
                }

                public void setSirenSwitch(Object sirenSwitch) {
                    this.sirenSwitch = sirenSwitch;
                }

                public Object getParamVideo() {
                    return paramVideo;
                }

                /**
                 * Returns null when the key was absent; unboxing the result into int without a
                 * check throws.
                 */
                public Integer getMbcol() {
                    return mbcol;
                }

                public Integer getMbrow() {
                    return mbrow;
                }

                public Object getRegionSetting() {
                    return regionSetting;
                }

                public void setRegionSetting(Object regionSetting) {
                    this.regionSetting = regionSetting;
                }

                public Object getTimeSchedule() {
                    return timeSchedule;
                }

                public void setTimeSchedule(Object timeSchedule) {
                    this.timeSchedule = timeSchedule;
                }

                public SchedTimeRange getSchedTimeRange() {
                    return schedTimeRange;
                }

                public Object getSupportFloodLightScheduleHub() {
                    return supportFloodLightScheduleHub;
                }

                public Object getSupportEnforcerScheduleHub() {
                    return supportEnforcerScheduleHub;
                }

                public Object getSupportSirenScheduleHub() {
                    return supportSirenScheduleHub;
                }
            }
        }
    }

    /**
     * A shared range shape whose disable field is Object, so it may hold a Boolean, Double,
     * String, list or map, depending on the JSON.
     */
    public static class DisableRange implements Serializable {

        private String type;
        private Object disable;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Object getDisable() {
            return disable;
        }

        public void setDisable(Object disable) {
            this.disable = disable;
        }
    }

    /**
     * A numeric range with nullable bounds. Nothing here checks that min is at most max.
     */
    public static class IntRange implements Serializable {

        private String type;
        private Integer min;
        private Integer max;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Integer getMin() {
            return min;
        }

        public void setMin(Integer min) {
            this.min = min;
        }

        public Integer getMax() {
            return max;
        }

        public void setMax(Integer max) {
            this.max = max;
        }
    }

    /**
     * A type string plus the allowed string values, in the order received.
     */
    public static class StringItems implements Serializable {

        private String type;
        private List<String> items;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<String> getItems() {
            return items;
        }

        public void setItems(List<String> items) {
            this.items = items;
        }
    }

    /**
     * A type string plus the allowed integer values, in the order received.
     */
    public static class IntItems implements Serializable {

        private String type;
        private List<Integer> items;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<Integer> getItems() {
            return items;
        }

        public void setItems(List<Integer> items) {
            this.items = items;
        }
    }
}
