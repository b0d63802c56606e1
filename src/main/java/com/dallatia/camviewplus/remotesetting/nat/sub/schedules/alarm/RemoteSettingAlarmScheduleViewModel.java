/*
 * Backs a schedule editing screen in one of two modes, chosen by whether setSelectedChannel was
 * given a ScheduleInfo before initData. Without one, it loads the alarm schedule range to learn
 * which channels are supported, then loads all of those channels' alarm schedules into
 * primaryData, with a deep-copied snapshot in secondaryData. With one, it checks the deterrence
 * range for that single channel and loads its deterrence schedule into deterrenceSchedule and
 * deterrenceScheduleCopy. initView then picks a channel and a schedule type and publishes that
 * type's per-day time lists through alarmScheduleData. Edits from the view are written into the
 * loaded beans, compared with the snapshot to detect changes, and sent by the matching save
 * method, which refreshes the snapshot only on success.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.alarm;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelCopyFilter;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.camviewplus.utils.ErrorCodeUtils;
import com.dallatia.network.dallatia.bean.ChannelListRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.schedule.AlarmScheduleRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.schedule.AlarmScheduleRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.schedule.AlarmScheduleResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence.DeterrenceScheduleBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence.DeterrenceScheduleRangeBean;
import com.dallatia.network.dallatia.function.AlarmScheduleApi;
import com.dallatia.network.dallatia.function.DeterrenceApi;

import app.ui.nav.ScheduleUtils;
import app.ui.nav.ScheduleColorHolder;

import app.models.ScheduleInfo;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import log.Logger;

/**
 * primaryData, secondaryData, rsDevice, context and the loading, refresh, query-exception and
 * back-dialog events are not declared here and come from BaseRemoteSettingViewModel.
 */
public class RemoteSettingAlarmScheduleViewModel extends BaseRemoteSettingViewModel<AlarmScheduleResponseBean> {
    private static final String LOG_TAG = "RemoteSettingAlarmScheduleViewModel";
    /**
     * Chooses the mode: null means multi-channel alarm schedules, non-null means the deterrence
     * schedule of this one channel. Nearly every method branches on it, so it must be set before
     * initData and left unchanged afterwards.
     */
    private ScheduleInfo selectedChannel = null;
    /**
     * Working deterrence schedule that edits are written into; it is also the object sent by
     * saveFloodLightScheduleData.
     */
    private DeterrenceScheduleBean deterrenceSchedule;
    /**
     * Deep copy of deterrenceSchedule, taken after each load and each successful save, used only
     * for change detection.
     */
    private DeterrenceScheduleBean deterrenceScheduleCopy;
    /**
     * Alarm bean of the channel at currentChannelPosition. initView reassigns it, and the week
     * edits and the saved map for the current channel go through it.
     */
    private AlarmScheduleResponseBean.ChannelBean channelBean;
    /**
     * Name of the selected schedule type, shared by both modes. It stays null until the first
     * initView and is kept across channel switches and refreshes, so the same type stays selected
     * when the new data still has it.
     */
    private String scheduleType;
    /**
     * Index into channelList, whose order follows the key order of supportChannelMap. It is not
     * reset when channelList is rebuilt on refresh.
     */
    private int currentChannelPosition = 0;
    /**
     * Range info keyed by raw channel name. Its keys define which channels are listed, and its
     * values decide whether the current channel may copy its settings.
     */
    private Map<String, AlarmScheduleRangeBean.ChannelInfoBean.ChannelBean> supportChannelMap;
    /**
     * Raw channel keys in the order shown by the spinner. The spinner itself receives the
     * localized names.
     */
    private List<String> channelList = new ArrayList<>();

    private final MutableLiveData<Boolean> noChannelSupportSchedule = new SingleLiveEvent<>();
    private final MutableLiveData<List<String>> spinnerChannelList = new SingleLiveEvent<>();
    private final MutableLiveData<List<String>> scheduleTypeList = new SingleLiveEvent<>();
    private final MutableLiveData<ScheduleColorHolder> alarmScheduleData = new SingleLiveEvent<>();
    /**
     * Published on every alarm-mode initView that finds the current channel's bean, so the copy
     * action can be shown or hidden for the current channel.
     */
    private final MutableLiveData<Boolean> currentChannelSupportCopy = new SingleLiveEvent<>();
    /**
     * Published on the first floodlight initView and on later floodlight initView calls. It is
     * true when the selected type carries a non-null open flag, meaning that type has an on/off
     * switch.
     */
    private final MutableLiveData<Boolean> showScheduleTypeSwitch = new SingleLiveEvent<>();

