package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SearchPlateRequestBean implements Serializable {

    @SerializedName("AlarmGroup")
    private List<Long> alarmGroup;
    @SerializedName("Engine")
    private int engine;

    public void setAlarmGroup(List<Long> alarmGroup) {
        this.alarmGroup = alarmGroup;
    }

    public void setEngine(int engine) {
        this.engine = engine;
    }
}
