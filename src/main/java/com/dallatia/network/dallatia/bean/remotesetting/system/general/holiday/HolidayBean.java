/*
 * Holds the device's holiday list as Gson reads it from JSON. The outer bean wraps a list under
 * holiday_info, and each HolidayInfoBean entry has a switch, a name, a mode, and start and end
 * fields given both as dates and as month, week and weekday. Every entry field is a string except
 * the switch. Equality works at both levels: entries compare field by field, and outer beans are
 * equal when their lists hold equal entries in the same order.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.general.holiday;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class HolidayBean implements Serializable {

    @SerializedName("holiday_info")
    private List<HolidayInfoBean> holidayInfo;

    public List<HolidayInfoBean> getHolidayInfo() {
        // Returns the bean's own list, so adding or removing entries through it changes this
        // object, its equality and its hash.
        return holidayInfo;
    }

    /**
     * Each entry compares by value, and the outer list's equality relies on that when HolidayBean
     * objects are compared.
     */
    public static class HolidayInfoBean implements Serializable {

        /**
         * Boxed, so it is null when the key was absent, and unboxing it without a check throws.
         */
        @SerializedName("holiday_switch")
        private Boolean holidaySwitch;
        @SerializedName("holiday_name")
        private String holidayName;
        @SerializedName("holiday_mode")
        private String holidayMode;
        /**
         * The dates and the month, week and weekday values all stay as strings, so this bean does
         * no parsing or range check.
         */
        @SerializedName("start_date")
        private String startDate;
        @SerializedName("end_date")
        private String endDate;
        @SerializedName("start_month")
        private String startMonth;
        @SerializedName("end_month")
        private String endMonth;
        @SerializedName("start_week")
        private String startWeek;
        @SerializedName("end_week")
        private String endWeek;
        @SerializedName("start_weekday")
        private String startWeekday;
        @SerializedName("end_weekday")
        private String endWeekday;

        public Boolean getHolidaySwitch() {
            return holidaySwitch;
        }

        public void setHolidaySwitch(Boolean holidaySwitch) {
            this.holidaySwitch = holidaySwitch;
        }

        public String getHolidayName() {
            return holidayName;
        }

        public void setHolidayName(String holidayName) {
            this.holidayName = holidayName;
        }

        public String getHolidayMode() {
            return holidayMode;
        }

        public void setHolidayMode(String holidayMode) {
            this.holidayMode = holidayMode;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getStartMonth() {
            return startMonth;
        }

        public void setStartMonth(String startMonth) {
            this.startMonth = startMonth;
        }

        public String getEndMonth() {
            return endMonth;
        }

        public void setEndMonth(String endMonth) {
            this.endMonth = endMonth;
        }

        public String getStartWeek() {
            return startWeek;
        }

        public void setStartWeek(String startWeek) {
            this.startWeek = startWeek;
        }

        public String getEndWeek() {
            return endWeek;
        }

        public void setEndWeek(String endWeek) {
            this.endWeek = endWeek;
        }

        public String getStartWeekday() {
            return startWeekday;
        }

        public void setStartWeekday(String startWeekday) {
            this.startWeekday = startWeekday;
        }

        public String getEndWeekday() {
            return endWeekday;
        }

        public void setEndWeekday(String endWeekday) {
            this.endWeekday = endWeekday;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Compares with getClass, so only exact HolidayInfoBean instances can match, and a
            // null argument returns false.
            if (o == null || getClass() != o.getClass()) return false;
            HolidayInfoBean that = (HolidayInfoBean) o;
            // All eleven fields must match, and Objects.equals counts two nulls as equal.
            return Objects.equals(holidaySwitch, that.holidaySwitch) &&
                    Objects.equals(holidayName, that.holidayName) &&
                    Objects.equals(holidayMode, that.holidayMode) &&
                    Objects.equals(startDate, that.startDate) &&
                    Objects.equals(endDate, that.endDate) &&
                    Objects.equals(startMonth, that.startMonth) &&
                    Objects.equals(endMonth, that.endMonth) &&
                    Objects.equals(startWeek, that.startWeek) &&
                    Objects.equals(endWeek, that.endWeek) &&
                    Objects.equals(startWeekday, that.startWeekday) &&
                    Objects.equals(endWeekday, that.endWeekday);
        }

        @Override
        public int hashCode() {
            // Hashes the same eleven fields that equals uses, so equal entries hash alike. A field
            // added to one method must go into the other.
            return Objects.hash(holidaySwitch, holidayName, holidayMode, startDate, endDate, startMonth, endMonth, startWeek, endWeek, startWeekday, endWeekday);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        HolidayBean that = (HolidayBean) o;
        // Uses List equality: the same length and equal entries at each position. The same
        // holidays in a different order do not compare equal, and two null lists are equal.
        return Objects.equals(holidayInfo, that.holidayInfo);
    }

    @Override
    public int hashCode() {
        // Objects.hash over the one list, so the result follows each entry's hashCode and their
        // order.
        return Objects.hash(holidayInfo);
    }
}
