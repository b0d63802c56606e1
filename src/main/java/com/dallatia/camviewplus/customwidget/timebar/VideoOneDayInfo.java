/*
 * Holds one day's playback search results: a settable date, a finished flag, and a hour-entry list
 * that callers fill through its getter, as nothing replaces it.
 */
package com.dallatia.camviewplus.customwidget.timebar;

import java.util.ArrayList;
import java.util.List;

/**
 * The recordings found on one day (year, month, day), hour by hour, and whether the day's search
 * is over.
 */
public class VideoOneDayInfo {

    private int year;
    private int month;
    private int day;
    /**
     * False until setmSearchOvered(true) is called.
     */
    private boolean mSearchOvered;
    /**
     * Final and returned as is, so additions through getVideoHourOfDayInfoList change this object;
     * it starts empty.
     */
    private final List<VideoHourOfDayInfo> videoHourOfDayInfoList = new ArrayList<>();

    public VideoOneDayInfo(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public boolean ismSearchOvered() {
        return mSearchOvered;
    }

    public void setmSearchOvered(boolean searchOvered) {
        mSearchOvered = searchOvered;
    }

    public List<VideoHourOfDayInfo> getVideoHourOfDayInfoList() {
        return videoHourOfDayInfoList;
    }
}
