/*
 * Drives the record-schedule settings screen. It first asks which channels support record
 * schedules, then fetches the schedules of those channels, and publishes channel names, schedule
 * types, the weekly grid and a copy-allowed flag through LiveData. primaryData holds the editable
 * schedules, and secondaryData is a deep copy taken after each successful load or save, so
 * comparing the two shows whether there are unsaved edits. The view selects a channel and a type,
 * writes grid edits back into the week beans, may copy one channel's categories to others, and
 * then saves the whole channel map. The range query must finish before the data query, because it
 * fills channelMap and channelList.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.record;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelCopyFilter;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.camviewplus.utils.ErrorCodeUtils;
import com.dallatia.network.dallatia.bean.remotesetting.record.record.RecordScheduleRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.record.record.RecordScheduleRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.record.record.RecordScheduleResponseBean;
import com.dallatia.network.dallatia.function.RecordScheduleApi;

import app.ui.nav.ScheduleUtils;
import app.ui.nav.ScheduleColorHolder;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RemoteSettingRecordScheduleViewModel extends BaseRemoteSettingViewModel<RecordScheduleResponseBean> {
    private static final String TAG = "RecordScheduleViewModel";
    /**
     * Index into channelList of the channel on screen; it starts at the first channel returned by
     * the range query.
     */
    private int currentChannelIndex = 0;
    /**
     * Channel keys that the range reports as supporting record schedules, in channelMap's
     * iteration order. It is replaced after each successful range query and is also sent as the
     * data request's channel list.
     */
    private List<String> channelList = new ArrayList<>();
    /**
     * Schedule type shown in the grid. It stays null until initView picks the first category, and
     * it is then kept when the user switches channels.
     */
    private String currentScheduleType;
    /**
     * Range info for each channel, keyed by channel key; null until a range query succeeds.
     */
    private Map<String, RecordScheduleRangeBean.ChannelInfoBean.ChannelBean> channelMap;
    /**
     * Detail of the selected channel, taken from primaryData, so grid edits made through
     * updateRecordScheduleData change primaryData directly.
     */
    private RecordScheduleResponseBean.ChannelDetailBean currentChannelDetail;

    public RemoteSettingRecordScheduleViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Localized channel names for the channel spinner, set after each successful range query.
     */
    private final MutableLiveData<List<String>> spinnerChannelList = new SingleLiveEvent<>();
    /**
     * True when the range lists no channels; loading then ends without a data query.
     */
    private final MutableLiveData<Boolean> noChannelScheduleSetting = new SingleLiveEvent<>();
    /**
     * Schedule type names of the current channel, in category order; copyChannelScheduleParams
     * relies on this order to find the current type's index.
     */
    private final MutableLiveData<List<String>> scheduleTypeList = new SingleLiveEvent<>();
    /**
     * Weekly grid of one category, together with the color of its schedule type.
     */
    private final MutableLiveData<ScheduleColorHolder> recordScheduleData = new SingleLiveEvent<>();
    private final MutableLiveData<Boolean> currentChannelSupportCopy = new SingleLiveEvent<>();

    /**
     * Without a device or its login info no request can be built, so nothing loads. Otherwise the
     * range query starts the load chain.
     */
    @Override
    public void initData() {
        if (rsDevice == null) {
            AppLog.Logger.log(TAG, "Device is null , please check send device!!!");
            return;
        }

        if (rsDevice.getApiLoginInfo() == null) return;

        queryRecordScheduleRangeData(false);
    }

    /**
     * Turns one category into the grid model: each week bean adds its time list as one row, in
     * week-bean order, so seven week beans give seven rows. The color comes from the category's
     * schedule type.
     */
    private void initScheduleData(RecordScheduleResponseBean.ChannelDetailBean.CategoryBean category) {
        final List<RecordScheduleResponseBean.ChannelDetailBean.CategoryBean.WeekBean> weekBeans = category.getWeek();
        List<List<Integer>> dataList = new ArrayList<>();
        for (int j = 0; j < weekBeans.size(); j++) {
            dataList.add(weekBeans.get(j).getTime());
        }
        int scheduleTypeColor = ScheduleUtils.getScheduleTypeColor(category.getScheduleType());
        ScheduleColorHolder scheduleColorHolder = new ScheduleColorHolder(dataList, scheduleTypeColor);
        recordScheduleData.setValue(scheduleColorHolder);
    }


    /**
     * Returns the week beans of the category in currentChannelDetail whose type equals
     * currentScheduleType, or null when none matches. The loop does not stop early, so if two
     * categories share a type the last one wins. currentChannelDetail must already be set.
     */
    private List<RecordScheduleResponseBean.ChannelDetailBean.CategoryBean.WeekBean> getCurrentWeekBean() {
        List<RecordScheduleResponseBean.ChannelDetailBean.CategoryBean.WeekBean> weekBeanList = null;
        for (int j = 0; j < currentChannelDetail.getCategory().size(); j++) {
            if (currentChannelDetail.getCategory().get(j).getScheduleType().equals(currentScheduleType)) {
                weekBeanList = currentChannelDetail.getCategory().get(j).getWeek();
            }
        }
        return weekBeanList;
    }

    /**
     * Rebuilds the screen state for currentChannelIndex from primaryData. It lists the channel's
     * schedule types and decides whether copying is allowed; a missing channel map or channel
     * detail shows the query-error state instead.
     */
    private void initView() {
        if (primaryData.getChannelInfo() == null) {
            appearQueryException.setValue(true);
            return;
        }

        RecordScheduleResponseBean.ChannelDetailBean channelDetailBean = primaryData.getChannelInfo().get(channelList.get(currentChannelIndex));
        // This is assigned before the null check, so a missing detail also clears the current
        // channel detail.
        currentChannelDetail = channelDetailBean;

        if (channelDetailBean == null) {
            appearQueryException.setValue(true);
            return;
        }

        final List<String> subScheduleList = new ArrayList<>();
        for (RecordScheduleResponseBean.ChannelDetailBean.CategoryBean category : channelDetailBean.getCategory()) {
            subScheduleList.add(category.getScheduleType());
        }
        // The first type is chosen only on the first display, which expects at least one category.
        // After that the user's chosen type is kept across channel switches.
        if (currentScheduleType == null) currentScheduleType = subScheduleList.get(0);
        // Only the type list is published here. The grid itself is pushed by selectSubType or
        // copyChannelScheduleParams.
        scheduleTypeList.setValue(subScheduleList);

        // Copying is offered only when the range allows it and there is another channel to copy to
        RecordScheduleRangeBean.ChannelInfoBean.ChannelBean channelBean = channelMap.get(channelList.get(currentChannelIndex));
        // The filtered list is compared with 1, so at least two supported channels are needed
        // before copying is offered.
        if (channelBean == null
                || channelBean.getItems().getCategory() == null
                || currentChannelDetail.getCopyCh() == null
                || getSupportCopyChannels().size() <= 1) {
            currentChannelSupportCopy.setValue(false);
        } else {
            currentChannelSupportCopy.setValue(true);
        }
    }

    /**
     * Requests the schedules of every channel in channelList at once; on success the reply
     * replaces primaryData and the view is rebuilt for the current channel. isRefresh decides how
     * the outcome is reported: refreshEvent carries success or failure for a refresh, while a
     * first load reports failure through appearQueryException.
     */
    private void queryRecordScheduleData(boolean isRefresh) {
        ApiRequest<RecordScheduleRequestBean> apiRequest = new ApiRequest<>();
        RecordScheduleRequestBean requestBean = new RecordScheduleRequestBean();
        requestBean.setChannel(channelList);
        apiRequest.setData(requestBean);
        RecordScheduleApi.getRecordScheduleData(context, apiRequest, rsDevice.getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<RecordScheduleResponseBean>>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<RecordScheduleResponseBean> apiResponseRecordScheduleQueryBean) {
                        // A missing result or missing data counts as a failed query. A non-success
                        // result with data is reported as a failure too, and loading is cleared in
                        // onComplete.
                        if (apiResponseRecordScheduleQueryBean.getResult() != null && apiResponseRecordScheduleQueryBean.getData() != null) {
                            if ("success".equals(apiResponseRecordScheduleQueryBean.getResult())) {
                                primaryData = apiResponseRecordScheduleQueryBean.getData();
                                // Snapshot used to detect unsaved changes
                                secondaryData = DeepCopyUtils.copy(primaryData);
                                // This must run after primaryData is replaced, because initView
                                // reads the channel detail from it.
                                initView();
                                if (isRefresh) {
                                    refreshEvent.setValue(true);
                                }
                            } else if (isRefresh) {
                                refreshEvent.setValue(false);
                            } else {
                                appearQueryException.setValue(true);
                            }
                        } else {
                            loadingEvent.setValue(false);
                            if (isRefresh) {
                                refreshEvent.setValue(false);
                            } else {
                                appearQueryException.setValue(true);
                            }
                        }
                    }


                    // In RxJava an error ends the stream without onComplete, so loading has to be
                    // cleared here.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        loadingEvent.setValue(false);
                        if (isRefresh) {
                            refreshEvent.setValue(false);
                        } else {
                            appearQueryException.setValue(true);
                        }
                    }

                    @Override
                    public void onComplete() {
                        loadingEvent.setValue(false);
                    }
                });
    }

    /**
     * Compares the editable data with the snapshot from the last successful load or save using
     * equals, so the result depends on how the bean defines equality.
     */
    public boolean checkRecordScheduleDataChanged() {
        return !primaryData.equals(secondaryData);
    }

    /**
     * Replaces the categories of each selected channel with a deep copy of the source channel's
     * categories, so later edits to one channel do not leak into the others. Selected channels
     * missing from primaryData are skipped. The changes stay local until saveRecordScheduleData
     * sends them.
     */
    public void copyChannelScheduleParams(String currentChannel, final List<String> selectedChannels) {
        if (StringUtils.isEmpty(currentChannel)) return;
        if (selectedChannels.size() <= 0) return;

        AppLog.Logger.logFormat(TAG, "copyChannelScheduleParams: selected channel: 选择的通道:%s", currentChannel);
        final RecordScheduleResponseBean.ChannelDetailBean channelDetailBean = primaryData.getChannelInfo().get(currentChannel);

        if (channelDetailBean == null) {
            AppLog.Logger.log(TAG, "copyChannelScheduleParams is null");
            return;
        }

        final List<RecordScheduleResponseBean.ChannelDetailBean.CategoryBean> sourceCategory = channelDetailBean.getCategory();

        for (int i = 0; i < selectedChannels.size(); i++) {
            AppLog.Logger.logFormat(TAG, "copyChannelScheduleParams: 将要复制的通道为:%s", selectedChannels.get(i));
            RecordScheduleResponseBean.ChannelDetailBean target = primaryData.getChannelInfo().get(selectedChannels.get(i));
            if (target != null) {
                target.setCategory(DeepCopyUtils.copy(sourceCategory));
            }
        }

        // Redraws the grid at the current type's position in scheduleTypeList. For example, with
        // types [A, B] and B current, index 1 picks category 1. If the current channel was one of
        // the targets, its categories are now the copies, so the grid shows the copied schedule.
        List<String> scheduleTypes = scheduleTypeList.getValue();
        int typeIndex = scheduleTypes.indexOf(currentScheduleType);
        initScheduleData(currentChannelDetail.getCategory().get(typeIndex));

    }

    /**
     * An empty string is returned only when channelList is null; otherwise the method indexes into
     * channelList, which must be loaded and non-empty.
     */
    public String getCurrentChannel() {
        return channelList == null ? "" : channelList.get(currentChannelIndex);
    }

    public MutableLiveData<Boolean> getCurrentChannelSupportCopy() {
        return currentChannelSupportCopy;
    }

    public String getCurrentScheduleType() {
        return currentScheduleType;
    }

    public MutableLiveData<Boolean> getNoChannelSupportScheduleSetting() {
        return noChannelScheduleSetting;
    }

    public MutableLiveData<ScheduleColorHolder> getRecordScheduleData() {
        return recordScheduleData;
    }

    public MutableLiveData<List<String>> getScheduleTypeList() {
        return scheduleTypeList;
    }

    public MutableLiveData<List<String>> getSpinnerChannelList() {
        return spinnerChannelList;
    }

    /**
     * Narrows channelList to the channels the device allows as copy targets for the current
     * channel's copyCh value. The result is empty until a channel detail has been shown.
     */
    public List<String> getSupportCopyChannels() {
        if (channelList == null) {
            return Collections.emptyList();
        }
        if (currentChannelDetail == null) {
            return Collections.emptyList();
        }
        return ChannelCopyFilter.getSupportCopyChannelList(rsDevice, currentChannelDetail.getCopyCh(), channelList);
    }

    /**
     * Collects channelMap's keys in the map's iteration order, and this order sets the channel
     * indices that the spinner and selectChannel use. channelMap must be set.
     */
    public List<String> getSupportRecordScheduleChannelList() {
        final List<String> channelKeyList = new ArrayList<>();
        for (Map.Entry<String, RecordScheduleRangeBean.ChannelInfoBean.ChannelBean> entry : channelMap.entrySet()) {
            channelKeyList.add(entry.getKey());
        }
        return channelKeyList;
    }

    /**
     * First step of every load: it fills channelMap and channelList, publishes the spinner names
     * and then starts the data query with the same isRefresh flag. On success, loading stays on
     * through the data query; every failure branch here clears it.
     */
    public void queryRecordScheduleRangeData(boolean isRefresh) {
        loadingEvent.setValue(true);
        RecordScheduleApi.getRecordSchedulePageRange(context, rsDevice.getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<RecordScheduleRangeBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<RecordScheduleRangeBean> apiResponseRecordScheduleRangeBean) {
                        if (apiResponseRecordScheduleRangeBean.getResult() != null && apiResponseRecordScheduleRangeBean.getData() != null) {
                            if ("success".equals(apiResponseRecordScheduleRangeBean.getResult())) {
                                channelMap = apiResponseRecordScheduleRangeBean.getData().getChannelInfo().getItems();
                                if (channelMap == null) {
                                    AppLog.Logger.log(TAG, "Record Schedule Range info is null!!!");
                                    loadingEvent.setValue(false);
                                    if (isRefresh) {
                                        refreshEvent.setValue(false);
                                    } else {
                                        appearQueryException.setValue(true);
                                    }
                                    return;
                                }
                                channelList = getSupportRecordScheduleChannelList();
                                // With no supported channels the screen shows the no-channel state
                                // and no data query is made.
                                if (channelList.size() == 0) {
                                    noChannelScheduleSetting.setValue(true);
                                    loadingEvent.setValue(false);
                                    return;
                                } else {
                                    noChannelScheduleSetting.setValue(false);
                                }
                                // The spinner gets names passed through channelKeyListLocale,
                                // while channelList keeps the raw keys used for requests and
                                // lookups.
                                spinnerChannelList.setValue(RemoteSettingUtils.channelKeyListLocale(channelList));
                                queryRecordScheduleData(isRefresh);
                            } else {
                                loadingEvent.setValue(false);
                                if (isRefresh) {
                                    refreshEvent.setValue(false);
                                } else {
                                    appearQueryException.setValue(true);
                                }
                                AppLog.Logger.log(TAG, "Record Schedule Range Query Failed!!!");
                            }
                        } else {
                            loadingEvent.setValue(false);
                            if (isRefresh) {
                                refreshEvent.setValue(false);
                            } else {
                                appearQueryException.setValue(true);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        loadingEvent.setValue(false);
                        if (isRefresh) {
                            refreshEvent.setValue(false);
                        } else {
                            appearQueryException.setValue(true);
                        }
                    }

                    // Left empty because, on success, the data query clears loading, and on
                    // failure the branches above already did.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the schedules of all channels in one request. On success, isAutoExitAfterSave is
     * passed to clickBackDialogSave so the view can decide whether to leave the screen. With no
     * loaded data it only shows a failure toast.
     */
    public void saveRecordScheduleData(final boolean isAutoExitAfterSave) {
        if (primaryData == null) {
            ToastUtils.showShort(AppResources.string.IDS_SAVE_FAILED);
            return;
        }

        loadingEvent.setValue(true);
        ApiRequest<RecordScheduleResponseBean> apiRequest = new ApiRequest<>();
        // Rebuild the channel map, using the edited detail for the current channel
        Map<String, RecordScheduleResponseBean.ChannelDetailBean> map = new HashMap<>(channelList.size());
        String currentChannel = channelList.get(currentChannelIndex);
        for (int i = 0; i < channelList.size(); i++) {
            if (channelList.get(i).equals(currentChannel)) {
                // currentChannelDetail is the same object initView took from primaryData, and
                // copying only replaces its categories, so this entry matches the loaded one.
                map.put(currentChannel, currentChannelDetail);
            } else {
                map.put(channelList.get(i), primaryData.getChannelInfo().get(channelList.get(i)));
            }
        }
        // The rebuilt map holds only channels in channelList, so any other channel in the loaded
        // data is left out of the request.
        primaryData.setChannelInfo(map);
        apiRequest.setData(primaryData);
        // The snapshot is taken before the reply arrives and becomes the baseline only once the
        // save succeeds.
        final RecordScheduleResponseBean savedSnapshot = DeepCopyUtils.copy(primaryData);
        RecordScheduleApi.setRecordScheduleData(context, apiRequest, rsDevice.getApiLoginInfo())
                .subscribe(recordSchedulePageCommonResponse -> {
                    loadingEvent.setValue(false);
                    if ("success".equals(recordSchedulePageCommonResponse.getResult())) {
                        // Only a successful save moves the baseline, so after a failed save
                        // checkRecordScheduleDataChanged still reports changes.
                        secondaryData = savedSnapshot;
                        ToastUtils.showShort(AppResources.string.IDS_SAVE_SUCCESS);
                        clickBackDialogSave.setValue(isAutoExitAfterSave);
                    } else {
                        ToastUtils.showShort(ErrorCodeUtils.getErrorCodeString(recordSchedulePageCommonResponse.getErrorCode()));
                    }
                }, throwable -> {
                    loadingEvent.setValue(false);
                    ToastUtils.showShort(AppResources.string.IDS_SAVE_FAILED);
                });
    }

    /**
     * Switches to the channel at position and rebuilds the view from data already loaded, without
     * a new query. The position is checked against the size of rsDevice's channel list, and
     * selecting the current index again does nothing.
     */
    public void selectChannel(int position) {
        if (position < 0 || position >= rsDevice.getChannelList().size()) {
            AppLog.Logger.log(TAG, "Spinner传递过来的位置索引错误，请检查索引值");
            return;
        }
        AppLog.Logger.log(TAG, "selectChannel position is ==>>>" + position);
        if (position == currentChannelIndex) {
            AppLog.Logger.log(TAG, "当前页的数据和要查询的数据一致，无需重新查询！");
            return;
        }
        currentChannelIndex = position;

        initView();
    }

    /**
     * Stores the chosen type even when the current channel has no category of that name. The grid
     * is pushed for each category that matches.
     */
    public void selectSubType(String name) {
        currentScheduleType = name;

        if (currentChannelDetail != null) {
            for (int i = 0; i < currentChannelDetail.getCategory().size(); i++) {
                if (currentChannelDetail.getCategory().get(i).getScheduleType().equals(name)) {
                    initScheduleData(currentChannelDetail.getCategory().get(i));
                }
            }
        }
    }

    /**
     * Writes the edited grid back into the week beans of the current type: row j of selectedData
     * goes to week bean j, so selectedData needs at least as many rows as there are week beans.
     * The change lands in primaryData, which both the unsaved-change check and the save read.
     */
    public void updateRecordScheduleData(List<List<Integer>> selectedData) {
        List<RecordScheduleResponseBean.ChannelDetailBean.CategoryBean.WeekBean> weekBeanList = getCurrentWeekBean();

        if (getCurrentWeekBean() != null) {
            for (int j = 0; j < weekBeanList.size(); j++) {
                weekBeanList.get(j).setTime(selectedData.get(j));
            }
        } else {
            AppLog.Logger.log(TAG, "获取WeekBeanList为null");
        }


    }

}
