/*
 * Holds and edits weekly schedules for a device's channels in one of two modes, chosen by
 * selectedChannel. When selectedChannel is set, the siren schedule of that one channel is fetched
 * into deterrenceData and edited there. When it is null, the alarm schedule in the base class's
 * primaryData is used for the channel at channelIndex. setSelectedChannel must be called before
 * initData, which runs the range query and then, only on a success result, the schedule data
 * query. Each successful load keeps a deep copy as the baseline, and initView derives the type
 * list and publishes per-row time lists for the time bar. Edits come back through
 * updateSirenScheduleData, updateSwitch and selectSubType, and checkAlarmScheduleDataChanged
 * compares the working data with that baseline.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.siren;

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
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.utils.ErrorCodeUtils;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.ChannelListRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.schedule.AlarmScheduleRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.schedule.AlarmScheduleResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence.DeterrenceScheduleBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence.DeterrenceScheduleRangeBean;
import com.dallatia.network.dallatia.function.SirenScheduleApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import logging.Logger;

import app.models.ScheduleInfo;

import app.ui.nav.ScheduleColorHolder;
import app.ui.nav.ScheduleUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Relies on the base class for primaryData, secondaryData, rsDevice, context and the loading,
 * refresh, query-exception and back-dialog events. State is published with setValue, so the two
 * query callbacks observe on the Android main thread before touching it.
 */
public class RemoteSettingSirenScheduleViewModel extends BaseRemoteSettingViewModel<AlarmScheduleResponseBean> {
    private static final String                                                          TAG        = "RemoteSettingAlarmScheduleViewModel";
    /**
     * 当前通道在通道列表中的位置
     */
    private              int                                                             channelIndex      = 0;
    /**
     * Channel names in spinner order. channelIndex indexes into it, and in alarm mode
     * primaryData.getChannelInfo and channelRanges are looked up by these names.
     */
    private              List<String>                                                    channelNames      = new ArrayList<>();
    private final        MutableLiveData<Boolean>                                              noChannelSupportScheduleSetting = new SingleLiveEvent<>();
    private final        MutableLiveData<List<String>>                                   spinnerChannelList = new SingleLiveEvent<>();
    private final        MutableLiveData<List<String>>                                   scheduleTypeList   = new SingleLiveEvent<>();
    /**
     * Carries the time lists and color of the selected schedule type for the time bar; a new
     * holder is built on each redraw.
     */
    private final        MutableLiveData<ScheduleColorHolder> alarmScheduleData  = new SingleLiveEvent<>();
    /**
     * Set in alarm mode only, from the conditions checked at the end of initView.
     */
    private final        MutableLiveData<Boolean>                                              currentChannelSupportCopy  = new SingleLiveEvent<>();
    /**
     * Set in deterrence mode only, from whether the selected entry has a non-null open value.
     */
    private final        MutableLiveData<Boolean>                                              showScheduleTypeSwitch       = new SingleLiveEvent<>();
    /**
     * Shared by both modes. It is null until the first initView picks the first type, then kept
     * across channel switches and reloads so the same type is selected again.
     */
    private              String                                                          selectedScheduleType;
    /**
     * Current channel's entry from primaryData, resolved in initView; alarm-mode edits, redraws
     * and copy support go through it.
     */
    private              AlarmScheduleResponseBean.ChannelBean selectedChannelBean;
    /**
     * Range data keyed by channel name; initView reads it only to decide copy support.
     */
    private              Map<String, AlarmScheduleRangeBean.ChannelInfoBean.ChannelBean> channelRanges;

    // 灯光联动 声光报警数据处理
    private       ScheduleInfo             selectedChannel    = null;
    /**
     * Working data received from the device; the view's edits change it in place and saving sends
     * it as it stands.
     */
    private       DeterrenceScheduleBean deterrenceData;
    /**
     * Deep-copied baseline taken on each load and after each successful save, used only for change
     * detection.
     */
    private       DeterrenceScheduleBean deterrenceDataCopy;

    public RemoteSettingSirenScheduleViewModel( @NonNull Application application ) {
        super(application);
    }

    /**
     * 获取当前通道的日程信息
     */
    private DeterrenceScheduleBean.TimeScheduleBean getCurrentChannelTimeBean() {
        // Flags the query exception when the channel is absent but still returns null, so callers
        // must check the result.
        if (deterrenceData.getChannelInfo().get(selectedChannel.getChannelName()) == null) {
            appearQueryException.setValue(true);
        }
        return deterrenceData.getChannelInfo().get(selectedChannel.getChannelName());
    }


