package com.dallatia.camviewplus.remotesetting.nat.sub.deterrence;

import AppLog.Logger;

import android.app.Application;
import android.text.InputType;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.OperationResult;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelCopyFilter;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelFilterUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.NatSameChannelUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditTextItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.deterrence.DeterrenceScheduleData;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence.DeterrenceRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence.DeterrenceRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence.DeterrenceResponseBean;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeData;
import com.dallatia.network.dallatia.function.DeterrenceApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * @Describe 远程设置中主动威慑页面的 ViewModel
 */
public class RemoteSettingDeterrenceViewModel extends BaseRemoteSettingViewModel<DeterrenceResponseBean> {
    private static final String logTag = "DeterrenceViewModel";
    private final static int maxInputLength = 9;
    private DeterrenceRangeBean rangeBean;
    private DeterrenceResponseBean.ChannelBean currentChannelData;
    private DeterrenceRangeBean.ChannelInfoBean.ChannelBean.ParamsBean currentChannelRange;
    private RSChannel rsChannel;
    private int channelIndex;  //当前通道和总通道列表的索引
    private List<String> channelList = new ArrayList<>();  //当前设备支持的本地通道名称
    //视图索引默认从0开始代表第一个通道
    private int channelPosition = 0;
    private final MutableLiveData<List<MultiItemEntity>> deterrenceParamData = new SingleLiveEvent<>();
    private final MutableLiveData<Boolean> noChannelSupport = new SingleLiveEvent<>();

    public RemoteSettingDeterrenceViewModel(@NonNull Application application) {
        super(application);
    }

    private SpinnerItem getCloudLightModeItem() {
        SpinnerItem floodlightModeItem = new SpinnerItem(ItemKey.FLOOD_LIGHT_MODE.ordinal(), getString(R.string.IDS_FLOODLIGHT_MODE));
        List<String> floodlightModeList = currentChannelRange.getFloodLightMode().getItems();
        List<String> currentFloodLightModeItems = new ArrayList<>();
        for (int i = 0; i < floodlightModeList.size(); i++) {
            if (floodlightModeList.get(i).equals("Warninglight")) {
                currentFloodLightModeItems.add(getString(R.string.IDS_STEADY_MODE));
            } else if (floodlightModeList.get(i).equals("Strobe")) {
                currentFloodLightModeItems.add(getString(R.string.IDS_FLASHING_MODE));
            } else {
                currentFloodLightModeItems.add(RemoteSettingUtils.getResource(floodlightModeList.get(i)));
            }
            floodlightModeItem.setItems(currentFloodLightModeItems);
            // indexOf returns -1 when the device's current mode is not in the range list, which
            // leaves no entry checked.
            floodlightModeItem.getCheckedPosition().setValue(floodlightModeList.indexOf(currentChannelData.getFloodLightMode()));
        }
        return floodlightModeItem;
    }

    /**
     * The mode at index 1 of the range list counts as strobe, so the range must list at least two
     * modes. A null current mode counts as not strobe.
     */
    private boolean checkFloodLightModeIsStrobe() {
        //范围列表中的第二项视为爆闪模式
        if (currentChannelData.getFloodLightMode() == null) {
            return false;
        }
        String strobeMode = currentChannelRange.getFloodLightMode().getItems().get(1);
        return currentChannelData.getFloodLightMode().equals(strobeMode);
    }

    /**
     * 刷新当前通道在设备通道列表中的索引
     */
    private void getCurrentChannelIndex() {
        String currentChannelName = getChannelName();
        for (int i = 0; i < rsDevice.getChannelList().size(); i++) {
            String value = rsDevice.getChannelList().get(i).getChannelAbility().getApiChannel();
            if (currentChannelName.equals(value)) {
                Logger.c(logTag, "Channel index is " + i);
                channelIndex = i;
            }
        }
    }

    private SpinnerItem getLightModeItem() {
        SpinnerItem floodlightModeItem = new SpinnerItem(ItemKey.FLOOD_LIGHT_MODE.ordinal(), getString(R.string.IDS_FLOODLIGHT_MODE));
        List<String> floodlightModeList = currentChannelRange.getFloodLightMode().getItems();
        List<String> currentFloodLightModeItems = new ArrayList<>();
        for (int i = 0; i < floodlightModeList.size(); i++) {
            if (floodlightModeList.get(i).equals("Warninglight")) {
                currentFloodLightModeItems.add(getString(R.string.IDS_LIGHT_WARNING));
            } else if (floodlightModeList.get(i).equals("Strobe")) {
                currentFloodLightModeItems.add(getString(R.string.IDS_LIGHT_STROBE));
            } else {
                currentFloodLightModeItems.add(RemoteSettingUtils.getResource(floodlightModeList.get(i)));
            }
            floodlightModeItem.setItems(currentFloodLightModeItems);
            floodlightModeItem.getCheckedPosition().setValue(floodlightModeList.indexOf(currentChannelData.getFloodLightMode()));
        }
        return floodlightModeItem;
    }

