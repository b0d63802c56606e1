/*
 * Drives a remote-settings page for a device's temperature measurement parameters, one channel at
 * a time. queryDataRange fetches the device info and the allowed value ranges together, then
 * chains to queryData, which fetches the current values. Those values become primaryData, and a
 * deep copy becomes secondaryData, the unchanged baseline that checkDataChanged compares against.
 * initView turns the selected channel's values and range limits into an ordered list of setting
 * rows and posts it through channelParamData. The update methods write user edits into
 * currentChannel and rebuild the rows when an edit changes other rows' limits, defaults or enabled
 * state. saveChannelData puts currentChannel back into primaryData, sends it to the device, and
 * refreshes the baseline once the device accepts it.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;
import ApiModels.EmptyResponse;

import AppLog.Logger;

import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.temperaureareasetting.TempertureAreaSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.NotClickableButtonItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.MeasurementRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.MeasurementResponseBean;
import com.dallatia.network.dallatia.function.AiAlarmApi;
import com.dallatia.network.dallatia.function.DeviceInfoApi;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends the base remote-setting view model typed on MeasurementResponseBean. primaryData and
 * secondaryData come from that base class and hold the live settings and the baseline copy. So do
 * rsDevice, context and the loading, refresh, exception and back-dialog events used below.
 */
public class MeasurementViewModel extends BaseRemoteSettingViewModel<MeasurementResponseBean> {
    private static final String LOG_TAG = "MeasurementViewModel";
    /**
     * Position of the shown channel. It survives refreshes, so a reload keeps the same entry while
     * the list is still long enough.
     */
    private int selectedIndex = 0;
    /**
     * Names of the channels that pass getSupportAiChannelList's filter. They serve both as the
     * channel spinner's options and as the set of channels that saveChannelData writes back.
     */
    private List<String> supportChannels = new ArrayList<>();
    /**
     * Fires true when a load finds no usable channel, or when checkDataChanged runs before any
     * data exists. Fires false once a load finds at least one channel.
     */
    private final MutableLiveData<Boolean> noChannelSupportAi = new SingleLiveEvent<>();
    /**
     * Carries the rows built by initView to the page's multi-type adapter. Each rebuild sends a
     * whole new list rather than patching single rows.
     */
    private final MutableLiveData<List<MultiItemEntity>> channelParamData = new SingleLiveEvent<>();
    /**
     * Allowed ranges, options and defaults for every channel, as last fetched by queryDataRange.
     * initView reads the selected channel's part of it into channelItems.
     */
    private MeasurementRangeBean rangeBean;
    /**
     * Settings of the channel being edited. Every update method writes here, and saveChannelData
     * puts this object into the request under the selected channel's name.
     */
    private MeasurementResponseBean.ChannelBean currentChannel;
    /**
     * Emits the device's reply when a save comes back without a success result, so observers
     * receive the rejected response.
     */
    private final MutableLiveData<ApiResponse<EmptyResponse>> result = new SingleLiveEvent<>();
    /**
     * Whether saving is allowed. updateSaveState recomputes it as the AND of the seven flags
     * below, each of which starts true.
     */
    public final MutableLiveData<Boolean> saveEnabled = new MutableLiveData<>(true);
    /**
     * Per-section validity flags. This class never writes them; only updateSaveState reads them.
     */
    public final MutableLiveData<Boolean> measurementEnabled = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> rangeEnabled = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> alarmEnabled = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> warnEnabled = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> emissivityEnabled = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> distanceEnabled = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> pageEnabled = new MutableLiveData<>(true);
    /**
     * Taken from the device info reply in queryDataRange. When true, initView appends the row that
     * opens the area setting page.
     */
    private boolean supportMeasurementArea = false;
    /**
     * Set when the user picks another temperature unit, and cleared only when queryData stores
     * fresh values. Every rebuild in between therefore replaces the reflective temperature text
     * with the current unit's default.
     */
    boolean tempUnitChanged = false;
    /**
     * Set when the user picks another distance unit, and cleared only when queryDataRange gets a
     * successful range reply. Every rebuild in between therefore shows the target distance as the
     * current unit's default.
     */
    boolean distanceUnitChanged = false;

    /**
     * Range limits for the channel at selectedIndex, refreshed by each initView. The spinner
     * update methods also read it to map positions back to raw option values.
     */
    private MeasurementRangeBean.ChannelDetail.Items channelItems;

    public MeasurementViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Starts loading only when a device with login info has been supplied. With no device it logs
     * and returns; with no login info it returns silently. Either way the page gets no data and no
     * error event.
     */
    @Override
    public void initData() {
        if (rsDevice == null) {
            Logger.log(LOG_TAG, "Device is null, please check send device!!!");
            return;
        }

        if (rsDevice.getApiLoginInfo() == null) {
            return;
        }

        // false marks this as the first load, so failures raise appearQueryException rather than
        // refreshEvent.
        queryDataRange(false);

    }

    /**
     * 获取主数据中的所有支持智能的通道
     *
     * @return 包含所有支持智能的通道列表
     */
    public List<String> getSupportAiChannelList() {
        // The result follows the channel map's iteration order. That order fixes both the spinner
        // order and which channel each selectedIndex value points to. It reads primaryData, so it
        // can only run after queryData has stored a reply.
        List<String> aiChannelList = new ArrayList<>();
        Map<String, MeasurementResponseBean.ChannelBean> aiChannelMap = primaryData.getChannelInfo();
        for (Map.Entry<String, MeasurementResponseBean.ChannelBean> entry : aiChannelMap.entrySet()) {
            String key = entry.getKey();
            MeasurementResponseBean.ChannelBean value = entry.getValue();
            // A channel is kept unless its status is "Offline" or its reason is "Not configured"
            // or "Not support". For example, a channel with any other status is still dropped when
            // its reason is "Not support".
            if (!"Offline".equals(value.getStatus()) && !"Not configured".equals(value.getReason()) && !"Not support".equals(value.getReason())) {
                aiChannelList.add(key);
            }
        }
        return aiChannelList;
    }

