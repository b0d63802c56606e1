/*
 * Drives the playback screen opened from face, body or vehicle search results, an AI event list or
 * history records, keeping a pager of thumbnails beside a FaceVideoViewerViewModel. The request
 * code picks the data source: codes 1282 to 1286 build a result manager, 2049 reads AIEventCache,
 * and 1537 or 1538 read HistoryEventManager. Missing images are fetched by UUID for the pages
 * around the current position and merged back into the pager items. Play time and record ranges go
 * to the time bar as Intents through rxHandler. The caller sets the viewer with
 * setFaceViewerViewModel before onResume, which subscribes to ActionEvent and starts playback;
 * onStop stops playback and releases the subscription and observer.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.adapter.pageradapte.BasePagerAdapter;
import com.dallatia.camviewplus.bus.EventBus;
import com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FacePlaybackInfo;
import com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FaceVideoViewerEventCallBack;
import com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FaceVideoViewerViewModel;
import com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView;
import com.dallatia.camviewplus.customwidget.timebar.VideoHourOfDayInfo;
import com.dallatia.camviewplus.faceintelligence.data.RXHandler;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.GetSnapedObjsItemDataGenerator;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedObjectsCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SnapedObjsInfoTempCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.UUIdsWrapper;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIGetALLSnapedFacesResultManager;
import com.dallatia.camviewplus.faceintelligence.manager.AIGetSnapedFacesResultManager;
import com.dallatia.camviewplus.faceintelligence.manager.AIGetSnapedObjectsResultManager;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.faceintelligence.manager.AbstractGetSnapedFacesResultManager;
import com.dallatia.camviewplus.faceintelligence.manager.ApiAIGetSnapedObjectResultManager;
import com.dallatia.camviewplus.faceintelligence.manager.HistoryEventManager;
import com.dallatia.camviewplus.functions.FunctionConstants;
import com.dallatia.camviewplus.functions.playback.RecordInfo;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.playback.DateTimeParts;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.event.AIEventCache;
import com.dallatia.camviewplus.utils.DateFormatUtil;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.camviewplus.utils.GsonUtil;
import com.dallatia.camviewplus.utils.SnapShotUtil;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import com.dallatia.network.dallatia.bean.ai.SnapedFaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.SnapedObjInfoBean;

import io.reactivex.functions.Consumer;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

/**
 * 人脸，人形搜索 - 回放viewmodel
 */
public class FaceThumbnailsPlayViewModel implements ScalableTimebarView.OnBarMoveListener, FaceVideoViewerEventCallBack.SearchCallback, FaceVideoViewerEventCallBack.PlayTimeCallback {

    private final static String TAG = FaceThumbnailsPlayViewModel.class.getSimpleName();
    public static final int PAGE_LIMIT_COUNT = 3;
    private final Context mContext;
    /**
     * The same list object is handed to mPagerAdapter. updateItem reads it with the same index it
     * passes to the manager's getters, so pager positions must match result positions one to one.
     */
    private final List<FaceThumbnailsPagerViewModel> dataList = new ArrayList<>();
    /**
     * The channel whose isPlaybackPlaying observer was added in startPlay. It is kept so onStop
     * can remove that observer again.
     */
    private RSChannel facePlaybackInfoChannel;
    private final SnapShotUtil snapShotUtil;
    /**
     * Set through setFaceViewerViewModel after construction. Until then, every playback control
     * returns early and the status helpers report false.
     */
    public FaceVideoViewerViewModel faceViewerViewModel;

    public BasePagerAdapter mPagerAdapter;
    public ObservableField<String> obserPagerIndicator = new ObservableField<>("");

    public final ObservableField<String> calendarDate = new ObservableField<>();
    /**
     * True while the user drags the time bar, so currentPlayTimeCallback stops pushing playback
     * time into the bar and does not fight the drag.
     */
    private boolean isDragingTimeBar;

    /**
     * Index of the selected result, or of the history record for codes 1537 and 1538. It is used
     * to build playback info and is updated by update().
     */
    public int currPosition;
    private int totalCount;
    /**
     * Picks the data source. createManager builds a manager only for 1282 to 1286, and startPlay
     * handles 2049, 1537 and 1538 on separate paths.
     */
    private int requestCode;

    /**
     * Null for any request code outside 1282 to 1286. Every method that reads results checks this
     * and returns early.
     */
    private final AbstractGetSnapedFacesResultManager snapedFacesResultManager;

    /**
     * Holds the ActionEvent subscription made in initRxBus, so onStop can dispose it.
     */
    private Disposable mDisposable;

    /**
     * May be null. Each use is guarded, and it carries both the progress-bar actions and the
     * time-bar Intents.
     */
    private final RXHandler rxHandler;
    private final FaceIntelligenceUtil intelligenceUtil = FaceIntelligenceUtil.INSTANCE;
    public final ViewStatus viewStatus;

    /**
     * Its top coordinate is the end position of the snapshot animation. When it is not set, the
     * end position is 0.
     */
    private View targetView;

    private final AIHelper mAIHelper;

