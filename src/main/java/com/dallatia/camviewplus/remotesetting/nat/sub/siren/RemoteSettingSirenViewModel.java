package com.dallatia.camviewplus.remotesetting.nat.sub.siren;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;
import ApiModels.EmptyResponse;

import Logging.Logger;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.OperationResult;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelCopyFilter;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelFilterUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.NatSameChannelUtils;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.siren.SirenRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.siren.SirenRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.siren.SirenResponseBean;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeData;
import com.dallatia.network.dallatia.util.PageDataApi;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * ViewModel for the siren settings page. It loads the allowed ranges and the current values,
 * builds the setting items for one selected channel, applies edits to primaryData, and keeps
 * secondaryData as the last loaded or saved state.
 */
public class RemoteSettingSirenViewModel extends BaseRemoteSettingViewModel<SirenResponseBean> {

    private static final String TAG = "RemoteSettingSirenViewModel";

    /**
     * 是否使用Siren接口，否则使用VoiceAlarm接口
     */
    private boolean cloudPage;

    /**
     * 支持设置Siren的通道名称列表
     */
    private List<String> channelNames = new ArrayList<>();

    /**
     * 当前选中的通道索引
     */
    private int currentPosition = 0;

    /**
     * 当前通道在设备通道列表中的索引
     */
    private int channelIndex;

    private final MutableLiveData<List<MultiItemEntity>> sirenParamData = new SingleLiveEvent<>();
    private final MutableLiveData<Boolean> noChannelSupportSiren = new SingleLiveEvent<>();

    private SirenRangeBean rangeData;
    private SirenResponseBean.ChannelInfo currentChannelData;
    private SirenRangeBean.ChannelInfo.Info currentChannelRange;

    public MutableLiveData<List<MultiItemEntity>> getSirenParamData() {
        return sirenParamData;
    }

    public MutableLiveData<Boolean> getNoChannelSupportSiren() {
        return noChannelSupportSiren;
    }

    public RemoteSettingSirenViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 根据当前通道名称查找其在设备通道列表中的索引
     */
    private void getCurrentChannelIndex() {
        String currentChannel = getChannelName();
        for (int index = 0; index < rsDevice.getChannelList().size(); index++) {
            if (currentChannel.equals(rsDevice.getChannelList().get(index).getChannelAbility().getApiChannel())) {
                Logger.d(TAG, "Channel index is " + index);
                channelIndex = index;
            }
        }
    }

