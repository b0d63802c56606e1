/*
 * Holds the Gson-mapped description of per-channel siren settings, where each @SerializedName key
 * names the JSON field that fills the Java field under it. The tree runs from the top-level fields
 * through ChannelInfo, a map of Info entries, down to Items, whose nested classes each carry a
 * type string plus either numeric min, max and default values or a list of string items. Nothing
 * here validates or computes values; callers read them through the getters after parsing. The only
 * logic is getChannelSameItems unwrapping its container. Several fields have no setter, so this
 * class gives callers no way to replace them.
 */
package com.dallatia.network.dallatia.bean.remotesetting.alarm.siren;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.remotesetting.ChannelSameItem;
import com.dallatia.network.dallatia.bean.remotesetting.ChannelSameItems;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeRange;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * Root object of the parsed JSON; the keys used in Items (interval_time, siren_switch, siren_time,
 * siren_type, siren_value, status, schedule_list) are the same keys SirenResponseBean uses for its
 * per-channel values.
 */
public class SirenRangeBean {
    /**
     * Nested under the "channel_info" key; stays null when that key is absent from the JSON.
     */
    @SerializedName("channel_info")
    private ChannelInfo channelInfo;

    /**
     * Boxed Integer, so a missing "channel_max" key leaves it null rather than 0; callers that
     * unbox it must check for null first.
     */
    @SerializedName("channel_max")
    private Integer channelMax;

    /**
     * Kept as the wrapper type and exposed only through getChannelSameItems, which returns the
     * wrapper's list instead of the wrapper itself.
     */
    @SerializedName("channels_items_datasame")
    private ChannelSameItems channelSameItems;

    /**
     * Boxed Boolean with no setter, so it reads null, not false, when "support_copy" is missing
     * from the JSON.
     */
    @SerializedName("support_copy")
    private Boolean supportCopy;

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public Integer getChannelMax() {
        return channelMax;
    }

    /**
     * Returns null when the "channels_items_datasame" object was absent; otherwise it returns
     * whatever the wrapper's getItems gives, so callers must handle a null result before
     * iterating.
     */
    public List<ChannelSameItem> getChannelSameItems() {
        if (Objects.isNull(channelSameItems)) {
            return null;
        }
        return channelSameItems.getItems();
    }

    public Boolean getSupportCopy() {
        return supportCopy;
    }

    public void setChannelInfo(ChannelInfo channelInfo) {
        this.channelInfo = channelInfo;
    }

    public void setChannelMax(Integer channelMax) {
        this.channelMax = channelMax;
    }

    /**
     * Inner (non-static) class, so each instance belongs to an enclosing SirenRangeBean; it pairs
     * a type string with the map of Info entries.
     */
    public class ChannelInfo {
        /**
         * LinkedHashMap keeps entries in insertion order, so iterating it follows the order in
         * which the keys were added, and each key maps to one Info.
         */
        @SerializedName("items")
        private LinkedHashMap<String, Info> infoMap;

        @SerializedName("type")
        private String type;

        public LinkedHashMap<String, Info> getInfoMap() {
            return infoMap;
        }

        public String getType() {
            return type;
        }

