/*
 * Describes what each channel can be set to for recording, as Gson reads it: channel_info carries
 * a type and an ordered map of channel keys to ChannelBean, each ChannelBean carries a type, a
 * ParamsBean and copy_ch, and the ParamsBean holds one entry per setting. The same type-plus-items
 * shape repeats at every level. Only getters exist, so values come from deserialization alone, and
 * no class here overrides equals.
 */
package com.dallatia.network.dallatia.bean.remotesetting.record.record;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What each channel offers for recording (/API/RecordConfig/RecordSetting/Range).
 */
public class RecordSettingRangeBean implements Serializable {
    @SerializedName("channel_info")
    private ChannelInfoBean channelInfo;

    public ChannelInfoBean getChannelInfo() {
        return channelInfo;
    }

    /**
     * The channels, by channel key.
     */
    public static class ChannelInfoBean implements Serializable {
        @SerializedName("type")
        private String type;
        /**
         * A LinkedHashMap keeps channels in the order Gson reads them from the JSON object, so
         * iterating getItems visits channels in the JSON's order.
         */
        @SerializedName("items")
        private LinkedHashMap<String, ChannelBean> items;

        public String getType() {
            return type;
        }

        public LinkedHashMap<String, ChannelBean> getItems() {
            return items;
        }

        /**
         * One channel.
         */
        public static class ChannelBean implements Serializable {
            @SerializedName("type")
            private String type;
            @SerializedName("items")
            private ParamsBean items;
            /**
             * Declared as Object, so Gson picks the Java type from the JSON value: an object
             * becomes a map, an array a list, a number a Double, plus strings and booleans;
             * callers must check the type before casting.
             */
            @SerializedName("copy_ch")
            private Object copyCh;

            public String getType() {
                return type;
            }

            public ParamsBean getItems() {
                return items;
            }

            public Object getCopyCh() {
                return copyCh;
            }

            /**
             * The settings the channel offers; one that is absent is not shown.
             */
            public static class ParamsBean implements Serializable {
                @SerializedName("stream_mode")
                private StreamModeBean streamMode;
                /**
                 * These five Object fields take whatever JSON shape the reply holds for each
                 * setting, with the same Gson mapping as copyCh on ChannelBean; a missing key
                 * leaves the field null.
                 */
                @SerializedName("record_switch")
                private Object recordSwitch;
                @SerializedName("prerecord")
                private Object prerecord;
                @SerializedName("manual_record")
                private Object manualRecord;
                @SerializedName("net_break_record")
                private Object netBreakRecord;
                /**
                 * The JSON key anr_switch lands in a field named anrBean, so code reading it calls
                 * getAnrBean.
                 */
                @SerializedName("anr_switch")
                private Object anrBean;
                /**
                 * Preview policy and resolution mode share ItemsBean, which has the same type and
                 * items fields as StreamModeBean; the two classes are not interchangeable in Java,
                 * so each getter returns its own declared type.
                 */
                @SerializedName("preview_policy")
                private ItemsBean previewPolicyBean;
                @SerializedName("resolution_mode")
                private ItemsBean resolutionModeBean;
                @SerializedName("copy_ch")
                private Object copyCh;

                public StreamModeBean getStreamMode() {
                    return streamMode;
                }

                public Object getRecordSwitch() {
                    return recordSwitch;
                }

                public Object getPrerecord() {
                    return prerecord;
                }

                public Object getManualRecord() {
                    return manualRecord;
                }

                public Object getNetBreakRecord() {
                    return netBreakRecord;
                }

                public Object getAnrBean() {
                    return anrBean;
                }

                public ItemsBean getPreviewPolicyBean() {
                    return previewPolicyBean;
                }

                public ItemsBean getResolutionModeBean() {
                    return resolutionModeBean;
                }

                public Object getCopyCh() {
                    return copyCh;
                }

                /**
                 * The stream modes offered.
                 */
                public static class StreamModeBean implements Serializable {
                    @SerializedName("type")
                    private String type;
                    @SerializedName("items")
                    private List<String> items;

                    public String getType() {
                        return type;
                    }

                    public List<String> getItems() {
                        return items;
                    }
                }

                /**
                 * The choices offered for one setting.
                 */
                public static class ItemsBean implements Serializable {
                    @SerializedName("type")
                    private String type;
                    @SerializedName("items")
                    private List<String> items;

                    public String getType() {
                        return type;
                    }

                    public List<String> getItems() {
                        return items;
                    }
                }
            }
        }
    }
}
