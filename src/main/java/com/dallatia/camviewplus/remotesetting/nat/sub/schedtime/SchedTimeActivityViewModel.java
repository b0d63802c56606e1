/*
 * Loads, edits and saves the schedule time lists of one remote device page, in four data shapes: a
 * single schedule, a channel map, a channel map whose channels hold per-category lists, and the
 * image control bean. setRsDevice and setPage must run before loadData or saveData, and
 * setRequestParam before an EVENT load or save, because both dispatch on the page and read these
 * fields. Each load zips a data request with a range request, keeps the data as the working copy,
 * deep copies it as a baseline and publishes the filtered channel keys and the selected schedule
 * through LiveData. updateSchedTimeData, switchChannel, switchCategory and copy change the object
 * held by currentSchedTimeDataLive and, in the map shapes, the working map itself. checkDataChange
 * compares the working data with its baseline, and a successful save resets that baseline.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedtime;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;
import ApiModels.EmptyResponse;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.OperationResult;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelCopyFilter;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelFilterUtils;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventSettingData;
import com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol.ImageControlBean;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeCategoryChannelInfoData;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeCategoryChannelInfoRange;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeChannelData;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeChannelInfoData;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeChannelInfoRange;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeChannelRange;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeData;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeRange;
import com.dallatia.network.dallatia.function.ImageControlFunction;
import com.dallatia.network.dallatia.util.PageDataApi;

import io.reactivex.functions.Consumer;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Channel and category selection live in channelPos and cateGoryPos, which index the lists last
 * published in channelsLive and categorys, so those lists must be loaded before switchChannel,
 * switchCategory or copy reads them.
 */
public class SchedTimeActivityViewModel extends AndroidViewModel {
    private RSDevice rsDevice;
    private SchedTimePage page;
    private SchedTimeRange schedTimeRange;
    /**
     * Baseline for the single-schedule and image control pages: a deep copy taken on load, on
     * successful save and in setExternalData, which checkDataChange compares with the live value.
     */
    private SchedTimeChannelData mOldTypeData;
    /**
     * Working channel map for the EVENT page; the live value is one of its entries, so schedule
     * edits land in this map directly.
     */
    private SchedTimeChannelInfoData channelInfoData;
    /**
     * Deep-copied baseline of channelInfoData, taken on load and refreshed after a successful
     * save.
     */
    private SchedTimeChannelInfoData mNewTypeData;
    private SchedTimeChannelInfoRange channelInfoRange;
    /**
     * Working channel map for the REC page, where each channel holds a categoryList and the live
     * value is one category entry from that list.
     */
    private SchedTimeCategoryChannelInfoData channelInfoDataCategory;
    /**
     * Deep-copied baseline of channelInfoDataCategory, refreshed after a successful save.
     */
    private SchedTimeCategoryChannelInfoData mNewTypeDataCategory;
    private SchedTimeCategoryChannelInfoRange channelInfoRangeCategory;
    private EventSettingData requestParam;
    /**
     * Index into the filtered channel list in channelsLive, not into the raw key set; it is kept
     * across reloads, so each load reads the same position of the newly filtered list.
     */
    private int channelPos = 0;
    /**
     * Index into categorys; a load resets it to 0 when the new category list is shorter than this
     * value.
     */
    private int cateGoryPos = 0;
    /**
     * Type name picked by the last switchCategory; switchChannel uses it to keep the same category
     * when moving to another channel.
     */
    private String mCurrentCategory = "";
    /**
     * Holds the schedule being edited; in the map shapes it is the same object as the entry in the
     * working data, not a copy.
     */
    private final MutableLiveData<SchedTimeChannelData> currentSchedTimeDataLive = new MutableLiveData<>();
    private final MutableLiveData<List<String>> channelsLive = new MutableLiveData<>();
    private final MutableLiveData<List<String>> categorys = new MutableLiveData<>();
    private final MutableLiveData<Integer> editEvent = new SingleLiveEvent<>();
    private final MutableLiveData<RSDefine.State> loadingEvent = new SingleLiveEvent<>();
    private final MutableLiveData<RSDefine.State> savingEvent = new SingleLiveEvent<>();
    /**
     * Carries the failing response of an EVENT save so an observer can read the device's reply.
     */
    private final MutableLiveData<OperationResult<ApiResponse<EmptyResponse>>> mSaveLiveData = new MutableLiveData<>();
    /**
     * Picks which image control list is loaded and saved; 91 and 92 select the night light list,
     * and -1 is the initial value.
     */
    private Integer currentScheduleItemKey = -1;