    /**
     * The manager must exist before initDataList, which attaches restored data to it. The adapter
     * must exist before initDataList too, because initDataList calls mPagerAdapter.setNewDatas.
     * currentItem becomes the first selected position.
     */
    public FaceThumbnailsPlayViewModel(Context context, SnapShotUtil snapShotUtil, int requestCode, String putJsonKey, int currentItem, RXHandler rxHandler) {
        this.mContext = context;
        this.snapShotUtil = snapShotUtil;
        this.currPosition = currentItem;
        this.rxHandler = rxHandler;
        this.requestCode = requestCode;
        viewStatus = new ViewStatus();
        snapedFacesResultManager = createManager(requestCode);
        mAIHelper = new AIHelper(intelligenceUtil);
        initPagerAdapter();
        initDataList(putJsonKey);
    }

    /**
     * Builds playback info for history-record screens from HistoryEventManager, using the record
     * at currPosition. Its time string has the form "A - B", and only the part before " - " is
     * used as the current time. The sub-channel list holds a single 0, and currPosition must be a
     * valid index into the history list.
     */
    private FacePlaybackInfo getFacePlaybackInfo(){
        HistoryEventManager historyEventManager = HistoryEventManager.INSTANCE;
        RSChannel rsChannel = historyEventManager.getChannel();
        String beginTime = historyEventManager.getBeginTime();
        String endTime = historyEventManager.getEndTime();
        String timeStr = ((RecordInfo) historyEventManager.getDatalist().get(currPosition)).getTime();
        String[] split = timeStr.split(" - ");
        String timeNow = split[0];
        int recordType = historyEventManager.getRecordType();
        List<Long> subChannels = new ArrayList<>();
        subChannels.add(0L);

        return new FacePlaybackInfo(rsChannel,beginTime,endTime,getStreamType(rsChannel.getmDevice()),recordType, subChannels,timeNow);
    }

    /**
     * For 2049 the pager is built from cached AI event items and the manager is not touched.
     * Otherwise, the result data stored as JSON under putJsonKey is parsed and attached to the
     * manager before the pager data is built from that manager.
     */
    private void initDataList(String putJsonKey) {
        if (requestCode == 2049) {
            dataList.clear();
            dataList.addAll(GetSnapedObjsItemDataGenerator.getFaceThumbnails(AIEventCache.INSTANCE.getCacheEventItemList()));
            mPagerAdapter.setNewDatas(dataList);
            return;
        }

        if(snapedFacesResultManager != null){
            snapedFacesResultManager.setSnapedObjsInfoTempCallback(getSnapedObjsInfoTempCallback(putJsonKey));
        }

        if (snapedFacesResultManager == null) return;

        dataList.clear();
        dataList.addAll(GetSnapedObjsItemDataGenerator.getFaceThumbnailsPagerData(snapedFacesResultManager));
        mPagerAdapter.setNewDatas(dataList);
    }

    private void initPagerAdapter() {
        // The layout and the value 7 are passed through to the adapter unchanged. The adapter
        // keeps a reference to dataList.
        mPagerAdapter = new BasePagerAdapter<>(dataList, AppResources.layout.layout_pager_thumbnails, 7);
        mPagerAdapter.notifyDataSetChanged();
    }

