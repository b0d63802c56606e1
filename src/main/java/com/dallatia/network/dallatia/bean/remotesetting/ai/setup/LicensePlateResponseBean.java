/*
 * Holds license plate detection settings for each channel as Gson maps them from JSON. The
 * channel_info object maps each channel's string key to a ChannelBean. Each ChannelBean carries
 * that channel's switch, enhancement levels, detection window, pixel limits, rules and snapshot
 * options. Every field is a boxed type, String or Map, so a key missing from the JSON leaves null
 * rather than zero or false. Both classes define value equality over all their fields, with
 * hashCode built from the same fields, so two settings read at different times compare equal when
 * every field matches.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai.setup;

import com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfo;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

/**
 * License plate detection settings per channel.
 */
public class LicensePlateResponseBean implements Serializable {
    /**
     * Keyed by channel string. When two beans are compared, Map.equals matches entries by key and
     * ChannelBean.equals and ignores entry order, so the same channels listed in a different order
     * still make the beans equal.
     */
    @SerializedName("channel_info")
    private Map<String, ChannelBean> channelInfo;
    /**
     * Written by setPageType and still part of equals and hashCode, but this class has no getter
     * for it.
     */
    @SerializedName("page_type")
    private String pageType;

    /**
     * Returns the stored map itself, not a copy, so edits made through it change this bean and its
     * hashCode. A bean kept in a hash-based collection must not be edited this way.
     */
    public Map<String, ChannelBean> getChannelInfo() {
        return channelInfo;
    }

