/*
 * Models a per-channel record schedule reply as nested Gson beans: the channel_info object maps
 * channel keys to a ChannelDetailBean, each carrying a copy_ch string and a list of categories,
 * and each category holds a schedule_type and a list of weekday entries with integer time lists.
 * Every level overrides equals and hashCode over all its fields, so comparing two responses walks
 * the whole tree down to each time list.
 */
package com.dallatia.network.dallatia.bean.remotesetting.record.record;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class RecordScheduleResponseBean implements Serializable {

    /**
     * Keys come from the JSON object's member names; Map.equals ignores entry order, so two
     * responses with the same channels in a different order still compare equal.
     */
    @SerializedName("channel_info")
    private Map<String, ChannelDetailBean> channelInfo;

    public Map<String, ChannelDetailBean> getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(Map<String, ChannelDetailBean> channelInfo) {
        this.channelInfo = channelInfo;
    }

    public static class ChannelDetailBean implements Serializable {

        @SerializedName("copy_ch")
        private String copyCh;
        /**
         * No SerializedName here, so Gson reads and writes this list under the field's own name,
         * category.
         */
        private List<CategoryBean> category;

        public String getCopyCh() {
            return copyCh;
        }

        public List<CategoryBean> getCategory() {
            return category;
        }

        public void setCategory(List<CategoryBean> category) {
            this.category = category;
        }

        /**
         * Same fields as ScheduleBean but a separate type, so a CategoryBean never equals a
         * ScheduleBean even with identical contents, because equals checks getClass.
         */
        public static class CategoryBean implements Serializable {

            @SerializedName("schedule_type")
            private String scheduleType;
            private List<WeekBean> week;

            public String getScheduleType() {
                return scheduleType;
            }

            public void setScheduleType(String scheduleType) {
                this.scheduleType = scheduleType;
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
                 * List order matters for equality: List.equals compares element by element, so
                 * time lists [1, 2] and [2, 1] make two WeekBeans unequal.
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
                    // Uses getClass rather than instanceof, so an instance of any subclass never
                    // equals a plain WeekBean.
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
                CategoryBean that = (CategoryBean) o;
                return Objects.equals(scheduleType, that.scheduleType) &&
                        Objects.equals(week, that.week);
            }

            @Override
            public int hashCode() {
                return Objects.hash(scheduleType, week);
            }
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ChannelDetailBean that = (ChannelDetailBean) o;
            // A null copyCh or category on both sides counts as a match, since Objects.equals
            // treats two nulls as equal.
            return Objects.equals(copyCh, that.copyCh) &&
                    Objects.equals(category, that.category);
        }

        @Override
        public int hashCode() {
            return Objects.hash(copyCh, category);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RecordScheduleResponseBean that = (RecordScheduleResponseBean) o;
        return Objects.equals(channelInfo, that.channelInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(channelInfo);
    }
}
