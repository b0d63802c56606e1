/*
 * Holds the device's automatic reboot settings for reading and writing through Gson, one field per
 * JSON key, each with a getter and setter. Every field is a wrapper or String, so any of them can
 * be null when the key is absent, and Gson by default leaves null fields out when writing. equals
 * and hashCode cover all seven fields.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.autoreboot;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * Automatic reboot (maintenance) settings: whether and when the device reboots by itself.
 */
public class AutoRebootResponseBean implements Serializable {
    @SerializedName("auto_reboot")
    private Boolean autoReboot;
    @SerializedName("period_mode")
    private String periodMode;
    /**
     * week is a single String here, while AutoRebootRangeBean lists the allowed week values as
     * strings in an ItemsRange.
     */
    @SerializedName("week")
    private String week;
    /**
     * Integer rather than int, so an absent day stays null; comparing it against
     * AutoRebootRangeBean's int min and max unboxes it and throws NullPointerException when null.
     */
    @SerializedName("day")
    private Integer day;
    @SerializedName("time")
    private String time;
    @SerializedName("maintenance_interval")
    private String maintenanceInterval;
    @SerializedName("maintenance_time")
    private String maintenanceTime;

    public Boolean getAutoReboot() {
        return autoReboot;
    }

    public void setAutoReboot(Boolean autoReboot) {
        this.autoReboot = autoReboot;
    }

    public String getPeriodMode() {
        return periodMode;
    }

    public void setPeriodMode(String periodMode) {
        this.periodMode = periodMode;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public Integer getDay() {
        return day;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMaintenanceInterval() {
        return maintenanceInterval;
    }

    public void setMaintenanceInterval(String maintenanceInterval) {
        this.maintenanceInterval = maintenanceInterval;
    }

    public String getMaintenanceTime() {
        return maintenanceTime;
    }

    public void setMaintenanceTime(String maintenanceTime) {
        this.maintenanceTime = maintenanceTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also lets a subclass instance pass, and a null o returns false here.
        if (!(o instanceof AutoRebootResponseBean)) return false;
        AutoRebootResponseBean that = (AutoRebootResponseBean) o;
        return Objects.equals(autoReboot, that.autoReboot)
                && Objects.equals(periodMode, that.periodMode)
                && Objects.equals(week, that.week)
                && Objects.equals(day, that.day)
                && Objects.equals(time, that.time)
                && Objects.equals(maintenanceInterval, that.maintenanceInterval)
                && Objects.equals(maintenanceTime, that.maintenanceTime);
    }

    @Override
    public int hashCode() {
        return Objects.hash(autoReboot, periodMode, week, day, time, maintenanceInterval, maintenanceTime);
    }
}
