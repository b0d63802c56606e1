package com.blankj.utilcode.util;

import java.text.DateFormat;
import java.util.Date;

/**
 * Stand-in: the shrunk utilcodex's K0_2, i.e. TimeUtils under its shortened name. Each member forwards to the
 * served utilcodex class.
 */
public final class K0_2 {
    private K0_2() {
    }

    public static long L() {
        return TimeUtils.getNowMills();
    }

    public static String N(DateFormat format) {
        return TimeUtils.getNowString(format);
    }

    public static String Q(long millis, DateFormat format, long timeSpan, int unit) {
        return TimeUtils.getString(millis, format, timeSpan, unit);
    }

    public static long Y(String time1, String time2, int unit) {
        return TimeUtils.getTimeSpan(time1, time2, unit);
    }

    public static long Z(String time1, String time2, DateFormat format, int unit) {
        return TimeUtils.getTimeSpan(time1, time2, format, unit);
    }

    public static String Q0(long millis) {
        return TimeUtils.millis2String(millis);
    }

    public static String R0(long millis, String pattern) {
        return TimeUtils.millis2String(millis, pattern);
    }

    public static String S0(long millis, DateFormat format) {
        return TimeUtils.millis2String(millis, format);
    }

    public static Date U0(String time) {
        return TimeUtils.string2Date(time);
    }

    public static Date V0(String time, String pattern) {
        return TimeUtils.string2Date(time, pattern);
    }

    public static Date W0(String time, DateFormat format) {
        return TimeUtils.string2Date(time, format);
    }

    public static long X0(String time) {
        return TimeUtils.string2Millis(time);
    }

    public static long Y0(String time, String pattern) {
        return TimeUtils.string2Millis(time, pattern);
    }

    public static long Z0(String time, DateFormat format) {
        return TimeUtils.string2Millis(time, format);
    }
}