    public SchedTimeActivityViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Loads the EVENT page, sending requestParam as the body of both the Get and Range requests.
     * Observable.zip pairs one response from each stream, and an error from either ends in ERROR
     * through the error callback. Unlike the other channel loads it shows no refresh toast.
     */
    @SuppressLint("CheckResult")
    private void loadEventScheduleInfo() {
        ApiRequest<EventSettingData> settingData = new ApiRequest<>();
        settingData.setData(requestParam);
        Observable<ApiResponse<SchedTimeChannelInfoData>> data = PageDataApi.getPageData(getApplication(), rsDevice.getApiLoginInfo(), page.getUrl() + "Get", settingData, EventSettingData.class, SchedTimeChannelInfoData.class);
        Observable<ApiResponse<SchedTimeChannelInfoRange>> range = PageDataApi.getPageData(getApplication(), rsDevice.getApiLoginInfo(), page.getUrl() + "Range", settingData, EventSettingData.class, SchedTimeChannelInfoRange.class);
        loadingEvent.setValue(RSDefine.State.DOING);
        Observable.zip(data, range, (dataResponse, rangeResponse) -> {
            // Both replies must report "success"; otherwise nothing is stored and the subscriber
            // sets ERROR.
            if ("success".equals(dataResponse.getResult()) && "success".equals(rangeResponse.getResult())) {
                channelInfoData = dataResponse.getData();
                // The baseline is a deep copy so later edits to channelInfoData do not reach it.
                mNewTypeData = DeepCopyUtils.copy(channelInfoData);
                channelInfoRange = rangeResponse.getData();
                List<String> channels = new ArrayList<>(channelInfoData.channelInfo.keySet());
                // Channels are filtered before use and channelPos indexes this filtered list; for
                // example, if the filter keeps CH1 and CH3 out of four keys, a channelPos of 1
                // selects CH3.
                List<String> ch = ChannelFilterUtils.getFiler82XChannels(rsDevice, channels);
                // The range is taken for the selected channel only; each load sets it again, but
                // switchChannel does not.
                schedTimeRange = channelInfoRange.channelInfo.items.get(ch.get(channelPos)).items.scheduleList;
                channelsLive.postValue(ch);
                currentSchedTimeDataLive.postValue(channelInfoData.channelInfo.get(ch.get(channelPos)));
                return true;
            } else {
                return false;
            }
        }).subscribe(result -> {
            if (result) {
                loadingEvent.setValue(RSDefine.State.SUCCESS);
            } else {
                loadingEvent.setValue(RSDefine.State.ERROR);
            }
        }, throwable -> loadingEvent.setValue(RSDefine.State.ERROR));
    }

    /**
     * Same flow as loadEventScheduleInfo without a request body, plus the refresh toast when
     * needShowTip is set.
     */
    private void loadSchedTimeChannelInfo(boolean needShowTip) {
        Observable<ApiResponse<SchedTimeChannelInfoData>> data = PageDataApi.getPageData(getApplication(), rsDevice.getApiLoginInfo(), page.getUrl() + "Get", SchedTimeChannelInfoData.class);
        Observable<ApiResponse<SchedTimeChannelInfoRange>> range = PageDataApi.getPageData(getApplication(), rsDevice.getApiLoginInfo(), page.getUrl() + "Range", SchedTimeChannelInfoRange.class);
        loadingEvent.setValue(RSDefine.State.DOING);
        Observable.zip(data, range, (dataResponse, rangeResponse) -> {
            if ("success".equals(dataResponse.getResult()) && "success".equals(rangeResponse.getResult())) {
                channelInfoData = dataResponse.getData();
                mNewTypeData = DeepCopyUtils.copy(channelInfoData);
                channelInfoRange = rangeResponse.getData();
                List<String> channels = new ArrayList<>(channelInfoData.channelInfo.keySet());
                List<String> ch = ChannelFilterUtils.getFiler82XChannels(rsDevice, channels);
                schedTimeRange = channelInfoRange.channelInfo.items.get(ch.get(channelPos)).items.scheduleList;
                channelsLive.postValue(ch);
                currentSchedTimeDataLive.postValue(channelInfoData.channelInfo.get(ch.get(channelPos)));
                if (needShowTip) {
                    ToastUtils.showShort(AppResources.string.IDS_REFRESH_SUCCESS);
                }
                return true;
            } else {
                return false;
            }
        }).subscribe(result -> {
            if (result) {
                loadingEvent.setValue(RSDefine.State.SUCCESS);
            } else {
                loadingEvent.setValue(RSDefine.State.ERROR);
            }
        }, throwable -> loadingEvent.setValue(RSDefine.State.ERROR));
    }

