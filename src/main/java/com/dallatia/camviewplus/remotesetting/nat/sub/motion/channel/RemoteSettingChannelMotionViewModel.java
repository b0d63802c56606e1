/*
 * Drives the per-channel motion detection settings page. It first fetches the allowed value ranges
 * for each channel, then the current values, and turns the selected channel's values into a list
 * of spinner, switch, seek bar and link items that it posts to the view. The second query runs
 * only after the first yields channel details. A successful second query stores the data as
 * primaryData, with a deep-copied snapshot in secondaryData. User edits land on
 * currentChannelData, and most edits rebuild the list through initView so that dependent items
 * update; saving sends all configurable channels back in one request.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.motion.channel;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;
import ApiModels.EmptyResponse;

import AppLog.Logger;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelCopyFilter;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem;
import com.dallatia.camviewplus.utils.ErrorCodeUtils;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.remotesetting.channel.motion.ChannelMotionRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.motion.ChannelMotionRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.motion.ChannelMotionResponseBean;
import com.dallatia.network.dallatia.function.ChannelMotionApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Typed on ChannelMotionResponseBean, the type this class assigns to primaryData and
 * secondaryData.
 */
public class RemoteSettingChannelMotionViewModel extends BaseRemoteSettingViewModel<ChannelMotionResponseBean> {

    private static final String TAG = "RemoteSettingChannelMotion";

    /**
     * Keys of the channels that can be configured, in the order the channel spinner shows them;
     * replaced on every successful parameter query.
     */
    private List<String> channelKeys = new ArrayList<>();
    /**
     * Allowed values for each channel from the range query; initView looks up the selected key's
     * entry here.
     */
    private Map<String, ChannelMotionRangeBean.ChannelInfoBean.ChannelBean> channelInfoMap;
    /**
     * Index into channelKeys for the selected channel; it survives reloads and is reset to 0 only
     * when the new key list is too short for it.
     */
    private int currentChannelPosition = 0;
    /**
     * Position in the device's channel list whose API channel matches the selected key, set by
     * getCurrentChannelIndex.
     */
    private int channelIndex;
    /**
     * Allowed values for the selected channel; if the selected key has no range entry, initView
     * leaves the previous value here.
     */
    private ChannelMotionRangeBean.ChannelInfoBean.ChannelBean.ParamsBean channelParams;
    /**
     * Values being edited for the selected channel; every update method writes into this object.
     */
    private ChannelMotionResponseBean.ChannelBean currentChannelData;
    private final MutableLiveData<Boolean> noChannelSupportLiveData = new SingleLiveEvent<>();
    private final MutableLiveData<List<MultiItemEntity>> channelMotionParamLiveData = new SingleLiveEvent<>();
    /**
     * Reset to true at the start of each initView and set false when the multi-power mode is
     * PIR_and_Person, which leaves the sensitivity item out of the list.
     */
    private boolean sensitivityEnabled = true;
    /**
     * Carries a non-success save response from saveChannelMotionData.
     */
    private final MutableLiveData<ApiResponse<EmptyResponse>> resultLiveData = new SingleLiveEvent<>();

    public RemoteSettingChannelMotionViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Maps the selected key to a position in the device's channel list by comparing each channel's
     * API channel name. The loop does not stop at a match, so the last match wins; with no match
     * channelIndex keeps its previous value.
     */
    private void getCurrentChannelIndex() {
        String channelKey = channelKeys.get(currentChannelPosition);
        for (int i = 0; i < rsDevice.getChannelList().size(); i++) {
            if (channelKey.equals(rsDevice.getChannelList().get(i).getChannelAbility().getApiChannel())) {
                Logger.info(TAG, "Channel index is " + i);
                channelIndex = i;
            }
        }
    }

    /**
     * Collapses the target types Motion, Pedestrian, Pedestrain & Vehicle and Vehicle to the one
     * localized motion label; any other string comes back unchanged, e.g. "Person" returns
     * "Person".
     */
    public static String getTargetTypeResource(String type) {
        switch (type) {
            case "Motion":
            case "Pedestrian":
            case "Pedestrain & Vehicle":
            case "Vehicle":
                type = StringUtils.getString(R.string.IDS_MOTION);
                break;
            default:
                break;
        }
        return type;
    }

