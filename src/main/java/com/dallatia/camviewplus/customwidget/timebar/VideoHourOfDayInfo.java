/*
 * Holds one recorded video span for a time bar as a mutable, serializable value: an index, an int
 * type, a list of Long record types, a list of String record types, and start and end times in
 * milliseconds. The constructor and setters store each value as given. They keep the list
 * references rather than copies, and they check neither for nulls nor that the start comes before
 * the end.
 */
package com.dallatia.camviewplus.customwidget.timebar;

import java.io.Serializable;
import java.util.List;

public class VideoHourOfDayInfo implements Serializable {
    private long index;
    private int type;
    private List<Long> recordTypeEx;
    private List<String> recordTypeArr;
    /**
     * Start and end are plain millisecond counts, so a span from 3600000 to 7200000 covers
     * 3,600,000 ms, which is one hour.
     */
    private long startTimeInMillisecond;
    private long endTimeInMillisecond;

    public VideoHourOfDayInfo(long index, int type, List<Long> recordTypeEx, List<String> recordTypeArr, long startTimeInMillisecond, long endTimeInMillisecond) {
        this.index = index;
        this.type = type;
        this.recordTypeEx = recordTypeEx;
        this.recordTypeArr = recordTypeArr;
        this.startTimeInMillisecond = startTimeInMillisecond;
        this.endTimeInMillisecond = endTimeInMillisecond;
    }

    public long getEndTimeInMillisecond() {
        return endTimeInMillisecond;
    }

    public long getIndex() {
        return index;
    }

    public List<String> getRecordTypeArr() {
        return recordTypeArr;
    }

    public List<Long> getRecordTypeEx() {
        return recordTypeEx;
    }

    public long getStartTimeInMillisecond() {
        return startTimeInMillisecond;
    }

    public int getType() {
        return type;
    }

    public void setEndTimeInMillisecond(long endTimeInMillisecond) {
        this.endTimeInMillisecond = endTimeInMillisecond;
    }

    public void setIndex(long index) {
        this.index = index;
    }

    public void setRecordTypeArr(List<String> recordTypeArr) {
        this.recordTypeArr = recordTypeArr;
    }

    public void setRecordTypeEx(List<Long> recordTypeEx) {
        this.recordTypeEx = recordTypeEx;
    }

    public void setStartTimeInMillisecond(long startTimeInMillisecond) {
        this.startTimeInMillisecond = startTimeInMillisecond;
    }

    public void setType(int type) {
        this.type = type;
    }
}