    //监听AIPlaybackByTime事件
    private void initRxBus() {
        // The subscription runs on an io thread but delivers on the main thread, so the viewer
        // calls below happen on the UI thread. Only AIPlaybackByTime events whose object is an
        // Integer position are handled, and only once a viewer is set.
        mDisposable = EventBus.getInstance().register(ActionEvent.class).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ActionEvent>() {
                    @Override
                    public void accept(ActionEvent actionEvent) throws Exception {
                        if (RSDefine.ActionEventType.AIPlaybackByTime == actionEvent.getEventType() && faceViewerViewModel != null
                                && actionEvent.getObject() instanceof Integer) {
                            Integer position = (Integer) actionEvent.getObject();
                            // Without a manager, only the event-list code 2049 is handled. In that
                            // case the event's data carries a ready FacePlaybackInfo.
                            if (snapedFacesResultManager == null) {
                                if (requestCode == 2049) {
                                    if (actionEvent.getData() instanceof FacePlaybackInfo) {
                                        FacePlaybackInfo facePlaybackInfo = (FacePlaybackInfo)actionEvent.getData();
                                        RSChannel rsChannel = facePlaybackInfo.getmChannel();
                                        // A full restart happens in three cases: the channel
                                        // differs and the play-status text is empty, the time lies
                                        // outside the loaded record ranges, or nothing is playing.
                                        // Otherwise the viewer only seeks. On restart, the sub
                                        // stream is forced and the begin time is cut to the start
                                        // of its day, so "D T" becomes "D 00:00:00".
                                        if((!faceViewerViewModel.getRsChannel().equals(rsChannel) && "".equals(faceViewerViewModel.obserPlayStatues.get())) || !searchVideoDataEixt(facePlaybackInfo.getmBeginTime()) || !faceViewerViewModel.isPlaying.get()) {
                                            facePlaybackInfo.setmStreamType(RSDefine.StreamType.SubStream);
                                            if(!TextUtils.isEmpty(facePlaybackInfo.getmBeginTime())){
                                                facePlaybackInfo.setmBeginTime(facePlaybackInfo.getmBeginTime().split(" ")[0] + " 00:00:00", facePlaybackInfo.getmCurrentTime());
                                            }
                                            faceViewerViewModel.setFirstSearch(true);
                                            faceViewerViewModel.startPlayback(facePlaybackInfo, true, FaceThumbnailsPlayViewModel.this, FaceThumbnailsPlayViewModel.this);
                                        }else {
                                            faceViewerViewModel.playBackByTime(facePlaybackInfo.getmCurrentTime());
                                        }
                                    }
                                }
                                return;
                            }
                            // With a manager, the result's channel number is resolved on the
                            // device. If it is the same channel object (compared by reference),
                            // the viewer just seeks to the result's start time. Otherwise a new
                            // playback is started for that result.
                            int chn = snapedFacesResultManager.getChn(position);
                            RSChannel channelByNo = intelligenceUtil.getDevice().getChannelByNo(chn);
                            if (faceViewerViewModel.getRsChannel() == channelByNo) {
                                // The start time is in seconds, so it is scaled to milliseconds
                                // and shifted by the timezone offset before formatting. For
                                // example, 3600 becomes 3,600,000 ms plus the offset.
                                String timeStr = DateFormatUtil.millis2String(DateFormatUtil.getTimezoneOffset() + snapedFacesResultManager.getStartTime(position) * 1000L, FaceIntelligenceUtil.INSTANCE.getDateFormat());
                                faceViewerViewModel.playBackByTime(timeStr);
                            } else {
                                FacePlaybackInfo facePlaybackInfo = getFacePlaybackInfo(position);
                                faceViewerViewModel.startPlayback(facePlaybackInfo, true, FaceThumbnailsPlayViewModel.this, FaceThumbnailsPlayViewModel.this);
                            }
                        }
                    }
                });
    }

    /**
     * Builds playback info for one search result. The result's start time in seconds becomes
     * milliseconds plus the timezone offset, which gives both the current time and the search
     * window from getAlarmDateStart to its matching end. The channel falls back to
     * intelligenceUtil's channel only when there is no device. The record type passed is -1.
     */
    private FacePlaybackInfo getFacePlaybackInfo(int position) {
        long startTime = snapedFacesResultManager.getStartTime(position);
        int chn = snapedFacesResultManager.getChn(position);
        RSChannel rsChannel = intelligenceUtil.getRsChannel();
        if (intelligenceUtil.getDevice() != null) {
            rsChannel = intelligenceUtil.getDevice().getChannelByNo(chn);
        }
        long currTime = startTime * 1000;
        String lastSearchTime = DateFormatUtil.getAlarmDateStart(DateFormatUtil.getTimezoneOffset() + currTime);
        String currentTime = DateFormatUtil.millis2String(DateFormatUtil.getTimezoneOffset() + currTime, intelligenceUtil.getDateFormat());
        String endStringFromDateTimeString = DateTimeParts.endTimeStringFromDateTimeString(lastSearchTime);
        List<Long> subChannels = new ArrayList<>();
        subChannels.add(0L);
        return new FacePlaybackInfo(rsChannel, lastSearchTime, endStringFromDateTimeString, getStreamType(rsChannel.getmDevice()), -1, subChannels, currentTime);
    }

    /**
     * Codes 1283 to 1285 choose the newer object manager when the device reports isNewApi, so
     * getDevice must be non-null for them. 1282 asks for faces only, and 1286 builds the all-faces
     * manager. Any other code returns null.
     */
    private AbstractGetSnapedFacesResultManager createManager(int requestCode) {
        AbstractGetSnapedFacesResultManager manager = null;
        switch (requestCode) {
            case 1282:
                manager = new AIGetSnapedFacesResultManager(mContext, FunctionConstants.PersonTypeFilter.ACPT_Face);
                break;
            case 1283:
                //判断是否是新API
                if(FaceIntelligenceUtil.INSTANCE.getDevice().isNewApi()){
                    manager = new ApiAIGetSnapedObjectResultManager(mContext, FunctionConstants.PersonTypeFilter.ACPT_HumanBody);
                }else{
                    manager = new AIGetSnapedObjectsResultManager(mContext, FunctionConstants.PersonTypeFilter.ACPT_HumanBody);
                }
                break;
            case 1284:
                //判断是否是新API
                if(FaceIntelligenceUtil.INSTANCE.getDevice().isNewApi()){
                    manager = new ApiAIGetSnapedObjectResultManager(mContext, FunctionConstants.PersonTypeFilter.ACPT_Vehicle);
                }else{
                    manager = new AIGetSnapedObjectsResultManager(mContext, FunctionConstants.PersonTypeFilter.ACPT_Vehicle);
                }
                break;
            case 1285:
                //判断是否是新API
                if(FaceIntelligenceUtil.INSTANCE.getDevice().isNewApi()){
                    manager = new ApiAIGetSnapedObjectResultManager(mContext, FunctionConstants.PersonTypeFilter.ACPT_ALL);
                }else{
                    manager = new AIGetSnapedObjectsResultManager(mContext, FunctionConstants.PersonTypeFilter.ACPT_ALL);
                }
                break;
            case 1286:
                manager = new AIGetALLSnapedFacesResultManager(mContext, FunctionConstants.PersonTypeFilter.ACPT_ALL);
                break;
        }
        return manager;
    }

    /**
     * Merges faces fetched by ID into the cached result list. Each fetched item is matched by its
     * string sUuid when it has one, otherwise by its numeric uuid. The first match gets the
     * background and face image, and the pager item at the same index is redrawn. A null response
     * or a result other than success shows an error toast.
     */
    private void processGetSnapedFacesByIdCallback(AIGetSnapedFacesCallback callback) {
        if (callback == null || callback.getData() == null) {
            ToastUtils.showShort(AppResources.string.FACE_GROUP_GETCONFIG_ERROR);
            return;
        }
        if (callback.getData().getResult() != FunctionConstants.AlgorithmResultCode.AORT_SUCCESS.getValue()) {
            ToastUtils.showShort(AppResources.string.FACE_GROUP_GETCONFIG_ERROR);
            return;
        }

        List<SnapedFaceInfoBean> snapedFaceInfo = callback.getData().getSnapedFaceInfo();
        if (snapedFaceInfo == null) return;

        // With no cached result list there is nothing to merge into, so the fetched data is
        // dropped.
        if (snapedFacesResultManager.getDateBean() == null)
            return;

        List<SnapedFaceInfoBean> dateBeans = snapedFacesResultManager.getDateBean().getSnapedFaceInfo();
        for (int i = 0; i < snapedFaceInfo.size(); i++) {
            SnapedFaceInfoBean snapedFaceInfoBean = snapedFaceInfo.get(i);
            if (snapedFaceInfoBean == null)
                continue;
            for (int j = 0; j < dateBeans.size(); j++) {
                SnapedFaceInfoBean snapedFaceToList = dateBeans.get(j);
                if (snapedFaceToList == null)
                    continue;
                if (TextUtils.isEmpty(snapedFaceInfoBean.getsUuid())) {
                    if (snapedFaceInfoBean.getUuid().equals(snapedFaceToList.getUuid())) {
                        snapedFaceToList.setBackground(snapedFaceInfoBean.getBackground());
                        snapedFaceToList.setFaceImage(snapedFaceInfoBean.getFaceImage());
                        updateItem(j);
                        break;
                    }
                } else {
                    if (snapedFaceInfoBean.getsUuid().equals(snapedFaceToList.getsUuid())) {
                        snapedFaceToList.setBackground(snapedFaceInfoBean.getBackground());
                        snapedFaceToList.setFaceImage(snapedFaceInfoBean.getFaceImage());
                        updateItem(j);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Does the same merge as processGetSnapedFacesByIdCallback, but for object results: it copies
     * the background and object image instead of the face image.
     */
    private void processGetSnapedObjectsCallback(AIGetSnapedObjectsCallback callback) {
        if (callback == null || callback.getData() == null) {
            ToastUtils.showShort(AppResources.string.FACE_GROUP_GETCONFIG_ERROR);
            return;
        }
        if (callback.getData().getResult() != FunctionConstants.AlgorithmResultCode.AORT_SUCCESS.getValue()) {
            ToastUtils.showShort(AppResources.string.FACE_GROUP_GETCONFIG_ERROR);
            return;
        }

        List<SnapedObjInfoBean> snapedFaceInfo = callback.getData().getSnapedObjInfo();
        if (snapedFaceInfo == null) return;

        if (snapedFacesResultManager.getDateBean() == null)
            return;

        List<SnapedObjInfoBean> dateBeans = snapedFacesResultManager.getDateBean().getSnapedObjInfo();
        for (int i = 0; i < snapedFaceInfo.size(); i++) {
            SnapedObjInfoBean snapedFaceInfoBean = snapedFaceInfo.get(i);
            if (snapedFaceInfoBean == null)
                continue;
            for (int j = 0; j < dateBeans.size(); j++) {
                SnapedObjInfoBean snapedFaceToList = dateBeans.get(j);
                if (snapedFaceToList == null)
                    continue;
                if (TextUtils.isEmpty(snapedFaceInfoBean.getsUuid())) {
                    if (Objects.equals(snapedFaceInfoBean.getUuid(), snapedFaceToList.getUuid())) {
                        snapedFaceToList.setBackground(snapedFaceInfoBean.getBackground());
                        snapedFaceToList.setObjectImage(snapedFaceInfoBean.getObjectImage());
                        updateItem(j);
                        break;
                    }
                } else {
                    if (snapedFaceInfoBean.getsUuid().equals(snapedFaceToList.getsUuid())) {
                        snapedFaceToList.setBackground(snapedFaceInfoBean.getBackground());
                        snapedFaceToList.setObjectImage(snapedFaceInfoBean.getObjectImage());
                        updateItem(j);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Acts as a one-shot listener. On either response it unregisters itself, dismisses the
     * progress bar shown by getSnapedFacesByUUid, and merges the images.
     */
    HumanFaceParamCallback.DataCallback dataCallback = new FaceSimpleDataCallBack() {
        @Override
        public void aiGetSnapedFacesByIdCallback(AIGetSnapedFacesCallback aiGetSnapedFacesCallback) {
            intelligenceUtil.removeFaceParamCallbackParam(this);
            if (rxHandler != null) {
                rxHandler.subscribeAction(RSDefine.ActionEventType.DisMissProgressBar.getValue());
            }
            processGetSnapedFacesByIdCallback(aiGetSnapedFacesCallback);
        }

        @Override
        public void aiGetSnapedObjectsByIdCallback(AIGetSnapedObjectsCallback aiGetSnapedObjectsCallback) {
            intelligenceUtil.removeFaceParamCallbackParam(this);
            if (rxHandler != null) {
                rxHandler.subscribeAction(RSDefine.ActionEventType.DisMissProgressBar.getValue());
            }
            processGetSnapedObjectsCallback(aiGetSnapedObjectsCallback);
        }
    };

    private void releaseRxBus() {
        if (mDisposable != null)
            mDisposable.dispose();
    }

    /**
     * The event listener is registered before playback starts, so playback-by-time events are
     * heard once playback is running.
     */
    public void onResume() {
        initRxBus();
        startPlay();
    }

    /**
     * Stops playback, unregisters dataCallback, disposes the event subscription and removes the
     * channel observer added by startPlay.
     */
    public void onStop() {
        stopPlay();
        releaseRxBus();
        if (facePlaybackInfoChannel != null)
            facePlaybackInfoChannel.isPlaybackPlaying.removeOnPropertyChangedCallback(mChannelPlayStatus);
    }

    /**
     * Reuses the viewer's existing playback info when it has one, so resuming continues the same
     * stream. Otherwise it builds the info from history records (1537, 1538), the event cache
     * (2049) or the current search result. Manager-based screens without a manager return before
     * anything is registered.
     */
    private void startPlay() {
        if(faceViewerViewModel == null) return;
        FacePlaybackInfo facePlaybackInfo = faceViewerViewModel.getFacePlaybackInfo();
        if (1537 == requestCode || 1538 == requestCode) {
            if(facePlaybackInfo == null){
                facePlaybackInfo = getFacePlaybackInfo();
            }
        }else{
            if (2049 == requestCode){
                if(facePlaybackInfo == null){
                    facePlaybackInfo= AIEventCache.INSTANCE.getCurrentPlaybackInfo();
                }
            } else {
                if(snapedFacesResultManager == null) return;
                if(facePlaybackInfo == null){
                    facePlaybackInfo = getFacePlaybackInfo(currPosition);
                }
            }
        }
        facePlaybackInfoChannel = facePlaybackInfo.getmChannel();
        // The play-status observer is added before playback starts, so the first transition to
        // playing reaches mChannelPlayStatus.
        facePlaybackInfoChannel.isPlaybackPlaying.addOnPropertyChangedCallback(mChannelPlayStatus);
        faceViewerViewModel.startPlayback(facePlaybackInfo, true, this, this);
    }

    private void stopPlay() {
        intelligenceUtil.removeFaceParamCallbackParam(dataCallback);
        if (faceViewerViewModel != null)
            faceViewerViewModel.stopPlayBack();
    }

    /**
     * Reads the FacePlaybackInfo stored as the pager item's data and restarts playback if its
     * begin time falls inside the loaded record ranges. It returns false in every case.
     */
    public boolean isSelectedExitVideo(int currPosition) {
        FacePlaybackInfo facePlaybackInfo = (FacePlaybackInfo) dataList.get(currPosition).getData();
        boolean searchVideoDataEixt = searchVideoDataEixt(facePlaybackInfo.getmBeginTime());
        if (searchVideoDataEixt) {
            startPlay();
        }
        return false;
    }

    /**
     * Parses the time to milliseconds and reports whether it lies inside any loaded hour-of-day
     * range, with both ends inclusive. It returns false when no viewer is set or no ranges are
     * loaded.
     */
    public boolean searchVideoDataEixt(String time) {
        long string2Millis = DateFormatUtil.string2Millis(time);
        List<VideoHourOfDayInfo> videoHourOfDayInfoList = getVideoHourOfDayInfoList();
        if (videoHourOfDayInfoList != null) {
            for (VideoHourOfDayInfo videoHourOfDayInfo :
                    videoHourOfDayInfoList) {
                if (videoHourOfDayInfo.getStartTimeInMillisecond() <= string2Millis && videoHourOfDayInfo.getEndTimeInMillisecond() >= string2Millis) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 把当前播放时间及当天的时间范围发给时间轴
     *
     * @param time
     */
    private void timeBarPlayTimeChange(String time) {
        if (rxHandler != null) {
            rxHandler.subscribe(new ObservableOnSubscribe<Intent>() {
                @Override
                public void subscribe(ObservableEmitter<Intent> emitter) throws Exception {
                    // An empty time falls back to the start of today, both for the marker and for
                    // the calendar label.
                    long currentTimeInMillisecond;
                    if (!TextUtils.isEmpty(time)) {
                        currentTimeInMillisecond = DateFormatUtil.string2Millis(time);
                        calendarDate.set(time);
                    } else {
                        currentTimeInMillisecond = DateFormatUtil.string2Millis(DateFormatUtil.getNowDayStart());
                        calendarDate.set(DateFormatUtil.getNowDayStart());
                    }
                    String mostLeftTime;
                    String mostRightTime;
                    if (!TextUtils.isEmpty(time)) {
                        // The visible window spans the whole day of the given time: "D hh:mm:ss"
                        // gives "D 00:00:00" to "D 24:00:00".
                        String[] split = time.split(" ");
                        mostLeftTime = split[0] + " 00:00:00";
                        mostRightTime = split[0] + " 24:00:00";
                    } else {
                        mostLeftTime = DateFormatUtil.getNowDayStart();
                        mostRightTime = DateFormatUtil.getNowDayEnd();
                    }
                    // All three values are epoch milliseconds. The time bar reads them from the
                    // "timeBarPlayTime" extra under the play-time-change action.
                    JSONObject object = new JSONObject();
                    object.put("CurrentTime", currentTimeInMillisecond);
                    object.put("MostLeftTime", DateFormatUtil.string2Millis(mostLeftTime));
                    object.put("MostRightTime", DateFormatUtil.string2Millis(mostRightTime));
                    Intent intent = new Intent();
                    intent.setAction(FunctionConstants.PlaybackEvent.event_type_play_time_change.getValue());
                    intent.putExtra("timeBarPlayTime", object.toString());
                    emitter.onNext(intent);
                }
            });
        }
    }

    public List<VideoHourOfDayInfo> getVideoHourOfDayInfoList() {
        return faceViewerViewModel == null ? null : faceViewerViewModel.getVideoHourOfDayInfoList();
    }

    /**
     * Copies the ranges into a new list, serialises it with Gson, and sends it under the
     * record-data-change action as the "timeBarVideoHourOfDayInfoList" extra.
     */
    public void timeBarRecordDataChange(final List<VideoHourOfDayInfo> hourOfDayInfos) {
        if (rxHandler != null) {
            rxHandler.subscribe(new ObservableOnSubscribe<Intent>() {
                @Override
                public void subscribe(ObservableEmitter<Intent> emitter) throws Exception {
                    List<VideoHourOfDayInfo> serverZoneVideoHourOfDayInfoList = new ArrayList<>();
                    serverZoneVideoHourOfDayInfoList.addAll(hourOfDayInfos);
                    String videoHourOfDayInfoList = GsonUtil.toJson(serverZoneVideoHourOfDayInfoList);
                    Intent intent = new Intent();
                    intent.setAction(FunctionConstants.PlaybackEvent.event_type_record_data_change.getValue());
                    intent.putExtra("timeBarVideoHourOfDayInfoList", videoHourOfDayInfoList);
                    emitter.onNext(intent);
                }
            });
        }
    }

    @Override
    public void onBarMove(long currentSelectTime) {
        isDragingTimeBar = true;
        calendarDate.set(DateFormatUtil.millis2String(currentSelectTime));
    }

    @Override
    public void onBarMoveFinish(long currentSelectTime) {
        isDragingTimeBar = false;
        calendarDate.set(DateFormatUtil.millis2String(currentSelectTime));
        if (faceViewerViewModel != null)
            faceViewerViewModel.dragSeekByTime(calendarDate.get());
    }

    /**
     * Sends the record ranges first, then the current play time. With no viewer, the empty time
     * makes the bar fall back to today.
     */
    private void buildTimeBar(List<VideoHourOfDayInfo> videoHourOfDayInfoList) {
        timeBarRecordDataChange(videoHourOfDayInfoList);
        String currentTime = faceViewerViewModel == null ? "" : faceViewerViewModel.getCurrentTime();
        timeBarPlayTimeChange(currentTime);
    }

    /**
     * Each transport control returns early without a viewer, otherwise delegates and then mirrors
     * the viewer's pause state into viewStatus.
     */
    public void onPlayOrPause() {
        if (faceViewerViewModel == null) return;
        faceViewerViewModel.playOrPause();
        updatePauseStatus();
    }

    public void onSlow() {
        if (faceViewerViewModel == null) return;
        faceViewerViewModel.slow();
        updatePauseStatus();
    }

    public void onFast() {
        if (faceViewerViewModel == null) return;
        faceViewerViewModel.fast();
        updatePauseStatus();
    }

    public void onFrame() {
        if (faceViewerViewModel == null) return;
        faceViewerViewModel.singleFrame();
        updatePauseStatus();
    }

    /**
     * Toggles playback sound based on the viewer's current state, then copies the new state into
     * obserAudioSelected.
     */
    public void onSound() {
        if (faceViewerViewModel == null) return;
        if (faceViewerViewModel.isOpenSound()) {
            faceViewerViewModel.playbackCloseSound();
        } else {
            faceViewerViewModel.playbackOpenSound();
        }
        updateOpenSoundStatus();
    }

    /**
     * Captures the current frame to a file and aborts with a log entry if no path comes back. The
     * source size and on-screen position let the snapshot animation start where the video is
     * shown.
     */
    public void onSnapshot() {
        if (faceViewerViewModel == null) return;
        String picFilePath = faceViewerViewModel.playBackCapture();
        if (TextUtils.isEmpty(picFilePath)){
            Log.e(TAG,"Snapedshot failed!");
            return;
        }
        int width = faceViewerViewModel.getSoureWidth();
        int height = faceViewerViewModel.getSoureHeight();
        int[] sourcePosition = faceViewerViewModel.getSourcePosition();
        int finalPostion = 0;
        if (targetView != null)
            finalPostion = targetView.getTop();
        startSnapShotAnimation(picFilePath, width, height, finalPostion, sourcePosition);
    }

    /**
     * Toggles recording. Stopping always shows a success or failure toast, while starting shows a
     * toast only on success. The record button state is then re-read from the viewer.
     */
    public void onRecord() {
        if (faceViewerViewModel == null) return;
        if (faceViewerViewModel.isRecording()) {
            RSDefine.RSErrorCode rsErrorCode = faceViewerViewModel.playbackStopRecord();
            if (RSDefine.RSErrorCode.rs_success == rsErrorCode) {
                ToastUtils.showShort(AppResources.string.LIVE_SAVE_SUCCESS);
            } else {
                ToastUtils.showShort(AppResources.string.LIVE_SAVE_FAILED);
            }
        } else {
            RSDefine.RSErrorCode rsErrorCode = faceViewerViewModel.playbackStartRecord();
            if (RSDefine.RSErrorCode.rs_success == rsErrorCode) {
                ToastUtils.showShort(AppResources.string.PLAYBACK_START);
            }
        }
        updateRecordStatus();
    }

    private void startSnapShotAnimation(String filePath, int width, int height, int finalPosition, int[] position) {
        // Configures the shared SnapShotUtil through its chained setters and then saves; the
        // setters run before saveSnapShot.
        snapShotUtil.setFilePath(filePath)
                .setSourceWidth(width)
                .setSourceHeight(height)
                .setFinalPosition(finalPosition)
                .setSourcePosition(position)
                .saveSnapShot();
    }

    /**
     * Holds the observable flags bound by the layout for pager, toolbar, record, audio and pause
     * state; every flag starts false.
     */
    public static class ViewStatus {
        public ObservableBoolean obserLandViewPagerVisibility = new ObservableBoolean(false);
        public ObservableBoolean obserLandToolBarVisibility = new ObservableBoolean(false);

        public ObservableBoolean obserRecordSelected = new ObservableBoolean(false);
        public ObservableBoolean obserAudioSelected = new ObservableBoolean(false);

        public ObservableBoolean obserPause = new ObservableBoolean(false);
    }

    /**
     * Shows the landscape pager and hides the landscape toolbar.
     */
    public void onShowPager() {
        viewStatus.obserLandViewPagerVisibility.set(true);
        viewStatus.obserLandToolBarVisibility.set(false);
    }

    /**
     * Makes the automatic sound toggle in mChannelPlayStatus happen at most once for this view
     * model.
     */
    private boolean defaultSound = true;

    private Observable.OnPropertyChangedCallback mChannelPlayStatus = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Runs when the channel's playing flag changes. Because onSound toggles, the sound is
            // turned on here only if it was off when playback first began.
            if (facePlaybackInfoChannel.isPlaybackPlaying.get() && ProductConfigs.isSatvisionMobileProApp() && defaultSound) {
                onSound();
                defaultSound = false;
            }
        }
    };

    /**
     * These three helpers copy one viewer state into viewStatus, falling back to false when no
     * viewer is set.
     */
    private void updatePauseStatus() {
        if (faceViewerViewModel == null) {
            viewStatus.obserPause.set(false);
            return;
        }
        viewStatus.obserPause.set(faceViewerViewModel.getObserPause().get());
    }

    private void updateRecordStatus() {
        if (faceViewerViewModel == null) {
            viewStatus.obserRecordSelected.set(false);
            return;
        }
        viewStatus.obserRecordSelected.set(faceViewerViewModel.isRecording());
    }

    private void updateOpenSoundStatus() {
        if (faceViewerViewModel == null) {
            viewStatus.obserAudioSelected.set(false);
            return;
        }
        viewStatus.obserAudioSelected.set(faceViewerViewModel.isOpenSound());
    }

    /**
     * Must be called before onResume; otherwise startPlay returns without starting playback.
     */
    public void setFaceViewerViewModel(FaceVideoViewerViewModel faceViewerViewModel) {
        this.faceViewerViewModel = faceViewerViewModel;
    }

    @Override
    public void daySearchOver(List<VideoHourOfDayInfo> videoHourOfDayInfoList) {
        buildTimeBar(videoHourOfDayInfoList);
    }

    /**
     * 更新当前页前后各 pageSize / 2 页中还没有图片的条目
     *
     * @param position
     * @param pageSize
     */
    public void update(int position, int pageSize) {
        // The position is stored even when there is no manager, so later playback uses the newly
        // selected item.
        this.currPosition = position;
        if (snapedFacesResultManager == null) return;
        this.totalCount = snapedFacesResultManager.getCount();
        // The window covers pageSize / 2 items on each side, rounded down. For example, position
        // 10 and pageSize 5 give indices 8 to 12; pageSize 4 gives the same.
        int startPos = position - (pageSize / 2);
        int endPos = position + (pageSize / 2);

        UUIdsWrapper uuIdsWrapper = new UUIdsWrapper();
        List<Long> intUuids = new ArrayList<>();
        List<String> strUuids = new ArrayList<>();

        for (int i = startPos; i <= endPos; i++) {
            // Only items with no background, face image or object image are requested. Items with
            // a string sUuid go to the string list, and the rest go to the numeric list.
            if (TextUtils.isEmpty(snapedFacesResultManager.getBackground(i)) &&
                    TextUtils.isEmpty(snapedFacesResultManager.getFaceImage(i)) &&
                    TextUtils.isEmpty(snapedFacesResultManager.getObjectImage(i))) {
                if (TextUtils.isEmpty(snapedFacesResultManager.getSUUId(i))) {
                    intUuids.add(snapedFacesResultManager.getUUId(i));
                    uuIdsWrapper.setTypeString(false);
                    uuIdsWrapper.setUUIds(intUuids);
                } else {
                    strUuids.add(snapedFacesResultManager.getSUUId(i));
                    uuIdsWrapper.setTypeString(true);
                    uuIdsWrapper.setSUUIds(strUuids);
                }
            }
        }
        // A request is sent only when at least one ID was collected.
        if (CollectionUtils.isNotEmpty(intUuids) || CollectionUtils.isNotEmpty(strUuids)) {
            getSnapedFacesByUUid(uuIdsWrapper);
        }
    }

    /**
     * Redraws one pager item from the manager's data at the same index: it formats the start time
     * and decodes the base64 background, or the object image when the background is empty, into a
     * bitmap.
     */
    public void updateItem(int position) {
        if (snapedFacesResultManager == null) return;
        FaceThumbnailsPagerViewModel vm = dataList.get(position);
        if (vm == null) return;
        String timeSt = DateFormatUtil.millis2String(DateFormatUtil.getTimezoneOffset() + snapedFacesResultManager.getStartTime(position) * 1000L, intelligenceUtil.getDateFormat());
        String background = snapedFacesResultManager.getBackground(position);
        if (TextUtils.isEmpty(background)) {
            background = snapedFacesResultManager.getObjectImage(position);
        }
        byte[] backgroundBytes = EncodeUtils.base64Decode(background);
        Bitmap bitmap = BitmapFactory.decodeByteArray(backgroundBytes, 0, backgroundBytes.length);
        vm.obserBitmap.set(bitmap);
        vm.obserTime.set(timeSt);
    }

    /**
     * Shows the progress bar and sends the request with dataCallback. If the call fails at once,
     * the bar is dismissed and an error toast shown; otherwise dataCallback dismisses it when the
     * response arrives.
     */
    public void getSnapedFacesByUUid(UUIdsWrapper uuIdsWrapper) {
        if (snapedFacesResultManager == null) return;
        if (rxHandler != null) {
            rxHandler.subscribeAction(RSDefine.ActionEventType.ShowProgressBar.getValue());
        }
        RSDefine.RSErrorCode errorCode = snapedFacesResultManager.getSnapedFacesByUUid(mAIHelper, uuIdsWrapper, dataCallback);
        if (RSDefine.RSErrorCode.rs_success.getValue() != errorCode.getValue()) {
            if (rxHandler != null) {
                rxHandler.subscribeAction(RSDefine.ActionEventType.DisMissProgressBar.getValue());
            }
            ToastUtils.showShort(AppResources.string.FACE_GROUP_GETCONFIG_ERROR);
        }
    }


    /**
     * Uses the main stream when the device cannot play back dual streams or the product
     * configuration requires it, and the sub stream otherwise.
     */
    private RSDefine.StreamType getStreamType(RSDevice rsDevice) {
        if (!rsDevice.isSupportDoubleStreamPlayback() || ProductConfigs.isSerageApp()) {
            return RSDefine.StreamType.MainStream;
        }
        return RSDefine.StreamType.SubStream;
    }

    public void setTargetView(View targetView) {
        this.targetView = targetView;
    }


    @Override
    public void currentPlayTimeCallback(FaceVideoViewerViewModel faceVideoViewerViewModel, String currentPlayTime) {
        if (!isDragingTimeBar) {
            if (faceVideoViewerViewModel == faceViewerViewModel && faceViewerViewModel.isSelected())
                timeBarPlayTimeChange(currentPlayTime);
        }
    }

    /**
     * Stores the manager's result data as JSON under a fixed key and returns that key, which a new
     * instance can pass back as putJsonKey to restore the results. Without a manager, it returns
     * the key without storing anything.
     */
    public String putJson() {
        if (snapedFacesResultManager == null) {
            return "AI_getSnapedObjects";
        }
        SnapedObjsInfoTempCallback callback = snapedFacesResultManager.getSnapedObjsInfoTempCallback();
        String json = GsonUtil.toJson(callback);
        intelligenceUtil.putJosn("AI_getSnapedObjects", json);
        return "AI_getSnapedObjects";
    }

    /**
     * Reads the JSON stored under the given key and parses it back into the result container that
     * initDataList attaches to the manager.
     */
    private SnapedObjsInfoTempCallback getSnapedObjsInfoTempCallback(String putJsonKey) {
        String json = intelligenceUtil.getJsonValue(putJsonKey);
        return GsonUtil.fromJson(json, SnapedObjsInfoTempCallback.class);
    }

}
