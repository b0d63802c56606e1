/*
 * Holds one slot's playback target: the channel, stream type and record filters, plus begin, end
 * and current time strings for one day. A VideoOneDayInfo for that day holds the record search.
 * Each constructor derives the end time and the search day from a date string through
 * DateTimeParts. Setters that change a search input mark the day search unfinished so it runs
 * again: record type, record type list, stream type, or a begin time on another day.
 */
package com.dallatia.camviewplus.playback;

import com.dallatia.camviewplus.customwidget.timebar.VideoOneDayInfo;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;

import java.util.List;

public class PlaybackInfo2 {
    private String mBeginTime;
    private String mEndTime;
    private String mCurrentTime;
    private RSChannel mChannel;
    private RSDefine.StreamType mStreamType;
    /**
     * Stays -1 only until a constructor sets it.
     */
    private int mRecordType = -1;
    private VideoOneDayInfo mDaySearchResult;
    private List<Long> mRecordTypeEx;
    private List<String> mCloudDeviceRecordType;

    /**
     * Starts playback at beginTime itself. The end time and the search day are both derived from
     * it.
     */
    public PlaybackInfo2(RSChannel channel, String beginTime, RSDefine.StreamType streamType,
                         int recordType, List<Long> recordTypeEx, List<String> cloudDeviceRecordType) {
        mChannel = channel;
        mBeginTime = beginTime;
        mEndTime = DateTimeParts.endTimeStringFromDateTimeString(beginTime);
        mCurrentTime = mBeginTime;
        mStreamType = streamType;
        mRecordType = recordType;
        mRecordTypeEx = recordTypeEx;
        mCloudDeviceRecordType = cloudDeviceRecordType;
        DateTimeParts dataTimeParts = DateTimeParts.dataTimeFromString(beginTime);
        mDaySearchResult = new VideoOneDayInfo(dataTimeParts.getYear(), dataTimeParts.getMonth(), dataTimeParts.getDay());
    }

    /**
     * Builds the day window from alarmTime through the DateTimeParts helpers, while the current
     * time is the alarm moment itself. The search day comes from the derived begin time.
     */
    public PlaybackInfo2(RSChannel channel, RSDefine.StreamType streamType,
                         int recordType, List<Long> recordTypeEx, List<String> cloudDeviceRecordType,String alarmTime) {
        mChannel = channel;
        mBeginTime =DateTimeParts.beginTimeStringFromDateTimeString(alarmTime);
        mEndTime = DateTimeParts.endTimeStringFromDateTimeString(alarmTime);
        mCurrentTime = alarmTime;
        mStreamType = streamType;
        mRecordType = recordType;
        mRecordTypeEx = recordTypeEx;
        mCloudDeviceRecordType = cloudDeviceRecordType;
        DateTimeParts dataTimeParts = DateTimeParts.dataTimeFromString(mBeginTime);
        mDaySearchResult = new VideoOneDayInfo(dataTimeParts.getYear(), dataTimeParts.getMonth(), dataTimeParts.getDay());
    }

    /**
     * The window and the search day come from beginTime, but playback starts at alarmTime.
     */
    public PlaybackInfo2(RSChannel channel, String beginTime, RSDefine.StreamType streamType,
                         int recordType, List<Long> recordTypeEx, List<String> cloudDeviceRecordType, String alarmTime) {
        mChannel = channel;
        mBeginTime = beginTime;
        mEndTime = DateTimeParts.endTimeStringFromDateTimeString(beginTime);
        mCurrentTime = alarmTime;
        mStreamType = streamType;
        mRecordType = recordType;
        mRecordTypeEx = recordTypeEx;
        mCloudDeviceRecordType = cloudDeviceRecordType;
        DateTimeParts dataTimeParts = DateTimeParts.dataTimeFromString(beginTime);
        mDaySearchResult = new VideoOneDayInfo(dataTimeParts.getYear(), dataTimeParts.getMonth(), dataTimeParts.getDay());
    }

    public List<String> getCloudDeviceRecordType() {
        return mCloudDeviceRecordType;
    }

    public int getRecordType() {
        return mRecordType;
    }

    public List<Long> getRecordTypeEx() {
        return mRecordTypeEx;
    }

    public String getmBeginTime() {
        return mBeginTime;
    }

    public RSChannel getmChannel() {
        return mChannel;
    }

    public String getmCurrentTime() {
        return mCurrentTime;
    }

    /**
     * Rebuilt from the begin time when null, so the setters below can use it without a null check.
     */
    public VideoOneDayInfo getmDaySearchResult() {
        if (mDaySearchResult == null) {
            DateTimeParts dataTimeParts = DateTimeParts.dataTimeFromString(mBeginTime);
            mDaySearchResult = new VideoOneDayInfo(dataTimeParts.getYear(), dataTimeParts.getMonth(), dataTimeParts.getDay());
        }
        return mDaySearchResult;
    }

    public String getmEndTime() {
        return mEndTime;
    }

    public RSDefine.StreamType getmStreamType() {
        return mStreamType;
    }

    public void setCloudDeviceRecordType(List<String> cloudDeviceRecordType) {
        this.mCloudDeviceRecordType = cloudDeviceRecordType;
    }

    /**
     * Any change of value marks the day search unfinished; setting the same value keeps the
     * result.
     */
    public void setRecordType(int mRecordType) {
        if (this.mRecordType != mRecordType) {
            getmDaySearchResult().setmSearchOvered(false);
        }
        this.mRecordType = mRecordType;
    }

    /**
     * Compares list references, so a new list with equal contents still marks the day search
     * unfinished.
     */
    public void setRecordTypeEx(List<Long> mRecordTypeEx) {
        if (this.mRecordTypeEx != mRecordTypeEx) {
            getmDaySearchResult().setmSearchOvered(false);
        }
        this.mRecordTypeEx = mRecordTypeEx;
    }

    /**
     * An unparsable begin time makes the call do nothing and leaves all three times as they were.
     * Otherwise the end time is derived and the current time set as given. Only a move to another
     * day updates the search day and marks it unfinished, so a new time on the same day keeps the
     * previous search result.
     */
    public void setmBeginTime(String mBeginTime, String mCurrentTime) {

        DateTimeParts dataTimeParts = DateTimeParts.dataTimeFromString(mBeginTime);
        String endTime = DateTimeParts.endTimeStringFromDateTimeString(mBeginTime);
        if (dataTimeParts == null) return;
        this.mBeginTime = mBeginTime;
        this.mEndTime = endTime;
        this.mCurrentTime = mCurrentTime;
        if (dataTimeParts.getYear() != getmDaySearchResult().getYear()
                || dataTimeParts.getMonth() != getmDaySearchResult().getMonth()
                || dataTimeParts.getDay() != getmDaySearchResult().getDay()) {
            getmDaySearchResult().setYear(dataTimeParts.getYear());
            getmDaySearchResult().setMonth(dataTimeParts.getMonth());
            getmDaySearchResult().setDay(dataTimeParts.getDay());
            getmDaySearchResult().setmSearchOvered(false);
        }
    }

    public void setmCurrentTime(String mCurrentTime) {
        this.mCurrentTime = mCurrentTime;
    }

    /**
     * Unlike setmBeginTime, leaves the search day untouched.
     */
    public void setmEndTime(String mEndTime) {
        this.mEndTime = mEndTime;
    }


    /**
     * A different stream type marks the day search unfinished before it is stored.
     */
    public void setmStreamType(RSDefine.StreamType mStreamType) {

        if (this.mStreamType != mStreamType) {
            getmDaySearchResult().setmSearchOvered(false);
        }
        this.mStreamType = mStreamType;
    }

}
