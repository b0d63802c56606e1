/*
 * Loads and sends statistics settings for one camera channel in two modes, people counting (Cc)
 * and heat map (Hm), and reports results through StatisticApiCallback. A first request fetches the
 * device's config for all channels, drops channels that carry a reason, caches it and hands it to
 * the callback. It then posts back only the current channel's entry to get the results. The cached
 * config is shared state: the setters edit the current channel's entry in place, and the next
 * queryCcStatistics or queryHmStatistics sends those edits.
 */
package com.dallatia.camviewplus.faceintelligence.statistics;

import android.content.Context;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.utils.NullCheckUtils;
import com.dallatia.network.dallatia.bean.ChannelListRequestBean;
import com.dallatia.network.dallatia.bean.ai.CcStatisticsBean;
import com.dallatia.network.dallatia.bean.ai.CcStatisticsRange;
import com.dallatia.network.dallatia.bean.ai.CcStatisticsResultBean;
import com.dallatia.network.dallatia.bean.ai.HmStatisticsRequest;
import com.dallatia.network.dallatia.bean.ai.HmStatisticsResponse;
import com.dallatia.network.dallatia.function.AiApiFunctions;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ApiModels.ApiRequest;
import io.reactivex.disposables.Disposable;

public class StatisticsApi implements IStatisticsImpl {

    private static final String TAG = "StatisticsApi";
    private StatisticApiCallback mCallback;
    private Context mContext;
    private RSChannel mRsChannel;

    /**
     * While true, the report, detection, cross and date setters do nothing and setRsChannel does
     * not fetch the Cc config.
     */
    private boolean isHeatMap;

    /**
     * Cached Cc config, null until the first successful fetch; while null, queryCcStatistics
     * fetches instead of posting.
     */
    private CcStatisticsBean mCcStatisticsBean;
    /**
     * Cached Hm config, with the same null rule as the Cc cache.
     */
    private HmStatisticsRequest mHmStatisticsRequest;

    /**
     * Only the config fetches are tracked; starting a new fetch disposes a pending one, so an
     * older response cannot overwrite the cache.
     */
    private Disposable queryCcDisposable;
    private Disposable queryHmDisposable;

    /**
     * Labels used on the API side; interface constants are implicitly public static final, so they
     * can serve as switch case labels below.
     */
    interface CrossTypeNames {

        String crossIn = "Cross In";
        String crossOut = "Cross Out";

    }

    interface ReportTypeNames {

        String dailyReport = "Daily report";
        String weeklyReport = "Weekly report";
        String monthlyReport = "Monthly report";
        String annualReport = "Annual report";

    }

    interface DetectionTypeNames {

        String motion = "Motion";
        String person = "Person";
        String vehicle = "Vehicle";

    }

    private CcStatisticsRange mCcStatisticsRange;

    private List<String> mReportRange, mDetectionRange, mCrossRange;

    /**
     * No request is made here; the first fetch happens through setHeatMap, setRsChannel or a query
     * method.
     */
    public StatisticsApi(Context context, RSChannel rsChannel) {
        mContext = context;
        mRsChannel = rsChannel;
    }

    private void queryHm() {
        if (queryHmDisposable != null && !queryHmDisposable.isDisposed()) {
            queryHmDisposable.dispose();
            queryHmDisposable = null;
        }
        queryHmDisposable = AiApiFunctions.getHmStatistics(mContext, generateChannelRequest(), mRsChannel.getmDevice().getApiLoginInfo())
                .subscribe(response -> {
                    // Any result other than the exact string success, including null, is reported
                    // as a failure.
                    if ("success".equals(response.getResult())) {
                        mHmStatisticsRequest = response.getData();
                        removeNoConfigChannel();
                        // The callback receives the pruned config first, and only then is the
                        // results request sent with it.
                        mCallback.onQueryHm(mHmStatisticsRequest);
                        internalQueryHmStatistics();
                    } else {
                        mCallback.onFailed();
                    }
                });
    }