    /**
     * 根据当前类型获取灯光联动的每天时间
     */
    private List<DeterrenceScheduleBean.TimeScheduleBean.ScheduleBean.WeekBean> getCurrentFloodLightWeekBean() {
        // Unlike getCurrentChannelTimeBean, a missing channel returns null here without raising
        // the exception.
        DeterrenceScheduleBean.TimeScheduleBean timeBean     = deterrenceData.getChannelInfo().get(selectedChannel.getChannelName());
        List<DeterrenceScheduleBean.TimeScheduleBean.ScheduleBean.WeekBean> weekBeanList = null;
        if (timeBean != null) {
            List<DeterrenceScheduleBean.TimeScheduleBean.ScheduleBean> list = timeBean.getTimeSchedule();
            if (list != null) {
                // The loop does not stop at a match, so with duplicate types the last matching
                // entry wins: for entries A, B, A and selected type A, the third entry's week list
                // is returned.
                for (int i = 0; i < list.size(); i++) {
                    String scheduleType = list.get(i).getScheduleType();
                    if (!TextUtils.isEmpty(scheduleType) && scheduleType.equals(selectedScheduleType)) {
                        weekBeanList = list.get(i).getWeek();
                    }
                }
            }
        }
        return weekBeanList;
    }

    /**
     * 根据当前类型获取一周的配置
     */
    private List<AlarmScheduleResponseBean.ChannelBean.CategoryBean.WeekBean> getCurrentWeekBean() {
        List<AlarmScheduleResponseBean.ChannelBean.CategoryBean.WeekBean> weekBeanList = null;
        // Also keeps the last category whose type matches; null when none match, which
        // updateSirenScheduleData logs and skips.
        for (int i = 0; i < selectedChannelBean.getCategory().size(); i++) {
            if (selectedChannelBean.getCategory().get(i).getScheduleType().equals(selectedScheduleType)) {
                weekBeanList = selectedChannelBean.getCategory().get(i).getWeek();
            }
        }
        return weekBeanList;
    }

    /**
     * 从数据层获取声光联动数据，处理为Activity布局显示数据
     */
    private void initFloodLightScheduleData(DeterrenceScheduleBean.TimeScheduleBean.ScheduleBean schedule) {
        List<DeterrenceScheduleBean.TimeScheduleBean.ScheduleBean.WeekBean> weekBeanList = schedule.getWeek();
        List<List<Integer>>                                                   timeDataList = new ArrayList<>();
        // One time list per week entry, in stored order, becomes one row of the holder.
        for (int i = 0; i < weekBeanList.size(); i++) {
            timeDataList.add(weekBeanList.get(i).getTime());
        }
        // Deterrence schedules use the normal time bar color, whereas alarm categories are colored
        // by their type.
        ScheduleColorHolder scheduleColorHolder = new ScheduleColorHolder(timeDataList, R.color.timebar_time_color_normal);
        alarmScheduleData.setValue(scheduleColorHolder);
    }

    /**
     * 根据选中类型初始化TimeBar
     */
    private void initScheduleData(AlarmScheduleResponseBean.ChannelBean.CategoryBean currentWeek) {
        List<AlarmScheduleResponseBean.ChannelBean.CategoryBean.WeekBean> weekBeanList = currentWeek.getWeek();
        List<List<Integer>>                                         timeDataList = new ArrayList<>();
        for (int i = 0; i < weekBeanList.size(); i++) {
            timeDataList.add(weekBeanList.get(i).getTime());
        }
        // 根据布防类型获取颜色
        int                                                                  color              = ScheduleUtils.getScheduleTypeColor(currentWeek.getScheduleType());
        ScheduleColorHolder alarmScheduleData = new ScheduleColorHolder(timeDataList, color);
        // 广播给View显示
        this.alarmScheduleData.setValue(alarmScheduleData);
    }