    public MutableLiveData<ScheduleColorHolder> getAlarmScheduleData() {
        return alarmScheduleData;
    }

    public MutableLiveData<Boolean> getShowScheduleTypeSwitch() {
        return showScheduleTypeSwitch;
    }

    public RemoteSettingAlarmScheduleViewModel(@NonNull Application application) {
        super(application);
    }

    public int getCurrentChannelPosition() {
        return currentChannelPosition;
    }

    /**
     * Returns the raw key used for lookups in primaryData, not the localized spinner text.
     */
    public String getCurrentChannel() {
        if (channelList == null) return "";
        return channelList.get(currentChannelPosition);
    }

    public MutableLiveData<Boolean> getNoChannelSupportScheduleSetting() {
        return noChannelSupportSchedule;
    }

    public MutableLiveData<List<String>> getSpinnerChannelList() {
        return spinnerChannelList;
    }

    public MutableLiveData<List<String>> getScheduleTypeList() {
        return scheduleTypeList;
    }

    /**
     * Entry point: it validates the device login and then starts the query chain for the mode set
     * by setSelectedChannel.
     */
    @Override
    public void initData() {
        loadingEvent.setValue(true);

        if (rsDevice == null) {
            Logger.i(LOG_TAG, "Device is null , please check send device!!!");
            return;
        }

        // Without login info no request can be made, so the loading indicator is cleared and a
        // query failure is reported instead.
        if (rsDevice.getApiLoginInfo() == null) {
            loadingEvent.setValue(false);
            appearQueryException.setValue(true);
            return;
        }
        // A null selectedChannel starts the alarm chain (range, then data); otherwise the
        // deterrence chain runs (range, then floodlight data).
        if (selectedChannel == null) {
            queryAlarmScheduleRangeData(false);
        } else {
            queryDeterrenceScheduleDataRange(false);
        }

    }