    private void internalQueryHmStatistics() {
        ApiRequest<HmStatisticsRequest> data = new ApiRequest<>();
        HmStatisticsRequest request = new HmStatisticsRequest();
        // Only the current channel's entry is posted, keyed by its API channel name.
        Map<String, HmStatisticsRequest.ChannelDetail> channelInfo = new HashMap<>(1);
        String apiChannel = mRsChannel.getChannelAbility().getApiChannel();
        // Reads from the cache, so any heat map type set by setSpaceMap is included.
        HmStatisticsRequest.ChannelDetail channelDetail = mHmStatisticsRequest.getChannelInfo().get(apiChannel);
        // The entry is missing when the device did not list the channel or removeNoConfigChannel
        // dropped it; failure is then reported without a network call.
        if (channelDetail == null) {
            mCallback.onFailed();
            return;
        }
        channelInfo.put(apiChannel, channelDetail);
        request.setChannelInfo(channelInfo);
        data.setData(request);
        AiApiFunctions.setHmStatistics(mContext, data, mRsChannel.getmDevice().getApiLoginInfo())
                .subscribe(response -> {
                    if ("success".equals(response.getResult())) {
                        // The response data is handed to the callback unchanged.
                        mCallback.onHmStatistics(response.getData());
                    } else {
                        mCallback.onFailed();
                    }
                });
    }

    private void internalQueryCcStatistics() {
        ApiRequest<CcStatisticsBean> data = new ApiRequest<>();
        CcStatisticsBean ccStatisticsBean = new CcStatisticsBean();
        Map<String, CcStatisticsBean.ChannelDetail> channelInfo = new HashMap<>(1);
        String apiChannel = mRsChannel.getChannelAbility().getApiChannel();
        // Reads from the cache, so the type and date edits made by the setters are included in
        // what is sent.
        CcStatisticsBean.ChannelDetail channelDetail = mCcStatisticsBean.getChannelInfo().get(apiChannel);
        // Same missing-channel rule as the Hm path: failure is reported without a request.
        if (channelDetail == null) {
            mCallback.onFailed();
            return;
        }
        channelInfo.put(apiChannel, channelDetail);
        ccStatisticsBean.setChannelInfo(channelInfo);
        data.setData(ccStatisticsBean);
        AiApiFunctions.setCcStatistics(mContext, data, mRsChannel.getmDevice().getApiLoginInfo())
                .subscribe(response -> {
                    if ("success".equals(response.getResult())) {
                        // The result is looked up by the channel the request was built for.
                        CcStatisticsResultBean.ChannelDetail newChannelDetail = response.getData()
                                .getChannelInfo()
                                .get(apiChannel);
                        if (newChannelDetail == null) {
                            AppLog.Logger.e(TAG, "queryCcStatistics get channel null");
                            mCallback.onFailed();
                            return;
                        }
                        // Only the report part of the channel's result reaches the callback.
                        mCallback.onCcStatistics(newChannelDetail.getReport());
                    } else {
                        mCallback.onFailed();
                    }
                });

    }

    private void queryCcRange() {
        if (mCcStatisticsRange != null) {
            return;
        }
        ApiRequest<String> data = new ApiRequest<>();
        AiApiFunctions.getCcStatisticsRange(mContext, data, mRsChannel.getmDevice().getApiLoginInfo())
                .subscribe(response -> {
                    if ("success".equals(response.getResult())) {
                        CcStatisticsRange ccStatisticsRange = response.getData();
                        Map<String, CcStatisticsRange.ChannelObjectType> channelInfo = ccStatisticsRange.getChannelInfo()
                                .getItems();
                        if (mRsChannel.getChannelAbility().getApiChannel() == null ||
                                channelInfo.get(mRsChannel.getChannelAbility().getApiChannel()) == null) {
                            return;
                        }
                        CcStatisticsRange.ChannelDetail channelDetail = channelInfo.get(mRsChannel.getChannelAbility()
                                .getApiChannel())
                                .getItems();
                        CcStatisticsRange.ItemType reportType = channelDetail.getReportType();
                        CcStatisticsRange.ItemType detectionType = channelDetail.getDetectionType();
                        CcStatisticsRange.ItemType crossType = channelDetail.getCrossType();

                        mReportRange = reportType.getItems();
                        mDetectionRange = detectionType.getItems();
                        mCrossRange = crossType.getItems();

                        mCcStatisticsRange = ccStatisticsRange;

                    }

                });
    }

    private void queryCc() {
        if (queryCcDisposable != null && !queryCcDisposable.isDisposed()) {
            queryCcDisposable.dispose();
            queryCcDisposable = null;
        }
        // Both modes send the same channel-config request; only the endpoint differs.
        queryCcDisposable = AiApiFunctions.getCcStatistics(mContext, generateChannelRequest(),
                mRsChannel.getmDevice().getApiLoginInfo())
                .subscribe(response -> {
                    if ("success".equals(response.getResult())) {
                        // Replaces the whole cache, dropping any setter edits not yet sent.
                        mCcStatisticsBean = response.getData();
                        removeNoConfigChannel();
                        mCallback.onQueryCc(mCcStatisticsBean);
                        internalQueryCcStatistics();
                    } else {
                        mCallback.onFailed();
                    }
                });
    }