    /**
     * 初始化View
     */
    private void initView() {
        // 灯光联动的情况
        if (selectedChannel != null) {
            // 更新声光报警下拉框列表
            List<String>  scheduleType = new ArrayList<>();
            // Open flags are collected in step with the type names, so index i of both lists
            // describes the same entry.
            List<Boolean> isOpenList   = new ArrayList<>();
            // Entries with empty type names are already dropped, so indexes here refer to the
            // filtered list, the same list updateSwitch indexes by item position.
            List<DeterrenceScheduleBean.TimeScheduleBean.ScheduleBean> channelScheduleBeanList = getChannelScheduleBeanList();
            for (int i = 0; i < channelScheduleBeanList.size(); i++) {
                DeterrenceScheduleBean.TimeScheduleBean.ScheduleBean scheduleBean = channelScheduleBeanList.get(i);
                scheduleType.add(scheduleBean.getScheduleType());
                isOpenList.add(scheduleBean.getOpen());
            }

            // No usable types means nothing to draw; a channel that is present but lists no typed
            // entries is reported here as a query failure.
            if (scheduleType.isEmpty()) {
                // A missing channel has raised the query exception in getCurrentChannelTimeBean.
                if (deterrenceData.getChannelInfo().get(selectedChannel.getChannelName()) != null) {
                    appearQueryException.setValue(true);
                }
                return;
            }
            // The type list is published only when no type was chosen yet; later calls keep the
            // spinner content and resolve the stored type against the new list.
            if (selectedScheduleType == null) {
                // 设置声光报警下拉框数据 & 第一个背景
                selectedScheduleType = scheduleType.get(0);
                scheduleTypeList.setValue(scheduleType);
                // The switch is shown when the entry carries an open value at all, whether it is
                // on or off.
                showScheduleTypeSwitch.setValue(isOpenList.get(0) != null);
            } else {
                // 刷新Activity
                int selectedScheduleIndex = scheduleType.indexOf(selectedScheduleType);
                // Looks the stored type up again in the freshly built list so the same type stays
                // selected after a reload; the index is relative to the filtered list.
                selectedScheduleType = scheduleType.get(selectedScheduleIndex);
                showScheduleTypeSwitch.setValue(isOpenList.get(selectedScheduleIndex) != null);
            }

            // 数据初始化并更新视图
            initFloodLightScheduleData(getChannelScheduleBeanList().get(scheduleType.indexOf(selectedScheduleType)));
        } else {
            // 监控告警部分
            if (primaryData.getChannelInfo() == null) {
                // 未解析的情况
                appearQueryException.setValue(Boolean.TRUE);
                return;
            }
            // 根据索引指示当前的数据
            selectedChannelBean = primaryData.getChannelInfo().get(channelNames.get(channelIndex));
            // A channel name absent from primaryData also counts as a query failure.
            if (selectedChannelBean == null) {
                appearQueryException.setValue(Boolean.TRUE);
                return;
            }
            // 设置TypeList无论是每一页第一次初始化还是刷新时都需要更新
            List<String> scheduleType = new ArrayList<>();
            // Categories are not filtered here, so positions in scheduleType match getCategory
            // positions directly.
            for (AlarmScheduleResponseBean.ChannelBean.CategoryBean categoryBean : selectedChannelBean.getCategory()) {
                scheduleType.add(categoryBean.getScheduleType());
            }
            // scheduleTypeList is set only on the first pass; on a later channel switch the stored
            // type is resolved against this channel's list without republishing it.
            if (selectedScheduleType == null) {
                // 第一次刷新，设置 布防类型列表，默认显示第一个
                selectedScheduleType = scheduleType.get(0);
                scheduleTypeList.setValue(scheduleType);
            } else {
                // 刷新fragment
                int selectedScheduleIndex = scheduleType.indexOf(selectedScheduleType);
                selectedScheduleType = scheduleType.get(selectedScheduleIndex);
            }

            // The category at the selected type's position is drawn only when it is not null.
            if (selectedChannelBean.getCategory().get(scheduleType.indexOf(selectedScheduleType)) != null) {
                // 根据布防类型编辑颜色和时间
                initScheduleData(selectedChannelBean.getCategory().get(scheduleType.indexOf(selectedScheduleType)));
            }
            // 单独处理复制功能，防止数据为空的情况
            // currentChannelSupportCopy 设置当前通道是否支持复制功能
            AlarmScheduleRangeBean.ChannelInfoBean.ChannelBean channelBean = channelRanges.get(channelNames.get(channelIndex));
            // Copy is offered only when the channel has a range entry with categories, the
            // schedule lists copy channels and the filter returns more than one channel. Otherwise
            // the flag is set to false, so a previous channel's true does not linger.
            if (channelBean != null && channelBean.getItems().getCategory() != null && selectedChannelBean.getCopyCh() != null && getSupportCopyChannels().size() > 1) {
                currentChannelSupportCopy.setValue(Boolean.TRUE);
            } else {
                currentChannelSupportCopy.setValue(Boolean.FALSE);
            }
        }

    }

