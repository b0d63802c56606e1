/*
 * Lists the choices the device accepts for each date and time field, as Gson reads them from JSON,
 * and offers getters only. Text choices arrive as ItemsRange and numeric ones as IntItemsRange,
 * each a type label plus its item list.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.datetime;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * What the device offers for date and time: formats, time zones, and whether date and time can be set while NTP is on.
 */
public class DateTimeRangeResponseBean implements Serializable {
    /**
     * Declared as Object, so Gson keeps whatever JSON shape arrives (a map, list, string, Double
     * or Boolean). A caller must check the runtime type before use, and the value is null when the
     * key is absent.
     */
    @SerializedName("date")
    private Object date;
    @SerializedName("time")
    private Object time;
    @SerializedName("date_format")
    private ItemsRange dateFormat;
    @SerializedName("time_format")
    private IntItemsRange timeFormat;
    @SerializedName("time_zone")
    private ItemsRange timeZone;
    /**
     * The m prefix exists only in the Java name, and the annotation sets the JSON key. As a boxed
     * value it stays null when the device leaves the key out.
     */
    @SerializedName("date_ntp_disable")
    private Boolean mDateNtpDisable;
    @SerializedName("time_ntp_disable")
    private Boolean mTimeNtpDisable;

    public Object getDate() {
        return date;
    }

    public Object getTime() {
        return time;
    }

    public ItemsRange getDateFormat() {
        return dateFormat;
    }

    public IntItemsRange getTimeFormat() {
        return timeFormat;
    }

    public ItemsRange getTimeZone() {
        return timeZone;
    }

    public Boolean getmDateNtpDisable() {
        return mDateNtpDisable;
    }

    public Boolean getmTimeNtpDisable() {
        return mTimeNtpDisable;
    }

    /**
     * The choices offered for one setting.
     */
    public static class ItemsRange implements Serializable {
        @SerializedName("type")
        private String type;
        /**
         * Null when the key is absent, so check it before iterating. The getter returns this same
         * list, so changes made through it alter the bean.
         */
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
     * The numbers offered for one setting.
     */
    public static class IntItemsRange implements Serializable {
        @SerializedName("type")
        private String type;
        /**
         * Holds Integer values rather than the String items of ItemsRange, so the two nested types
         * can't stand in for each other.
         */
        @SerializedName("items")
        private List<Integer> items;

        public String getType() {
            return type;
        }

        public List<Integer> getItems() {
            return items;
        }
    }
}