    private void initView() {
        getCurrentChannelIndex();
        if (primaryData.getInfoMap() == null) {
            appearQueryException.setValue(true);
        }
        currentChannelData = primaryData.getInfoMap().get(channelNames.get(currentPosition));
        if (currentChannelData == null) {
            appearQueryException.setValue(true);
        }
        List<MultiItemEntity> items = new ArrayList<>();
        SpinnerItem mChannel = new SpinnerItem(SirenItemType.CH.ordinal(), getString(R.string.IDS_CHANNEL));
        mChannel.setItems(channelNames);
        mChannel.getCheckedPosition().setValue(currentPosition);
        items.add(mChannel);

        // Siren开关
        if (currentChannelRange.getItems().getSirenSwitch() != null && currentChannelData.getSirenSwitch() != null) {
            BaseSettingItem<Boolean> sirenEnable = new SwitchItem(SirenItemType.SIREN_SWITCH.ordinal(), getString(R.string.IDS_SIREN));
            sirenEnable.getLabelValue().setValue(currentChannelData.getSirenSwitch());
            if (currentChannelRange.getItems().getSirenSwitch().getDisable() != null) {
                sirenEnable.getDisable().setValue(true);
            }
            items.add(sirenEnable);
        }

        // Siren音量
        if (currentChannelRange.getItems().getSirenValue() != null && currentChannelData.getSirenValue() != null) {
            SeekBarItem sirenValue = new SeekBarItem(SirenItemType.SIREN_VALUE.ordinal(), getString(R.string.IDS_SIREN_VOLUME));
            sirenValue.setSeekParams(currentChannelRange.getItems().getSirenValue().getMin(),
                    currentChannelRange.getItems().getSirenValue().getMax(),
                    currentChannelData.getSirenValue());
            // Volume and duration are greyed out while the siren is off. The interval below is not
            // tied to the switch.
            sirenValue.getDisable().setValue(Boolean.FALSE.equals(currentChannelData.getSirenSwitch()));
            items.add(sirenValue);
        }

        // Siren持续时间
        if (currentChannelRange.getItems().getSirenTime() != null && currentChannelData.getSirenTime() != null) {
            SeekBarItem sirenTime = new SeekBarItem(SirenItemType.SIREN_TIME.ordinal(), getString(R.string.IDS_SIREN_DURATION));
            sirenTime.setSeekParams(currentChannelRange.getItems().getSirenTime().getMin(),
                    currentChannelRange.getItems().getSirenTime().getMax(),
                    currentChannelData.getSirenTime());
            sirenTime.getDisable().setValue(Boolean.FALSE.equals(currentChannelData.getSirenSwitch()));
            items.add(sirenTime);
        }

        // 间隔时间
        if (currentChannelRange.getItems().getIntervalTime() != null && currentChannelData.getIntervalTime() != null) {
            SeekBarItem intervalTime = new SeekBarItem(SirenItemType.INTERVAL_TIME.ordinal(), getString(R.string.IDS_SETTINGS_CH_DETERRENCE_TIME_INTERVAL));
            intervalTime.setSeekParams(currentChannelRange.getItems().getIntervalTime().getMin(),
                    currentChannelRange.getItems().getIntervalTime().getMax(),
                    currentChannelData.getIntervalTime());
            items.add(intervalTime);
        }
        // The schedule-hub entry takes precedence and appears without checking the channel data.
        // The per-channel schedule list is offered only when there is no hub entry.
        if (currentChannelRange.getItems().getSupportSirenScheduleHub() != null) {
            SkipItem schedule = new SkipItem(SirenItemType.SUPPORT_SIREN_SCHEDULE_HUB.ordinal(), getString(R.string.IDS_SCHEDULE_SIREN));
            items.add(schedule);
        } else {
            if (currentChannelRange.getItems().getScheduleList() != null && currentChannelData.getScheduleList() != null) {
                SkipItem schedule = new SkipItem(SirenItemType.SCHEDULE_LIST.ordinal(), getString(R.string.IDS_SCHEDULE_SIREN));
                items.add(schedule);
            }
        }
        // 检查当前通道是否有可复制的通道
        List<String> supportCopyChannels = getSupportCopyChannels();
        // Copy is offered only when the channel reports CopyCh and at least one target channel
        // passes the filter.
        if (currentChannelData.getCopyCh() != null && supportCopyChannels.size() > 0) {
            SkipItem copyItem = new SkipItem(SirenItemType.COPY.ordinal(), getString(R.string.IDS_COPY));
            items.add(copyItem);
        }
        // postValue hands the list to the main thread later. If several lists are posted in quick
        // succession, observers may see only the last one.
        sirenParamData.postValue(items);
    }

    @Override
    public void initData() {
        // Without a device or login info nothing is queried and no event fires, so the page stays
        // as it is.
        if (rsDevice == null) {
            Logger.d(TAG, "Device is null , please check send device!!!");
            return;
        }
        if (rsDevice.getApiLoginInfo() == null) {
            return;
        }
        queryPageData(false);
    }

    /**
     * Without loaded data, the method flags that no channel supports the siren and reports no
     * change.
     */
    public boolean checkSirenDataChanged() {
        if (primaryData == null) {
            noChannelSupportSiren.setValue(true);
            return false;
        } else {
            return !primaryData.equals(secondaryData);
        }
    }

    /**
     * 获取当前支持的Siren通道列表
     */
    public List<String> getSupportSirenChannelList() {
        if (rangeData != null && rangeData.getChannelInfo() != null && rangeData.getChannelInfo().getInfoMap() != null) {
            Set<String> channels = rangeData.getChannelInfo().getInfoMap().keySet();
            return new ArrayList<>(channels);
        } else {
            return Collections.emptyList();
        }
    }

