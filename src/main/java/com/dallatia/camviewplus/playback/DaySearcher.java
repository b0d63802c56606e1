/*
 * Runs a record search for a channel over a time range and turns the returned records into time
 * spans for a timeline. startDaySearch stops any running search and may answer from the cached
 * spans of the last finished search. Otherwise it creates a fresh DaySearchManager and starts it
 * through startDaySearchInternal. Each listener call is re-posted to the Android main thread
 * before fields or the callback are touched, and the records of a finished search are parsed on
 * the io scheduler first. stopSearch and close clear the current manager, so late finished results
 * from an old manager are ignored.
 */
package com.dallatia.camviewplus.playback;

import com.blankj.utilcode.util.TimeUtils;
import com.dallatia.camviewplus.customwidget.timebar.VideoHourOfDayInfo;
import com.dallatia.camviewplus.functions.playback.DaySearchManager;
import com.dallatia.camviewplus.functions.playback.PlaybackInfo;
import com.dallatia.camviewplus.functions.playback.RecordInfo;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import logging.Logger;

import java.util.ArrayList;
import java.util.List;

public class DaySearcher {

    private static final String TAG = "PlaybackDaySearch";
    /**
     * Spans of the last search that finished with data; they are replayed when an identical search
     * is requested again.
     */
    private final List<VideoHourOfDayInfo> dayInfos = new ArrayList<>();
	private RSDefine.StreamType streamType;
    private DaySearchCallback callback;
    private RSChannel channel;
    private String beginTime = "";
    private String endTime = "";
    private int recordType;
    /**
     * Set on the main thread when the search reports either data or no data, and used by the cache
     * check in startDaySearch.
     */
    private boolean searchOvered = false;
    /**
     * Current search manager, or null when no search runs. Each new search gets a new instance, so
     * result handlers can compare against it to see whether they are stale.
     */
    private DaySearchManager daySearcher;
    private List<Long> recordTypeEx;
    private List<String> cloudDeviceRecordType;

    private void startDaySearchInternal(final RSChannel channel, String beginTime, String endTime, int recordType, List<Long> recordTypeEx
            , List<String> cloudDeviceRecordType, RSDefine.StreamType streamType, boolean needChangeStream) {
        PlaybackInfo playbackInfo = new PlaybackInfo();
        playbackInfo.setBeginTime(beginTime);
        playbackInfo.setEndTime(endTime);
        playbackInfo.setDetailInfo(false);
        playbackInfo.setRecordType(recordType);
        playbackInfo.setRecordTypeEx(recordTypeEx);
        playbackInfo.setCloudDeviceRecordType(cloudDeviceRecordType);
        playbackInfo.setRsChannel(channel);
        playbackInfo.setStreamType(streamType);

        // Captures this search's manager so the finished handler can tell whether daySearcher has
        // since been replaced or cleared.
        final DaySearchManager searchManager = daySearcher;
        daySearcher.startDaySearch(playbackInfo, needChangeStream, new DaySearchManager.DaySearchListener() {
            @Override
            public void changeStream(RSDefine.StreamType oldStreamType, RSDefine.StreamType newStreamType) {
                Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // Stores oldStreamType, not newStreamType, so a later cache check compares
                        // against the old type.
                        DaySearcher.this.streamType = oldStreamType;
                        callback.changeStream(oldStreamType, newStreamType);
                    }
                });
            }