    // Drops every channel whose entry carries a reason, i.e. a channel without a usable configuration.
    private void removeNoConfigChannel() {
        // Every cached map is pruned, whatever the current isHeatMap flag. Iterator.remove deletes
        // entries mid-iteration without a ConcurrentModificationException.
        if (mCcStatisticsBean != null) {
            Set<Map.Entry<String, CcStatisticsBean.ChannelDetail>> entries =
                    mCcStatisticsBean.getChannelInfo().entrySet();
            Iterator<Map.Entry<String, CcStatisticsBean.ChannelDetail>> iterator = entries.iterator();
            while (iterator.hasNext()) {
                CcStatisticsBean.ChannelDetail channelDetail = iterator.next().getValue();
                // A pruned channel later makes the internal query for it report failure instead of
                // sending.
                if (channelDetail.getReason() != null) {
                    iterator.remove();
                }
            }
        }
        if (mHmStatisticsRequest != null) {
            Set<Map.Entry<String, HmStatisticsRequest.ChannelDetail>> entries =
                    mHmStatisticsRequest.getChannelInfo().entrySet();
            Iterator<Map.Entry<String, HmStatisticsRequest.ChannelDetail>> iterator = entries.iterator();
            while (iterator.hasNext()) {
                HmStatisticsRequest.ChannelDetail channelDetail = iterator.next().getValue();
                if (channelDetail.getReason() != null) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Both config fetches use this request, which asks for the ChannelConfig page.
     */
    private ApiRequest<ChannelListRequestBean> generateChannelRequest() {
        ChannelListRequestBean gseChannelBean = new ChannelListRequestBean();
        gseChannelBean.setPageType("ChannelConfig");
        ApiRequest<ChannelListRequestBean> apiRequest = new ApiRequest<>();
        new ChannelListRequestBean()
                .setChannel(Collections.singletonList(mRsChannel.getChannelAbility()
                        .getApiChannel()));
        apiRequest.setData(gseChannelBean);
        return apiRequest;
    }


    @Override
    public boolean isHeatMap() {
        return isHeatMap;
    }

    @Override
    public void setHeatMap(boolean heatMap) {
        // Fetches a mode's config only while it is not cached; once the Hm config has arrived,
        // setHeatMap(true) sends nothing, so the caller must then call queryHmStatistics.
        isHeatMap = heatMap;
        if (isHeatMap) {
            if (mHmStatisticsRequest == null) {
                queryHm();
            }
        } else {
            if (mCcStatisticsBean == null) {
                queryCc();
            }
        }
    }

    @Override
    public void queryHmStatistics() {
        // The first call fetches the config, and that fetch then sends the results request itself;
        // later calls send the cached config directly.
        if (mHmStatisticsRequest == null) {
            queryHm();
        } else {
            internalQueryHmStatistics();
        }
    }

    @Override
    public void queryCcStatistics() {
        if (mCcStatisticsBean == null) {
            queryCc();
        } else {
            internalQueryCcStatistics();
        }
    }

    @Override
    public void setSpaceMap(int spaceMap) {
        // Unlike the Cc setters it is not gated by the mode; it is ignored while the Hm config is
        // not cached or lacks the channel, and takes effect on the next queryHmStatistics.
        if (mHmStatisticsRequest != null) {
            String apiChannel = mRsChannel.getChannelAbility().getApiChannel();
            HmStatisticsRequest.ChannelDetail channelDetail = mHmStatisticsRequest.getChannelInfo().get(apiChannel);
            if (channelDetail != null) {
                channelDetail.setHeatMapType(spaceMap);
            }
        }
    }

    @Override
    public void setReportType(String reportType) {
        // Does nothing in heat map mode; otherwise the Cc config must already be cached. The UI
        // key is converted to the API label, e.g. month becomes Monthly report.
        if (isHeatMap()) {
            return;
        }
        CcStatisticsBean.ChannelDetail channelDetail = mCcStatisticsBean.getChannelInfo().get(mRsChannel.getChannelAbility().getApiChannel());
        if (NullCheckUtils.isNotNull(channelDetail)) {
            channelDetail.setReportType(convertReportType(reportType, true));
        }
    }


    @Override
    public void setDetectType(String detectType) {
        // Same preconditions as setReportType; human becomes Person, and unknown keys become
        // Motion.
        if (isHeatMap()) {
            return;
        }
        CcStatisticsBean.ChannelDetail channelDetail = mCcStatisticsBean.getChannelInfo().get(mRsChannel.getChannelAbility().getApiChannel());
        if (NullCheckUtils.isNotNull(channelDetail)) {
            channelDetail.setDetectionType(convertDetectionType(detectType, true));
        }
    }

    @Override
    public void setCrossType(String crossType) {
        // Same preconditions as setReportType; only the exact key cross in maps to Cross In,
        // anything else to Cross Out.
        if (isHeatMap()) {
            return;
        }
        CcStatisticsBean.ChannelDetail channelDetail = mCcStatisticsBean.getChannelInfo().get(mRsChannel.getChannelAbility().getApiChannel());
        if (NullCheckUtils.isNotNull(channelDetail)) {
            channelDetail.setCrossType(convertCrossType(crossType, true));
        }
    }

    @Override
    public void setDate(String date) {
        // The view model sets today's date before the Cc config has arrived.
        if (isHeatMap() || mCcStatisticsBean == null) {
            return;
        }
        // The date string is stored as given, with no format check, and is sent on the next
        // queryCcStatistics.
        CcStatisticsBean.ChannelDetail channelDetail = mCcStatisticsBean.getChannelInfo().get(mRsChannel.getChannelAbility().getApiChannel());
        if (NullCheckUtils.isNotNull(channelDetail)) {
            channelDetail.setSearchDate(date);
        }
    }

    @Override
    public void setRsChannel(RSChannel rsChannel) {
        // An existing cache is kept rather than refetched, and later lookups use the new channel's
        // API name as the key; a fetch happens only in counting mode with nothing cached.
        this.mRsChannel = rsChannel;
        if (!isHeatMap() && mCcStatisticsBean == null) {
            queryCc();
        }
    }

    /**
     * Maps between UI keys and API labels in both directions; unmatched input falls to the default
     * case, e.g. (car, true) gives Motion. A null argument throws NullPointerException, as any
     * String switch does.
     */
    public static String convertDetectionType(String detectType, boolean toApi) {
        if (toApi) {
            switch (detectType) {
                case "human":
                    return DetectionTypeNames.person;
                case "vehicle":
                    return DetectionTypeNames.vehicle;
                case "motion":
                default:
                    return DetectionTypeNames.motion;
            }
        } else {
            switch (detectType) {
                case DetectionTypeNames.person:
                    return "human";
                case DetectionTypeNames.vehicle:
                    return "vehicle";
                case DetectionTypeNames.motion:
                default:
                    return "motion";
            }
        }
    }

    /**
     * Same scheme as convertDetectionType, with day and Daily report as the default: (week, true)
     * gives Weekly report, and (Weekly report, false) gives week.
     */
    public static String convertReportType(String reportType, boolean toApi) {
        if (toApi) {
            switch (reportType) {
                case "week":
                    return ReportTypeNames.weeklyReport;
                case "month":
                    return ReportTypeNames.monthlyReport;
                case "year":
                    return ReportTypeNames.annualReport;
                case "day":
                default:
                    return ReportTypeNames.dailyReport;
            }
        } else {
            switch (reportType) {
                case ReportTypeNames.weeklyReport:
                    return "week";
                case ReportTypeNames.monthlyReport:
                    return "month";
                case ReportTypeNames.annualReport:
                    return "year";
                case ReportTypeNames.dailyReport:
                default:
                    return "day";
            }
        }
    }

    /**
     * Compares with equals, so null is accepted and falls to the cross out side; the match is
     * case-sensitive, so Cross in with a capital C maps to Cross Out.
     */
    public static String convertCrossType(String crossType, boolean toApi) {
        if (toApi) {
            if ("cross in".equals(crossType)) {
                return CrossTypeNames.crossIn;
            } else {
                return CrossTypeNames.crossOut;
            }
        } else {
            if (CrossTypeNames.crossIn.equals(crossType)) {
                return "cross in";
            } else {
                return "cross out";
            }
        }
    }

    /**
     * Must be set before any fetch, since every response handler calls it.
     */
    public void setApiStatisticsCallback(StatisticApiCallback callback) {
        this.mCallback = callback;
    }

}
