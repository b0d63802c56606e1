/*
 * Describes, as Gson-mapped beans, the value lists and bounds that go with the ROI settings in
 * RoiChannelConfig. The path runs channel_info, then a map of ChannelInfoItemsInfo, then a map of
 * StreamInfo, then a map of RegionInfo, whose single RegionItem holds one descriptor per key of
 * RoiChannelConfig.RegionInfo. Each level repeats a "type" string plus an "items" value.
 * roi_switch carries only a type, roi_level and the three fps keys carry string lists, and rect
 * carries min/max bounds for each of its four edges.
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.roi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * The field channelRangeInfo is filled from the JSON key "channel_info", so a search for
 * channelInfo in this class will not find it.
 */
public class RoiChannelConfigRange {

    @SerializedName("channel_max")
    private Integer channelMax;

    @SerializedName("channel_info")
    private ChannelRangeInfo channelRangeInfo;

    public Integer getChannelMax() {
        return channelMax;
    }


    public ChannelRangeInfo getChannelRangeInfo() {
        return channelRangeInfo;
    }

    public void setChannelMax(Integer channelMax) {
        this.channelMax = channelMax;
    }

    public void setChannelRangeInfo(ChannelRangeInfo channelRangeInfo) {
        this.channelRangeInfo = channelRangeInfo;
    }

    public static class ChannelRangeInfo implements Serializable {

        @SerializedName("type")
        private String type;

        /**
         * Keeps keys in parse order; each value adds one more level of keyed maps underneath.
         */
        @SerializedName("items")
        private LinkedHashMap<String, ChannelInfoItemsInfo> items;


        public LinkedHashMap<String, ChannelInfoItemsInfo> getItems() {
            return items;
        }


        public String getType() {
            return type;
        }

        public void setItems(LinkedHashMap<String, ChannelInfoItemsInfo> items) {
            this.items = items;
        }

        public void setType(String type) {
            this.type = type;
        }

    }

    /**
     * Integer bounds plus a type string for one number; min and max stay null when absent.
     */
    public static class MinMaxTypeItem implements Serializable {
        @SerializedName("type")
        private String type;

        @SerializedName("min")
        private Integer min;

        @SerializedName("max")
        private Integer max;

    }

    /**
     * One bounds object per edge, under the same four keys as RoiChannelConfig.RegionRectInfo.
     */
    public static class RectTypeItem implements Serializable {
        @SerializedName("left")
        private MinMaxTypeItem left;

        @SerializedName("width")
        private MinMaxTypeItem width;

        @SerializedName("top")
        private MinMaxTypeItem top;

        @SerializedName("height")
        private MinMaxTypeItem height;

    }

    /**
     * Wraps the four-edge bounds in the same type-plus-items pattern used by the other levels.
     */
    public static class RectTypeInfo implements Serializable {
        @SerializedName("type")
        private String type;

        @SerializedName("items")
        private RectTypeItem items;

    }


    /**
     * Same shape as TypeItemInfo but a separate type, read from roi_level.
     */
    public static class LevelTypeInfo implements Serializable {
        @SerializedName("type")
        private String type;

        @SerializedName("items")
        private List<String> items;

        public List<String> getItems() {
            return items;
        }


        public String getType() {
            return type;
        }

