/*
 * Model keyed by channel: channel_info maps each channel key string to a ChannelDetail with a
 * reason, report, detection and cross types, and a search date. Both levels have getters and
 * setters, so the same shape can be built for a request or read back from JSON.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Map;

public class CcStatisticsBean implements Serializable {

    /**
     * This map is null when channel_info is missing, while a JSON object with no members gives an
     * empty map.
     */
    @SerializedName("channel_info")
    private Map<String, ChannelDetail> channelInfo;

    public Map<String, ChannelDetail> getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(Map<String, ChannelDetail> channelInfo) {
        this.channelInfo = channelInfo;
    }

    /**
     * Each detail holds plain strings, unlike the ItemType objects in CcStatisticsRange's class of
     * the same name.
     */
    public static class ChannelDetail implements Serializable {

        private String reason;
        @SerializedName("report_type")
        private String reportType;
        @SerializedName("detection_type")
        private String detectionType;
        @SerializedName("cross_type")
        private String crossType;
        @SerializedName("search_date")
        private String searchDate;

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getReportType() {
            return reportType;
        }

        public void setReportType(String reportType) {
            this.reportType = reportType;
        }

        public String getDetectionType() {
            return detectionType;
        }

        public void setDetectionType(String detectionType) {
            this.detectionType = detectionType;
        }

        public String getCrossType() {
            return crossType;
        }

        public void setCrossType(String crossType) {
            this.crossType = crossType;
        }

        public String getSearchDate() {
            return searchDate;
        }

        public void setSearchDate(String searchDate) {
            this.searchDate = searchDate;
        }
    }
}
