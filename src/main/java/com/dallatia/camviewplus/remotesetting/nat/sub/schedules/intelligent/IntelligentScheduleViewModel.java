/*
 * Drives a remote-setting screen that edits per-channel intelligent alarm schedules on a device.
 * Loading runs in two chained steps: initData asks for the range data, whose channel keys become
 * the selectable channel list, and only then fetches the schedules themselves. The fetched
 * schedules are deep-copied into secondaryData as the unchanged baseline. initView binds the
 * chosen channel and schedule type and publishes that type's week time grid through LiveData
 * events. Edits and channel-to-channel copies act on primaryData, so comparing it with
 * secondaryData tells whether anything is unsaved, and a successful save replaces that baseline.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.intelligent;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;

import android.app.Application;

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
import com.dallatia.network.dallatia.bean.remotesetting.channel.intelligent.IntelligentScheduleRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.intelligent.IntelligentScheduleResponseBean;
import com.dallatia.network.dallatia.function.AiAlarmApi;

import app.ui.nav.ScheduleColorHolder;
import app.ui.nav.ScheduleUtils;

import AppLog.Logger;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class IntelligentScheduleViewModel extends BaseRemoteSettingViewModel<IntelligentScheduleResponseBean> {

    private static final String TAG = "IntelligentScheduleViewModel";

    /**
     * Type key handed to ChannelCopyFilter in getSupportCopyChannels; the filter receives it
     * whatever schedule type is currently shown.
     */
    private static final String SCHEDULE_TYPE_ALL = "all";
    /**
     * Index into channelList, not into the device's own channel list; it starts at 0 and is not
     * reset by a reload, so a refresh reopens the same position.
     */
    private int selectedChannelIndex = 0;
    private List<String> channelList = new ArrayList<>();
    /**
     * Taken from primaryData's channel map by initView; save puts this same object back under the
     * current channel's key.
     */
    private IntelligentScheduleResponseBean.ChannelBean selectedChannelBean;
    /**
     * Null until the first initView, which then picks the first type; later passes keep it when
     * the bound channel offers the same type.
     */
    private String selectedScheduleType;
    /**
     * Range data keyed by channel name; its key set decides which channels reach the spinner, and
     * each entry decides whether copying is offered for that channel.
     */
    private Map<String, IntelligentScheduleRangeBean.ChannelInfoBean.ChannelBean> channelRangeItems;
    private final MutableLiveData<List<String>> spinnerChannelList = new SingleLiveEvent<>();
    /**
     * Set true when the range data lists no channel, in which case the schedule query is never
     * made.
     */
    private final MutableLiveData<Boolean> noChannelSupportSchedule = new SingleLiveEvent<>();
    private final MutableLiveData<List<String>> scheduleTypeList = new SingleLiveEvent<>();
    private final MutableLiveData<Boolean> saveSuccessEvent = new SingleLiveEvent<>();
    private final MutableLiveData<ScheduleColorHolder> intelligentScheduleData = new SingleLiveEvent<>();
    private final MutableLiveData<Boolean> currentChannelSupportCopy = new SingleLiveEvent<>();

    public IntelligentScheduleViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns the week list of the category whose type equals selectedScheduleType; the loop does
     * not stop at the first hit, so with duplicate types the last one wins, and null comes back
     * when none matches. Requires selectedChannelBean to be set.
     */
    private List<IntelligentScheduleResponseBean.ChannelBean.CategoryBean.WeekBean> getCurrentWeekBean() {
        List<IntelligentScheduleResponseBean.ChannelBean.CategoryBean.WeekBean> weekList = null;

        for (int i = 0; i < selectedChannelBean.getCategory().size(); i++) {
            if (selectedChannelBean.getCategory().get(i).getScheduleType().equals(selectedScheduleType)) {
                weekList = selectedChannelBean.getCategory().get(i).getWeek();
            }
        }
        return weekList;
    }

    /**
     * Gathers each day's time list in week order and pairs it with the color ScheduleUtils assigns
     * to the category's type; the resulting holder is what the schedule view draws.
     */
    private void initScheduleData(IntelligentScheduleResponseBean.ChannelBean.CategoryBean data) {
        List<IntelligentScheduleResponseBean.ChannelBean.CategoryBean.WeekBean> currentWeekBean = data.getWeek();
        List<List<Integer>> copyWeekTimeData = new ArrayList<>();
        for (int i = 0; i < currentWeekBean.size(); i++) {
            copyWeekTimeData.add(currentWeekBean.get(i).getTime());
        }
        int scheduleTypeColor = ScheduleUtils.getScheduleTypeColor(data.getScheduleType());
        ScheduleColorHolder scheduleColorHolder = new ScheduleColorHolder(copyWeekTimeData, scheduleTypeColor);
        intelligentScheduleData.setValue(scheduleColorHolder);
    }

    /**
     * Binds the screen to channelList[selectedChannelIndex]: looks the channel up in primaryData,
     * settles the schedule type, redraws its time grid and decides whether copy is offered. A
     * missing channel map or channel entry raises appearQueryException and stops before anything
     * is drawn.
     */
    private void initView() {
        if (primaryData.getChannelInfo() == null) {
            appearQueryException.setValue(true);
            return;
        }
        // channelList holds the range data's keys, so the index resolves to the same channel name
        // the spinner shows.
        selectedChannelBean = primaryData.getChannelInfo().get(channelList.get(selectedChannelIndex));
        if (selectedChannelBean == null) {
            appearQueryException.setValue(true);
            return;
        }

        List<String> scheduleTypeList = new ArrayList<>();
        for (IntelligentScheduleResponseBean.ChannelBean.CategoryBean category : selectedChannelBean.getCategory()) {
            scheduleTypeList.add(category.getScheduleType());
        }
        // The type list is published only on this first pass; later calls, such as a channel
        // switch, reuse the selected type or fall back to the first one without re-sending the
        // list. Example: with types [A, B] and B selected, a channel offering [A, B] stays on B;
        // one offering only [A] gives indexOf -1, so A is chosen.
        if (selectedScheduleType == null) {
            selectedScheduleType = scheduleTypeList.get(0);
            this.scheduleTypeList.setValue(scheduleTypeList);
        } else {
            int typeIndex = scheduleTypeList.indexOf(selectedScheduleType);
            selectedScheduleType = scheduleTypeList.get(typeIndex < 0 ? 0 : typeIndex);
        }

        // 更新时间段
        if (selectedChannelBean.getCategory() != null) {
            // The index comes from the type list built above, which mirrors the category order, so
            // it selects the category of the chosen type.
            initScheduleData(selectedChannelBean.getCategory().get(scheduleTypeList.indexOf(selectedScheduleType)));
        }
        // 判断当前页面是否有复制项
        IntelligentScheduleRangeBean.ChannelInfoBean.ChannelBean channelBean = channelRangeItems.get(channelList.get(selectedChannelIndex));

        // Copy is offered only when the range data has categories for this channel and the copy
        // filter returns more than one channel, since a single eligible channel leaves no second
        // channel to copy to.
        if (channelBean != null && channelBean.getItems().getCategory() != null && getSupportCopyChannels().size() > 1) {
            currentChannelSupportCopy.setValue(true);
        } else {
            currentChannelSupportCopy.setValue(false);
        }

    }

    /**
     * Fetches the full schedule set after the range query has filled channelList. On success it
     * stores the response as primaryData and a deep copy as secondaryData, the baseline for change
     * detection, then draws the current channel. setResult chooses how failures are reported:
     * refreshEvent(false) when true, appearQueryException otherwise.
     */
    private void queryIntelligentScheduleData(boolean setResult) {
        AiAlarmApi.getIntelligentSchedule(context, rsDevice.getApiLoginInfo()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<IntelligentScheduleResponseBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        loadingEvent.setValue(false);
                        if (setResult) {
                            refreshEvent.setValue(false);
                        } else {
                            appearQueryException.setValue(true);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // On the success path the loading indicator, switched on by the range
                        // query, is cleared only here.
                        loadingEvent.setValue(false);
                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<IntelligentScheduleResponseBean> intelligentScheduleResponseBean) {
                        // A missing result or body is treated exactly like a non-success result
                        // below.
                        if (intelligentScheduleResponseBean.getResult() == null || intelligentScheduleResponseBean.getData() == null) {
                            loadingEvent.setValue(false);
                            if (setResult) {
                                refreshEvent.setValue(false);
                            } else {
                                appearQueryException.setValue(true);
                            }
                            return;
                        }

                        // Only a literal "success" result is accepted; any other value takes the
                        // failure branch.
                        if ("success".equals(intelligentScheduleResponseBean.getResult())) {
                            primaryData = intelligentScheduleResponseBean.getData();
                            secondaryData = DeepCopyUtils.copy(primaryData);
                            initView();
                            if (setResult) {
                                refreshEvent.setValue(true);
                            }
                        } else {
                            loadingEvent.setValue(false);
                            if (setResult) {
                                refreshEvent.setValue(false);
                            } else {
                                appearQueryException.setValue(true);
                            }
                        }

                    }
                });
    }


    /**
     * True when the data on screen differs from what was loaded or last saved; relies on the
     * beans' equals and needs both queries to have succeeded first.
     */
    public boolean checkIntelligentScheduleDataChanged() {
        return !primaryData.equals(secondaryData);
    }


    /**
     * Replaces the categories of each listed target with a deep copy of the source channel's, so
     * targets never share category objects with the source or with each other. Targets absent from
     * primaryData are skipped, and an empty source name or target list does nothing. The local
     * selectedChannelBean hides the field and refers to the source channel.
     */
    public void copyChannelScheduleParams(String channel, List<String> copyChannelList) {
        if (StringUtils.isEmpty(channel) || copyChannelList.size() <= 0) {
            return;
        }

        Logger.d(TAG, "copyChannelScheduleParams: selected channel: 选择的通道:%s", channel);


        IntelligentScheduleResponseBean.ChannelBean selectedChannelBean = primaryData.getChannelInfo().get(channel);
        if (selectedChannelBean == null) {
            Logger.e(TAG, "copyChannelScheduleParams is null");
            return;
        }
        List<IntelligentScheduleResponseBean.ChannelBean.CategoryBean> selectedCopyCategory = selectedChannelBean.getCategory();
        for (int i = 0; i < copyChannelList.size(); i++) {
            Logger.d(TAG, "copyChannelScheduleParams: 将要复制的通道为:%s", copyChannelList.get(i));
            IntelligentScheduleResponseBean.ChannelBean copyCategoryBean = primaryData.getChannelInfo().get(copyChannelList.get(i));
            if (copyCategoryBean != null) {
                copyCategoryBean.setCategory(DeepCopyUtils.copy(selectedCopyCategory));
            }
        }

        // The shown channel may be one of the targets, so it is redrawn for the selected type.
        selectSubType(selectedScheduleType);

    }

    /**
     * Returns the channel name at selectedChannelIndex, or an empty string when there is no
     * channel list.
     */
    public String getCurrentChannel() {
        if (channelList == null) {
            return "";
        }
        return channelList.get(selectedChannelIndex);
    }

    public MutableLiveData<Boolean> getCurrentChannelSupportCopy() {
        return currentChannelSupportCopy;
    }

    public MutableLiveData<ScheduleColorHolder> getIntelligentScheduleData() {
        return intelligentScheduleData;
    }

    public MutableLiveData<Boolean> getNoChannelSupportScheduleSetting() {
        return noChannelSupportSchedule;
    }

    public MutableLiveData<List<String>> getScheduleTypeList() {
        return scheduleTypeList;
    }

    public MutableLiveData<List<String>> getSpinnerChannelList() {
        return spinnerChannelList;
    }

    /**
     * Empty until initView has bound a channel; afterwards the filter receives the whole
     * channelList, not just the current channel.
     */
    public List<String> getSupportCopyChannels() {
        if (channelList == null) {
            return Collections.emptyList();
        }
        if (selectedChannelBean == null) {
            return Collections.emptyList();
        }
        return ChannelCopyFilter.getSupportCopyChannelList(rsDevice, SCHEDULE_TYPE_ALL, channelList);
    }

    /**
     * Lists the range data's channel keys in the map's iteration order, which fixes the spinner
     * order and therefore what each selectedChannelIndex means.
     */
    public List<String> getSupportIntelligentScheduleChannelList() {
        List<String> channelList = new ArrayList<>();
        Set<Map.Entry<String, IntelligentScheduleRangeBean.ChannelInfoBean.ChannelBean>> entrySet = channelRangeItems.entrySet();
        for (Map.Entry<String, IntelligentScheduleRangeBean.ChannelInfoBean.ChannelBean> entry : entrySet) {
            channelList.add(entry.getKey());
        }
        return channelList;
    }

    /**
     * Starts loading only when a device with login info is present; the range query then chains
     * into the schedule query.
     */
    @Override
    public void initData() {
        if (rsDevice == null) {
            Logger.e(TAG, "Device is null , please check send device!!!");
            return;
        }
        if (rsDevice.getApiLoginInfo() == null) {
            return;
        }
        queryIntelligentScheduleRangeData(false);
    }


    /**
     * First stage of loading: switches on the loading indicator, then reads which channels support
     * intelligent schedules. A null items map is treated as empty. With no channels, loading ends,
     * noChannelSupportSchedule is set and no schedule query runs; otherwise the spinner gets the
     * list and queryIntelligentScheduleData continues with the same setResult.
     */
    public void queryIntelligentScheduleRangeData(boolean setResult) {
        loadingEvent.setValue(true);
        AiAlarmApi.getIntelligentScheduleRange(context, rsDevice.getApiLoginInfo()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<IntelligentScheduleRangeBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        loadingEvent.setValue(false);
                        if (setResult) {
                            refreshEvent.setValue(false);
                        } else {
                            appearQueryException.setValue(true);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<IntelligentScheduleRangeBean> intelligentScheduleRangeBeanApiResponse) {
                        if (intelligentScheduleRangeBeanApiResponse.getResult() == null || intelligentScheduleRangeBeanApiResponse.getData() == null) {
                            loadingEvent.setValue(false);
                            if (setResult) {
                                refreshEvent.setValue(false);
                            } else {
                                appearQueryException.setValue(true);
                            }
                            return;
                        }

                        if ("success".equals(intelligentScheduleRangeBeanApiResponse.getResult())) {
                            channelRangeItems = intelligentScheduleRangeBeanApiResponse.getData().getChannelInfo().getItems();
                            if (channelRangeItems == null) {
                                Logger.e(TAG, "Intelligent Schedule Range info is null!!!");
                                channelRangeItems = new HashMap<>();
                            }

                            channelList = getSupportIntelligentScheduleChannelList();
                            if (channelList.size() == 0) {
                                loadingEvent.setValue(false);
                                if (setResult) {
                                    // An empty channel list still counts as a successful refresh,
                                    // so refreshEvent reports true.
                                    refreshEvent.setValue(true);
                                }
                                noChannelSupportSchedule.setValue(true);
                                return;
                            }
                            noChannelSupportSchedule.setValue(false);
                            spinnerChannelList.setValue(channelList);
                            queryIntelligentScheduleData(setResult);
                        } else {
                            loadingEvent.setValue(false);
                            if (setResult) {
                                refreshEvent.setValue(false);
                            } else {
                                appearQueryException.setValue(true);
                            }
                            Logger.e(TAG, "Intelligent Schedule Range Query Failed!!!");
                        }
                    }
                });
    }

    /**
     * Sends primaryData with its channel map rebuilt from channelList, so only channels named by
     * the range data are sent; a channel in the device reply but absent there is left out. The
     * current channel is written from selectedChannelBean. Example: channelList [A, B] with B
     * current gives {A: primaryData's A, B: selectedChannelBean}.
     */
    public void saveIntelligentScheduleData(final boolean nextPage) {

        if (primaryData == null) {
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
            return;
        }

        loadingEvent.setValue(true);
        ApiRequest<IntelligentScheduleResponseBean> apiRequest = new ApiRequest<>();
        Map<String, IntelligentScheduleResponseBean.ChannelBean> channelBeanMap = new HashMap<>(channelList.size());
        String currentChannel = channelList.get(selectedChannelIndex);
        for (int i = 0; i < channelList.size(); i++) {
            if (channelList.get(i).equals(currentChannel)) {
                channelBeanMap.put(currentChannel, selectedChannelBean);
            } else {
                channelBeanMap.put(channelList.get(i), primaryData.getChannelInfo().get(channelList.get(i)));
            }
        }

        primaryData.setChannelInfo(channelBeanMap);

        apiRequest.setData(primaryData);

        // The snapshot is taken before the request is sent and becomes the baseline only once the
        // device accepts the save.
        final IntelligentScheduleResponseBean savedData = DeepCopyUtils.copy(primaryData);

        AiAlarmApi.setIntelligentSchedule(context, apiRequest, rsDevice.getApiLoginInfo()).subscribe(apiResponse -> {
            loadingEvent.setValue(false);
            if ("success".equals(apiResponse.getResult())) {
                secondaryData = savedData;
                ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);

                saveSuccessEvent.setValue(nextPage);
                return;
            }

            // On a non-success reply the baseline is kept, so checkIntelligentScheduleDataChanged
            // still reports a change.
            ToastUtils.showShort(ErrorCodeUtils.getErrorCodeString(apiResponse.getErrorCode()));
        }, throwable -> {
            loadingEvent.setValue(false);
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
        });

    }

    /**
     * Moves to another channel by index; bounds are checked against the device's channel list, and
     * choosing the current index again does nothing. Example: position 1 with channelList [A, B]
     * binds B through initView.
     */
    public void selectChannel(int position) {
        if (position < 0 || position >= rsDevice.getChannelList().size()) {
            Logger.e(TAG, "Spinner传递过来的位置索引错误，请检查索引值");
            return;
        }


        Logger.e(TAG, "selectChannel position is ==>>>" + position);

        if (position == selectedChannelIndex) {
            Logger.e(TAG, "当前页的数据和要查询的数据一致，无需重新查询！");
            return;
        }
        selectedChannelIndex = position;
        initView();

    }


    /**
     * Stores the type even when no channel is bound, then redraws every category of that type; a
     * type that matches no category leaves the current grid untouched.
     */
    public void selectSubType(String scheduleType) {
        selectedScheduleType = scheduleType;

        if (selectedChannelBean != null) {
            for (int i = 0; i < selectedChannelBean.getCategory().size(); i++) {
                if (selectedChannelBean.getCategory().get(i).getScheduleType().equals(scheduleType)) {
                    initScheduleData(selectedChannelBean.getCategory().get(i));
                }
            }
        }
    }

    /**
     * Writes the i-th day list from the editor into the i-th week entry of the current type, so
     * allWeekTimeData needs at least as many entries as the week list; when no category matches
     * the type, the update is only logged.
     */
    public void updateIntelligentScheduleData(List<List<Integer>> allWeekTimeData) {
        List<IntelligentScheduleResponseBean.ChannelBean.CategoryBean.WeekBean> weekBeans = getCurrentWeekBean();

        if (getCurrentWeekBean() != null) {
            for (int i = 0; i < weekBeans.size(); i++) {
                weekBeans.get(i).setTime(allWeekTimeData.get(i));
            }
        } else {
            Logger.e(TAG, "获取WeekBeanList为null");
        }
    }

    /**
     * Carries nextPage after a successful save: true when the screen should close.
     */
    public MutableLiveData<Boolean> getSaveSuccessEvent() {
        return saveSuccessEvent;
    }
}
