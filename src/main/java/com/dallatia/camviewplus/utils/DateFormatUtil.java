/*
 * Formats and parses times as "yyyy-MM-dd" and "yyyy-MM-dd HH:mm:ss" strings, delegating the
 * actual formatting and parsing to TimeUtils from the utilcode library. The day-boundary helpers
 * add fixed clock suffixes to a day string, so their output fits the date-time pattern used by
 * string2Millis. Every method is static and keeps no state; SimpleDateFormat instances are created
 * per call and never shared between threads.
 */
package com.dallatia.camviewplus.utils;

import com.blankj.utilcode.util.TimeUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateFormatUtil {

    private static final String DATE_FORMAT = "yyyy-MM-dd";
    /**
     * Equals DATE_FORMAT plus " HH:mm:ss", so the strings built by getNowDayStart, getNowDayEnd
     * and getAlarmDateStart parse with string2Millis(String).
     */
    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static String getNowDay() {
        // Locale.ENGLISH keeps the digits ASCII whatever the device locale is.
        return TimeUtils.getNowString(new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH));
    }

    public static String getNowDayStart() {
        return getNowDay() + " 00:00:00";
    }

    public static String getNowDayEnd() {
        return getNowDay() + " 23:59:59";
    }

    /**
     * Returns the negated sum of the zone and daylight-saving offsets in milliseconds. For
     * example, in UTC+8 with no DST the sum is 28,800,000, so the result is -28,800,000.
     */
    public static long getTimezoneOffset() {
        Calendar cal = Calendar.getInstance();
        int offset = cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET);
        return -(offset);
    }

    public static String getAlarmDate(long time) {
        // The span argument is 0, so no offset is added and the result is simply time formatted
        // with the full date-time pattern.
        return TimeUtils.getString(time, new SimpleDateFormat(DATE_TIME_FORMAT, Locale.ENGLISH), 0, 1000);
    }

    public static String getAlarmDateStart(long time) {
        // Formats only the day part with a zero span, then appends midnight, which gives the start
        // of the day that contains time.
        return TimeUtils.getString(time, new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH), 0, 24 * 3600 * 1000) + " 00:00:00";
    }

    public static String getAlarmFormatDate(long time) {
        return TimeUtils.millis2String(time, DATE_FORMAT);
    }

    public static String getNowMonth() {
        return TimeUtils.getNowString(new SimpleDateFormat("MM", Locale.ENGLISH));
    }

    public static String getNowYearMonth() {
        return TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM", Locale.ENGLISH));
    }

    public static String millis2String(final long millis) {
        return TimeUtils.millis2String(millis, DATE_TIME_FORMAT);
    }

    public static long  string2Millis(final String time) {
        return TimeUtils.string2Millis(time, DATE_TIME_FORMAT);
    }

    public static String millis2String(final long millis, final DateFormat format) {
        return TimeUtils.millis2String(millis, format);
    }


    public static long string2Millis(final String time, final DateFormat format) {
        return TimeUtils.string2Millis(time, format);
    }
}