    /**
     * Rebuilds the view state from the loaded data for the current channel or selected channel and
     * the remembered scheduleType. It is called after every successful data load and on every
     * channel switch.
     */
    private void initView() {
        List<String> alarmList = new ArrayList<>();
        if (selectedChannel == null) {
            if (primaryData.getChannelInfo() == null) {
                appearQueryException.setValue(true);
                return;
            }
            // Looks up the bean by the raw key at currentChannelPosition. A channel listed in the
            // range but missing from the data response ends in a query exception.
            channelBean = primaryData.getChannelInfo().get(channelList.get(currentChannelPosition));
            if (channelBean == null) {
                appearQueryException.setValue(true);
                return;
            }
            // alarmList has one entry per category, in category order, so an index into alarmList
            // is also an index into channelBean.getCategory().
            for (AlarmScheduleResponseBean.ChannelBean.CategoryBean bean : channelBean.getCategory()) {
                alarmList.add(bean.getScheduleType());
            }
            // The type list is published on first load, when no type has been chosen yet. A
            // later call, such as a channel switch, reuses the earlier choice if the new channel
            // has it. Otherwise the first type is chosen and the list is published again.
            if (this.scheduleType == null) {
                // 默认选中第一个
                if (alarmList.size() > 0) {
                    this.scheduleType = alarmList.get(0);
                    scheduleTypeList.setValue(alarmList);
                }
            } else {
                int position = alarmList.indexOf(this.scheduleType);
                if (position >= 0) {
                    this.scheduleType = alarmList.get(position);
                } else if (alarmList.size() > 0) {
                    this.scheduleType = alarmList.get(0);
                    scheduleTypeList.setValue(alarmList);
                }
            }

            // Renders only when the chosen type exists for this channel. This skips rendering when
            // the channel has no categories and scheduleType stayed null or stale.
            if (alarmList.contains(scheduleType)) {
                if (channelBean.getCategory().get(alarmList.indexOf(scheduleType)) != null) {
                    initScheduleData(channelBean.getCategory().get(alarmList.indexOf(scheduleType)));
                }
            }

            // Copy is offered only when all of these hold: the channel's range has category items,
            // the bean lists copyCh targets, and the copy filter returns more than one channel.
            // For example, a filter result of [CH1] gives false, while [CH1, CH2] gives true.
            AlarmScheduleRangeBean.ChannelInfoBean.ChannelBean rangeBean =
                supportChannelMap.get(channelList.get(currentChannelPosition));
            if (rangeBean != null) {
                if (rangeBean.getItems().getCategory() != null && channelBean.getCopyCh() != null && getSupportCopyChannels().size() > 1) {
                    currentChannelSupportCopy.setValue(true);
                } else {
                    currentChannelSupportCopy.setValue(false);
                }
            } else {
                currentChannelSupportCopy.setValue(false);
            }
        } else {
            // lightOpen runs parallel to alarmList, so lightOpen.get(i) is the open flag of the
            // type at alarmList.get(i). Only schedules with a non-empty type appear in either
            // list.
            List<Boolean> lightOpen = new ArrayList<>();
            List<DeterrenceScheduleBean.TimeScheduleBean.ScheduleBean> list = getChannelScheduleBeanList();
            for (int i = 0; i < list.size(); i++) {
                DeterrenceScheduleBean.TimeScheduleBean.ScheduleBean scheduleBean = list.get(i);
                alarmList.add(scheduleBean.getScheduleType());
                lightOpen.add(scheduleBean.getOpen());
            }
            // A channel with no named deterrence schedule cannot be shown, so it is reported as a
            // query failure.
            if (alarmList.isEmpty()) {
                appearQueryException.setValue(true);
                return;
            }
            if (this.scheduleType == null) {
                // 默认选中第一个
                this.scheduleType = alarmList.get(0);
                scheduleTypeList.setValue(alarmList);
                showScheduleTypeSwitch.setValue(lightOpen.get(0) != null);
            } else {
                // The remembered type is looked up in the rebuilt list so that the switch
                // visibility comes from the current data for that type.
                int position = alarmList.indexOf(this.scheduleType);
                this.scheduleType = alarmList.get(position);
                showScheduleTypeSwitch.setValue(lightOpen.get(position) != null);
            }
            // getChannelScheduleBeanList is rebuilt with the same filter as alarmList, so the
            // index of scheduleType in alarmList selects the matching schedule bean.
            initFloodLightScheduleData(getChannelScheduleBeanList().get(alarmList.indexOf(scheduleType)));

        }
    }

    /**
     * Stores the chosen type and renders it. In deterrence mode this searches the selected
     * channel's schedules; in alarm mode it searches channelBean's categories. If several entries
     * share the type, each is rendered in turn and the last one ends up shown.
     */
    public void selectSubType(String type) {
        this.scheduleType = type;

        Logger.i(LOG_TAG, "current schedule type is " + scheduleType);
        if (selectedChannel != null) {
            DeterrenceScheduleBean.TimeScheduleBean floodLightScheduleBean =
                deterrenceSchedule.getChannelInfo().get(selectedChannel.getChannelName());
            if (floodLightScheduleBean != null) {
                List<DeterrenceScheduleBean.TimeScheduleBean.ScheduleBean> list =
                    floodLightScheduleBean.getTimeSchedule();
                for (DeterrenceScheduleBean.TimeScheduleBean.ScheduleBean scheduleBean : list) {
                    if (!TextUtils.isEmpty(scheduleBean.getScheduleType()) && scheduleBean.getScheduleType()
                        .equals(scheduleType)) {
                        initFloodLightScheduleData(scheduleBean);
                    }
                }
            }
        } else {
            if (channelBean != null) {
                for (int i = 0; i < channelBean.getCategory().size(); i++) {
                    if (channelBean.getCategory().get(i).getScheduleType().equals(scheduleType)) {
                        initScheduleData(channelBean.getCategory().get(i));
                    }
                }
            }
        }
    }

    /**
     * Compares the working data of the active mode with its snapshot using equals. It returns
     * false when either side has not been loaded yet, so a screen that failed to load never
     * reports unsaved changes.
     */
    public boolean checkAlarmScheduleDataChanged() {
        if (selectedChannel == null) {
            if (primaryData == null) return false;
            if (secondaryData == null) return false;
            return !primaryData.equals(secondaryData);
        } else {
            if (deterrenceSchedule == null) return false;
            if (deterrenceScheduleCopy == null) return false;
            Logger.e(LOG_TAG, "mData"+deterrenceSchedule);
            Logger.e(LOG_TAG, "mDataCopy"+deterrenceScheduleCopy);
            return !deterrenceSchedule.equals(deterrenceScheduleCopy);
        }

    }

