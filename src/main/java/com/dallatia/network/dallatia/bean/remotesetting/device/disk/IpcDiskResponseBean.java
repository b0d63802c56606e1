/*
 * Reads per-channel SD card details into a map keyed by each channel's JSON key. Each
 * IpcChannelInfo holds only boxed fields, so any missing key stays null rather than becoming 0 or
 * false.
 */
package com.dallatia.network.dallatia.bean.remotesetting.device.disk;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The SD cards of the camera channels.
 */
public class IpcDiskResponseBean implements Serializable {
    /**
     * Declared as LinkedHashMap, so Gson creates that class and iteration follows the order of the
     * keys in the JSON.
     */
    @SerializedName("channel_info")
    private LinkedHashMap<String, IpcChannelInfo> channel_info;

    public LinkedHashMap<String, IpcChannelInfo> getChannel_info() {
        return channel_info;
    }

    /**
     * One channel's card: state, identity, sizes (MB), recording times and whether it may be formatted.
     */
    public static class IpcChannelInfo implements Serializable {
        @SerializedName("status")
        private String status;
        @SerializedName("disk_type")
        private String diskType;
        @SerializedName("serial_no")
        private String serialNo;
        /**
         * Holds free_size; it is read through getFreSize.
         */
        @SerializedName("free_size")
        private Integer freSize;
        @SerializedName("total_size")
        private Integer totalSize;
        @SerializedName("free_time")
        private Integer freeTime;
        @SerializedName("total_time")
        private Integer totalTime;
        @SerializedName("format_enable")
        private Boolean formatEnable;

        public String getStatus() {
            return status;
        }

        public String getDiskType() {
            return diskType;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public Integer getFreSize() {
            return freSize;
        }

        public Integer getTotalSize() {
            return totalSize;
        }

        public Integer getFreeTime() {
            return freeTime;
        }

        public Integer getTotalTime() {
            return totalTime;
        }

        /**
         * Returns a Boolean that is null when format_enable is missing, so unboxing it in a
         * condition can throw NullPointerException.
         */
        public Boolean isFormatEnable() {
            return formatEnable;
        }
    }
}
