/*
 * Mutable holder for a date-time split into year, month, day, hour, minute and second, plus two
 * integer codes, timeFormat and timeType, whose values are set by callers. No range checks exist,
 * so a month of 13 or a negative minute is stored as given.
 */
package app.datetime;

public class TimeBean {

    /**
     * Every field is a boxed Integer that starts as null, so getters may return null and unboxing
     * one into int throws NullPointerException.
     */
    private Integer year;
    private Integer month;
    private Integer day;
    private Integer hour;
    private Integer minute;
    private Integer second;
    private Integer timeFormat;
    private Integer timeType;

    public Integer getDay() {
        return day;
    }

    public Integer getHour() {
        return hour;
    }

    public Integer getMinute() {
        return minute;
    }

    public Integer getMonth() {
        return month;
    }

    public Integer getSecond() {
        return second;
    }

    public Integer getTimeFormat() {
        return timeFormat;
    }

    public Integer getTimeType() {
        return timeType;
    }

    public Integer getYear() {
        return year;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public void setHour(Integer hour) {
        this.hour = hour;
    }

    public void setMinute(Integer minute) {
        this.minute = minute;
    }

    public void setMonth(Integer month) {
        this.month = month;
    }

    public void setSecond(Integer second) {
        this.second = second;
    }

    public void setTimeFormat(Integer timeFormat) {
        this.timeFormat = timeFormat;
    }

    public void setTimeType(Integer timeType) {
        this.timeType = timeType;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    @Override
    public String toString() {
        // Lists all eight fields in declaration order, printing null for any field never set.
        return "TimeBean{" +
                "year=" + year +
                ", month=" + month +
                ", day=" + day +
                ", hour=" + hour +
                ", minute=" + minute +
                ", second=" + second +
                ", timeFormat=" + timeFormat +
                ", timeType=" + timeType +
                '}';
    }
}
