/*
 * Holds the current values of the first AI setup page for each channel, together with the
 * statement agreement flag and a page type, as parsed by Gson from the @SerializedName keys.
 * Unlike the range beans, ChannelBean stores single values. Most of its keys also appear in
 * SetupRange1Bean.Items, which holds the limits or choices for the same key. Setters let a caller
 * change values in place. equals and hashCode cover every field at both levels, so two responses
 * are equal only when each channel entry and every value inside it match.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai.setup;

import com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfo;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

/**
 * The first AI setup page's settings per channel, and whether the user agreed to the statement.
 */
public class SetupResponse1Bean implements Serializable {
    /**
     * A plain Map type, so Gson chooses the concrete map when parsing, and setChannelInfo can swap
     * in any Map. Map.equals compares entries, so key order does not affect equality.
     */
    @SerializedName("channel_info")
    private Map<String, ChannelBean> channelInfo;
    /**
     * A boxed Boolean is null when the key is absent, which is distinct from false; unboxing a
     * null throws NullPointerException.
     */
    @SerializedName("agreed_to_agreement")
    private Boolean agreedToAgreement;
    @SerializedName("statement_file_name")
    private String statementFileName;
    /**
     * There is no getter, so this is only set by Gson or setPageType. It still takes part in
     * equals and hashCode, so two responses differing only in page type are unequal.
     */
    @SerializedName("page_type")
    private String pageType;

    public Map<String, ChannelBean> getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(Map<String, ChannelBean> channelInfo) {
        this.channelInfo = channelInfo;
    }

    public Boolean getAgreedToAgreement() {
        return agreedToAgreement;
    }

    public void setAgreedToAgreement(Boolean agreedToAgreement) {
        this.agreedToAgreement = agreedToAgreement;
    }

