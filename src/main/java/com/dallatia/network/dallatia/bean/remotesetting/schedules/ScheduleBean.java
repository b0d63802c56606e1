/*
 * Models one schedule as Gson reads and writes it: a schedule_type string plus a list of weekday
 * entries, each pairing a day string with a list of integers. equals and hashCode run over every
 * field at both levels, so two schedules match only when type, days and each time list agree
 * element by element in order.
 */
package com.dallatia.network.dallatia.bean.remotesetting.schedules;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class ScheduleBean implements Serializable {

    /**
     * Only a getter exists, so the type comes from deserialization and stays null in a bean built
     * in Java.
     */
    @SerializedName("schedule_type")
    private String scheduleType;

    public String getScheduleType() {
        return scheduleType;
    }

    private List<WeekBean> week;

    public List<WeekBean> getWeek() {
        return week;
    }

    public void setWeek(List<WeekBean> week) {
        this.week = week;
    }

    public static class WeekBean implements Serializable {

        private String day;
        private List<Integer> time;

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public List<Integer> getTime() {
            return time;
        }

        public void setTime(List<Integer> time) {
            this.time = time;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            WeekBean that = (WeekBean) o;
            return Objects.equals(day, that.day) &&
                    Objects.equals(time, that.time);
        }

        @Override
        public int hashCode() {
            return Objects.hash(day, time);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is checked, so subclass instances never match.
        if (o == null || getClass() != o.getClass()) return false;
        ScheduleBean that = (ScheduleBean) o;
        return Objects.equals(scheduleType, that.scheduleType) &&
                Objects.equals(week, that.week);
    }

    @Override
    public int hashCode() {
        return Objects.hash(scheduleType, week);
    }
}
