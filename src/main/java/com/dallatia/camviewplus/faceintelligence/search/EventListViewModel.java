/*
 * Turns the records held by the shared HistoryEventManager into row models for the event list. On
 * each resume it takes the current channel from FaceIntelligenceUtil and rebuilds the rows
 * synchronously through an RxJava Observable over the record list. Each row gets a label chosen by
 * the request code, a record type recomputed for the channel's device, and a date and time taken
 * from the start of the record's time range. The finished list is posted as a ViewEvent for the
 * activity; onDestroy closes the manager and drops it.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import AppLog.Logger;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.faceintelligence.manager.HistoryEventManager;
import com.dallatia.camviewplus.functions.PlayerConstants;
import com.dallatia.camviewplus.functions.playback.RecordInfo;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EventListViewModel extends LifecycleViewModel {
    private static final String TAG = "EventDetailsViewModel";
    private static final String END_TIME = "0000-00-00 00:00:00";
    public static final String EVENT_SEARCH_COMPLETE = "event search complete";
    public static final String EVENT_LOAD_MORE_COMPLETE = "event load more complete";
    public static final int TYPE_DATE = 0;
    public static final int TYPE_EVENT = 1;
    /**
     * Supplied by the activity during its onCreate; it only selects which label each row shows.
     */
    private int requestCode;

    /**
     * Fixed English locale, so the output uses Latin digits whatever the device locale.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.ENGLISH);
    private SimpleDateFormat hourFormat = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
    /**
     * Must be set before processDaySearch runs, because every record dereferences its device;
     * onResume sets it just before initData.
     */
    public RSChannel channel;
    private HistoryEventManager historyEventManager = HistoryEventManager.INSTANCE;

    public EventListViewModel() {
    }

    public void initData() {
        processDaySearch(historyEventManager.getDatalist(), false);
    }

    /**
     * Observable.fromIterable emits the whole list and completes on the subscribing thread, so the
     * rows are built and posted before this method returns. An empty list still reaches onComplete
     * and posts an empty row list.
     */
    private void processDaySearch(List<RecordInfo> list, boolean loadMore) {
        Observable.fromIterable(list)
                .subscribe(new Observer<RecordInfo>() {

                    // Collects the rows of this subscription only; a new Observer and a new list
                    // are created on every call.
                    private List<EventItemViewModel> temp = new ArrayList<>();

                    @Override
                    public void onSubscribe(Disposable d) {
                        temp.clear();
                    }

                    @Override
                    public void onNext(RecordInfo recordInfo) {
                        // Null records are skipped and produce no row.
                        if (recordInfo == null) return;
                        final String time = recordInfo.getTime();
                        // The time string is expected as "start - end"; with no separator the
                        // whole string becomes the start value.
                        final String[] initValues = time.split(" - ");
                        final String start = initValues[0].trim();

                        // Parsed with TimeUtils' default pattern "yyyy-MM-dd HH:mm:ss", then
                        // reformatted below, for example into a time part of "13:05:09".
                        final long startTime = TimeUtils.string2Millis(start);

                        final String dataStr = TimeUtils.millis2String(startTime, dateFormat);
                        final String timeStr = TimeUtils.millis2String(startTime, hourFormat);
                        // Request code 1538 selects the SOD record label; any other value,
                        // including -1 or 0, selects the CC label.
                        final String channelAlias = requestCode == 1538 ?
                                Utils.getApp().getString(R.string.PLAYBACK_TOOLBAR_RECORD_SOD) :
                                Utils.getApp().getString(R.string.PLAYBACK_TOOLBAR_RECORD_CC);
                        // Overwrites the record's own type in place, so the shared record list
                        // keeps the recomputed value after this call.
                        recordInfo.setType(PlayerConstants.checkRecordType(recordInfo.getType(), channel.getmDevice().getmDeviceType().equals(RSDefine.RSDeviceType.IPC)));

                        EventItemViewModel eventItemViewModel = new EventItemViewModel();
                        eventItemViewModel.setChannelName(channelAlias);
                        eventItemViewModel.setRecordInfo(recordInfo);
                        eventItemViewModel.setYyMMdd(dataStr);
                        // The combined "yyyy.MM.dd HH:mm:ss" text is shown per row, while
                        // setYyMMdd keeps only the date part.
                        eventItemViewModel.setDate(new StringBuilder(dataStr).append(" ").append(timeStr).toString().trim());

                        temp.add(eventItemViewModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only logged; no view event is posted, so the list keeps its previous
                        // contents.
                        Logger.error(TAG, "onError: " + e.toString());
                    }

                    @Override
                    public void onComplete() {
                        // Both calls in this class pass false, so only EVENT_SEARCH_COMPLETE is
                        // posted from here.
                        if (loadMore) {
                            setViewEvent(new ViewEvent<>(EVENT_LOAD_MORE_COMPLETE, temp));
                        } else {
                            setViewEvent(new ViewEvent<>(EVENT_SEARCH_COMPLETE, temp));
                        }
                    }
                });
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // The manager is closed and the field cleared, so initData must not run after destruction.
        historyEventManager.close();
        historyEventManager = null;
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        // The channel is refreshed before the rebuild because each row reads the channel's device
        // type.
        setChannel(FaceIntelligenceUtil.INSTANCE.getRsChannel());
        initData();
    }

    public void setChannel(RSChannel channel) {
        this.channel = channel;
    }
}