    /**
     * initView rebuilds the whole item list from currentChannelData and currentChannelRange. The
     * update methods call it again whenever a change must show, hide, enable or disable other
     * items.
     */
    private void initView() {
        getCurrentChannelIndex();
        rsChannel = rsDevice.getChannelList().get(channelIndex);
        if (primaryData.getChannelInfo() == null) {
            appearQueryException.setValue(true);
        }
        currentChannelData = primaryData.getChannelInfo().get(channelList.get(channelPosition));
        if (currentChannelData == null) {
            appearQueryException.setValue(true);
        }
        List<MultiItemEntity> deterrenceParamList = new ArrayList<>();

        //通道
        SpinnerItem chData = new SpinnerItem(ItemKey.CH.ordinal(), getString(R.string.IDS_CHANNEL));
        chData.setItems(RemoteSettingUtils.channelKeyListLocale(channelList));
        chData.getCheckedPosition().setValue(channelPosition);
        deterrenceParamList.add(chData);

        //智能点灯开关
        if (currentChannelRange.getSmartIlluminationSwitch() != null) {
            SwitchItem smartFloodLightData = new SwitchItem(ItemKey.SMART_ILLUMINATION_SWITCH.ordinal(), getString(R.string.IDS_CHANNNEL_SMART_ILLUMINATION));
            smartFloodLightData.getLabelValue().setValue(currentChannelData.isSmartIlluminationSwitch());
            deterrenceParamList.add(smartFloodLightData);
        }

        //点灯开关
        if (currentChannelRange.getFloodLightSwitch() != null && currentChannelData.getFloodLightSwitch() != null) {
            SwitchItem floodLightSwitchItem = new SwitchItem(ItemKey.FLOOD_LIGHT_SWITCH.ordinal(), getString(R.string.IDS_FLOOD_LIGHT));
            floodLightSwitchItem.getLabelValue().setValue(currentChannelData.getFloodLightSwitch());
            if (currentChannelData.getFloodLightDisable() != null) {
                // Flood-light controls are disabled when the channel lacks flood-light support or
                // the device reports FloodLightDisable as true. A null FloodLightDisable is
                // treated as not disabled.
                floodLightSwitchItem.getDisable().setValue((!rsChannel.isSupportFloodLight() || currentChannelData.getFloodLightDisable()));
            } else {
                floodLightSwitchItem.getDisable().setValue(!rsChannel.isSupportFloodLight());
            }
            // Any non-null Disable entry in the range forces the switch off, whatever that entry
            // holds.
            if (currentChannelRange.getFloodLightSwitch().getDisable() != null) {
                floodLightSwitchItem.getDisable().setValue(true);
            }
            deterrenceParamList.add(floodLightSwitchItem);
        }

        //点灯强度
        if (currentChannelRange.getFloodLightValue() != null && currentChannelData.getFloodLightValue() != null && currentChannelData.getFloodLightSwitch() != null) {
            SeekBarItem floodLightLevelItem = new SeekBarItem(ItemKey.FLOOD_LIGHT_VALUE.ordinal(), getString(R.string.IDS_FLOODLIGHT_LEVEL));
            floodLightLevelItem.setSeekParams(currentChannelRange.getFloodLightValue().getMin(), currentChannelRange.getFloodLightValue().getMax(), currentChannelData.getFloodLightValue());
            // Level, duration, colour image, mode and strobe frequency all follow the flood-light
            // switch: they are disabled while it is off.
            floodLightLevelItem.getDisable().setValue(!rsChannel.isSupportFloodLight() || !currentChannelData.getFloodLightSwitch());
            deterrenceParamList.add(floodLightLevelItem);
        }

        //点灯时长
        if (currentChannelRange.getFloodLightSwitch() != null && currentChannelRange.getBrightTime() != null && currentChannelData.getBrightTime() != null) {
            EditTextItem brightTimeItem = new EditTextItem(ItemKey.BRIGHT_TIME.ordinal(), getString(R.string.IDS_LIGHT_DURATION));
            brightTimeItem.getLabelValue().setValue(String.valueOf(currentChannelData.getBrightTime()));
            brightTimeItem.setInputType(InputType.TYPE_CLASS_NUMBER);
            // A limit of 9 digits keeps the input within int range. The largest value, 999999999,
            // is below 2147483647, while 10 digits could exceed it.
            brightTimeItem.setInputLength(maxInputLength);
            if (currentChannelRange.getBrightTime().getMin() != null && currentChannelRange.getBrightTime().getMax() != null) {
                brightTimeItem.setHintStr(currentChannelRange.getBrightTime().getMin() + "~" + currentChannelRange.getBrightTime().getMax());
            }
            if (currentChannelData.getFloodLightDisable() != null) {
                brightTimeItem.getDisable().setValue((!rsChannel.isSupportFloodLight() || !currentChannelData.getFloodLightSwitch()) || currentChannelData.getFloodLightDisable());
            } else {
                brightTimeItem.getDisable().setValue(!rsChannel.isSupportFloodLight() || !currentChannelData.getFloodLightSwitch());
            }
            deterrenceParamList.add(brightTimeItem);
        }

        //彩色图像
        if (currentChannelRange.getFloodLightSwitch() != null && currentChannelRange.getColorImageCtrl() != null && currentChannelRange.getColorImageCtrl() != null && currentChannelData.getColorImageCtrl() != null) {
            SwitchItem colorImageItem = new SwitchItem(ItemKey.COLOR_IMAGE_CTRL.ordinal(), getString(R.string.IDS_SETTINGS_CH_DETERRENCE_COLOR_IMAGE));
            colorImageItem.getLabelValue().setValue(currentChannelData.getColorImageCtrl());
            colorImageItem.getDisable().setValue(!rsChannel.isSupportFloodLight() || !currentChannelData.getFloodLightSwitch());
            deterrenceParamList.add(colorImageItem);
        }

        //点灯模式
        if (currentChannelRange.getFloodLightSwitch() != null && currentChannelRange.getFloodLightMode() != null && currentChannelData.getFloodLightMode() != null) {
            MultiItemEntity floodlightModeItem;
            // Cloud and non-cloud devices get different labels for the same raw values
            // "Warninglight" and "Strobe". The underlying values and their order are identical, so
            // spinner positions still index the range item list.
            if (rsDevice.isCloudDevice()) {
                floodlightModeItem = getCloudLightModeItem();
            } else {
                floodlightModeItem = getLightModeItem();
            }
            if (currentChannelData.getFloodLightDisable() != null) {
                ((BaseSettingItem<?>) floodlightModeItem).getDisable().setValue((!rsChannel.isSupportFloodLight() || !currentChannelData.getFloodLightSwitch()) || currentChannelData.getFloodLightDisable());
            } else {
                ((BaseSettingItem<?>) floodlightModeItem).getDisable().setValue(!rsChannel.isSupportFloodLight() || !currentChannelData.getFloodLightSwitch());
            }
            deterrenceParamList.add(floodlightModeItem);
        }

        //频闪频率
        if (currentChannelRange.getFloodLightSwitch() != null && currentChannelRange.getFloodLightMode() != null && currentChannelRange.getStrobeFrequency() != null && currentChannelData.getStrobeFrequency() != null) {
            // The strobe frequency row exists only while the strobe mode is selected. This is why
            // a mode change in updateSpinnerItem triggers initView.
            if (checkFloodLightModeIsStrobe()) {
                SpinnerItem strobeFrequencyItem = new SpinnerItem(ItemKey.STROBE_FREQUENCY.ordinal(), getString(R.string.IDS_STROBE_FREQUENCY));
                List<String> strobeFrequencyList = currentChannelRange.getStrobeFrequency().getItems();
                List<String> currentStrobeFrequencyList = new ArrayList<>();
                for (int i = 0; i < strobeFrequencyList.size(); i++) {
                    currentStrobeFrequencyList.add(RemoteSettingUtils.getResource(strobeFrequencyList.get(i)));
                }
                strobeFrequencyItem.setItems(currentStrobeFrequencyList);
                strobeFrequencyItem.getCheckedPosition().setValue(strobeFrequencyList.indexOf(currentChannelData.getStrobeFrequency()));
                strobeFrequencyItem.getDisable().setValue(!rsChannel.isSupportFloodLight() || !currentChannelData.getFloodLightSwitch());
                deterrenceParamList.add(strobeFrequencyItem);
            }
        }

        //警报开关
        if (currentChannelRange.getSirenSwitch() != null && currentChannelData.getSirenSwitch() != null) {
            SwitchItem alertSwitchItem = new SwitchItem(ItemKey.SIREN_SWITCH.ordinal(), getString(R.string.IDS_SIREN));
            alertSwitchItem.getLabelValue().setValue(currentChannelData.getSirenSwitch());
            deterrenceParamList.add(alertSwitchItem);
        }

        //警报强度
        if (currentChannelRange.getSirenValue() != null && currentChannelData.getSirenValue() != null) {
            SeekBarItem alertLevelItem = new SeekBarItem(ItemKey.SIREN_VALUE.ordinal(), getString(R.string.IDS_SIREN_LEVEL));
            alertLevelItem.setSeekParams(currentChannelRange.getSirenValue().getMin(), currentChannelRange.getSirenValue().getMax(), currentChannelData.getSirenValue());
            alertLevelItem.getDisable().setValue(Boolean.FALSE.equals(currentChannelData.getSirenSwitch()));
            deterrenceParamList.add(alertLevelItem);
        }

        //警报时长
        if (currentChannelRange.getSirenTime() != null && currentChannelData.getSirenTime() != null) {
            EditTextItem alertTimeItem = new EditTextItem(ItemKey.SIREN_TIME.ordinal(), getString(R.string.IDS_SIREN_DURATION));
            alertTimeItem.setInputType(InputType.TYPE_CLASS_NUMBER);
            alertTimeItem.setInputLength(maxInputLength);
            if (currentChannelRange.getSirenTime().getMin() != null && currentChannelRange.getSirenTime().getMax() != null) {
                alertTimeItem.setHintStr(currentChannelRange.getSirenTime().getMin() + "~" + currentChannelRange.getSirenTime().getMax());
            }
            alertTimeItem.getLabelValue().setValue(String.valueOf(currentChannelData.getSirenTime()));
            alertTimeItem.getDisable().setValue(Boolean.FALSE.equals(currentChannelData.getSirenSwitch()));
            deterrenceParamList.add(alertTimeItem);
        }

        //灵敏度
        if (currentChannelRange.getSensitivity() != null && currentChannelData.getSensitivity() != null) {
            SpinnerItem sensitivityItem = new SpinnerItem(ItemKey.SENSITIVITY.ordinal(), getString(R.string.IDS_SENSITIVITY));
            List<String> jsonList = new ArrayList<>();
            List<Integer> sensitivityList = currentChannelRange.getSensitivity().getItems();
            for (int i = 0; i < sensitivityList.size(); i++) {
                jsonList.add(String.valueOf(sensitivityList.get(i)));
            }
            // Sensitivity is enabled or disabled by the flood-light switch, not by the siren
            // switch.
            sensitivityItem.getDisable().setValue(Boolean.FALSE.equals(currentChannelData.getFloodLightSwitch()));
            sensitivityItem.setItems(jsonList);
            sensitivityItem.getCheckedPosition().setValue(sensitivityList.indexOf(currentChannelData.getSensitivity()));
            deterrenceParamList.add(sensitivityItem);
        }

        //双向语音音量
        if (currentChannelRange.getDualtalkVolume() != null && currentChannelData.getDualtalkVolume() != null) {
            SeekBarItem dualtalkVolumeItem = new SeekBarItem(ItemKey.DUALTALK_VOLUME.ordinal(), getString(R.string.IDS_SETTINGS_CH_DETERRENCE_DUALTALK_VOLUME));
            dualtalkVolumeItem.setSeekParams(currentChannelRange.getDualtalkVolume().getMin(), currentChannelRange.getDualtalkVolume().getMax(), currentChannelData.getDualtalkVolume());
            deterrenceParamList.add(dualtalkVolumeItem);
        }

        //警戒灯开关
        if (currentChannelRange.getEnforcerLightSwitch() != null && currentChannelData.getEnforcerLightSwitch() != null) {
            SwitchItem enforcerLightSwitchItem = new SwitchItem(ItemKey.ENFORCER_LIGHT_SWITCH.ordinal(), getString(R.string.IDS_WARNING_LIGHT));
            enforcerLightSwitchItem.getLabelValue().setValue(currentChannelData.getEnforcerLightSwitch());
            if (currentChannelData.getWarningLightDisable() != null) {
                enforcerLightSwitchItem.getDisable().setValue(currentChannelData.getWarningLightDisable());
            }
            // As with the flood-light switch, any non-null Disable entry in the range forces the
            // warning-light switch disabled.
            if (currentChannelRange.getEnforcerLightSwitch().getDisable() != null) {
                enforcerLightSwitchItem.getDisable().setValue(true);
            }
            deterrenceParamList.add(enforcerLightSwitchItem);
        }

        //警戒灯时长
        if (currentChannelRange.getEnforcerBrightTime() != null && currentChannelData.getEnforcerBrightTime() != null) {
            EditTextItem enforcerBrightTimeItem = new EditTextItem(ItemKey.ENFORCER_BRIGHT_TIME.ordinal(), getString(R.string.IDS_WARNING_LIGHT_DURATION));
            enforcerBrightTimeItem.setInputType(InputType.TYPE_CLASS_NUMBER);
            enforcerBrightTimeItem.setInputLength(maxInputLength);
            if (currentChannelRange.getEnforcerBrightTime().getMin() != null && currentChannelRange.getEnforcerBrightTime().getMax() != null) {
                enforcerBrightTimeItem.setHintStr(currentChannelRange.getEnforcerBrightTime().getMin() + "~" + currentChannelRange.getEnforcerBrightTime().getMax());
            }
            enforcerBrightTimeItem.getLabelValue().setValue(String.valueOf(currentChannelData.getEnforcerBrightTime()));
            // When the enforcer switch value is null, the duration item keeps its default disable
            // state.
            if (currentChannelData.getEnforcerLightSwitch() != null) {
                if (currentChannelData.getWarningLightDisable() != null) {
                    enforcerBrightTimeItem.getDisable().setValue((!currentChannelData.getEnforcerLightSwitch()) || currentChannelData.getWarningLightDisable());
                } else {
                    enforcerBrightTimeItem.getDisable().setValue(!currentChannelData.getEnforcerLightSwitch());
                }
            }
            deterrenceParamList.add(enforcerBrightTimeItem);
        }

        //警戒灯模式
        if (currentChannelRange.getEnforcerLightMode() != null && currentChannelData.getEnforcerLightMode() != null && currentChannelData.getEnforcerLightSwitch() != null) {
            SpinnerItem enforcerLightModeItem = new SpinnerItem(ItemKey.ENFORCER_LIGHT_MODE.ordinal(), getString(R.string.IDS_WARNING_LIGHT_MODE));
            List<String> floodlightModeList = new ArrayList<>();
            List<String> enforcerLightModeList = currentChannelRange.getEnforcerLightMode().getItems();
            for (int i = 0; i < enforcerLightModeList.size(); i++) {
                floodlightModeList.add(RemoteSettingUtils.getResource(enforcerLightModeList.get(i)));
            }
            enforcerLightModeItem.getDisable().setValue(!currentChannelData.getEnforcerLightSwitch());
            enforcerLightModeItem.setItems(floodlightModeList);
            enforcerLightModeItem.getCheckedPosition().setValue(enforcerLightModeList.indexOf(currentChannelData.getEnforcerLightMode()));
            deterrenceParamList.add(enforcerLightModeItem);
        }

        //报警间隔
        if (currentChannelRange.getIntervalTime() != null && currentChannelData.getIntervalTime() != null) {
            SeekBarItem intervalTimeItem = new SeekBarItem(ItemKey.INTERVAL_TIME.ordinal(), getString(R.string.IDS_SETTINGS_CH_DETERRENCE_TIME_INTERVAL));
            intervalTimeItem.setSeekParams(currentChannelRange.getIntervalTime().getMin(), currentChannelRange.getIntervalTime().getMax(), currentChannelData.getIntervalTime());
            deterrenceParamList.add(intervalTimeItem);
        }

        //区域设置
        if (currentChannelRange.getParamVideo() == null && currentChannelRange.getMbcol() != null && currentChannelRange.getMbrow() != null && currentChannelRange.getRegionSetting() != null && currentChannelData.getRegionSetting() != null) {
            SkipItem regionItem = new SkipItem(ItemKey.REGION_SETTING.ordinal(), getString(R.string.IDS_AREA_SETTING));
            deterrenceParamList.add(regionItem);
        }

        //时间计划
        if (currentChannelRange.getTimeSchedule() != null && currentChannelData.getTimeSchedule() != null) {
            SkipItem scheduleItem = new SkipItem(ItemKey.TIME_SCHEDULE.ordinal(), getString(R.string.IDS_SCHEDULE));
            deterrenceParamList.add(scheduleItem);
        } else {
            //计划
            if (currentChannelRange.getSchedTimeRange() != null && currentChannelData.getSchedTimeDataList() != null) {
                SkipItem scheduleItem = new SkipItem(ItemKey.SCHEDULE_LIST.ordinal(), getString(R.string.IDS_SCHEDULE));
                deterrenceParamList.add(scheduleItem);
            }
        }

        //点灯计划
        if (currentChannelRange.getSupportFloodLightScheduleHub() != null) {
            SkipItem floodlightScheduleItem = new SkipItem(ItemKey.FLOOD_LIGHT_SCHED.ordinal(), getString(R.string.IDS_SCHEDULE_LIGHT));
            floodlightScheduleItem.getDisable().setValue(currentChannelData.getFloodLightDisable());
            deterrenceParamList.add(floodlightScheduleItem);
        }

        //警戒灯计划
        if (currentChannelRange.getSupportEnforcerScheduleHub() != null) {
            SkipItem warningLightScheduleItem = new SkipItem(ItemKey.WARN_LIGHT_SCHED.ordinal(), getString(R.string.IDS_SCHEDULE_WARNING_LIGHT));
            if (currentChannelData.getWarningLightDisable() != null) {
                warningLightScheduleItem.getDisable().setValue(currentChannelData.getWarningLightDisable());
            }
            deterrenceParamList.add(warningLightScheduleItem);
        }

        //警报计划
        if (currentChannelRange.getSupportSirenScheduleHub() != null) {
            SkipItem alertScheduleItem = new SkipItem(ItemKey.SIREN_SCHED.ordinal(), getString(R.string.IDS_SCHEDULE_SIREN));
            deterrenceParamList.add(alertScheduleItem);
        }

        //复制设置
        List<String> copyChannelList = getSupportCopyChannels();
        // Copy is offered only when the channel reports copy targets and at least one of them
        // survives ChannelCopyFilter.
        if (currentChannelData.getCopyCh() != null && copyChannelList.size() > 0) {
            SkipItem copyItem = new SkipItem(ItemKey.COPY.ordinal(), getString(R.string.IDS_COPY));
            deterrenceParamList.add(copyItem);
        }

        deterrenceParamData.postValue(deterrenceParamList);
    }

