/*
 * Reply with heat-map statistics per channel. channel_info maps each channel key to a
 * ChannelDetail, which echoes the report, detection and cross types and the search date. It also
 * carries a background string, the heat map's width and height, and two integer lists for the
 * space and time heat maps. Gson fills all of it. Width, height and the space list have getters
 * only, so only parsed replies set them.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class HmStatisticsResponse implements Serializable {

    /**
     * For a Map-typed field Gson builds a LinkedTreeMap by default, which keeps the channel keys
     * in the order the JSON lists them.
     */
    @SerializedName("channel_info")
    private Map<String, ChannelDetail> channelInfo;

    public Map<String, ChannelDetail> getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(Map<String, ChannelDetail> channelInfo) {
        this.channelInfo = channelInfo;
    }

    public static class ChannelDetail implements Serializable {

        @SerializedName("report_type")
        private String reportType;
        @SerializedName("detection_type")
        private String detectionType;
        @SerializedName("cross_type")
        private String crossType;
        @SerializedName("search_date")
        private String searchDate;
        private String background;
        /**
         * Primitive ints, so a reply without these keys leaves them at 0, not null. A zero width
         * cannot be told apart from a missing one.
         */
        @SerializedName("heat_map_width")
        private int heatMapWidth;
        @SerializedName("heat_map_height")
        private int heatMapHeight;
        /**
         * Returned as parsed, with no length check. It is null when space_heat_map is absent.
         */
        @SerializedName("space_heat_map")
        private List<Integer> spaceHeatMap;
        @SerializedName("time_heat_map")
        private List<Integer> timeHeatMap;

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

        public String getBackground() {
            return background;
        }

        public void setBackground(String background) {
            this.background = background;
        }

        public int getHeatMapWidth() {
            return heatMapWidth;
        }

        public int getHeatMapHeight() {
            return heatMapHeight;
        }

        public List<Integer> getSpaceHeatMap() {
            return spaceHeatMap;
        }

        public List<Integer> getTimeHeatMap() {
            return timeHeatMap;
        }

        /**
         * timeHeatMap is the only list here with a setter, so it can be replaced after parsing
         * while spaceHeatMap cannot.
         */
        public void setTimeHeatMap(List<Integer> timeHeatMap) {
            this.timeHeatMap = timeHeatMap;
        }
    }
}
