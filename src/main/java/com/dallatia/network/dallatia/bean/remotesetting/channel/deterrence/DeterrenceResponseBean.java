/*
 * Holds a Gson-mapped response that carries deterrence settings for several channels, stored as a
 * map from string keys to per-channel beans. Gson fills each field from the snake_case JSON key
 * named in its SerializedName annotation. It nests a ChannelBean for each map value, a
 * TimeScheduleBean for each time_schedule entry and a WeekBean for each day entry.
 * ChannelBean.copy lets one channel take over another's settings. All four classes define equals
 * and hashCode over their fields, so whole responses, channels, schedules or days can be compared
 * by value. Instances share no state, except the list references that copy and the setters hand
 * over.
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeData;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The channel map is this wrapper's only data, so two responses are equal exactly when their maps
 * are equal.
 */
public class DeterrenceResponseBean implements Serializable {


    /**
     * Fixed serial version, so Java serialization keeps accepting stored instances while the field
     * layout stays compatible; changing the number makes previously serialized forms fail to
     * deserialize.
     */
    private static final long serialVersionUID = 5680768430678194129L;

    /**
     * Filled from the channel_info JSON object: each JSON key becomes a map key, and each value is
     * parsed as a ChannelBean. The field stays null if the key is absent from the response.
     */
    @SerializedName("channel_info")
    private Map<String, ChannelBean> channelInfo;


    /**
     * Per-channel settings. Most fields use boxed types, so a key missing from the JSON stays null
     * rather than turning into false or 0; callers must handle null before unboxing.
     */
    public static class ChannelBean implements Serializable {

        private static final long serialVersionUID = -1632440494724316012L;
        /**
         * status : idle
         * reason : normal
         * flood_light_switch : false
         * bright_time : 60
         * flood_light_value : 50
         * flood_light_mode : amber_strobe
         * strobe_frequency : Normal
         * color_image_ctrl : false
         * sensitivity : 5
         * siren_switch : false
         * siren_time : 5
         * siren_value : 50
         * mbcol : 31
         * mbrow : 17
         * region_setting : [1,1,1,1,13,13,13,13,239]
         * dualtalk_volume : 50
         * enforcer_light_switch : false
         * enforcer_bright_time : 60
         * flood_light_disable : false
         * warning_light_disable : false
         * time_schedule : [{"week":[{"day":"sun","time":[0,86400]},{"day":"mon","time":[0,86400]},
         * {"day":"tue","time":[0,86400]},{"day":"wed","time":[0,86400]},
         * {"day":"thu","time":[0,86400]},{"day":"fri","time":[0,86400]},{"day":"sat","time":[0,86400]}
         * ],"schedule_type":"full_day"}]
         * schedule_list : [{"schedule_name":"no_schedule","period_cnt":0,"time":[0],"target_idx":
         * [0],"period_list":[0],"template_id":-1}]
         * smart_illumination_switch : false
         * interval_time:15
         */

