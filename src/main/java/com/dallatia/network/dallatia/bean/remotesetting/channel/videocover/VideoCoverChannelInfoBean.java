/*
 * Holds one channel's privacy-zone settings: a master enable flag, a list of zones each with its
 * own enable flag and rectangle, and the copy_ch, ptz_zone_support, reason and status values. It
 * defines no equals; VideoCoverChannelsBean compares it through JSON text instead. ZoneInfo has no
 * rect setter, so a zone's rectangle is edited in place through the setters on the Rect that
 * getRect returns.
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.videocover;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoCoverChannelInfoBean implements Serializable {

    /**
     * Primitive boolean, so a reply without this key reads false, the same as an explicit false.
     */
    @SerializedName("privacy_zone_enable")
    private boolean privacyZoneEnable;

    public boolean isPrivacyZoneEnable() {
        return privacyZoneEnable;
    }

    public void setPrivacyZoneEnable(boolean privacyZoneEnable) {
        this.privacyZoneEnable = privacyZoneEnable;
    }

    @SerializedName("copy_ch")
    private String copyCh;
    /**
     * Boxed Boolean with no setter: null when the device omits it, so callers must check for null
     * before unboxing.
     */
    @SerializedName("ptz_zone_support")
    private Boolean ptzZoneSupport;
    private String reason;
    private String status;
    /**
     * Zones keep the order of the JSON array; the list is null when zone_info is absent.
     */
    @SerializedName("zone_info")
    private List<ZoneInfo> zoneInfoList;

    public String getCopyCh() {
        return copyCh;
    }

    public Boolean getPtzZoneSupport() {
        return ptzZoneSupport;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<ZoneInfo> getZoneInfoList() {
        return zoneInfoList;
    }

    public void setZoneInfoList(List<ZoneInfo> zoneInfoList) {
        this.zoneInfoList = zoneInfoList;
    }

    public static class ZoneInfo implements Serializable {

        @SerializedName("zone_enable")
        private boolean zoneEnable;
        /**
         * With no setter, edits go through getRect() and change this shared Rect; if the reply has
         * no rect key, getRect returns null and calling a setter on it throws
         * NullPointerException.
         */
        private Rect rect;

        public boolean isZoneEnable() {
            return zoneEnable;
        }

        public void setZoneEnable(boolean zoneEnable) {
            this.zoneEnable = zoneEnable;
        }

        public Rect getRect() {
            return rect;
        }

        public static class Rect implements Serializable {

            /**
             * left, top, width and height are primitive ints, so any edge missing from the JSON
             * reads 0; their names match the RectItems limits in
             * VideoCoverChannelInfoItemRangeBean.
             */
            private int left;
            private int top;
            private int width;
            private int height;

            public int getLeft() {
                return left;
            }

            public void setLeft(int left) {
                this.left = left;
            }

            public int getTop() {
                return top;
            }

            public void setTop(int top) {
                this.top = top;
            }

            public int getWidth() {
                return width;
            }

            public void setWidth(int width) {
                this.width = width;
            }

            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                this.height = height;
            }
        }
    }
}
