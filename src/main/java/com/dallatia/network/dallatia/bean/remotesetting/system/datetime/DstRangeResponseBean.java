package com.dallatia.network.dallatia.bean.remotesetting.system.datetime;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DstRangeResponseBean implements Serializable {

    @SerializedName("dst_mode")
    private List<String> dstMode;
    @SerializedName("end_month")
    private List<String> endMonth;
    @SerializedName("end_week")
    private List<String> endWeek;
    @SerializedName("end_weekday")
    private List<String> endWeekday;
    @SerializedName("start_month")
    private List<String> startMonth;
    @SerializedName("start_week")
    private List<String> startWeek;
    @SerializedName("start_weekday")
    private List<String> startWeekday;
    @SerializedName("time_offset")
    private List<Integer> timeOffset;

    public List<String> getDstMode() {
        return dstMode;
    }

    public List<String> getEndMonth() {
        return endMonth;
    }

    public List<String> getEndWeek() {
        return endWeek;
    }

    public List<String> getEndWeekday() {
        return endWeekday;
    }

    public List<String> getStartMonth() {
        return startMonth;
    }

    public List<String> getStartWeek() {
        return startWeek;
    }

    public List<String> getStartWeekday() {
        return startWeekday;
    }

    public List<Integer> getTimeOffset() {
        return timeOffset;
    }
}