    /**
     * Loads the REC page, whose Get data maps each channel to a categoryList of schedules and
     * whose Range gives, per channel, the category names in order. The schedule shown is the
     * categoryList entry whose type equals the name at cateGoryPos.
     */
    private void loadSchedTimeChannelInfoWithCategory(boolean needShowTip) {
        Observable<ApiResponse<SchedTimeCategoryChannelInfoData>> data = PageDataApi.getPageData(getApplication(), rsDevice.getApiLoginInfo(), page.getUrl() + "Get", SchedTimeCategoryChannelInfoData.class);
        Observable<ApiResponse<SchedTimeCategoryChannelInfoRange>> range = PageDataApi.getPageData(getApplication(), rsDevice.getApiLoginInfo(), page.getUrl() + "Range", SchedTimeCategoryChannelInfoRange.class);
        loadingEvent.setValue(RSDefine.State.DOING);
        Observable.zip(data, range, (dataResponse, rangeResponse) -> {
            if ("success".equals(dataResponse.getResult()) && "success".equals(rangeResponse.getResult())) {
                channelInfoDataCategory = dataResponse.getData();
                mNewTypeDataCategory = DeepCopyUtils.copy(channelInfoDataCategory);
                channelInfoRangeCategory = rangeResponse.getData();
                List<String> channels = new ArrayList<>(channelInfoDataCategory.channelInfo.keySet());
                List<String> ch = ChannelFilterUtils.getFiler82XChannels(rsDevice, channels);
                // Both the range and the category names come from the first category range item of
                // the selected channel.
                schedTimeRange = channelInfoRangeCategory.channelInfo.channelsRangeMap.get(ch.get(channelPos)).items.category.items.get(0).scheduleList;
                List<String> categoryStrings = channelInfoRangeCategory.channelInfo.channelsRangeMap.get(ch.get(channelPos)).items.category.items.get(0).scheduleType.items;
                channelsLive.postValue(ch);
                categorys.postValue(categoryStrings);
                // Clamps a stale position left from an earlier channel or load; for example,
                // cateGoryPos 3 with two names drops to 0, not to 1.
                if (cateGoryPos >= categoryStrings.size()) {
                    cateGoryPos = 0;
                }
                // If no entry has a matching type, the live value keeps whatever it held before.
                for (SchedTimeChannelData categoryData : channelInfoDataCategory.channelInfo.get(ch.get(channelPos)).categoryList) {
                    if (categoryStrings.get(cateGoryPos).equals(categoryData.type)) {
                        currentSchedTimeDataLive.postValue(categoryData);
                        break;
                    }
                }
                if (needShowTip) {
                    ToastUtils.showShort(AppResources.string.IDS_REFRESH_SUCCESS);
                }
                return true;
            } else {
                return false;
            }
        }).subscribe(result -> {
            if (result) {
                loadingEvent.setValue(RSDefine.State.SUCCESS);
            } else {
                loadingEvent.setValue(RSDefine.State.ERROR);
            }
        }, throwable -> loadingEvent.setValue(RSDefine.State.ERROR));
    }

    /**
     * Loads a page that has one schedule and no channel map. The received object becomes the live
     * value and a deep copy becomes mOldTypeData; channelsLive and categorys are left untouched.
     */
    private void loadSchedTimeSingleCh(boolean needShowTip) {
        Observable<ApiResponse<SchedTimeChannelData>> data = PageDataApi.getPageData(getApplication(), rsDevice.getApiLoginInfo(), page.getUrl() + "Get", SchedTimeChannelData.class);
        Observable<ApiResponse<SchedTimeChannelRange>> range = PageDataApi.getPageData(getApplication(), rsDevice.getApiLoginInfo(), page.getUrl() + "Range", SchedTimeChannelRange.class);
        loadingEvent.setValue(RSDefine.State.DOING);
        Observable.zip(data, range, (dataResponse, rangeResponse) -> {
            if ("success".equals(dataResponse.getResult()) && "success".equals(rangeResponse.getResult())) {
                schedTimeRange = rangeResponse.getData().scheduleList;
                currentSchedTimeDataLive.postValue(dataResponse.getData());
                mOldTypeData = DeepCopyUtils.copy(dataResponse.getData());
                if (needShowTip) {
                    ToastUtils.showShort(AppResources.string.IDS_REFRESH_SUCCESS);
                }
                return true;
            } else {
                return false;
            }

        }).subscribe(result -> {
            if (result) {
                loadingEvent.setValue(RSDefine.State.SUCCESS);
            } else {
                loadingEvent.setValue(RSDefine.State.ERROR);
            }
        }, throwable -> loadingEvent.setValue(RSDefine.State.ERROR));
    }

    /**
     * Sends the live value as it stands; on success mOldTypeData is copied again so
     * checkDataChange reports no change.
     */
    private void saveSchedTimeSingleCh() {
        savingEvent.setValue(RSDefine.State.DOING);
        ApiRequest<SchedTimeChannelData> request = new ApiRequest<>();
        request.setData(currentSchedTimeDataLive.getValue());
        PageDataApi.setPageData(getApplication(), rsDevice.getApiLoginInfo(), page.getUrl() + "Set", request, SchedTimeChannelData.class)
                .subscribe(apiResponse -> {
                    if ("success".equals(apiResponse.getResult())) {
                        savingEvent.setValue(RSDefine.State.SUCCESS);
                        mOldTypeData = DeepCopyUtils.copy(currentSchedTimeDataLive.getValue());
                    } else {
                        savingEvent.setValue(RSDefine.State.ERROR);
                    }
                }, throwable -> savingEvent.setValue(RSDefine.State.ERROR));
    }