    /**
     * Replaces every target channel's categories with a deep copy of the source channel's
     * categories in primaryData. Each target gets its own objects, so a later edit on one channel
     * does not change another.
     */
    public void copyChannelScheduleParams(String sourceChannel, List<String> toChannels) {
        if (StringUtils.isEmpty(sourceChannel)) return;
        // An empty target list is a no-op. The list itself must not be null.
        if (toChannels.size() <= 0) return;
        Logger.d(LOG_TAG, "copyChannelScheduleParams: selected channel: 选择的通道:%s", sourceChannel);
        AlarmScheduleResponseBean.ChannelBean bean = primaryData.getChannelInfo().get(sourceChannel);
        if (bean == null) {
            Logger.i(LOG_TAG, "copyChannelScheduleParams is null");
            return;
        }

        List<AlarmScheduleResponseBean.ChannelBean.CategoryBean> categoryBeanList = bean.getCategory();
        for (int i = 0; i < toChannels.size(); i++) {
            Logger.d(LOG_TAG, "copyChannelScheduleParams: 将要复制的通道为:%s",
                toChannels.get(i));
            // Targets that have no entry in primaryData are skipped without notice.
            AlarmScheduleResponseBean.ChannelBean copyBean = primaryData.getChannelInfo().get(toChannels.get(i));
            if (copyBean != null) {
                copyBean.setCategory(DeepCopyUtils.copy(categoryBeanList));
            }
        }
        // Re-renders the current type, because the current channel may have been one of the
        // targets. The category is looked up by type in channelBean's own categories.
        selectSubType(scheduleType);
    }

    /**
     * Sends the alarm schedules of every listed channel in one request. On success it refreshes
     * secondaryData and posts isJumpBack so the view can decide whether to leave the screen.
     */
    public void saveAlarmScheduleData(final boolean isJumpBack) {

        if (primaryData == null) {
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
            return;
        }
        loadingEvent.setValue(true);
        final ApiRequest<AlarmScheduleResponseBean> request = new ApiRequest<>();

        // The map sent contains only keys from channelList. For example, with channelList [CH1,
        // CH2] and channelInfo holding CH1, CH2 and CH3, the request carries CH1 and CH2, with CH1
        // taken from channelBean if CH1 is current.
        Map<String, AlarmScheduleResponseBean.ChannelBean> channelMap = new HashMap<>(channelList.size());
        String channel = channelList.get(currentChannelPosition);
        for (int i = 0; i < channelList.size(); i++) {
            if (channelList.get(i).equals(channel)) {
                channelMap.put(channel, channelBean);
            } else {
                channelMap.put(channelList.get(i), primaryData.getChannelInfo().get(channelList.get(i)));
            }
        }
        // primaryData is changed before the request is sent, so the rebuilt map stays in place
        // even if the save fails.
        primaryData.setChannelInfo(channelMap);
        request.setData(primaryData);
        AlarmScheduleApi.setAlarmScheduleData(context, request, rsDevice.getApiLoginInfo())
            .subscribe(response -> {
                loadingEvent.setValue(false);
                if ("success".equals(response.getResult())) {
                    // The snapshot is taken only after the device confirms the save, as in
                    // floodlight mode.
                    secondaryData = DeepCopyUtils.copy(primaryData);
                    ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                    clickBackDialogSave.setValue(isJumpBack);
                } else {
                    // A non-success result is reported with the device's error code turned into a
                    // message, and the snapshot is left untouched, so the data still counts as
                    // changed.
                    ToastUtils.showShort(ErrorCodeUtils.getErrorCodeString(response.getErrorCode()));
                }
            }, throwable -> {
                loadingEvent.setValue(false);
                ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
            });
    }

