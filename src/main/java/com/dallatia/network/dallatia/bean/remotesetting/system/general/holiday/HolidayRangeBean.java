/*
 * Describes what the device accepts for each holiday field, as Gson reads it from JSON. Unlike in
 * HolidayBean, holiday_info here is a single object rather than a list. It carries a type label
 * and an ItemsBean that maps each field name to a Value. One Value type serves every field,
 * holding a list of choices, a length range or both, and any part the device does not send stays
 * null.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.general.holiday;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class HolidayRangeBean implements Serializable {

    @SerializedName("holiday_info")
    private HolidayInfoBean holidayInfo;

    public HolidayInfoBean getHolidayInfo() {
        return holidayInfo;
    }

    public static class HolidayInfoBean implements Serializable {

        /**
         * No annotation on either field, so the JSON keys come from Gson's field naming, which by
         * default is type and items as written.
         */
        private String type;
        private ItemsBean items;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public ItemsBean getItems() {
            return items;
        }

        public void setItems(ItemsBean items) {
            this.items = items;
        }

        /**
         * Covers eight of the fields in a HolidayBean entry; holiday_switch, start_date and
         * end_date have no entry here.
         */
        public static class ItemsBean implements Serializable {

            @SerializedName("holiday_name")
            private Value holidayName;
            @SerializedName("holiday_mode")
            private Value holidayMode;
            @SerializedName("start_month")
            private Value startMonth;
            @SerializedName("end_month")
            private Value endMonth;
            @SerializedName("start_week")
            private Value startWeek;
            @SerializedName("end_week")
            private Value endWeek;
            @SerializedName("start_weekday")
            private Value startWeekday;
            @SerializedName("end_weekday")
            private Value endWeekday;

            public Value getHolidayName() {
                return holidayName;
            }

            public void setHolidayName(Value holidayName) {
                this.holidayName = holidayName;
            }

            public Value getHolidayMode() {
                return holidayMode;
            }

            public void setHolidayMode(Value holidayMode) {
                this.holidayMode = holidayMode;
            }

            public Value getStartMonth() {
                return startMonth;
            }

            public void setStartMonth(Value startMonth) {
                this.startMonth = startMonth;
            }

            public Value getEndMonth() {
                return endMonth;
            }

            public void setEndMonth(Value endMonth) {
                this.endMonth = endMonth;
            }

            public Value getStartWeek() {
                return startWeek;
            }

            public void setStartWeek(Value startWeek) {
                this.startWeek = startWeek;
            }

            public Value getEndWeek() {
                return endWeek;
            }

            public void setEndWeek(Value endWeek) {
                this.endWeek = endWeek;
            }

            public Value getStartWeekday() {
                return startWeekday;
            }

            public void setStartWeekday(Value startWeekday) {
                this.startWeekday = startWeekday;
            }

            public Value getEndWeekday() {
                return endWeekday;
            }

            public void setEndWeekday(Value endWeekday) {
                this.endWeekday = endWeekday;
            }
        }
    }

    /**
     * One shape for all eight fields, so callers must check which parts are non-null: items for a
     * list of choices, and min_len and max_len for a length range.
     */
    public static class Value implements Serializable {

        private String type;
        /**
         * A plain field name with no annotation, read from the JSON key items under Gson's default
         * naming. The getter returns this same list, not a copy.
         */
        private List<String> items;
        /**
         * The lengths are boxed and null when absent, and nothing here checks that minLen does not
         * exceed maxLen.
         */
        @SerializedName("min_len")
        private Integer minLen;
        @SerializedName("max_len")
        private Integer maxLen;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<String> getItems() {
            return items;
        }

        public void setItems(List<String> items) {
            this.items = items;
        }

        public Integer getMinLen() {
            return minLen;
        }

        public Integer getMaxLen() {
            return maxLen;
        }
    }
}
