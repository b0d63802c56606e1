/*
 * Loads recorded events for one channel in pages of searchCount records through DaySearchManager
 * and keeps them in datalist. loadEvent resets all state and searches from startTime to endTime.
 * After each finished batch, earliestTime becomes the start of that batch's last record, and
 * loadMoreEvent searches from beginTime to one second before it. EventSearchCallback receives
 * results, and the loadMore flag decides whether the first-search or the load-more methods are
 * called. Being an enum singleton, its state is shared by every caller, and both loadEvent and
 * close cancel whatever search is running.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import AppLog.Logger;

import com.dallatia.camviewplus.functions.playback.DaySearchManager;
import com.dallatia.camviewplus.functions.playback.PlaybackInfo;
import com.dallatia.camviewplus.functions.playback.RecordInfo;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.ChannelUtils;
import com.dallatia.camviewplus.utils.DateFormatUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public enum  HistoryEventManager {

    INSTANCE;

    private final static String TAG = "HistoryEventManager";

    /**
     * This value is passed as the record count of every search, so each page asks for at most this
     * many records.
     */
    private int searchCount = 10;
    private RSChannel channel;
    private String beginTime;
    private String endTime;
    /**
     * Holds the upper bound for the next loadMoreEvent. It starts equal to endTime and moves with
     * each finished batch.
     */
    private String earliestTime;
    private RSDefine.StreamType mStreamType;

    private int recordType;
    private EventSearchCallback eventSearchCallback;
    private DaySearchManager daySearchManager;
    private final List<RecordInfo> datalist = new ArrayList<>();
    /**
     * Routes results to the load-more callbacks when true and to the first-search callbacks when
     * false.
     */
    private boolean loadMore = false;

    /**
     * Stops the search and drops the callback and data, but keeps recordType and the stream type.
     */
    public void close(){
        stopSearch();
        channel = null;
        beginTime = null;
        endTime = null;
        earliestTime = null;
        datalist.clear();
        loadMore = false;
    }
    public String getBeginTime() {
        return beginTime;
    }

    public RSChannel getChannel() {
        return channel;
    }

    /**
     * Returns the live list rather than a copy, so later batches keep appending to what the caller
     * holds.
     */
    public List<RecordInfo> getDatalist() {
        return datalist;
    }

    public String getEarliestTime() {
        return earliestTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getRecordType() {
        return recordType;
    }

    public RSDefine.StreamType getStreamType() {
        return mStreamType;
    }

    public void loadEvent(RSChannel rsChannel, String startTime, String endTime, int type,
                          EventSearchCallback callback) {
        //先停止所有任务
        stopSearch();
        // Returning here leaves neither a search nor a callback, because stopSearch has already
        // cleared both.
        if (rsChannel == null) {
            Logger.log(TAG, "channel is null!");
            return;
        }
        daySearchManager = new DaySearchManager();
        datalist.clear();

        loadMore = false;
        this.channel = rsChannel;
        this.eventSearchCallback = callback;
        DateFormatUtil.getNowDayStart();
        this.beginTime = startTime;
        this.endTime = endTime;
        // With no batch finished yet, a loadMoreEvent would search up to one second before
        // endTime.
        this.earliestTime = endTime;
        this.recordType = type;
        // This is only the starting stream type; the changeStream callback may replace it during
        // the search.
        RSDefine.StreamType streamType = ChannelUtils.getStreamType(channel);
        this.mStreamType = streamType;

        startDaySearch(channel, this.beginTime, this.endTime, recordType, streamType, searchCount);
    }

    /**
     * Relies on an earlier loadEvent, because it reuses that call's channel, beginTime,
     * recordType, stream type and daySearchManager.
     */
    public void loadMoreEvent() {
        loadMore = true;
        long earliestMillis = DateFormatUtil.string2Millis(earliestTime);
        //减去一秒
        String searchEnd = DateFormatUtil.millis2String(earliestMillis - 1000L);
        startDaySearch(channel, beginTime, searchEnd, recordType, mStreamType, searchCount);
    }

    public void setStreamType(RSDefine.StreamType streamType) {
        this.mStreamType = streamType;
    }

    public void startDaySearch(RSChannel channel, String beginTime, String endTime, int recordType, RSDefine.StreamType streamType, int searchCount) {
        PlaybackInfo playbackInfo = new PlaybackInfo();
        playbackInfo.setBeginTime(beginTime);
        playbackInfo.setEndTime(endTime);
        playbackInfo.setDetailInfo(false);
        playbackInfo.setRecordType(recordType);
        playbackInfo.setRsChannel(channel);
        playbackInfo.setStreamType(streamType);
        playbackInfo.setCount(searchCount);

        daySearchManager.startDaySearch(playbackInfo, true, new DaySearchManager.DaySearchListener() {
            @Override
            public void changeStream(RSDefine.StreamType newStreamType, RSDefine.StreamType oldStreamType) {
                // Storing the switched stream makes later loadMoreEvent calls search on the stream
                // that actually returned data.
                mStreamType = newStreamType;
            }

            @Override
            public void daySearchNoData(PlaybackInfo daySearchInfo) {
                // The callback field is read at delivery time, so results of a search stopped by
                // stopSearch reach no one.
                if (eventSearchCallback != null) {
                    if (loadMore) {
                        eventSearchCallback.eventLoadMoreNoData(daySearchInfo);
                    } else {
                        eventSearchCallback.eventSearchNoData(daySearchInfo);
                    }
                }
            }

            @Override
            public void daySearchOver(List<RecordInfo> records) {

                Logger.log(TAG, "size: " + records.size());
                // No scheduler is given, so the records are appended synchronously on this thread
                // before the callback below runs.
                Observable.fromIterable(records).subscribe(new Consumer<RecordInfo>() {
                    @Override
                    public void accept(RecordInfo recordInfo) throws Exception {
                        datalist.add(recordInfo);
                    }
                });

                // Keeps the text before " - " in the last record's time range. For example, "A -
                // B" becomes "A", and that value bounds the next loadMoreEvent.
                earliestTime = records.get(records.size() - 1)
                        .getTime()
                        .split(" - ")[0].trim();

                if (eventSearchCallback != null) {
                    if (loadMore) {
                        // A load-more caller receives only the new batch, while a first search
                        // receives the whole accumulated datalist.
                        eventSearchCallback.eventLoadMoreOver(records);
                    } else {
                        eventSearchCallback.eventSearchOver(datalist);
                    }
                }
            }
        });
    }

    public void stopSearch() {
        if (daySearchManager != null) {
            daySearchManager.stopDaySearch();
        }
        // Clearing the manager and the callback here is what lets loadEvent start from a clean
        // state.
        daySearchManager = null;
        eventSearchCallback = null;
    }

    public interface EventSearchCallback {

        void eventSearchOver(List<RecordInfo> records);

        void eventSearchNoData(PlaybackInfo daySearchInfo);

        void eventLoadMoreOver(List<RecordInfo> records);

        void eventLoadMoreNoData(PlaybackInfo daySearchInfo);

    }

}