            @Override
            public void daySearchNoData(final PlaybackInfo playbackInfo) {
                Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // A no-data answer also counts as finished, so a repeated identical search
                        // is answered from the cache with the still-empty span list.
                        searchOvered = true;
                        callback.daySearchNoData(playbackInfo);
                    }
                });
            }

            @Override
            public void daySearchOver(List<RecordInfo> recordInfoList) {
                Logger.log(TAG, "size: " + recordInfoList.size());
                // Parsing runs on the io scheduler and delivery runs on the main thread.
                Observable.just(recordInfoList).map(new Function<List<RecordInfo>, List<VideoHourOfDayInfo>>() {
                    @Override
                    public List<VideoHourOfDayInfo>  apply(@NonNull List<RecordInfo> list) throws Exception {
                        List<VideoHourOfDayInfo> dayInfos = new ArrayList<>();
                        for (RecordInfo recordInfo : list) {
                            String time = recordInfo.getTime();
                            // Each record time must be a begin and an end joined by " - ". Without
                            // that separator only one element exists, and index [1] throws inside
                            // map, so this search delivers no spans.
                            String[] beginEndTimeArray = time.split(" - ");
                            // string2Millis parses with the library's default pattern and returns
                            // epoch milliseconds, so beginSeconds and endSceonds hold
                            // milliseconds.
                            long beginSeconds = TimeUtils.string2Millis(beginEndTimeArray[0]);
                            long endSceonds = TimeUtils.string2Millis(beginEndTimeArray[1]);
                            VideoHourOfDayInfo dayInfo = new VideoHourOfDayInfo(recordInfo.getIndex(), recordInfo.getType(), recordInfo.getNewRecordType(), recordInfo.getRecordTypeArr(),beginSeconds, endSceonds);
                            dayInfos.add(dayInfo);
                        }
                        return dayInfos;
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<VideoHourOfDayInfo>>() {
                    @Override
                    public void accept(List<VideoHourOfDayInfo> dayInfos1) throws Exception {
                        // Drops the result if stopSearch, close or a newer startDaySearch has
                        // replaced or nulled daySearcher since this search began.
                        if (daySearcher != searchManager) {
                            return;
                        }
                        // Appends rather than replaces; the list was cleared before this search
                        // started, so it holds only this search's spans.
                        dayInfos.addAll(dayInfos1);
                        searchOvered = true;
                        callback.daySearchOver(dayInfos1);
                    }
                });
            }

        });
    }

    /**
     * Stops the search and resets each cached parameter, with recordType set to -1, so the next
     * startDaySearch cannot hit the cache; the callback is kept.
     */
    public void close(){
        stopSearch();
        channel = null;
        beginTime = null;
        endTime = null;
        streamType = null;
        recordType = -1;
        searchOvered = false;
        dayInfos.clear();
    }

    public boolean isSearchOvered() {
        return searchOvered;
    }

    public void startDaySearch(final RSChannel channel, String beginTime, String endTime, int recordType, List<Long> recordTypeEx
            , List<String> cloudDeviceRecordType, RSDefine.StreamType streamType, boolean needChangeStream, DaySearchCallback callback) {
        // Stopping first nulls daySearcher, so results from any earlier search are discarded even
        // when this call returns early.
        stopSearch();
        if (channel == null) {
            Logger.log(TAG, "channel is null!");
            return;
        }

        // A cache hit needs the same channel object, equal time strings, the same stream and
        // record type, the very same recordTypeEx and cloudDeviceRecordType list instances
        // (compared with ==), and a finished earlier search. After close the stored channel is
        // null, so the first test fails before the null beginTime is read.
        if(this.channel == channel && this.beginTime.equals(beginTime) && this.endTime.equals(endTime) && this.streamType == streamType
                && this.recordType == recordType && this.recordTypeEx == recordTypeEx && this.cloudDeviceRecordType == cloudDeviceRecordType
                && searchOvered){
            Logger.log(TAG, "day search data is already!");
            // Answers through the callback stored by the earlier search; on this path the callback
            // argument of this call is not stored.
            this.callback.daySearchOver(dayInfos);
            return;
        }

        // A fresh manager per search lets the identity check in the finished handler tell this
        // search apart from older ones.
        daySearcher = new DaySearchManager();
        dayInfos.clear();
        this.channel = channel;
        this.callback = callback;
        this.beginTime = beginTime;
        this.recordType = recordType;
        this.recordTypeEx = recordTypeEx;
        this.cloudDeviceRecordType = cloudDeviceRecordType;
        this.endTime = endTime;
        this.streamType = streamType;
        startDaySearchInternal(channel, beginTime, endTime,recordType, recordTypeEx, cloudDeviceRecordType, streamType, needChangeStream);
    }

    /**
     * Can be called with no search running; it then only nulls the field.
     */
    public void stopSearch(){
        if(daySearcher != null) {
            daySearcher.stopDaySearch();
        }
        daySearcher = null;
    }
	
	/**
	 * Results arrive on the Android main thread. daySearchOver gets the spans of that search, or
	 * the whole cached list on a cache hit.
	 */
	public interface DaySearchCallback {
        void daySearchNoData(PlaybackInfo playbackInfo);
        void daySearchOver(List<VideoHourOfDayInfo> dayInfos);
        void changeStream(RSDefine.StreamType oldStreamType, RSDefine.StreamType newStreamType);
    }
}