    /**
     * 查询指令集
     */
    public void queryDataRange(boolean isRefresh) {
        // Shows the loading indicator for the whole two-step load. It is hidden by queryData's
        // completion or by any failure branch in either step.
        loadingEvent.setValue(true);
        // zip waits for one reply from each request and pairs them, so the range and the device
        // info are handled together. An error from either request, or the exception thrown in the
        // combiner, goes to onError instead of onNext.
        Observable.zip(
                DeviceInfoApi.getDeviceInfoParameter(context, rsDevice.getApiLoginInfo()),
                AiAlarmApi.getMeasurementRange(context, rsDevice.getApiLoginInfo()),
                (deviceInfoApiResponse, rangeApiResponse) -> {
                    // Both replies must report "success". Throwing here sends a refusal from
                    // either request down the same failure path as a network error.
                    // supportMeasurementArea is recorded only after both checks pass.
                    if (!"success".equals(rangeApiResponse.getResult()) || !"success".equals(deviceInfoApiResponse.getResult())) {
                        throw new Exception("Loading Data Failed");
                    }
                    supportMeasurementArea = deviceInfoApiResponse.getData().getSupport_measurement_area();
                    return rangeApiResponse;
                })
                .subscribe(new Observer<ApiResponse<MeasurementRangeBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<MeasurementRangeBean> apiResponse) {
                        // A reply without a result or data counts as a failed load. A refresh
                        // reports false through refreshEvent, while the first load raises
                        // appearQueryException instead.
                        if (apiResponse.getResult() == null || apiResponse.getData() == null) {
                            loadingEvent.setValue(false);
                            if (isRefresh) {
                                refreshEvent.setValue(false);
                            } else {
                                appearQueryException.setValue(true);
                            }
                            return;
                        }

                        // The range is stored before queryData runs because initView needs it to
                        // find the channel's limits. The loading indicator stays on while
                        // queryData fetches the values.
                        if ("success".equals(apiResponse.getResult())) {
                            distanceUnitChanged = false;
                            rangeBean = apiResponse.getData();
                            // queryData receives the same isRefresh flag, so failures in the
                            // second step are reported the same way as failures in the first.
                            queryData(isRefresh);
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
                        // Receives both network errors and the combiner's exception, and reports
                        // them the same way as an empty reply.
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
     * 查询测温数据
     */
    private void queryData(boolean isRefresh) {
        // subscribeOn moves the request to the IO scheduler, and observeOn brings the callbacks
        // back to the main thread, where setValue on the LiveData fields is allowed.
        AiAlarmApi.getMeasurement(context, rsDevice.getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<MeasurementResponseBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<MeasurementResponseBean> apiResponse) {
                        if (apiResponse.getResult() == null || apiResponse.getData() == null) {
                            loadingEvent.setValue(false);
                            if (isRefresh) {
                                refreshEvent.setValue(false);
                            } else {
                                appearQueryException.setValue(true);
                            }
                            return;
                        }
                        if ("success".equals(apiResponse.getResult())) {
                            // The reply becomes the live data and a deep copy becomes the baseline
                            // for checkDataChanged. The copy is taken before any row exists, so it
                            // holds exactly the values the device sent.
                            primaryData = apiResponse.getData();
                            secondaryData = DeepCopyUtils.copy(primaryData);
                            supportChannels = getSupportAiChannelList();
                            // With no usable channel, the page is told to show its empty state and
                            // no rows are built. onComplete still hides the loading indicator
                            // afterwards.
                            if (supportChannels.size() == 0) {
                                noChannelSupportAi.setValue(true);
                                return;
                            } else {
                                noChannelSupportAi.setValue(false);
                                // Clearing the flag before initView makes the reflective
                                // temperature row show the value the device sent rather than a
                                // unit default.
                                tempUnitChanged = false;
                                initView();
                                // Only a refresh reports success through refreshEvent. A first
                                // load signals success just by posting rows.
                                if (isRefresh) {
                                    refreshEvent.setValue(true);
                                }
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
                        // Runs after onNext for each reply, so it hides the loading indicator on
                        // the empty-state path too. It also covers a reply whose result is not
                        // "success", which builds nothing and raises no event.
                        loadingEvent.setValue(false);
                    }
                });
    }


    /**
     * 初始化界面
     */
    private void initView() {
        // initView can be reached before any load or after a failed one, so missing data raises
        // the exception event instead of building rows.
        if (primaryData == null) {
            appearQueryException.setValue(true);
            return;
        }

        if (primaryData.getChannelInfo() == null) {
            appearQueryException.setValue(true);
            return;
        }

        if (supportChannels.size() > 0) {
            // Clamps a stale index before the lookups below. For example, index 2 left over from
            // three channels becomes 0 when a refresh returns only two.
            if (selectedIndex >= supportChannels.size()) {
                selectedIndex = 0;
            }
            // selectedIndex counts within supportChannels, not within the device's channel list,
            // so the key is the channel name string. When the range lacks that channel,
            // channelItems is cleared and the page is not built.
            MeasurementRangeBean.ChannelDetail detail = rangeBean.getChannelInfo().getItems().get(supportChannels.get(selectedIndex));
            if (detail != null) {
                channelItems = detail.getItems();
            } else {
                Logger.log(LOG_TAG, "Measurement Range Query Failed!!!");
                channelItems = null;
                appearQueryException.setValue(true);
                return;
            }
        }

        // Looks up the channel's current values by the same name used for the range lookup, so the
        // values and limits always describe one channel.
        currentChannel = primaryData.getChannelInfo().get(supportChannels.get(selectedIndex));

        List<MultiItemEntity> multiItemEntityList = new ArrayList<>();
        // True when the channel's enable switch is off, in which case every row after the switch
        // is shown disabled. It stays false when the device uses a schedule instead of a switch,
        // or sends no switch value.
        boolean needDisable = false;

        // 通道选择
        SpinnerItem channelItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_CHANNEL));
        // The channel spinner shows the raw channel names and starts on selectedIndex. Picking an
        // entry comes back through updateSpinnerItem with its position in supportChannels.
        channelItem.setItems(supportChannels);
        channelItem.getCheckedPosition().setValue(selectedIndex);
        multiItemEntityList.add(channelItem);

        // Schedule or Switch
        if (channelItems.getScheduleEnable() != null) {
            BaseSettingItem<String> scheduleItem = new NotClickableButtonItem(R.id.remote_setting_not_clickable_button_item, getString(R.string.IDS_ENABLE));
            scheduleItem.getLabelValue().setValue(getString(R.string.IDS_SCHEDULE));
            multiItemEntityList.add(scheduleItem);
        } else {
            // The switch row needs the field in both the range and the channel's values. Without
            // it, needDisable stays false and all rows stay editable.
            if (channelItems.getSwitchX() != null && currentChannel.getSwitchX() != null) {
                BaseSettingItem<Boolean> switchItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_ENABLE));
                switchItem.getLabelValue().setValue(currentChannel.getSwitchX());
                // An off switch gives needDisable true. For example, switchX false disables the
                // colour bar row and every row after it.
                needDisable = !convertSwitchObject(currentChannel.getSwitchX());
                multiItemEntityList.add(switchItem);
            }
        }

