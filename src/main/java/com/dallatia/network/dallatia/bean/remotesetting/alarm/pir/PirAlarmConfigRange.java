/*
 * Gson-bound description of the choices the device offers for each channel's PIR alarm, reached as
 * channel_info, the items map, one channel entry, its items and then one getter, each of which may
 * be null. It carries fewer settings than the motion range and no switch entries, and
 * record_channel here is an ArrayItemType rather than a channel key range.
 */
package com.dallatia.network.dallatia.bean.remotesetting.alarm.pir;

import com.dallatia.network.dallatia.bean.remotesetting.ArrayItemType;
import com.dallatia.network.dallatia.bean.remotesetting.ListStringType;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * What each channel offers for its PIR alarm: the choices of its settings and the channels they
 * may name.
 */
public class PirAlarmConfigRange implements Serializable {

    @SerializedName("channel_info")
    private ChannelInfo channelInfo;

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public static class ChannelInfo implements Serializable {
        /**
         * LinkedHashMap, so channels keep the order in which the JSON lists them.
         */
        @SerializedName("items")
        private LinkedHashMap<String, Info> infoMap;

        public LinkedHashMap<String, Info> getInfoMap() {
            return infoMap;
        }

        /**
         * One channel.
         */
        public static class Info implements Serializable {
            /**
             * Null when a channel entry has no inner items object.
             */
            @SerializedName("items")
            private Items items;

            public Items getItems() {
                return items;
            }
        }
    }

    /**
     * The settings a channel offers; one that is absent is not shown.
     */
    public static class Items implements Serializable {
        /**
         * Bound by its field name buzzer; holds the choices whose picked value PirAlarmConfig
         * stores as one string.
         */
        private ListStringType buzzer;
        @SerializedName("latch_time")
        private ListStringType latchTime;
        @SerializedName("post_recording")
        private ListStringType postRecording;
        @SerializedName("record_channel")
        private ArrayItemType recordChannel;
        @SerializedName("alarm_out")
        private ArrayItemType alarmOut;

        public ListStringType getBuzzer() {
            return buzzer;
        }

        public ListStringType getLatchTime() {
            return latchTime;
        }

        public ListStringType getPostRecording() {
            return postRecording;
        }

        public ArrayItemType getRecordChannel() {
            return recordChannel;
        }

        public ArrayItemType getAlarmOut() {
            return alarmOut;
        }
    }
}