        /**
         * 复制另一个通道的配置
         */
        public void copy(ChannelBean channelBean) {
            // Copies 25 of the 27 serialized fields one by one through the getters and setters,
            // nulls included. Status and reason keep their old values, so after copy two beans
            // that differ only in those two fields still compare unequal.
            setFloodLightSwitch(channelBean.getFloodLightSwitch());
            setBrightTime(channelBean.getBrightTime());
            setFloodLightValue(channelBean.getFloodLightValue());
            setFloodLightMode(channelBean.getFloodLightMode());
            setStrobeFrequency(channelBean.getStrobeFrequency());
            setColorImageCtrl(channelBean.getColorImageCtrl());
            setSensitivity(channelBean.getSensitivity());
            setSirenSwitch(channelBean.getSirenSwitch());
            setSirenTime(channelBean.getSirenTime());
            setSirenValue(channelBean.getSirenValue());
            setMbcol(channelBean.getMbcol());
            setMbrow(channelBean.getMbrow());
            // Lists (region setting here, and the two schedule lists below) are handed over by
            // reference. Both beans then share the same list objects, and a change to one list's
            // contents shows in the other bean.
            setRegionSetting(channelBean.getRegionSetting());
            setDualtalkVolume(channelBean.getDualtalkVolume());
            setEnforcerLightSwitch(channelBean.getEnforcerLightSwitch());
            setEnforcerBrightTime(channelBean.getEnforcerBrightTime());
            setFloodLightDisable(channelBean.getFloodLightDisable());
            setWarningLightDisable(channelBean.getWarningLightDisable());
            setTimeSchedule(channelBean.getTimeSchedule());
            setSchedTimeDataList(channelBean.getSchedTimeDataList());
            // Uses the is-prefixed getter because this field is a primitive boolean; unlike the
            // other copied values, it can never carry null.
            setSmartIlluminationSwitch(channelBean.isSmartIlluminationSwitch());
            setIntervalTime(channelBean.getIntervalTime());
            setEnforcerLightMode(channelBean.getEnforcerLightMode());

            // The copy_ch and support_cloud_schedule values are carried over as well, so the
            // target also takes the source's values for these two keys.
            setCopyCh(channelBean.getCopyCh());
            setSupportCloudSchedule(channelBean.getSupportCloudSchedule());
        }
        //复制到通道
        @SerializedName("copy_ch")
        private String copyCh;
        @SerializedName("support_cloud_schedule")
        private Boolean supportCloudSchedule;

        public String getCopyCh() {
            return copyCh;
        }

        public void setCopyCh(String copyCh) {
            this.copyCh = copyCh;
        }

        public Boolean getSupportCloudSchedule() {
            return supportCloudSchedule;
        }

        public void setSupportCloudSchedule(Boolean supportCloudSchedule) {
            this.supportCloudSchedule = supportCloudSchedule;
        }

        /**
         * Declared apart from the other settings, but serialized the same way; it also takes part
         * in copy, equals and hashCode.
         */
        @SerializedName("interval_time")
        private Integer intervalTime;

        public Integer getIntervalTime() {
            return intervalTime;
        }

        public void setIntervalTime(Integer intervalTime) {
            this.intervalTime = intervalTime;
        }

        /**
         * Status and reason are read, compared and hashed like every other field, but copy does
         * not carry them over.
         */
        @SerializedName("status")
        private String status;
        @SerializedName("reason")
        private String reason;
        @SerializedName("flood_light_switch")
        private Boolean floodLightSwitch;
        @SerializedName("bright_time")
        private Integer brightTime;
        @SerializedName("flood_light_value")
        private Integer floodLightValue;
        @SerializedName("flood_light_mode")
        private String floodLightMode;
        @SerializedName("strobe_frequency")
        private String strobeFrequency;
        @SerializedName("color_image_ctrl")
        private Boolean colorImageCtrl;
        @SerializedName("sensitivity")
        private Integer sensitivity;
        @SerializedName("siren_switch")
        private Boolean sirenSwitch;
        @SerializedName("siren_time")
        private Integer sirenTime;
        @SerializedName("siren_value")
        private Integer sirenValue;
        @SerializedName("mbcol")
        private Integer mbcol;
        @SerializedName("mbrow")
        private Integer mbrow;
        /**
         * Read from the same JSON object as mbcol and mbrow. The class stores the list unchecked
         * and enforces no link between its length and those two values.
         */
        @SerializedName("region_setting")
        private List<Integer> regionSetting;
        @SerializedName("dualtalk_volume")
        private Integer dualtalkVolume;
        @SerializedName("enforcer_light_switch")
        private Boolean enforcerLightSwitch;
        @SerializedName("enforcer_bright_time")
        private Integer enforcerBrightTime;
        @SerializedName("enforcer_light_mode")
        private String enforcerLightMode;
        @SerializedName("flood_light_disable")
        private Boolean floodLightDisable;
        @SerializedName("warning_light_disable")
        private Boolean warningLightDisable;
        /**
         * Two schedule forms live side by side: time_schedule is parsed into the nested
         * TimeScheduleBean, and schedule_list into SchedTimeData. Copy, equals and hashCode handle
         * both.
         */
        @SerializedName("time_schedule")
        private List<TimeScheduleBean> timeSchedule;
        @SerializedName("schedule_list")
        private List<SchedTimeData> schedTimeDataList;
        /**
         * Primitive, unlike its neighbours. If smart_illumination_switch is absent from the JSON,
         * the field keeps the Java default false, so an absent key and an explicit false cannot be
         * told apart.
         */
        @SerializedName("smart_illumination_switch")
        private boolean smartIlluminationSwitch;