        // 温度栏
        if (channelItems.getColorbarSwitch() != null && currentChannel.getColorbarSwitch() != null) {
            BaseSettingItem<Boolean> colorBarItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_TEMPERATURE_BAR));
            colorBarItem.getLabelValue().setValue(currentChannel.getColorbarSwitch());
            colorBarItem.getDisable().setValue(needDisable);
            multiItemEntityList.add(colorBarItem);
        }

        // 数据流显示温度
        if (channelItems.getDisplayTempOnStream() != null && currentChannel.getDisplayTempOnStream() != null) {
            BaseSettingItem<Boolean> tempOnStreamItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_TEMPERATURE_ON_STREAM));
            tempOnStreamItem.getLabelValue().setValue(currentChannel.getDisplayTempOnStream());
            tempOnStreamItem.getDisable().setValue(needDisable);
            multiItemEntityList.add(tempOnStreamItem);
        }

        // 叠加层上显示温度
        if (channelItems.getDisplayTempOnOptical() != null && currentChannel.getDisplayTempOnOptical() != null) {
            BaseSettingItem<Boolean> tempOnChannelItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_TEMPERATURE_ON_CHANNEL));
            tempOnChannelItem.getLabelValue().setValue(currentChannel.getDisplayTempOnOptical());
            tempOnChannelItem.getDisable().setValue(needDisable);
            multiItemEntityList.add(tempOnChannelItem);
        }

        // 最大温度是否显示
        if (channelItems.getDisplayMaxTemp() != null && currentChannel.getDisplayMaxTemp() != null) {
            BaseSettingItem<Boolean> maxTempItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_TEMPERATURE_MAX_DISPLAY));
            maxTempItem.getLabelValue().setValue(currentChannel.getDisplayMaxTemp());
            maxTempItem.getDisable().setValue(needDisable);
            multiItemEntityList.add(maxTempItem);
        }

        // 最小温度是否显示
        if (channelItems.getDisplayMinTemp() != null && currentChannel.getDisplayMinTemp() != null) {
            BaseSettingItem<Boolean> minTempItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_TEMPERATURE_MIN_DISPLAY));
            minTempItem.getLabelValue().setValue(currentChannel.getDisplayMinTemp());
            minTempItem.getDisable().setValue(needDisable);
            multiItemEntityList.add(minTempItem);
        }

        // 平均温度是否显示
        if (channelItems.getDisplayAverageTemp() != null && currentChannel.getDisplayAverageTemp() != null) {
            BaseSettingItem<Boolean> avgTempItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_TEMPERATURE_AVERAGE_DISPLAY));
            avgTempItem.getLabelValue().setValue(currentChannel.getDisplayAverageTemp());
            avgTempItem.getDisable().setValue(needDisable);
            multiItemEntityList.add(avgTempItem);
        }

        // 点测温是否显示
        if (channelItems.getSpotMeasurement() != null && currentChannel.getSpotMeasurement() != null) {
            BaseSettingItem<Boolean> spotTempItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_TEMPERATURE_SOPT_MEASUREMENT));
            spotTempItem.getLabelValue().setValue(currentChannel.getSpotMeasurement());
            spotTempItem.getDisable().setValue(needDisable);
            multiItemEntityList.add(spotTempItem);
        }

        // 温度显示的位置
        if (channelItems.getDisplayPos() != null && currentChannel.getDisplayPos() != null) {
            SpinnerItem tempPosItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_TEMPERATURE_POS));
            // Options are shown through getAiResource but kept in the same order as the range's
            // raw list. That way a spinner position maps straight back to the raw value in
            // updateSpinnerItem.
            List<String> list = channelItems.getDisplayPos().getItems();
            List<String> stringList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                stringList.add(RemoteSettingUtils.getAiResource(list.get(i)));
            }
            tempPosItem.setItems(stringList);
            // Position of the channel's raw value in the range list. For example, range ["A", "B"]
            // with current "B" gives 1, and a value missing from the list gives -1.
            int position = channelItems.getDisplayPos().getItems().indexOf(currentChannel.getDisplayPos());
            tempPosItem.getCheckedPosition().setValue(position);
            tempPosItem.getDisable().setValue(needDisable);
            multiItemEntityList.add(tempPosItem);
        }

        // 数据刷新率
        if (channelItems.getDataRefreshRate() != null && currentChannel.getDataRefreshRate() != null) {
            SeekBarItem dataRefreshRateItem = new SeekBarItem(R.id.remote_setting_seekbar_item, getString(R.string.IDS_DATA_REFRESH_RATE));
            // The seek bar's bounds come from the range and its start position from the channel's
            // current rate. Moves come back through updateSeekBarItem as the new rate.
            dataRefreshRateItem.setSeekParams(channelItems.getDataRefreshRate().getMin(), channelItems.getDataRefreshRate().getMax(), currentChannel.getDataRefreshRate());
            dataRefreshRateItem.getDisable().setValue(needDisable);
            multiItemEntityList.add(dataRefreshRateItem);
        }

        // 温度单位
        if (channelItems.getTempUnit() != null && currentChannel.getTempUnit() != null) {
            SpinnerItem tempUnitItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_TEMPERATURE_UNIT));
            List<String> list = channelItems.getTempUnit().getItems();
            List<String> stringList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                stringList.add(RemoteSettingUtils.getAiResource(list.get(i)));
            }
            tempUnitItem.setItems(stringList);
            // The checked entry is found by the raw unit string. For example, range ["Degree
            // Celsius", "Degree Fahrenheit"] with current "Degree Fahrenheit" gives position 1.
            int position = channelItems.getTempUnit().getItems().indexOf(currentChannel.getTempUnit());
            tempUnitItem.getCheckedPosition().setValue(position);
            tempUnitItem.getDisable().setValue(needDisable);
            multiItemEntityList.add(tempUnitItem);
        }

        // 温度档位
        if (channelItems.getTempGainType() != null && currentChannel.getTempGainType() != null) {
            SpinnerItem tempGearItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_TEMPERATURE_GEAR));
            List<String> list = channelItems.getTempGainType().getItems();
            List<String> stringList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                stringList.add(RemoteSettingUtils.getAiResource(list.get(i)));
            }
            tempGearItem.setItems(stringList);
            // The gain type decides which half of the range tables the atmosphere, high and low
            // temperature rows read. Choosing another gain in updateSpinnerItem rebuilds the page
            // so those rows switch tables.
            int position = channelItems.getTempGainType().getItems().indexOf(currentChannel.getTempGainType());
            tempGearItem.getCheckedPosition().setValue(position);
            tempGearItem.getDisable().setValue(needDisable);
            multiItemEntityList.add(tempGearItem);
        }

        // 环境温度
        if (channelItems.getAtmosphereTemp() != null && currentChannel.getAtmosphereTemp() != null) {
            // Limits for this row are nested first by gain type and then by temperature unit. For
            // example, "High Gain" with "Degree Celsius" reads the high gain bean's Celsius entry
            // for its default, minimum and maximum.
            RemoteSettingEditTipsItem atmosphereTempItem = new RemoteSettingEditTipsItem(R.id.remote_setting_edit_tips_item, getString(R.string.IDS_ATMOSPHERE_TEMPERATURE));
            String tempGearType = currentChannel.getTempGainType();
            // The text shown is the range default for the chosen gain and unit, not the channel's
            // stored atmosphere temperature. The row gets no text and no limits when the gain is
            // neither "Low Gain" nor "High Gain", the unit matches none of the three cases, or a
            // bean is missing.
            if ("Low Gain".equals(tempGearType)) {
                switch (currentChannel.getTempUnit()) {
                    case "Degree Kelvin":
                        if (channelItems.getAtmosphereTemp().getItems().getLowGainBean() != null) {
                            if (channelItems.getAtmosphereTemp().getItems().getLowGainBean().getItems().getDegreeKelvinBean() != null) {
                                atmosphereTempItem.getLabelValue().setValue(String.valueOf(channelItems.getAtmosphereTemp().getItems().getLowGainBean().getItems().getDegreeKelvinBean().getDefaultValue()));
                                atmosphereTempItem.setDoubleMin(channelItems.getAtmosphereTemp().getItems().getLowGainBean().getItems().getDegreeKelvinBean().getMin());
                                atmosphereTempItem.setDoubleMax(channelItems.getAtmosphereTemp().getItems().getLowGainBean().getItems().getDegreeKelvinBean().getMax());
                            }
                        }
                        break;
                    case "Degree Celsius":
                        if (channelItems.getAtmosphereTemp().getItems().getLowGainBean() != null) {
                            if (channelItems.getAtmosphereTemp().getItems().getLowGainBean().getItems().getDegreeCelsiusBean() != null) {
                                atmosphereTempItem.getLabelValue().setValue(String.valueOf(channelItems.getAtmosphereTemp().getItems().getLowGainBean().getItems().getDegreeCelsiusBean().getDefaultValue()));
                                atmosphereTempItem.setDoubleMin(channelItems.getAtmosphereTemp().getItems().getLowGainBean().getItems().getDegreeCelsiusBean().getMin());
                                atmosphereTempItem.setDoubleMax(channelItems.getAtmosphereTemp().getItems().getLowGainBean().getItems().getDegreeCelsiusBean().getMax());
                            }
                        }
                        break;
                    case "Degree Fahrenheit":
                        if (channelItems.getAtmosphereTemp().getItems().getLowGainBean() != null) {
                            if (channelItems.getAtmosphereTemp().getItems().getLowGainBean().getItems().getDegreeFahrenheitBean() != null) {
                                atmosphereTempItem.getLabelValue().setValue(String.valueOf(channelItems.getAtmosphereTemp().getItems().getLowGainBean().getItems().getDegreeFahrenheitBean().getDefaultValue()));
                                atmosphereTempItem.setDoubleMin(channelItems.getAtmosphereTemp().getItems().getLowGainBean().getItems().getDegreeFahrenheitBean().getMin());
                                atmosphereTempItem.setDoubleMax(channelItems.getAtmosphereTemp().getItems().getLowGainBean().getItems().getDegreeFahrenheitBean().getMax());
                            }
                        }
                        break;
                }
            } else if ("High Gain".equals(tempGearType)) {
                // High gain uses the same unit switch as low gain but reads the high gain bean.
                // The three unit strings map to its Kelvin, Celsius and Fahrenheit entries.
                switch (currentChannel.getTempUnit()) {
                    case "Degree Kelvin":
                        if (channelItems.getAtmosphereTemp().getItems().getHighGainBean() != null) {
                            if (channelItems.getAtmosphereTemp().getItems().getHighGainBean().getItems().getDegreeKelvinBean() != null) {
                                atmosphereTempItem.getLabelValue().setValue(String.valueOf(channelItems.getAtmosphereTemp().getItems().getHighGainBean().getItems().getDegreeKelvinBean().getDefaultValue()));
                                atmosphereTempItem.setDoubleMin(channelItems.getAtmosphereTemp().getItems().getHighGainBean().getItems().getDegreeKelvinBean().getMin());
                                atmosphereTempItem.setDoubleMax(channelItems.getAtmosphereTemp().getItems().getHighGainBean().getItems().getDegreeKelvinBean().getMax());
                            }
                        }
                        break;
                    case "Degree Celsius":
                        if (channelItems.getAtmosphereTemp().getItems().getHighGainBean() != null) {
                            if (channelItems.getAtmosphereTemp().getItems().getHighGainBean().getItems().getDegreeCelsiusBean() != null) {
                                atmosphereTempItem.getLabelValue().setValue(String.valueOf(channelItems.getAtmosphereTemp().getItems().getHighGainBean().getItems().getDegreeCelsiusBean().getDefaultValue()));
                                atmosphereTempItem.setDoubleMin(channelItems.getAtmosphereTemp().getItems().getHighGainBean().getItems().getDegreeCelsiusBean().getMin());
                                atmosphereTempItem.setDoubleMax(channelItems.getAtmosphereTemp().getItems().getHighGainBean().getItems().getDegreeCelsiusBean().getMax());
                            }
                        }
                        break;
                    case "Degree Fahrenheit":
                        if (channelItems.getAtmosphereTemp().getItems().getHighGainBean() != null) {
                            if (channelItems.getAtmosphereTemp().getItems().getHighGainBean().getItems().getDegreeFahrenheitBean() != null) {
                                atmosphereTempItem.getLabelValue().setValue(String.valueOf(channelItems.getAtmosphereTemp().getItems().getHighGainBean().getItems().getDegreeFahrenheitBean().getDefaultValue()));
                                atmosphereTempItem.setDoubleMin(channelItems.getAtmosphereTemp().getItems().getHighGainBean().getItems().getDegreeFahrenheitBean().getMin());
                                atmosphereTempItem.setDoubleMax(channelItems.getAtmosphereTemp().getItems().getHighGainBean().getItems().getDegreeFahrenheitBean().getMax());
                            }
                        }
                        break;
                }
            }
            atmosphereTempItem.setInputType(4096);
            atmosphereTempItem.setRegexType(14);
            atmosphereTempItem.getDisable().setValue(needDisable);
            multiItemEntityList.add(atmosphereTempItem);
        }

        // 大气透射率
        if (channelItems.getAtmosphereTransmissivity() != null && currentChannel.getAtmosphereTransmissivity() != null) {
            RemoteSettingEditTipsItem atmosphereTransmissivityItem = new RemoteSettingEditTipsItem(R.id.remote_setting_edit_tips_item, getString(R.string.IDS_ATMOSPHERE_TRANSMISSIVITY));
            // Transmissivity has one range with no unit or gain split, so the row shows the
            // channel's stored value with the range's single pair of limits.
            atmosphereTransmissivityItem.getLabelValue().setValue(String.valueOf(currentChannel.getAtmosphereTransmissivity()));
            atmosphereTransmissivityItem.setDoubleMin(channelItems.getAtmosphereTransmissivity().getMin());
            atmosphereTransmissivityItem.setDoubleMax(channelItems.getAtmosphereTransmissivity().getMax());
            atmosphereTransmissivityItem.setInputType(4096);
            atmosphereTransmissivityItem.setRegexType(14);
            atmosphereTransmissivityItem.getDisable().setValue(needDisable);
            multiItemEntityList.add(atmosphereTransmissivityItem);
        }

        // 反射温度
        if (channelItems.getReflectiveTemp() != null && currentChannel.getReflectiveTemp() != null) {
            RemoteSettingEditTipsItem reflectiveTempItem = new RemoteSettingEditTipsItem(R.id.remote_setting_edit_tips_item, getString(R.string.IDS_REFLECTIVE_TEMPERATURE));
            // The row starts with the channel's stored reflective temperature. Its limits and any
            // default come from the range entry keyed by the channel's unit string, and nothing
            // more is set when that entry is absent.
            reflectiveTempItem.getLabelValue().setValue(String.valueOf(currentChannel.getReflectiveTemp()));
            if (channelItems.getReflectiveTemp().getItems().get(currentChannel.getTempUnit()) != null) {
                // After a unit change, the text is replaced by the new unit's default when the
                // range has one, so the number matches the new unit's range. For example,
                // switching to "Degree Kelvin" shows the Kelvin default. Only the row text
                // changes; currentChannel keeps its old number until the user edits the field.
                if (tempUnitChanged) {
                    switch (currentChannel.getTempUnit()) {
                        case "Degree Kelvin":
                            if (channelItems.getReflectiveTemp().getItems().get("Degree Kelvin") != null) {
                                if (channelItems.getReflectiveTemp().getItems().get("Degree Kelvin").getDefaultValue() != null) {
                                    reflectiveTempItem.getLabelValue().setValue(String.valueOf(channelItems.getReflectiveTemp().getItems().get("Degree Kelvin").getDefaultValue()));
                                }
                            }
                            break;
                        case "Degree Celsius":
                            if (channelItems.getReflectiveTemp().getItems().get("Degree Celsius") != null) {
                                if (channelItems.getReflectiveTemp().getItems().get("Degree Celsius").getDefaultValue() != null) {
                                    reflectiveTempItem.getLabelValue().setValue(String.valueOf(channelItems.getReflectiveTemp().getItems().get("Degree Celsius").getDefaultValue()));
                                }
                            }
                            break;
                        case "Degree Fahrenheit":
                            if (channelItems.getReflectiveTemp().getItems().get("Degree Fahrenheit") != null) {
                                if (channelItems.getReflectiveTemp().getItems().get("Degree Fahrenheit").getDefaultValue() != null) {
                                    reflectiveTempItem.getLabelValue().setValue(String.valueOf(channelItems.getReflectiveTemp().getItems().get("Degree Fahrenheit").getDefaultValue()));
                                }
                            }
                            break;
                    }
                }
                // Limits are applied only when both the minimum and maximum exist for the unit. A
                // half-filled entry leaves the row without limits set here.
                switch (currentChannel.getTempUnit()) {
                    case "Degree Kelvin":
                        if (channelItems.getReflectiveTemp().getItems().get("Degree Kelvin") != null) {
                            if (channelItems.getReflectiveTemp().getItems().get("Degree Kelvin").getMin() != null
                                    && channelItems.getReflectiveTemp().getItems().get("Degree Kelvin").getMax() != null) {
                                reflectiveTempItem.setDoubleMin(channelItems.getReflectiveTemp().getItems().get("Degree Kelvin").getMin());
                                reflectiveTempItem.setDoubleMax(channelItems.getReflectiveTemp().getItems().get("Degree Kelvin").getMax());
                            }
                        }
                        break;
                    case "Degree Celsius":
                        if (channelItems.getReflectiveTemp().getItems().get("Degree Celsius") != null) {
                            if (channelItems.getReflectiveTemp().getItems().get("Degree Celsius").getMin() != null
                                    && channelItems.getReflectiveTemp().getItems().get("Degree Celsius").getMax() != null) {
                                reflectiveTempItem.setDoubleMin(channelItems.getReflectiveTemp().getItems().get("Degree Celsius").getMin());
                                reflectiveTempItem.setDoubleMax(channelItems.getReflectiveTemp().getItems().get("Degree Celsius").getMax());
                            }
                        }
                        break;
                    case "Degree Fahrenheit":
                        if (channelItems.getReflectiveTemp().getItems().get("Degree Fahrenheit") != null) {
                            if (channelItems.getReflectiveTemp().getItems().get("Degree Fahrenheit").getMin() != null
                                    && channelItems.getReflectiveTemp().getItems().get("Degree Fahrenheit").getMax() != null) {
                                reflectiveTempItem.setDoubleMin(channelItems.getReflectiveTemp().getItems().get("Degree Fahrenheit").getMin());
                                reflectiveTempItem.setDoubleMax(channelItems.getReflectiveTemp().getItems().get("Degree Fahrenheit").getMax());
                            }
                        }
                        break;
                }
            }
            reflectiveTempItem.setInputType(4096);
            reflectiveTempItem.setRegexType(14);
            reflectiveTempItem.getDisable().setValue(needDisable);
            multiItemEntityList.add(reflectiveTempItem);
        }

        //辐射率
        if (channelItems.getEmissivity() != null && currentChannel.getEmissivity() != null) {
            RemoteSettingEditTipsItem emissivityItem = new RemoteSettingEditTipsItem(R.id.remote_setting_edit_tips_item, getString(R.string.IDS_EMISSIVITY));
            // Emissivity, like transmissivity, shows the stored value with a single pair of
            // limits.
            emissivityItem.getLabelValue().setValue(String.valueOf(currentChannel.getEmissivity()));
            emissivityItem.setDoubleMin(channelItems.getEmissivity().getMin());
            emissivityItem.setDoubleMax(channelItems.getEmissivity().getMax());
            emissivityItem.setInputType(4096);
            emissivityItem.setRegexType(14);
            emissivityItem.getDisable().setValue(needDisable);
            multiItemEntityList.add(emissivityItem);
        }

        // 距离单位
        if (channelItems.getDistanceUnit() != null && currentChannel.getDistanceUnit() != null) {
            // Changing this spinner stores the raw unit and rebuilds the page, so the distance row
            // below switches to that unit's limits.
            SpinnerItem distanceUnitItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_DISTANCE_UNIT));
            List<String> list = channelItems.getDistanceUnit().getItems();
            List<String> stringList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                stringList.add(RemoteSettingUtils.getAiResource(list.get(i)));
            }
            distanceUnitItem.setItems(stringList);
            int position = channelItems.getDistanceUnit().getItems().indexOf(currentChannel.getDistanceUnit());
            distanceUnitItem.getCheckedPosition().setValue(position);
            distanceUnitItem.getDisable().setValue(needDisable);
            multiItemEntityList.add(distanceUnitItem);
        }

        // 距离
        if (channelItems.getTargetDistance() != null && channelItems.getTargetDistance().getItems() != null && currentChannel.getTargetDistance() != null) {
            RemoteSettingEditTipsItem distanceItem = new RemoteSettingEditTipsItem(R.id.remote_setting_edit_tips_item, getString(R.string.IDS_DISTANCE));
            distanceItem.getLabelValue().setValue(String.valueOf(currentChannel.getTargetDistance()));
            // With per-unit entries, the limits follow the channel's distance unit. A unit other
            // than "Meter" or "Feet" leaves the row without limits.
            if ("Meter".equals(currentChannel.getDistanceUnit())) {
                MeasurementRangeBean.ChannelDetail.Items.TargetDistance.TargetDistanceItem distance = channelItems.getTargetDistance().getItems().get("Meter");
                distanceItem.setDoubleMin(distance.getMin());
                distanceItem.setDoubleMax(distance.getMax());

                // 如果距离单位发生过改变，那么需要重置初始值
                if (distanceUnitChanged) {
                    // Only the row text is reset. currentChannel keeps its old distance until the
                    // user edits the field.
                    distanceItem.getLabelValue().setValue(String.valueOf(distance.getDefaulTvalue()));
                }

            } else if ("Feet".equals(currentChannel.getDistanceUnit())) {
                MeasurementRangeBean.ChannelDetail.Items.TargetDistance.TargetDistanceItem distance = channelItems.getTargetDistance().getItems().get("Feet");
                distanceItem.setDoubleMin(distance.getMin());
                distanceItem.setDoubleMax(distance.getMax());

                // 如果距离单位发生过改变，那么需要重置初始值
                if (distanceUnitChanged) {
                    distanceItem.getLabelValue().setValue(String.valueOf(distance.getDefaulTvalue()));
                }
            }

            distanceItem.setInputType(4096);
            distanceItem.setRegexType(14);
            distanceItem.getDisable().setValue(needDisable);
            multiItemEntityList.add(distanceItem);
        } else if (channelItems.getTargetDistance() != null && currentChannel.getTargetDistance() != null) {
            RemoteSettingEditTipsItem distanceItem = new RemoteSettingEditTipsItem(R.id.remote_setting_edit_tips_item, getString(R.string.IDS_DISTANCE));
            // In this layout the row shows the stored distance with one pair of limits, whatever
            // the distance unit.
            distanceItem.getLabelValue().setValue(String.valueOf(currentChannel.getTargetDistance()));
            distanceItem.setDoubleMin(channelItems.getTargetDistance().getMin());
            distanceItem.setDoubleMax(channelItems.getTargetDistance().getMax());
            distanceItem.setInputType(4096);
            distanceItem.setRegexType(14);
            distanceItem.getDisable().setValue(needDisable);
            multiItemEntityList.add(distanceItem);
        }

        // 高温告警
        if (channelItems.getHighTempWarnSwitch() != null && currentChannel.getHighTempWarnSwitch() != null) {
            BaseSettingItem<Boolean> highTempWarnItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_TEMPERATURE_HIGH_WARING));
            highTempWarnItem.getLabelValue().setValue(currentChannel.getHighTempWarnSwitch());
            highTempWarnItem.getDisable().setValue(needDisable);
            multiItemEntityList.add(highTempWarnItem);
        }

        // 高温数据
        if (currentChannel.getHighTempWarnSwitch() != null && channelItems.getHighTempWarnData() != null && currentChannel.getHighTempWarnData() != null) {
            RemoteSettingEditTipsItem highTempDataItem = new RemoteSettingEditTipsItem(R.id.remote_setting_edit_tips_item, getString(R.string.IDS_HIGH_TEMPERATURE));
            String tempGearType = currentChannel.getTempGainType();
            if ("Low Gain".equals(tempGearType)) {
                switch (currentChannel.getTempUnit()) {
                    case "Degree Kelvin":
                        if (channelItems.getHighTempWarnData().getItems().getLowGainBean() != null) {
                            if (channelItems.getHighTempWarnData().getItems().getLowGainBean().getItems().getDegreeKelvinBean() != null) {
                                highTempDataItem.getLabelValue().setValue(String.valueOf(channelItems.getHighTempWarnData().getItems().getLowGainBean().getItems().getDegreeKelvinBean().getDefaultValue()));
                                highTempDataItem.setDoubleMin(channelItems.getHighTempWarnData().getItems().getLowGainBean().getItems().getDegreeKelvinBean().getMin());
                                highTempDataItem.setDoubleMax(channelItems.getHighTempWarnData().getItems().getLowGainBean().getItems().getDegreeKelvinBean().getMax());
                            }
                        }
                        break;
                    case "Degree Celsius":
                        if (channelItems.getHighTempWarnData().getItems().getLowGainBean() != null) {
                            if (channelItems.getHighTempWarnData().getItems().getLowGainBean().getItems().getDegreeCelsiusBean() != null) {
                                highTempDataItem.getLabelValue().setValue(String.valueOf(channelItems.getHighTempWarnData().getItems().getLowGainBean().getItems().getDegreeCelsiusBean().getDefaultValue()));
                                highTempDataItem.setDoubleMin(channelItems.getHighTempWarnData().getItems().getLowGainBean().getItems().getDegreeCelsiusBean().getMin());
                                highTempDataItem.setDoubleMax(channelItems.getHighTempWarnData().getItems().getLowGainBean().getItems().getDegreeCelsiusBean().getMax());
                            }
                        }
                        break;
                    case "Degree Fahrenheit":
                        if (channelItems.getHighTempWarnData().getItems().getLowGainBean() != null) {
                            if (channelItems.getHighTempWarnData().getItems().getLowGainBean().getItems().getDegreeFahrenheitBean() != null) {
                                highTempDataItem.getLabelValue().setValue(String.valueOf(channelItems.getHighTempWarnData().getItems().getLowGainBean().getItems().getDegreeFahrenheitBean().getDefaultValue()));
                                highTempDataItem.setDoubleMin(channelItems.getHighTempWarnData().getItems().getLowGainBean().getItems().getDegreeFahrenheitBean().getMin());
                                highTempDataItem.setDoubleMax(channelItems.getHighTempWarnData().getItems().getLowGainBean().getItems().getDegreeFahrenheitBean().getMax());
                            }
                        }
                        break;
                }
            } else if ("High Gain".equals(tempGearType)) {
                switch (currentChannel.getTempUnit()) {
                    case "Degree Kelvin":
                        if (channelItems.getHighTempWarnData().getItems().getHighGainBean() != null) {
                            if (channelItems.getHighTempWarnData().getItems().getHighGainBean().getItems().getDegreeKelvinBean() != null) {
                                highTempDataItem.getLabelValue().setValue(String.valueOf(channelItems.getHighTempWarnData().getItems().getHighGainBean().getItems().getDegreeKelvinBean().getDefaultValue()));
                                highTempDataItem.setDoubleMin(channelItems.getHighTempWarnData().getItems().getHighGainBean().getItems().getDegreeKelvinBean().getMin());
                                highTempDataItem.setDoubleMax(channelItems.getHighTempWarnData().getItems().getHighGainBean().getItems().getDegreeKelvinBean().getMax());
                            }
                        }
                        break;
                    case "Degree Celsius":
                        if (channelItems.getHighTempWarnData().getItems().getHighGainBean() != null) {
                            if (channelItems.getHighTempWarnData().getItems().getHighGainBean().getItems().getDegreeCelsiusBean() != null) {
                                highTempDataItem.getLabelValue().setValue(String.valueOf(channelItems.getHighTempWarnData().getItems().getHighGainBean().getItems().getDegreeCelsiusBean().getDefaultValue()));
                                highTempDataItem.setDoubleMin(channelItems.getHighTempWarnData().getItems().getHighGainBean().getItems().getDegreeCelsiusBean().getMin());
                                highTempDataItem.setDoubleMax(channelItems.getHighTempWarnData().getItems().getHighGainBean().getItems().getDegreeCelsiusBean().getMax());
                            }
                        }
                        break;
                    case "Degree Fahrenheit":
                        if (channelItems.getHighTempWarnData().getItems().getHighGainBean() != null) {
                            if (channelItems.getHighTempWarnData().getItems().getHighGainBean().getItems().getDegreeFahrenheitBean() != null) {
                                highTempDataItem.getLabelValue().setValue(String.valueOf(channelItems.getHighTempWarnData().getItems().getHighGainBean().getItems().getDegreeFahrenheitBean().getDefaultValue()));
                                highTempDataItem.setDoubleMin(channelItems.getHighTempWarnData().getItems().getHighGainBean().getItems().getDegreeFahrenheitBean().getMin());
                                highTempDataItem.setDoubleMax(channelItems.getHighTempWarnData().getItems().getHighGainBean().getItems().getDegreeFahrenheitBean().getMax());
                            }
                        }
                        break;
                }
            }
            highTempDataItem.setInputType(4096);
            highTempDataItem.setRegexType(14);
            highTempDataItem.getDisable().setValue(needDisable);
            multiItemEntityList.add(highTempDataItem);
        }

        // 低温告警
        if (channelItems.getLowTempWarnSwitch() != null && currentChannel.getLowTempWarnSwitch() != null) {
            BaseSettingItem<Boolean> lowTempWarnItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_TEMPERATURE_LOW_WARING));
            lowTempWarnItem.getLabelValue().setValue(currentChannel.getLowTempWarnSwitch());
            lowTempWarnItem.getDisable().setValue(needDisable);
            multiItemEntityList.add(lowTempWarnItem);
        }

        // 低温数据
        if (currentChannel.getLowTempWarnSwitch() != null && channelItems.getLowTempWarnData() != null && currentChannel.getLowTempWarnData() != null) {
            RemoteSettingEditTipsItem lowTempDataItem = new RemoteSettingEditTipsItem(R.id.remote_setting_edit_tips_item, getString(R.string.IDS_LOW_TEMPERATURE));
            String tempGearType = currentChannel.getTempGainType();
            if ("Low Gain".equals(tempGearType)) {
                switch (currentChannel.getTempUnit()) {
                    case "Degree Kelvin":
                        if (channelItems.getLowTempWarnData().getItems().getLowGainBean() != null) {
                            if (channelItems.getLowTempWarnData().getItems().getLowGainBean().getItems().getDegreeKelvinBean() != null) {
                                lowTempDataItem.getLabelValue().setValue(String.valueOf(channelItems.getLowTempWarnData().getItems().getLowGainBean().getItems().getDegreeKelvinBean().getDefaultValue()));
                                lowTempDataItem.setDoubleMin(channelItems.getLowTempWarnData().getItems().getLowGainBean().getItems().getDegreeKelvinBean().getMin());
                                lowTempDataItem.setDoubleMax(channelItems.getLowTempWarnData().getItems().getLowGainBean().getItems().getDegreeKelvinBean().getMax());
                            }
                        }
                        break;
                    case "Degree Celsius":
                        if (channelItems.getLowTempWarnData().getItems().getLowGainBean() != null) {
                            if (channelItems.getLowTempWarnData().getItems().getLowGainBean().getItems().getDegreeCelsiusBean() != null) {
                                lowTempDataItem.getLabelValue().setValue(String.valueOf(channelItems.getLowTempWarnData().getItems().getLowGainBean().getItems().getDegreeCelsiusBean().getDefaultValue()));
                                lowTempDataItem.setDoubleMin(channelItems.getLowTempWarnData().getItems().getLowGainBean().getItems().getDegreeCelsiusBean().getMin());
                                lowTempDataItem.setDoubleMax(channelItems.getLowTempWarnData().getItems().getLowGainBean().getItems().getDegreeCelsiusBean().getMax());
                            }
                        }
                        break;
                    case "Degree Fahrenheit":
                        if (channelItems.getLowTempWarnData().getItems().getLowGainBean() != null) {
                            if (channelItems.getLowTempWarnData().getItems().getLowGainBean().getItems().getDegreeFahrenheitBean() != null) {
                                lowTempDataItem.getLabelValue().setValue(String.valueOf(channelItems.getLowTempWarnData().getItems().getLowGainBean().getItems().getDegreeFahrenheitBean().getDefaultValue()));
                                lowTempDataItem.setDoubleMin(channelItems.getLowTempWarnData().getItems().getLowGainBean().getItems().getDegreeFahrenheitBean().getMin());
                                lowTempDataItem.setDoubleMax(channelItems.getLowTempWarnData().getItems().getLowGainBean().getItems().getDegreeFahrenheitBean().getMax());
                            }
                        }
                        break;
                }
            } else if ("High Gain".equals(tempGearType)) {
                switch (currentChannel.getTempUnit()) {
                    case "Degree Kelvin":
                        if (channelItems.getLowTempWarnData().getItems().getHighGainBean() != null) {
                            if (channelItems.getLowTempWarnData().getItems().getHighGainBean().getItems().getDegreeKelvinBean() != null) {
                                lowTempDataItem.getLabelValue().setValue(String.valueOf(channelItems.getLowTempWarnData().getItems().getHighGainBean().getItems().getDegreeKelvinBean().getDefaultValue()));
                                lowTempDataItem.setDoubleMin(channelItems.getLowTempWarnData().getItems().getHighGainBean().getItems().getDegreeKelvinBean().getMin());
                                lowTempDataItem.setDoubleMax(channelItems.getLowTempWarnData().getItems().getHighGainBean().getItems().getDegreeKelvinBean().getMax());
                            }
                        }
                        break;
                    case "Degree Celsius":
                        if (channelItems.getLowTempWarnData().getItems().getHighGainBean() != null) {
                            if (channelItems.getLowTempWarnData().getItems().getHighGainBean().getItems().getDegreeCelsiusBean() != null) {
                                lowTempDataItem.getLabelValue().setValue(String.valueOf(channelItems.getLowTempWarnData().getItems().getHighGainBean().getItems().getDegreeCelsiusBean().getDefaultValue()));
                                lowTempDataItem.setDoubleMin(channelItems.getLowTempWarnData().getItems().getHighGainBean().getItems().getDegreeCelsiusBean().getMin());
                                lowTempDataItem.setDoubleMax(channelItems.getLowTempWarnData().getItems().getHighGainBean().getItems().getDegreeCelsiusBean().getMax());
                            }
                        }
                        break;
                    case "Degree Fahrenheit":
                        if (channelItems.getLowTempWarnData().getItems().getHighGainBean() != null) {
                            if (channelItems.getLowTempWarnData().getItems().getHighGainBean().getItems().getDegreeFahrenheitBean() != null) {
                                lowTempDataItem.getLabelValue().setValue(String.valueOf(channelItems.getLowTempWarnData().getItems().getHighGainBean().getItems().getDegreeFahrenheitBean().getDefaultValue()));
                                lowTempDataItem.setDoubleMin(channelItems.getLowTempWarnData().getItems().getHighGainBean().getItems().getDegreeFahrenheitBean().getMin());
                                lowTempDataItem.setDoubleMax(channelItems.getLowTempWarnData().getItems().getHighGainBean().getItems().getDegreeFahrenheitBean().getMax());
                            }
                        }
                        break;
                }
            }
            lowTempDataItem.setInputType(4096);
            lowTempDataItem.setRegexType(14);
            lowTempDataItem.getDisable().setValue(needDisable);
            multiItemEntityList.add(lowTempDataItem);
        }

        // 区域设定
        if (supportMeasurementArea) {
            multiItemEntityList.add(new SkipItem(R.id.remote_setting_skip_item, getString(R.string.IDS_AREA_SETTING)));
        }

        // postValue hands the list to the main thread later rather than delivering it at once.
        // When two rebuilds post before delivery, only the later list reaches observers.
        channelParamData.postValue(multiItemEntityList);
    }

    /**
     * Spinner选择某个通道
     *
     * @param position 根据spinner的index查询
     */
    private void selectChannel(int position) {
        // Rejects positions outside the device's channel list; it logs and keeps the current
        // channel.
        if (position < 0 || position >= rsDevice.getChannelList().size()) {
            Logger.log(LOG_TAG, "Spinner传递过来的位置索引错误，请检查索引值");
            return;
        }
        Logger.log(LOG_TAG, "selectChannel position is ==>>>" + position);
        // Picking the channel already shown logs and skips the rebuild. Picking another channel
        // moves selectedIndex and rebuilds, which swaps currentChannel and channelItems.
        if (position != selectedIndex) {
            selectedIndex = position;
            // 根据数据初始化界面数据
            initView();
        } else {
            Logger.log(LOG_TAG, "当前页的数据和要查询的数据一致，无需重新查询！");
        }
    }

    /**
     * 保存当前页的通道
     */
    public void saveChannelData(boolean needHidePage) {
        // With no loaded data there is nothing to send, so only a failure toast is shown and no
        // request is made.
        if (primaryData == null) {
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
            return;
        }
        loadingEvent.setValue(true);

        ApiRequest<MeasurementResponseBean> pageSetting = new ApiRequest<>();
        // Rebuilds the channel map from supportChannels alone. The selected name maps to
        // currentChannel and every other supported name to its entry in primaryData. Channels
        // filtered out as offline, unconfigured or unsupported are left out of the request and,
        // because setChannelInfo replaces the map, out of primaryData as well.
        Map<String, MeasurementResponseBean.ChannelBean> channelBeanMap = new HashMap<>(supportChannels.size());
        // The loop compares channel names, so only the entry whose name matches the channel on
        // screen takes currentChannel.
        String selectedKey = supportChannels.get(selectedIndex);
        for (int i = 0; i < supportChannels.size(); i++) {
            if (supportChannels.get(i).equals(selectedKey)) {
                channelBeanMap.put(selectedKey, currentChannel);
            } else {
                channelBeanMap.put(supportChannels.get(i), primaryData.getChannelInfo().get(supportChannels.get(i)));
            }
        }
        primaryData.setChannelInfo(channelBeanMap);
        // primaryData itself carries the page type and serves as the request body, so both changes
        // remain in primaryData after the call, whatever its outcome.
        primaryData.setPageType("ChannelConfig");

        pageSetting.setData(primaryData);
        // The snapshot is taken only once the device accepts the save, so checkDataChanged still
        // reports a change when the save is rejected or the request fails.
        AiAlarmApi.setMeasurement(context, pageSetting, rsDevice.getApiLoginInfo()).subscribe(apiResponse -> {
            // The indicator is hidden before branching, so both outcomes end with it off.
            loadingEvent.setValue(false);
            if ("success".equals(apiResponse.getResult())) {
                secondaryData = DeepCopyUtils.copy(primaryData);
                ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                // Passes needHidePage on through clickBackDialogSave, so the page decides whether
                // to close after a successful save.
                clickBackDialogSave.setValue(needHidePage);
            } else {
                // A reply other than "success" is forwarded through result without a toast.
                result.setValue(apiResponse);
            }
        }, throwable -> {
            // A failed request hides the loading indicator and shows the failure toast; nothing is
            // forwarded through result.
            loadingEvent.setValue(false);
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
        });
    }

    private boolean convertSwitchObject(Boolean switchObject) {
        // Whenever ObjectUtils.isNotEmpty rejects the value, true is returned, so an unusable switch value leaves
        // the page enabled.
        return ObjectUtils.isNotEmpty(switchObject) ? switchObject : true;
    }

    /**
     * idRes is the row's title string resource and serves as the row key. An unchanged value
     * returns before any write, so a repeated callback with the same state changes nothing.
     */
    public void updateSwitchItemValue(int idRes, boolean isChecked) {
        if (idRes == R.string.IDS_ENABLE) {
            if (currentChannel.getSwitchX() == isChecked) return;
            // The enable switch rebuilds the page because needDisable depends on it. For example,
            // turning it off redraws every later row as disabled.
            currentChannel.setSwitchX(isChecked);
            initView();
        } else if (idRes == R.string.IDS_TEMPERATURE_BAR) {
            // Display toggles only change currentChannel. No other row depends on them, so there
            // is no rebuild.
            if (currentChannel.getColorbarSwitch() == isChecked) return;
            currentChannel.setColorbarSwitch(isChecked);

        } else if (idRes == R.string.IDS_TEMPERATURE_ON_STREAM) {
            if (currentChannel.getDisplayTempOnStream() == isChecked) return;
            currentChannel.setDisplayTempOnStream(isChecked);

        } else if (idRes == R.string.IDS_TEMPERATURE_ON_CHANNEL) {
            if (currentChannel.getDisplayTempOnOptical() == isChecked) return;
            currentChannel.setDisplayTempOnOptical(isChecked);

        } else if (idRes == R.string.IDS_TEMPERATURE_MAX_DISPLAY) {
            if (currentChannel.getDisplayMaxTemp() == isChecked) return;
            currentChannel.setDisplayMaxTemp(isChecked);

        } else if (idRes == R.string.IDS_TEMPERATURE_MIN_DISPLAY) {
            if (currentChannel.getDisplayMinTemp() == isChecked) return;
            currentChannel.setDisplayMinTemp(isChecked);

        } else if (idRes == R.string.IDS_TEMPERATURE_AVERAGE_DISPLAY) {
            if (currentChannel.getDisplayAverageTemp() == isChecked) return;
            currentChannel.setDisplayAverageTemp(isChecked);

        } else if (idRes == R.string.IDS_TEMPERATURE_SOPT_MEASUREMENT) {
            if (currentChannel.getSpotMeasurement() == isChecked) return;
            currentChannel.setSpotMeasurement(isChecked);

        } else if (idRes == R.string.IDS_TEMPERATURE_HIGH_WARING) {
            if (currentChannel.getHighTempWarnSwitch() == isChecked) return;
            // Both warning switches rebuild the page after storing the new state.
            currentChannel.setHighTempWarnSwitch(isChecked);
            initView();

        } else if (idRes == R.string.IDS_TEMPERATURE_LOW_WARING) {
            if (currentChannel.getLowTempWarnSwitch() == isChecked) return;
            currentChannel.setLowTempWarnSwitch(isChecked);
            initView();
        }
    }

    /**
     * 查询点击跳转到区域设定页面
     */
    public void gotoAraeSetingPage() {
        // 创建一个Intent
        Intent intent = new Intent(getApplication(), TempertureAreaSettingActivity.class);
        // Starts the area setting activity from an intent built on the application context with no
        // extras, so no device or channel data is passed from here.
        com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
    }

    public void updateSpinnerItem(int idRes, int position) {
        // Channel picks go through selectChannel and are always followed by a rebuild here,
        // including a pick of the channel already shown.
        if (idRes == R.string.IDS_CHANNEL) {
            selectChannel(position);
            initView();
        } else if (idRes == R.string.IDS_DISTANCE_UNIT) {
            // Positions map back to the range's raw option list, which has the same order as the
            // translated spinner entries. For example, position 1 of ["Meter", "Feet"] stores
            // "Feet". Setting distanceUnitChanged before the rebuild makes the distance row show
            // the new unit's default.
            currentChannel.setDistanceUnit(channelItems.getDistanceUnit().getItems().get(position));
            distanceUnitChanged = true;
            initView();
        } else if (idRes == R.string.IDS_TEMPERATURE_POS) {
            // Display position feeds no other row, so it is stored without a rebuild.
            currentChannel.setDisplayPos(channelItems.getDisplayPos().getItems().get(position));

        } else if (idRes == R.string.IDS_TEMPERATURE_UNIT) {
            // 如果温度单位发生改变的话，我们需要重新设定一下反射温度的初始值
            tempUnitChanged = true;
            // Rebuilding after the unit change moves the atmosphere, reflective, high and low
            // temperature rows to the new unit's limits and defaults.
            currentChannel.setTempUnit(channelItems.getTempUnit().getItems().get(position));
            initView();
        } else if (idRes == R.string.IDS_TEMPERATURE_GEAR) {
            // A new gain type rebuilds the page so the gain-dependent rows read the other gain's
            // tables; the unit-change flags stay as they are.
            currentChannel.setTempGainType(channelItems.getTempGainType().getItems().get(position));
            initView();
        }
    }

    public void updateSeekBarItem(int idRes, int progress) {
        if (idRes == R.string.IDS_DATA_REFRESH_RATE) {
            // The seek bar's progress is stored as the refresh rate without conversion.
            currentChannel.setDataRefreshRate(progress);

        }
    }

    public void updateEditTipsItem(int idRes, Object value) {
        // Each text row's value is parsed as a double into the matching field. Input such as "" or
        // "-" throws NumberFormatException, and a null value throws on toString. Both are caught
        // and printed, so the field keeps its previous value.
        try {
            if (idRes == R.string.IDS_ATMOSPHERE_TEMPERATURE) {
                currentChannel.setAtmosphereTemp(Double.parseDouble(value.toString()));
            } else if (idRes == R.string.IDS_ATMOSPHERE_TRANSMISSIVITY) {
                currentChannel.setAtmosphereTransmissivity(Double.parseDouble(value.toString()));
            } else if (idRes == R.string.IDS_REFLECTIVE_TEMPERATURE) {
                currentChannel.setReflectiveTemp(Double.parseDouble(value.toString()));
            } else if (idRes == R.string.IDS_EMISSIVITY) {
                currentChannel.setEmissivity(Double.parseDouble(value.toString()));
            } else if (idRes == R.string.IDS_DISTANCE) {
                currentChannel.setTargetDistance(Double.parseDouble(value.toString()));
            } else if (idRes == R.string.IDS_HIGH_TEMPERATURE) {
                currentChannel.setHighTempWarnData(Double.parseDouble(value.toString()));
            } else if (idRes == R.string.IDS_LOW_TEMPERATURE) {
                currentChannel.setLowTempWarnData(Double.parseDouble(value.toString()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateSaveState() {
        // Each flag is unboxed and the && chain stops at the first false. For example,
        // distanceEnabled false with the rest true gives false, which disables saving.
        Boolean checked = measurementEnabled.getValue()
                && rangeEnabled.getValue()
                && alarmEnabled.getValue()
                && warnEnabled.getValue()
                && emissivityEnabled.getValue()
                && distanceEnabled.getValue()
                && pageEnabled.getValue();

        saveEnabled.setValue(checked);
    }

    /**
     * 检测数据如下变化
     *
     * @return true， 数据发生变化需保存。
     *   false， 数据没发生变化无需保存。
     */
    public boolean checkDataChanged() {
        // With no loaded data there is nothing to compare. Raising noChannelSupportAi lets the
        // page show its empty state, and the method reports no change.
        if (primaryData == null) {
            noChannelSupportAi.setValue(true);
            return false;
        }
        // Compares the live data with the copy taken after loading or after the last accepted
        // save, using the bean's equals.
        return !primaryData.equals(secondaryData);
    }

    public MutableLiveData<Boolean> getNoChannelSupportAiSet() {
        return noChannelSupportAi;
    }

    public MutableLiveData<List<MultiItemEntity>> getChannelParamData() {
        return channelParamData;
    }

    public MutableLiveData<ApiResponse<EmptyResponse>> getResult() {
        return result;
    }

    /**
     * Returns the live data object itself, which a reload or a successful query replaces with a
     * new one.
     */
    public MeasurementResponseBean getPageData() {
        return primaryData;
    }

    /**
     * Returns the channel object the update methods write to. It changes whenever initView selects
     * another channel or runs after a reload.
     */
    public MeasurementResponseBean.ChannelBean getCurrentChannelData() {
        return currentChannel;
    }
}
