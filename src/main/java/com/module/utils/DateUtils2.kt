/*
 * Converts between UTC date strings, local epoch milliseconds and local display strings. The two
 * methods after formatCurrentUtc share one "yyyy-MM-dd HH:mm:ss" formatter and set its time zone
 * before each use, so its zone always reflects the last call.
 */
package com.module.utils

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * 时间换算工具类
 */
object DateUtils2 {
    /**
     * Shared formatter whose time zone is mutable: it is set to UTC for parsing and to the device
     * default for formatting.
     */
    private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)


    /**
     * 获取UTC时间并格式化
     * @param format 时间格式
     */
    fun formatCurrentUtc(format: String): String {
        val date = Date(System.currentTimeMillis())
        val formatter: DateFormat = SimpleDateFormat(format, Locale.ENGLISH)
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        return formatter.format(date)
    }

    /**
     *
     * 将UTC时间转换为本地时间戳
     * @param messageTime UTC时间
     * @param timeDiff 时区差
     * @return 本地时间（毫秒）
     */
    @Throws(ParseException::class)
    fun parseTimeWithOffset(messageTime: String, timeDiff: String): Long {
        var tempTime: Date? = null
        try {
            DATE_FORMAT.timeZone = TimeZone.getTimeZone("UTC")
            tempTime = DATE_FORMAT.parse(messageTime)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // Stays 0 when messageTime cannot be parsed, because the ParseException is caught above.
        var timeInMilliseconds: Long = 0
        if (tempTime != null) {
            DATE_FORMAT.timeZone = TimeZone.getDefault()
            // timeDiff is read as whole seconds, so "3600" moves the instant back 3,600,000 ms; a
            // non-numeric value throws NumberFormatException.
            val adjustedTime = Date(tempTime.time - timeDiff.toInt() * 1000)
            val finalDate = DATE_FORMAT.parse(DATE_FORMAT.format(adjustedTime))
            if (finalDate != null) {
                timeInMilliseconds = finalDate.time
            }
        }
        return timeInMilliseconds
    }

    /**
     * 将本地时间戳转换为本地时间字符串
     * @param time 本地时间（毫秒）
     * @return 本地时间字符串
     */
    fun formatLocalTime(time: Long): String {
        DATE_FORMAT.timeZone = TimeZone.getDefault()
        val date = Date(time)
        return DATE_FORMAT.format(date)
    }
}
