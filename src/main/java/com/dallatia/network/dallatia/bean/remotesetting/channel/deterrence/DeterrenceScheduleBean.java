/*
 * Holds the deterrence schedules for each channel as a Gson tree: channel key to a time_schedule
 * list. Each schedule entry has a schedule_type, an open flag and per-day time lists. Every level
 * defines equals and hashCode over all its fields, and Map and List equality cascade into them, so
 * whole beans compare by value, including the order of each list.
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class DeterrenceScheduleBean implements Serializable {

    @SerializedName("channel_info")
    private Map<String, TimeScheduleBean> channelInfo;

    public Map<String, TimeScheduleBean> getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(Map<String, TimeScheduleBean> channelInfo) {
        this.channelInfo = channelInfo;
    }

    public static class TimeScheduleBean implements Serializable {

        @SerializedName("time_schedule")
        private List<ScheduleBean> timeSchedule;

        public List<ScheduleBean> getTimeSchedule() {
            return timeSchedule;
        }

        public void setTimeSchedule(List<ScheduleBean> timeSchedule) {
            this.timeSchedule = timeSchedule;
        }

        public static class ScheduleBean implements Serializable {

            @SerializedName("schedule_type")
            private String scheduleType;
            /**
             * A boxed Boolean, so open is null when the key is missing, and unboxing it into
             * boolean then throws NullPointerException.
             */
            private Boolean open;
            private List<WeekBean> week;

            public String getScheduleType() {
                return scheduleType;
            }

            public void setScheduleType(String scheduleType) {
                this.scheduleType = scheduleType;
            }

            /**
             * isOpen and getOpen return the same field, and neither turns null into false.
             */
            public Boolean isOpen() {
                return open;
            }

            public Boolean getOpen() {
                return open;
            }

            public void setOpen(Boolean open) {
                this.open = open;
            }

            public List<WeekBean> getWeek() {
                return week;
            }

            public void setWeek(List<WeekBean> week) {
                this.week = week;
            }

            public static class WeekBean implements Serializable {

                private String day;
                /**
                 * Entry order counts: time lists [3, 4] and [4, 3] make two WeekBean unequal.
                 */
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
                    // The getClass check stops a subclass instance from equaling this type.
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
                if (o == null || getClass() != o.getClass()) return false;
                ScheduleBean that = (ScheduleBean) o;
                // The open flag takes part in equality, so two schedules that differ only in it,
                // for example true against null, are unequal.
                return Objects.equals(scheduleType, that.scheduleType) &&
                        Objects.equals(open, that.open) &&
                        Objects.equals(week, that.week);
            }

            @Override
            public int hashCode() {
                // Hashes exactly the fields that equals compares, so equal beans get equal hashes.
                return Objects.hash(scheduleType, open, week);
            }
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            TimeScheduleBean that = (TimeScheduleBean) o;
            return Objects.equals(timeSchedule, that.timeSchedule);
        }

        @Override
        public int hashCode() {
            return Objects.hash(timeSchedule);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeterrenceScheduleBean that = (DeterrenceScheduleBean) o;
        // Map equality ignores insertion order but compares each value with
        // TimeScheduleBean.equals.
        return Objects.equals(channelInfo, that.channelInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(channelInfo);
    }
}
