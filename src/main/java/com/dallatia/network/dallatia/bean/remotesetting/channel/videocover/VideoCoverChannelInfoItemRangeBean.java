/*
 * Parse target for the allowed values of one channel's privacy-zone settings. It nests as items,
 * then zone_info (a type string and a list of ZoneItem), then each zone's rect (a type string and
 * RectItems), which gives a min/max pair for left, top, width and height. The master enable entry
 * is kept as a raw Object. Each nested class is a plain holder with no equals, so instances
 * compare by identity.
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.videocover;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class VideoCoverChannelInfoItemRangeBean implements Serializable {

    private Items items;

    public Items getItems() {
        return items;
    }

    public void setItems(Items items) {
        this.items = items;
    }

    public static class Items implements Serializable {

        @SerializedName("privacy_zone_enable")
        private Object privacyZoneEnable;
        @SerializedName("zone_info")
        private ZoneInfoRange zoneInfo;

        public Object getPrivacyZoneEnable() {
            return privacyZoneEnable;
        }

        public void setPrivacyZoneEnable(Object privacyZoneEnable) {
            this.privacyZoneEnable = privacyZoneEnable;
        }

        public ZoneInfoRange getZoneInfo() {
            return zoneInfo;
        }
    }

    public static class ZoneInfoRange implements Serializable {

        private String type;
        /**
         * Zone entries keep the order of the JSON array; the list is null when the key is absent.
         */
        @SerializedName("items")
        private List<ZoneItem> zoneItemsList;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<ZoneItem> getZoneItemsList() {
            return zoneItemsList;
        }
    }

    public static class ZoneItem implements Serializable {

        private RectRange rect;

        public RectRange getRect() {
            return rect;
        }
    }

    public static class RectRange implements Serializable {

        private String type;
        @SerializedName("items")
        private RectItems rectItems;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public RectItems getRectItems() {
            return rectItems;
        }
    }

    /**
     * Each MinMax is null when its key is missing, so a caller reading getLeft().getMin() must
     * check the object first.
     */
    public static class RectItems implements Serializable {

        private MinMax left;
        private MinMax top;
        private MinMax width;
        private MinMax height;

        public MinMax getLeft() {
            return left;
        }

        public void setLeft(MinMax left) {
            this.left = left;
        }

        public MinMax getTop() {
            return top;
        }

        public void setTop(MinMax top) {
            this.top = top;
        }

        public MinMax getWidth() {
            return width;
        }

        public void setWidth(MinMax width) {
            this.width = width;
        }

        public MinMax getHeight() {
            return height;
        }

        public void setHeight(MinMax height) {
            this.height = height;
        }
    }

    public static class MinMax implements Serializable {

        /**
         * Primitive ints, so a MinMax with no min or max key reads 0, turning a missing range into
         * the range 0 to 0.
         */
        private int min;
        private int max;

        public int getMin() {
            return min;
        }

        public void setMin(int min) {
            this.min = min;
        }

        public int getMax() {
            return max;
        }

        public void setMax(int max) {
            this.max = max;
        }
    }
}