    /**
     * Any value that ObjectUtils.isNotEmpty rejects counts as on. Items that depend on the enable switch therefore
     * stay editable unless the value passes that check and is false.
     */
    private boolean convertSwitchObject(Boolean switchObject) {
        if (ObjectUtils.isNotEmpty(switchObject)) {
            return switchObject;
        } else {
            return true;
        }
    }

    /**
     * Rebuilds the whole settings list for the selected channel from channelParams and
     * currentChannelData and posts it to channelMotionParamLiveData. Each item is added only when
     * both its allowed range and its current value exist, so the items shown follow what the
     * device sends. Updates that change what other items show call this again instead of patching
     * single items.
     */
    private void initView() {
        // Resolved before the null checks, so channelIndex tracks the selected key even when the
        // list cannot be built.
        getCurrentChannelIndex();
        sensitivityEnabled = true;
        // Missing data or missing channel info shows the query error instead of a list.
        if (primaryData == null) {
            appearQueryException.setValue(true);
            return;
        }
        if (primaryData.getChannelInfo() == null) {
            appearQueryException.setValue(true);
            return;
        }
        if (channelKeys.size() > 0) {
            ChannelMotionRangeBean.ChannelInfoBean.ChannelBean channel = channelInfoMap.get(channelKeys.get(currentChannelPosition));
            if (channel != null) {
                channelParams = channel.getItems();
            }
        }
        // Read from primaryData on each rebuild, so switching channels picks up the newly selected
        // key's values.
        currentChannelData = primaryData.getChannelInfo().get(channelKeys.get(currentChannelPosition));
        List<MultiItemEntity> itemList = new ArrayList<>();
        SpinnerItem channelSpinnerItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_CHANNEL));
        channelSpinnerItem.setItems(RemoteSettingUtils.channelKeyListLocale(channelKeys));
        // Restores the channel spinner to the selected channel after a rebuild.
        channelSpinnerItem.getCheckedPosition().setValue(currentChannelPosition);
        itemList.add(channelSpinnerItem);
        //添加多电源开关
        if (channelParams.getMulSwitch() != null && currentChannelData.getMulSwitch() != null) {
            SpinnerItem multiSwitchItem = new SpinnerItem(R.id.remote_setting_spinner_item, StringUtils.getString(R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_SWITCH));
            List<String> tempMulSwitchList = new ArrayList<>();
            // Each raw option is mapped to a localized label; values other than the six matched
            // here add no label.
            for (String item : channelParams.getMulSwitch().getItems()) {
                if ("Disable".equals(item)) {
                    tempMulSwitchList.add(StringUtils.getString(R.string.IDS_DISABLE));
                }
                if ("Enable".equals(item)) {
                    tempMulSwitchList.add(StringUtils.getString(R.string.IDS_ENABLE));
                }
                if ("Motion".equals(item)) {
                    tempMulSwitchList.add(StringUtils.getString(R.string.IDS_MOTION));
                }
                if ("PIR_and_Motion".equals(item)) {
                    tempMulSwitchList.add(StringUtils.getString(R.string.IDS_PIR_MOTION));
                }
                if ("PIR_and_Person".equals(item)) {
                    tempMulSwitchList.add(StringUtils.getString(R.string.IDS_PIR_PERSON));
                }
                if ("Person".equals(item)) {
                    tempMulSwitchList.add(StringUtils.getString(R.string.IDS_PEDESTRIAN));
                }
            }
            multiSwitchItem.setItems(tempMulSwitchList);
            // PIR_and_Person turns sensitivity off for this rebuild, so the sensitivity block
            // below is skipped.
            if ("PIR_and_Person".equals(currentChannelData.getMulSwitch())) {
                sensitivityEnabled = false;
            }
            // indexOf gives -1 when the current value is not among the device's own options.
            multiSwitchItem.getCheckedPosition().setValue(channelParams.getMulSwitch().getItems().indexOf(currentChannelData.getMulSwitch()));
            itemList.add(multiSwitchItem);
        }
        if (channelParams.getSwitchX() != null && currentChannelData.getSwitchX() != null) {
            BaseSettingItem<Boolean> enableItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_ENABLE));
            enableItem.getLabelValue().setValue(currentChannelData.getSwitchX());
            itemList.add(enableItem);
        }

        if (channelParams.getDistance() != null && currentChannelData.getDistance() != null) {
            SeekBarItem distanceSeekBarItem = new SeekBarItem(R.id.remote_setting_seekbar_item, getString(R.string.IDS_DISTANCE));
            // The limits come from channelParams and the starting position from the channel's
            // current distance.
            distanceSeekBarItem.setSeekParams(channelParams.getDistance().getMin(), channelParams.getDistance().getMax(), currentChannelData.getDistance());
            itemList.add(distanceSeekBarItem);
        }

        //根据双电源的类型，显示对应的灵敏度
        if (sensitivityEnabled) {
            if (channelParams.getSensitivity() != null && currentChannelData.getSensitivity() != null) {
                SpinnerItem sensitivityItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_SENSITIVITY));
                List<String> sensitivities = new ArrayList<>();
                List<Integer> sensitivityList = channelParams.getSensitivity().getItems();
                // Sensitivity options are integers shown as decimal strings; the checked index is
                // found in the integer list, e.g. items [1, 2, 3] with current value 2 check
                // position 1.
                for (int valueIndex = 0; valueIndex < sensitivityList.size(); valueIndex++) {
                    sensitivities.add(String.valueOf(sensitivityList.get(valueIndex)));
                }
                sensitivityItem.setItems(sensitivities);
                sensitivityItem.getCheckedPosition().setValue(sensitivityList.indexOf(currentChannelData.getSensitivity()));
                // Greyed out when the enable switch reads false; see convertSwitchObject for how a
                // missing value is read.
                sensitivityItem.getDisable().setValue(!convertSwitchObject(currentChannelData.getSwitchX()));
                itemList.add(sensitivityItem);
            }
        }

        if (channelParams.getTargetType() != null && currentChannelData.getTargetType() != null) {
            SpinnerItem radarItem;
            // IPC devices get the camera title and other devices the recorder title;
            // updateSpinnerItem tells the two apart by this title.
            if (rsDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                radarItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_SMD_CAMERA));
            } else {
                radarItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_SMD_RECORDER));
            }
            List<String> modes = channelParams.getTargetType().getItems();
            List<String> supportRange = new ArrayList<>();
            for (int valueIndex = 0; valueIndex < modes.size(); valueIndex++) {
                // Labels come from RemoteSettingUtils.getResource, while the checked index below
                // is found in the raw values.
                supportRange.add(RemoteSettingUtils.getResource(modes.get(valueIndex)));
            }
            radarItem.setItems(supportRange);
            radarItem.getCheckedPosition().setValue(modes.indexOf((currentChannelData.getTargetType())));
            // Disabled when the allowed-range mode is "r" or the enable switch is off.
            radarItem.getDisable().setValue("r".equals(channelParams.getTargetType().getMode()) || !convertSwitchObject(currentChannelData.getSwitchX()));
            itemList.add(radarItem);
        }

        // Uses the same title as the IPC target type item, so a selection in either one reaches
        // the same branch of updateSpinnerItem.
        if (channelParams.getCameraSmd() != null && currentChannelData.getCameraSmd() != null) {
            SpinnerItem pirSmdItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_SMD_CAMERA));
            List<String> modes = channelParams.getCameraSmd().getItems();
            List<String> supportRange = new ArrayList<>();
            for (int valueIndex = 0; valueIndex < modes.size(); valueIndex++) {
                supportRange.add(RemoteSettingUtils.getResource(modes.get(valueIndex)));
            }
            pirSmdItem.setItems(supportRange);
            pirSmdItem.getCheckedPosition().setValue(modes.indexOf((currentChannelData.getCameraSmd())));
            pirSmdItem.getDisable().setValue("r".equals(channelParams.getCameraSmd().getMode()) || !convertSwitchObject(currentChannelData.getSwitchX()));
            itemList.add(pirSmdItem);
        }
        if (channelParams.getLightLinkage() != null && currentChannelData.getLightLinkage() != null) {
            BaseSettingItem<Boolean> lightLinkageItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_SETTINGS_CH_MOTION_LIGHT_LINKAGE));
            lightLinkageItem.getLabelValue().setValue(currentChannelData.getLightLinkage());
            lightLinkageItem.getDisable().setValue(!convertSwitchObject(currentChannelData.getSwitchX()));
            itemList.add(lightLinkageItem);
        }
        // The area link needs the region setting plus both grid sizes, mbcol and mbrow.
        if (channelParams.getRegionSetting() != null && channelParams.getMbcol() != null && channelParams.getMbrow() != null) {
            itemList.add(new SkipItem(R.id.remote_setting_skip_item, getString(R.string.IDS_AREA_SETTING)));
        }
        // The copy link appears only when more than one channel is offered for copying.
        if (channelParams.getCopyCh() != null && getSupportCopyChannels().size() > 1) {
            itemList.add(new SkipItem(R.id.remote_setting_skip_item, getString(R.string.IDS_COPY)));
        }
        // postValue delivers the list asynchronously, unlike the setValue calls elsewhere in this
        // class.
        channelMotionParamLiveData.postValue(itemList);
    }

    public MutableLiveData<List<MultiItemEntity>> getChannelMotionParamData() {
        return channelMotionParamLiveData;
    }

    public int getChannelIndex() {
        return channelIndex;
    }

    /**
     * Returns the selected key, or an empty string when channelKeys is null.
     */
    public String getCurrentChannel() {
        if (channelKeys == null) {
            return "";
        }
        return channelKeys.get(currentChannelPosition);
    }

    public ChannelMotionResponseBean.ChannelBean getCurrentChannelData() {
        return currentChannelData;
    }

    public MutableLiveData<Boolean> getNoChannelSupportChannelMotionSet() {
        return noChannelSupportLiveData;
    }

    /**
     * Starts the two-step load. It stops without raising any loading or error event when the
     * device or its login info is missing.
     */
    @Override
    public void initData() {
        if (rsDevice == null) {
            Logger.info(TAG, "Device is null , please check send device!!!");
            return;
        }
        if (rsDevice.getApiLoginInfo() == null) {
            return;
        }
        queryChannelMotionRangeData(false);
    }

    /**
     * First step of the load, asking the device for the allowed ranges of the ChannelConfig page.
     * When this step succeeds the loading flag stays on, because queryChannelMotionData clears it
     * when its own request ends. Each failure path reports the same way: a refresh gets
     * refreshEvent false, and a first load gets appearQueryException true.
     */
    public void queryChannelMotionRangeData(boolean fromRefresh) {
        loadingEvent.setValue(true);
        ApiRequest<ChannelMotionRequestBean> apiRequest = new ApiRequest<>();
        ChannelMotionRequestBean channelMotionRequestBean = new ChannelMotionRequestBean();
        channelMotionRequestBean.setPageType("ChannelConfig");
        apiRequest.setData(channelMotionRequestBean);
        ChannelMotionApi.getChannelMotionPageRange(context, apiRequest, rsDevice.getApiLoginInfo()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<ChannelMotionRangeBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<ChannelMotionRangeBean> channelMotionResponseBean) {
                        // A missing result or body counts as a failed query.
                        if (channelMotionResponseBean.getResult() == null || channelMotionResponseBean.getData() == null) {
                            loadingEvent.setValue(false);
                            if (fromRefresh) {
                                refreshEvent.setValue(false);
                            } else {
                                appearQueryException.setValue(true);
                            }
                            return;
                        }
                        // A no_heartbeat error code is treated as a failed query even though
                        // result and data are present.
                        if (channelMotionResponseBean.getErrorCode() != null && channelMotionResponseBean.getErrorCode().equals("no_heartbeat")) {
                            loadingEvent.setValue(false);
                            if (fromRefresh) {
                                refreshEvent.setValue(false);
                            } else {
                                appearQueryException.setValue(true);
                            }
                            return;
                        }
                        // Only a success result with channel details goes on to the parameter
                        // query; any other result falls through to the failure reporting below.
                        if ("success".equals(channelMotionResponseBean.getResult())) {
                            channelInfoMap = channelMotionResponseBean.getData().getChannelInfo().getChannelDetailInfo();
                            if (channelInfoMap != null) {
                                queryChannelMotionData(fromRefresh);
                                return;
                            } else {
                                Logger.info(TAG, "Channel Motion Range Query Failed!!!");
                            }
                        }
                        loadingEvent.setValue(false);
                        if (fromRefresh) {
                            refreshEvent.setValue(false);
                        } else {
                            appearQueryException.setValue(true);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        loadingEvent.setValue(false);
                        if (fromRefresh) {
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
     * Second step: fetches the current motion parameters and, on success, makes them the working
     * data. secondaryData is a deep copy taken now, so checkChannelMotionDataChanged compares
     * later edits against what was loaded.
     */
    private void queryChannelMotionData(boolean fromRefresh) {
        ApiRequest<ChannelMotionRequestBean> apiRequest = new ApiRequest<>();
        ChannelMotionRequestBean channelMotionRequestBean = new ChannelMotionRequestBean();
        channelMotionRequestBean.setPageType("ChannelConfig");
        apiRequest.setData(channelMotionRequestBean);
        ChannelMotionApi.getChannelMotionParamData(context, apiRequest, rsDevice.getApiLoginInfo()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<ChannelMotionResponseBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<ChannelMotionResponseBean> channelMotionResponseBean) {
                        if (channelMotionResponseBean.getResult() == null || channelMotionResponseBean.getData() == null) {
                            loadingEvent.setValue(false);
                            if (fromRefresh) {
                                refreshEvent.setValue(false);
                            } else {
                                appearQueryException.setValue(true);
                            }
                            return;
                        }
                        // A non-success result does nothing here; the loading flag is still
                        // cleared in onComplete.
                        if ("success".equals(channelMotionResponseBean.getResult())) {
                            primaryData = channelMotionResponseBean.getData();
                            secondaryData = DeepCopyUtils.copy(primaryData);
                            // Offline and unconfigured channels are left out of the keys. With no
                            // keys left, the page reports that no channel is supported and builds
                            // no list.
                            channelKeys = getSupportSetUpMotionChannelList();
                            if (channelKeys.size() == 0) {
                                noChannelSupportLiveData.setValue(true);
                                return;
                            }
                            // A reload can return fewer channels; e.g. position 3 with only two
                            // keys falls back to 0.
                            if (currentChannelPosition >= channelKeys.size()) {
                                currentChannelPosition = 0;
                            }
                            noChannelSupportLiveData.setValue(false);
                            initView();
                            // refreshEvent true is sent only after the list is rebuilt.
                            if (fromRefresh) {
                                refreshEvent.setValue(true);
                            }
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        loadingEvent.setValue(false);
                        if (fromRefresh) {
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
     * Routes a spinner change by the string resource used as the item's title. A channel change
     * switches the page, and a sensitivity change is only stored; detection type and multi-power
     * changes rebuild the list.
     */
    public void updateSpinnerItem(int identifierIndex, int spinnerIndex) {
        if (identifierIndex == R.string.IDS_CHANNEL) {
            selectChannel(spinnerIndex);
        } else if (identifierIndex == R.string.IDS_SENSITIVITY) {
            currentChannelData.setSensitivity(channelParams.getSensitivity().getItems().get(spinnerIndex));
        } else if (identifierIndex == R.string.IDS_SMD_CAMERA) {
            // The IPC target type item and the camera SMD item share this title, so whichever
            // field the channel has is set from the same spinner index. Picking the value already
            // set returns before any rebuild.
            if (currentChannelData.getCameraSmd() != null) {
                if (currentChannelData.getCameraSmd().equals(channelParams.getCameraSmd().getItems().get(spinnerIndex))) {
                    return;
                }
                currentChannelData.setCameraSmd(channelParams.getCameraSmd().getItems().get(spinnerIndex));
            }
            if (currentChannelData.getTargetType() != null) {
                if (currentChannelData.getTargetType().equals(channelParams.getTargetType().getItems().get(spinnerIndex))) {
                    return;
                }
                currentChannelData.setTargetType(channelParams.getTargetType().getItems().get(spinnerIndex));
            }
            initView();
        } else if (identifierIndex == R.string.IDS_SMD_RECORDER) {
            // Picking the target type already set returns without a rebuild.
            if (currentChannelData.getTargetType().equals(channelParams.getTargetType().getItems().get(spinnerIndex))) {
                return;
            }
            currentChannelData.setTargetType(channelParams.getTargetType().getItems().get(spinnerIndex));
            initView();
        } else if (identifierIndex == R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_SWITCH) {
            // The multi-power mode is sent to the device at once. initView then rebuilds from
            // local data while that request runs, and a successful save reloads everything through
            // initData.
            currentChannelData.setMulSwitch(channelParams.getMulSwitch().getItems().get(spinnerIndex));
            saveAndReload();
            initView();
        }
    }

    /**
     * Only the distance seek bar is handled; other ids are ignored.
     */
    public void updateSeekBarItem(int identifierIndex, int seekBarValue) {
        if (identifierIndex == R.string.IDS_DISTANCE) {
            currentChannelData.setDistance(seekBarValue);
        }
    }

    /**
     * Toggling enable rebuilds the list, because sensitivity, target type, camera SMD and light
     * linkage take their disabled state from it; light linkage is only stored. A value equal to
     * the current one returns early.
     */
    public void updateSwitchItemValue(int identifierIndex, boolean switchValue) {
        if (identifierIndex == R.string.IDS_ENABLE) {
            if (currentChannelData.getSwitchX() == switchValue) {
                return;
            }
            currentChannelData.setSwitchX(switchValue);
            initView();
        } else if (identifierIndex == R.string.IDS_SETTINGS_CH_MOTION_LIGHT_LINKAGE) {
            if (currentChannelData.getLightLinkage() == switchValue) {
                return;
            }
            currentChannelData.setLightLinkage(switchValue);
        }
    }

    private void selectChannel(int position) {
        // The position is checked against the size of the device's channel list. Reselecting the
        // current position rebuilds nothing.
        if (position >= 0 && position < rsDevice.getChannelList().size()) {
            Logger.info(TAG, "selectChannel position is ==>>>" + position);
            if (position == currentChannelPosition) {
                Logger.info(TAG, "当前页的数据和要查询的数据一致，无需重新查询！");
                return;
            }
            currentChannelPosition = position;
            initView();
        } else {
            Logger.info(TAG, "Spinner传递过来的位置索引错误，请检查索引值");
        }
    }

    /**
     * Sends every configurable channel in one request, with the selected channel's values taken
     * from currentChannelData. For keys [CH1, CH2, CH3] at position 1, CH2 gets currentChannelData
     * while CH1 and CH3 keep primaryData's entries. On success isAutoExit is passed to
     * clickBackDialogSave; a non-success response is published on resultLiveData.
     */
    public void saveChannelMotionData(final boolean isAutoExit) {
        if (primaryData == null) {
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
            return;
        }
        loadingEvent.setValue(true);
        ApiRequest<ChannelMotionResponseBean> apiRequest = new ApiRequest<>();
        Map<String, ChannelMotionResponseBean.ChannelBean> channelBeanMap = new HashMap<>(channelKeys.size());
        String currentChannel = channelKeys.get(currentChannelPosition);
        for (int i = 0; i < channelKeys.size(); i++) {
            if (channelKeys.get(i).equals(currentChannel)) {
                channelBeanMap.put(currentChannel, currentChannelData);
            } else {
                channelBeanMap.put(channelKeys.get(i), primaryData.getChannelInfo().get(channelKeys.get(i)));
            }
        }
        // primaryData's map is replaced by the new one, so entries for channels outside
        // channelKeys are no longer in it.
        primaryData.setChannelInfo(channelBeanMap);
        primaryData.setPageType("ChannelConfig");
        apiRequest.setData(primaryData);
        ChannelMotionApi.setChannelMotionParamData(context, apiRequest, rsDevice.getApiLoginInfo()).subscribe(apiResponse -> {
            loadingEvent.setValue(false);
            if ("success".equals(apiResponse.getResult())) {
                // The snapshot is taken once the device accepts the save, so a failed save
                // still reports the edits as changed.
                secondaryData = DeepCopyUtils.copy(primaryData);
                ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                clickBackDialogSave.setValue(isAutoExit);
            } else {
                resultLiveData.setValue(apiResponse);
            }
        }, throwable -> {
            loadingEvent.setValue(false);
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
        });
    }

    /**
     * Builds the same all-channel request as saveChannelMotionData, but on success it reloads both
     * ranges and values through initData instead of taking a snapshot. A rejected save shows the
     * text for the device's error code, and an exception shows the generic save failure. After
     * success the loading flag stays on until the reload clears it.
     */
    public void saveAndReload() {
        if (primaryData == null) {
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
            return;
        }
        ApiRequest<ChannelMotionResponseBean> apiRequest = new ApiRequest<>();
        Map<String, ChannelMotionResponseBean.ChannelBean> channelBeanMap = new HashMap<>(channelKeys.size());
        String currentChannel = channelKeys.get(currentChannelPosition);
        for (int i = 0; i < channelKeys.size(); i++) {
            if (channelKeys.get(i).equals(currentChannel)) {
                channelBeanMap.put(currentChannel, currentChannelData);
            } else {
                channelBeanMap.put(channelKeys.get(i), primaryData.getChannelInfo().get(channelKeys.get(i)));
            }
        }
        primaryData.setChannelInfo(channelBeanMap);
        primaryData.setPageType("ChannelConfig");
        apiRequest.setData(primaryData);
        loadingEvent.setValue(true);
        ChannelMotionApi.setChannelMotionParamData(context, apiRequest, rsDevice.getApiLoginInfo()).subscribe(apiResponse -> {
            if ("success".equals(apiResponse.getResult())) {
                initData();
            } else {
                loadingEvent.setValue(false);
                ToastUtils.showShort(ErrorCodeUtils.getErrorCodeString(apiResponse.getErrorCode()));
            }
        }, throwable -> {
            loadingEvent.setValue(false);
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
        });
    }


    /**
     * Compares the working data with the load-time snapshot through the bean's equals. With no
     * data loaded it reports no supported channel and returns false.
     */
    public boolean checkChannelMotionDataChanged() {
        if (primaryData == null) {
            noChannelSupportLiveData.setValue(true);
            return false;
        } else {
            return !primaryData.equals(secondaryData);
        }
    }

    /**
     * Asks ChannelCopyFilter which channels the selected channel may copy to, passing that
     * channel's copyCh value and the configurable keys. Returns an empty list when the keys or the
     * selected channel's data are missing.
     */
    public List<String> getSupportCopyChannels() {
        if (channelKeys == null) {
            return Collections.emptyList();
        }
        ChannelMotionResponseBean.ChannelBean channelBean = primaryData.getChannelInfo().get(getCurrentChannel());
        if (channelBean == null) {
            return Collections.emptyList();
        }
        return ChannelCopyFilter.getSupportCopyChannelList(rsDevice, channelBean.getCopyCh(), channelKeys);
    }

    /**
     * Overwrites each target channel in primaryData with its own deep copy of the source channel,
     * so a later edit to one target changes neither the others nor the source. Nothing happens for
     * an empty source name, an empty target list or an unknown source. The list is rebuilt
     * afterwards.
     */
    public void copyChannelMotionParams(String selectedChannel, List<String> targetChannel) {
        if (StringUtils.isEmpty(selectedChannel) || targetChannel.size() <= 0) {
            return;
        }
        Logger.infoFormat(TAG, "copyChannelMotionParams: selected channel: 选择的通道:%s", selectedChannel);
        ChannelMotionResponseBean.ChannelBean selectedChannelBean = primaryData.getChannelInfo().get(selectedChannel);
        if (selectedChannelBean == null) {
            Logger.info(TAG, "copyChannelMotionParams is null");
            return;
        }
        Map<String, ChannelMotionResponseBean.ChannelBean> channelInfo = primaryData.getChannelInfo();
        for (int index = 0; index < targetChannel.size(); index++) {
            Logger.infoFormat(TAG, "copyChannelMotionParams: 将要复制的通道为:%s", targetChannel.get(index));
            channelInfo.put(targetChannel.get(index), DeepCopyUtils.copy(selectedChannelBean));
        }
        initView();
    }

    /**
     * Collects the keys of channels that can be configured, skipping any whose status is Offline
     * or whose reason is Not configured. The order follows primaryData's map iteration.
     */
    public List<String> getSupportSetUpMotionChannelList() {
        List<String> channelNameList = new ArrayList<>();
        for (Map.Entry<String, ChannelMotionResponseBean.ChannelBean> channelBeanEntry : primaryData.getChannelInfo().entrySet()) {
            String channelName = channelBeanEntry.getKey();
            ChannelMotionResponseBean.ChannelBean channelDetailInfo = channelBeanEntry.getValue();
            if ("Offline".equals(channelDetailInfo.getStatus()) || "Not configured".equals(channelDetailInfo.getReason())) {
                continue;
            }
            channelNameList.add(channelName);
        }
        return channelNameList;
    }

    /**
     * Emits non-success save responses from saveChannelMotionData.
     */
    public MutableLiveData<ApiResponse<EmptyResponse>> getResult() {
        return resultLiveData;
    }
}