        public Integer getEnforcerBrightTime() {
            return enforcerBrightTime;
        }

        public void setEnforcerBrightTime(Integer enforcerBrightTime) {
            this.enforcerBrightTime = enforcerBrightTime;
        }

        public String getEnforcerLightMode() {
            return enforcerLightMode;
        }

        public void setEnforcerLightMode(String enforcerLightMode) {
            this.enforcerLightMode = enforcerLightMode;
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

        /**
         * Returns the boxed value as it is. It is null when the key was absent, so auto-unboxing
         * it into a boolean would throw NullPointerException.
         */
        public Boolean getFloodLightSwitch() {
            return floodLightSwitch;
        }

        public void setFloodLightSwitch(Boolean floodLightSwitch) {
            this.floodLightSwitch = floodLightSwitch;
        }

        public Integer getBrightTime() {
            return brightTime;
        }

        public void setBrightTime(Integer brightTime) {
            this.brightTime = brightTime;
        }

        public Integer getFloodLightValue() {
            return floodLightValue;
        }

        public void setFloodLightValue(Integer floodLightValue) {
            this.floodLightValue = floodLightValue;
        }

        public String getFloodLightMode() {
            return floodLightMode;
        }

        public void setFloodLightMode(String floodLightMode) {
            this.floodLightMode = floodLightMode;
        }

        public String getStrobeFrequency() {
            return strobeFrequency;
        }

        public void setStrobeFrequency(String strobeFrequency) {
            this.strobeFrequency = strobeFrequency;
        }

        public Boolean getColorImageCtrl() {
            return colorImageCtrl;
        }

        public void setColorImageCtrl(Boolean colorImageCtrl) {
            this.colorImageCtrl = colorImageCtrl;
        }

        public Integer getSensitivity() {
            return sensitivity;
        }

        public void setSensitivity(Integer sensitivity) {
            this.sensitivity = sensitivity;
        }

        public Boolean getSirenSwitch() {
            return sirenSwitch;
        }

        public void setSirenSwitch(Boolean sirenSwitch) {
            this.sirenSwitch = sirenSwitch;
        }

        public Integer getSirenTime() {
            return sirenTime;
        }

        public void setSirenTime(Integer sirenTime) {
            this.sirenTime = sirenTime;
        }

        public Integer getSirenValue() {
            return sirenValue;
        }

        public void setSirenValue(Integer sirenValue) {
            this.sirenValue = sirenValue;
        }

        public Integer getMbcol() {
            return mbcol;
        }

        public void setMbcol(Integer mbcol) {
            this.mbcol = mbcol;
        }

        public Integer getMbrow() {
            return mbrow;
        }

        public void setMbrow(Integer mbrow) {
            this.mbrow = mbrow;
        }

        /**
         * Returns the stored list itself, not a copy. Callers that modify it change this bean and
         * any bean that received the list through copy.
         */
        public List<Integer> getRegionSetting() {
            return regionSetting;
        }

        public void setRegionSetting(List<Integer> regionSetting) {
            this.regionSetting = regionSetting;
        }

        public Integer getDualtalkVolume() {
            return dualtalkVolume;
        }

        public void setDualtalkVolume(Integer dualtalkVolume) {
            this.dualtalkVolume = dualtalkVolume;
        }

        public Boolean getEnforcerLightSwitch() {
            return enforcerLightSwitch;
        }

        public void setEnforcerLightSwitch(Boolean enforcerLightSwitch) {
            this.enforcerLightSwitch = enforcerLightSwitch;
        }

        public Boolean getFloodLightDisable() {
            return floodLightDisable;
        }

        public void setFloodLightDisable(Boolean floodLightDisable) {
            this.floodLightDisable = floodLightDisable;
        }

        public Boolean getWarningLightDisable() {
            return warningLightDisable;
        }

        public void setWarningLightDisable(Boolean warningLightDisable) {
            this.warningLightDisable = warningLightDisable;
        }

        public List<TimeScheduleBean> getTimeSchedule() {
            return timeSchedule;
        }

        public void setTimeSchedule(List<TimeScheduleBean> timeSchedule) {
            this.timeSchedule = timeSchedule;
        }

        public List<SchedTimeData> getSchedTimeDataList() {
            return schedTimeDataList;
        }

        public void setSchedTimeDataList(List<SchedTimeData> schedTimeDataList) {
            this.schedTimeDataList = schedTimeDataList;
        }

        public boolean isSmartIlluminationSwitch() {
            return smartIlluminationSwitch;
        }

        public void setSmartIlluminationSwitch(boolean smartIlluminationSwitch) {
            this.smartIlluminationSwitch = smartIlluminationSwitch;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // The getClass check means a subclass instance never equals a plain ChannelBean,
            // unlike the instanceof checks in the nested classes and the outer class.
            if (o == null || getClass() != o.getClass()) return false;
            ChannelBean that = (ChannelBean) o;
            // Compares all 27 fields by value. The primitive flag is boxed so Boolean.equals can
            // be used, and the other side's flag is auto-boxed as well, giving true only when both
            // flags match. The list fields use List.equals, which is order-sensitive, so the same
            // schedules in a different order make the beans unequal.
            return Boolean.valueOf(smartIlluminationSwitch).equals(that.smartIlluminationSwitch) &&
                    Objects.equals(status, that.status) && Objects.equals(reason, that.reason) && Objects.equals(floodLightSwitch, that.floodLightSwitch) && Objects.equals(brightTime, that.brightTime) && Objects.equals(floodLightValue, that.floodLightValue) && Objects.equals(floodLightMode, that.floodLightMode) && Objects.equals(strobeFrequency, that.strobeFrequency) && Objects.equals(colorImageCtrl, that.colorImageCtrl) && Objects.equals(sensitivity, that.sensitivity) && Objects.equals(sirenSwitch, that.sirenSwitch) && Objects.equals(sirenTime, that.sirenTime) && Objects.equals(sirenValue, that.sirenValue) && Objects.equals(mbcol, that.mbcol) && Objects.equals(mbrow, that.mbrow) && Objects.equals(regionSetting, that.regionSetting) && Objects.equals(dualtalkVolume, that.dualtalkVolume) && Objects.equals(enforcerLightSwitch, that.enforcerLightSwitch) && Objects.equals(enforcerBrightTime, that.enforcerBrightTime) && Objects.equals(floodLightDisable, that.floodLightDisable) && Objects.equals(warningLightDisable, that.warningLightDisable) && Objects.equals(timeSchedule, that.timeSchedule) && Objects.equals(schedTimeDataList, that.schedTimeDataList)
                    && Objects.equals(intervalTime, that.intervalTime)
                    && Objects.equals(enforcerLightMode, that.enforcerLightMode)
                    && Objects.equals(copyCh, that.copyCh)
                    && Objects.equals(supportCloudSchedule, that.supportCloudSchedule)
                    ;
        }

        @Override
        public int hashCode() {
            // Hashes the same 27 fields that equals compares, which keeps equal beans at equal
            // hash codes; a field added to one method must be added to the other. The lists are
            // hashed by content, so changing a list after the bean is stored in a hash-based
            // collection leaves it filed under a stale hash.
            return Objects.hash(status, reason, floodLightSwitch, brightTime, floodLightValue, floodLightMode, strobeFrequency, colorImageCtrl, sensitivity, sirenSwitch, sirenTime, sirenValue, mbcol, mbrow, regionSetting, dualtalkVolume, enforcerLightSwitch, enforcerBrightTime, floodLightDisable, warningLightDisable, timeSchedule, schedTimeDataList, smartIlluminationSwitch,intervalTime,enforcerLightMode,
                    copyCh, supportCloudSchedule
            );
        }

        /**
         * One entry of time_schedule: a schedule_type string plus a list of per-day entries.
         */
        public static class TimeScheduleBean implements Serializable {


            private static final long serialVersionUID = -6854997363869099761L;
            /**
             * week : [{"day":"sun","time":[0,86400]},{"day":"mon","time":[0,86400]},{"day":"tue",
             * "time":[0,86400]},{"day":"wed","time":[0,86400]},{"day":"thu","time":[0,86400]},
             * {"day":"fri","time":[0,86400]},{"day":"sat","time":[0,86400]}]
             * schedule_type : full_day
             */

            @SerializedName("schedule_type")
            private String scheduleType;
            @SerializedName("week")
            private List<WeekBean> week;

            public String getScheduleType() {
                return scheduleType;
            }

            public void setScheduleType(String scheduleType) {
                this.scheduleType = scheduleType;
            }

            public List<WeekBean> getWeek() {
                return week;
            }

            public void setWeek(List<WeekBean> week) {
                this.week = week;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                // Uses instanceof, so null gives false and a subclass instance may compare equal.
                if (!(o instanceof TimeScheduleBean)) return false;
                TimeScheduleBean that = (TimeScheduleBean) o;
                // The week lists are compared element by element in list order, using
                // WeekBean.equals for each pair.
                return  Objects.equals(week, that.week) && Objects.equals(scheduleType, that.scheduleType);
            }

            @Override
            public int hashCode() {
                // Objects.hash over the same two fields that equals uses, so equal schedules give
                // equal hash codes; a null field contributes 0.
                return Objects.hash(week, scheduleType);
            }

            /**
             * One day of a schedule: a day string and a list of integers under the time key.
             */
            public static class WeekBean implements Serializable {

                /**
                 * Serial Version UID.
                 */
                private static final long serialVersionUID = 8142749354102682477L;
                /**
                 * day : sun
                 * time : [0,86400]
                 */

                @SerializedName("day")
                private String day;
                /**
                 * Kept as a plain list of integers. Nothing here checks its length or order, so
                 * whatever the JSON holds is stored as it is.
                 */
                @SerializedName("time")
                private List<Integer> time;

                public String getDay() {
                    return day;
                }

                public void setDay(String day) {
                    this.day = day;
                }

                public List<Integer> getTime() {
                    return time;
                }

                public void setTime(List<Integer> time) {
                    this.time = time;
                }

                @Override
                public boolean equals(Object o) {
                    if (this == o) return true;
                    if (!(o instanceof WeekBean)) return false;
                    WeekBean weekBean = (WeekBean) o;
                    // Equal only when both the day string and the time list match. The list is
                    // compared in order, so [0,86400] does not equal [86400,0].
                    return Objects.equals(day, weekBean.day) && Objects.equals(time, weekBean.time);
                }

                @Override
                public int hashCode() {
                    return Objects.hash(day, time);
                }
            }
        }
    }

    /**
     * Returns the live map, so changes made through it alter this response.
     */
    public  Map<String, ChannelBean> getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(Map<String, ChannelBean> channelInfo) {
        this.channelInfo = channelInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof, so null gives false and a subclass instance may compare equal.
        if (!(o instanceof DeterrenceResponseBean)) return false;
        DeterrenceResponseBean that = (DeterrenceResponseBean) o;
        // Map.equals compares entries regardless of iteration order. Two responses whose maps hold
        // the same keys mapped to equal ChannelBeans are equal, even when the maps are different
        // implementations; a null map equals only another null map.
        return Objects.equals(channelInfo, that.channelInfo);
    }

    @Override
    public int hashCode() {
        // Objects.hash wraps the map in a one-element array and returns 31 plus the map's hash
        // code. For a null map that element counts as 0, so the result is 31.
        return Objects.hash(channelInfo);
    }
}
