package com.dallatia.network.dallatia.bean.remotesetting.schedules;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ScheduleBean implements Serializable {

    @SerializedName("schedule_type")
    private String scheduleType;

    public String getScheduleType() {
        return scheduleType;
    }
}
