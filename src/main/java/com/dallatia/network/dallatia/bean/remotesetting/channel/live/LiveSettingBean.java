package com.dallatia.network.dallatia.bean.remotesetting.channel.live;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * The OSD settings of /API/ChannelConfig/OSD/Get and /Set: one ChannelInfo per channel key.
 */
public class LiveSettingBean implements Serializable {

    @SerializedName("channel_info")
    private LinkedHashMap<String, ChannelInfo> channelInfo;

    public LinkedHashMap<String, ChannelInfo> getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(LinkedHashMap<String, ChannelInfo> channelInfo) {
        this.channelInfo = channelInfo;
    }

    public static class ChannelInfo implements Serializable {

        @SerializedName("name")
        private Name name;
        @SerializedName("datetime")
        private Datetime datetime;
        @SerializedName("camera_type")
        private String cameraType;
        @SerializedName("refresh_rate")
        private String refreshRate;
        @SerializedName("flickerless")
        private Boolean flickerless;
        @SerializedName("privacy_protection")
        private boolean privacyProtection;
        @SerializedName("osd_invert")
        private Boolean osdInvert;
        @SerializedName("covert")
        private Boolean covert;
        @SerializedName("copy_ch")
        private String copyChFlag;

        public Name getName() {
            return name;
        }

        public Datetime getDatetime() {
            return datetime;
        }

        public String getCameraType() {
            return cameraType;
        }

        public void setCameraType(String cameraType) {
            this.cameraType = cameraType;
        }

        public String getRefreshRate() {
            return refreshRate;
        }

        public void setRefreshRate(String refreshRate) {
            this.refreshRate = refreshRate;
        }

        public Boolean getFlickerless() {
            return flickerless;
        }

        public void setFlickerless(Boolean flickerless) {
            this.flickerless = flickerless;
        }

        public boolean isPrivacyProtection() {
            return privacyProtection;
        }

        public void setPrivacyProtection(boolean privacyProtection) {
            this.privacyProtection = privacyProtection;
        }

        public Boolean getOsdInvert() {
            return osdInvert;
        }

        public void setOsdInvert(Boolean osdInvert) {
            this.osdInvert = osdInvert;
        }

        public Boolean getCovert() {
            return covert;
        }

        public void setCovert(Boolean covert) {
            this.covert = covert;
        }

        public String getCopyChFlag() {
            return copyChFlag;
        }

        public static class Name implements Serializable {

            @SerializedName("show")
            private boolean show;
            @SerializedName("text")
            private String text;

            public boolean isShow() {
                return show;
            }

            public void setShow(boolean show) {
                this.show = show;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }
        }

        public static class Datetime implements Serializable {

            @SerializedName("show")
            private boolean show;
            @SerializedName("date_format")
            private String dateFormat;
            @SerializedName("time_format")
            private String timeFormat;

            public boolean isShow() {
                return show;
            }

            public void setShow(boolean show) {
                this.show = show;
            }

            public String getDateFormat() {
                return dateFormat;
            }

            public void setDateFormat(String dateFormat) {
                this.dateFormat = dateFormat;
            }

            public String getTimeFormat() {
                return timeFormat;
            }

            public void setTimeFormat(String timeFormat) {
                this.timeFormat = timeFormat;
            }
        }
    }
}