    /**
     * Stores the caller's map as given, so later changes to that map show through this bean.
     */
    public void setChannelInfo(Map<String, ChannelBean> channelInfo) {
        this.channelInfo = channelInfo;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    /**
     * A null argument fails the instanceof test and returns false, and a subclass instance can
     * compare equal. The fields checked here must stay the same as those hashed below.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LicensePlateResponseBean)) return false;
        LicensePlateResponseBean that = (LicensePlateResponseBean) o;
        return Objects.equals(channelInfo, that.channelInfo)
                && Objects.equals(pageType, that.pageType);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields as equals, so equal beans hash alike; a null field
        // contributes zero.
        return Objects.hash(channelInfo, pageType);
    }

    /**
     * One channel's settings.
     */
    public static class ChannelBean implements Serializable {
        @SerializedName("status")
        private String status;
        @SerializedName("reason")
        private String reason;
        /**
         * switch is a Java keyword, so the field is named switchX and SerializedName maps it back
         * to the JSON key switch.
         */
        @SerializedName("switch")
        private Boolean switchX;
        @SerializedName("alarm_num")
        private Integer alarmNum;
        @SerializedName("day_enhance_level")
        private Integer dayEnhanceLevel;
        @SerializedName("night_enhance_level")
        private Integer nightEnhanceLevel;
        @SerializedName("detection_mode")
        private String detectionMode;
        @SerializedName("detection_type")
        private String detectionType;
        /**
         * start_time and end_time are kept as raw strings; nothing here parses them or checks that
         * the start comes before the end.
         */
        @SerializedName("start_time")
        private String startTime;
        @SerializedName("end_time")
        private String endTime;
        @SerializedName("iva_lines")
        private Boolean ivaLines;
        @SerializedName("lpd_enhance")
        private Boolean lpdEnhance;
        /**
         * max_pixel and min_pixel are independent boxed values; this class does not check that the
         * minimum is at most the maximum.
         */
        @SerializedName("max_pixel")
        private Integer maxPixel;
        @SerializedName("min_pixel")
        private Integer minPixel;
        @SerializedName("plate_detect_rule")
        private String plateDetectRule;
        /**
         * Rules keyed by string. Comparing this map relies on RuleInfo's own equals, and Java
         * serialization of a bean holding a RuleInfo that is not Serializable would throw
         * NotSerializableException.
         */
        @SerializedName("rule_info")
        private Map<String, RuleInfo> ruleInfo;
        @SerializedName("sensitivity")
        private Integer sensitivity;
        @SerializedName("snap_frequency")
        private Integer snapFrequency;
        @SerializedName("snap_mode")
        private String snapMode;
        /**
         * Kept as a String, unlike the Integer counts beside it, so its value is compared as text:
         * "1" and "01" are not equal.
         */
        @SerializedName("snap_num")
        private String snapNum;

        /**
         * status and reason have getters only; this class offers no way to set them, though both
         * still take part in equality.
         */
        public String getStatus() {
            return status;
        }

        public String getReason() {
            return reason;
        }

        public Boolean getSwitchX() {
            return switchX;
        }

        public void setSwitchX(Boolean switchX) {
            this.switchX = switchX;
        }

        public Integer getAlarmNum() {
            return alarmNum;
        }

        public void setAlarmNum(Integer alarmNum) {
            this.alarmNum = alarmNum;
        }

        public Integer getDayEnhanceLevel() {
            return dayEnhanceLevel;
        }

        public void setDayEnhanceLevel(Integer dayEnhanceLevel) {
            this.dayEnhanceLevel = dayEnhanceLevel;
        }

        public Integer getNightEnhanceLevel() {
            return nightEnhanceLevel;
        }

        public void setNightEnhanceLevel(Integer nightEnhanceLevel) {
            this.nightEnhanceLevel = nightEnhanceLevel;
        }

        public String getDetectionMode() {
            return detectionMode;
        }

        public void setDetectionMode(String detectionMode) {
            this.detectionMode = detectionMode;
        }

        public String getDetectionType() {
            return detectionType;
        }

        public void setDetectionType(String detectionType) {
            this.detectionType = detectionType;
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

        public Boolean getIvaLines() {
            return ivaLines;
        }

        public void setIvaLines(Boolean ivaLines) {
            this.ivaLines = ivaLines;
        }

        public Boolean getLpdEnhance() {
            return lpdEnhance;
        }

        public void setLpdEnhance(Boolean lpdEnhance) {
            this.lpdEnhance = lpdEnhance;
        }

        public Integer getMaxPixel() {
            return maxPixel;
        }

        public void setMaxPixel(Integer maxPixel) {
            this.maxPixel = maxPixel;
        }

        public Integer getMinPixel() {
            return minPixel;
        }

        public void setMinPixel(Integer minPixel) {
            this.minPixel = minPixel;
        }

        public String getPlateDetectRule() {
            return plateDetectRule;
        }

        public void setPlateDetectRule(String plateDetectRule) {
            this.plateDetectRule = plateDetectRule;
        }

        public Map<String, RuleInfo> getRuleInfo() {
            return ruleInfo;
        }

        public void setRuleInfo(Map<String, RuleInfo> ruleInfo) {
            this.ruleInfo = ruleInfo;
        }

        public Integer getSensitivity() {
            return sensitivity;
        }

        public void setSensitivity(Integer sensitivity) {
            this.sensitivity = sensitivity;
        }

        public Integer getSnapFrequency() {
            return snapFrequency;
        }

        public void setSnapFrequency(Integer snapFrequency) {
            this.snapFrequency = snapFrequency;
        }

        public String getSnapMode() {
            return snapMode;
        }

        public void setSnapMode(String snapMode) {
            this.snapMode = snapMode;
        }

        public String getSnapNum() {
            return snapNum;
        }

        public void setSnapNum(String snapNum) {
            this.snapNum = snapNum;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ChannelBean)) return false;
            ChannelBean that = (ChannelBean) o;
            // Compares all twenty fields with Objects.equals, so two nulls match and null against
            // a value does not. Integer and Boolean compare by value, so two separately parsed 5s
            // are equal.
            return Objects.equals(status, that.status)
                    && Objects.equals(reason, that.reason)
                    && Objects.equals(switchX, that.switchX)
                    && Objects.equals(alarmNum, that.alarmNum)
                    && Objects.equals(dayEnhanceLevel, that.dayEnhanceLevel)
                    && Objects.equals(nightEnhanceLevel, that.nightEnhanceLevel)
                    && Objects.equals(detectionMode, that.detectionMode)
                    && Objects.equals(detectionType, that.detectionType)
                    && Objects.equals(startTime, that.startTime)
                    && Objects.equals(endTime, that.endTime)
                    && Objects.equals(ivaLines, that.ivaLines)
                    && Objects.equals(lpdEnhance, that.lpdEnhance)
                    && Objects.equals(maxPixel, that.maxPixel)
                    && Objects.equals(minPixel, that.minPixel)
                    && Objects.equals(plateDetectRule, that.plateDetectRule)
                    && Objects.equals(ruleInfo, that.ruleInfo)
                    && Objects.equals(sensitivity, that.sensitivity)
                    && Objects.equals(snapFrequency, that.snapFrequency)
                    && Objects.equals(snapMode, that.snapMode)
                    && Objects.equals(snapNum, that.snapNum);
        }

        @Override
        public int hashCode() {
            // Hashes the same twenty fields in the same order as equals. A field added to one must
            // be added to the other, or equal channels could hash differently.
            return Objects.hash(status, reason, switchX, alarmNum, dayEnhanceLevel, nightEnhanceLevel, detectionMode, detectionType, startTime, endTime, ivaLines, lpdEnhance, maxPixel, minPixel, plateDetectRule, ruleInfo, sensitivity, snapFrequency, snapMode, snapNum);
        }
    }
}
