package com.dallatia.network.dallatia.bean.schedtime;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * One schedule entry reduced to what the overlap check compares: its weekdays and its start and
 * end time. Two beans are equal when all three are.
 */
public class SchedTimeCheckBean implements Serializable {

    public List<String> weekday;
    public Integer startTime;
    public Integer endTime;

    public SchedTimeCheckBean(List<String> weekday, Integer startTime, Integer endTime) {
        this.weekday = weekday;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SchedTimeCheckBean)) return false;
        SchedTimeCheckBean that = (SchedTimeCheckBean) o;
        return Objects.equals(weekday, that.weekday) && Objects.equals(startTime, that.startTime) && Objects.equals(endTime, that.endTime);
    }

    @Override
    public int hashCode() {
        return Objects.hash(weekday, startTime, endTime);
    }
}
