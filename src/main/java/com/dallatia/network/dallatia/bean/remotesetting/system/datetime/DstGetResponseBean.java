/*
 * Holds the device's daylight saving settings as Gson reads them from JSON, with setters so
 * callers can change them. The start and the end each have a date field plus month, week, weekday
 * and hour fields. All of these are kept as strings, and only the offset is numeric. Value
 * equality and hashing cover all thirteen fields.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.datetime;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * Daylight saving time: on or off, by date or by week, its start and end, and the offset in hours.
 */
public class DstGetResponseBean implements Serializable {
    /**
     * Boxed, so null means the key was absent rather than false. Check for null before unboxing,
     * or the unboxing throws NullPointerException.
     */
    @SerializedName("dst_enable")
    private Boolean dstEnable;
    @SerializedName("dst_mode")
    private String dstMode;
    /**
     * Kept as a string like every start and end field, so this bean does no parsing or range
     * check. Whatever text the device sends passes through unchanged.
     */
    @SerializedName("start_date")
    private String startDate;
    @SerializedName("start_hour")
    private String startHour;
    @SerializedName("start_month")
    private String startMonth;
    @SerializedName("start_week")
    private String startWeek;
    @SerializedName("start_weekday")
    private String startWeekday;
    @SerializedName("end_date")
    private String endDate;
    @SerializedName("end_hour")
    private String endHour;
    @SerializedName("end_month")
    private String endMonth;
    @SerializedName("end_week")
    private String endWeek;
    @SerializedName("end_weekday")
    private String endWeekday;
    /**
     * The only numeric setting; Gson reads a JSON number into this Integer, and it stays null when
     * the key is absent.
     */
    @SerializedName("time_offset")
    private Integer timeOffset;

    /**
     * Named isDstEnable but returns a boxed Boolean, so it can return null. Using it directly in
     * an if condition unboxes it and throws when the key was absent.
     */
    public Boolean isDstEnable() {
        return dstEnable;
    }

    public void setDstEnable(Boolean dstEnable) {
        this.dstEnable = dstEnable;
    }

    public String getDstMode() {
        return dstMode;
    }

    public void setDstMode(String dstMode) {
        this.dstMode = dstMode;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStartHour() {
        return startHour;
    }

    public void setStartHour(String startHour) {
        this.startHour = startHour;
    }

    public String getStartMonth() {
        return startMonth;
    }

    public void setStartMonth(String startMonth) {
        this.startMonth = startMonth;
    }

    public String getStartWeek() {
        return startWeek;
    }

    public void setStartWeek(String startWeek) {
        this.startWeek = startWeek;
    }

    public String getStartWeekday() {
        return startWeekday;
    }

    public void setStartWeekday(String startWeekday) {
        this.startWeekday = startWeekday;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getEndHour() {
        return endHour;
    }

    public void setEndHour(String endHour) {
        this.endHour = endHour;
    }

    public String getEndMonth() {
        return endMonth;
    }

    public void setEndMonth(String endMonth) {
        this.endMonth = endMonth;
    }

    public String getEndWeek() {
        return endWeek;
    }

    public void setEndWeek(String endWeek) {
        this.endWeek = endWeek;
    }

    public String getEndWeekday() {
        return endWeekday;
    }

    public void setEndWeekday(String endWeekday) {
        this.endWeekday = endWeekday;
    }

    public Integer getTimeOffset() {
        return timeOffset;
    }

    public void setTimeOffset(Integer timeOffset) {
        this.timeOffset = timeOffset;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof, so a subclass instance can compare equal when all thirteen fields
        // match.
        if (!(o instanceof DstGetResponseBean)) return false;
        DstGetResponseBean that = (DstGetResponseBean) o;
        // Objects.equals counts null on both sides as equal, so two beans lacking the same keys
        // match, while any one differing field makes them unequal.
        return Objects.equals(dstEnable, that.dstEnable)
                && Objects.equals(dstMode, that.dstMode)
                && Objects.equals(startDate, that.startDate)
                && Objects.equals(startHour, that.startHour)
                && Objects.equals(startMonth, that.startMonth)
                && Objects.equals(startWeek, that.startWeek)
                && Objects.equals(startWeekday, that.startWeekday)
                && Objects.equals(endDate, that.endDate)
                && Objects.equals(endHour, that.endHour)
                && Objects.equals(endMonth, that.endMonth)
                && Objects.equals(endWeek, that.endWeek)
                && Objects.equals(endWeekday, that.endWeekday)
                && Objects.equals(timeOffset, that.timeOffset);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the thirteen fields that equals compares. A new field must go into both
        // methods, or equal beans could hash differently.
        return Objects.hash(dstEnable, dstMode, startDate, startHour, startMonth, startWeek, startWeekday, endDate, endHour, endMonth, endWeek, endWeekday, timeOffset);
    }
}
