package com.dallatia.network.dallatia.bean.remotesetting.system.autoreboot;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AutoRebootRangeBean implements Serializable {

    @SerializedName("day")
    private int day;
    @SerializedName("maintenance_interval")
    private List<String> maintenanceInterval;
    @SerializedName("maintenance_time")
    private List<String> maintenanceTime;
    @SerializedName("period_mode")
    private List<String> periodMode;
    @SerializedName("week")
    private List<String> week;

    public int getDay() {
        return day;
    }

    public List<String> getMaintenanceInterval() {
        return maintenanceInterval;
    }

    public List<String> getMaintenanceTime() {
        return maintenanceTime;
    }

    public List<String> getPeriodMode() {
        return periodMode;
    }

    public List<String> getWeek() {
        return week;
    }
}