    public void queryPageData(boolean isRefresh) {
        loadingEvent.setValue(true);
        String module;
        ApiRequest<SirenRequestBean> request = new ApiRequest<>();
        // The VoiceAlarm request carries pageType "AlarmConfig", while the Siren request is sent
        // with no data. The same request object is used for both Range and Get.
        if (!cloudPage) {
            SirenRequestBean data = new SirenRequestBean();
            data.setPageType("AlarmConfig");
            request.setData(data);
            module = "/API/AlarmConfig/VoiceAlarm/";
        } else {
            module = "/API/AlarmConfig/Siren/";
        }
        Observable<ApiResponse<SirenRangeBean>> pageRangeData = PageDataApi.getPageData(context,
                rsDevice.getApiLoginInfo(),
                module + "Range",
                request,
                SirenRequestBean.class,
                SirenRangeBean.class);
        Observable<ApiResponse<SirenResponseBean>> pageGetData = PageDataApi.getPageData(context,
                rsDevice.getApiLoginInfo(),
                module + "Get",
                request,
                SirenRequestBean.class,
                SirenResponseBean.class);
        // Range and Get are fetched together, and rangeData, primaryData and secondaryData are
        // assigned only when both answer "success" with non-null data. If either one fails, all
        // three keep their previous values and the subscriber receives false.
        Observable.zip(pageRangeData, pageGetData, ((sirenRangeResponse, sirenResponse) -> {
            if ("success".equals(sirenRangeResponse.getResult()) && sirenRangeResponse.getData() != null) {
                if ("success".equals(sirenResponse.getResult()) && sirenResponse.getData() != null) {
                    rangeData = sirenRangeResponse.getData();
                    primaryData = sirenResponse.getData();
                    // secondaryData is the baseline that checkSirenDataChanged compares against.
                    // It has to be a deep copy because every edit changes primaryData's
                    // ChannelInfo objects in place, and a shared reference would never show a
                    // difference.
                    secondaryData = DeepCopyUtils.copy(primaryData);
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        })).subscribe(aBoolean -> {
            loadingEvent.setValue(false);
            if (aBoolean) {
                // A range without channel info is treated as "no channel supports the siren", not
                // as a query error.
                if (rangeData.getChannelInfo() == null || MapUtils.isEmpty(rangeData.getChannelInfo().getInfoMap())) {
                    noChannelSupportSiren.setValue(true);
                    return;
                }
                List<String> channelWithAlarmInCh = getSupportSetUpSirenChannelList();
                // currentPosition indexes this filtered list, not the device channel list.
                // channelIndex is the separate index into the device channel list.
                channelNames = ChannelFilterUtils.getFiler82XChannels(rsDevice, channelWithAlarmInCh);
                if (channelNames.size() == 0) {
                    noChannelSupportSiren.setValue(true);
                } else {
                    noChannelSupportSiren.setValue(false);
                    if (currentPosition >= channelNames.size()) {
                        currentPosition = 0;
                    }
                    // If the range has no entry for the selected channel, currentChannelRange
                    // keeps its previous value; with none before it (the first load), the query
                    // has failed.
                    SirenRangeBean.ChannelInfo.Info rangeInfo = rangeData.getChannelInfo().getInfoMap().get(channelNames.get(currentPosition));
                    if (rangeInfo != null) {
                        currentChannelRange = rangeInfo;
                    } else {
                        Logger.d(TAG, "Siren Range Query Failed!!!");
                        if (currentChannelRange == null) {
                            appearQueryException.setValue(true);
                            return;
                        }
                    }
                    initView();
                    if (isRefresh) {
                        refreshEvent.setValue(true);
                    }
                }
            } else {
                // A failed refresh is reported through refreshEvent. A failed first load is
                // reported through appearQueryException.
                if (isRefresh) {
                    refreshEvent.setValue(false);
                } else {
                    appearQueryException.setValue(true);
                }
            }
        }, throwable -> {
            loadingEvent.setValue(false);
            if (isRefresh) {
                refreshEvent.setValue(false);
            } else {
                appearQueryException.setValue(true);
            }
        });
    }

    /**
     * 获取设备中能够设置Siren的通道列表（在线且无不支持原因）
     */
    public List<String> getSupportSetUpSirenChannelList() {
        List<String> channels = new ArrayList<>();
        Map<String, SirenResponseBean.ChannelInfo> infoMap = primaryData.getInfoMap();
        if (MapUtils.isNotEmpty(infoMap)) {
            for (Map.Entry<String, SirenResponseBean.ChannelInfo> stringChannelInfoEntry : infoMap.entrySet()) {
                String channelName = stringChannelInfoEntry.getKey();
                SirenResponseBean.ChannelInfo channelInfo = stringChannelInfoEntry.getValue();
                // A channel can be edited only if its status is not "Offline" and it has no reason
                // at all. Any non-null reason excludes it.
                if (!("Offline".equals(channelInfo.getStatus()) || channelInfo.getReason() != null)) {
                    channels.add(channelName);
                }
            }
        }
        return channels;
    }

    /**
     * 保存Siren数据
     */
    public void saveSirenData(boolean autoExit) {
        if (primaryData == null) {
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
        } else {
            loadingEvent.setValue(true);
            ApiRequest<SirenResponseBean> request = new ApiRequest<>();
            // The payload map is rebuilt from channelNames in list order. Channels missing from
            // channelNames, such as offline ones or ones with a reason, are left out of the Set
            // request. Because of setInfoMap they are also dropped from primaryData itself.
            LinkedHashMap<String, SirenResponseBean.ChannelInfo> map = new LinkedHashMap<>(channelNames.size());
            String currentChannel = getChannelName();
            Logger.e(TAG, "mCurrentPosition = " + currentPosition + ",currentChannel is = " + currentChannel);
            for (int passageway = 0; passageway < channelNames.size(); passageway++) {
                if (channelNames.get(passageway).equals(currentChannel)) {
                    // currentChannelData is the object taken from primaryData's map in initView,
                    // so edits made through it are already part of primaryData.
                    map.put(currentChannel, currentChannelData);
                    Logger.e(TAG, "Change channel is  " + currentChannel);
                } else {
                    map.put(channelNames.get(passageway), primaryData.getInfoMap().get(channelNames.get(passageway)));
                    Logger.e(TAG, "Never Change channel is  " + channelNames.get(passageway));
                }
            }
            primaryData.setInfoMap(map);
            request.setData(primaryData);
            String module;
            if (cloudPage) {
                module = "/API/AlarmConfig/Siren/";
            } else {
                module = "/API/AlarmConfig/VoiceAlarm/";
            }
            PageDataApi.setPageData(context,
                    rsDevice.getApiLoginInfo(),
                    module + "Set",
                    request,
                    SirenResponseBean.class)
                    .subscribe(response -> {
                        loadingEvent.setValue(false);
                        if ("success".equals(response.getResult())) {
                            ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                            // The baseline is reset only after a successful save, so
                            // checkSirenDataChanged returns false afterwards. A failed save keeps
                            // the unsaved edits and reports them as still changed.
                            secondaryData = DeepCopyUtils.copy(primaryData);
                            clickBackDialogSave.setValue(autoExit);
                        } else {
                            OperationResult<ApiResponse<EmptyResponse>> result = OperationResult.newSaveFail();
                            result.setData(response);
                            saveEvent.setValue(result);
                        }
                    }, throwable -> {
                        loadingEvent.setValue(false);
                        ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                    });
        }
    }

    /**
     * 获取当前的Siren通道
     */
    public String getCurrentChannel() {
        return channelNames.get(currentPosition);
    }

    /**
     * 获取有效的通道名称
     */
    public String getChannelName() {
        // This is the empty-list-safe variant. getCurrentChannel below throws
        // IndexOutOfBoundsException when channelNames is empty.
        if (channelNames.isEmpty()) {
            return "";
        } else {
            return channelNames.get(currentPosition);
        }
    }

    public SirenResponseBean.ChannelInfo getCurrentChannelData() {
        return currentChannelData;
    }

    public SirenRangeBean.ChannelInfo.Info getCurrentChannelRange() {
        return currentChannelRange;
    }

    public int getChannelIndex() {
        return channelIndex;
    }

    /**
     * 根据{@link com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem BaseSettingItem}的id,更新对应的下拉框选项
     */
    public void updateSpinnerItem(int id, int position) {
        SirenItemType type = SirenItemType.fromOrdinal(id);
        switch (type) {
            case CH:
                // 切换通道
                selectChannel(position);
                break;
            case SIREN_TYPE:
                // Siren 警报类型
                String SirenString = rangeData.getChannelInfo().getInfoMap().get(channelNames.get(currentPosition)).getItems().getSirenType().getItems().get(position);
                currentChannelData.setSirenType(SirenString);
                NatSameChannelUtils.compatMulEyeDevice(SirenItemType.SIREN_TYPE.name(),
                        channelNames.get(currentPosition),
                        rangeData.getChannelSameItems(),
                        s -> {
                            SirenResponseBean.ChannelInfo channelInfo = primaryData.getInfoMap().get(s);
                            if (channelInfo != null && channelInfo.getSirenType() != null) {
                                channelInfo.setSirenType(SirenString);
                            }
                        });
                break;
            default:
                break;
        }
    }

    /**
     * 选择通道
     */
    private void selectChannel(int position) {
        if (position < 0 || position >= rsDevice.getChannelList().size()) {
            Logger.d(TAG, "Spinner传递过来的位置索引错误，请检查索引值");
            return;
        }
        Logger.d(TAG, "selectChannel position is ==>>>" + position);
        // Selecting the channel that is already shown does nothing.
        if (position == currentPosition) {
            Logger.d(TAG, "当前页的数据和要查询的数据一致，无需重新查询！");
            return;
        }
        // A channel without a range entry is not switched to: the rows are built again for the
        // channel shown.
        SirenRangeBean.ChannelInfo.Info rangeInfo = rangeData.getChannelInfo().getInfoMap().get(channelNames.get(position));
        if (rangeInfo != null) {
            currentPosition = position;
            currentChannelRange = rangeInfo;
        }
        initView();
    }

    /**
     * 根据{@link com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem BaseSettingItem}的id,更新对应的开关选项
     */
    public void updateSwitchItemValue(int id, boolean value) {
        SirenItemType type = SirenItemType.fromOrdinal(id);
        switch (type) {
            case SIREN_SWITCH:
                // Siren开关
                if (currentChannelData.getSirenSwitch() == value) {
                    return;
                }
                currentChannelData.setSirenSwitch(value);
                // The callback writes into another channel only when that channel exists in
                // primaryData and already has a switch value. Fields a channel never reported
                // therefore stay absent from the Set payload. The same rule applies to every
                // compatMulEyeDevice call in this class.
                NatSameChannelUtils.compatMulEyeDevice(SirenItemType.SIREN_SWITCH.name(),
                        channelNames.get(currentPosition),
                        rangeData.getChannelSameItems(),
                        s -> {
                            SirenResponseBean.ChannelInfo channelInfo = primaryData.getInfoMap().get(s);
                            if (channelInfo != null && channelInfo.getSirenSwitch() != null) {
                                channelInfo.setSirenSwitch(value);
                            }
                        });
                // The list is rebuilt after a switch change so that the disabled state of volume
                // and duration follows the new switch value. Slider changes do not rebuild the
                // list.
                initView();
                break;
            default:
                break;
        }
    }

    /**
     * 根据{@link com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem BaseSettingItem}的id,更新对应的滑块选项
     */
    public void updateSeekBarItemValue(int id, int value) {
        SirenItemType type = SirenItemType.fromOrdinal(id);
        switch (type) {
            case SIREN_VALUE:
                // 警铃音量
                currentChannelData.setSirenValue(value);
                NatSameChannelUtils.compatMulEyeDevice(SirenItemType.SIREN_VALUE.name(),
                        channelNames.get(currentPosition),
                        rangeData.getChannelSameItems(),
                        s -> {
                            SirenResponseBean.ChannelInfo channelInfo = primaryData.getInfoMap().get(s);
                            if (channelInfo != null && channelInfo.getSirenValue() != null) {
                                channelInfo.setSirenValue(value);
                            }
                        });
                break;
            case SIREN_TIME:
                // 警铃时长
                currentChannelData.setSirenTime(value);
                NatSameChannelUtils.compatMulEyeDevice(SirenItemType.SIREN_TIME.name(),
                        channelNames.get(currentPosition),
                        rangeData.getChannelSameItems(),
                        s -> {
                            SirenResponseBean.ChannelInfo channelInfo = primaryData.getInfoMap().get(s);
                            if (channelInfo != null && channelInfo.getSirenTime() != null) {
                                channelInfo.setSirenTime(value);
                            }
                        });
                break;
            case INTERVAL_TIME:
                // 间隔时间
                currentChannelData.setIntervalTime(value);
                break;
            default:
                break;
        }
    }

    /**
     * 获取当前通道配置可复制到的通道列表
     */
    public List<String> getSupportCopyChannels() {
        if (channelNames == null) {
            return Collections.emptyList();
        }
        if (currentChannelData == null) {
            return Collections.emptyList();
        }
        return ChannelCopyFilter.getSupportCopyChannelList(rsDevice, currentChannelData.getCopyCh(), channelNames);
    }

    /**
     * 把源通道的配置整体复制到目标通道列表
     *
     * @param copyChannel            源Channel，表明从哪里复制
     * @param copyChannelsToSelected 要复制到的目标列表
     */
    public void copyChannelAiParams(String copyChannel, List<String> copyChannelsToSelected) {

        // Each guard returns without copying anything.
        if (ObjectUtils.isEmpty(copyChannel)) {
            return;
        }

        if (copyChannelsToSelected == null || copyChannelsToSelected.size() < 1) {
            return;
        }

        if (!ObjectUtils.isNotEmpty(primaryData.getInfoMap().get(copyChannel))) {
            return;
        }

        if (!ObjectUtils.isNotEmpty(primaryData.getInfoMap())) {
            return;
        }

        // Each target's existing ChannelInfo is overwritten in place by copy(). Names in the
        // target list that are not keys of the map are ignored.
        for (String currentChannel : primaryData.getInfoMap().keySet()) {
            if (copyChannelsToSelected.contains(currentChannel)) {
                SirenResponseBean.ChannelInfo destBean = primaryData.getInfoMap().get(currentChannel);
                SirenResponseBean.ChannelInfo srcBean = primaryData.getInfoMap().get(copyChannel);
                destBean.copy(srcBean);
                primaryData.getInfoMap().put(currentChannel, destBean);
            }
        }
    }

    public boolean isCloudPage() {
        return cloudPage;
    }

    public void setCloudPage(boolean cloud) {
        this.cloudPage = cloud;
    }

    public void updateSchedTimeData(List<SchedTimeData> dayList) {
        currentChannelData.setScheduleList(dayList);
        NatSameChannelUtils.compatMulEyeDevice(SirenItemType.SCHEDULE_LIST.name(), channelNames.get(currentPosition), rangeData.getChannelSameItems(), s -> {
            SirenResponseBean.ChannelInfo channelInfo = primaryData.getInfoMap().get(s);
            if (channelInfo != null && channelInfo.getScheduleList() != null) {
                channelInfo.setScheduleList(dayList);
            }
        });
    }

    /**
     * 设置项的类型，序号作为设置项的id
     */
    public enum SirenItemType {
        CH,
        SIREN_SWITCH,
        SIREN_TIME,
        SIREN_VALUE,
        SIREN_TYPE,
        INTERVAL_TIME,
        SUPPORT_SIREN_SCHEDULE_HUB,
        SCHEDULE_LIST,
        COPY;

        /**
         * Setting item ids are enum ordinals, so reordering or inserting constants changes the ids
         * the adapter sends back. An out-of-range id throws IllegalArgumentException.
         */
        public static SirenItemType fromOrdinal(int ordinal) {
            if (ordinal >= 0 && ordinal < values().length) {
                return values()[ordinal];
            } else {
                throw new IllegalArgumentException("Invalid ordinal: " + ordinal);
            }
        }
    }
}
