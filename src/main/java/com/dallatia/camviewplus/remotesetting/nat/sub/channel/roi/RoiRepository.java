/*
 * Turns a device's ROI settings into a list of editable setting items and sends the user's edits
 * back to the device. loadData requests the allowed ranges and the saved configuration, drops
 * invalid channels and builds the items through genSettingItems. setItemData records each choice
 * in the selection fields (channel index, stream key, region key, level, non-ROI frame rate). It
 * then either rebuilds the list or writes the value into the selected region's saved settings, and
 * saveData posts savedData. The spinner builders must run in the order genSettingItems calls them,
 * because the stream and region builders pick the default keys that getCurrentRegionInfo and the
 * later builders look up.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.channel.roi;

import ApiModels.ApiResponse;
import ApiModels.EmptyResponse;

import AppLog.Logger;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.MapUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.OperationResult;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelFilterUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseSettingViewModel2;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TextItem;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.remotesetting.channel.roi.RoiChannelConfig;
import com.dallatia.network.dallatia.bean.remotesetting.channel.roi.RoiChannelConfigRange;
import com.dallatia.network.dallatia.function.DallaTiaApi;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class RoiRepository extends BaseSettingViewModel2<RoiChannelConfigRange, RoiChannelConfig> {
    private static final String TAG = "RoiRepository";

    private int mChannelIndex = 0; // 实际通道选中index
    private String mCurrentChannel = "";  // 当前选中的有效channel
    /**
     * Key of the selected stream, taken from the range tree's stream keys; empty until
     * getStreamTypeSpinnerItem picks the first key, and not reset when the channel changes, so it
     * carries over into the next channel's lookups.
     */
    private String mCurrentStreamKey = "";
    /**
     * Full region key such as "region_id_1", not the shortened label the spinner shows; empty
     * until getRegionIDSpinnerItem picks the first key, and it also survives a channel change.
     */
    private String mCurrentRegionId = "";
    /**
     * Level and non-ROI frame rate last shown or chosen for the current region; setItemData
     * compares the index of these values with the picked position to skip writes that change
     * nothing.
     */
    private String mCurrentRoiLevel = "";
    private String mCurrentNonRoiFps = "";

    /**
     * Option lists copied from the latest spinner builds so setItemData can turn a picked position
     * back into a value; they are only as fresh as the last genSettingItems run.
     */
    private List<String> mRoiLevelItems = new ArrayList<>();
    /**
     * Holds the full region keys in the same order as the shortened labels given to the spinner,
     * so one position indexes both.
     */
    private List<String> mRegionIdItems = new ArrayList<>();
    private List<String> mStreamTypeItems = new ArrayList<>();
    private List<String> mNonRoiFpsItems = new ArrayList<>();

    /**
     * Saved settings of the selected channel, looked up in savedData by genSettingItems; null when
     * the map has no entry for that key.
     */
    private RoiChannelConfig.ChannelInfo channelInfo;
    /**
     * Allowed-range tree of the selected channel, nested as stream key, then region key, then
     * per-field option lists; reassigned together with channelInfo on each genSettingItems run.
     */
    private RoiChannelConfigRange.ChannelInfoItemsInfo channelItemsInfo;

    public RoiRepository(Context context, RSDevice device) {
        super(context, device);
    }

    /**
     * Looks up the selected region's saved settings: the stream key chooses which of the three
     * per-stream maps in channelInfo to read, and the region key indexes it. Returns null when no
     * channel settings are loaded, the range tree is empty, the stream key is empty or unknown, or
     * the region key is absent.
     */
    private RoiChannelConfig.RegionInfo getCurrentRegionInfo() {
        RoiChannelConfig.RegionInfo regionInfo = null;
        if (channelInfo != null && !channelItemsInfo.getItems().isEmpty()) {
            switch (mCurrentStreamKey) {
                case SettingItemKeys.MAIN_STREAM_INFO:
                    regionInfo = channelInfo.getMainStreamInfo().get(mCurrentRegionId);
                    break;
                case SettingItemKeys.SUB_STREAM_INFO:
                    regionInfo = channelInfo.getSubStreamInfo().get(mCurrentRegionId);
                    break;
                case SettingItemKeys.MOBILE_STREAM_INFO:
                    regionInfo = channelInfo.getMobileStreamInfo().get(mCurrentRegionId);
                    break;
                default:
                    regionInfo = null;
            }
        }
        return regionInfo;
    }

    /**
     * Builds the spinner for the current region's non-ROI frame rate. Each level of the range tree
     * (stream, region, field group) is checked for null before descending. The stream key then
     * decides whether the main, sub or mobile field supplies both the saved value and the option
     * list. Returns null when any level or the option list is missing, so genSettingItems leaves
     * the item out.
     */
    private SpinnerItem getNonRoiFpsSpinnerItem() {
        SpinnerItem spinnerItem;
        if (getCurrentRegionInfo() == null || channelItemsInfo.getItems().isEmpty()) {
            return null;
        }
        spinnerItem = new SpinnerItem(SettingItemKeys.NON_ROI_FPS, StringUtils.getString(R.string.IDS_ROI_LEVEL));
        List<String> items = null;
        String currentNonRoiFpsSaved = "";

        if (channelItemsInfo.getItems().get(mCurrentStreamKey) == null) {
            return null;
        }
        if (channelItemsInfo
                .getItems()
                .get(mCurrentStreamKey)
                .getItems()
                .get(mCurrentRegionId)
                == null) {
            return null;
        }
        if (channelItemsInfo
                .getItems()
                .get(mCurrentStreamKey)
                .getItems()
                .get(mCurrentRegionId)
                .getItems()
                == null) {
            return null;
        }

        switch (mCurrentStreamKey) {
            case SettingItemKeys.MAIN_STREAM_INFO:
                currentNonRoiFpsSaved = getCurrentRegionInfo().getMainNonRoiFps();
                if (channelItemsInfo
                        .getItems()
                        .get(mCurrentStreamKey)
                        .getItems()
                        .get(mCurrentRegionId)
                        .getItems()
                        .getMainNonRoiFps()
                        != null) {
                    items =
                            channelItemsInfo
                                    .getItems()
                                    .get(mCurrentStreamKey)
                                    .getItems()
                                    .get(mCurrentRegionId)
                                    .getItems()
                                    .getMainNonRoiFps()
                                    .getItems();
                }
                break;
            case SettingItemKeys.SUB_STREAM_INFO:
                currentNonRoiFpsSaved = getCurrentRegionInfo().getSubNonRoiFps();
                if (channelItemsInfo
                        .getItems()
                        .get(mCurrentStreamKey)
                        .getItems()
                        .get(mCurrentRegionId)
                        .getItems()
                        .getSubNonRoiFps()
                        != null) {
                    items =
                            channelItemsInfo
                                    .getItems()
                                    .get(mCurrentStreamKey)
                                    .getItems()
                                    .get(mCurrentRegionId)
                                    .getItems()
                                    .getSubNonRoiFps()
                                    .getItems();
                }
                break;
            case SettingItemKeys.MOBILE_STREAM_INFO:
                currentNonRoiFpsSaved = getCurrentRegionInfo().getMobileNonRoiFps();
                if (channelItemsInfo
                        .getItems()
                        .get(mCurrentStreamKey)
                        .getItems()
                        .get(mCurrentRegionId)
                        .getItems()
                        .getMobileNonRoiFps()
                        != null) {
                    items =
                            channelItemsInfo
                                    .getItems()
                                    .get(mCurrentStreamKey)
                                    .getItems()
                                    .get(mCurrentRegionId)
                                    .getItems()
                                    .getMobileNonRoiFps()
                                    .getItems();
                }
                break;
            default:
                break;
        }
        if (items == null) {
            return null;
        }
        // The list is refilled, not replaced, so the position-to-value mapping used by setItemData
        // matches the options just handed to the spinner.
        mNonRoiFpsItems.clear();
        mNonRoiFpsItems.addAll(items);
        spinnerItem.setItems(items);
        mCurrentNonRoiFps = currentNonRoiFpsSaved;
        // A saved value that is not among the options gives index -1; with options ["a","b","c"]
        // and saved "b" the checked position is 1.
        spinnerItem.getCheckedPosition().setValue(items.indexOf(currentNonRoiFpsSaved));
        return spinnerItem;
    }

    /**
     * Builds the region spinner from the region keys under the current stream in the range tree,
     * and takes the first key as the current region when none is selected yet. Returns null when
     * no channel settings are loaded, the range tree is empty or the stream key has no entry.
     */
    private SpinnerItem getRegionIDSpinnerItem() {
        SpinnerItem spinnerItem;
        if (channelInfo == null || channelItemsInfo.getItems().isEmpty()) {
            return null;
        }
        spinnerItem = new SpinnerItem(SettingItemKeys.REGION_ID, StringUtils.getString(R.string.IDS_REGION_ID));

        if (channelItemsInfo.getItems().get(mCurrentStreamKey) == null) {
            return null;
        }
        Set<String> regionIDKeys =
                channelItemsInfo.getItems().get(mCurrentStreamKey).getItems().keySet();
        List<String> regionIDKeyList = new ArrayList(regionIDKeys);
        List<String> regionIdList = new ArrayList<>();

        for (String s : regionIDKeyList) {
            // Labels drop the prefix: "region_id_3".split("region_id_") gives ["", "3"], so "3" is
            // shown. A key without the prefix splits into one element, and index 1 then throws.
            regionIdList.add(s.split("region_id_")[1]);
        }
        mRegionIdItems.clear();
        mRegionIdItems.addAll(regionIDKeyList);
        spinnerItem.setItems(regionIdList);

        // The default is chosen only while no region is selected. A kept key that this stream
        // lacks leaves the checked index below at -1, and an empty key set makes get(0) throw.
        if (mCurrentRegionId.isEmpty()) {
            mCurrentRegionId = regionIDKeyList.get(0);
        }

        spinnerItem.getCheckedPosition().setValue(regionIDKeyList.indexOf(mCurrentRegionId));
        return spinnerItem;
    }

    /**
     * Builds the ROI level spinner: the options come from the level list in the range tree for the
     * current stream and region, and the checked position is the saved level's index among them.
     * Returns null when the region has no saved settings or the stream or region has no range
     * entry.
     */
    private SpinnerItem getRegionLevelSpinnerItem() {
        SpinnerItem spinnerItem;
        if (getCurrentRegionInfo() == null || channelItemsInfo.getItems().isEmpty()) {
            return null;
        }

        spinnerItem = new SpinnerItem(SettingItemKeys.REGION_LEVEL, StringUtils.getString(R.string.IDS_ROI_LEVEL));

        if (channelItemsInfo.getItems().get(mCurrentStreamKey) == null) {
            return null;
        }
        if (channelItemsInfo
                .getItems()
                .get(mCurrentStreamKey)
                .getItems()
                .get(mCurrentRegionId)
                == null) {
            return null;
        }
        List<String> items =
                channelItemsInfo
                        .getItems()
                        .get(mCurrentStreamKey)
                        .getItems()
                        .get(mCurrentRegionId)
                        .getItems()
                        .getRoiLevel()
                        .getItems();
        mRoiLevelItems.clear();
        mRoiLevelItems.addAll(items);
        spinnerItem.setItems(items);

        String currentRoiLevelSaved = getCurrentRegionInfo().getRoiLevel();
        mCurrentRoiLevel = currentRoiLevelSaved;
        spinnerItem.getCheckedPosition().setValue(items.indexOf(currentRoiLevelSaved));
        return spinnerItem;
    }

    /**
     * Builds the stream spinner from the stream keys of the current channel's range tree, showing
     * the raw keys, and takes the first key as the current stream when none is selected. It must
     * run before the region and value builders, which read mCurrentStreamKey.
     */
    private SpinnerItem getStreamTypeSpinnerItem() {
        SpinnerItem spinnerItem;
        if (channelInfo == null || channelItemsInfo.getItems().isEmpty()) {
            return null;
        }

        spinnerItem =
                new SpinnerItem(
                        SettingItemKeys.STREAM_TYPE, StringUtils.getString(R.string.IDS_SETTINGS_REC_STREAM_TYPE));

        Set<String> streamTypeKeys = channelItemsInfo.getItems().keySet();
        List<String> streamTypeKeyList = new ArrayList(streamTypeKeys);
        mStreamTypeItems.clear();
        mStreamTypeItems.addAll(streamTypeKeyList);
        spinnerItem.setItems(streamTypeKeyList);

        if (mCurrentStreamKey.isEmpty()) {
            mCurrentStreamKey = streamTypeKeyList.get(0);
        }
        // After a channel change, a kept stream key may be missing from the new channel's list,
        // which gives -1.
        int index = streamTypeKeyList.indexOf(mCurrentStreamKey);
        spinnerItem.getCheckedPosition().setValue(index);
        return spinnerItem;
    }

    @Override
    protected List<BaseSettingItem<?>> genSettingItems() {
        List<BaseSettingItem<?>> items = new ArrayList<>();

        if (MapUtils.isEmpty(savedData.getChannelInfoMap())) {
            return items;
        }

        List<String> savedDataChannelKeys =
                RemoteSettingUtils.channelKeyListLocale(new ArrayList<>(savedData.getChannelInfoMap().keySet()));
        // Channel keys pass through ChannelFilterUtils together with the device, and if none are
        // left an empty list is returned with no channel item.
        List<String> availableChannels =
                ChannelFilterUtils.getFiler82XChannels(device, savedDataChannelKeys);
        if (availableChannels.size() == 0) return Collections.emptyList();

        // mChannelIndex is a position in availableChannels and must stay below its size.
        if (mChannelIndex >= availableChannels.size()) {
            mChannelIndex = 0;
        }
        mCurrentChannel = availableChannels.get(mChannelIndex);

        // With a single channel there is nothing to choose, so a text item shows its key instead
        // of a spinner.
        if (availableChannels.size() > 1) {
            SpinnerItem spinnerItem = new SpinnerItem(SettingItemKeys.CHANNEL, StringUtils.getString(R.string.IDS_CHANNEL));
            spinnerItem.setItems(availableChannels);
            spinnerItem.getCheckedPosition().setValue(mChannelIndex);
            items.add(spinnerItem);
        } else {
            items.add(
                    new TextItem(
                            SettingItemKeys.CHANNEL,
                            StringUtils.getString(R.string.IDS_CHANNEL),
                            new MutableLiveData<>(mCurrentChannel)));
        }

        // Both lookups use the channel key at mChannelIndex, so the saved values and the allowed
        // ranges always belong to the same channel.
        channelInfo = savedData.getChannelInfoMap().get(availableChannels.get(mChannelIndex));
        channelItemsInfo =
                model.getChannelRangeInfo().getItems().get(availableChannels.get(mChannelIndex));

        // Without a range tree for this channel, only the channel item is returned.
        if (channelItemsInfo.getItems() == null) {
            return items;
        }

        // These builders must run in this order: the stream and region builders set the default
        // keys that the switch, level and frame rate items then read.
        SpinnerItem streamTypeSpinnerItem = getStreamTypeSpinnerItem();
        if (streamTypeSpinnerItem != null) {
            items.add(streamTypeSpinnerItem);
        }

        SpinnerItem regionIDSpinnerItem = getRegionIDSpinnerItem();
        if (regionIDSpinnerItem != null) {
            items.add(regionIDSpinnerItem);
        }

        // The enable switch appears only when the selected region has saved settings, and it
        // starts from the saved ROI switch.
        if (getCurrentRegionInfo() != null) {
            BaseSettingItem<Boolean> enableRegionSwitchItem =
                    new SwitchItem(
                            SettingItemKeys.ENABLE_REGION, StringUtils.getString(R.string.IDS_ENABLE_REGION));
            enableRegionSwitchItem.getLabelValue().setValue(getCurrentRegionInfo().getRoiSwitch());
            items.add(enableRegionSwitchItem);
        }

        SpinnerItem regionLevelSpinnerItem = getRegionLevelSpinnerItem();
        if (regionLevelSpinnerItem != null) {
            items.add(regionLevelSpinnerItem);
        }

        SpinnerItem nonRoiFpsSpinnerItem = getNonRoiFpsSpinnerItem();
        if (nonRoiFpsSpinnerItem != null) {
            items.add(nonRoiFpsSpinnerItem);
        }

        // The area-setting entry appears only when the range tree has a rect entry for this stream
        // and region; the saved rect itself is exposed through getRegionRectInfo.
        if (channelItemsInfo.getItems().get(mCurrentStreamKey) != null) {
            if (channelItemsInfo
                    .getItems()
                    .get(mCurrentStreamKey)
                    .getItems()
                    .get(mCurrentRegionId)
                    != null) {
                if (channelItemsInfo
                        .getItems()
                        .get(mCurrentStreamKey)
                        .getItems()
                        .get(mCurrentRegionId)
                        .getItems()
                        .getRect()
                        != null) {
                    SkipItem areaSettingItem = new SkipItem(SettingItemKeys.AREA_SETTING, StringUtils.getString(R.string.IDS_AREA_SETTING));
                    items.add(areaSettingItem);
                }
            }
        }
        return items;
    }

    public String getCurrentChannel() {
        return mCurrentChannel;
    }

    /**
     * Returns the saved rect of the selected region, or null when there is no such region or the
     * channel's range tree is empty.
     */
    public RoiChannelConfig.RegionRectInfo getRegionRectInfo() {
        if (getCurrentRegionInfo() == null) {
            return null;
        }
        if (channelItemsInfo.getItems().isEmpty()) {
            return null;
        }
        return getCurrentRegionInfo().getRect();
    }

    @Override
    public void loadData(MutableLiveData<OperationResult<List<BaseSettingItem<?>>>> liveData, boolean isRefresh) {
        Observable<List<BaseSettingItem<?>>> loadObservable =
                Observable.zip(
                        DallaTiaApi.getRoiChannelConfigRange(context, device.getApiLoginInfo()),
                        DallaTiaApi.getRoiChannelConfig(context, device.getApiLoginInfo()),
                        (ApiResponse<RoiChannelConfigRange> rangeResponse, ApiResponse<RoiChannelConfig> channelConfigResponse) -> {
                            // Both replies must report "success"; otherwise the combiner returns
                            // null, which RxJava 2 turns into a NullPointerException sent to the
                            // error callback below.
                            if ("success".equals(rangeResponse.getResult())
                                    && "success".equals(channelConfigResponse.getResult())) {
                                model = rangeResponse.getData();
                                savedData = channelConfigResponse.getData();

                                // Invalid channels are removed from savedData before anything
                                // reads it, so genSettingItems and saveData work without them;
                                // entries whose value is null are kept.
                                Iterator<String> iterator = savedData.getChannelInfoMap().keySet().iterator();
                                while (iterator.hasNext()) {
                                    String key = iterator.next(); // 获取当前键
                                    RoiChannelConfig.ChannelInfo channelInfo = savedData.getChannelInfoMap().get(key);
                                    if (null != channelInfo && !channelInfo.isValid()) {
                                        iterator.remove(); // 安全删除，避免ConcurrentModificationException
                                    }
                                }

                                // currentData gets a DeepCopyUtils copy of the filtered savedData,
                                // taken before any edit is made.
                                currentData = DeepCopyUtils.copy(savedData);
                                return genSettingItems();
                            }
                            return null;
                        });

        Disposable subscribe =
                loadObservable.subscribe(
                        responseDataList -> liveData.setValue(OperationResult.newIdleSucceed(responseDataList)),
                        e -> {
                            Logger.e(TAG, "loadData Failed >>>" + e);
                            liveData.setValue(OperationResult.newMoreFail(e.getMessage()));
                        });
        disposables.add(subscribe);
    }

    /**
     * The integer keys tag each setting item so setItemData can tell which item sent a value. The
     * strings are matched against stream keys from the range tree to choose which per-stream
     * getter or setter applies.
     */
    interface SettingItemKeys {
        int CHANNEL = 0;
        int STREAM_TYPE = 1;
        int REGION_ID = 2;
        int ENABLE_REGION = 3;
        int REGION_LEVEL = 4;
        int AREA_SETTING = 5;
        int NON_ROI_FPS = 6;

        String MAIN_STREAM_INFO = "main_stream_info";
        String SUB_STREAM_INFO = "sub_stream_info";
        String MOBILE_STREAM_INFO = "mobile_stream_info";
    }

    @Override
    public void saveData(MutableLiveData<OperationResult<ApiResponse<EmptyResponse>>> saveLiveData) {
        // Nothing has loaded yet, so the save fails at once without a request.
        if (savedData == null) {
            saveLiveData.setValue(OperationResult.newSaveFail());
            return;
        }

        saveLiveData.setValue(OperationResult.newSaveDoing());

        Disposable subscribe = DallaTiaApi.setRoiChannelConfig(context, device.getApiLoginInfo(), savedData)
                .subscribe(response -> {
                    if ("success".equals(response.getResult())) {
                        // After a successful reply, currentData is copied again from savedData so
                        // the two match.
                        currentData = DeepCopyUtils.copy(savedData);
                        saveLiveData.setValue(OperationResult.newSaveSucceed());
                    } else {
                        // A reply that is not a success is attached to the failure result, so the
                        // caller can read the device's response.
                        OperationResult<ApiResponse<EmptyResponse>> operationResult = OperationResult.newSaveFail();
                        operationResult.setData(response);
                        saveLiveData.setValue(operationResult);
                    }
                }, e -> {
                    Logger.e(TAG, "saveData Failed >>>" + e);
                    saveLiveData.setValue(OperationResult.newSaveFail());
                });
        disposables.add(subscribe);
    }

    @Override
    public void setItemData(
            int itemKey,
            Object data,
            MutableLiveData<OperationResult<List<BaseSettingItem<?>>>> settingList,
            MutableLiveData<Boolean> isSaveEnable) {
        switch (itemKey) {
            case SettingItemKeys.CHANNEL:
                if (data instanceof Integer) {
                    // Picking the channel that is already selected does nothing, which avoids a
                    // rebuild; an index beyond the list is reset to 0 by genSettingItems.
                    if (mChannelIndex != (Integer) data) {
                        mChannelIndex = (int) data;
                        settingList.setValue(OperationResult.newIdleSucceed(genSettingItems()));
                    }
                }
                break;
            case SettingItemKeys.STREAM_TYPE:
                if (data instanceof Integer) {
                    // The position is mapped to a stream key through mStreamTypeItems; with
                    // Integer data the fall-through below does nothing, because that branch acts
                    // only on Boolean values.
                    if (!mStreamTypeItems.get((int) data).equals(mCurrentStreamKey)) {
                        mCurrentStreamKey = mStreamTypeItems.get((int) data);
                        settingList.setValue(OperationResult.newIdleSucceed(genSettingItems()));
                    }
                }
                // 无 break：Boolean 值继续交由 ENABLE_REGION 分支处理
            case SettingItemKeys.ENABLE_REGION:
                // Sets the region's ROI switch; the value is dropped when no region is selected.
                if (data instanceof Boolean) {
                    if (getCurrentRegionInfo() == null) {
                        return;
                    }
                    getCurrentRegionInfo().setRoiSwitch((Boolean) data);
                }
                break;
            case SettingItemKeys.REGION_ID:
                if (data instanceof Integer) {
                    // The switch to another region is refused while no channel is selected.
                    if (!mRegionIdItems.get((int) data).equals(mCurrentRegionId)) {
                        if (channelInfo == null) {
                            return;
                        }
                        mCurrentRegionId = mRegionIdItems.get((int) data);
                        settingList.setValue(OperationResult.newIdleSucceed(genSettingItems()));
                    }
                }
                break;
            case SettingItemKeys.REGION_LEVEL:
                if (data instanceof Integer) {
                    // A position equal to the current level's index is skipped. The saved value
                    // and mCurrentRoiLevel are updated together, so the next comparison uses the
                    // new level.
                    if (mRoiLevelItems.indexOf(mCurrentRoiLevel) != (Integer) data) {
                        if (getCurrentRegionInfo() == null) {
                            return;
                        }
                        getCurrentRegionInfo().setRoiLevel(mRoiLevelItems.get((int) data));
                        mCurrentRoiLevel = mRoiLevelItems.get((int) data);
                    }
                }
                break;
            case SettingItemKeys.AREA_SETTING:
                break;
            case SettingItemKeys.NON_ROI_FPS:
                if (data instanceof Integer) {
                    // Uses the same skip rule as the level. The stream key picks which of the
                    // three per-stream setters receives the value, and an unknown key updates only
                    // mCurrentNonRoiFps.
                    if (mNonRoiFpsItems.indexOf(mCurrentNonRoiFps) != (Integer) data) {
                        if (getCurrentRegionInfo() == null) {
                            return;
                        }
                        String newNonRoiValue = mNonRoiFpsItems.get((int) data);
                        mCurrentNonRoiFps = newNonRoiValue;
                        if (SettingItemKeys.MAIN_STREAM_INFO.equals(mCurrentStreamKey)) {
                            getCurrentRegionInfo().setMainNonRoiFps(newNonRoiValue);
                        } else if (SettingItemKeys.SUB_STREAM_INFO.equals(mCurrentStreamKey)) {
                            getCurrentRegionInfo().setSubNonRoiFps(newNonRoiValue);
                        } else if (SettingItemKeys.MOBILE_STREAM_INFO.equals(mCurrentStreamKey)) {
                            getCurrentRegionInfo().setMobileNonRoiFps(newNonRoiValue);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void copy(
            String srcChannel,
            List<String> destChannels,
            MutableLiveData<OperationResult<List<BaseSettingItem<?>>>> settingList) {
    }

}