    /**
     * 检测数据是否发生了改变
     */
    public boolean checkAlarmScheduleDataChanged() {
        // Alarm mode compares primaryData with secondaryData, and deterrence mode compares
        // deterrenceData with its baseline copy. Missing data on either side reports no change.
        if (selectedChannel == null) {
            if (primaryData == null) {
                return false;
            }
            if (secondaryData == null) {
                return false;
            }
            return !primaryData.equals(secondaryData);
        } else {
            // 灯光联动情况
            if (deterrenceData == null) {
                return false;
            }
            if (deterrenceDataCopy == null) {
                return false;
            }
            Logger.e(TAG, "mData" + deterrenceData);
            Logger.e(TAG, "mDataCopy" + deterrenceDataCopy);
            return !deterrenceData.equals(deterrenceDataCopy);
        }
    }

    /**
     * 复制通道日程参数
     */
    public void copyChannelScheduleParams( String originChannel, List<String> selectedChannelList ) {
        if (StringUtils.isEmpty(originChannel) || !(selectedChannelList.size() > 0)) {
            return;
        }

        Logger.d(TAG, "copyChannelScheduleParams: selected channel: 选择的通道:%s", originChannel);

        // 获取源通道的日程
        AlarmScheduleResponseBean.ChannelBean channelBean = primaryData.getChannelInfo().get(originChannel);
        if (channelBean == null) {
            Logger.log(TAG, "copyChannelScheduleParams is null");
            return;
        }
        List<AlarmScheduleResponseBean.ChannelBean.CategoryBean> category = channelBean.getCategory();

        for (int i = 0; i < selectedChannelList.size(); i++) {
            Logger.d(TAG, "copyChannelScheduleParams: 将要复制的通道为:%s", selectedChannelList.get(i));
            AlarmScheduleResponseBean.ChannelBean channelBean1 = primaryData.getChannelInfo().get(selectedChannelList.get(i));
            if (channelBean1 != null) {
                // Each target gets its own deep copy, so later edits to one channel's times do not
                // reach the source or the other targets. Unknown target names are skipped.
                channelBean1.setCategory(DeepCopyUtils.copy(category));
            }
        }
        // Redraws the current channel's selected type at its position in the list last published
        // to scheduleTypeList. If the current channel was a target, the redraw shows the copied
        // times.
        initScheduleData(selectedChannelBean.getCategory().get(scheduleTypeList.getValue().indexOf(selectedScheduleType)));
    }


    public MutableLiveData<ScheduleColorHolder> getAlarmScheduleData() {
        return alarmScheduleData;
    }

    /**
     * Empty string when no channels are known; otherwise the name at channelIndex.
     */
    public String getChannelName() {
        if (channelNames.isEmpty()) {
            return "";
        }
        return channelNames.get(channelIndex);
    }

    /**
     * 获取当前通道灯光联动期的子类型列表
     */
    public List<DeterrenceScheduleBean.TimeScheduleBean.ScheduleBean> getChannelScheduleBeanList() {
        // Builds a new list on each call holding only entries with a non-empty type, in stored
        // order. The list is empty when the channel or its schedule list is missing.
        List<DeterrenceScheduleBean.TimeScheduleBean.ScheduleBean> list         = new ArrayList<>();
        // Goes through getCurrentChannelTimeBean, so a missing channel also raises the query
        // exception.
        DeterrenceScheduleBean.TimeScheduleBean                    scheduleBean = getCurrentChannelTimeBean();
        if (scheduleBean != null) {
            List<DeterrenceScheduleBean.TimeScheduleBean.ScheduleBean> timeSchedule = scheduleBean.getTimeSchedule();
            if (timeSchedule != null) {
                for (int i = 0; i < timeSchedule.size(); i++) {
                    String scheduleType = timeSchedule.get(i).getScheduleType();
                    if (!TextUtils.isEmpty(scheduleType)) {
                        list.add(timeSchedule.get(i));
                    }
                }
            }
        }
        return list;
    }