        public void setItems(List<String> items) {
            this.items = items;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Used for all three non-ROI fps keys; the items are strings, matching how RoiChannelConfig
     * stores fps values.
     */
    public static class TypeItemInfo implements Serializable {
        @SerializedName("type")
        private String type;

        @SerializedName("items")
        private List<String> items;

        public List<String> getItems() {
            return items;
        }


        public String getType() {
            return type;
        }

        public void setItems(List<String> items) {
            this.items = items;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Only a type string is read for roi_switch; no value list is carried.
     */
    public static class TypeInfo implements Serializable {
        @SerializedName("type")
        private String type;

    }


    /**
     * One descriptor per key of RoiChannelConfig.RegionInfo; any key absent from the JSON leaves
     * its field null.
     */
    public static class RegionItem implements Serializable {
        @SerializedName("roi_switch")
        private TypeInfo roiSwitch;

        @SerializedName("roi_level")
        private LevelTypeInfo roiLevel;

        @SerializedName("main_non_roi_fps")
        private TypeItemInfo mainNonRoiFps;

        @SerializedName("sub_non_roi_fps")
        private TypeItemInfo subNonRoiFps;

        @SerializedName("mobile_non_roi_fps")
        private TypeItemInfo mobileNonRoiFps;

        @SerializedName("rect")
        private RectTypeInfo rect;

        public TypeItemInfo getMainNonRoiFps() {
            return mainNonRoiFps;
        }

        public TypeItemInfo getMobileNonRoiFps() {
            return mobileNonRoiFps;
        }


        public RectTypeInfo getRect() {
            return rect;
        }

        public LevelTypeInfo getRoiLevel() {
            return roiLevel;
        }

        public TypeInfo getRoiSwitch() {
            return roiSwitch;
        }

        public TypeItemInfo getSubNonRoiFps() {
            return subNonRoiFps;
        }

        public void setMainNonRoiFps(TypeItemInfo mainNonRoiFps) {
            this.mainNonRoiFps = mainNonRoiFps;
        }

        public void setMobileNonRoiFps(TypeItemInfo mobileNonRoiFps) {
            this.mobileNonRoiFps = mobileNonRoiFps;
        }

        public void setRect(RectTypeInfo rect) {
            this.rect = rect;
        }

        public void setRoiLevel(LevelTypeInfo roiLevel) {
            this.roiLevel = roiLevel;
        }

        public void setRoiSwitch(TypeInfo roiSwitch) {
            this.roiSwitch = roiSwitch;
        }

        public void setSubNonRoiFps(TypeItemInfo subNonRoiFps) {
            this.subNonRoiFps = subNonRoiFps;
        }
    }


    /**
     * Holds a single RegionItem, not a list or map, under items.
     */
    public static class RegionInfo implements Serializable {
        @SerializedName("type")
        private String type;

        @SerializedName("items")
        private RegionItem items;

        public RegionItem getItems() {
            return items;
        }


        public String getType() {
            return type;
        }

        public void setItems(RegionItem items) {
            this.items = items;
        }

        public void setType(String type) {
            this.type = type;
        }
    }


    /**
     * equals compares type and the items map, but RegionInfo keeps Object's identity equals, so
     * two separately parsed StreamInfo objects match only when their maps hold the same RegionInfo
     * instances or both maps are null or empty.
     */
    public static class StreamInfo implements Serializable {
        @SerializedName("type")
        private String type;

        @SerializedName("items")
        private LinkedHashMap<String, RegionInfo> items;

        @Override
        public boolean equals(Object o) {
            if (o == null || getClass() != o.getClass()) return false;
            StreamInfo that = (StreamInfo) o;
            return Objects.equals(type, that.type) && Objects.equals(items, that.items);
        }

        public LinkedHashMap<String, RegionInfo> getItems() {
            return items;
        }

        public String getType() {
            return type;
        }

        @Override
        public int hashCode() {
            return Objects.hash(type, items);
        }

        public void setItems(LinkedHashMap<String, RegionInfo> items) {
            this.items = items;
        }

        public void setType(String type) {
            this.type = type;
        }
    }


    /**
     * equals and hashCode reach into the StreamInfo map values, so the identity comparison of
     * RegionInfo described above carries up to this level.
     */
    public static class ChannelInfoItemsInfo implements Serializable {

        @SerializedName("type")
        private String type;

        @SerializedName("items")
        private LinkedHashMap<String, StreamInfo> items;

        @Override
        public boolean equals(Object o) {
            if (o == null || getClass() != o.getClass()) return false;
            ChannelInfoItemsInfo that = (ChannelInfoItemsInfo) o;
            return Objects.equals(type, that.type) && Objects.equals(items, that.items);
        }

        public LinkedHashMap<String, StreamInfo> getItems() {
            return items;
        }


        public String getType() {
            return type;
        }

        @Override
        public int hashCode() {
            return Objects.hash(type, items);
        }

        public void setItems(LinkedHashMap<String, StreamInfo> items) {
            this.items = items;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

}
