/*
 * Checks a list of weekly time ranges for collisions and formats schedule times and weekday
 * selections for display. isOverlap first looks for repeated entries, then places each selected
 * day of every enabled entry on one minute-of-week line through convertTimeByWeekRange and
 * compares every pair with checkOverlap, which splits a range that wraps past the week's end using
 * isTimeOverlap. Times are minutes since midnight, and WeekDay gives both the weekday strings the
 * data must match and, through its order, each day's offset.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedtime;

import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeCheckBean;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeData;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ScheduleTimeUtils {

    /**
     * Declaration order matters: ordinal() is the day offset in convertTimeByWeekRange, so SUNDAY
     * is 0 and SATURDAY is 6.
     */
    public enum WeekDay {
        SUNDAY("Sunday"),
        MONDAY("Monday"),
        TUESDAY("Tuesday"),
        WEDNESDAY("Wednesday"),
        THURSDAY("Thursday"),
        FRIDAY("Friday"),
        SATURDAY("Saturday"),
        ;

        private final String displayName;

        WeekDay(String displayName) {
            this.displayName = displayName;
        }

        public String getDisplayName() {
            return displayName;
        }
    }


    /**
     * Returns true when two entries repeat the same weekdays, start and end, or when two enabled
     * day ranges share a minute; null or empty input gives false.
     */
    public static boolean isOverlap(List<SchedTimeData> data) {
        if (data == null || data.isEmpty()) {
            return false;
        }
        List<SchedTimeCheckBean> checkBeans = new ArrayList<>();
        for (SchedTimeData datum : data) {
            List<String> weekday = datum.weekday;
            Integer startTime = datum.startTime;
            Integer endTime = datum.endTime;
            checkBeans.add(new SchedTimeCheckBean(weekday, startTime, endTime));
        }

        // This check also covers disabled entries and relies on SchedTimeCheckBean's equality and
        // hash; a set smaller than the list means at least two entries matched.
        Set<SchedTimeCheckBean> set = new HashSet<>(checkBeans);
        if (checkBeans.size() != set.size()) {
            return true;
        }

        List<SchedTimeCheckBean> list = new ArrayList<>();
        for (SchedTimeData datum : data) {
            if (datum.enable) {
                List<String> weekday = datum.weekday;
                int startTime = datum.startTime;
                int endTime = datum.endTime;

                // Each selected day becomes its own range, so a Monday and Tuesday entry gives
                // two, and those two are also compared with each other below.
                for (String s : weekday) {
                    int[] ints = convertTimeByWeekRange(s, startTime, endTime);
                    int startTimeWeek = ints[0];
                    int endTimeWeek = ints[1];
                    list.add(new SchedTimeCheckBean(weekday, startTimeWeek, endTimeWeek));
                }
            }
        }

        // Every ordered pair is tested, so each pair is checked twice; the identity test skips
        // only a bean compared with itself.
        for (SchedTimeCheckBean a : list) {
            for (SchedTimeCheckBean b : list) {
                if (a == b) {
                    continue;
                }
                if (checkOverlap(a.startTime, a.endTime, b.startTime, b.endTime)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Example: Monday (ordinal 1), 480 to 1020 becomes 1920 to 2460; Saturday, 1380 to 60 ends on
     * Sunday, giving 10020 to 60, a range that wraps the week. A name matching no WeekDay counts
     * as Sunday.
     */
    private static int[] convertTimeByWeekRange(String weekday, int startTime, int endTime) {

        int startWeekDay = 0;
        for (WeekDay w : WeekDay.values()) {
            if (w.getDisplayName().equals(weekday)) {
                startWeekDay = w.ordinal();
                break;
            }
        }

        int startTimeWeek = startTime + startWeekDay * 1440;

        int endWeekDay;
        // An end equal to the start is taken as the next day, so 0 to 0 on Monday becomes the full
        // day 1440 to 2880.
        if (endTime > startTime) {
            endWeekDay = startWeekDay;
        } else {
            endWeekDay = startWeekDay == 6 ? 0 : startWeekDay + 1;
        }
        int endTimeWeek = endTime + endWeekDay * 1440;
        return new int[]{startTimeWeek, endTimeWeek};
    }

    // Times are minutes from the start of the week; a range whose end lies before its start wraps past the week's end.
    private static boolean checkOverlap(int time1, int time2, int time3, int time4) {
        boolean time1Cross = time1 > time2;
        boolean time3Cross = time3 > time4;

        // Ranges that only touch, such as 0 to 60 and 60 to 120, fail every branch here and do not
        // count as overlapping.
        if (!time1Cross && !time3Cross) {
            if (time1 >= time3 && time2 <= time4) {
                return true;
            } else if (time1 <= time3 && time2 >= time4) {
                return true;
            } else {
                return (time1 < time3 && time2 > time3) || (time1 < time4 && time2 > time4);
            }
        } else if (time1Cross && time3Cross) {
            // Both wrapping ranges cover the point where the week turns over, so they always meet.
            return true;
        } else if (time1Cross) {
            // The wrapping range is split at 10080 minutes (7 days) into a tail up to the week's
            // end and a head from 0, and each part is compared with the other range.
            return isTimeOverlap(time1, 7 * 24 * 60, time3, time4) || isTimeOverlap(0, time2, time3, time4);
        } else {
            return isTimeOverlap(time1, time2, time3, 7 * 24 * 60) || isTimeOverlap(time1, time2, 0, time4);
        }
    }

    private static boolean isTimeOverlap(int start1, int end1, int start2, int end2) {
        return Math.max(start1, start2) < Math.min(end1, end2);
    }

    /**
     * Splits minutes since midnight, e.g. 570 gives {9, 30}.
     */
    public static int[] getSchedTime(int time) {
        int hour = time / 60;
        int minute = time % 60;
        return new int[]{hour, minute};
    }

    /**
     * Pads each part to two digits, so 545 becomes "09:05".
     */
    public static String getSchedTimeInfoStr(int time) {
        int hour = time / 60;
        int minute = time % 60;

        String hourStr = String.valueOf(hour);
        if (hour >= 0 && hour <= 9) {
            hourStr = "0" + hourStr;
        }
        String minuteStr = String.valueOf(minute);
        if (minute >= 0 && minute <= 9) {
            minuteStr = "0" + minuteStr;
        }

        return String.format("%s:%s", hourStr, minuteStr);
    }

    /**
     * Seven entries give the every-day text, and five without Sunday or Saturday give the
     * every-weekday text; any other selection lists localized day names from Sunday to Saturday,
     * each followed by a space, so an empty list gives an empty string.
     */
    public static String getWeekInfo(SchedTimeData data) {
        if (data.weekday.size() == 7) {
            return StringUtils.getString(AppResources.string.IDS_SETTINGS_SCHEDULE_EVERY_DAY);
        } else if (data.weekday.size() == 5 && !data.weekday.contains(WeekDay.SUNDAY.getDisplayName()) && !data.weekday.contains(WeekDay.SATURDAY.getDisplayName())) {
            return StringUtils.getString(AppResources.string.IDS_SETTINGS_SCHEDULE_EVERY_WEEKDAY);
        } else {
            StringBuilder result = new StringBuilder();

            if (data.weekday.contains(WeekDay.SUNDAY.getDisplayName())) {
                result.append(StringUtils.getString(AppResources.string.IDS_SUNDAY)).append(" ");
            }
            if (data.weekday.contains(WeekDay.MONDAY.getDisplayName())) {
                result.append(StringUtils.getString(AppResources.string.IDS_MONDAY)).append(" ");
            }
            if (data.weekday.contains(WeekDay.TUESDAY.getDisplayName())) {
                result.append(StringUtils.getString(AppResources.string.IDS_TUESDAY)).append(" ");
            }
            if (data.weekday.contains(WeekDay.WEDNESDAY.getDisplayName())) {
                result.append(StringUtils.getString(AppResources.string.IDS_WEDNESDAY)).append(" ");
            }
            if (data.weekday.contains(WeekDay.THURSDAY.getDisplayName())) {
                result.append(StringUtils.getString(AppResources.string.IDS_THURSDAY)).append(" ");
            }
            if (data.weekday.contains(WeekDay.FRIDAY.getDisplayName())) {
                result.append(StringUtils.getString(AppResources.string.IDS_FRIDAY)).append(" ");
            }
            if (data.weekday.contains(WeekDay.SATURDAY.getDisplayName())) {
                result.append(StringUtils.getString(AppResources.string.IDS_SATURDAY)).append(" ");
            }
            return result.toString();
        }
    }

}
