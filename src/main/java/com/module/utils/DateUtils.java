/*
 * Formats epoch milliseconds to text and parses text back, using one SimpleDateFormat per pattern
 * per thread with an English locale. A map guarded by synchronized methods ties each pattern
 * string to a ThreadLocal, so getFormat never hands two threads the same formatter and each thread
 * builds its own on first use.
 */
package com.module.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class DateUtils {
    private static final HashMap<String, ThreadLocal<DateFormat>> formatCache = new HashMap<>();

    public static final String FORMAT_US_DATE = "MM/dd/yyyy";
    public static final String FORMAT_DATE = "yyyy-MM-dd";
    public static final String FORMAT_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_US_DATE_TIME = "MM/dd/yyyy HH:mm:ss";
    public static final String FORMAT_TIME = "HH:mm:ss";
    public static final String FORMAT_MINUTE_SECOND = "mm:ss";
    public static final String FORMAT_HOUR_MINUTE = "HH:mm";

    /**
     * Synchronized so two threads asking for a new pattern at once cannot both write the HashMap;
     * the returned formatter is then private to the calling thread.
     */
    public static synchronized DateFormat getFormat(String format) {
        ThreadLocal<DateFormat> dateFormatThreadLocal = formatCache.get(format);
        if (dateFormatThreadLocal == null) {
            dateFormatThreadLocal = new ThreadLocal<>();
            formatCache.put(format, dateFormatThreadLocal);
        }
        DateFormat dateFormat = dateFormatThreadLocal.get();
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat(format, Locale.ENGLISH);
            dateFormatThreadLocal.set(dateFormat);
        }
        return dateFormat;
    }

    /**
     * 格式化日期时间
     *
     * @param time 时间（毫秒）
     * @return 日期时间字符串
     */
    public static String formatDateTime(long time) {
        return format(time, FORMAT_DATE_TIME);
    }

    /**
     * 按指定格式格式化时间（毫秒）
     */
    public static String format(long time, String format) {
        // Formats in the default time zone, so formatDateTime(0) gives "1970-01-01 00:00:00" only
        // where that zone is UTC.
        return getFormat(format).format(new Date(time));
    }

    /**
     * 清除日期格式化缓存
     **/
    public static synchronized void clearCache() {
        for (ThreadLocal<DateFormat> dateFormatThreadLocal : formatCache.values()) {
            // ThreadLocal.remove() drops only the calling thread's formatter; the map is then
            // cleared, so later calls build fresh ThreadLocals for every thread.
            dateFormatThreadLocal.remove();
        }
        formatCache.clear();
    }

    /**
     * 解析 yyyy-MM-dd HH:mm:ss 格式的字符串为毫秒，失败返回 -1
     */
    public static long parseDateTime(String data) {
        return parseDate(data, FORMAT_DATE_TIME);
    }

    public static long parseDate(String date, String format) {
        try {
            return getFormat(format).parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }

}
