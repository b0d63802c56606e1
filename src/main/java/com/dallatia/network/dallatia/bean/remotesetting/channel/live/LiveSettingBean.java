/*
 * Holds per-channel OSD settings keyed by channel, as Gson reads and writes them. Each ChannelInfo
 * carries name and datetime sub-objects, and the remaining settings are boxed values that stay
 * null when absent. Equality at each level is by content. However, ChannelInfo leaves copy_ch,
 * status and reason out of equals and hashCode, so only the editable settings decide whether two
 * copies match.
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.live;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Objects;

/**
 * The OSD settings of /API/ChannelConfig/OSD/Get and /Set: one ChannelInfo per channel key.
 */
public class LiveSettingBean implements Serializable {

    /**
     * Declared as LinkedHashMap, so Gson builds that type and keeps the channel order of the JSON;
     * equals still ignores that order because Map.equals compares entries.
     */
    @SerializedName("channel_info")
    private LinkedHashMap<String, ChannelInfo> channelInfo;

    public LinkedHashMap<String, ChannelInfo> getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(LinkedHashMap<String, ChannelInfo> channelInfo) {
        this.channelInfo = channelInfo;
    }

    /** Compares the content, so a page can tell an edited copy from the one it loaded. */
    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so null never matches; each channel value is then compared
        // with ChannelInfo.equals.
        return o instanceof LiveSettingBean && Objects.equals(channelInfo, ((LiveSettingBean) o).channelInfo);
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for a null map, which agrees with equals treating two null maps
        // as equal.
        return Objects.hashCode(channelInfo);
    }

    /**
     * Boolean fields are boxed, so a key missing from the JSON stays null instead of reading as
     * false.
     */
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
        private Boolean privacyProtection;
        @SerializedName("osd_invert")
        private Boolean osdInvert;
        @SerializedName("covert")
        private Boolean covert;
        /**
         * copy_ch, status and reason have getters only and take no part in equals or hashCode.
         */
        @SerializedName("copy_ch")
        private String copyChFlag;
        @SerializedName("status")
        private String status;
        @SerializedName("reason")
        private String reason;

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof ChannelInfo)) return false;
            ChannelInfo that = (ChannelInfo) o;
            // Compares eight settings fields and leaves out copyChFlag, status and reason, so two
            // channels that differ only in a status string still compare equal.
            return Objects.equals(privacyProtection, that.privacyProtection) && Objects.equals(name, that.name)
                    && Objects.equals(datetime, that.datetime) && Objects.equals(cameraType, that.cameraType)
                    && Objects.equals(refreshRate, that.refreshRate) && Objects.equals(flickerless, that.flickerless)
                    && Objects.equals(osdInvert, that.osdInvert) && Objects.equals(covert, that.covert);
        }

        @Override
        public int hashCode() {
            // Hashes the same eight fields equals compares, so equal channels get equal hash
            // codes.
            return Objects.hash(name, datetime, cameraType, refreshRate, flickerless, privacyProtection, osdInvert, covert);
        }

        public String getStatus() {
            return status;
        }

        public String getReason() {
            return reason;
        }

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
            // A null field reads as false, so a channel whose JSON lacks privacy_protection
            // reports it as off.
            return privacyProtection != null && privacyProtection;
        }

        /**
         * Takes a primitive, so after this call the field is never null. A channel set to false
         * then differs in equals from one where the key was absent, although isPrivacyProtection
         * returns false for both.
         */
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
            private Boolean show;
            @SerializedName("text")
            private String text;

            /**
             * Returns the boxed value, which is null when the JSON omits show; unboxing it into a
             * boolean would throw NullPointerException.
             */
            public Boolean isShow() {
                return show;
            }

            public void setShow(Boolean show) {
                this.show = show;
            }

            public String getText() {
                return text;
            }

            @Override
            public boolean equals(Object o) {
                // Compares show and text with Objects.equals, so two names whose text is null on
                // both sides match when show also matches.
                return o instanceof Name && Objects.equals(show, ((Name) o).show) && Objects.equals(text, ((Name) o).text);
            }

            @Override
            public int hashCode() {
                return Objects.hash(show, text);
            }

            public void setText(String text) {
                this.text = text;
            }
        }

        public static class Datetime implements Serializable {

            @SerializedName("show")
            private Boolean show;
            @SerializedName("date_format")
            private String dateFormat;
            /**
             * Integer rather than int, so a missing time_format stays null and equals can tell it
             * apart from any number.
             */
            @SerializedName("time_format")
            private Integer timeFormat;

            public Boolean isShow() {
                return show;
            }

            public void setShow(Boolean show) {
                this.show = show;
            }

            public String getDateFormat() {
                return dateFormat;
            }

            @Override
            public boolean equals(Object o) {
                if (!(o instanceof Datetime)) return false;
                Datetime that = (Datetime) o;
                // All three datetime fields must match for two channels' datetime parts to be
                // equal.
                return Objects.equals(show, that.show) && Objects.equals(dateFormat, that.dateFormat)
                        && Objects.equals(timeFormat, that.timeFormat);
            }

            @Override
            public int hashCode() {
                return Objects.hash(show, dateFormat, timeFormat);
            }

            public void setDateFormat(String dateFormat) {
                this.dateFormat = dateFormat;
            }

            public Integer getTimeFormat() {
                return timeFormat;
            }

            public void setTimeFormat(Integer timeFormat) {
                this.timeFormat = timeFormat;
            }
        }
    }
}
