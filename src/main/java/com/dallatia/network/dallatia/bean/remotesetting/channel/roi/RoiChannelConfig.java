/*
 * Holds a channel's ROI settings as Gson-mapped beans: channel_info maps string keys to
 * ChannelInfo, each ChannelInfo holds an optional reason and up to three stream maps, and each
 * stream map sends string keys to RegionInfo with its switch, level, rect and three fps strings.
 * Every class overrides equals and hashCode field by field, so two trees compare by value down to
 * each rect's four numbers. The fields are Strings, Booleans, Integers, LinkedHashMaps and these
 * Serializable classes, so a whole tree can go through Java serialization.
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.roi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Objects;

public class RoiChannelConfig implements Serializable {

    /**
     * The field name differs from the JSON key "channel_info". The LinkedHashMap keeps Gson's
     * parse order, so iterating it follows the key order of the reply.
     */
    @SerializedName("channel_info")
    private LinkedHashMap<String, ChannelInfo> channelInfoMap;

    @Override
    public boolean equals(Object o) {
        // The getClass comparison makes a subclass instance never equal to this class; comparing
        // an object with itself still returns true through the field check.
        if (o == null || getClass() != o.getClass()) return false;
        RoiChannelConfig that = (RoiChannelConfig) o;
        // Map equality ignores order, so maps {"1": a, "2": b} and {"2": b, "1": a} with equal
        // values make two configs equal even though they iterate differently.
        return Objects.equals(channelInfoMap, that.channelInfoMap);
    }

    public LinkedHashMap<String, ChannelInfo> getChannelInfoMap() {
        return channelInfoMap;
    }


    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for a null map, matching equals, under which two configs with
        // null maps are equal.
        return Objects.hashCode(channelInfoMap);
    }

    public void setChannelInfoMap(LinkedHashMap<String, ChannelInfo> map) {
        this.channelInfoMap = map;
    }

    /**
     * Four boxed Integers; any of them is null when its key is absent.
     */
    public static class RegionRectInfo implements Serializable {

        @SerializedName("height")
        private Integer height;

        @SerializedName("left")
        private Integer left;

        @SerializedName("top")
        private Integer top;

        @SerializedName("width")
        private Integer width;

        public Integer getHeight() {
            return height;
        }

        public Integer getLeft() {
            return left;
        }

        public Integer getTop() {
            return top;
        }

        public Integer getWidth() {
            return width;
        }

        public void setHeight(Integer height) {
            this.height = height;
        }

        public void setLeft(Integer left) {
            this.left = left;
        }

        public void setTop(Integer top) {
            this.top = top;
        }

        public void setWidth(Integer width) {
            this.width = width;
        }

        @Override
        public boolean equals(Object o) {
            if (o == null || getClass() != o.getClass()) return false;
            RegionRectInfo that = (RegionRectInfo) o;
            // Objects.equals treats two nulls as equal, so two rects that both lack "width" still
            // match if the other three values agree.
            return Objects.equals(left, that.left) && Objects.equals(top, that.top) && Objects.equals(width, that.width) && Objects.equals(height, that.height);
        }


        @Override
        public int hashCode() {
            // Uses the same four fields as equals; a field added to one of the two methods must be
            // added to the other, or equal rects could hash differently.
            return Objects.hash(left, top, width, height);
        }
    }


    /**
     * Per-region settings inside a stream map; all six fields are boxed or String and stay null
     * when their keys are absent.
     */
    public static class RegionInfo implements Serializable {
        /**
         * Boxed, so null (key absent) is a third state that equals keeps apart from false.
         */
        @SerializedName("roi_switch")
        private Boolean roiSwitch;

        @SerializedName("roi_level")
        private String roiLevel;

        @SerializedName("rect")
        private RegionRectInfo rect;

        /**
         * Frame rates are kept as text and compared as text, so "25" and "25.0" count as different
         * values in equals.
         */
        @SerializedName("main_non_roi_fps")
        private String mainNonRoiFps;

        @SerializedName("sub_non_roi_fps")
        private String subNonRoiFps;

        @SerializedName("mobile_non_roi_fps")
        private String mobileNonRoiFps;

        @Override
        public boolean equals(Object o) {
            if (o == null || getClass() != o.getClass()) return false;
            RegionInfo that = (RegionInfo) o;
            // The rect is compared through RegionRectInfo.equals, so two regions match only when
            // their rect values match as well.
            return Objects.equals(roiSwitch, that.roiSwitch) && Objects.equals(roiLevel, that.roiLevel) && Objects.equals(rect, that.rect) && Objects.equals(mainNonRoiFps, that.mainNonRoiFps) && Objects.equals(subNonRoiFps, that.subNonRoiFps) && Objects.equals(mobileNonRoiFps, that.mobileNonRoiFps);
        }

        public String getMainNonRoiFps() {
            return mainNonRoiFps;
        }

        public String getMobileNonRoiFps() {
            return mobileNonRoiFps;
        }


        public RegionRectInfo getRect() {
            return rect;
        }

        public String getRoiLevel() {
            return roiLevel;
        }

        public Boolean getRoiSwitch() {
            return roiSwitch;
        }

        public String getSubNonRoiFps() {
            return subNonRoiFps;
        }

        @Override
        public int hashCode() {
            return Objects.hash(roiSwitch, roiLevel, rect, mainNonRoiFps, subNonRoiFps, mobileNonRoiFps);
        }

        public void setMainNonRoiFps(String mainNonRoiFps) {
            this.mainNonRoiFps = mainNonRoiFps;
        }

        public void setMobileNonRoiFps(String mobileNonRoiFps) {
            this.mobileNonRoiFps = mobileNonRoiFps;
        }

        public void setRect(RegionRectInfo rect) {
            this.rect = rect;
        }

        public void setRoiLevel(String roiLevel) {
            this.roiLevel = roiLevel;
        }

        public void setRoiSwitch(Boolean roiSwitch) {
            this.roiSwitch = roiSwitch;
        }

        public void setSubNonRoiFps(String subNonRoiFps) {
            this.subNonRoiFps = subNonRoiFps;
        }
    }

    /**
     * Per-channel entry; reason and the three stream maps are read straight from the JSON.
     */
    public static class ChannelInfo implements Serializable {

        @SerializedName("reason")
        private String reason;

        @SerializedName("main_stream_info")
        private LinkedHashMap<String, RegionInfo> mainStreamInfo;

        @SerializedName("sub_stream_info")
        private LinkedHashMap<String, RegionInfo> subStreamInfo;

        @SerializedName("mobile_stream_info")
        private LinkedHashMap<String, RegionInfo> mobileStreamInfo;


        @Override
        public boolean equals(Object o) {
            if (o == null || getClass() != o.getClass()) return false;
            ChannelInfo that = (ChannelInfo) o;
            // The three stream maps are compared as maps, so the order of their keys does not
            // affect the result.
            return Objects.equals(reason, that.reason) && Objects.equals(mainStreamInfo, that.mainStreamInfo) && Objects.equals(subStreamInfo, that.subStreamInfo) && Objects.equals(mobileStreamInfo, that.mobileStreamInfo);
        }

        public LinkedHashMap<String, RegionInfo> getMainStreamInfo() {
            return mainStreamInfo;
        }

        public LinkedHashMap<String, RegionInfo> getMobileStreamInfo() {
            return mobileStreamInfo;
        }

        public String getReason() {
            return reason;
        }

        public LinkedHashMap<String, RegionInfo> getSubStreamInfo() {
            return subStreamInfo;
        }

        @Override
        public int hashCode() {
            return Objects.hash(reason, mainStreamInfo, subStreamInfo, mobileStreamInfo);
        }

        /**
         * True only when reason is null and at least one stream map is non-null. Examples: reason
         * "x" gives false whatever the maps hold; reason null with all three maps null gives
         * false; reason null with an empty mainStreamInfo gives true, because only null is
         * checked, not emptiness.
         */
        public boolean isValid() {
            return reason == null && (mainStreamInfo != null || subStreamInfo != null || mobileStreamInfo != null);
        }

        public void setMainStreamInfo(LinkedHashMap<String, RegionInfo> mainStreamInfo) {
            this.mainStreamInfo = mainStreamInfo;
        }

        public void setMobileStreamInfo(LinkedHashMap<String, RegionInfo> mobileStreamInfo) {
            this.mobileStreamInfo = mobileStreamInfo;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setSubStreamInfo(LinkedHashMap<String, RegionInfo> subStreamInfo) {
            this.subStreamInfo = subStreamInfo;
        }
    }
}
