/*
 * Backs a statistics screen that shows cross-count charts and heat maps for one camera channel.
 * User choices (report period, cross or heat-map type, detection type, date, channel) are held as
 * data-binding observables; each change is pushed into a StatisticsManager, then query() raises a
 * loading event and asks the manager to fetch. Results come back through two callback objects: one
 * from the manager's API path, and one registered with FaceIntelligenceUtil between onResume and
 * onStop. Both store the result, dismiss loading and emit string view events such as UPDATE_CHART
 * or UPDATE_HEAT_MAP, which the view handles by reading the observables and getters. Labels and
 * protocol values live in parallel arrays indexed by selection position, and maps turn protocol
 * values back into labels.
 */
package com.dallatia.camviewplus.faceintelligence.statistics;

import AppLog.Logger;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.SeletionItemDataServer;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetHeatMapStatistics;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AiGetCcStatistics;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.network.dallatia.bean.ai.CcStatisticsBean;
import com.dallatia.network.dallatia.bean.ai.HmStatisticsRequest;
import com.dallatia.network.dallatia.bean.ai.HmStatisticsResponse;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class StatisticsViewModel extends BaseViewModel implements StatisticsFunction {

    /**
     * Type codes passed to SeletionItemDataServer with each selection list, so the item that comes
     * back can be told apart by the selector it came from.
     */
    static final int TYPE_REPORT = 0x110;
    static final int TYPE_CHANNEL = 0x100;
    static final int TYPE_CROSS = 0x101;
    static final int TYPE_DETECT = 0x111;

    /**
     * Event keys sent through setViewEvent; the view matches on these exact strings, so changing a
     * value breaks that match.
     */
    static final String SELECTION_REPORT_TYPE = "selection report type";
    static final String SELECTION_CHANNEL = "selection channel";
    static final String SELECTION_CROSS_TYPE = "selection cross type";
    static final String SELECTION_DETECT_TYPE = "selection detect type";
    static final String UPDATE_API_HEAT_MAP = "update api heat map";
    static final String UPDATE_CHART = "update chart";
    static final String UPDATE_HEAT_MAP = "update heat map";

    /**
     * Protocol values given to StatisticsManager; they are also the keys of crossMap and
     * detectMap.
     */
    static final String CROSS_OUT = "cross out";
    static final String CROSS_IN = "cross in";
    static final String DETECT_HUMAN = "human";
    static final String DETECT_VEHICLE = "vehicle";
    static final String DETECT_MOTION = "motion";

    private static final String TAG = "StatisticsViewModel";

    final public ObservableField<String> observeChannel = new ObservableField<>();
    final public ObservableField<String> observeDetectType = new ObservableField<>();
    final public ObservableField<String> observeCrossType = new ObservableField<>();
    final public ObservableField<String> observeReportType = new ObservableField<>();
    final public ObservableField<String> observeDate = new ObservableField<>();
    final public ObservableFloat observableBias = new ObservableFloat(0.56f);
    /**
     * Defaults to 12, the count updatePeriodCount gives for the initial "day" report type.
     */
    final public ObservableInt observePeriodCount = new ObservableInt(12);
    /**
     * Series the chart draws: in or out counts, or the time heat map. It is set to null when a
     * query fails, so a stale series is not redrawn.
     */
    final public ObservableField<List<Integer>> observeData = new ObservableField<>();

    /**
     * Heat map type, used as index into {@link #heatArray}; {@code 1} hides the chart.
     */
    private int mSpaceMap;
    private int mChannelNo;
    private RSChannel mChannel;
    private AiGetCcStatistics mAiGetCcStatistics;
    private CcStatisticsBean mCcStatisticsBean;
    private HmStatisticsRequest mHmStatisticsRequest;
    private HmStatisticsResponse.ChannelDetail mHmStatistics;
    private StatisticsManager mStatisticsManager;
    private AIGetHeatMapStatistics mAiGetHeatMapStatistics;
    /**
     * Formats today's date for the first query; Locale.ENGLISH keeps the digits ASCII whatever the
     * device locale is.
     */
    private final DateFormat yyMMdd = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    public ViewStatus viewStatus;
    /**
     * Always one of reportValueArray's values; starts as "day".
     */
    private String mReportType;
    /**
     * Label arrays and value arrays run in parallel: index i of a label array and index i of its
     * value array name the same option, e.g. reportArray[0] pairs with "day".
     */
    private String[] reportArray;
    private String[] crossArray;
    private String[] detectArray;
    private String[] heatArray;
    private String[] crossValueArray;
    private String[] detectValueArray;
    private String[] reportValueArray;
    /**
     * Built in the constructor from the parallel arrays; they map protocol values to labels, so
     * updateApiUI can show labels for settings reported by the device.
     */
    private Map<String, String> reportMap;
    private Map<String, String> detectMap;
    private Map<String, String> crossMap;
    /**
     * Starts as human, which matches the initial label detectArray[1], because detectValueArray[1]
     * is DETECT_HUMAN.
     */
    private String mDetectType = DETECT_HUMAN;
    private String mHeatMapDetectType = DETECT_MOTION;
    /**
     * Shared with StatisticsManager, which is given it in the constructor.
     */
    private final AIHelper mAIHelper;

    /**
     * Visibility flags bound by the layout; showChart is switched off whenever the heat-map type
     * is 1.
     */
    public static class ViewStatus {
        final public ObservableBoolean showHeatMap = new ObservableBoolean(false);
        final public ObservableBoolean showSelectionView = new ObservableBoolean(false);
        final public ObservableBoolean showChart = new ObservableBoolean(true);
        final public ObservableBoolean showDetectType = new ObservableBoolean(true);
        final public ObservableBoolean showLineChart = new ObservableBoolean(false);
        final public ObservableBoolean showCalendar = new ObservableBoolean(false);
    }

    public StatisticsViewModel(@NonNull Context application, ViewCallback viewCallback) {
        super(viewCallback);
        mSpaceMap = 1;
        mReportType = "day";
        mAiGetCcStatistics = null;
        mAiGetHeatMapStatistics = null;
        reportMap = new HashMap<>();
        detectMap = new HashMap<>();
        crossMap = new HashMap<>();


        // Any change of session status or last error dismisses loading; both registrations are
        // undone in onCleared.
        FaceIntelligenceUtil faceIntelligence = FaceIntelligenceUtil.INSTANCE;
        faceIntelligence.sessionStatus.addOnPropertyChangedCallback(propertyChangedCallback);
        faceIntelligence.lastError.addOnPropertyChangedCallback(propertyChangedCallback);

        mAIHelper = new AIHelper(faceIntelligence);
        // The first channel shown is FaceIntelligenceUtil's current channel.
        mChannelNo = faceIntelligence.getRsChannel().getModel().getChannelNO();
        mChannel = faceIntelligence.getRsChannel();
        // Both callback fields are instance initializers, which Java runs before this constructor
        // body, so they are already non-null when handed to the manager here.
        mStatisticsManager = new StatisticsManager(application, mChannel, mAIHelper);
        mStatisticsManager.setSimpleDataCallback(dataCallBack);
        mStatisticsManager.setApiStatisticsCallback(mStatisticApiCallback);

        // Today's date goes to the manager and to the label, so the first query on resume is for
        // today.
        String today = yyMMdd.format(new Date());
        mStatisticsManager.setDate(today);
        mStatisticsManager.setRsChannel(mChannel);

        viewStatus = new ViewStatus();
        observeDate.set(today);
        observeChannel.set(faceIntelligence.getChannelName(mChannelNo));
        // Localized labels; their order must match reportValueArray ("day", "week", "month",
        // "year").
        reportArray = new String[]{
                Utils.getApp().getString(AppResources.string.INTELLIGENCE_DAILY_REPORT),
                Utils.getApp().getString(AppResources.string.INTELLIGENCE_WEEKLY_REPORT),
                Utils.getApp().getString(AppResources.string.INTELLIGENCE_MONTHLY_REPORT),
                Utils.getApp().getString(AppResources.string.INTELLIGENCE_ANNUAL_REPORT)
        };
        crossArray = new String[]{
                Utils.getApp().getString(AppResources.string.INTELLIGENCE_TYPE_CROSS_IN),
                Utils.getApp().getString(AppResources.string.INTELLIGENCE_TYPE_CROSS_OUT)
        };
        detectArray = new String[]{
                Utils.getApp().getString(AppResources.string.IDS_MOTION),
                Utils.getApp().getString(AppResources.string.NOTIFICATIONS_PUSH_HUMANTYPE),
                Utils.getApp().getString(AppResources.string.NOTIFICATIONS_PUSH_VEHICLETYPE)
        };
        // Index 0 is the time heat map and index 1 the space heat map; mSpaceMap is used directly
        // as an index into this array.
        heatArray = new String[]{
                Utils.getApp().getString(AppResources.string.INTELLIGENCE_TIME_HEAT_MAP),
                Utils.getApp().getString(AppResources.string.INTELLIGENCE_SPACE_HEAT_MAP)
        };

        // Initial selections are daily report and cross in; detection uses index 1 (human) because
        // detectArray starts with motion.
        observeReportType.set(reportArray[0]);
        observeCrossType.set(crossArray[0]);
        observeDetectType.set(detectArray[1]);

        crossValueArray = new String[]{CROSS_IN, CROSS_OUT};
        detectValueArray = new String[]{DETECT_MOTION, DETECT_HUMAN, DETECT_VEHICLE};
        reportValueArray = new String[]{"day", "week", "month", "year"};

        // Each loop runs to the length of the label array, so the value array must be at least as
        // long.
        for (int i = 0; i < reportArray.length; i++) {
            reportMap.put(reportValueArray[i], reportArray[i]);
        }
        for (int i = 0; i < crossArray.length; i++) {
            crossMap.put(crossValueArray[i], crossArray[i]);
        }
        for (int i = 0; i < detectArray.length; i++) {
            detectMap.put(detectValueArray[i], detectArray[i]);
        }
    }


    /**
     * Receives results from StatisticsManager's API path: queried data, failures, and the query
     * settings the device reports back.
     */
    StatisticApiCallback mStatisticApiCallback = new StatisticApiCallback() {
            @Override
            public void onCcStatistics(List<Integer> integers) {
                dismissLoading();
                observeData.set(integers);
                // In heat-map mode the data is stored but no chart event is sent.
                if (!mStatisticsManager.isHeatMap())
                    updateChart();
            }

            @Override
            public void onFailed() {
                dismissLoading();
                ToastUtils.showShort(AppResources.string.ALERT_QUERY_DATA_FAILED);
                observeData.set(null);
                // After clearing the data, whichever view is active redraws, so it shows an empty
                // state.
                if (mStatisticsManager.isHeatMap()) {
                    updateHeatMap();
                } else {
                    updateChart();
                }

            }

            @Override
            public void onHmStatistics(HmStatisticsResponse response) {
                dismissLoading();
                // Picks this channel's entry by its API channel key; the view reads it back
                // through getApiHeatMapResult.
                HmStatisticsResponse.ChannelDetail channelInfo = response.getChannelInfo().get(mChannel.getChannelAbility().getApiChannel());
                mHmStatistics = channelInfo;
                updateApiHeatMap();
            }

            @Override
            public void onQueryCc(CcStatisticsBean bean) {
                // Stores the cross-count settings reported back so updateApiUI can show them in
                // the selectors.
                mCcStatisticsBean = bean;
                updateApiUI();
            }

            @Override
            public void onQueryHm(HmStatisticsRequest request) {
                dismissLoading();
                // Stores the heat-map settings reported back; updateApiUI reads them only while
                // showHeatMap is set.
                mHmStatisticsRequest = request;
                updateApiUI();
            }
        };

    /**
     * Callback for FaceIntelligenceUtil; registered in onResume and removed in onStop.
     */
    FaceSimpleDataCallBack dataCallBack = new FaceSimpleDataCallBack() {

        @Override
        public void aiGetCcStatisticsCallback(AiGetCcStatistics aiGetCcStatistics) {
            mAiGetCcStatistics = aiGetCcStatistics;
            dismissLoading();

            // A "failed" result shows a toast and returns, leaving observeData and the chart
            // unchanged.
            if ("failed".equals(mAiGetCcStatistics.getData().getResult())) {
                ToastUtils.showShort(AppResources.string.ALERT_QUERY_DATA_FAILED);
                dismissLoading();
                Logger.e(TAG, "getStatistics failed");
                return;
            }

            if (aiGetCcStatistics != null) {
                // The cross label picks the series: a label equal to crossArray[0] (cross in)
                // shows in counts, anything else shows out counts.
                if (crossArray[0].equals(observeCrossType.get())) {
                    observeData.set(aiGetCcStatistics.getData().getInCount());
                } else {
                    observeData.set(aiGetCcStatistics.getData().getOutCount());
                }
                updateChart();
            }
        }

        @Override
        public void aiGetHeatMapCallback(AIGetHeatMapStatistics aiGetHeatMapStatistics) {
            mAiGetHeatMapStatistics = aiGetHeatMapStatistics;
            // Posted to the main looper, so the dismiss runs on the UI thread about 10 ms later
            // whatever thread this callback runs on.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissLoading();
                }
            }, 10L); /* 延迟后再隐藏 loading */

            if (mSpaceMap == 1) {
                viewStatus.showChart.set(false);
            } else {
                viewStatus.showChart.set(true);
            }
            if ("failed".equals(mAiGetHeatMapStatistics.getData().getResult())) {
                ToastUtils.showShort(AppResources.string.ALERT_QUERY_DATA_FAILED);
                dismissLoading();
                Logger.e(TAG, "getHeatMap failed");
                return;
            }
            // Only non-space types feed a series into observeData; for type 1 the view reads the
            // full result through getHeatMapStatistics.
            if (mSpaceMap != 1) {
                observeData.set(mAiGetHeatMapStatistics.getData().getTimeHeatMap());
            }
            updateHeatMap();
        }
    };

    /**
     * Dismisses loading on any session or error change, so the dialog does not stay up when the
     * session drops or fails.
     */
    private Observable.OnPropertyChangedCallback propertyChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
           dismissLoading();
        }
    };

    /**
     * The view matches on these literal strings to show or hide its progress dialog.
     */
    private void showLoading() {
        setViewEvent(new ViewEvent<>("show progressDialog"));
    }

    private void dismissLoading() {
        setViewEvent(new ViewEvent<>("dismiss progressDialog"));
    }

    private void updateChart() {
        setViewEvent(new ViewEvent<>(UPDATE_CHART));
    }

    private void updateApiHeatMap(){
        setViewEvent(new ViewEvent<>(UPDATE_API_HEAT_MAP));
    }

    /**
     * Copies the device's last reported query settings into the selector labels, on new-API
     * devices only. Heat-map mode reads mHmStatisticsRequest and cross mode reads
     * mCcStatisticsBean; if nothing is stored yet, or there is no entry for this channel's API
     * key, it returns and changes nothing.
     */
    private void updateApiUI(){
        if (!mChannel.getmDevice().isNewApi())
            return;
        if (viewStatus.showHeatMap.get()) { // 设备新接口，热图界面
            if (mHmStatisticsRequest == null)
                return;

            HmStatisticsRequest.ChannelDetail channelDetail = mHmStatisticsRequest.getChannelInfo()
                    .get(mChannel.getChannelAbility().getApiChannel());

            if (channelDetail == null) {
                Logger.c(TAG, "get hm ChannelDetail null");
                return;
            }

            // Example: type 0 sets mSpaceMap to 0, shows the chart and the time-heat-map label;
            // type 1 hides the chart and shows the space label. Any other value would fall outside
            // heatArray.
            mSpaceMap = channelDetail.getHeatMapType();
            viewStatus.showChart.set(mSpaceMap!=1);
            // The converted value is used as a key into reportMap, so it has to be one of "day",
            // "week", "month" or "year"; any other key gives a null label.
            String reportType = StatisticsApi.convertReportType(channelDetail.getReportType(), false);
            observeReportType.set(reportMap.get(reportType));
            observeCrossType.set(heatArray[mSpaceMap]);
            observeDate.set(channelDetail.getDate());
        } else { // 设备新接口，越界统计界面
            if (mCcStatisticsBean == null)
                return;
            CcStatisticsBean.ChannelDetail channelInfo = mCcStatisticsBean.getChannelInfo().get(mChannel.getChannelAbility().getApiChannel());

            if (channelInfo == null) {
                Logger.c(TAG, "get cc ChannelDetail null");
                return;
            }

            // As with the report type, each converted value is looked up in its map; a value
            // missing from the map leaves that label null.
            String crossType = StatisticsApi.convertCrossType(channelInfo.getCrossType(), false);
            String detectionType = StatisticsApi.convertDetectionType(channelInfo.getDetectionType(), false);
            String reportType = StatisticsApi.convertReportType(channelInfo.getReportType(), false);
            String searchDate = channelInfo.getSearchDate();
            observeReportType.set(reportMap.get(reportType));
            observeCrossType.set(crossMap.get(crossType));
            observeDetectType.set(detectMap.get(detectionType));
            observeDate.set(searchDate);
        }

    }

    private void updateHeatMap() {
        setViewEvent(new ViewEvent<>(UPDATE_HEAT_MAP));
    }

    /**
     * Read by the view after UPDATE_API_HEAT_MAP; may be null if the response had no entry for
     * this channel.
     */
    public HmStatisticsResponse.ChannelDetail getApiHeatMapResult(){
        return mHmStatistics;
    }

    public AIGetHeatMapStatistics getHeatMapStatistics() {
        return mAiGetHeatMapStatistics;
    }

    public String getReportType() {
        return mReportType;
    }
    public int getSpaceMap() {
        return mSpaceMap;
    }

    /**
     * Builds the channel list offered to the selector: heat-map mode keeps channels that support
     * AIHM, cross mode keeps those that support AICC. It returns an empty list when there are no
     * channels.
     */
    private List<RSChannel> getFilterChannels() {

        List<RSChannel> channelList = new ArrayList<>();
        List<RSChannel> channelListTemp = FaceIntelligenceUtil.INSTANCE.getChannelList();
        if (CollectionUtils.isNotEmpty(channelListTemp)) {
            for (int i = 0, size = channelListTemp.size(); i < size; i++) {
                RSChannel channel = channelListTemp.get(i);
                if (viewStatus.showHeatMap.get()) {
                    if (channel.isSupportAIHM()) {
                        channelList.add(channel);
                    }
                } else {
                    if (channel.isSupportAICC()) {
                        channelList.add(channel);
                    }
                }
            }
        }

        return channelList;
    }

    @Override
    public void onReportType() {
        // Sends the report labels to the view; the chosen index comes back through
        // updateReportType.
        setViewEvent(new ViewEvent<>(SELECTION_REPORT_TYPE, SeletionItemDataServer.getSelectionItem(TYPE_REPORT, reportArray)));
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        // Registers the callback again on every resume and queries, so returning to the screen
        // refreshes the data.
        FaceIntelligenceUtil.INSTANCE.addFaceParamDataCallBack(dataCallBack);
        query();
    }

    @Override
    public void onCalendar() {
        viewStatus.showCalendar.set(true);
    }


    @Override
    public void onCrossType() {

        // In heat-map mode the same selector lists heat-map types instead of cross directions; the
        // choice comes back through updateCrossType.
        if (!viewStatus.showHeatMap.get())
            setViewEvent(new ViewEvent<>(SELECTION_CROSS_TYPE,
                    SeletionItemDataServer.getSelectionItem(TYPE_CROSS, crossArray)));
        else
            setViewEvent(new ViewEvent<>(SELECTION_CROSS_TYPE,
                    SeletionItemDataServer.getSelectionItem(TYPE_CROSS, heatArray)));
    }

    @Override
    public void onDetectType() {
        setViewEvent(new ViewEvent<>(SELECTION_DETECT_TYPE,
                SeletionItemDataServer.getSelectionItem(TYPE_DETECT, detectArray)));
    }

    @Override
    public void onChannel() {
        setViewEvent(new ViewEvent<>(SELECTION_CHANNEL,
                SeletionItemDataServer.getChannelSelectionItem(TYPE_CHANNEL, getFilterChannels())));
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        // Pairs with onResume, so results that arrive while stopped are not delivered to this view
        // model.
        FaceIntelligenceUtil.INSTANCE.removeFaceParamCallbackParam(dataCallBack);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        FaceIntelligenceUtil faceIntelligence = FaceIntelligenceUtil.INSTANCE;
        faceIntelligence.sessionStatus.removeOnPropertyChangedCallback(propertyChangedCallback);
        faceIntelligence.lastError.removeOnPropertyChangedCallback(propertyChangedCallback);
    }

    /**
     * Every query shows loading first; each callback path dismisses it.
     */
    private void query() {

        showLoading();
        mStatisticsManager.queryData();
    }


    /**
     * pos indexes both parallel arrays, e.g. pos 2 sets the vehicle label and DETECT_VEHICLE, then
     * queries again.
     */
    public void updateDetectType(int pos) {
        observeDetectType.set(detectArray[pos]);
        mDetectType = detectValueArray[pos];
        mStatisticsManager.setDetectType(mDetectType);
        query();
    }

    /**
     * Updates channel number and label and the manager's channel, then refreshes the selector
     * labels from the stored settings under the new channel's API key before querying again.
     */
    public void setRsChannel(RSChannel rsChannel) {
        this.mChannel = rsChannel;
        mChannelNo = mChannel.getModel().getChannelNO();
        observeChannel.set(FaceIntelligenceUtil.INSTANCE.getChannelName(mChannelNo));
        mStatisticsManager.setRsChannel(rsChannel);
        updateApiUI();
        query();
    }

    public void onCloseCalendar() {
        viewStatus.showCalendar.set(false);
    }

    /**
     * Switching chart style only redraws the active view from data already held; it sends no new
     * query.
     */
    public void onBarChart() {
        viewStatus.showLineChart.set(false);
        if (!viewStatus.showHeatMap.get()) {
            updateChart();
        } else {
            updateHeatMap();
        }
    }

    public void onLineChart() {
        viewStatus.showLineChart.set(true);
        if (!viewStatus.showHeatMap.get()) {
            updateChart();
        } else {
            updateHeatMap();
        }
    }

    /**
     * true enters heat-map mode: chart and detection selector hidden, cross label set to the space
     * heat map. false returns to cross mode with the cross-in label. mSpaceMap is not changed and
     * no query is sent.
     */
    public void setHeatMapType(boolean isTimeTpye) {
        mStatisticsManager.setHeatMap(isTimeTpye);
        if (isTimeTpye) {
            viewStatus.showHeatMap.set(true);
            viewStatus.showChart.set(false);
            viewStatus.showDetectType.set(false);
            observeCrossType.set(heatArray[1]);
        } else {
            viewStatus.showHeatMap.set(false);
            viewStatus.showChart.set(true);
            viewStatus.showDetectType.set(true);
            observeCrossType.set(crossArray[0]);
        }

    }

    /**
     * Example: pos 1 sets the weekly label and "week", which sets the period count to 7, then
     * queries again.
     */
    public void updateReportType(int pos) {
        observeReportType.set(reportArray[pos]);
        mReportType = reportValueArray[pos];
        updatePeriodCount();
        mStatisticsManager.setReportType(mReportType);
        query();
    }

    /**
     * Bars per period: 12 for day and year, 7 for week, 15 for month; any other value leaves the
     * count as it is.
     */
    private void updatePeriodCount() {
        if ("day".equals(mReportType) || "year".equals(mReportType)) {
            observePeriodCount.set(12);
        } else if ("week".equals(mReportType)) {
            observePeriodCount.set(7);
        } else if ("month".equals(mReportType)) {
            observePeriodCount.set(15);
        }
    }

    /**
     * In cross mode, pos indexes crossArray; in heat-map mode, pos indexes heatArray and becomes
     * mSpaceMap.
     */
    public void updateCrossType(int pos) {
        if (!viewStatus.showHeatMap.get()) {
            String crossType = crossArray[pos];
            this.observeCrossType.set(crossType);
            // 有数据时直接更新 chart
            if (mAiGetCcStatistics != null) {
                // Cached results hold both series, so switching direction swaps observeData
                // locally, e.g. pos 1 shows out counts, and only records the new type in the
                // manager without a query.
                if (pos == 0) {
                    observeData.set(mAiGetCcStatistics.getData().getInCount());
                } else {
                    observeData.set(mAiGetCcStatistics.getData().getOutCount());
                }
                updateChart();
                mStatisticsManager.setCrossType(crossValueArray[pos]);
            } else {
                mStatisticsManager.setCrossType(crossValueArray[pos]);
                query();
            }
        } else {
            // pos 1 (space) hides the chart and pos 0 shows it; the manager is told the new type
            // and a new query follows.
            this.mSpaceMap = pos;
            String heatType = heatArray[pos];
            this.observeCrossType.set(heatType);
            viewStatus.showChart.set(mSpaceMap!=1);
            mStatisticsManager.setSpaceMap(mSpaceMap);
            query();
        }

    }

    /**
     * Joins the three numbers with hyphens as given, without zero padding, and sends the string to
     * both the label and the manager before querying again.
     */
    public void updateDate(int year, int month, int dayOfMonth) {
        final String dateStr = year + "-" + month + "-" + dayOfMonth;
        this.observeDate.set(dateStr);
        mStatisticsManager.setDate(dateStr);
        query();
    }

}
