/*
 * Describes what the device accepts for each general setting, as Gson reads it from JSON. The name
 * gets a length range, session_timeout and audio_settings get number ranges, and menu_timeouts
 * gets a list of allowed values. Each nested type carries a type label beside its limits, while
 * preview_session_timeout is kept as a raw Object. Setters on the outer bean and on some nested
 * types let callers build or adjust ranges by hand.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.general;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class GeneralRangeResponseBean implements Serializable {

    @SerializedName("device_name")
    private TextRange deviceName;
    @SerializedName("session_timeout")
    private IntRange sessionTimeout;
    /**
     * Object, so Gson keeps the JSON shape as it arrives (a map, list, string, Double or Boolean).
     * Callers must check its runtime type, and it is null when absent.
     */
    @SerializedName("preview_session_timeout")
    private Object previewSessionTimeout;
    @SerializedName("audio_settings")
    private IntRange audioSettings;
    @SerializedName("menu_timeouts")
    private MenuTimeouts menuTimeouts;

    public TextRange getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(TextRange deviceName) {
        this.deviceName = deviceName;
    }

    public IntRange getSessionTimeout() {
        return sessionTimeout;
    }

    public void setSessionTimeout(IntRange sessionTimeout) {
        this.sessionTimeout = sessionTimeout;
    }

    public Object getPreviewSessionTimeout() {
        return previewSessionTimeout;
    }

    public void setPreviewSessionTimeout(Object previewSessionTimeout) {
        this.previewSessionTimeout = previewSessionTimeout;
    }

    public IntRange getAudioSettings() {
        return audioSettings;
    }

    public void setAudioSettings(IntRange audioSettings) {
        this.audioSettings = audioSettings;
    }

    public MenuTimeouts getMenuTimeouts() {
        return menuTimeouts;
    }

    public void setMenuTimeouts(MenuTimeouts menuTimeouts) {
        this.menuTimeouts = menuTimeouts;
    }

    public static class TextRange implements Serializable {

        private String type;
        /**
         * The minimum and maximum lengths for the name are boxed and null when absent, and nothing
         * here checks that the minimum does not exceed the maximum.
         */
        @SerializedName("min_len")
        private Integer minLen;
        @SerializedName("max_len")
        private Integer maxLen;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Integer getMinLen() {
            return minLen;
        }

        public Integer getMaxLen() {
            return maxLen;
        }
    }

    public static class IntRange implements Serializable {

        private String type;
        /**
         * These have plain names with no annotation, so under Gson's default naming they read the
         * JSON keys min and max. Either may be null when the device leaves it out.
         */
        private Integer min;
        private Integer max;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Integer getMin() {
            return min;
        }

        public void setMin(Integer min) {
            this.min = min;
        }

        public Integer getMax() {
            return max;
        }

        public void setMax(Integer max) {
            this.max = max;
        }
    }

    public static class MenuTimeouts implements Serializable {

        private String type;
        /**
         * The JSON key is items while the Java name is menuTimeoutsItems, so renaming the field
         * keeps the mapping only while this annotation stays.
         */
        @SerializedName("items")
        private List<Integer> menuTimeoutsItems;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<Integer> getMenuTimeoutsItems() {
            // Returns the bean's own list, so changes made through it alter this object; it is
            // null when the key was absent.
            return menuTimeoutsItems;
        }
    }
}
