package com.dallatia.network.dallatia.bean.schedtime;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SchedTimeData implements Serializable {

    @SerializedName("empty")
    private boolean empty;

    public boolean isEmpty() {
        return empty;
    }

    public boolean enable;
    public List<String> weekday;
    @SerializedName("start_time")
    public Integer startTime;
    @SerializedName("end_time")
    public Integer endTime;

    public SchedTimeData() {
    }

    public SchedTimeData(boolean enable, List<String> weekday, Integer startTime, Integer endTime) {
        this.enable = enable;
        this.weekday = weekday;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
