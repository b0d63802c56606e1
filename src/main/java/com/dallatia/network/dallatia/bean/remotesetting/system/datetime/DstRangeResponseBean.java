/*
 * Lists the values the device accepts for each daylight saving field, as Gson reads them from
 * JSON, and offers getters only. Fields with a fixed set of choices use ItemsRange or
 * IntItemsRange. The switch and both date fields are plain Object, so their JSON shape is left
 * open. The nested types are separate from the same-named ones in DateTimeRangeResponseBean, so
 * one can't be passed where the other is expected.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.datetime;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * What the device offers for daylight saving time.
 */
public class DstRangeResponseBean implements Serializable {
    /**
     * As an Object field it keeps the raw JSON shape (a map, list, string, Double or Boolean), and
     * it is null when the key was absent.
     */
    @SerializedName("dst_enable")
    private Object dstEnable;
    @SerializedName("dst_mode")
    private ItemsRange dstMode;
    /**
     * Like end_date, this is Object, so a caller must check its runtime type before reading a
     * range from it.
     */
    @SerializedName("start_date")
    private Object startDate;
    @SerializedName("start_month")
    private ItemsRange startMonth;
    @SerializedName("start_week")
    private ItemsRange startWeek;
    @SerializedName("start_weekday")
    private ItemsRange startWeekday;
    @SerializedName("end_date")
    private Object endDate;
    @SerializedName("end_month")
    private ItemsRange endMonth;
    @SerializedName("end_week")
    private ItemsRange endWeek;
    @SerializedName("end_weekday")
    private ItemsRange endWeekday;
    /**
     * Numeric choices, so the items hold Integer values, matching the Integer time_offset of
     * DstGetResponseBean.
     */
    @SerializedName("time_offset")
    private IntItemsRange timeOffset;

    public Object getDstEnable() {
        return dstEnable;
    }

    public ItemsRange getDstMode() {
        return dstMode;
    }

    public Object getStartDate() {
        return startDate;
    }

    public ItemsRange getStartMonth() {
        return startMonth;
    }

    public ItemsRange getStartWeek() {
        return startWeek;
    }

    public ItemsRange getStartWeekday() {
        return startWeekday;
    }

    public Object getEndDate() {
        return endDate;
    }

    public ItemsRange getEndMonth() {
        return endMonth;
    }

    public ItemsRange getEndWeek() {
        return endWeek;
    }

    public ItemsRange getEndWeekday() {
        return endWeekday;
    }

    public IntItemsRange getTimeOffset() {
        return timeOffset;
    }

    /**
     * The choices offered for one setting.
     */
    public static class ItemsRange implements Serializable {
        @SerializedName("type")
        private String type;
        @SerializedName("items")
        private List<String> items;

        public String getType() {
            return type;
        }

        /**
         * Returns the bean's own list, not a copy, so changes made through it alter this object;
         * it is null when the key was absent.
         */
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