    /**
     * Sends the whole deterrence schedule of the selected channel. It mirrors
     * saveAlarmScheduleData, with deterrenceScheduleCopy as the snapshot.
     */
    public void saveFloodLightScheduleData(final boolean isJumpBack) {
        if (deterrenceSchedule == null) {
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
            return;
        }
        loadingEvent.setValue(true);
        final ApiRequest<DeterrenceScheduleBean> request = new ApiRequest<>();
        request.setData(deterrenceSchedule);
        DeterrenceApi.setDeterrenceScheduleParamsData(context, request, rsDevice.getApiLoginInfo())
            .subscribe(response -> {
                loadingEvent.setValue(false);
                if ("success".equals(response.getResult())) {
                    ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                    clickBackDialogSave.setValue(isJumpBack);
                    deterrenceScheduleCopy = DeepCopyUtils.copy(deterrenceSchedule);
                } else {
                    ToastUtils.showShort(ErrorCodeUtils.getErrorCodeString(response.getErrorCode()));
                }
            }, throwable -> {
                loadingEvent.setValue(false);
                ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
            });
    }

    /**
     * Returns a new list of the range map's keys in the map's iteration order. Spinner positions
     * and currentChannelPosition rely on this order.
     */
    public List<String> getSupportAlarmScheduleChannelList() {
        List<String> channelKeyList = new ArrayList<>();
        for (HashMap.Entry<String, AlarmScheduleRangeBean.ChannelInfoBean.ChannelBean> entry : supportChannelMap.entrySet()) {
            channelKeyList.add(entry.getKey());
        }
        return channelKeyList;
    }

