/*
 * Holds a year, month and day, a search-finished flag, and a 31-bit mask marking which days of the
 * month have records.
 */
package com.dallatia.camviewplus.playback;

public class PlaybackMonthRecord {
    private int year;
    private int month;
    private int day;
    private boolean searchOvered = false;
    private int monthRecordResult = 0;

    public PlaybackMonthRecord(int year, int month, int day){
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getmDay() {
        return day;
    }

    public int getmMonth() {
        return month;
    }

    public int getmMonthRecordResult() {
        return monthRecordResult;
    }

    public int getmYear() {
        return year;
    }

    public boolean ismSearchOvered() {
        return searchOvered;
    }

    public void setmDay(int mDay) {
        this.day = mDay;
    }

    public void setmMonth(int mMonth) {
        this.month = mMonth;
    }

    public void setmMonthRecordResult(int mMonthRecordResult) {
        this.monthRecordResult = mMonthRecordResult;
    }

    public void setmSearchOvered(boolean mSearchOvered) {
        this.searchOvered = mSearchOvered;
    }

    public void setmYear(int mYear) {
        this.year = mYear;
    }

    /**
     * Day n sets bit n-1, so day 1 gives 1, day 3 adds 4 and day 31 adds 1 << 30. Days outside
     * 1..31 are ignored, and repeating a day leaves the mask unchanged.
     */
    public void addDay(int day){
        if(day < 1 || day > 31){
            return;
        }
        monthRecordResult |= (1 << (day - 1));
    }
}