    /**
     * Returns whether there are unsaved edits. Whichever working data is loaded decides the
     * comparison, in this order: EVENT map, REC map, then the single-schedule baseline, each
     * relying on the model's equals. Example: after updateSchedTimeData replaces a row on the
     * EVENT page, channelInfoData differs from mNewTypeData and this returns true until a
     * successful save copies it again.
     */
    public boolean checkDataChange() {
        // A page of NONE never reports changes.
        if (page == SchedTimePage.NONE) {
            return false;
        }
        if (channelInfoData != null) {
            return !channelInfoData.equals(mNewTypeData);
        } else if (channelInfoDataCategory != null) {
            return !channelInfoDataCategory.equals(mNewTypeDataCategory);
        } else if (mOldTypeData != null) {
            return !mOldTypeData.equals(currentSchedTimeDataLive.getValue());
        } else {
            return false;
        }
    }

    /**
     * Copies schedules from fromCh to each channel in copyToCh on the working map. It skips fromCh
     * itself, channels missing from the map and channels whose copyCh differs from the source's.
     * Example: with a source copyCh of A and targets holding A and B, only the first target
     * receives a copy.
     */
    public void copy(String fromCh, List<String> copyToCh) {
        if (channelInfoData != null) {
            SchedTimeChannelData srcChannelData = channelInfoData.channelInfo.get(fromCh);
            if (srcChannelData == null) {
                return;
            }
            for (String ch : copyToCh) {
                if (fromCh.equals(ch)) {
                    continue;
                }
                SchedTimeChannelData destChannelData = channelInfoData.channelInfo.get(ch);
                if (destChannelData == null) {
                    continue;
                }
                // A null copyCh on the source blocks every target.
                if (srcChannelData.copyCh != null && srcChannelData.copyCh.equals(destChannelData.copyCh)) {
                    if (srcChannelData.scheduleList != null) {
                        // The copy is deep, so the target does not share the source's list and
                        // later edits to one leave the other alone.
                        destChannelData.scheduleList = DeepCopyUtils.copy(srcChannelData.scheduleList);
                    }
                }
            }
            // Re-publishes the current channel's entry so that, when the selected channel was a
            // target, it shows the copied list.
            currentSchedTimeDataLive.setValue(channelInfoData.channelInfo.get(channelsLive.getValue().get(channelPos)));
        } else if (channelInfoDataCategory != null) {
            SchedTimeCategoryChannelInfoData.SchedTimeCategoryChannelData srcChannelData = channelInfoDataCategory.channelInfo.get(fromCh);
            if (srcChannelData == null) {
                return;
            }
            for (String ch : copyToCh) {
                if (fromCh.equals(ch)) {
                    continue;
                }
                SchedTimeCategoryChannelInfoData.SchedTimeCategoryChannelData destChData = channelInfoDataCategory.channelInfo.get(ch);
                if (destChData == null) {
                    continue;
                }
                if (srcChannelData.copyCh != null && srcChannelData.copyCh.equals(destChData.copyCh)) {
                    // The whole categoryList is copied, so every category of the target is
                    // replaced, not only the one shown.
                    destChData.categoryList = DeepCopyUtils.copy(srcChannelData.categoryList);
                }
            }
            // Picks the shown entry again from the current channel, using the name at cateGoryPos.
            for (SchedTimeChannelData ctdData : channelInfoDataCategory.channelInfo.get(channelsLive.getValue().get(channelPos)).categoryList) {
                if (categorys.getValue().get(cateGoryPos).equals(ctdData.type)) {
                    currentSchedTimeDataLive.setValue(ctdData);
                    break;
                }
            }
        }
    }

    public int getCateGoryPos() {
        return cateGoryPos;
    }

    public MutableLiveData<List<String>> getCategorys() {
        return categorys;
    }

    public int getChannelPos() {
        return channelPos;
    }

    public LiveData<List<String>> getChannelsLive() {
        return channelsLive;
    }

    public LiveData<SchedTimeChannelData> getCurrentSchedTimeDataLive() {
        return currentSchedTimeDataLive;
    }

    /**
     * Range of the schedule being edited; set by the channel loads and by setExternalData, and
     * null until one of them runs.
     */
    public SchedTimeRange getCurrentSchedTimeRange() {
        return schedTimeRange;
    }

    public Integer getCurrentScheduleItemKey() {
        return currentScheduleItemKey;
    }

    public LiveData<Integer> getEditEvent() {
        return editEvent;
    }

    public LiveData<RSDefine.State> getLoadingEvent() {
        return loadingEvent;
    }

    public SchedTimePage getPage() {
        return page;
    }

    public RSDevice getRsDevice() {
        return rsDevice;
    }

    public LiveData<RSDefine.State> getSavingEvent() {
        return savingEvent;
    }

    /**
     * Lists the channels the current one may copy to, using the copyCh of the EVENT live value or
     * of the current REC channel entry. Returns null when neither map holds channels.
     */
    public ArrayList<String> getSupportCopyChannel() {
        if (channelInfoData != null && MapUtils.isNotEmpty(channelInfoData.channelInfo)) {
            String copyCh = currentSchedTimeDataLive.getValue().copyCh;
            return (ArrayList<String>) ChannelCopyFilter.getSupportCopyChannelList(rsDevice, copyCh, channelsLive.getValue());
        } else if (channelInfoDataCategory != null && MapUtils.isNotEmpty(channelInfoDataCategory.channelInfo)) {
            String copyCh = channelInfoDataCategory.channelInfo.get(channelsLive.getValue().get(channelPos)).copyCh;
            return (ArrayList<String>) ChannelCopyFilter.getSupportCopyChannelList(rsDevice, copyCh, channelsLive.getValue());
        }
        return null;
    }