    /**
     * First step of the alarm chain. isRefresh decides how failures are reported: a refresh posts
     * refreshEvent false, and the first load posts appearQueryException.
     */
    public void queryAlarmScheduleRangeData(final boolean isRefresh) {
        loadingEvent.setValue(true);
        AlarmScheduleApi.getAlarmSchedulePageRange(context, rsDevice.getApiLoginInfo())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<ApiResponse<AlarmScheduleRangeBean>>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {

                }

                @Override
                public void onNext(@NonNull ApiResponse<AlarmScheduleRangeBean> rangeBean) {
                    if (rangeBean.getResult() == null || rangeBean.getData() == null) {
                        loadingEvent.setValue(false);
                        if (isRefresh) {
                            refreshEvent.setValue(false);
                        } else {
                            appearQueryException.setValue(true);
                        }
                        return;
                    }

                    // Only a "success" result with a non-null channel map continues. Every other
                    // outcome clears loading and reports failure in the way chosen by isRefresh.
                    if ("success".equals(rangeBean.getResult())) {
                        supportChannelMap = rangeBean.getData().getChannelInfo().getItems();
                        if (supportChannelMap == null) {
                            Logger.i(LOG_TAG, "Alarm Schedule Range info is null!!!");
                            loadingEvent.setValue(false);
                            if (isRefresh) {
                                refreshEvent.setValue(false);
                            } else {
                                appearQueryException.setValue(true);
                            }
                            return;
                        }
                        // channelList is replaced with the keys of the new range.
                        // currentChannelPosition keeps its old index, so a refresh stays on the
                        // same spinner position.
                        channelList = getSupportAlarmScheduleChannelList();
                        // With no supported channel, no data query is made and the view is told to
                        // show the empty state.
                        if (channelList.size() == 0) {
                            loadingEvent.setValue(false);
                            noChannelSupportSchedule.setValue(true);
                        } else {
                            noChannelSupportSchedule.setValue(false);
                            spinnerChannelList.setValue(
                                RemoteSettingUtils.channelKeyListLocale(channelList));
                            // Loading stays on here and is cleared by the data query when it
                            // completes or fails.
                            queryAlarmScheduleData(isRefresh);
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

                @Override
                public void onComplete() {
                }
            });
    }

    /**
     * Second step of the alarm chain: it requests the schedules of all channels in channelList in
     * one call.
     */
    private void queryAlarmScheduleData(final boolean isRefresh) {

        final ApiRequest<AlarmScheduleRequestBean> request = new ApiRequest<>();
        AlarmScheduleRequestBean bean = new AlarmScheduleRequestBean();
        bean.setChannel(channelList);
        request.setData(bean);

        AlarmScheduleApi.getAlarmScheduleData(context, request, rsDevice.getApiLoginInfo())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<ApiResponse<AlarmScheduleResponseBean>>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {

                }

                @Override
                public void onNext(@NonNull ApiResponse<AlarmScheduleResponseBean> response) {
                    if (response.getResult() == null || response.getData() == null) {
                        loadingEvent.setValue(false);
                        if (isRefresh) {
                            refreshEvent.setValue(false);
                        } else {
                            appearQueryException.setValue(true);
                        }
                        return;
                    }

                    // A non-success result with data present raises no event here; onComplete
                    // still clears the loading indicator.
                    if ("success".equals(response.getResult())) {
                        primaryData = response.getData();
                        // The snapshot is a deep copy taken before initView. Edits written later
                        // into primaryData's beans then show up as a difference in
                        // checkAlarmScheduleDataChanged.
                        secondaryData = DeepCopyUtils.copy(primaryData);
                        initView();
                        if (isRefresh) {
                            refreshEvent.setValue(true);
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

                @Override
                public void onComplete() {
                    // On the success path this is the only place the loading indicator is cleared,
                    // because onNext does not clear it.
                    loadingEvent.setValue(false);
                }
            });
    }

    /**
     * Switches the alarm view to another spinner position without a new request; initView
     * re-renders from the data already loaded.
     */
    public void selectChannel(int position) {

        // The position is checked against the device's channel list size, not against channelList.
        if (position < 0 || position >= rsDevice.getChannelList().size()) {
            Logger.i(LOG_TAG, "Spinner传递过来的位置索引错误，请检查索引值");
            return;
        }

        Logger.i(LOG_TAG, "selectChannel position is ==>>>" + position);
        // Selecting the current position again does nothing, so the view is not re-published.
        if (position == currentChannelPosition) {
            Logger.i(LOG_TAG, "当前页的数据和要查询的数据一致，无需重新查询！");
            return;
        } else {
            currentChannelPosition = position;
        }

        initView();
    }

    /**
     * Delegates to ChannelCopyFilter with the current channel's copyCh list and the supported
     * channel keys. Returns an empty list before the first data load, when channelBean is still
     * null.
     */
    public List<String> getSupportCopyChannels() {
        if(channelList == null) return Collections.emptyList();
        if(channelBean == null) return Collections.emptyList();
        return ChannelCopyFilter.getSupportCopyChannelList(rsDevice, channelBean.getCopyCh(), channelList);
    }

    public MutableLiveData<Boolean> getCurrentChannelSupportCopy() {
        return currentChannelSupportCopy;
    }

    /**
     * Turns a category's week beans into one time list per day, in week-bean order, and publishes
     * them with a color chosen by the category's schedule type.
     */
    private void initScheduleData(AlarmScheduleResponseBean.ChannelBean.CategoryBean alarmCategoryBean) {
        List<List<Integer>> infoList = new ArrayList<>();
        List<AlarmScheduleResponseBean.ChannelBean.CategoryBean.WeekBean> weekBeanList = alarmCategoryBean.getWeek();
        for (int i = 0; i < weekBeanList.size(); i++) {
            infoList.add(weekBeanList.get(i).getTime());
        }
        //1.根据报警计划类型进行颜色转换
        int timePeriodColor = ScheduleUtils.getScheduleTypeColor(alarmCategoryBean.getScheduleType());
        ScheduleColorHolder holder = new ScheduleColorHolder(infoList, timePeriodColor);
        //3.赋值
        alarmScheduleData.setValue(holder);
    }

    /**
     * Writes the view's edited time lists back into the week beans of the selected type, matching
     * them by position. data must have at least as many entries as there are week beans; any extra
     * entries are ignored. For example, 7 week beans read data.get(0) to data.get(6).
     */
    public void updateAlarmScheduleData(List<List<Integer>> data) {
        if (selectedChannel == null) {
            //步骤:1. 获取WeekBeanList，更新每天的时间信息
            List<AlarmScheduleResponseBean.ChannelBean.CategoryBean.WeekBean> weekBeanList =
                getCurrentWeekBean();
            // In alarm mode the edits land in channelBean, which was taken from primaryData and is
            // put back into the map that saveAlarmScheduleData sends.
            if (getCurrentWeekBean() != null) {
                for (int i = 0; i < weekBeanList.size(); i++) {
                    weekBeanList.get(i).setTime(data.get(i));
                }
            } else {
                Logger.i(LOG_TAG, "获取WeekBeanList为null");
            }
        } else {
            // In deterrence mode the edits land directly in deterrenceSchedule, which is the
            // object that is later compared and saved.
            List<DeterrenceScheduleBean.TimeScheduleBean.ScheduleBean.WeekBean> makeBeanList =
                getCurrentFloodLightWeekBean();
            if (makeBeanList != null) {
                for (int i = 0; i < makeBeanList.size(); i++) {
                    makeBeanList.get(i).setTime(data.get(i));
                }
            } else {
                Logger.i(LOG_TAG, "获取WeekBeanList为null");
            }
        }



    }

    /**
     * Deterrence counterpart of initScheduleData. All deterrence types use the fixed normal
     * time-bar color instead of a color per type.
     */
    private void initFloodLightScheduleData(DeterrenceScheduleBean.TimeScheduleBean.ScheduleBean bean) {
        List<List<Integer>> infoList = new ArrayList<>();
        List<DeterrenceScheduleBean.TimeScheduleBean.ScheduleBean.WeekBean> weekBeanList = bean.getWeek();
        for (int i = 0; i < weekBeanList.size(); i++) {
            infoList.add(weekBeanList.get(i).getTime());
        }
        int timePeriodColor = R.color.timebar_time_color_normal;
        ScheduleColorHolder holder = new ScheduleColorHolder(infoList, timePeriodColor);
        //3.赋值
        alarmScheduleData.setValue(holder);
    }


    /**
     * Must be called before initData, because initData and initView read this field to choose the
     * mode.
     */
    public void setSelectedChannel(ScheduleInfo info) {
        selectedChannel = info;
    }

    /**
     * First step of the deterrence chain. Only the success of this range query is used; its data
     * is not stored and gates only the call to queryFloodlightScheduleData.
     */
    public void queryDeterrenceScheduleDataRange(final boolean isRefresh) {
        final ApiRequest<ChannelListRequestBean> request = new ApiRequest<>();
        ChannelListRequestBean bean = new ChannelListRequestBean();
        // The page type comes from the ScheduleInfo's own schedule type, which is separate from
        // the scheduleType field selected inside the screen.
        bean.setPageType(selectedChannel.getScheduleType());
        List<String> channel = new ArrayList<>();
        channel.add(selectedChannel.getChannelName());
        bean.setChannel(channel);
        request.setData(bean);

        DeterrenceApi.getDeterrenceSchedulePageRange(context, request, rsDevice.getApiLoginInfo())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<ApiResponse<DeterrenceScheduleRangeBean>>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {

                }

                @Override
                public void onNext(@NonNull ApiResponse<DeterrenceScheduleRangeBean> rangeBean) {
                    if (rangeBean.getData() == null || !"success".equals(rangeBean.getResult())) {
                        loadingEvent.setValue(false);
                        if (isRefresh) {
                            refreshEvent.setValue(false);
                        } else {
                            appearQueryException.setValue(true);
                        }
                        return;
                    }
                    queryFloodlightScheduleData(isRefresh);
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

                @Override
                public void onComplete() {
                }
            });
    }

    /**
     * Loads the deterrence schedule for the selected channel, stores it together with a
     * deep-copied snapshot, and renders it through initView.
     */
    public void queryFloodlightScheduleData(final boolean isRefresh) {
        loadingEvent.setValue(true);
        final ApiRequest<ChannelListRequestBean> request = new ApiRequest<>();
        ChannelListRequestBean bean = new ChannelListRequestBean();
        bean.setPageType(selectedChannel.getScheduleType());
        List<String> channel = new ArrayList<>();
        channel.add(selectedChannel.getChannelName());
        bean.setChannel(channel);
        request.setData(bean);

        DeterrenceApi.getDeterrenceScheduleData(context, request, rsDevice.getApiLoginInfo())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<ApiResponse<DeterrenceScheduleBean>>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {

                }

                @Override
                public void onNext(@NonNull ApiResponse<DeterrenceScheduleBean> response) {
                    if (response.getResult() == null || response.getData() == null) {
                        loadingEvent.setValue(false);
                        if (isRefresh) {
                            refreshEvent.setValue(false);
                        } else {
                            appearQueryException.setValue(true);
                        }
                        return;
                    }

                    // As in the alarm data query, a non-success result raises no event, and
                    // onComplete clears the loading indicator.
                    if ("success".equals(response.getResult())) {
                        deterrenceSchedule = response.getData();
                        deterrenceScheduleCopy = DeepCopyUtils.copy(deterrenceSchedule);
                        initView();
                        if (isRefresh) {
                            refreshEvent.setValue(true);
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

                @Override
                public void onComplete() {
                    loadingEvent.setValue(false);
                }

            });

    }

    /**
     * Returns only the selected channel's schedules that have a non-empty type, in their original
     * order. Positions in the spinner and in updateSwitch index into this filtered list, not into
     * the raw timeSchedule list.
     */
    public List<DeterrenceScheduleBean.TimeScheduleBean.ScheduleBean> getChannelScheduleBeanList() {
        List<DeterrenceScheduleBean.TimeScheduleBean.ScheduleBean> list = new ArrayList<>();
        DeterrenceScheduleBean.TimeScheduleBean floodLightScheduleBean = getCurrentChannelTimeBean();
        if (floodLightScheduleBean != null) {
            List<DeterrenceScheduleBean.TimeScheduleBean.ScheduleBean> floodLightScheduleVoList =
                floodLightScheduleBean.getTimeSchedule();

            if (floodLightScheduleVoList != null) {
                for (int i = 0; i < floodLightScheduleVoList.size(); i++) {
                    if (!TextUtils.isEmpty(floodLightScheduleVoList.get(i).getScheduleType())) {
                        list.add(floodLightScheduleVoList.get(i));
                    }
                }
            }
        }
        return list;
    }


    /**
     * position refers to the filtered list. The type found there is then matched in the raw
     * timeSchedule list, and every entry with that type gets the new open flag.
     */
    public void updateSwitch(int position, boolean isChecked) {
        String Type = getChannelScheduleBeanList().get(position).getScheduleType();
        DeterrenceScheduleBean.TimeScheduleBean timePeriodBean = getCurrentChannelTimeBean();
        List<DeterrenceScheduleBean.TimeScheduleBean.ScheduleBean> beanList = timePeriodBean.getTimeSchedule();
        for (int i = 0; i < beanList.size(); i++) {
            DeterrenceScheduleBean.TimeScheduleBean.ScheduleBean bean = beanList.get(i);
            if (Type.equals(bean.getScheduleType())) {
                bean.setOpen(isChecked);
            }
        }
        // The same list object is set back, so the change is already in deterrenceSchedule; this
        // call only re-assigns it.
        getCurrentChannelTimeBean().setTimeSchedule(beanList);
    }

    /**
     * Posts a query exception when the selected channel is missing from the loaded schedule, but
     * it still returns the null lookup result to the caller.
     */
    private DeterrenceScheduleBean.TimeScheduleBean getCurrentChannelTimeBean() {
        if (deterrenceSchedule.getChannelInfo().get(selectedChannel.getChannelName()) == null) {
            appearQueryException.setValue(true);
        }
        return deterrenceSchedule.getChannelInfo().get(selectedChannel.getChannelName());
    }

    /**
     * Finds the week beans of the selected type for the selected channel. If several schedules
     * share the type, the last one wins; it returns null when the channel or type is absent.
     */
    private List<DeterrenceScheduleBean.TimeScheduleBean.ScheduleBean.WeekBean> getCurrentFloodLightWeekBean() {
        List<DeterrenceScheduleBean.TimeScheduleBean.ScheduleBean.WeekBean> beans = null;
        DeterrenceScheduleBean.TimeScheduleBean floodLightScheduleBean = deterrenceSchedule.getChannelInfo().get(selectedChannel.getChannelName());
        if (floodLightScheduleBean != null) {
            List<DeterrenceScheduleBean.TimeScheduleBean.ScheduleBean> floodLightScheduleVoList =
                floodLightScheduleBean.getTimeSchedule();

            if (floodLightScheduleVoList != null) {
                for (int i = 0; i < floodLightScheduleVoList.size(); i++) {
                    String type = floodLightScheduleVoList.get(i).getScheduleType();
                    if (!TextUtils.isEmpty(type) && type.equals(scheduleType)) {
                        beans = floodLightScheduleVoList.get(i).getWeek();
                    }
                }
            }
        }
        return beans;
    }

    /**
     * Alarm counterpart of getCurrentFloodLightWeekBean: it searches channelBean's categories for
     * scheduleType, and the last match wins. channelBean must already be set by initView.
     */
    private List<AlarmScheduleResponseBean.ChannelBean.CategoryBean.WeekBean> getCurrentWeekBean() {
        List<AlarmScheduleResponseBean.ChannelBean.CategoryBean.WeekBean> beans = null;

        for (int i = 0; i < channelBean.getCategory().size(); i++) {
            if (channelBean.getCategory().get(i).getScheduleType().equals(scheduleType)) {
                beans = channelBean.getCategory().get(i).getWeek();
            }
        }
        return beans;
    }
}
