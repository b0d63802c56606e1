/*
 * One schedule entry: whether it is enabled, its weekdays as strings, its start and end time, and
 * an empty flag from the reply, all five compared in equals and hashCode.
 */
package com.dallatia.network.dallatia.bean.schedtime;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class SchedTimeData implements Serializable {

    /**
     * No setter; the flag stays false unless the JSON sets it, and the four-argument constructor
     * leaves it false.
     */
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SchedTimeData that = (SchedTimeData) o;
        // An enabled and a disabled entry with the same days and times are unequal, and the same
        // weekdays listed in another order also make two entries unequal.
        return Objects.equals(empty, that.empty) &&
                Objects.equals(enable, that.enable) &&
                Objects.equals(weekday, that.weekday) &&
                Objects.equals(startTime, that.startTime) &&
                Objects.equals(endTime, that.endTime);
    }

    @Override
    public int hashCode() {
        return Objects.hash(empty, enable, weekday, startTime, endTime);
    }
}
