/*
 * Holds one reading of the device's date and time settings as Gson fills it from JSON, with
 * setters so callers can change values afterwards. Equality and hashing cover all five fields, so
 * two readings with the same values count as equal and hash alike.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.datetime;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * The device's date and time, and how it shows them.
 */
public class DateTimeGetResponseBean implements Serializable {
    @SerializedName("date")
    private String date;
    @SerializedName("time")
    private String time;
    @SerializedName("date_format")
    private String dateFormat;
    /**
     * The only number here; it is boxed, so it stays null when the key is absent, because Gson
     * leaves a missing key at the field's default.
     */
    @SerializedName("time_format")
    private Integer timeFormat;
    @SerializedName("time_zone")
    private String timeZone;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDateFormat() {
        return dateFormat;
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

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof rather than a class check, so a subclass instance can compare equal when
        // its five fields match.
        if (!(o instanceof DateTimeGetResponseBean)) return false;
        DateTimeGetResponseBean that = (DateTimeGetResponseBean) o;
        // Objects.equals treats two null fields as equal, so two readings that both lack a key
        // still match.
        return Objects.equals(date, that.date)
                && Objects.equals(time, that.time)
                && Objects.equals(dateFormat, that.dateFormat)
                && Objects.equals(timeFormat, that.timeFormat)
                && Objects.equals(timeZone, that.timeZone);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal readings hash alike in sets
        // and maps.
        return Objects.hash(date, time, dateFormat, timeFormat, timeZone);
    }
}
