/*
 * Holds recording settings per channel in both directions: Gson fills channel_info from a reply,
 * and the setters let the same tree be edited and written back, with page_type set only from Java
 * since it has no getter. Each ChannelBean keeps status and reason, which are read-only here, next
 * to the editable settings. Both classes compare by value over every field using instanceof, so
 * subclass instances can compare equal to base ones.
 */
package com.dallatia.network.dallatia.bean.remotesetting.record.record;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Recording settings per channel (/API/RecordConfig/RecordSetting/Get and Set).
 */
public class RecordSettingResponseBean implements Serializable {
    @SerializedName("channel_info")
    private Map<String, ChannelBean> channelInfo;
    /**
     * Only a setter exists; a value set here is included when Gson writes the bean, and a null one
     * is left out by default.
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof rather than getClass means a subclass instance with the same fields passes
        // this check; a null o fails it, since instanceof is false for null.
        if (!(o instanceof RecordSettingResponseBean)) return false;
        RecordSettingResponseBean that = (RecordSettingResponseBean) o;
        return Objects.equals(channelInfo, that.channelInfo)
                && Objects.equals(pageType, that.pageType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(channelInfo, pageType);
    }

    /**
     * One channel's recording settings.
     */
    public static class ChannelBean implements Serializable {
        /**
         * status and reason have getters only, so they come from a reply and cannot be changed
         * through this class.
         */
        @SerializedName("status")
        private String status;
        @SerializedName("reason")
        private String reason;
        @SerializedName("stream_mode")
        private String streamMode;
        /**
         * The switches are Boolean wrappers, so null means the key was absent and is distinct from
         * false; unboxing one into a boolean, as in if (bean.getRecordSwitch()), throws
         * NullPointerException when it is null.
         */
        @SerializedName("record_switch")
        private Boolean recordSwitch;
        @SerializedName("prerecord")
        private Boolean prerecord;
        @SerializedName("manual_record")
        private Boolean manualRecord;
        @SerializedName("net_break_record")
        private Boolean netBreakRecord;
        @SerializedName("anr_switch")
        private Boolean anrSwitch;
        @SerializedName("preview_policy")
        private String previewPolicy;
        @SerializedName("resolution_mode")
        private String resolutionMode;
        /**
         * Typed String here, while RecordSettingRangeBean declares the same key as Object, so the
         * two beans read copy_ch differently.
         */
        @SerializedName("copy_ch")
        private String copyCh;

        public String getStatus() {
            return status;
        }

        public String getReason() {
            return reason;
        }

        public String getStreamMode() {
            return streamMode;
        }

        public void setStreamMode(String streamMode) {
            this.streamMode = streamMode;
        }

        public Boolean getRecordSwitch() {
            return recordSwitch;
        }

        public void setRecordSwitch(Boolean recordSwitch) {
            this.recordSwitch = recordSwitch;
        }

        public Boolean getPrerecord() {
            return prerecord;
        }

        public void setPrerecord(Boolean prerecord) {
            this.prerecord = prerecord;
        }

        public Boolean getManualRecord() {
            return manualRecord;
        }

        public void setManualRecord(Boolean manualRecord) {
            this.manualRecord = manualRecord;
        }

        public Boolean getNetBreakRecord() {
            return netBreakRecord;
        }

        public void setNetBreakRecord(Boolean netBreakRecord) {
            this.netBreakRecord = netBreakRecord;
        }

        public Boolean getAnrSwitch() {
            return anrSwitch;
        }

        public void setAnrSwitch(Boolean anrSwitch) {
            this.anrSwitch = anrSwitch;
        }

        public String getPreviewPolicy() {
            return previewPolicy;
        }

        public void setPreviewPolicy(String previewPolicy) {
            this.previewPolicy = previewPolicy;
        }

        public String getResolutionMode() {
            return resolutionMode;
        }

        public void setResolutionMode(String resolutionMode) {
            this.resolutionMode = resolutionMode;
        }

        public String getCopyCh() {
            return copyCh;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ChannelBean)) return false;
            ChannelBean that = (ChannelBean) o;
            // Equal only when all eleven fields match, two nulls counting as a match, so a copy
            // that changed just one switch from true to false is not equal to the original.
            return Objects.equals(status, that.status)
                    && Objects.equals(reason, that.reason)
                    && Objects.equals(streamMode, that.streamMode)
                    && Objects.equals(recordSwitch, that.recordSwitch)
                    && Objects.equals(prerecord, that.prerecord)
                    && Objects.equals(manualRecord, that.manualRecord)
                    && Objects.equals(netBreakRecord, that.netBreakRecord)
                    && Objects.equals(anrSwitch, that.anrSwitch)
                    && Objects.equals(previewPolicy, that.previewPolicy)
                    && Objects.equals(resolutionMode, that.resolutionMode)
                    && Objects.equals(copyCh, that.copyCh);
        }

        @Override
        public int hashCode() {
            // Hashes the same eleven fields that equals compares, so equal beans land in the same
            // hash bucket.
            return Objects.hash(status, reason, streamMode, recordSwitch, prerecord, manualRecord, netBreakRecord, anrSwitch, previewPolicy, resolutionMode, copyCh);
        }
    }
}
