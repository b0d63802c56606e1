/*
 * Runs one record search for a day through RecordSearch and hands the sorted results to a
 * DaySearchListener. startDaySearch first resets all state via clearInfo, stores the PlaybackInfo
 * and listener, and gives RecordSearch a fresh DaySearchCallback that collects each JSON record
 * until the over marker or a null parameter arrives. The callback then calls searchOver once.
 * searchOver either sorts the records newest first and calls daySearchOver, or, when nothing was
 * found and autoMainStream is set on a non-main stream, switches playbackInfo to MainStream and
 * restarts the search on the main thread. stopDaySearch stops the task, marks the callback
 * finished so a later over marker no longer reaches searchOver, and detaches the listener.
 */
package com.dallatia.camviewplus.functions.playback;

import android.util.Log;

import com.blankj.utilcode.util.CollectionUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dallatia.camviewplus.functions.RecordSearch;
import com.dallatia.camviewplus.model.data.RSDefine.StreamType;
import com.dallatia.camviewplus.utils.DateFormatUtil;
import com.secur.sdkwrapper.callback.PlaybackCallback;

import io.reactivex.functions.Consumer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Only one search runs at a time: {@link #startDaySearch(PlaybackInfo, boolean, DaySearchListener)} clears the previous one.
 * After search over, data will be received by callback method {@link DaySearchListener#daySearchOver(List)}
 */
public class DaySearchManager {

    private static final String TAG = "DaySearchManager";
    /**
     * String the search reports in place of a record to signal the end; day_callback also maps a
     * null parameter to it.
     */
    private static final String SEARCH_OVER_MARKER = "Day serach over";

    // Notice: the search task will be restarted only when day search over
    private RecordSearch searchTask;
    private PlaybackInfo playbackInfo;
    private DaySearchListener listener;
    /**
     * Callback of the current search; a new one is made per startDaySearch, so a stopped search's
     * callback stays marked finished and cannot report into the next search.
     */
    private DaySearchCallback dayCallback;
    /**
     * True once searchOver ran for the current search; set back to false when the search restarts
     * on the main stream, and by clearInfo and startDaySearch.
     */
    private boolean searchFinished;
    /**
     * Allows one fallback to the main stream when a search finds nothing; cleared the first time
     * it is used.
     */
    private boolean autoMainStream;

    private long getStartTime(RecordInfo record) {
        // Parses the part of the time string before " - ", so "A - B" gives the millis of A; a
        // string without the separator is parsed whole.
        return DateFormatUtil.string2Millis(record.getTime().split(" - ")[0].trim());
    }

    /**
     * Called when the day search is over. If no data was found and autoMainStream is set,
     * changes to {@link StreamType#MainStream} to restart the search.
     */
    private void searchOver(List<RecordInfo> records) {
        searchFinished = true;
        // if fail and autoMainStream
        if (CollectionUtils.isEmpty(records)) {
            AppLog.Logger.e(TAG, "Day search no data!");
            if (autoMainStream) {
                autoMainStream = false;
                // Falls back only when the current stream isn't already the main stream; otherwise
                // the empty result is reported as no data.
                if (playbackInfo != null && listener != null && StreamType.MainStream != playbackInfo.getStreamType()) {
                    Log.d(TAG, "@@@@@@@@@@@@@@@@@@@@@@@  Day search switch stream!");
                    // The listener hears the new and old stream types before playbackInfo itself
                    // is changed.
                    listener.changeStream(StreamType.MainStream, playbackInfo.getStreamType());
                    playbackInfo.setStreamType(StreamType.MainStream);
                    searchFinished = false;

                    // The restart is posted to the main thread. startDaySearch reads the fields
                    // when the post runs, and autoMainStream is already false by then, so the
                    // retry cannot fall back a second time; if clearInfo ran in between,
                    // playbackInfo is null and the restart returns at once.
                    Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            startDaySearch(playbackInfo, autoMainStream, listener);
                        }
                    });
                } else if (listener != null) {
                    listener.daySearchNoData(playbackInfo);
                }
            } else if (listener != null) {
                listener.daySearchNoData(playbackInfo);
            }
        } else {
            // Do not modify the original list
            List<RecordInfo> dest = new ArrayList<>(records);
            // Sorts newest first: comparing a 9:00 record with a 10:00 one gives a positive
            // result, so the 10:00 record comes before it.
            Collections.sort(dest, new Comparator<RecordInfo>() {
                @Override
                public int compare(RecordInfo lhs, RecordInfo rhs) {
                    long lhsStart = getStartTime(lhs);
                    long rhsStart = getStartTime(rhs);
                    return (int) (rhsStart - lhsStart);
                }
            });
            AppLog.Logger.e(TAG, "Day search over!");
            if (listener != null) {
                // The listener gets a read-only view of the sorted copy.
                listener.daySearchOver(Collections.unmodifiableList(dest));
            }
        }
    }

    public void clearInfo() {
        AppLog.Logger.e(TAG, " clear ");
        stopDaySearch();
        searchTask = null;
        playbackInfo = null;
        listener = null;
        autoMainStream = false;
        searchFinished = false;
    }

    public PlaybackInfo getPlaybackInfo() {
        return playbackInfo;
    }

    public boolean isSearchOver() {
        return searchFinished;
    }

    public void startDaySearch(PlaybackInfo playbackInfo, boolean autoMainStream, DaySearchListener callback) {
        // clearInfo also stops any running search and drops the old listener before the new one is
        // stored.
        clearInfo();
        if (playbackInfo == null) {
            return;
        }

        searchFinished = false;
        this.playbackInfo = playbackInfo;
        this.autoMainStream = autoMainStream;
        listener = callback;
        searchTask = new RecordSearch();
        // Each search gets its own callback holding a back reference to this manager.
        dayCallback = new DaySearchCallback(this);

        searchTask.startSearch(playbackInfo.getRsChannel(),
                playbackInfo.getBeginTime(),
                playbackInfo.getEndTime(),
                playbackInfo.getStreamType(),
                playbackInfo.getRecordType(),
                playbackInfo.getRecordTypeEx(),
            playbackInfo.getCloudDeviceRecordType(),
            playbackInfo.isDetailInfo(),
                dayCallback);
    }

    /**
     * Stops the task and marks the callback finished so searchOver is not called for this search,
     * then drops the listener; playbackInfo and the task stay until clearInfo.
     */
    public void stopDaySearch() {
        if (searchTask != null) {
            searchTask.stopSearch();
        }

        if (dayCallback != null) {
            dayCallback.markFinished();
        }

        listener = null;
    }

    public interface DaySearchListener {
        void changeStream(StreamType newType, StreamType oldType);

        void daySearchOver(List<RecordInfo> infos);

        void daySearchNoData(PlaybackInfo info);
    }

    /**
     * Buffers the records passed by the search and reports them to the manager once, on
     * completion.
     */
    public static class DaySearchCallback implements PlaybackCallback {
        final List<RecordInfo> records = new ArrayList<>();
        /**
         * Guarded by this object's lock; set by the first over marker or by markFinished, after
         * which the marker no longer triggers searchOver.
         */
        boolean finished;
        DaySearchManager manager;
        Gson gson = new Gson();

        DaySearchCallback(DaySearchManager manager) {
            this.manager = manager;
        }

        private void processDayCallback(String jString) {
            if (SEARCH_OVER_MARKER.equals(jString)) {
                synchronized (this) {
                    // ensure over callback called only once
                    if (!finished) {
                        finished = true;
                        // Passes a copy and then empties the buffer, so the manager never holds
                        // the list this callback keeps adding to.
                        manager.searchOver(new ArrayList<>(records));
                        records.clear();
                    }
                }
            } else {
                try {
                    // Each non-marker parameter is one record in JSON; one that fails to parse is
                    // logged and skipped, and the search goes on.
                    RecordInfo info = gson.fromJson(jString, RecordInfo.class);
                    records.add(info);
                } catch (JsonSyntaxException e) {
                    AppLog.Logger.k(TAG, "param: %s", jString);
                    e.printStackTrace();
                }
            }
        }

        void markFinished() {
            synchronized (this) {
                finished = true;
            }
        }


        @Override
        public void day_callback(String param) {
            // a null param ends the search
            processDayCallback(param == null ? SEARCH_OVER_MARKER : param);
        }

        /**
         * Only day results are used; month and playback reports are ignored.
         */
        @Override
        public void month_callback(String param) {
        }

        @Override
        public void playback_callback(String param) {
        }
    }

}