        public void setInfoMap(LinkedHashMap<String, Info> infoMap) {
            this.infoMap = infoMap;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * One entry of the "items" map: its own type string plus the Items object that holds the
         * per-setting descriptors.
         */
        public class Info {

            /**
             * Same JSON key "items" as in ChannelInfo, but here it maps to a single Items object
             * rather than a map.
             */
            @SerializedName("items")
            private Items items;

            @SerializedName("type")
            private String type;

            public Items getItems() {
                return items;
            }

            public String getType() {
                return type;
            }

            public void setItems(Items items) {
                this.items = items;
            }

            public void setType(String type) {
                this.type = type;
            }

            /**
             * Groups one descriptor per siren setting; any of them is null when its key is
             * missing, so callers check each getter before use.
             */
            public class Items {

                @SerializedName("interval_time")
                private IntervalTime intervalTime;

                /**
                 * Typed as SchedTimeRange here, while SirenResponseBean holds the same
                 * "schedule_list" key as a List of SchedTimeData. There is no setter for this
                 * field.
                 */
                @SerializedName("schedule_list")
                private SchedTimeRange scheduleList;

                @SerializedName("siren_switch")
                private SirenSwitch sirenSwitch;

                @SerializedName("siren_time")
                private SirenTime sirenTime;

                @SerializedName("siren_type")
                private SirenType sirenType;

                @SerializedName("siren_value")
                private SirenValue sirenValue;

                @SerializedName("status")
                private Status status;

                /**
                 * Only a type string is read from "support_siren_schedule_hub"; any other keys
                 * under it are not mapped to fields.
                 */
                @SerializedName("support_siren_schedule_hub")
                private SirenScheduleHubBean supportSirenScheduleHub;

                public IntervalTime getIntervalTime() {
                    return intervalTime;
                }

                public SchedTimeRange getScheduleList() {
                    return scheduleList;
                }

                public SirenSwitch getSirenSwitch() {
                    return sirenSwitch;
                }

                public SirenTime getSirenTime() {
                    return sirenTime;
                }

                public SirenType getSirenType() {
                    return sirenType;
                }

                public SirenValue getSirenValue() {
                    return sirenValue;
                }

                public Status getStatus() {
                    return status;
                }

                public SirenScheduleHubBean getSupportSirenScheduleHub() {
                    return supportSirenScheduleHub;
                }

                public void setIntervalTime(IntervalTime intervalTime) {
                    this.intervalTime = intervalTime;
                }

                public void setSirenSwitch(SirenSwitch sirenSwitch) {
                    this.sirenSwitch = sirenSwitch;
                }

                public void setSirenTime(SirenTime sirenTime) {
                    this.sirenTime = sirenTime;
                }

                public void setSirenType(SirenType sirenType) {
                    this.sirenType = sirenType;
                }

                public void setSirenValue(SirenValue sirenValue) {
                    this.sirenValue = sirenValue;
                }

                public void setStatus(Status status) {
                    this.status = status;
                }

                public void setSupportSirenScheduleHub(SirenScheduleHubBean supportSirenScheduleHub) {
                    this.supportSirenScheduleHub = supportSirenScheduleHub;
                }

                /**
                 * Carries just the type string of the "support_siren_schedule_hub" object.
                 */
                public class SirenScheduleHubBean {

                    @SerializedName("type")
                    private String type;

                    public String getType() {
                        return type;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Lists the allowed siren type strings in "items"; the response's sirenType is a
                 * single String under the same key.
                 */
                public class SirenType {

                    @SerializedName("items")
                    private List<String> items;

                    @SerializedName("type")
                    private String type;

                    public List<String> getItems() {
                        return items;
                    }

                    public String getType() {
                        return type;
                    }

                    public void setItems(List<String> items) {
                        this.items = items;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Integer bounds and default for "interval_time". All three are boxed, so a
                 * missing bound reads as null, not 0; nothing here checks that min <= default <=
                 * max.
                 */
                public class IntervalTime {
                    @SerializedName("default_value")
                    private Integer defaultValue;

                    @SerializedName("max")
                    private Integer max;

                    @SerializedName("min")
                    private Integer min;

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

                    public String getType() {
                        return type;
                    }

                    public void setDefaultValue(Integer defaultValue) {
                        this.defaultValue = defaultValue;
                    }

                    public void setMax(Integer max) {
                        this.max = max;
                    }

                    public void setMin(Integer min) {
                        this.min = min;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Besides the "items" list of allowed strings, this carries a mode and a
                 * description, which the numeric descriptors do not have.
                 */
                public class Status {

                    @SerializedName("description")
                    private String description;

                    @SerializedName("items")
                    private List<String> items;

                    @SerializedName("mode")
                    private String mode;

                    @SerializedName("type")
                    private String type;

                    public String getDescription() {
                        return description;
                    }

                    public List<String> getItems() {
                        return items;
                    }

                    public String getMode() {
                        return mode;
                    }

                    public String getType() {
                        return type;
                    }

                    public void setDescription(String description) {
                        this.description = description;
                    }

                    public void setItems(List<String> items) {
                        this.items = items;
                    }

                    public void setMode(String mode) {
                        this.mode = mode;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Describes the on/off setting. It has no setter for disable, so that value comes
                 * only from the JSON.
                 */
                public class SirenSwitch {

                    /**
                     * Stays null unless the JSON has a "disable" object; when present, its reason
                     * string is read through DisableBean.
                     */
                    @SerializedName("disable")
                    private DisableBean disable;

                    @SerializedName("type")
                    private String type;

                    public DisableBean getDisable() {
                        return disable;
                    }

                    public String getType() {
                        return type;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Same shape as IntervalTime and SirenValue (default, max, min, type), but each is
                 * a separate class mapped from its own JSON key.
                 */
                public class SirenTime {
                    @SerializedName("default_value")
                    private Integer defaultValue;

                    @SerializedName("max")
                    private Integer max;

                    @SerializedName("min")
                    private Integer min;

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

                    public String getType() {
                        return type;
                    }

                    public void setDefaultValue(Integer defaultValue) {
                        this.defaultValue = defaultValue;
                    }

                    public void setMax(Integer max) {
                        this.max = max;
                    }

                    public void setMin(Integer min) {
                        this.min = min;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Bounds and default for "siren_value". Like the other numeric descriptors, every
                 * field is boxed and may be null.
                 */
                public class SirenValue {
                    @SerializedName("default_value")
                    private Integer defaultValue;

                    @SerializedName("max")
                    private Integer max;

                    @SerializedName("min")
                    private Integer min;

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

                    public String getType() {
                        return type;
                    }

                    public void setDefaultValue(Integer defaultValue) {
                        this.defaultValue = defaultValue;
                    }

                    public void setMax(Integer max) {
                        this.max = max;
                    }

                    public void setMin(Integer min) {
                        this.min = min;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * The only static nested class in this tree, so it can be created without an
                 * enclosing Items instance. It exposes its single "reason" field read-only.
                 */
                public static class DisableBean {
                    @SerializedName("reason")
                    private String reason;

                    public String getReason() {
                        return reason;
                    }
                }
            }
        }
    }
}
