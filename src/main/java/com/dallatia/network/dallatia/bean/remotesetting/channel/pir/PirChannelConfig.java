/*
 * Parse target for a device's per-channel detection settings, keyed by channel key, where each
 * ChannelInfo holds switches, sensitivity, a region grid with its column and row counts, and a
 * list of detect-area points. Equality works field by field rather than through JSON text:
 * PirChannelConfig defers to Map.equals, ChannelInfo compares its nine fields, and Point compares
 * its two coordinates. This lets an edited copy be checked against the loaded one without caring
 * about map entry order, since Map.equals ignores order.
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.pir;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class PirChannelConfig implements Serializable {

    /**
     * Map.equals compares entries by key and by ChannelInfo.equals, ignoring iteration order; a
     * null map equals only another null map.
     */
    @SerializedName("channel_info")
    private Map<String, ChannelInfo> channelInfoMap;

    public Map<String, ChannelInfo> getChannelInfoMap() {
        return channelInfoMap;
    }

    public static class ChannelInfo implements Serializable {

        private Boolean enable;
        private Integer sensitivity;
        @SerializedName("light_linkage")
        private Boolean lightLinkage;
        @SerializedName("copy_ch")
        private String copyChFlag;
        private String reason;
        @SerializedName("region_setting")
        /** The view model reads it as the grid of cells (List<Integer>); the repository stores the list the editor hands back. */
        private List<Integer> regionSetting;
        /**
         * mb_col and mb_row are primitive ints with no setters, so a reply without these keys
         * reads 0 and the values can only come from parsing.
         */
        @SerializedName("mb_col")
        private int mbCol;
        @SerializedName("mb_row")
        private int mbRow;
        /**
         * Each element is a Point read from an object with x and y keys; the field is null when
         * detect_area is absent.
         */
        @SerializedName("detect_area")
        private List<Point> detectArea;

        public Boolean isEnable() {
            return enable;
        }

        public Boolean getEnable() {
            return enable;
        }

        public void setEnable(Boolean enable) {
            this.enable = enable;
        }

        public Integer getSensitivity() {
            return sensitivity;
        }

        public void setSensitivity(Integer sensitivity) {
            this.sensitivity = sensitivity;
        }

        public Boolean isLightLinkage() {
            return lightLinkage;
        }

        public Boolean getLightLinkage() {
            return lightLinkage;
        }

        public void setLightLinkage(Boolean lightLinkage) {
            this.lightLinkage = lightLinkage;
        }

        public String getCopyChFlag() {
            return copyChFlag;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        /**
         * The raw List in getter and setter lets any list in without checking element types, so
         * callers must pass Integer elements; a list holding, say, Long 1 instead of Integer 1
         * makes equals report a difference and fails with ClassCastException where an element is
         * read as Integer.
         */
        public List getRegionSetting() {
            return regionSetting;
        }

        public void setRegionSetting(List regionSetting) {
            this.regionSetting = regionSetting;
        }

        public int getMbCol() {
            return mbCol;
        }

        public int getMbRow() {
            return mbRow;
        }

        public List<Point> getDetectArea() {
            return detectArea;
        }

        public void setDetectArea(List<Point> detectArea) {
            this.detectArea = detectArea;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ChannelInfo that = (ChannelInfo) o;
            // Objects.equals treats two nulls as equal and autoboxes mbCol and mbRow; detectArea
            // compares in list order through Point.equals, so the same points in another order
            // count as a change.
            return Objects.equals(enable, that.enable) &&
                    Objects.equals(sensitivity, that.sensitivity) &&
                    Objects.equals(lightLinkage, that.lightLinkage) &&
                    Objects.equals(copyChFlag, that.copyChFlag) &&
                    Objects.equals(reason, that.reason) &&
                    Objects.equals(regionSetting, that.regionSetting) &&
                    Objects.equals(mbCol, that.mbCol) &&
                    Objects.equals(mbRow, that.mbRow) &&
                    Objects.equals(detectArea, that.detectArea);
        }

        @Override
        public int hashCode() {
            // Hashes the same nine fields that equals compares, so equal ChannelInfo objects hash
            // alike.
            return Objects.hash(enable, sensitivity, lightLinkage, copyChFlag, reason, regionSetting, mbCol, mbRow, detectArea);
        }
    }

    public static class Point implements Serializable {

        private int x;
        private int y;

        /**
         * The no-argument constructor lets Gson create Point through it, leaving 0 for any
         * coordinate missing from the JSON.
         */
        public Point() {
        }

        public Point(int x, int y) {
            this.x = x;
            this.y = y;
        }

        public int getX() {
            return x;
        }

        public void setX(int x) {
            this.x = x;
        }

        public int getY() {
            return y;
        }

        public void setY(int y) {
            this.y = y;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Point that = (Point) o;
            return Objects.equals(x, that.x) &&
                    Objects.equals(y, that.y);
        }

        @Override
        public int hashCode() {
            return Objects.hash(x, y);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PirChannelConfig that = (PirChannelConfig) o;
        return Objects.equals(channelInfoMap, that.channelInfoMap);
    }

    @Override
    public int hashCode() {
        return Objects.hash(channelInfoMap);
    }
}