    public MutableLiveData<OperationResult<ApiResponse<EmptyResponse>>> getmSaveLiveData() {
        return mSaveLiveData;
    }

    /**
     * True while the live schedule count is under the range's maxSize, with a null list counted as
     * 0. Example: maxSize 8 with 8 entries gives false, so no further row can be added.
     */
    public boolean isCanAddSched() {
        int currentSize = currentSchedTimeDataLive.getValue().scheduleList != null ?
                currentSchedTimeDataLive.getValue().scheduleList.size() : 0;
        return currentSize < schedTimeRange.maxSize;
    }

    /**
     * Copying needs a channel limit other than 1, when the REC range gives one, and at least one
     * allowed target from getSupportCopyChannel; a null list counts as empty.
     */
    public boolean isSupportCopy() {
        boolean flag2 = true;
        // a device range limited to a single channel has nothing to copy to
        if (channelInfoRangeCategory != null && channelInfoRangeCategory.channelMax != null) {
            flag2 = channelInfoRangeCategory.channelMax.intValue() != 1;
        }
        return flag2 && CollectionUtils.isNotEmpty(getSupportCopyChannel());
    }

    /**
     * Dispatches the load on page. IMAGE_CONTROL loads only when needShowTip is true, so a call
     * with false leaves the current data in place; pages not listed here do nothing.
     */
    public void loadData(boolean needShowTip) {
        switch (this.page) {
            case DISARM:
            case IPC_DISARM:
            case EMAIL:
                loadSchedTimeSingleCh(needShowTip);
                break;
            case REC:
                loadSchedTimeChannelInfoWithCategory(needShowTip);
                break;
            case EVENT:
                loadEventScheduleInfo();
                break;
            case IMAGE_CONTROL:
                if (needShowTip) {
                    loadSchedTimeImageControlChannelInfo();
                }
                break;
        }
    }

    /**
     * Zips the image control range and data requests and requires both to succeed. The schedule
     * list of the selected channel is wrapped in a new SchedTimeChannelData, which becomes the
     * live value, with a deep copy as mOldTypeData. schedTimeRange is not changed here, and the
     * refresh toast shows on every success.
     */
    public void loadSchedTimeImageControlChannelInfo() {
        loadingEvent.setValue(RSDefine.State.DOING);

        Observable.zip(ImageControlFunction.getPageRange(getApplication(), rsDevice.getApiLoginInfo()),
                ImageControlFunction.getPageData(getApplication(), rsDevice.getApiLoginInfo()),
                (rangeResponse, dataResponse) -> {
                    if ("success".equals(rangeResponse.getResult()) && "success".equals(dataResponse.getResult())) {
                        List<String> channels = new ArrayList<>(dataResponse.getData().getChannelInfo().keySet());
                        // Channel lookup matches the other loads, using filtered keys indexed by
                        // channelPos; a position past the list end throws inside the zip function,
                        // which ends in ERROR through the error callback.
                        String ch = ChannelFilterUtils.getFiler82XChannels(rsDevice, channels).get(channelPos);

                        ImageControlBean.ChannelInfo data = dataResponse.getData().getChannelInfo().get(ch);
                        if (data == null) {
                            return false;
                        }
                        List<SchedTimeData> scheduleListCloud = null;
                        // Keys 91 and 92 take the night light list. Otherwise the schedule is
                        // taken by priority: full colour mode, then day/night mode, then the
                        // cloud schedule list. A channel with none of them fails the load.
                        if (currentScheduleItemKey != null && (currentScheduleItemKey == 91 || currentScheduleItemKey == 92)) {
                            scheduleListCloud = data.getNightLightScheduleList();
                        } else if (data.getFullColorMode() != null) {
                            scheduleListCloud = data.getFullColorMode().getWhiteLightScheduleCloud();
                        } else if (data.getDayNightMode() != null) {
                            scheduleListCloud = data.getDayNightMode().getIrCutScheduleCloud();
                        } else if (data.getScheduleListCloud() != null) {
                            if (currentScheduleItemKey == 91 || currentScheduleItemKey == 92) {
                                scheduleListCloud = data.getNightLightScheduleList();
                            } else {
                                scheduleListCloud = data.getScheduleListCloud();
                            }
                        } else {
                            return false;
                        }
                        // Only scheduleList is filled; the wrapper carries no other field from the
                        // bean.
                        SchedTimeChannelData schedTimeChannelData = new SchedTimeChannelData();
                        schedTimeChannelData.scheduleList = scheduleListCloud;
                        mOldTypeData = DeepCopyUtils.copy(schedTimeChannelData);
                        currentSchedTimeDataLive.postValue(schedTimeChannelData);
                        ToastUtils.showShort(AppResources.string.IDS_REFRESH_SUCCESS);
                        return true;
                    }
                    return false;
                }).subscribe(result -> {
                    if (result) {
                        loadingEvent.setValue(RSDefine.State.SUCCESS);
                    } else {
                        loadingEvent.setValue(RSDefine.State.ERROR);
                    }
                },
                throwable -> loadingEvent.setValue(RSDefine.State.ERROR));
    }

