/*
 * Holds, per channel, the AI setup values that Gson reads from and writes to JSON, with every JSON
 * key fixed by @SerializedName so Java names can differ from the wire names. The outer bean maps a
 * channel key to a ChannelBean, and each ChannelBean may carry a nested FireDetection. Equality
 * flows down this tree: the outer equals compares the maps, Map.equals compares each ChannelBean,
 * and ChannelBean.equals compares its FireDetection. Every value field is a boxed or reference
 * type, so a key missing from the JSON stays null rather than becoming false or 0. Java
 * serialization of the whole tree also needs the RuleInfo values and whatever detectionType holds
 * to be serializable.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai.setup;

import com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfo;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The second AI setup page's settings per channel.
 */
public class SetupResponse2Bean implements Serializable {
    /**
     * Keys are the channel keys as they appear in the JSON object. The getter and setter hand over
     * the map itself, so changes a caller makes to it show up in this bean and in its equals and
     * hashCode.
     */
    @SerializedName("channel_info")
    private Map<String, ChannelBean> channelInfo;
    /**
     * There is a setter but no getter for this value, yet it counts in equals and hashCode, so two
     * beans with the same channel map but different page types are unequal.
     */
    @SerializedName("page_type")
    private String pageType;

    public Map<String, ChannelBean> getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(Map<String, ChannelBean> channelInfo) {
        this.channelInfo = channelInfo;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    /**
     * Uses instanceof, so an instance of a subclass can equal this one when both fields match.
     * Objects.equals treats two nulls as equal, so two freshly created beans are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SetupResponse2Bean)) return false;
        SetupResponse2Bean that = (SetupResponse2Bean) o;
        return Objects.equals(channelInfo, that.channelInfo)
                && Objects.equals(pageType, that.pageType);
    }

    /**
     * Hashes the same two fields that equals compares, so equal beans get equal hashes; with both
     * fields null, Objects.hash gives 31 * (31 * 1 + 0) + 0 = 961. A setter call changes the hash,
     * so a bean must not be mutated while it is a key in a hash-based collection.
     */
    @Override
    public int hashCode() {
        return Objects.hash(channelInfo, pageType);
    }

    /**
     * One channel's settings.
     */
    public static class ChannelBean implements Serializable {
        /**
         * status, reason, fireDetection and copyCh have getters but no setters, so their values
         * come from the parsed JSON.
         */
        @SerializedName("status")
        private String status;
        @SerializedName("reason")
        private String reason;
        @SerializedName("switch")
        private Boolean switchX;
        /**
         * This is null when the JSON lacks fire_detection, so callers check it before reading its
         * switch or sensitivity.
         */
        @SerializedName("fire_detection")
        private FireDetection fireDetection;
        /**
         * This is an Integer rather than an int, so an absent key reads as null; unboxing it into
         * an int while it is null throws NullPointerException.
         */
        @SerializedName("sensitivity")
        private Integer sensitivity;
        @SerializedName("sensitivity_ex")
        private Integer sensitivityEx;
        @SerializedName("snap_frequency")
        private Integer snapFrequency;
        @SerializedName("snap_mode")
        private String snapMode;
        /**
         * Held as a String, so equals compares it as text: "1" and "01" count as different values.
         */
        @SerializedName("snap_num")
        private String snapNum;
        @SerializedName("iva_lines")
        private Boolean ivaLines;
        @SerializedName("target_validity")
        private Integer targetValidity;
        @SerializedName("tracking_link")
        private Boolean trackingLink;
        @SerializedName("min_pixel")
        private Integer minPixel;
        @SerializedName("max_pixel")
        private Integer maxPixel;
        @SerializedName("max_detection_num")
        private Integer maxDetectionNum;
        @SerializedName("max_pro_time")
        private Integer maxProTime;
        @SerializedName("detection_range")
        private String detectionRange;
        @SerializedName("type")
        private String type;
        @SerializedName("alarm_num")
        private Integer alarmNum;
        @SerializedName("start_time")
        private String startTime;
        @SerializedName("end_time")
        private String endTime;
        @SerializedName("level")
        private String level;
        /**
         * Typed as Object so any JSON shape fits; what Gson builds here follows the JSON value (a
         * map for an object, a list for an array, and so on). Callers must check the runtime type
         * before casting, and equals compares whatever structure was built.
         */
        @SerializedName("detection_type")
        private Object detectionType;
        @SerializedName("detection_mode")
        private String detectionMode;
        /**
         * Map.equals compares values with their own equals, so whether two ChannelBeans match here
         * depends on how RuleInfo defines equality.
         */
        @SerializedName("rule_info")
        private Map<String, RuleInfo> ruleInfo;
        @SerializedName("auto_reset_switch")
        private Boolean autoResetSwitch;
        @SerializedName("auto_reset_time")
        private String autoResetTime;
        @SerializedName("reset_count")
        private Boolean resetCount;
        @SerializedName("copy_ch")
        private String copyCh;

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

        public FireDetection getFireDetection() {
            return fireDetection;
        }

        public Integer getSensitivity() {
            return sensitivity;
        }

        public void setSensitivity(Integer sensitivity) {
            this.sensitivity = sensitivity;
        }

        public Integer getSensitivityEx() {
            return sensitivityEx;
        }

        public void setSensitivityEx(Integer sensitivityEx) {
            this.sensitivityEx = sensitivityEx;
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

        public Boolean getIvaLines() {
            return ivaLines;
        }

        public void setIvaLines(Boolean ivaLines) {
            this.ivaLines = ivaLines;
        }

        public Integer getTargetValidity() {
            return targetValidity;
        }

        public void setTargetValidity(Integer targetValidity) {
            this.targetValidity = targetValidity;
        }

        public Boolean getTrackingLink() {
            return trackingLink;
        }

        public void setTrackingLink(Boolean trackingLink) {
            this.trackingLink = trackingLink;
        }

        public Integer getMinPixel() {
            return minPixel;
        }

        public void setMinPixel(Integer minPixel) {
            this.minPixel = minPixel;
        }

        public Integer getMaxPixel() {
            return maxPixel;
        }

        public void setMaxPixel(Integer maxPixel) {
            this.maxPixel = maxPixel;
        }

        public Integer getMaxDetectionNum() {
            return maxDetectionNum;
        }

        public void setMaxDetectionNum(Integer maxDetectionNum) {
            this.maxDetectionNum = maxDetectionNum;
        }

        public Integer getMaxProTime() {
            return maxProTime;
        }

        public void setMaxProTime(Integer maxProTime) {
            this.maxProTime = maxProTime;
        }

        public String getDetectionRange() {
            return detectionRange;
        }

        public void setDetectionRange(String detectionRange) {
            this.detectionRange = detectionRange;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Integer getAlarmNum() {
            return alarmNum;
        }

        public void setAlarmNum(Integer alarmNum) {
            this.alarmNum = alarmNum;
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

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public Object getDetectionType() {
            return detectionType;
        }

        public void setDetectionType(Object detectionType) {
            this.detectionType = detectionType;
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

        public Boolean getAutoResetSwitch() {
            return autoResetSwitch;
        }

        public void setAutoResetSwitch(Boolean autoResetSwitch) {
            this.autoResetSwitch = autoResetSwitch;
        }

        public String getAutoResetTime() {
            return autoResetTime;
        }

        public void setAutoResetTime(String autoResetTime) {
            this.autoResetTime = autoResetTime;
        }

        public Boolean getResetCount() {
            return resetCount;
        }

        public void setResetCount(Boolean resetCount) {
            this.resetCount = resetCount;
        }

        public String getCopyCh() {
            return copyCh;
        }

        /**
         * Compares every field, the read-only ones included, through Objects.equals, so null on
         * both sides counts as a match and null on one side as a mismatch; the && chain stops at
         * the first field that differs.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ChannelBean)) return false;
            ChannelBean that = (ChannelBean) o;
            return Objects.equals(status, that.status)
                    && Objects.equals(reason, that.reason)
                    && Objects.equals(switchX, that.switchX)
                    && Objects.equals(fireDetection, that.fireDetection)
                    && Objects.equals(sensitivity, that.sensitivity)
                    && Objects.equals(sensitivityEx, that.sensitivityEx)
                    && Objects.equals(snapFrequency, that.snapFrequency)
                    && Objects.equals(snapMode, that.snapMode)
                    && Objects.equals(snapNum, that.snapNum)
                    && Objects.equals(ivaLines, that.ivaLines)
                    && Objects.equals(targetValidity, that.targetValidity)
                    && Objects.equals(trackingLink, that.trackingLink)
                    && Objects.equals(minPixel, that.minPixel)
                    && Objects.equals(maxPixel, that.maxPixel)
                    && Objects.equals(maxDetectionNum, that.maxDetectionNum)
                    && Objects.equals(maxProTime, that.maxProTime)
                    && Objects.equals(detectionRange, that.detectionRange)
                    && Objects.equals(type, that.type)
                    && Objects.equals(alarmNum, that.alarmNum)
                    && Objects.equals(startTime, that.startTime)
                    && Objects.equals(endTime, that.endTime)
                    && Objects.equals(level, that.level)
                    && Objects.equals(detectionType, that.detectionType)
                    && Objects.equals(detectionMode, that.detectionMode)
                    && Objects.equals(ruleInfo, that.ruleInfo)
                    && Objects.equals(autoResetSwitch, that.autoResetSwitch)
                    && Objects.equals(autoResetTime, that.autoResetTime)
                    && Objects.equals(resetCount, that.resetCount)
                    && Objects.equals(copyCh, that.copyCh);
        }

        /**
         * Hashes exactly the fields that equals compares. Keep both lists in step when adding a
         * field: a field added to hashCode alone would give equal channels different hashes.
         */
        @Override
        public int hashCode() {
            return Objects.hash(status, reason, switchX, fireDetection, sensitivity, sensitivityEx, snapFrequency, snapMode, snapNum, ivaLines, targetValidity, trackingLink, minPixel, maxPixel, maxDetectionNum, maxProTime, detectionRange, type, alarmNum, startTime, endTime, level, detectionType, detectionMode, ruleInfo, autoResetSwitch, autoResetTime, resetCount, copyCh);
        }

        /**
         * Fire detection: on or off, and its sensitivity.
         */
        public static class FireDetection implements Serializable {
            /**
             * This sensitivity is separate from ChannelBean's own sensitivity, because it is read
             * from inside the fire_detection object.
             */
            @SerializedName("switch")
            private Boolean switchX;
            @SerializedName("sensitivity")
            private Integer sensitivity;

            public Boolean getSwitchX() {
                return switchX;
            }

            public void setSwitchX(Boolean switchX) {
                this.switchX = switchX;
            }

            public Integer getSensitivity() {
                return sensitivity;
            }

            public void setSensitivity(Integer sensitivity) {
                this.sensitivity = sensitivity;
            }

            /**
             * It is reached from ChannelBean.equals through Objects.equals, which calls it only
             * when this channel's fireDetection is non-null; instanceof again lets subclass
             * instances match.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof FireDetection)) return false;
                FireDetection that = (FireDetection) o;
                return Objects.equals(switchX, that.switchX)
                        && Objects.equals(sensitivity, that.sensitivity);
            }

            /**
             * Two-field hash matching equals; with both fields null it is 961, the same as an
             * empty outer bean, which is allowed because hashes need not be unique.
             */
            @Override
            public int hashCode() {
                return Objects.hash(switchX, sensitivity);
            }
        }
    }
}