    /**
     * 查询主动威慑数据（获取每个通道的值）
     *
     * @param isRefresh 是否为刷新
     */
    private void queryDeterrenceData(boolean isRefresh) {
        ApiModels.ApiRequest<DeterrenceRequestBean> request = new ApiModels.ApiRequest<>();
        DeterrenceRequestBean deterrenceBean = new DeterrenceRequestBean();
        deterrenceBean.setChannel(getSupportDeterrenceChannelList());
        request.setData(deterrenceBean);
        DeterrenceApi.getDeterrenceParamData(context, request, rsDevice.getApiLoginInfo()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ApiModels.ApiResponse<DeterrenceResponseBean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull ApiModels.ApiResponse<DeterrenceResponseBean> deterrenceBean) {
                // A missing result or missing data ends loading. During a pull-to-refresh it is
                // reported as a failed refresh; otherwise it is reported as a query exception.
                if (deterrenceBean.getResult() == null || deterrenceBean.getData() == null) {
                    loadingEvent.setValue(false);
                    if (isRefresh) {
                        refreshEvent.setValue(false);
                    } else {
                        appearQueryException.setValue(true);
                    }
                    return;
                }
                if (!"success".equals(deterrenceBean.getResult())) {
                    return;
                }
                // primaryData is the working copy that every edit mutates, because
                // currentChannelData is taken straight out of its map. secondaryData is a deep
                // copy kept as the unchanged baseline that checkDeterrenceDataChanged compares
                // against.
                primaryData = deterrenceBean.getData();
                secondaryData = DeepCopyUtils.copy(primaryData);
                List<String> supportList = getSupportSetUpDeterrenceChannelList();
                // channelList holds only channels that are online, give no unsupported reason and
                // pass the device filter. channelPosition indexes this list, not the device
                // channel list.
                channelList = ChannelFilterUtils.getFiler82XChannels(rsDevice, supportList);
                // With no usable channel the page signals noChannelSupport and builds no items.
                // Every later channelList.get(channelPosition) relies on this list being
                // non-empty.
                if (channelList.size() == 0) {
                    noChannelSupport.setValue(true);
                    return;
                }
                noChannelSupport.setValue(false);
                if (channelPosition >= channelList.size()) {
                    channelPosition = 0;
                }
                // The range for the current channel is looked up by name. When it is missing, this
                // logs, and currentChannelRange keeps whatever it held before; with nothing held
                // (the first load), the query has failed.
                DeterrenceRangeBean.ChannelInfoBean.ChannelBean currentBean = rangeBean.getChannelInfo().getItems().get(channelList.get(channelPosition));
                if (currentBean != null) {
                    currentChannelRange = currentBean.getItems();
                } else {
                    Logger.c(logTag, "Deterrence Range Query Failed!!!");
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
     * 选中所选通道
     *
     * @param position 通道
     */
    private void selectChannel(int position) {
        if (position < 0 || position >= rsDevice.getChannelList().size()) {
            Logger.c(logTag, "Spinner传递过来的位置索引错误，请检查索引值");
            return;
        }
        Logger.c(logTag, "selectChannel position is ==>>>" + position);
        // Reselecting the shown channel is ignored, so no rebuild happens.
        if (position == channelPosition) {
            Logger.c(logTag, "当前页的数据和要查询的数据一致，无需重新查询！");
            return;
        }
        channelPosition = position;
        //切到某一通道,获取该通道的参数和应供选择的参数
        DeterrenceRangeBean.ChannelInfoBean.ChannelBean currentBean = rangeBean.getChannelInfo().getItems().get(channelList.get(channelPosition));
        if (currentBean != null) {
            currentChannelRange = currentBean.getItems();
        }
        initView();
    }

    /**
     * 检查威慑数据是否发生了改变
     *
     * @return true为已修改，false为未修改
     */
    public boolean checkDeterrenceDataChanged() {
        // Besides returning false, a missing primaryData also raises noChannelSupport, so calling
        // this method has a visible side effect.
        if (primaryData == null) {
            noChannelSupport.setValue(true);
            return false;
        }
        // This relies on the bean's equals comparing content, against the deep-copied baseline
        // taken after load or save.
        return !primaryData.equals(secondaryData);
    }

    /**
     * 复制设备通道威慑
     *
     * @param copyChannelName  被复制的通道名称
     * @param copyChannelsList 复制到的通道集合
     */
    public void copyChannelAiParams(String copyChannelName, List<String> copyChannelsList) {
        if (ObjectUtils.isEmpty(copyChannelName) || copyChannelsList == null || copyChannelsList.size() < 1) {
            return;
        }

        // Every channel named in copyChannelsList that exists in primaryData receives the source
        // channel's settings in place. Names absent from the map are skipped.
        if (ObjectUtils.isNotEmpty(primaryData.getChannelInfo().get(copyChannelName)) && ObjectUtils.isNotEmpty(primaryData.getChannelInfo())) {
            Iterator<String> iterator = primaryData.getChannelInfo().keySet().iterator();
            while (iterator.hasNext()) {
                String channelName = iterator.next();
                if (copyChannelsList.contains(channelName)) {
                    DeterrenceResponseBean.ChannelBean channelBean = primaryData.getChannelInfo().get(channelName);
                    channelBean.copy(primaryData.getChannelInfo().get(copyChannelName));
                    primaryData.getChannelInfo().put(channelName, channelBean);
                }
            }
        }
    }

    public int getChannelIndex() {
        return channelIndex;
    }

    /**
     * 当前通道名称，无通道时为空字符串
     *
     * @return 通道名称
     */
    public String getChannelName() {
        if (channelList.isEmpty()) {
            return "";
        }
        return channelList.get(channelPosition);
    }

    /**
     * 当前通道
     *
     * @return 通道名称
     */
    public String getCurrentChannel() {
        // Unlike getChannelName, this throws when channelList is empty, so callers must first
        // confirm a channel is available.
        return channelList.get(channelPosition);
    }

    /**
     * 获取当前通道的数据
     *
     * @return 返回威慑
     */
    public DeterrenceResponseBean.ChannelBean getCurrentChannelData() {
        return currentChannelData;
    }

    /**
     * 获取当前通道参数的取值范围
     *
     * @return 范围
     */
    public DeterrenceRangeBean.ChannelInfoBean.ChannelBean.ParamsBean getCurrentChannelRange() {
        return currentChannelRange;
    }

    /**
     * 获取主动威慑参数数据
     *
     * @return 数据列表
     */
    public MutableLiveData<List<MultiItemEntity>> getDeterrenceParamData() {
        return deterrenceParamData;
    }

    /**
     * Entries follow channelList order. Channels without a TimeSchedule list are left out, so the
     * result can be shorter than channelList or empty.
     */
    public List<DeterrenceScheduleData> getDeterrenceScheduleData() {
        List<DeterrenceScheduleData> deterrenceScheduleDataList = new ArrayList<>();
        for (int i = 0; i < channelList.size(); i++) {
            DeterrenceScheduleData deterrenceScheduleData;
            String channel = channelList.get(i);
            DeterrenceResponseBean.ChannelBean currentBean = primaryData.getChannelInfo().get(channelList.get(i));
            if (currentBean != null) {
                List<DeterrenceResponseBean.ChannelBean.TimeScheduleBean> timeScheduleBeanList = currentBean.getTimeSchedule();
                if (timeScheduleBeanList != null) {
                    deterrenceScheduleData = new DeterrenceScheduleData(channel, timeScheduleBeanList);
                    deterrenceScheduleDataList.add(deterrenceScheduleData);
                }
            }
        }
        return deterrenceScheduleDataList;
    }

    public MutableLiveData<Boolean> getNoChannelSupportDeterrence() {
        return noChannelSupport;
    }

    /**
     * 获取支持复制设置的通道集合
     *
     * @return 通道列表
     */
    public List<String> getSupportCopyChannels() {
        // Before data has loaded, currentChannelData is null and no copy targets are offered.
        if (channelList == null) {
            return Collections.emptyList();
        }
        if (currentChannelData == null) {
            return Collections.emptyList();
        }
        return ChannelCopyFilter.getSupportCopyChannelList(rsDevice, currentChannelData.getCopyCh(), channelList);
    }

    /**
     * 获取设备所有支持主动威慑功能的通道信息
     *
     * @return 通道集合
     */
    public List<String> getSupportDeterrenceChannelList() {
        if (rangeBean == null || rangeBean.getChannelInfo() == null || rangeBean.getChannelInfo().getItems() == null) {
            return Collections.emptyList();
        }
        // A new list is returned, so callers may modify it without touching rangeBean. Its order
        // follows the range map's key order.
        return new ArrayList<>(rangeBean.getChannelInfo().getItems().keySet());
    }

    /**
     * 获取可设置主动威慑的通道（在线且没有不支持原因）
     *
     * @return 通道集合
     */
    public List<String> getSupportSetUpDeterrenceChannelList() {
        List<String> newSupportList = new ArrayList<>();
        for (Map.Entry<String, DeterrenceResponseBean.ChannelBean> item : primaryData.getChannelInfo().entrySet()) {
            String channelName = item.getKey();
            DeterrenceResponseBean.ChannelBean bean = item.getValue();
            // A channel qualifies only if its status is not "Offline" and it reports no reason.
            // Any non-null reason excludes it, even an empty one.
            boolean statusOffLine = "Offline".equals(bean.getStatus());
            boolean NO_SUPPORT = (bean.getReason() != null);
            if (!statusOffLine && !NO_SUPPORT) {
                newSupportList.add(channelName);
            }
        }
        return newSupportList;
    }

    @Override
    public void initData() {
        // Without a device or login info no query is made and no loading indicator is shown.
        if (rsDevice == null) {
            Logger.c(logTag, "Device is null , please check send device!!!");
            return;
        }
        if (rsDevice.getApiLoginInfo() == null) {
            return;
        }
        queryDeterrenceDataRange(false);
    }

    /**
     * The siren switch drives the disable state of siren level and duration, so the list is
     * rebuilt.
     */
    public void notifySirenSwitchItemStatus() {
        initView();
    }

    /**
     * 获取主动威慑的支持值和范围值
     */
    public void queryDeterrenceDataRange(boolean isRefresh) {
        // The range query must finish before the data query. queryDeterrenceData asks only for the
        // channels keyed in rangeBean and reads rangeBean to pick currentChannelRange, so the data
        // request is issued from this onNext rather than in parallel.
        loadingEvent.setValue(true);
        DeterrenceApi.getDeterrencePageRange(context, rsDevice.getApiLoginInfo()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ApiModels.ApiResponse<DeterrenceRangeBean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull ApiModels.ApiResponse<DeterrenceRangeBean> deterrenceRangeBean) {
                if (deterrenceRangeBean.getResult() == null || deterrenceRangeBean.getData() == null) {
                    loadingEvent.setValue(false);
                    if (isRefresh) {
                        refreshEvent.setValue(false);
                    } else {
                        appearQueryException.setValue(true);
                    }
                    return;
                }
                if (!"success".equals(deterrenceRangeBean.getResult())) {
                    loadingEvent.setValue(false);
                    if (isRefresh) {
                        refreshEvent.setValue(false);
                    } else {
                        appearQueryException.setValue(true);
                    }
                    return;
                }
                rangeBean = deterrenceRangeBean.getData();
                if (rangeBean.getChannelInfo() == null) {
                    loadingEvent.setValue(false);
                    noChannelSupport.setValue(true);
                    return;
                }
                queryDeterrenceData(isRefresh);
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

            // This leaves loadingEvent alone. After a successful range response, the chained data
            // query's onComplete or error paths switch the loading indicator off.
            @Override
            public void onComplete() {

            }
        });
    }

    public void saveDeterrenceData(boolean isBackAfterSave) {
        if (primaryData == null) {
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
            return;
        }
        loadingEvent.setValue(true);
        ApiModels.ApiRequest<DeterrenceResponseBean> request = new ApiModels.ApiRequest<>();
        // The request map is rebuilt from channelList alone. Channels excluded from channelList,
        // such as offline or unsupported ones, are dropped from primaryData as well as from the
        // request.
        Map<String, DeterrenceResponseBean.ChannelBean> channelInfo = new HashMap<>(channelList.size());
        String currentChannel = getChannelName();
        Logger.e(logTag, "mCurrentPosition = " + channelPosition + ",currentChannel is = " + currentChannel);
        for (int i = 0; i < channelList.size(); i++) {
            if (channelList.get(i).equals(currentChannel)) {
                // The current channel is written from currentChannelData. That is the same object
                // stored in primaryData, so both sides of the branch send the edited beans.
                channelInfo.put(currentChannel, currentChannelData);
                Logger.e(logTag, "Change channel is  " + currentChannel);
            } else {
                channelInfo.put(channelList.get(i), primaryData.getChannelInfo().get(channelList.get(i)));
                Logger.e(logTag, "Never Change channel is  " + channelList.get(i));
            }
        }
        primaryData.setChannelInfo(channelInfo);
        request.setData(primaryData);
        // The baseline is reset only after the device accepts the request, so
        // checkDeterrenceDataChanged reports no change once the save succeeds.
        DeterrenceApi.setDeterrenceScheduleData(context, request, rsDevice.getApiLoginInfo()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(deterrenceResponseBeanApiResponse -> {
            loadingEvent.setValue(false);
            if ("success".equals(deterrenceResponseBeanApiResponse.getResult())) {
                secondaryData = DeepCopyUtils.copy(primaryData);
                ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                // clickBackDialogSave carries whether the page should close after a successful
                // save.
                clickBackDialogSave.setValue(isBackAfterSave);
            } else {
                OperationResult<ApiModels.ApiResponse<ApiModels.EmptyResponse>> operationResult = OperationResult.newSaveFail();
                operationResult.setData(deterrenceResponseBeanApiResponse);
                saveEvent.setValue(operationResult);
            }
        }, throwable -> {
            loadingEvent.setValue(false);
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
        });
    }

    public void setDeterrenceScheduleData(List<DeterrenceScheduleData> deterrenceScheduleDataList) {
        for (int i = 0; i < deterrenceScheduleDataList.size(); i++) {
            String channel = deterrenceScheduleDataList.get(i).getChannel();
            List<DeterrenceResponseBean.ChannelBean.TimeScheduleBean> timeScheduleBeanList = deterrenceScheduleDataList.get(i).getTimeScheduleBeanList();
            // Schedules are written back by channel name. Names not present in primaryData are
            // ignored.
            DeterrenceResponseBean.ChannelBean currentBean = primaryData.getChannelInfo().get(channel);
            if (currentBean != null) {
                currentBean.setTimeSchedule(timeScheduleBeanList);
            }
        }
    }

    /**
     * 更新输入内容
     *
     * @param id    输入对象的id
     * @param value 输入的值
     */
    public void updateEditTextValue(int id, int value) {
        ItemKey key = ItemKey.fromOrdinal(id);
        switch (key) {
            case BRIGHT_TIME:
                if (currentChannelRange.getBrightTime() == null) {
                    return;
                }
                // A value is clamped only when both bounds are present. For example, with min 10
                // and max 300, an input of 5 becomes 10 and 500 becomes 300.
                if (currentChannelRange.getBrightTime().getMin() != null && currentChannelRange.getBrightTime().getMax() != null) {
                    if (value < currentChannelRange.getBrightTime().getMin()) {
                        value = currentChannelRange.getBrightTime().getMin();
                    }
                    if (value > currentChannelRange.getBrightTime().getMax()) {
                        value = currentChannelRange.getBrightTime().getMax();
                    }
                }
                currentChannelData.setBrightTime(value);

                // The lambda needs an effectively final copy because value may have been
                // reassigned by the clamp above.
                int finalValue1 = value;
                // Channels that must share this setting with the current one get the same clamped
                // value. Only those that already carry a BrightTime are updated.
                NatSameChannelUtils.compatMulEyeDevice(ItemKey.BRIGHT_TIME.name(), channelList.get(channelPosition), rangeBean.getChannelSameItems(), channel -> {
                    DeterrenceResponseBean.ChannelBean currentBean = primaryData.getChannelInfo().get(channel);
                    if (currentBean != null) {
                        if (currentBean.getBrightTime() != null) {
                            currentBean.setBrightTime(finalValue1);
                        }
                    }
                });
                break;
            case SIREN_TIME:
                if (currentChannelRange.getSirenTime() == null) {
                    return;
                }
                if (currentChannelRange.getSirenTime().getMin() != null && currentChannelRange.getSirenTime().getMax() != null) {
                    if (value < currentChannelRange.getSirenTime().getMin()) {
                        value = currentChannelRange.getSirenTime().getMin();
                    }
                    if (value > currentChannelRange.getSirenTime().getMax()) {
                        value = currentChannelRange.getSirenTime().getMax();
                    }
                }
                // Siren duration is stored on the current channel only and is not mirrored to
                // linked channels.
                currentChannelData.setSirenTime(value);
                break;
            case ENFORCER_BRIGHT_TIME:
                if (currentChannelRange.getEnforcerBrightTime() == null) {
                    return;
                }
                if (currentChannelRange.getEnforcerBrightTime().getMin() != null && currentChannelRange.getEnforcerBrightTime().getMax() != null) {
                    if (value < currentChannelRange.getEnforcerBrightTime().getMin()) {
                        value = currentChannelRange.getEnforcerBrightTime().getMin();
                    }
                    if (value > currentChannelRange.getEnforcerBrightTime().getMax()) {
                        value = currentChannelRange.getEnforcerBrightTime().getMax();
                    }
                }
                currentChannelData.setEnforcerBrightTime(value);

                int finalValue2 = value;
                NatSameChannelUtils.compatMulEyeDevice(ItemKey.ENFORCER_BRIGHT_TIME.name(), channelList.get(channelPosition), rangeBean.getChannelSameItems(), channel -> {
                    DeterrenceResponseBean.ChannelBean currentBean = primaryData.getChannelInfo().get(channel);
                    if (currentBean != null) {
                        if (currentBean.getEnforcerBrightTime() != null) {
                            currentBean.setEnforcerBrightTime(finalValue2);
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    public void updateSchedTimeData(List<SchedTimeData> schedTimeDataList) {
        // The same list instance is set on the current channel and on every mirrored channel that
        // already has a schedule list.
        currentChannelData.setSchedTimeDataList(schedTimeDataList);

        NatSameChannelUtils.compatMulEyeDevice(ItemKey.SCHEDULE_LIST.name(), channelList.get(channelPosition), rangeBean.getChannelSameItems(), channel -> {
            DeterrenceResponseBean.ChannelBean currentBean = primaryData.getChannelInfo().get(channel);
            if (currentBean != null) {
                if (currentBean.getSchedTimeDataList() != null) {
                    currentBean.setSchedTimeDataList(schedTimeDataList);
                }
            }
        });
    }

    /**
     * 滑动条的值修改
     *
     * @param id    item的id
     * @param value 当前item的值
     */
    public void updateSeekBarItemValue(int id, int value) {
        ItemKey key = ItemKey.fromOrdinal(id);
        switch (key) {
            case FLOOD_LIGHT_VALUE:
                currentChannelData.setFloodLightValue(value);
                break;
            case SIREN_VALUE:
                currentChannelData.setSirenValue(value);
                break;
            case DUALTALK_VOLUME:
                currentChannelData.setDualtalkVolume(value);
                break;
            case INTERVAL_TIME:
                currentChannelData.setIntervalTime(value);
                break;
            default:
                break;
        }
    }

    /**
     * 下拉选择框的值操作
     *
     * @param id                       item的id
     * @param selectOptionsItemPosition 当前item中选择的值索引
     */
    public void updateSpinnerItem(int id, int selectOptionsItemPosition) {
        ItemKey key = ItemKey.fromOrdinal(id);
        switch (key) {
            case CH:
                selectChannel(selectOptionsItemPosition);
                break;
            case FLOOD_LIGHT_MODE:
                // The spinner position indexes the raw range item list, which has the same order
                // as the displayed labels. Selecting the current mode returns early to skip the
                // rebuild.
                if (currentChannelData.getFloodLightMode().equals(currentChannelRange.getFloodLightMode().getItems().get(selectOptionsItemPosition))) {
                    return;
                }
                String floodLightMode = currentChannelRange.getFloodLightMode().getItems().get(selectOptionsItemPosition);
                currentChannelData.setFloodLightMode(floodLightMode);
                NatSameChannelUtils.compatMulEyeDevice(ItemKey.FLOOD_LIGHT_MODE.name(), channelList.get(channelPosition), rangeBean.getChannelSameItems(), channel -> {
                    DeterrenceResponseBean.ChannelBean currentBean = primaryData.getChannelInfo().get(channel);
                    if (currentBean != null) {
                        if (currentBean.getFloodLightMode() != null) {
                            currentBean.setFloodLightMode(floodLightMode);
                        }
                    }
                });
                // A rebuild is needed so the strobe frequency row appears or disappears with the
                // new mode.
                initView();
                break;
            case STROBE_FREQUENCY:
                String strobeFrequency = currentChannelRange.getStrobeFrequency().getItems().get(selectOptionsItemPosition);
                currentChannelData.setStrobeFrequency(strobeFrequency);
                NatSameChannelUtils.compatMulEyeDevice(ItemKey.STROBE_FREQUENCY.name(), channelList.get(channelPosition), rangeBean.getChannelSameItems(), channel -> {
                    DeterrenceResponseBean.ChannelBean currentBean = primaryData.getChannelInfo().get(channel);
                    if (currentBean != null) {
                        if (currentBean.getStrobeFrequency() != null) {
                            currentBean.setStrobeFrequency(strobeFrequency);
                        }
                    }
                });

                break;
            case SENSITIVITY:
                // Sensitivity range items are integers and are stored as-is. The spinner only
                // shows their string form.
                currentChannelData.setSensitivity(currentChannelRange.getSensitivity().getItems().get(selectOptionsItemPosition));
                break;
            case ENFORCER_LIGHT_MODE:
                currentChannelData.setEnforcerLightMode(currentChannelRange.getEnforcerLightMode().getItems().get(selectOptionsItemPosition));
                break;
            default:
                break;
        }
    }

    /**
     * 开关的值操作
     *
     * @param id     item的id
     * @param isOpen 是否打开
     */
    public void updateSwitchItemValue(int id, boolean isOpen) {
        ItemKey key = ItemKey.fromOrdinal(id);
        switch (key) {
            case FLOOD_LIGHT_SWITCH:
                // getFloodLightSwitch is unboxed here. This case is reached only from the switch
                // item, which initView creates only when that value is non-null.
                if (currentChannelData.getFloodLightSwitch() == isOpen) {
                    return;
                }
                currentChannelData.setFloodLightSwitch(isOpen);

                NatSameChannelUtils.compatMulEyeDevice(ItemKey.FLOOD_LIGHT_SWITCH.name(), channelList.get(channelPosition), rangeBean.getChannelSameItems(), channel -> {
                    DeterrenceResponseBean.ChannelBean currentBean = primaryData.getChannelInfo().get(channel);
                    if (currentBean != null) {
                        if (currentBean.getFloodLightSwitch() != null) {
                            currentBean.setFloodLightSwitch(isOpen);
                        }
                    }
                });
                // The rebuild refreshes every flood-light dependent item's disable state after the
                // toggle.
                initView();
                break;
            case COLOR_IMAGE_CTRL:
                currentChannelData.setColorImageCtrl(isOpen);
                break;
            case SIREN_SWITCH:
                currentChannelData.setSirenSwitch(isOpen);
                initView();
                break;
            case ENFORCER_LIGHT_SWITCH:
                currentChannelData.setEnforcerLightSwitch(isOpen);

                NatSameChannelUtils.compatMulEyeDevice(ItemKey.ENFORCER_LIGHT_SWITCH.name(), channelList.get(channelPosition), rangeBean.getChannelSameItems(), channel -> {
                    DeterrenceResponseBean.ChannelBean currentBean = primaryData.getChannelInfo().get(channel);
                    if (currentBean != null) {
                        if (currentBean.getEnforcerLightSwitch() != null) {
                            currentBean.setEnforcerLightSwitch(isOpen);
                        }
                    }
                });
                // The rebuild refreshes the warning-light duration and mode items, which are
                // disabled while the switch is off.
                initView();
                break;
            case SMART_ILLUMINATION_SWITCH:
                currentChannelData.setSmartIlluminationSwitch(isOpen);
                initView();
                break;
            default:
                break;
        }
    }

    /**
     * Each constant's ordinal doubles as the id of its list item: initView builds items with
     * ordinal() and the update methods map the id back with fromOrdinal. Inserting, removing or
     * reordering constants therefore changes every id, so the order here must stay stable.
     */
    public enum ItemKey {
        CH,                       // 通道
        FLOOD_LIGHT_SWITCH,      // 点灯开关
        BRIGHT_TIME,             // 点灯时长
        FLOOD_LIGHT_VALUE,       // 点灯强度
        FLOOD_LIGHT_MODE,        // 点灯模式
        STROBE_FREQUENCY,         // 频闪频率
        COLOR_IMAGE_CTRL,        // 彩色图像
        SENSITIVITY,             // 灵敏度
        SIREN_SWITCH,            // 警报开关
        SIREN_TIME,              // 警报时长
        SIREN_VALUE,             // 警报强度
        MBCOL,                   // 横向矩阵
        MBROW,                   // 竖向矩阵
        REGION_SETTING,          // 区域设置
        DUALTALK_VOLUME,         // 双向音量
        ENFORCER_LIGHT_SWITCH,   // 警戒灯开关
        ENFORCER_BRIGHT_TIME,    // 警戒灯时长
        FLOOD_LIGHT_DISABLE,     // 点灯禁用
        WARNING_LIGHT_DISABLE,   // 警戒灯禁用
        TIME_SCHEDULE,           // 时间计划
        SCHEDULE_LIST,           // 计划
        SMART_ILLUMINATION_SWITCH, //智能点灯
        INTERVAL_TIME,           // 报警间隔
        FLOOD_LIGHT_SCHED,       // 点灯计划
        WARN_LIGHT_SCHED,        // 警戒灯计划
        SIREN_SCHED,             // 警报计划
        ENFORCER_LIGHT_MODE,     // 警戒灯点灯模式
        COPY;                    // 复制

        public static ItemKey fromOrdinal(int ordinal) {
            int length = ItemKey.values().length;
            // Only ordinals 0 to values().length - 1 are accepted. With 28 constants, an id of -1
            // or 28 throws IllegalArgumentException, which none of the update methods catch.
            if (ordinal >= 0 && ordinal < length) {
                return ItemKey.values()[ordinal];
            }
            throw new IllegalArgumentException("Invalid ordinal: " + ordinal);
        }
    }
}