    /**
     * Dispatches the save on page, mirroring loadData; pages not listed here save nothing and
     * leave savingEvent unchanged.
     */
    public void saveData() {
        switch (page) {
            case DISARM:
            case IPC_DISARM:
            case EMAIL:
                saveSchedTimeSingleCh();
                break;
            case REC:
                saveSchedTimeChannelInfoWithCategory();
                break;
            case EVENT:
                saveEventSchedule();
                break;
            case IMAGE_CONTROL:
                saveImageControlSchedTimeChannelInfo();
                break;
        }

    }

    /**
     * Fetches a fresh image control bean, writes the live schedule list into one of its schedule
     * fields and sends the whole bean back, so the other image settings return to the device as it
     * reported them. On success mOldTypeData is updated; a failed step, missing data or a missing
     * channel ends in ERROR.
     */
    public void saveImageControlSchedTimeChannelInfo() {
        savingEvent.setValue(RSDefine.State.DOING);

        ImageControlFunction.getPageData(getApplication(), rsDevice.getApiLoginInfo()).subscribe(new Consumer<ApiResponse<ImageControlBean>>() {
            @Override
            public void accept(ApiResponse<ImageControlBean> imageControlBeanApiResponse) throws Exception {
                if ("success".equals(imageControlBeanApiResponse.getResult()) && imageControlBeanApiResponse.getData() != null) {
                    ImageControlBean imageControlBean = imageControlBeanApiResponse.getData();
                    if (currentSchedTimeDataLive.getValue() != null && currentSchedTimeDataLive.getValue().scheduleList != null) {
                        List<String> channels = new ArrayList<>(imageControlBean.getChannelInfo().keySet());
                        List<String> filteredChannels = ChannelFilterUtils.getFiler82XChannels(rsDevice, channels);

                        ImageControlBean.ChannelInfo bean = null;
                        // Guards the channel index, so a channelPos past the filtered list ends in
                        // ERROR here instead of reaching the outer error callback.
                        try {
                            String ch = filteredChannels.get(channelPos);
                            bean = imageControlBean.getChannelInfo().get(ch);
                        } catch (Exception e) {
                            savingEvent.setValue(RSDefine.State.ERROR);
                            return;
                        }
                        if (bean == null) {
                            savingEvent.setValue(RSDefine.State.ERROR);
                            return;
                        }
                        // On save, keys 91 and 92 are checked before the mode fields, as on load.
                        if (currentScheduleItemKey != null && currentScheduleItemKey == 91) {
                            bean.setNightLightScheduleList(currentSchedTimeDataLive.getValue().scheduleList);
                        } else if (currentScheduleItemKey != null && currentScheduleItemKey == 92) {
                            bean.setNightLightScheduleList(currentSchedTimeDataLive.getValue().scheduleList);
                        } else if (bean.getFullColorMode() != null) {
                            bean.getFullColorMode().setWhiteLightScheduleCloud(currentSchedTimeDataLive.getValue().scheduleList);
                        } else if (bean.getDayNightMode() != null) {
                            bean.getDayNightMode().setIrCutScheduleCloud(currentSchedTimeDataLive.getValue().scheduleList);
                        } else if (bean.getScheduleListCloud() != null) {
                            bean.setScheduleListCloud(currentSchedTimeDataLive.getValue().scheduleList);
                        }
                        // When no branch above matched, the bean is sent back unchanged.
                        ImageControlFunction.setPageData(getApplication(), rsDevice.getApiLoginInfo(), imageControlBean).subscribe(apiResponse -> {
                            if ("success".equals(apiResponse.getResult())) {
                                savingEvent.setValue(RSDefine.State.SUCCESS);
                                mOldTypeData = DeepCopyUtils.copy(currentSchedTimeDataLive.getValue());
                            } else {
                                savingEvent.setValue(RSDefine.State.ERROR);
                            }
                        }, throwable -> savingEvent.setValue(RSDefine.State.ERROR));
                    } else {
                        savingEvent.setValue(RSDefine.State.ERROR);
                    }
                } else {
                    savingEvent.setValue(RSDefine.State.ERROR);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                savingEvent.setValue(RSDefine.State.ERROR);
            }
        });
    }

    /**
     * Sends the whole EVENT channel map after stamping ability and channel from requestParam onto
     * it, so setRequestParam must have run. A failed result is wrapped in a save-fail
     * OperationResult and posted to mSaveLiveData before ERROR, letting the observer read the
     * reply; a thrown error only sets ERROR.
     */
    @SuppressLint("CheckResult")
    private void saveEventSchedule() {
        savingEvent.setValue(RSDefine.State.DOING);
        ApiRequest<SchedTimeChannelInfoData> request = new ApiRequest<>();
        channelInfoData.setAbility(requestParam.getAbility());
        channelInfoData.setChannel(requestParam.getChannel());
        request.setData(channelInfoData);
        PageDataApi.setPageData(getApplication(), rsDevice.getApiLoginInfo(), page.getUrl() + "Set", request, SchedTimeChannelInfoData.class)
                .subscribe(apiResponse -> {
                    if ("success".equals(apiResponse.getResult())) {
                        savingEvent.setValue(RSDefine.State.SUCCESS);
                        mNewTypeData = DeepCopyUtils.copy(channelInfoData);
                    } else {
                        OperationResult<ApiResponse<EmptyResponse>> operationResult = OperationResult.<ApiResponse<EmptyResponse>>newSaveFail();
                        // The raw cast lets the typed reply fit the EmptyResponse result type.
                        operationResult.setData((ApiResponse) apiResponse);
                        mSaveLiveData.setValue(operationResult);
                        savingEvent.setValue(RSDefine.State.ERROR);
                    }
                }, throwable -> savingEvent.setValue(RSDefine.State.ERROR));
    }


    /**
     * Sends the plain channel map without the requestParam stamping of saveEventSchedule, and
     * refreshes mNewTypeData on success.
     */
    public void saveSchedTimeChannelInfo() {
        savingEvent.setValue(RSDefine.State.DOING);
        ApiRequest<SchedTimeChannelInfoData> request = new ApiRequest<>();
        request.setData(channelInfoData);
        PageDataApi.setPageData(getApplication(), rsDevice.getApiLoginInfo(), page.getUrl() + "Set", request, SchedTimeChannelInfoData.class)
                .subscribe(apiResponse -> {
                    if ("success".equals(apiResponse.getResult())) {
                        savingEvent.setValue(RSDefine.State.SUCCESS);
                        mNewTypeData = DeepCopyUtils.copy(channelInfoData);
                    } else {
                        savingEvent.setValue(RSDefine.State.ERROR);
                    }
                }, throwable -> savingEvent.setValue(RSDefine.State.ERROR));
    }

    /**
     * Sends the whole REC map, with every channel and category, and refreshes mNewTypeDataCategory
     * on success so that checkDataChange reports no change.
     */
    public void saveSchedTimeChannelInfoWithCategory() {
        savingEvent.setValue(RSDefine.State.DOING);
        ApiRequest<SchedTimeCategoryChannelInfoData> request = new ApiRequest<>();
        request.setData(channelInfoDataCategory);
        PageDataApi.setPageData(getApplication(), rsDevice.getApiLoginInfo(), page.getUrl() + "Set", request, SchedTimeCategoryChannelInfoData.class)
                .subscribe(apiResponse -> {
                    if ("success".equals(apiResponse.getResult())) {
                        savingEvent.setValue(RSDefine.State.SUCCESS);
                        mNewTypeDataCategory = DeepCopyUtils.copy(channelInfoDataCategory);
                    } else {
                        savingEvent.setValue(RSDefine.State.ERROR);
                    }
                }, throwable -> savingEvent.setValue(RSDefine.State.ERROR));
    }

    /**
     * Stores the index without moving any data; the next load reads this position, while
     * switchChannel is the path that also stores edits.
     */
    public void setChannelPos(int channelPos) {
        this.channelPos = channelPos;
    }

    /**
     * Set before loading or saving the image control page to pick the night light list.
     */
    public void setCurrentScheduleItemKey(Integer currentScheduleItemKey) {
        this.currentScheduleItemKey = currentScheduleItemKey;
    }

    /**
     * Takes a schedule and its range from the caller instead of loading them; the deep copy
     * becomes the baseline, so checkDataChange reports no change until the live object is edited.
     */
    public void setExternalData(SchedTimeChannelData schedTimeChannelData, SchedTimeRange schedTimeRange) {
        this.mOldTypeData = DeepCopyUtils.copy(schedTimeChannelData);
        currentSchedTimeDataLive.setValue(schedTimeChannelData);
        this.schedTimeRange = schedTimeRange;
    }

    public void setPage(SchedTimePage page) {
        this.page = page;
    }

    public void setRequestParam(EventSettingData requestParam) {
        this.requestParam = requestParam;
    }

    public void setRsDevice(RSDevice rsDevice) {
        this.rsDevice = rsDevice;
    }

    /**
     * Moves to category pos on the current REC channel: the shown entry is deep copied back into
     * the slot of the old type, then the entry of the new type is shown. Both positions default to
     * 0 when a type is absent. Example: names Normal and Motion, cateGoryPos 0, pos 1, and a
     * categoryList ordered Motion then Normal give oldPosition 1 and newPosition 0.
     */
    public void switchCategory(int pos) {
        if (channelInfoDataCategory == null) {
            return;
        }
        String oldType = categorys.getValue().get(cateGoryPos);
        mCurrentCategory = categorys.getValue().get(pos);
        List<SchedTimeChannelData> ctdList = channelInfoDataCategory.channelInfo.get(channelsLive.getValue().get(channelPos)).categoryList;
        int oldPosition = 0;
        int newPosition = 0;
        for (int i = 0; i < ctdList.size(); i++) {
            if (oldType.equals(ctdList.get(i).type)) {
                oldPosition = i;
            }
            if (mCurrentCategory.equals(ctdList.get(i).type)) {
                newPosition = i;
            }
        }
        // The copy replaces the slot's object, so the previous live object no longer belongs to
        // the map.
        ctdList.set(oldPosition, DeepCopyUtils.copy(currentSchedTimeDataLive.getValue()));

        currentSchedTimeDataLive.setValue(ctdList.get(newPosition));
        cateGoryPos = pos;
    }

    /**
     * Moves the selection to channel pos in two steps: it first stores the shown data into the
     * channel being left, then shows the new channel. channelPos changes only at the end because
     * the first step indexes by the old value. A missing channel list or an unchanged position
     * returns early.
     */
    public void switchChannel(int pos) {
        List<String> channels = channelsLive.getValue();
        if (channels == null || channels.size() == 0 || pos == channelPos) {
            return;
        }
        // Keys for the REC range map, built with the same filter as channelsLive so both lists
        // line up by index.
        List<String> ch = channelInfoDataCategory != null
                ? ChannelFilterUtils.getFiler82XChannels(rsDevice, new ArrayList<>(channelInfoDataCategory.channelInfo.keySet()))
                : null;
        // store the edits of the channel being left
        if (channelInfoData != null) {
            // A deep copy is stored so the map entry no longer shares the live object.
            channelInfoData.channelInfo.put(channels.get(channelPos), DeepCopyUtils.copy(currentSchedTimeDataLive.getValue()));
        } else if (channelInfoDataCategory != null) {
            List<String> categoryStrings = channelInfoRangeCategory.channelInfo.channelsRangeMap.get(ch.get(channelPos)).items.category.items.get(0).scheduleType.items;
            List<SchedTimeChannelData> ctdList = channelInfoDataCategory.channelInfo.get(channels.get(channelPos)).categoryList;
            // The category position is looked up in the left channel's list, keeping the same
            // category name when it exists there and falling back to the first one otherwise.
            if (categoryStrings.contains(mCurrentCategory))
                cateGoryPos = categoryStrings.indexOf(mCurrentCategory);
            else
                cateGoryPos = 0;
            for (SchedTimeChannelData ctdData : ctdList) {
                if (categoryStrings.get(cateGoryPos).equals(ctdData.type)) {
                    // Only scheduleList is written back, and only when it is not null.
                    if (currentSchedTimeDataLive.getValue().scheduleList != null)
                        ctdData.scheduleList = DeepCopyUtils.copy(currentSchedTimeDataLive.getValue().scheduleList);
                    break;
                }
            }
        }
        // show the data of the newly selected channel
        if (channelInfoData != null) {
            SchedTimeChannelData schedTimeChannelData = channelInfoData.channelInfo.get(channels.get(pos));
            currentSchedTimeDataLive.setValue(schedTimeChannelData);
        } else if (channelInfoDataCategory != null) {
            // The new channel may offer other category names, so they are published and the
            // position is looked up again in them.
            List<String> categoryStrings = channelInfoRangeCategory.channelInfo.channelsRangeMap.get(ch.get(pos)).items.category.items.get(0).scheduleType.items;
            categorys.postValue(categoryStrings);
            if (categoryStrings.contains(mCurrentCategory))
                cateGoryPos = categoryStrings.indexOf(mCurrentCategory);
            else
                cateGoryPos = 0;
            List<SchedTimeChannelData> ctdList = channelInfoDataCategory.channelInfo.get(channels.get(pos)).categoryList;
            for (SchedTimeChannelData ctdData : ctdList) {
                if (categoryStrings.get(cateGoryPos).equals(ctdData.type)) {
                    currentSchedTimeDataLive.setValue(ctdData);
                    break;
                }
            }
        }
        channelPos = pos;
    }

    /**
     * Publishes the row position the edit screen should open, passed on as given.
     */
    public void switchEditPage(int position) {
        editEvent.setValue(position);
    }

    /**
     * Writes one schedule row into the live data. A position inside the list replaces that row;
     * any other position, such as -1 or the list size, appends; a null list is replaced by a new
     * one-row list. The live value is then set again with the same object so observers are
     * notified.
     */
    public void updateSchedTimeData(int position, SchedTimeData schedTimeData) {
        SchedTimeChannelData currentData = currentSchedTimeDataLive.getValue();
        if (currentData == null) {
            return;
        }
        List<SchedTimeData> currentScheduleList = currentData.scheduleList;
        if (currentScheduleList != null) {
            if (position >= 0 && position < currentScheduleList.size()) {
                currentData.scheduleList.set(position, schedTimeData);
                currentSchedTimeDataLive.setValue(currentData);
            } else {
                currentData.scheduleList.add(schedTimeData);
                currentSchedTimeDataLive.setValue(currentData);
            }
        } else {
            List<SchedTimeData> cloudLists = new ArrayList<>();
            cloudLists.add(schedTimeData);
            currentData.scheduleList = cloudLists;
            currentSchedTimeDataLive.setValue(currentData);
        }
    }
}
