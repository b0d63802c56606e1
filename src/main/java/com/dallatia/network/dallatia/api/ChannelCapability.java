package com.dallatia.network.dallatia.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * What the device's playback offers (PlaybackApi.getPlaybackRange): the record types, grouped by
 * colour, and how to show them.
 */
public class ChannelCapability implements Serializable {

    @SerializedName("type_enum_arr")
    private List<String> typeEnumArr;
    @SerializedName("normal")
    private Normal normal;

    public List<String> getTypeEnumArr() {
        return typeEnumArr;
    }

    public Normal getNormal() {
        return normal;
    }

    public static class Normal implements Serializable {

        @SerializedName("display_mode")
        private String displayMode;
        @SerializedName("record_type_arr")
        private List<RecordTypeItem> recordTypeArr;

        public String getDisplayMode() {
            return displayMode;
        }

        public List<RecordTypeItem> getRecordTypeArr() {
            return recordTypeArr;
        }
    }

    public static class RecordTypeItem implements Serializable {

        @SerializedName("type")
        private String type;
        @SerializedName("children")
        private List<ColorGroup> children;

        public String getType() {
            return type;
        }

        public List<ColorGroup> getChildren() {
            return children;
        }
    }

    public static class ColorGroup implements Serializable {

        @SerializedName("type")
        private String type;
        @SerializedName("children")
        private List<ColorItem> children;

        public String getType() {
            return type;
        }

        public List<ColorItem> getChildren() {
            return children;
        }
    }

    public static class ColorItem implements Serializable {

        @SerializedName("type")
        private String type;

        public String getType() {
            return type;
        }
    }
}