    public String getStatementFileName() {
        return statementFileName;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    /**
     * instanceof rather than a class check, so a subclass instance can compare equal.
     * Objects.equals treats two nulls as equal and a null against a value as unequal, and the
     * channel map delegates to ChannelBean.equals for each entry.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SetupResponse1Bean)) return false;
        SetupResponse1Bean that = (SetupResponse1Bean) o;
        return Objects.equals(channelInfo, that.channelInfo)
                && Objects.equals(agreedToAgreement, that.agreedToAgreement)
                && Objects.equals(statementFileName, that.statementFileName)
                && Objects.equals(pageType, that.pageType);
    }

    /**
     * Built from the same four fields as equals, so equal objects hash alike. Every field can
     * change, so altering one after the object is stored in a HashSet, or used as a HashMap key,
     * leaves it filed under the old hash and lookups miss it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(channelInfo, agreedToAgreement, statementFileName, pageType);
    }

    /**
     * One channel's settings.
     */
    public static class ChannelBean implements Serializable {
        /**
         * status and reason have only getters, so after parsing they change only when the JSON is
         * parsed again.
         */
        @SerializedName("status")
        private String status;
        @SerializedName("reason")
        private String reason;
        /**
         * switch is a Java keyword, hence switchX. Being Boolean, it is null when the key is
         * absent.
         */
        @SerializedName("switch")
        private Boolean switchX;
        @SerializedName("time_threshold")
        private Integer timeThreshold;
        @SerializedName("sensitivity")
        private Integer sensitivity;
        @SerializedName("iva_lines")
        private Boolean ivaLines;
        /**
         * A single integer, whereas SetupRange1Bean lists the allowed integers under the same key.
         */
        @SerializedName("target_validity")
        private Integer targetValidity;
        @SerializedName("face_enhance")
        private Boolean faceEnhance;
        @SerializedName("face_attribute")
        private Boolean faceAttribute;
        /**
         * Holds one string, where SetupRange1Bean offers an ItemsRange list of strings under the
         * same key; the same holds for apply_mode and snap_num.
         */
        @SerializedName("snap_mode")
        private String snapMode;
        @SerializedName("apply_mode")
        private String applyMode;
        @SerializedName("snap_num")
        private String snapNum;
        @SerializedName("snap_frequency")
        private Integer snapFrequency;
        @SerializedName("roll_range")
        private Integer rollRange;
        @SerializedName("pitch_range")
        private Integer pitchRange;
        @SerializedName("yaw_range")
        private Integer yawRange;
        @SerializedName("picture_quality")
        private Integer pictureQuality;
        @SerializedName("min_pixel")
        private Integer minPixel;
        @SerializedName("max_pixel")
        private Integer maxPixel;
        /**
         * Compared with the runtime object's own equals. A JSON number parsed by Gson arrives as
         * Double, so 1.0 from JSON does not equal an Integer 1 given through the setter.
         */
        @SerializedName("detection_type")
        private Object detectionType;
        @SerializedName("detection_mode")
        private String detectionMode;
        @SerializedName("tracking_link")
        private Boolean trackingLink;
        /**
         * Map.equals compares these entries through RuleInfo's own equals.
         */
        @SerializedName("rule_info")
        private Map<String, RuleInfo> ruleInfo;
        /**
         * Set only by Gson or setAiParam, with no getter, yet it is part of equals and hashCode.
         */
        @SerializedName("ai_param")
        private Boolean aiParam;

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

        public Integer getTimeThreshold() {
            return timeThreshold;
        }

        public void setTimeThreshold(Integer timeThreshold) {
            this.timeThreshold = timeThreshold;
        }

        public Integer getSensitivity() {
            return sensitivity;
        }

        public void setSensitivity(Integer sensitivity) {
            this.sensitivity = sensitivity;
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

        public Boolean getFaceEnhance() {
            return faceEnhance;
        }

        public void setFaceEnhance(Boolean faceEnhance) {
            this.faceEnhance = faceEnhance;
        }

        public Boolean getFaceAttribute() {
            return faceAttribute;
        }

        public void setFaceAttribute(Boolean faceAttribute) {
            this.faceAttribute = faceAttribute;
        }

        public String getSnapMode() {
            return snapMode;
        }

        public void setSnapMode(String snapMode) {
            this.snapMode = snapMode;
        }

        public String getApplyMode() {
            return applyMode;
        }

        public void setApplyMode(String applyMode) {
            this.applyMode = applyMode;
        }

        public String getSnapNum() {
            return snapNum;
        }

        public void setSnapNum(String snapNum) {
            this.snapNum = snapNum;
        }

        public Integer getSnapFrequency() {
            return snapFrequency;
        }

        public void setSnapFrequency(Integer snapFrequency) {
            this.snapFrequency = snapFrequency;
        }

        public Integer getRollRange() {
            return rollRange;
        }

        public void setRollRange(Integer rollRange) {
            this.rollRange = rollRange;
        }

        public Integer getPitchRange() {
            return pitchRange;
        }

        public void setPitchRange(Integer pitchRange) {
            this.pitchRange = pitchRange;
        }

        public Integer getYawRange() {
            return yawRange;
        }

        public void setYawRange(Integer yawRange) {
            this.yawRange = yawRange;
        }

        public Integer getPictureQuality() {
            return pictureQuality;
        }

        public void setPictureQuality(Integer pictureQuality) {
            this.pictureQuality = pictureQuality;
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

        public Boolean getTrackingLink() {
            return trackingLink;
        }

        public void setTrackingLink(Boolean trackingLink) {
            this.trackingLink = trackingLink;
        }

        public Map<String, RuleInfo> getRuleInfo() {
            return ruleInfo;
        }

        public void setRuleInfo(Map<String, RuleInfo> ruleInfo) {
            this.ruleInfo = ruleInfo;
        }

        public void setAiParam(Boolean aiParam) {
            this.aiParam = aiParam;
        }

        /**
         * Compares all 24 fields, so any field added later must be added here and to hashCode, or
         * it will be ignored. Boxed values compare by value, so two Integer sensitivities of 200
         * are equal even when they are distinct objects.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ChannelBean)) return false;
            ChannelBean that = (ChannelBean) o;
            return Objects.equals(status, that.status)
                    && Objects.equals(reason, that.reason)
                    && Objects.equals(switchX, that.switchX)
                    && Objects.equals(timeThreshold, that.timeThreshold)
                    && Objects.equals(sensitivity, that.sensitivity)
                    && Objects.equals(ivaLines, that.ivaLines)
                    && Objects.equals(targetValidity, that.targetValidity)
                    && Objects.equals(faceEnhance, that.faceEnhance)
                    && Objects.equals(faceAttribute, that.faceAttribute)
                    && Objects.equals(snapMode, that.snapMode)
                    && Objects.equals(applyMode, that.applyMode)
                    && Objects.equals(snapNum, that.snapNum)
                    && Objects.equals(snapFrequency, that.snapFrequency)
                    && Objects.equals(rollRange, that.rollRange)
                    && Objects.equals(pitchRange, that.pitchRange)
                    && Objects.equals(yawRange, that.yawRange)
                    && Objects.equals(pictureQuality, that.pictureQuality)
                    && Objects.equals(minPixel, that.minPixel)
                    && Objects.equals(maxPixel, that.maxPixel)
                    && Objects.equals(detectionType, that.detectionType)
                    && Objects.equals(detectionMode, that.detectionMode)
                    && Objects.equals(trackingLink, that.trackingLink)
                    && Objects.equals(ruleInfo, that.ruleInfo)
                    && Objects.equals(aiParam, that.aiParam);
        }

        /**
         * Lists the same 24 fields as equals, which keeps the equals and hashCode contract. A null
         * field contributes 0 to the hash.
         */
        @Override
        public int hashCode() {
            return Objects.hash(status, reason, switchX, timeThreshold, sensitivity, ivaLines, targetValidity, faceEnhance, faceAttribute, snapMode, applyMode, snapNum, snapFrequency, rollRange, pitchRange, yawRange, pictureQuality, minPixel, maxPixel, detectionType, detectionMode, trackingLink, ruleInfo, aiParam);
        }
    }
}