    /**
     * Same result as getChannelName, with an extra null check on the list.
     */
    public String getCurrentChannel() {
        if (channelNames == null || channelNames.isEmpty()) {
            return "";
        }
        return channelNames.get(channelIndex);
    }


    public MutableLiveData<Boolean> getCurrentChannelSupportCopy() {
        return currentChannelSupportCopy;
    }

    public MutableLiveData<Boolean> getNoChannelSupportScheduleSetting() {
        return noChannelSupportScheduleSetting;
    }

    public MutableLiveData<List<String>> getScheduleTypeList() {
        return scheduleTypeList;
    }


    public MutableLiveData<Boolean> getShowScheduleTypeSwitch() {
        return showScheduleTypeSwitch;
    }

    public MutableLiveData<List<String>> getSpinnerChannelList() {
        return spinnerChannelList;
    }


    /**
     * 获取当前通道支持的复制通道列表
     */
    public List<String> getSupportCopyChannels() {
        // Empty until initView has resolved a channel bean; otherwise ChannelCopyFilter chooses
        // from channelNames using the device and the bean's copy list.
        if (channelNames == null) {
            return Collections.emptyList();
        }
        if (selectedChannelBean == null) {
            return Collections.emptyList();
        }
        return ChannelCopyFilter.getSupportCopyChannelList(rsDevice, selectedChannelBean.getCopyCh(), channelNames);
    }



    /**
     * 获取数据
     */
    @Override
    public void initData() {
        // 更新加载
        loadingEvent.setValue(Boolean.TRUE);
        // 数据准备
        if (rsDevice == null) {
            Logger.log(TAG, "Device is null , please check send device!!!");
            return;
        }
        if (rsDevice.getApiLoginInfo() == null) {
            return;
        }
        // Only deterrence mode starts a query here; a successful range query leads on to the data
        // query.
        if (selectedChannel != null) {
            queryDeterrenceScheduleDataRange(false);
        }
    }

    /**
     * 查询灯光联动布防时间日程能力级数据
     *
     * @param isRefresh 是否是下拉刷新
     */
    public void queryDeterrenceScheduleDataRange(boolean isRefresh) {
        // The request carries the page type and a one-element channel list from selectedChannel,
        // the same body that querySirenScheduleData sends.
        ApiRequest<ChannelListRequestBean> request = new ApiRequest<>();
        ChannelListRequestBean             bean    = new ChannelListRequestBean();
        bean.setPageType(selectedChannel.getScheduleType());
        List<String> strings = new ArrayList<>();
        strings.add(selectedChannel.getChannelName());
        bean.setChannel(strings);
        request.setData(bean);
        // The call runs on the io scheduler and its results are delivered on the main thread,
        // where the setValue calls below are allowed.
        SirenScheduleApi.getSirenSchedulePageRange(context, request, rsDevice.getApiLoginInfo()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ApiResponse<DeterrenceScheduleRangeBean>>() {
            // Loading stays on here because a success continues into querySirenScheduleData, which
            // clears it.
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(@NonNull Throwable e) {
                loadingEvent.setValue(Boolean.FALSE);
                // A pull-to-refresh failure is reported through refreshEvent, and a first-load
                // failure through appearQueryException.
                if (isRefresh) {
                    refreshEvent.setValue(Boolean.FALSE);
                } else {
                    appearQueryException.setValue(Boolean.TRUE);
                }
            }

            @Override
            public void onNext(@NonNull ApiResponse<DeterrenceScheduleRangeBean> scheduleRangeBeanApiResponse) {
                // The range data itself is not kept; only a non-null body with a success result
                // lets the data query run.
                if (scheduleRangeBeanApiResponse.getData() == null || !"success".equals(scheduleRangeBeanApiResponse.getResult())) {
                    loadingEvent.setValue(Boolean.FALSE);
                    if (isRefresh) {
                        refreshEvent.setValue(Boolean.FALSE);
                    } else {
                        appearQueryException.setValue(Boolean.TRUE);
                    }
                    return;
                }
                querySirenScheduleData(isRefresh);
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }
        });
    }

