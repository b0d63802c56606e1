/*
 * Loads, edits and saves per-channel AI or thermal detection schedules for a remote device, and
 * feeds them to the screen through LiveData. initData starts a range query whose channel map sets
 * the channel list and the copy-capable channels. Only after that query succeeds is the schedule
 * fetched, stored as primaryData with a DeepCopyUtils copy kept in secondaryData as the baseline,
 * and drawn by initView. Channel, schedule-type, grid and switch edits all go through
 * currentChannelData, which is the object held in primaryData's channel map, so
 * checkAiScheduleDataChanged sees them by comparing the two copies. Saving rebuilds the channel
 * map from channelList and resets the baseline when the device reports success; the thermal flag
 * only switches the request paths.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelCopyFilter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.camviewplus.utils.ErrorCodeUtils;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.AiScheduleRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.AiScheduleResponseBean;
import com.dallatia.network.dallatia.function.AiAlarmApi;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;

import log.Logger;

import app.ui.nav.ScheduleHolder;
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

public class AiScheduleViewModel extends BaseRemoteSettingViewModel<AiScheduleResponseBean> {
    /**
     * Passed to ChannelCopyFilter in getSupportCopyChannels in place of a single channel name.
     */
    private static final String ALL_CHANNELS = "all";
    private static final String TAG = "AiScheduleViewModel";

    /**
     * The screen observes these events; spinnerChannelLive carries the channel names whose list
     * positions are the indexes that selectChannel later receives.
     */
    private final MutableLiveData<List<String>> spinnerChannelLive = new SingleLiveEvent<>();
    private final MutableLiveData<Boolean> noChannelSupportLive = new SingleLiveEvent<>();
    private final MutableLiveData<List<String>> scheduleTypeListLive = new SingleLiveEvent<>();
    /**
     * Holds the grid of the selected schedule type with its type colour; the next field carries
     * the merged grid of slots blocked by mutually exclusive types.
     */
    private final MutableLiveData<ScheduleColorHolder> aiScheduleDataLive = new SingleLiveEvent<>();
    private final MutableLiveData<ScheduleHolder> aiMutexTypeScheduleLive = new SingleLiveEvent<>();
    private final MutableLiveData<Boolean> showScheduleTypeSwitchLive = new SingleLiveEvent<>();
    private final MutableLiveData<Boolean> currentChannelSupportCopyLive = new SingleLiveEvent<>();
    /**
     * Holds the keys of channelRangeMap in the map's iteration order; channelIndex is a position
     * in this list, and saving writes back exactly these channels.
     */
    private List<String> channelList = new ArrayList<>();
    /**
     * Holds the channels whose range entry has no aiSchedule item; getSupportCopyChannels filters
     * them again through ChannelCopyFilter.
     */
    private List<String> supportCopyChannels = new ArrayList<>();
    /**
     * Per-channel capabilities from the range query; null until that query succeeds, and both
     * getSupport list methods read it without a check.
     */
    private Map<String, AiScheduleRangeBean.ChannelInfoBean.ChannelBean> channelRangeMap;
    private int channelIndex = 0;
    /**
     * Schedule type whose grid is shown; initView resets it to the first category of the channel.
     */
    private String selectedScheduleType;
    /**
     * Same object as the current channel's entry in primaryData's channel map, so edits through it
     * change primaryData directly.
     */
    private AiScheduleResponseBean.ChannelBean currentChannelData;
    /**
     * Selects the thermal request paths instead of the AI ones; it is read each time a request is
     * built, so set it before initData.
     */
    boolean thermal = false;

    public AiScheduleViewModel(@NonNull Application application) {
        super(application);

    }


    /**
     * 获取当前页的复制数据和要复制到的通道
     *
     * @param currentChannel 选择的通道
     * @param channels       要复制到的通道
     */
    public void copyChannelScheduleParams(String currentChannel, List<String> channels) {
        // An empty source name or an empty target list leaves every channel unchanged and skips
        // the redraw.
        if (StringUtils.isEmpty(currentChannel)) return;
        if (channels.size() <= 0) return;
        Logger.debug(TAG, "copyChannelScheduleParams: selected channel: 选择的通道:%s", currentChannel);
        // The source is read from primaryData, so unsaved grid edits made through
        // currentChannelData are included when the source is the current channel.
        AiScheduleResponseBean.ChannelBean channelData = primaryData.getChannelInfo().get(currentChannel);
        if (null == channelData) {
            Logger.error(TAG, "copyChannelScheduleParams is null");
            return;
        }
        List<AiScheduleResponseBean.ChannelBean.CategoryBean> categoryList = channelData.getCategory();
        for (int i = 0; i < channels.size(); i++) {
            Logger.debug(TAG, "copyChannelScheduleParams: 将要复制的通道为:%s", channels.get(i));
            AiScheduleResponseBean.ChannelBean copyChannelData = primaryData.getChannelInfo().get(channels.get(i));
            // Targets absent from the channel map are skipped; in the others, categories whose
            // type the source lacks stay untouched.
            if (null == copyChannelData) continue;
            for (int j = 0; j < copyChannelData.getCategory().size(); j++) {
                for (int k = 0; k < categoryList.size(); k++) {
                    // Categories are matched by schedule type, not by position: a source with
                    // types [A, B] and a target with [B] copies only the B weeks.
                    if (copyChannelData.getCategory().get(j).getScheduleType().equals(categoryList.get(k).getScheduleType())) {
                        // The source weeks are wrapped in a new ArrayList and passed through
                        // DeepCopyUtils.copy before being set, so the target is not handed the
                        // source's own list object.
                        copyChannelData.getCategory().get(j).setWeek((List<AiScheduleResponseBean.ChannelBean.CategoryBean.WeekBean>) DeepCopyUtils.copy(new ArrayList<>(categoryList.get(k).getWeek())));
                    }
                }
            }

        }
        // Redraws the selected type of the current channel. Its category is found by the type's
        // position in scheduleTypeListLive, which initView built from this channel's categories in
        // the same order. As in initView, cross-channel mutex entries choose the thermal drawing.
        if (currentChannelData.getCategory().get(scheduleTypeListLive.getValue().indexOf(selectedScheduleType)).getMutexTypeBetweenChannel() != null) {
            initThermalScheduleData(currentChannelData.getCategory().get(scheduleTypeListLive.getValue().indexOf(selectedScheduleType)), currentChannelData.getCategory().get(scheduleTypeListLive.getValue().indexOf(selectedScheduleType)).getMutexTypeBetweenChannel());
        } else {
            initScheduleData(currentChannelData.getCategory().get(scheduleTypeListLive.getValue().indexOf(selectedScheduleType)));

        }

    }

    /**
     * Builds two grids for one category: its own week rows, and a mask of slots taken by the types
     * in its mutexType list, looked up among the current channel's categories. Each WeekBean's
     * time list becomes one row whose cells are compared with 1, so a set slot is 1.
     */
    private void initScheduleData(AiScheduleResponseBean.ChannelBean.CategoryBean category) {
        List<AiScheduleResponseBean.ChannelBean.CategoryBean.WeekBean> weekList = category.getWeek();
        List<List<Integer>> weekdayData = new ArrayList<>();
        List<Integer> day;
        for (int i = 0; i < weekList.size(); i++) {
            // The rows are the lists returned by getTime, added as they are.
            weekdayData.add(weekList.get(i).getTime());
        }
        List<List<Integer>> weekday = new ArrayList<>();
        List<List<Integer>> mutexTypeWeekData = new ArrayList<>();
        // With no mutex types the mask is all zeros, shaped like the category's own rows. When
        // types are listed but none matches a category, the mask stays empty.
        if (category.getMutexType() != null && category.getMutexType().size() > 0) {
            for (int i = 0; i < category.getMutexType().size(); i++) {
                for (int j = 0; j < currentChannelData.getCategory().size(); j++) {
                    if (category.getMutexType().get(i)
                            .equals(currentChannelData.getCategory()
                                    .get(j).getScheduleType())) {
                        AiScheduleResponseBean.ChannelBean.CategoryBean mutexCategoryBean = currentChannelData.getCategory().get(j);
                        // 获取互斥类型的calendar数据
                        weekday.clear();
                        for (int k = 0; k < mutexCategoryBean.getWeek().size(); k++) {
                            day = new ArrayList<>();
                            // Values go into fresh rows, so the OR below writes into these lists
                            // rather than into a category's time lists.
                            for (int l = 0; l < mutexCategoryBean.getWeek().get(k).getTime().size(); l++) {
                                day.add(mutexCategoryBean.getWeek().get(k).getTime().get(l));
                            }
                            weekday.add(day);
                        }
                        // Later matches are OR-ed in cell by cell: Monday [1,0,0] from one type
                        // and [0,1,0] from another give [1,1,0].
                        if (mutexTypeWeekData.size() > 0) {
                            for (int k = 0; k < weekday.size(); k++) {
                                for (int l = 0; l < weekday.get(k).size(); l++) {
                                    if (weekday.get(k).get(l) == 1) {
                                        mutexTypeWeekData.get(k).set(l, 1);
                                    }
                                }
                            }

                        } else {
                            // The first match supplies the rows themselves, which fixes the mask's
                            // shape.
                            for (int k = 0; k < weekday.size(); k++) {
                                mutexTypeWeekData.add(weekday.get(k));
                            }
                        }
                    }
                }
            }
        } else {
            for (int i = 0; i < weekdayData.size(); i++) {
                day = new ArrayList<>();
                for (int j = 0; j < weekdayData.get(i).size(); j++) {
                    day.add(0);
                }
                mutexTypeWeekData.add(day);
            }
        }
        // The colour depends only on the schedule type, so every channel draws a given type in the
        // same colour.
        int scheduleTypeColor = ScheduleUtils.getScheduleTypeColor(category.getScheduleType());
        ScheduleColorHolder scheduleData = new ScheduleColorHolder(weekdayData, scheduleTypeColor);
        ScheduleHolder mutexTypeScheduleHolderList = new ScheduleHolder(mutexTypeWeekData);

        aiScheduleDataLive.setValue(scheduleData);
        // An empty mask is not posted, so observers receive no new mask for this category.
        if (mutexTypeWeekData.size() > 0) {
            aiMutexTypeScheduleLive.setValue(mutexTypeScheduleHolderList);
        }
    }

    /**
     * Works like initScheduleData for the category's own rows and same-channel mutex types. It
     * then also blocks slots that other channels already use for the types named in each
     * MutexTypeBetweenChannel entry.
     */
    private void initThermalScheduleData(AiScheduleResponseBean.ChannelBean.CategoryBean category, List<AiScheduleResponseBean.ChannelBean.CategoryBean.MutexTypeBetweenChannel> mutexTypeBetweenChannelList) {
        List<AiScheduleResponseBean.ChannelBean.CategoryBean.WeekBean> weekList = category.getWeek();
        List<List<Integer>> weekdayData = new ArrayList<>();
        List<Integer> day;
        for (int i = 0; i < weekList.size(); i++) {
            weekdayData.add(weekList.get(i).getTime());
        }
        List<List<Integer>> weekday = new ArrayList<>();
        List<List<Integer>> mutexTypeWeekData = new ArrayList<>();
        if (category.getMutexType() != null && category.getMutexType().size() > 0) {
            for (int i = 0; i < category.getMutexType().size(); i++) {
                for (int j = 0; j < currentChannelData.getCategory().size(); j++) {
                    if (category.getMutexType().get(i).equals(currentChannelData.getCategory().get(j).getScheduleType())) {
                        AiScheduleResponseBean.ChannelBean.CategoryBean mutexCategoryBean = currentChannelData.getCategory().get(j);
                        // 获取互斥类型的calendar数据
                        weekday.clear();
                        for (int k = 0; k < mutexCategoryBean.getWeek().size(); k++) {
                            day = new ArrayList<>();
                            for (int l = 0; l < mutexCategoryBean.getWeek().get(k).getTime().size(); l++) {
                                day.add(mutexCategoryBean.getWeek().get(k).getTime().get(l));
                            }
                            weekday.add(day);
                        }
                        if (mutexTypeWeekData.size() > 0) {
                            for (int k = 0; k < weekday.size(); k++) {
                                for (int l = 0; l < weekday.get(k).size(); l++) {
                                    if (weekday.get(k).get(l) == 1) {
                                        mutexTypeWeekData.get(k).set(l, 1);
                                    }
                                }
                            }
                        } else {
                            for (int k = 0; k < weekday.size(); k++) {
                                mutexTypeWeekData.add(weekday.get(k));
                            }
                        }
                    }
                }
            }
        } else {
            for (int i = 0; i < weekdayData.size(); i++) {
                // each day needs its own row, the rows are changed one by one below
                day = new ArrayList<>();
                for (int j = 0; j < weekdayData.get(i).size(); j++) {
                    day.add(0);
                }
                mutexTypeWeekData.add(day);
            }
        }
        // 获取互斥类型通道的 AI类型已配置好的时间
        if (mutexTypeBetweenChannelList != null) {
            for (int i = 0; i < mutexTypeBetweenChannelList.size(); i++) {
                for (int j = 0; j < mutexTypeBetweenChannelList.get(i).getMutexType().size(); j++) {
                    // The other channel is looked up in primaryData, so its unsaved edits count as
                    // well.
                    AiScheduleResponseBean.ChannelBean mutexChannelData = primaryData.getChannelInfo().get(mutexTypeBetweenChannelList.get(i).getChannel());
                    for (int k = 0; k < mutexChannelData.getCategory().size(); k++) {
                        // Only categories of that channel whose schedule type equals a listed
                        // mutex type contribute.
                        if (mutexTypeBetweenChannelList.get(i).getMutexType().get(j).equals(mutexChannelData.getCategory().get(k).getScheduleType())) {
                            for (int l = 0; l < mutexChannelData.getCategory().get(k).getWeek().size(); l++) {
                                // Bitwise OR keeps a slot blocked once any source marks it, e.g. 0
                                // | 1 = 1 and 1 | 1 = 1. Cells use the same day and slot indexes
                                // as the mask, so both grids are expected to share one shape.
                                for (int m = 0; m < mutexChannelData.getCategory().get(k).getWeek().get(l).getTime().size(); m++) {
                                    // 置为1，表示为互斥时间
                                    mutexTypeWeekData.get(l).set(m, mutexTypeWeekData.get(l).get(m) | mutexChannelData.getCategory().get(k).getWeek().get(l).getTime().get(m));
                                }
                            }
                        }
                    }
                }
            }
        }

        int scheduleTypeColor = ScheduleUtils.getScheduleTypeColor(category.getScheduleType());
        ScheduleColorHolder scheduleData = new ScheduleColorHolder(weekdayData, scheduleTypeColor);
        ScheduleHolder mutexTypeScheduleHolderList = new ScheduleHolder(mutexTypeWeekData);
        // Posts the same pair of values as initScheduleData; the mask now also includes other
        // channels' times.
        aiScheduleDataLive.setValue(scheduleData);
        if (mutexTypeWeekData.size() > 0) {
            aiMutexTypeScheduleLive.setValue(mutexTypeScheduleHolderList);
        }
    }

    /**
     * Shows the channel at channelIndex: sets currentChannelData, lists its schedule types,
     * selects and draws the first one, then chooses between the on/off switch and the copy option.
     * It needs channelList, channelRangeMap and primaryData, so it runs only after both queries.
     */
    private void initView() {
        if (primaryData.getChannelInfo() == null) {
            appearQueryException.setValue(true);
            return;
        }
        // channelIndex must lie within channelList; the channel is then looked up by name.
        AiScheduleResponseBean.ChannelBean channelData = primaryData.getChannelInfo().get(channelList.get(channelIndex));
        // This is assigned before the null check, so a missing channel leaves currentChannelData
        // null, and getSupportCopyChannels then returns an empty list.
        currentChannelData = channelData;
        if (null == channelData) {
            appearQueryException.setValue(true);
            return;
        }
        List<String> scheduleTypeList = new ArrayList<>();
        // 遍历scheduleType
        for (AiScheduleResponseBean.ChannelBean.CategoryBean categoryBean : channelData.getCategory()) {
            scheduleTypeList.add(categoryBean.getScheduleType());
        }
        // Assumes the channel has at least one category; its first type becomes the initial
        // selection.
        selectedScheduleType = scheduleTypeList.get(0);

        scheduleTypeListLive.setValue(scheduleTypeList);
        // 给图表赋值
        if (channelData.getCategory() != null) {
            if (channelData.getCategory().get(0).getMutexTypeBetweenChannel() != null) {
                initThermalScheduleData(channelData.getCategory().get(0), channelData.getCategory().get(0).getMutexTypeBetweenChannel());
            } else {
                initScheduleData(channelData.getCategory().get(0));
            }
        }
        AiScheduleRangeBean.ChannelInfoBean.ChannelBean channelRange = channelRangeMap.get(channelList.get(channelIndex));
        // A channel with an AISchedule flag gets the switch and never the copy option. Otherwise
        // copy is offered only when its range lists categories and more than one copy channel
        // remains after filtering.
        if (currentChannelData.getAISchedule() != null) {
            showScheduleTypeSwitchLive.setValue(true);
            currentChannelSupportCopyLive.setValue(false);
        } else {
            if (channelRange != null && channelRange.getItems().getCategory() != null && getSupportCopyChannels().size() > 1) {
                currentChannelSupportCopyLive.setValue(true);
            } else {
                currentChannelSupportCopyLive.setValue(false);
            }
            showScheduleTypeSwitchLive.setValue(false);
        }
    }

    /**
     * True when the working data differs from the baseline set after the last load or successful
     * save, as judged by the beans' equals.
     */
    public boolean checkAiScheduleDataChanged() {
        return !primaryData.equals(secondaryData);
    }


    public MutableLiveData<ScheduleHolder> getAiMutexTypeScheduleData() {
        return aiMutexTypeScheduleLive;
    }

    public MutableLiveData<ScheduleColorHolder> getAiScheduleData() {
        return aiScheduleDataLive;
    }

    public String getCurrentChannel() {
        // Returns an empty string when channelList is null; otherwise channelIndex must be in
        // range.
        if (channelList == null) return "";
        return channelList.get(channelIndex);
    }

    public AiScheduleResponseBean.ChannelBean getCurrentChannelData() {
        return currentChannelData;
    }

    public MutableLiveData<Boolean> getCurrentChannelSupportCopy() {
        return currentChannelSupportCopyLive;
    }

    public MutableLiveData<Boolean> getNoChannelSupportScheduleSetting() {
        return noChannelSupportLive;
    }

    public MutableLiveData<List<String>> getScheduleTypeList() {
        return scheduleTypeListLive;
    }


    public MutableLiveData<Boolean> getShowScheduleTypeSwitch() {
        return showScheduleTypeSwitchLive;
    }


    public MutableLiveData<List<String>> getSpinnerChannelList() {
        return spinnerChannelLive;
    }

    /**
     * @return 返回所有支持的Ai Schedule 的通道
     */
    public List<String> getSupportAiScheduleChannelList() {
        // The map's iteration order decides the channel positions, which become the spinner
        // positions and the channelIndex values.
        List<String> channelList = new ArrayList<>();
        for (Map.Entry<String, AiScheduleRangeBean.ChannelInfoBean.ChannelBean> entry : channelRangeMap.entrySet()) {
            channelList.add(entry.getKey());
        }
        return channelList;
    }

    public List<String> getSupportCopyChannelList() {
        List<String> channelList = new ArrayList<>();
        for (Map.Entry<String, AiScheduleRangeBean.ChannelInfoBean.ChannelBean> entry : channelRangeMap.entrySet()) {
            // Keeps only channels whose range has no aiSchedule item; this list is the input that
            // getSupportCopyChannels filters.
            if (channelRangeMap.get(entry.getKey()).getItems().getAiSchedule() == null) {
                channelList.add(entry.getKey());
            }
        }
        return channelList;
    }

    public List<String> getSupportCopyChannels() {
        if (supportCopyChannels == null) {
            return Collections.emptyList();
        }
        if (currentChannelData == null) {
            return Collections.emptyList();
        }
        // Both guards above return an empty list, which initView treats as too few channels to
        // offer copying.
        return ChannelCopyFilter.getSupportCopyChannelList(rsDevice, ALL_CHANNELS, supportCopyChannels);
    }


    @Override
    public void initData() {
        // Without a device or its login info, nothing is requested and no loading event is raised.
        if (null == rsDevice) {
            Logger.error(TAG, "Device is null , please check send device!!!");
            return;
        }

        if (null == rsDevice.getApiLoginInfo())
            return;

        // The range query runs first because its channel map builds channelList, which initView
        // needs after the schedule query.
        queryAiScheduleRangeData(false);
    }

    public void queryAiScheduleRangeData(boolean isRefresh) {
        // Loading stays on through the chained schedule query and is cleared by a failure here or
        // when that query completes.
        loadingEvent.setValue(true);
        String apiRequestUrl = thermal ?  "/API/Thermal/Setup/Schedule/Range":"/API/AI/Setup/AISchedule/Range";

        // Work runs on the io scheduler and results come back on the Android main thread, where
        // LiveData setValue must be called.
        AiAlarmApi.getAiScheduleRange(context, rsDevice.getApiLoginInfo(), apiRequestUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<AiScheduleRangeBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<AiScheduleRangeBean> aiScheduleRangeBeanApiResponse) {

                        // A missing result or data ends the flow: a refresh gets refreshEvent
                        // false, and a first load gets the query-exception event.
                        if (null == aiScheduleRangeBeanApiResponse.getResult() || null == aiScheduleRangeBeanApiResponse.getData()) {
                            loadingEvent.setValue(false);
                            if (isRefresh) {
                                refreshEvent.setValue(false);
                            } else {
                                appearQueryException.setValue(true);
                            }
                            return;
                        }

                        if ("success".equals(aiScheduleRangeBeanApiResponse.getResult())) {

                            channelRangeMap = aiScheduleRangeBeanApiResponse.getData().getChannelInfo().getItems();

                            if (null == channelRangeMap) {
                                Logger.error(TAG, "Ai Schedule Range info is null!!!");
                                loadingEvent.setValue(false);
                                if (isRefresh) {
                                    refreshEvent.setValue(false);
                                } else {
                                    appearQueryException.setValue(true);
                                }
                                return;
                            }
                            // Both lists are rebuilt on every successful range query and reused
                            // until the next one.
                            channelList = getSupportAiScheduleChannelList();
                            supportCopyChannels = getSupportCopyChannelList();

                            // With no supported channels the flow ends here with
                            // noChannelSupportLive true, and the schedule is never fetched.
                            if (channelList.size() == 0) {
                                noChannelSupportLive.setValue(true);
                            } else {
                                noChannelSupportLive.setValue(false);
                                spinnerChannelLive.setValue(channelList);
                                queryAiScheduleData(isRefresh);
                            }
                        } else {
                            // Any result other than "success" raises the query-exception event, on
                            // a refresh as well.
                            appearQueryException.setValue(true);
                            Logger.error(TAG, "Ai Schedule Range Query Failed!!!");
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
     * Returns the week list of the category matching selectedScheduleType, taking the last match
     * if types repeat, or null when none matches.
     */
    private List<AiScheduleResponseBean.ChannelBean.CategoryBean.WeekBean> getCurrentWeekBean() {
        List<AiScheduleResponseBean.ChannelBean.CategoryBean.WeekBean> weekBeans = null;
        for (int i = 0; i < currentChannelData.getCategory().size(); i++) {
            if (currentChannelData.getCategory().get(i).getScheduleType().equals(selectedScheduleType)) {
                weekBeans = currentChannelData.getCategory().get(i).getWeek();
            }
        }
        return weekBeans;
    }

    private void queryAiScheduleData(boolean isRefresh) {
        // Called only from the range query's success path, so channelList and channelRangeMap are
        // already filled.
        String apiRequestUrl = thermal ?  "/API/Thermal/Setup/Schedule/Get":"/API/AI/Setup/AISchedule/Get";
        AiAlarmApi.getAiSchedule(context, rsDevice.getApiLoginInfo(), apiRequestUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<AiScheduleResponseBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<AiScheduleResponseBean> aiScheduleResponseBeanApiResponse) {
                        if (null == aiScheduleResponseBeanApiResponse.getResult() ||
                                null == aiScheduleResponseBeanApiResponse.getData()) {
                            loadingEvent.setValue(false);
                            if (isRefresh) {
                                refreshEvent.setValue(false);
                            } else {
                                appearQueryException.setValue(true);
                            }
                            return;
                        }

                        if ("success".equals(aiScheduleResponseBeanApiResponse.getResult())) {
                            // primaryData becomes the editable copy; secondaryData holds the
                            // DeepCopyUtils copy that checkAiScheduleDataChanged compares against.
                            primaryData = aiScheduleResponseBeanApiResponse.getData();
                            secondaryData = DeepCopyUtils.copy(primaryData);
                            // A refresh does not reset channelIndex, so initView redraws the
                            // channel at the same position.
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
                        // Loading is cleared here, not in onNext, on both the success and the
                        // non-success result paths.
                        loadingEvent.setValue(false);
                    }
                });


    }

    /**
     * Sends every channel in channelList in one request, not only the one on screen.
     */
    public void saveAiScheduleData(boolean isBack) {
        if (primaryData == null) {
            ToastUtils.showShort(AppResources.string.IDS_SAVE_FAILED);
            return;
        }
        loadingEvent.setValue(true);
        ApiRequest<AiScheduleResponseBean> request = new ApiRequest<>();
        // With channelList [CH1, CH2] and channelIndex 1 this gives {CH1: primaryData's CH1, CH2:
        // currentChannelData}. Channels absent from channelList are not sent, and primaryData's
        // map is replaced by this one.
        Map<String, AiScheduleResponseBean.ChannelBean> childData = new HashMap<>(channelList.size());
        String channel = channelList.get(channelIndex);
        for (int i = 0; i < channelList.size(); i++) {
            if (channelList.get(i).equals(channel)) {
                childData.put(channel, currentChannelData);
            } else {
                childData.put(channelList.get(i), primaryData.getChannelInfo().get(channelList.get(i)));
            }
        }
        primaryData.setChannelInfo(childData);
        request.setData(primaryData);

        // The baseline is taken once the device accepts the request, so it equals what was
        // submitted and saved.
        String apiRequestUrl = thermal ? "/API/Thermal/Setup/Schedule/Set" : "/API/AI/Setup/AISchedule/Set";
        AiAlarmApi.setAiSchedule(context, request, rsDevice.getApiLoginInfo(), apiRequestUrl)
                .subscribe(aiScheduleResponseBeanApiResponse -> {
                    loadingEvent.setValue(false);
                    if ("success".equals(aiScheduleResponseBeanApiResponse.getResult())) {
                        // Success moves the baseline to what was sent, so
                        // checkAiScheduleDataChanged then reports false, and isBack is passed on
                        // through clickBackDialogSave.
                        secondaryData = DeepCopyUtils.copy(primaryData);
                        ToastUtils.showShort(AppResources.string.IDS_SAVE_SUCCESS);
                        clickBackDialogSave.setValue(isBack);
                    } else {
                        // On a reported failure the baseline stays, so the data still counts as
                        // changed; the device's error code is shown as text.
                        ToastUtils.showShort(ErrorCodeUtils.getErrorCodeString(aiScheduleResponseBeanApiResponse.getErrorCode()));
                    }
                }, throwable -> {
                    loadingEvent.setValue(false);
                    ToastUtils.showShort(AppResources.string.IDS_SAVE_FAILED);
                });
    }

    public void selectChannel(int selectChannel) {
        // The index is checked against the device's channel list size.
        if (selectChannel < 0 || selectChannel >= rsDevice.getChannelList().size()) {
            Logger.error(TAG, "Spinner传递过来的位置索引错误，请检查索引值");
            return;
        }

        Logger.error(TAG, "selectChannel position is ==>>>" + selectChannel);

        // Re-selecting the shown position returns without redrawing. Switching channels keeps
        // edits to the previous one, because they live in primaryData and saving sends every
        // channel.
        if (selectChannel == channelIndex) {
            Logger.error(TAG, "当前页的数据和要查询的数据一致，无需重新查询！");
            return;
        }

        channelIndex = selectChannel;

        initView();
    }

    public void selectSubType(String subType) {
        // Stored even when no channel is loaded; getCurrentWeekBean and copyChannelScheduleParams
        // read it later.
        selectedScheduleType = subType;
        if (currentChannelData != null) {
            for (int i = 0; i < currentChannelData.getCategory().size(); i++) {
                if (currentChannelData.getCategory().get(i).getScheduleType().equals(subType)) {
                    AiScheduleResponseBean.ChannelBean.CategoryBean category = currentChannelData.getCategory().get(i);
                    // Cross-channel mutex entries choose the thermal drawing, as in initView.
                    if (category.getMutexTypeBetweenChannel() != null) {
                        initThermalScheduleData(category, category.getMutexTypeBetweenChannel());
                    } else {
                        initScheduleData(category);
                    }
                }
            }
        }
    }

    public void setThermal(boolean thermal) {
        this.thermal = thermal;
    }

    public void updateAiScheduleData(List<List<Integer>> list) {
        // Row i of list replaces the time list of week i. The list needs at least as many rows as
        // the category has weeks, extra rows are ignored, and the category then holds the caller's
        // row lists as given.
        List<AiScheduleResponseBean.ChannelBean.CategoryBean.WeekBean> weekBeanList = getCurrentWeekBean();
        if (getCurrentWeekBean() != null) {
            for (int i = 0; i < weekBeanList.size(); i++) {
                weekBeanList.get(i).setTime(list.get(i));
            }
        } else {
            Logger.error(TAG, "获取WeekBeanList为null");
        }
    }

    public void updateSwitch(boolean isOpen) {
        // Requires a loaded channel; the flag lands in primaryData, so it is sent on save and
        // counts as a change.
        currentChannelData.setAISchedule(isOpen);
    }

}
