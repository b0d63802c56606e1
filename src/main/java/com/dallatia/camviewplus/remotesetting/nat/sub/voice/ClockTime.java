/*
 * Holds an hour, minute and second that can be compared with another ClockTime. Both comparisons
 * check the hour first, then the minute, then the second, and return false when the two times are
 * equal. No value is range-checked, and setters can change a time after it is built.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.voice;

public class ClockTime {
    int hour;
    int minute;
    int second;

    public ClockTime(int hour, int minute, int second) {
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    /**
     * Reads indexes 0, 1 and 2, so the array needs at least three elements or this throws
     * ArrayIndexOutOfBoundsException.
     */
    public ClockTime(int[] startTime) {
        hour = startTime[0];
        minute = startTime[1];
        second = startTime[2];
    }

    public int getHour() {
        return hour;
    }

    public int getMin() {
        return minute;
    }

    public int getSecond() {
        return second;
    }

    /**
     * True only when this time is strictly earlier: 08:30:00 against 08:30:05 matches hour and
     * minute, then 0 < 5 gives true, while equal times give false.
     */
    public boolean isLeft(ClockTime clockTime) {
        if (hour < clockTime.getHour()) {
            return true;
        }

        if (hour == clockTime.getHour()) {
            if (minute < clockTime.getMin()) {
                return true;
            }

            if (minute == clockTime.getMin()) {
                return second < clockTime.getSecond();
            }


            return false;
        }

        return false;
    }

    /**
     * Mirror of isLeft for strictly later times, so for two equal times both methods return false.
     */
    public boolean isRight(ClockTime clockTime) {
        if (hour > clockTime.getHour()) {
            return true;
        }

        if (hour == clockTime.getHour()) {
            if (minute > clockTime.getMin()) {
                return true;
            }

            if (minute == clockTime.getMin()) {
                return second > clockTime.getSecond();
            }

            return false;
        }

        return false;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setMin(int min) {
        this.minute = min;
    }

    public void setSecond(int second) {
        this.second = second;
    }
}