    /**
     * 查询当前通道的声光报警数据
     *
     * @param isRefresh 是否是下拉刷新
     */
    public void querySirenScheduleData(boolean isRefresh) {
        loadingEvent.setValue(Boolean.TRUE);
        ApiRequest<ChannelListRequestBean> request = new ApiRequest<>();
        ChannelListRequestBean             bean    = new ChannelListRequestBean();
        bean.setPageType(selectedChannel.getScheduleType());
        List<String> strings = new ArrayList<>();
        strings.add(selectedChannel.getChannelName());
        bean.setChannel(strings);
        request.setData(bean);
        SirenScheduleApi.getSirenScheduleData(context, request, rsDevice.getApiLoginInfo()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ApiResponse<DeterrenceScheduleBean>>() {
            @Override
            public void onComplete() {
                // Clears loading on the success path; each failure path clears it itself.
                loadingEvent.setValue(Boolean.FALSE);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                loadingEvent.setValue(Boolean.FALSE);
                if (isRefresh) {
                    refreshEvent.setValue(Boolean.FALSE);
                } else {
                    appearQueryException.setValue(Boolean.TRUE);
                }
            }

            @Override
            public void onNext(@NonNull ApiResponse<DeterrenceScheduleBean> timeScheduleBean) {
                // A missing result or missing data counts as a failure. A non-success result that
                // does carry data is handled as a failure further down.
                if (timeScheduleBean.getResult() == null || timeScheduleBean.getData() == null) {
                    loadingEvent.setValue(Boolean.FALSE);
                    if (isRefresh) {
                        refreshEvent.setValue(Boolean.FALSE);
                    } else {
                        appearQueryException.setValue(Boolean.TRUE);
                    }
                    return;
                }

                if ("success".equals(timeScheduleBean.getResult())) {
                    // The received bean becomes the working data and a deep copy becomes the
                    // baseline before initView, so a fresh load reports no unsaved changes.
                    deterrenceData = timeScheduleBean.getData();
                    deterrenceDataCopy = DeepCopyUtils.copy(deterrenceData);
                    initView();
                    // refreshEvent true is posted only after the view data has been rebuilt.
                    if (isRefresh) {
                        refreshEvent.setValue(Boolean.TRUE);
                    }
                } else {
                    loadingEvent.setValue(Boolean.FALSE);
                    if (isRefresh) {
                        refreshEvent.setValue(Boolean.FALSE);
                    } else {
                        appearQueryException.setValue(Boolean.TRUE);
                    }
                }
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }
        });
    }

    /**
     * 远程接口更新数据
     */
    public void saveSirenScheduleData(boolean isAutoExit) {
        // With no loaded data there is nothing to send, so a failure toast is shown instead.
        if (deterrenceData == null) {
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
            return;
        }
        loadingEvent.setValue(true);
        ApiRequest<DeterrenceScheduleBean> request = new ApiRequest<>();
        // Sends the whole working bean, including every edit made through updateSirenScheduleData
        // and updateSwitch.
        request.setData(deterrenceData);
        SirenScheduleApi.setSirenScheduleParamsData(context, request, rsDevice.getApiLoginInfo()).subscribe(deviceInfoBean -> {
            // 取消loading
            loadingEvent.setValue(false);
            // The baseline is refreshed only on success, so checkAlarmScheduleDataChanged then
            // reports false; isAutoExit is passed on to clickBackDialogSave.
            if ("success".equals(deviceInfoBean.getResult())) {
                // 保存成功的Toast
                ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                clickBackDialogSave.setValue(isAutoExit);
                deterrenceDataCopy = DeepCopyUtils.copy(deterrenceData);
            } else {
                // On failure the baseline stays as it was, so the edits still count as unsaved.
                ToastUtils.showShort( ErrorCodeUtils.getErrorCodeString( deviceInfoBean.getErrorCode() ) );
            }
        });
    }

    /**
     * 选择了改变了channelIndex
     *
     * @param position 索引值
     */
    public void selectChannel( int position ) {
        // Bounds are checked against the size of the device's channel list.
        if (position < 0 || position >= rsDevice.getChannelList().size()) {
            Logger.log(TAG, "Spinner传递过来的位置索引错误，请检查索引值");
            return;
        }
        Logger.log(TAG, "selectChannel position is ==>>>" + position);
        // Selecting the current index again does nothing; otherwise initView redraws the new
        // channel and keeps selectedScheduleType.
        if (position == channelIndex) {
            Logger.log(TAG, "当前页的数据和要查询的数据一致，无需重新查询！");
            return;
        }
        channelIndex = position;
        initView();
    }

