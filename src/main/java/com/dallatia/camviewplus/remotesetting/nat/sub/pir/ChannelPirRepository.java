/*
 * Loads a device's per-channel PIR alarm settings and their allowed ranges, turns the selected
 * channel into setting items for the UI, writes user edits back into the loaded config, and saves
 * the whole config to the device. loadData fills rangeConfig, config and a deep-copied baseline in
 * originalConfig, then calls genSettingItems, which also sets the current channel's info and
 * range. setItemData and copy change config in place, checkDataChange compares it with the
 * baseline, and saveData sends it and refreshes the baseline on success. Most accessors need a
 * finished loadData; getAllCopyEnableChannel and getCurChannelNo also need setRsDevice first.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.pir;

import ApiModels.ApiResponse;

import ApiModels.EmptyData;

import AppLog.Logger;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.OperationResult;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelCopyFilter;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TextItem;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.channel.pir.PirChannelConfig;
import com.dallatia.network.dallatia.bean.remotesetting.channel.pir.PirChannelConfigRange;
import com.dallatia.network.dallatia.function.PirAlarmApi;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ChannelPirRepository {

    private static final String TAG = "ChannelPirRepository";
    private ApiLoginInfo loginInfo;
    private Context context;
    private RSDevice device;
    private Disposable loadDisposable;
    private Disposable saveDisposable;
    private PirChannelConfigRange rangeConfig;
    private PirChannelConfig config;
    /**
     * Deep copy taken after each load and each successful save, so edits to config never reach it.
     */
    private PirChannelConfig originalConfig;
    /**
     * Same object as the entry in config's channel map, so setters called on it change config
     * directly.
     */
    private PirChannelConfig.ChannelInfo currentChannelInfo;
    /**
     * Position in the key order of config's channel map, not a device channel number.
     */
    private int curChannelIndex = 0;
    private PirChannelConfigRange.ChannelInfo.ChannelInfoItems currentChannelRange;

    public ChannelPirRepository(Context context, ApiLoginInfo loginInfo) {
        this.context = context;
        this.loginInfo = loginInfo;
    }

    /**
     * Builds the item list for the channel at curChannelIndex and re-points currentChannelInfo and
     * currentChannelRange at it. If the channel map is empty, it returns an empty list and leaves
     * both fields unchanged. The range entry is looked up with the same channel key as the config
     * entry.
     */
    private List<BaseSettingItem> genSettingItems() {
        List<BaseSettingItem> settingItems = new ArrayList<>();

        String curChId;
        List<String> channels;
        if (MapUtils.isEmpty(config.getChannelInfoMap())) {
            return settingItems;
        }
        // getCurChannel and getCurChannelNo rebuild this list from keySet the same way, so an
        // index maps to the same key only while the map is unchanged.
        channels = new ArrayList<>(config.getChannelInfoMap().keySet());
        // After a reload that has fewer channels, an index past the end falls back to the first
        // channel.
        if (curChannelIndex >= channels.size()) {
            curChannelIndex = 0;
        }
        curChId = channels.get(curChannelIndex);
        currentChannelInfo = config.getChannelInfoMap().get(curChId);

        currentChannelRange = rangeConfig.getChannelInfo().getItems().get(curChId);

        List<String> channelItems = RemoteSettingUtils.channelKeyListLocale(channels);

        // With two or more channels the user can switch through a spinner. With exactly one, only
        // a read-only text of its name is shown.
        if (channelItems.size() > 1) {
            SpinnerItem spinnerItem = new SpinnerItem(SettingItemKey.CHANNEL, StringUtils.getString(R.string.IDS_CHANNEL));
            spinnerItem.setItems(channelItems);
            spinnerItem.getCheckedPosition().setValue(curChannelIndex);
            settingItems.add(spinnerItem);
        } else {
            settingItems.add(new TextItem(SettingItemKey.CHANNEL, StringUtils.getString(R.string.IDS_CHANNEL), new MutableLiveData<>(channelItems.get(0))));
        }

        settingItems.add(new SwitchItem(SettingItemKey.ENABLE, StringUtils.getString(R.string.IDS_ENABLE), new MutableLiveData<>(currentChannelInfo.isEnable())));

        // The sensitivity spinner appears only when the range lists at least one allowed value.
        if (currentChannelRange.getItems().getSensitivity() != null && !CollectionUtils.isEmpty(currentChannelRange.getItems().getSensitivity().getItems())) {
            List<Integer> sensitivityList = currentChannelRange.getItems().getSensitivity().getItems();
            SpinnerItem spinnerItem = new SpinnerItem(SettingItemKey.SENSITIVITY, StringUtils.getString(R.string.IDS_SENSITIVITY));
            List<String> levelList = new ArrayList<>();
            for (int i = 0; i < sensitivityList.size(); i++) {
                levelList.add(String.valueOf(sensitivityList.get(i)));
            }
            spinnerItem.setItems(levelList);
            // The spinner position is the index of the current value in the allowed list. With
            // allowed [1, 2, 3] and a current value of 2 the position is 1; a value that is not in
            // the list gives -1.
            spinnerItem.getCheckedPosition().setValue(sensitivityList.indexOf(currentChannelInfo.getSensitivity()));
            settingItems.add(spinnerItem);
        }
        // The flood light switch appears only when the device reports the light-linkage field for
        // this channel.
        if (currentChannelInfo.isLightLinkage() != null) {
            settingItems.add(new SwitchItem(SettingItemKey.FLOOD_LIGHT, StringUtils.getString(R.string.IDS_FLOOD_LIGHT), new MutableLiveData<>(currentChannelInfo.isLightLinkage())));
        }
        if(!CollectionUtils.isEmpty(currentChannelInfo.getRegionSetting())){
            settingItems.add(new SkipItem(SettingItemKey.REGION_SETTING, StringUtils.getString(R.string.IDS_AREA_SETTING)));
        }
        // Uses the same label as the region item, but a different key, so edits are routed apart.
        if(!CollectionUtils.isEmpty(currentChannelInfo.getDetectArea())){
            settingItems.add(new SkipItem(SettingItemKey.DETECT_AREA, StringUtils.getString(R.string.IDS_AREA_SETTING)));
        }
        if (currentChannelInfo.getCopyChFlag() != null) {
            settingItems.add(new SkipItem(SettingItemKey.COPY, StringUtils.getString(R.string.IDS_COPY)));
        }
        return settingItems;
    }

    /**
     * Requests the channel config and strips channels from the response before loadData stores it,
     * so those channels never show up in the channel list or in copy targets.
     */
    private Observable<ApiResponse<PirChannelConfig>> getPirConfigAndFilter() {
        return PirAlarmApi.getPirChannelConfig(context, loginInfo)
                .map(r -> {
                    if (r.getData() != null && r.getData().getChannelInfoMap() != null) { // drop channels whose config carries a reason
                        // Removes entries through the iterator, because removing from the map
                        // while looping over it would throw ConcurrentModificationException.
                        for (Iterator<Map.Entry<String, PirChannelConfig.ChannelInfo>> it = r.getData().getChannelInfoMap().entrySet().iterator(); it.hasNext(); ) {
                            Map.Entry<String, PirChannelConfig.ChannelInfo> item = it.next();
                            if (item.getValue().getReason() != null) {
                                it.remove();
                            }
                        }
                    }
                    return r;
                });
    }

    /**
     * Returns false until a config has been loaded, and relies on PirChannelConfig.equals to
     * detect edits.
     */
    public boolean checkDataChange() {
        if (originalConfig != null && config != null) {
            return !originalConfig.equals(config);
        }
        return false;
    }

    /**
     * Cancels any pending load or save so their observers stop posting results, then drops the
     * context, so no new requests should be made afterwards.
     */
    public void clear() {
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }
        if (saveDisposable != null && !saveDisposable.isDisposed()) {
            saveDisposable.dispose();
        }
        context = null;
    }

    /**
     * Copies the source channel's settings onto each target whose copy flag equals the source's.
     * The source itself, unknown keys and targets with a different flag are skipped, and nothing
     * happens if the source has no copy flag.
     */
    public void copy(String srcKey, List<String> targetKeyList, MutableLiveData<OperationResult<List<BaseSettingItem>>> settingList) {
        if (config == null) {
            return;
        }
        PirChannelConfig.ChannelInfo srcPir = config.getChannelInfoMap().get(srcKey);
        if (srcPir == null) {
            return;
        }
        for (String key : targetKeyList) {
            if (srcKey.equals(key)) {
                continue;
            }
            PirChannelConfig.ChannelInfo targetPir = config.getChannelInfoMap().get(key);
			if (targetPir != null && srcPir.getCopyChFlag() != null && Objects.equals(srcPir.getCopyChFlag(), targetPir.getCopyChFlag())) {
                // Each target gets its own deep copy, so a later edit to one channel does not
                // change the others.
                targetPir = DeepCopyUtils.copy(srcPir);
                config.getChannelInfoMap().put(key, targetPir);
            }
        }
        // Rebuilding also re-reads currentChannelInfo from the map. If the current channel was a
        // target, its old object has been replaced, and without this later edits would go to a
        // detached object.
        settingList.setValue(OperationResult.newIdleSucceed(genSettingItems()));
    }

    /**
     * Lists every loaded channel key and lets ChannelCopyFilter keep those the device supports for
     * the current channel's copy flag.
     */
    public ArrayList<String> getAllCopyEnableChannel() {
        ArrayList<String> allChannels = new ArrayList<>(config.getChannelInfoMap().keySet());
        return (ArrayList<String>) ChannelCopyFilter.getSupportCopyChannelList(device, currentChannelInfo.getCopyChFlag(), allChannels);
    }

    public String getCurChannel() {
        return new ArrayList<>(config.getChannelInfoMap().keySet()).get(curChannelIndex);
    }

    public PirChannelConfig.ChannelInfo getCurChannelInfo() {
        return currentChannelInfo;
    }

    /**
     * Finds the device channel whose API channel matches the current key and returns its channel
     * number, or -1 if none matches.
     */
    public int getCurChannelNo(){
        String curChId = new ArrayList<>(config.getChannelInfoMap().keySet()).get(curChannelIndex);
        int _chNo =-1;
        for (int i = 0; i < device.getChannelList().size(); i++) {
            RSChannel rsChannel = device.getChannelList().get(i);
            if (curChId.equals(rsChannel.getChannelAbility().getApiChannel())) {
                _chNo =rsChannel.getModel().getChannelNO();
                break;
            }
        }
        return _chNo;
    }

    public PirChannelConfigRange.ChannelInfo.ChannelInfoItems getCurChannelRange() {
        return currentChannelRange;
    }

    public void loadData(final MutableLiveData<OperationResult<List<BaseSettingItem>>> liveData) {
        // zip waits until both the range and the config requests have emitted. If either result is
        // not "success", the zipper returns null, which RxJava reports as an error, so liveData
        // receives the fail result.
        Observable.zip(
                PirAlarmApi.getPirChannelConfigRange(context, loginInfo),
                getPirConfigAndFilter(),
                new BiFunction<ApiResponse<PirChannelConfigRange>, ApiResponse<PirChannelConfig>, List<BaseSettingItem>>() {
                    @NonNull
                    @Override
                    public List<BaseSettingItem> apply(@NonNull ApiResponse<PirChannelConfigRange> responseBeanRange, @NonNull ApiResponse<PirChannelConfig> responseBeanSetting) throws Exception {
                        if (
                                "success".equals(responseBeanRange.getResult())
                                        && "success".equals(responseBeanSetting.getResult())
                        ) {
                            rangeConfig = responseBeanRange.getData();
                            config = responseBeanSetting.getData();
                            // Snapshot taken before any edit, so it is the baseline that
                            // checkDataChange compares against.
                            originalConfig = DeepCopyUtils.copy(config);
                            return genSettingItems();
                        }
                        return null;
                    }
                }
        ).subscribe(new Observer<List<BaseSettingItem>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // Kept so clear can cancel the load.
                loadDisposable = d;
            }

            @Override
            public void onNext(@NonNull List<BaseSettingItem> multiItemEntities) {
                liveData.setValue(OperationResult.newIdleSucceed(multiItemEntities));
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Logger.e(TAG, "loadData Failed >>>" + e);
                liveData.setValue(OperationResult.newMoreFail(e.getMessage()));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sends the config of every channel in one request, not only the current one. With no loaded
     * config it reports failure without making a request.
     */
    public void saveData(final MutableLiveData<OperationResult<EmptyData>> liveData) {
        if (config == null) {
            liveData.setValue(OperationResult.newSaveFail());
            return;
        }
        // Marks the save as in progress before the request starts, so the UI can show it until the
        // success or fail result arrives.
        liveData.setValue(OperationResult.newSaveDoing());
        PirAlarmApi.setPirChannelConfig(context, loginInfo, config)
                .subscribe(new Observer<ApiResponse<EmptyData>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        saveDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<EmptyData> responseBean) {
                        if ("success".equals(responseBean.getResult())) {
                            // Only a "success" result moves the baseline, so checkDataChange
                            // reports no changes after a save but keeps reporting them after a
                            // failed one.
                            originalConfig = DeepCopyUtils.copy(config);
                            liveData.setValue(OperationResult.newSaveSucceed());
                        } else {
                            Logger.e(TAG, "saveData Failed >>>" + responseBean.toString());
                            liveData.setValue(OperationResult.newSaveFail());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.e(TAG, "saveData Failed >>>" + e);
                        liveData.setValue(OperationResult.newSaveFail());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * index is a SettingItemKey and value must have the matching type, otherwise the call does
     * nothing. Only a channel switch posts a rebuilt list to result. The other keys only change
     * currentChannelInfo, and any other key, COPY included, is ignored.
     */
    public void setItemData(int index, Object value, MutableLiveData<OperationResult<List<BaseSettingItem>>> result) {
        if (currentChannelInfo == null) {
            return;
        }
        switch (index) {
            case SettingItemKey.ENABLE: {
                if (value instanceof Boolean) {
                    currentChannelInfo.setEnable(((Boolean) value));
                }
                break;
            }
            case SettingItemKey.FLOOD_LIGHT: {
                if (value instanceof Boolean) {
                    currentChannelInfo.setLightLinkage((Boolean) value);
                }
                break;
            }
            case SettingItemKey.SENSITIVITY: {
                if (value instanceof Integer) {
                    // value is the spinner position, not the sensitivity itself. With allowed [10,
                    // 20, 30], position 2 stores 30.
                    List<Integer> sensitivityList = currentChannelRange.getItems().getSensitivity().getItems();
                    currentChannelInfo.setSensitivity(sensitivityList.get((int) value));
                }
                break;
            }
            case SettingItemKey.CHANNEL: {
                if (value instanceof Integer) {
                    // Choosing the channel that is already selected skips the rebuild.
                    if (curChannelIndex == (int) value) {
                        break;
                    }
                    curChannelIndex = (int) value;
                    result.setValue(OperationResult.newIdleSucceed(genSettingItems()));
                }
                break;
            }
            case SettingItemKey.REGION_SETTING: {
                if (value instanceof List) {
                    currentChannelInfo.setRegionSetting((List<PirChannelConfig.Point>) value);
                }
                break;
            }
            case SettingItemKey.DETECT_AREA: {
                if (value instanceof List) {
                    List<PirChannelConfig.Point> points = (List<PirChannelConfig.Point>) value;
                    // Example: an original area of 4 points and a new one of 3 gives one appended
                    // (0,0) point, for 4 in total. A longer new list is not trimmed, and the list
                    // passed in is itself changed.
                    int curPointSize = points.size();
                    int orgPointSize = currentChannelInfo.getDetectArea().size();
                    // pad the new area with empty points up to the original point count
                    for (int i = curPointSize; i < orgPointSize; i++) {
                        points.add(new PirChannelConfig.Point(0,0));
                    }
                    currentChannelInfo.setDetectArea(points);
                }
                break;
            }
            default:
                break;
        }
    }

    public void setRsDevice(RSDevice rsDevice) {
        this.device = rsDevice;
    }

    /**
     * Shared ids for the item keys set in genSettingItems and the cases handled in setItemData.
     */
    interface SettingItemKey {
        int CHANNEL = 0;
        int ENABLE = 1;
        int FLOOD_LIGHT = 2;
        int SENSITIVITY = 3;
        int REGION_SETTING = 4;
        int COPY = 5;
        int DETECT_AREA = 6;
    }
}
