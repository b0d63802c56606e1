/*
 * Range model built from nested type and items pairs. ChannelInfo maps string keys to
 * ChannelObjectType, which wraps one ChannelDetail. That detail's report, detection and cross
 * fields are ItemType pairs of a type string and a string list. Gson reads the whole tree from
 * channel_info as nested objects, and every level has getters and setters.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class CcStatisticsRange implements Serializable {

    /**
     * Here this is a single object, unlike the channel_info map in CcStatisticsBean; the keyed map
     * sits one level down in ChannelInfo.items.
     */
    @SerializedName("channel_info")
    private ChannelInfo channelInfo;

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(ChannelInfo channelInfo) {
        this.channelInfo = channelInfo;
    }

    public static class ChannelInfo implements Serializable {

        private String type;
        /**
         * The keys are the member names of the JSON object, and the map is null if items is
         * absent.
         */
        private Map<String, ChannelObjectType> items;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Map<String, ChannelObjectType> getItems() {
            return items;
        }

        public void setItems(Map<String, ChannelObjectType> items) {
            this.items = items;
        }
    }

    public static class ChannelObjectType implements Serializable {

        private String type;
        /**
         * Despite the plural name, this holds a single ChannelDetail object, not a collection.
         */
        private ChannelDetail items;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public ChannelDetail getItems() {
            return items;
        }

        public void setItems(ChannelDetail items) {
            this.items = items;
        }
    }

    /**
     * This is a separate class from CcStatisticsBean.ChannelDetail: its three types are ItemType
     * objects and it has no search date, so the two cannot be swapped.
     */
    public static class ChannelDetail implements Serializable {

        private String reason;
        @SerializedName("report_type")
        private ItemType reportType;
        @SerializedName("detection_type")
        private ItemType detectionType;
        @SerializedName("cross_type")
        private ItemType crossType;

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public ItemType getReportType() {
            return reportType;
        }

        public void setReportType(ItemType reportType) {
            this.reportType = reportType;
        }

        public ItemType getDetectionType() {
            return detectionType;
        }

        public void setDetectionType(ItemType detectionType) {
            this.detectionType = detectionType;
        }

        public ItemType getCrossType() {
            return crossType;
        }

        public void setCrossType(ItemType crossType) {
            this.crossType = crossType;
        }
    }

    /**
     * Leaf of the range tree: a type string with a list of string values, both keyed by field
     * name.
     */
    public static class ItemType implements Serializable {

        private String type;
        /**
         * This is null when absent from the JSON, while an empty JSON array gives an empty list.
         */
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
}