    /**
     * 修改当前的类型
     *
     * @param scheduleType 日程类型
     */
    public void selectSubType( String scheduleType ) {
        // The type is stored before any matching entry is found, so later edits and saves use it
        // even when no entry of that type is drawn.
        this.selectedScheduleType = scheduleType;
        Logger.log(TAG, "current schedule type is " + this.selectedScheduleType);
        // 灯光联动情况
        if (selectedChannel != null) {
            DeterrenceScheduleBean.TimeScheduleBean scheduleBean = deterrenceData.getChannelInfo().get(selectedChannel.getChannelName());
            if (scheduleBean != null) {
                List<DeterrenceScheduleBean.TimeScheduleBean.ScheduleBean> timeSchedule = scheduleBean.getTimeSchedule();
                // Every entry whose type is non-empty and matches is drawn, so with duplicates the
                // last one stays on the time bar.
                for (DeterrenceScheduleBean.TimeScheduleBean.ScheduleBean bean : timeSchedule) {
                    if (!TextUtils.isEmpty(bean.getScheduleType())) {
                        if (bean.getScheduleType().equals(scheduleType)) {
                            // 根据布防类型编辑颜色和时间
                            initFloodLightScheduleData(bean);
                        }
                    }
                }
            }
        } else {
            // 普通版
            if (selectedChannelBean != null) {
                // Alarm mode does the same over the current channel's categories.
                for (int i = 0; i < selectedChannelBean.getCategory().size(); i++) {
                    if (selectedChannelBean.getCategory().get(i).getScheduleType().equals(scheduleType)) {
                        // 根据布防类型编辑颜色和时间
                        initScheduleData(selectedChannelBean.getCategory().get(i));
                    }
                }
            }
        }
    }

    public void setSelectedChannel( ScheduleInfo selectedChannel ) {
        // Must be called before initData to use deterrence mode; leaving it null keeps alarm mode.
        this.selectedChannel = selectedChannel;
    }

    /**
     * 更新当前通道声光报警的数据
     */
    public void updateSirenScheduleData( List<List<Integer>> currentData ) {
        // Rows are written by position: row i of currentData replaces the time list of week entry
        // i. For 7 entries, rows 0 to 6 are used and any extra rows are ignored.
        if (selectedChannel == null) {
            List<AlarmScheduleResponseBean.ChannelBean.CategoryBean.WeekBean> weekBeans = getCurrentWeekBean();
            if (getCurrentWeekBean() != null) {
                for (int i = 0; i < weekBeans.size(); i++) {
                    weekBeans.get(i).setTime(currentData.get(i));
                }
            } else {
                Logger.log(TAG, "获取WeekBeanList为null");
            }
        } else {
            // Deterrence mode writes into the week list of the selected type, found as in
            // getCurrentFloodLightWeekBean.
            List<DeterrenceScheduleBean.TimeScheduleBean.ScheduleBean.WeekBean> weekBeans = getCurrentFloodLightWeekBean();
            if (weekBeans != null) {
                for (int i = 0; i < weekBeans.size(); i++) {
                    weekBeans.get(i).setTime(currentData.get(i));
                }
            } else {
                Logger.log(TAG, "获取WeekBeanList为null");
            }
        }
    }

    /**
     * 更新开关记录
     */
    public void updateSwitch(int itemPosition, boolean isChecked) {
        // itemPosition indexes the filtered list from getChannelScheduleBeanList, and the type
        // found there is matched against the unfiltered schedule list, so every entry of that type
        // gets the new open flag. With entries "", T1, T2, position 1 sets T2.
        String checkedScheduleType = getChannelScheduleBeanList().get(itemPosition).getScheduleType();
        List<DeterrenceScheduleBean.TimeScheduleBean.ScheduleBean> timeSchedule = getCurrentChannelTimeBean().getTimeSchedule();
        for (int i = 0; i < timeSchedule.size(); i++) {
            DeterrenceScheduleBean.TimeScheduleBean.ScheduleBean scheduleBean = timeSchedule.get(i);
            if (checkedScheduleType.equals(scheduleBean.getScheduleType())) {
                scheduleBean.setOpen(isChecked);
            }
        }
        // Writes the updated list back to the current channel's time bean.
        getCurrentChannelTimeBean().setTimeSchedule(timeSchedule);
    }
}
