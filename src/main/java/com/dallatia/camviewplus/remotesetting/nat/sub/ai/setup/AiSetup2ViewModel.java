package com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;

import ApiModels.EmptyResponse;

import AppLog.Logger;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.ButtonSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchTimeItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TimeTextItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.MultipleChoiceCheckboxItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.NotClickableButtonItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem;
import com.dallatia.camviewplus.utils.StringCodecUtil;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfo;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.SetupRange2Bean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.SetupResponse2Bean;
import com.dallatia.network.dallatia.function.AiAlarmApi;

import app.datetime.TimeBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * View model for the AI setup page, which is shared by several AI types. primaryData holds the
 * edited setup and secondaryData a deep copy used as the unchanged baseline. The range response
 * decides which items exist, and the setup response gives their values.
 */
public class AiSetup2ViewModel extends BaseRemoteSettingViewModel<SetupResponse2Bean> {

    private static final String TAG = "AiSetup2ViewModel";
    private static final String VEHICLE = "Vehicle"; //车辆
    private static final String MOTOR_VEHICLE = "Motor Vehicle"; //机动车
    private static final String NON_MOTORIZED_VEHICLE = "Non-motorized Vehicle"; //非机动车
    private static final String PEDESTRIAN = "Pedestrian"; //行人
    private static final String ALL = "all";

    private Gson gson;

    private SetupResponse2Bean.ChannelBean currentChannel;
    private String getInterface;
    private String setInterface;
    private String rangeInterface;
    /**
     * Index into channelList, not into the device's channel list.
     */
    private int channelIndex = 0;
    /**
     * Index into ruleNumberKeys for the current channel.
     */
    private int ruleIndex = 0;
    private SetupRange2Bean setupRange;
    private List<String> channelList = new ArrayList<>();
    private List<String> ruleNumberKeys = new ArrayList<>();
    private SetupRange2Bean.ChannelDetail.Items currentChannelRange;
    /**
     * These are SingleLiveEvent instances, so each value is delivered once as an event rather than
     * kept as state.
     */
    private final MutableLiveData<Boolean> noChannelSupportAiSet = new SingleLiveEvent<>();
    private final MutableLiveData<List<MultiItemEntity>> channelParamData = new SingleLiveEvent<>();
    private final MutableLiveData<List<CheckSettingItem>> multipleChoiceData = new SingleLiveEvent<>();
    private final MutableLiveData<ApiResponse<EmptyResponse>> result = new SingleLiveEvent<>();
    public final ObservableField<String> startTime = new ObservableField<>("");
    public final ObservableField<String> endTime = new ObservableField<>("");
    public final ObservableField<String> autoResetTime = new ObservableField<>("");
    public Calendar startCalendar = Calendar.getInstance();
    public Calendar endCalendar = Calendar.getInstance();
    public Calendar autoResetCalendar = Calendar.getInstance();//自动复位时间
    /**
     * Holds the option names parsed from the range.
     */
    List<String> detectionTypes = new ArrayList<>();//检测类型列表
    private String ruleKind="";
    private final MutableLiveData<Boolean> supportCopyLiveData = new SingleLiveEvent<>();

    private String title = "";//同一个界面，不同类型的ai会复用view，这里存储标题，根据这个区分areaType
    public AiSetup2ViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Treats the switch as on whenever ObjectUtils.isNotEmpty(switchX) is false, so items that depend on it are
     * not disabled in that case.
     */
    private boolean convertSwitchObject(Boolean switchX) {
        if (ObjectUtils.isNotEmpty(switchX)) {
            return switchX;
        }
        return true;
    }

    /**
     * A channel is kept unless its status is "Offline" or its reason is "Not configured" or "Not
     * support". The list follows the iteration order of getChannelInfo(), and channelIndex and the
     * channel spinner both index into it.
     */
    public List<String> getSupportAiChannelList() {
        List<String> supportChannelList = new ArrayList<>();
        for (Map.Entry<String, SetupResponse2Bean.ChannelBean> entry : primaryData.getChannelInfo().entrySet()) {
            String key = entry.getKey();
            SetupResponse2Bean.ChannelBean channelBean = entry.getValue();
            if ((!"Offline".equals(channelBean.getStatus())) && (!"Not configured".equals(channelBean.getReason())) && (!"Not support".equals(channelBean.getReason()))) {
                supportChannelList.add(key);
            }
        }
        return supportChannelList;
    }

    /**
     * Returns the rule keys of the channel at channelIndex in map order. The list is empty when
     * there are no channels or the channel has no rule info.
     */
    public List<String> getRuleNumberKeyList() {
        List<String> ruleNumberKeys = new ArrayList<>();
        if (channelList != null && channelList.size() > 0) {
            if (primaryData.getChannelInfo().get(channelList.get(channelIndex)).getRuleInfo() == null)
                return ruleNumberKeys;
            for (Map.Entry<String, RuleInfo> entry : primaryData.getChannelInfo().get(channelList.get(channelIndex)).getRuleInfo().entrySet()) {
                String key = entry.getKey();
                ruleNumberKeys.add(key);
            }
        }
        return ruleNumberKeys;
    }

    /**
     * Lists every channel key in the range response. It is empty when the range has no channel
     * info or no items.
     */
    public List<String> getSupportAiScheduleChannelList() {
        List<String> supportChannelList = new ArrayList<>();
        if(setupRange.getChannelInfo()==null||setupRange.getChannelInfo().getItems()==null) return supportChannelList;
        for (Map.Entry<String, SetupRange2Bean.ChannelDetail> entry : setupRange.getChannelInfo().getItems().entrySet()) {
            String key = entry.getKey();
            supportChannelList.add(key);
        }
        return supportChannelList;
    }

    @Override
    public void initData() {
        if (rsDevice == null) {
            Logger.print(TAG, "Device is null, please check send device!!!");
            return;
        }
        // gson must exist before initView runs, because initView uses it to parse detection types.
        gson = new Gson();
        // Without login info no query is made, and the page stays without data.
        if(rsDevice.getApiLoginInfo()==null) return;
        querySetupDataRange(false);
    }

    /**
     * Queries in two steps: the range first, then the setup only after a successful range. On
     * failure, a refresh reports refreshEvent false, while a first load reports
     * appearQueryException. On success, loading is turned off by the setup query, not here.
     */
    public void querySetupDataRange(boolean isRefresh) {
        loadingEvent.setValue(true);
        AiAlarmApi.getSetupRange2(context, rsDevice.getApiLoginInfo(), rangeInterface).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ApiResponse<SetupRange2Bean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<SetupRange2Bean> setupRangeApiResponse) {
                        if (setupRangeApiResponse.getResult() == null || setupRangeApiResponse.getData() == null || !"success".equals(setupRangeApiResponse.getResult())) {
                            loadingEvent.setValue(false);
                            if (isRefresh) {
                                refreshEvent.setValue(false);
                            } else {
                                appearQueryException.setValue(true);
                            }
                            return;
                        }

                        // setupRange must be stored before the setup query, because initView reads
                        // it.
                        if ("success".equals(setupRangeApiResponse.getResult())) {
                            setupRange = setupRangeApiResponse.getData();
                            querySetUpData(isRefresh);
                        }
                        // This runs before the setup response arrives, because that response is
                        // delivered later on the main thread. When it arrives, querySetUpData
                        // replaces channelList with the filtered list from
                        // getSupportAiChannelList.
                        channelList = getSupportAiScheduleChannelList();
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

    private void querySetUpData(boolean isRefresh) {
        AiAlarmApi.getSetup2(context, rsDevice.getApiLoginInfo(), getInterface).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ApiResponse<SetupResponse2Bean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<SetupResponse2Bean> response) {
                        if (response.getResult() == null || response.getData() == null) {
                            loadingEvent.setValue(false);
                            if (isRefresh) {
                                refreshEvent.setValue(false);
                            } else {
                                appearQueryException.setValue(true);
                            }
                            return;
                        }

                        if ("success".equals(response.getResult())) {
                            primaryData = response.getData();
                            // The deep copy is the baseline that checkDataChanged compares
                            // against.
                            secondaryData = DeepCopyUtils.copy(primaryData);
                            // channelList must be assigned before getRuleNumberKeyList, because
                            // that method reads channelList.get(channelIndex) to find the rule
                            // map.
                            channelList = getSupportAiChannelList();
                            if (channelIndex >= channelList.size()) {
                                channelIndex = 0;
                            }
                            ruleNumberKeys = getRuleNumberKeyList();
                            // With no supported channel the page is told so and initView is
                            // skipped. onComplete still turns loading off.
                            if (channelList.size() == 0) {
                                noChannelSupportAiSet.setValue(true);
                                return;
                            }

                            noChannelSupportAiSet.setValue(false);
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
                        // Turns loading off on the success path, since onNext does not do it
                        // there.
                        loadingEvent.setValue(false);
                    }
                });
    }

    /**
     * 构造当前通道的设置项列表
     */
    private void initView() {
        // initView rebuilds the whole item list from currentChannelRange and currentChannel. An
        // item is added only when both the range and the channel carry its field, and it appears
        // in the order it is added.
        if (primaryData == null) {
            appearQueryException.setValue(true);
            return;
        }

        if (primaryData.getChannelInfo() == null) {
            appearQueryException.setValue(true);
            return;
        }
        if (channelList.size() > 0) {
            // When the range has no entry for this channel, currentChannelRange keeps its previous
            // value; with none yet (the first load), the query is reported as failed.
            SetupRange2Bean.ChannelDetail item = setupRange.getChannelInfo().getItems().get(channelList.get(channelIndex));
            if (item != null) {
                currentChannelRange = item.getItems();
            } else {
                Logger.print(TAG, "Setup Range Query Failed!!!");
                if (currentChannelRange == null) {
                    appearQueryException.setValue(true);
                    return;
                }
            }
        }

        currentChannel = primaryData.getChannelInfo().get(channelList.get(channelIndex));
        List<MultiItemEntity> data = new ArrayList<>();

        String channelName = getString(R.string.IDS_CHANNEL);

        SpinnerItem spinnerItem = new SpinnerItem(R.id.remote_setting_spinner_item, channelName);
        spinnerItem.setItems(channelList);
        spinnerItem.getCheckedPosition().setValue(channelIndex);
        data.add(spinnerItem);
        BaseSettingItem<Boolean> item;

        // isDisable comes from the main switch and is applied to every item added after it. When
        // the range offers scheduleEnable, no switch is shown and isDisable stays false.
        // isSchedule then lets the rule entries appear whatever the switch; a channel without a
        // switch value shows them too, as convertSwitchObject counts it on.
        boolean isDisable = false;    //开关项，构造互斥关系，禁用项
        boolean isSchedule = false;
        //功能开关
        if (currentChannelRange.getScheduleEnable() != null) {
            BaseSettingItem<String> itemText = new NotClickableButtonItem(R.id.remote_setting_not_clickable_button_item, getString(R.string.IDS_ENABLE));
            itemText.getLabelValue().setValue(this.getString(R.string.IDS_SCHEDULE));
            data.add(itemText);
            isDisable = false;
            isSchedule = true;
        } else if (currentChannelRange.getSwitchX() != null && currentChannel.getSwitchX() != null) {
            item = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_ENABLE));
            item.getLabelValue().setValue(currentChannel.getSwitchX());
            isDisable = !convertSwitchObject(currentChannel.getSwitchX());
            data.add(item);
        }

        // The fire detection block runs after the main switch block and can overwrite isDisable.
        // When both are present, the fire detection switch decides which later items are disabled.
        if (currentChannelRange.getFireDetectionRange() != null && currentChannelRange.getFireDetectionRange().getItems() != null && currentChannelRange.getFireDetectionRange().getItems().getScheduleEnable() != null) {
            BaseSettingItem<String> itemText = new NotClickableButtonItem(R.id.remote_setting_not_clickable_button_item, getString(R.string.IDS_ENABLE));
            itemText.getLabelValue().setValue(this.getString(R.string.IDS_SCHEDULE));
            data.add(itemText);
            isDisable = false;
        } else if (currentChannelRange.getFireDetectionRange() != null && currentChannel.getFireDetection().getSwitchX() != null) {
            item = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_ENABLE));
            item.getLabelValue().setValue(currentChannel.getFireDetection().getSwitchX());
            isDisable = !convertSwitchObject(currentChannel.getFireDetection().getSwitchX());
            data.add(item);
        }

        // Sensitivity is shown as a spinner when the range gives a list of items, and as a seek
        // bar (the block further down) when the range gives a min. updateSpinnerItem and
        // updateSeekBarItem share the IDS_SENSITIVITY label, so each one writes back only the
        // field that matches its own shape.
        if (currentChannelRange.getSensitivity() != null && currentChannel.getSensitivity() != null && currentChannelRange.getSensitivity().getItems() != null) {
            SpinnerItem SensitivitySpinnerItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_SENSITIVITY));
            List<String> sensitivityList = new ArrayList<>();
            for (int i : currentChannelRange.getSensitivity().getItems()) {
                sensitivityList.add(String.valueOf(i));
            }
            SensitivitySpinnerItem.setItems(sensitivityList);
            // indexOf returns -1 when the device value is not one of the range items, leaving the
            // spinner with no valid checked position.
            int index = currentChannelRange.getSensitivity().getItems().indexOf(currentChannel.getSensitivity());
            SensitivitySpinnerItem.getCheckedPosition().setValue(index);
            SensitivitySpinnerItem.getDisable().setValue(isDisable);
            data.add(SensitivitySpinnerItem);
        }


        if (currentChannelRange.getSnapMode() != null && currentChannel.getSnapMode() != null) {
            //抓拍模式
            SpinnerItem snapModeSpinnerItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_SNAP_MODE));
            List<String> snapModeItems = currentChannelRange.getSnapMode().getItems();
            List<String> list = new ArrayList<>();
            for (int i = 0; i < snapModeItems.size(); i++) {
                list.add(RemoteSettingUtils.getAiResource(snapModeItems.get(i)));
            }
            snapModeSpinnerItem.setItems(list);
            snapModeSpinnerItem.getCheckedPosition().setValue(snapModeItems.indexOf(currentChannel.getSnapMode()));
            snapModeSpinnerItem.getDisable().setValue(isDisable);
            data.add(snapModeSpinnerItem);
        }



        // Snap count and snap frequency exist only in "IntervalMode". Changing the snap mode
        // re-runs initView so they appear or disappear.
        if ("IntervalMode".equals(currentChannel.getSnapMode()) && currentChannelRange.getSnapNum() != null && currentChannel.getSnapNum() != null) {
            //抓拍数量
            SpinnerItem snapNumSpinnerItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_SNAP_NUM));
            List<String> snapNumItems = currentChannelRange.getSnapNum().getItems();
            List<String> list = new ArrayList<>();
            for (int i = 0; i < snapNumItems.size(); i++) {
                list.add(RemoteSettingUtils.getAiResource(snapNumItems.get(i)));
            }
            snapNumSpinnerItem.setItems(list);
            snapNumSpinnerItem.getCheckedPosition().setValue(snapNumItems.indexOf(currentChannel.getSnapNum()));
            snapNumSpinnerItem.getDisable().setValue(isDisable);
            data.add(snapNumSpinnerItem);
        }

        if ("IntervalMode".equals(currentChannel.getSnapMode()) && currentChannelRange.getSnapFrequency() != null && currentChannel.getSnapFrequency() != null) {
            //抓拍频率
            SeekBarItem snapFrequencySpinnerItem = new SeekBarItem(R.id.remote_setting_seekbar_item, getString(R.string.IDS_SNAP_FREQUENCY));
            snapFrequencySpinnerItem.setSeekParams(currentChannelRange.getSnapFrequency().getMin(), currentChannelRange.getSnapFrequency().getMax(), currentChannel.getSnapFrequency());
            snapFrequencySpinnerItem.getDisable().setValue(isDisable);
            data.add(snapFrequencySpinnerItem);
        }


        // Fire detection sensitivity is disabled by its own switch, not by isDisable.
        if (currentChannelRange.getFireDetectionRange() != null && currentChannel.getFireDetection().getSensitivity() != null) {
            SeekBarItem fireDetectionSeekBarItem = new SeekBarItem(R.id.remote_setting_seekbar_item, getString(R.string.IDS_SENSITIVITY));
            fireDetectionSeekBarItem.setSeekParams(currentChannelRange.getFireDetectionRange().getItems().getSensitivity().getMin(), currentChannelRange.getFireDetectionRange().getItems().getSensitivity().getMax(), currentChannel.getFireDetection().getSensitivity());
            fireDetectionSeekBarItem.getDisable().setValue(!convertSwitchObject(currentChannel.getFireDetection().getSwitchX()));
            data.add(fireDetectionSeekBarItem);
        }

        if (currentChannelRange.getSensitivityEx() != null && currentChannel.getSensitivityEx() != null) {
            SeekBarItem sensitivitySeekBarItem = new SeekBarItem(R.id.remote_setting_seekbar_item, getString(R.string.IDS_SENSITIVITY));
            sensitivitySeekBarItem.setSeekParams(currentChannelRange.getSensitivityEx().getMin(), currentChannelRange.getSensitivityEx().getMax(), currentChannel.getSensitivityEx());
            sensitivitySeekBarItem.getDisable().setValue(isDisable);
            data.add(sensitivitySeekBarItem);
        }

        if (currentChannelRange.getSensitivity() != null && currentChannel.getSensitivity() != null && currentChannelRange.getSensitivity().getMin() != null) {
            SeekBarItem sensitivitySeekBarItem = new SeekBarItem(R.id.remote_setting_seekbar_item, getString(R.string.IDS_SENSITIVITY));
            sensitivitySeekBarItem.setSeekParams(currentChannelRange.getSensitivity().getMin(), currentChannelRange.getSensitivity().getMax(), currentChannel.getSensitivity());
            sensitivitySeekBarItem.getDisable().setValue(isDisable);
            data.add(sensitivitySeekBarItem);
        }


        if (currentChannelRange.getIvaLines() != null && currentChannel.getIvaLines() != null) {
            //动态标线
            item = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_DYNAMIC_MARKING));
            item.getLabelValue().setValue(currentChannel.getIvaLines());
            item.getDisable().setValue(isDisable);
            data.add(item);
        }

        if (currentChannelRange.getTargetValidity() != null && currentChannel.getTargetValidity() != null) {
            //目标有效期
            SpinnerItem targetValidityItem = new SpinnerItem(R.id.remote_setting_spinner_item, this.getString(R.string.IDS_TARGET_VALIDITY));
            List<String> targetValidityList = new ArrayList<>();
            for (int i : currentChannelRange.getTargetValidity().getTargetValidityItems()) {
                targetValidityList.add(String.valueOf(i));
            }
            targetValidityItem.setItems(targetValidityList);
            int index = currentChannelRange.getTargetValidity().getTargetValidityItems().indexOf(currentChannel.getTargetValidity());
            targetValidityItem.getCheckedPosition().setValue(index);
            targetValidityItem.getDisable().setValue(isDisable);
            data.add(targetValidityItem);
        }


        if (currentChannelRange.getMinPixel() != null && currentChannel.getMinPixel() != null) {
            //最小像素
            SeekBarItem minPixelSeekItem = new SeekBarItem(R.id.remote_setting_seekbar_item, this.getString(R.string.IDS_MIN_PIXAL));
            minPixelSeekItem.setSeekParams(currentChannelRange.getMinPixel().getMin(), currentChannelRange.getMinPixel().getMax(), currentChannel.getMinPixel());
            minPixelSeekItem.getDisable().setValue(isDisable);
            data.add(minPixelSeekItem);
        }

        if (currentChannelRange.getMaxPixel() != null && currentChannel.getMaxPixel() != null) {
            //最大像素
            SeekBarItem maxPixelSeekItem = new SeekBarItem(R.id.remote_setting_seekbar_item, this.getString(R.string.IDS_MAX_PIXAL));
            maxPixelSeekItem.setSeekParams(currentChannelRange.getMaxPixel().getMin(), currentChannelRange.getMaxPixel().getMax(), currentChannel.getMaxPixel());
            maxPixelSeekItem.getDisable().setValue(isDisable);
            data.add(maxPixelSeekItem);
        }

        if (currentChannelRange.getMaxDetectionNum() != null && currentChannel.getMaxDetectionNum() != null) {
            //最大检测数量
            SeekBarItem maxDetectionNumberSeekItem = new SeekBarItem(R.id.remote_setting_seekbar_item, this.getString(R.string.IDS_MAX_DETECTION_NUMBER));
            maxDetectionNumberSeekItem.setSeekParams(currentChannelRange.getMaxDetectionNum().getMin(), currentChannelRange.getMaxDetectionNum().getMax(), currentChannel.getMaxDetectionNum());
            maxDetectionNumberSeekItem.getDisable().setValue(isDisable);
            data.add(maxDetectionNumberSeekItem);
        }

        if (currentChannelRange.getMaxProTime() != null && currentChannel.getMaxProTime() != null) {
            //最大处理时间
            SeekBarItem maxProTime = new SeekBarItem(R.id.remote_setting_seekbar_item, this.getString(R.string.IDS_MAX_PRO_TIME));
            maxProTime.setSeekParams(currentChannelRange.getMaxProTime().getMin(), currentChannelRange.getMaxProTime().getMax(), currentChannel.getMaxProTime());
            maxProTime.getDisable().setValue(isDisable);
            data.add(maxProTime);
        }

        if (currentChannelRange.getDetectionRange() != null && currentChannel.getDetectionRange() != null) {
            //检测范围
            SpinnerItem itemDetectionRangeItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_DETECTION_RANGE));
            List<String> detectionRangeItems = currentChannelRange.getDetectionRange().getTypeItems();
            List<String> list = new ArrayList<>();
            for (int i = 0; i < detectionRangeItems.size(); i++) {
                list.add(RemoteSettingUtils.getAiResource(detectionRangeItems.get(i)));
            }
            itemDetectionRangeItem.setItems(list);
            int index = currentChannelRange.getDetectionRange().getTypeItems().indexOf(currentChannel.getDetectionRange());
            itemDetectionRangeItem.getCheckedPosition().setValue(index);
            itemDetectionRangeItem.getDisable().setValue(isDisable);
            data.add(itemDetectionRangeItem);
        }

        if (currentChannelRange.getType() != null && currentChannel.getType() != null) {
            //目标类型
            SpinnerItem itemTypeItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_TYPE));
            List<String> detectionTypeItems = currentChannelRange.getType().getTypeItems();
            List<String> list = new ArrayList<>();
            for (int i = 0; i < detectionTypeItems.size(); i++) {
                list.add(RemoteSettingUtils.getAiResource(detectionTypeItems.get(i)));
            }
            itemTypeItem.setItems(list);
            itemTypeItem.getCheckedPosition().setValue(detectionTypeItems.indexOf(currentChannel.getType()));
            itemTypeItem.getDisable().setValue(isDisable);
            data.add(itemTypeItem);
        }

        if (currentChannelRange.getAlarmNum() != null && currentChannel.getAlarmNum() != null) {
            //告警次数
            SeekBarItem alarmNumberSeekBar = new SeekBarItem(R.id.remote_setting_seekbar_item, getString(R.string.IDS_ALARM_NUMBER));
            alarmNumberSeekBar.setSeekParams(currentChannelRange.getAlarmNum().getMin(), currentChannelRange.getAlarmNum().getMax(), currentChannel.getAlarmNum());
            alarmNumberSeekBar.getDisable().setValue(isDisable);
            data.add(alarmNumberSeekBar);
        }


        // The device gives only a time of day such as "08:30:00". Date fields from the calendar
        // are put in front of it to fill "MM/dd/yyyy HH:mm:ss", so startCalendar and endCalendar
        // can be compared in saveChannelData.
        if (currentChannelRange.getStartTime() != null && currentChannel.getStartTime() != null) {
            //通过开始时间构造date类型
            int year = startCalendar.get(Calendar.YEAR);
            String timeStr = startCalendar.get(Calendar.MONTH) + "/" + startCalendar.get(Calendar.DATE) + "/" + year + " " + currentChannel.getStartTime();
            startCalendar.setTime(TimeUtils.string2Date(timeStr, "MM/dd/yyyy HH:mm:ss"));
            startTime.set(currentChannel.getStartTime());
            BaseSettingItem<String> startTimeItem = new TimeTextItem(R.id.remote_setting_time_text_item, StringUtils.getString(R.string.IDS_START_TIME), startTime);
            startTimeItem.getDisable().setValue(isDisable);
            data.add(startTimeItem);
        }

        if (currentChannelRange.getEndTime() != null && currentChannel.getEndTime() != null) {
            //通过结束时间构造date类型
            int year = endCalendar.get(Calendar.YEAR);
            String timeStr = endCalendar.get(Calendar.MONTH) + "/" + endCalendar.get(Calendar.DATE) + "/" + year + " " + currentChannel.getEndTime();
            endCalendar.setTime(TimeUtils.string2Date(timeStr, "MM/dd/yyyy HH:mm:ss"));
            endTime.set(currentChannel.getEndTime());
            BaseSettingItem<String> endTimeItem = new TimeTextItem(R.id.remote_setting_time_text_item, StringUtils.getString(R.string.IDS_END_TIME), endTime);
            endTimeItem.getDisable().setValue(isDisable);
            data.add(endTimeItem);
        }

        if (currentChannelRange.getLevel() != null && currentChannel.getLevel() != null) {
            //级别
            SpinnerItem levelItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_LEVEL));
            List<String> levelItems = currentChannelRange.getLevel().getItems();
            List<String> list = new ArrayList<>();
            for (int i = 0; i < levelItems.size(); i++) {
                list.add(RemoteSettingUtils.getAiResource(levelItems.get(i)));
            }
            levelItem.setItems(list);
            levelItem.getCheckedPosition().setValue(levelItems.indexOf(currentChannel.getLevel()));
            levelItem.getDisable().setValue(isDisable);
            data.add(levelItem);
        }



        // The detection type range comes in two shapes. A "type" of "string" with a flat "items"
        // array gives a single-choice spinner. Any other "type" holds its array one level deeper,
        // under items.items, and gives the multiple-choice checkboxes. The range is serialized
        // with Gson and reread as a JSONObject, and the toString check keeps getString from being
        // called on missing keys.
        if (currentChannelRange.getDetectionType() != null) {   //检测类型

            boolean isCheckBox = false;
            try {
                JSONObject jsonObject = new JSONObject(gson.toJson(currentChannelRange.getDetectionType()));

                if (currentChannelRange.getDetectionType().toString().contains("type") && currentChannelRange.getDetectionType().toString().contains("items")) {
                    if (!jsonObject.getString("type").equals("string")) {
                        isCheckBox = true;
                        JSONObject itemObject = new JSONObject(jsonObject.getString("items"));
                        detectionTypes = gson.fromJson(String.valueOf(itemObject.getJSONArray("items")), new TypeToken<List<String>>() {
                        }.getType());
                    } else {
                        detectionTypes = gson.fromJson(String.valueOf(jsonObject.getJSONArray("items")), new TypeToken<List<String>>() {
                        }.getType());
                    }
                }
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }


            if (currentChannel.getDetectionType() != null && detectionTypes.size() > 0) {

                if (isCheckBox) {
                    //多选
                    List<CheckSettingItem> multipleCheckSetItemList = new ArrayList<>();
                    MultipleChoiceCheckboxItem multipleChoiceCheckboxItem = new MultipleChoiceCheckboxItem(R.id.remote_setting_multiple_choice_checkbox, getString(R.string.IDS_DETECTION_TYPE));
                    // In the multiple-choice case the channel's detection type is read as a list
                    // of option names.
                    List<String> checkedItems = (List<String>) currentChannel.getDetectionType();
                    for (String str : detectionTypes) {
                        CheckSettingItem multipleBaseSettingItem = new CheckSettingItem(R.id.remote_setting_checkbox_text, RemoteSettingUtils.getAiResource(str));

                        if (checkedItems.contains(str)) {
                            multipleBaseSettingItem.getLabelValue().setValue(true);
                        } else {
                            multipleBaseSettingItem.getLabelValue().setValue(false);
                        }
                        multipleBaseSettingItem.getDisable().setValue(isDisable);
                        multipleCheckSetItemList.add(multipleBaseSettingItem);
                    }
                    multipleChoiceCheckboxItem.getLabelValue().setValue(multipleCheckSetItemList);
                    // postValue delivers the checkbox list later on the main thread, separately
                    // from the item list.
                    multipleChoiceData.postValue(multipleCheckSetItemList);
                    multipleChoiceCheckboxItem.getDisable().setValue(isDisable);
                    data.add(multipleChoiceCheckboxItem);
                } else {
                    //单选
                    String checkedItem = String.valueOf(currentChannel.getDetectionType());
                    SpinnerItem fatFilter = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_DETECTION_TYPE));
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < detectionTypes.size(); i++) {
                        list.add(RemoteSettingUtils.getAiResource(detectionTypes.get(i)));
                    }
                    fatFilter.setItems(list);
                    fatFilter.getCheckedPosition().setValue(detectionTypes.indexOf(checkedItem));
                    fatFilter.getDisable().setValue(isDisable);
                    data.add(fatFilter);
                }

            }
        }

        if (currentChannelRange.getDetectionMode() != null && currentChannel.getDetectionMode() != null) {
            //混合检测
            SpinnerItem detectionModeItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_DETECTION_MODE));
            List<String> detectionModeItems = currentChannelRange.getDetectionMode().getItems();
            List<String> list = new ArrayList<>();
            for (int i = 0; i < detectionModeItems.size(); i++) {
                list.add(RemoteSettingUtils.getAiResource(detectionModeItems.get(i)));
            }
            detectionModeItem.setItems(list);
            detectionModeItem.getCheckedPosition().setValue(detectionModeItems.indexOf(currentChannel.getDetectionMode()));
            detectionModeItem.getDisable().setValue(isDisable);
            data.add(detectionModeItem);
        }

        //规则号下拉框
        if (currentChannelRange.getRuleInfo() != null && ruleNumberKeys.size() > 0) {   //规则当前页
            // ruleIndex must be a valid index into ruleNumberKeys. The same key is then used to
            // look up both the range map and the channel's rule map.
            String ruleNumber = ruleNumberKeys.get(ruleIndex);
            if ((currentChannel.getDetectionRange() != null) || (currentChannelRange.getRuleInfo().getItems().get(ruleNumber).getItems().getDetectionRange() != null)) {
                if ((currentChannel.getDetectionRange() != null) && (currentChannel.getDetectionRange().equals("Customize"))) {
                    //规则号
                    SpinnerItem ruleNumberSpinnerItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_RULE_NUMBER));
                    List<String> list = new ArrayList<>();
                    if (ruleNumberKeys != null && ruleNumberKeys.size() > 0) {
                        for (int i = 0; i < ruleNumberKeys.size(); i++) {
                            list.add(String.valueOf(i + 1));
                        }
                        ruleNumberSpinnerItem.setItems(list);
                        ruleNumberSpinnerItem.getCheckedPosition().setValue(ruleIndex);
                        ruleNumberSpinnerItem.getDisable().setValue(isDisable);
                        data.add(ruleNumberSpinnerItem);
                    }
                } else if ((currentChannel.getRuleInfo().get(ruleNumber).getDetectionRange() != null) && (currentChannel.getRuleInfo().get(ruleNumber).getDetectionRange().equals("Customize"))) {
                    //规则号
                    SpinnerItem ruleNumberSpinnerItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_RULE_NUMBER));
                    List<String> list = new ArrayList<>();
                    if (ruleNumberKeys != null && ruleNumberKeys.size() > 0) {
                        for (int i = 0; i < ruleNumberKeys.size(); i++) {
                            list.add(String.valueOf(i + 1));
                        }
                        ruleNumberSpinnerItem.setItems(list);
                        ruleNumberSpinnerItem.getCheckedPosition().setValue(ruleIndex);
                        ruleNumberSpinnerItem.getDisable().setValue(isDisable);
                        data.add(ruleNumberSpinnerItem);
                    }
                }
            } else {
                //规则号
                SpinnerItem ruleNumberSpinnerItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_RULE_NUMBER));
                List<String> list = new ArrayList<>();
                if (ruleNumberKeys != null && ruleNumberKeys.size() > 0) {
                    for (int i = 0; i < ruleNumberKeys.size(); i++) {
                        list.add(String.valueOf(i + 1));
                    }
                    ruleNumberSpinnerItem.setItems(list);
                    ruleNumberSpinnerItem.getCheckedPosition().setValue(ruleIndex);
                    ruleNumberSpinnerItem.getDisable().setValue(isDisable);
                    data.add(ruleNumberSpinnerItem);
                }
            }
        }

        // Rule details (switch, type, detection range) are left out when the channel detection
        // range is "FullScreen". When the channel has no detection range at all, they are
        // included.
        if (currentChannelRange.getRuleInfo() != null && currentChannel.getRuleInfo() != null && ruleNumberKeys.size() > 0) {   //规则当前页
            if ((currentChannel.getDetectionRange() == null) || (!currentChannel.getDetectionRange().equals("FullScreen"))) {
                String ruleNumber = ruleNumberKeys.get(ruleIndex);
                //规则开关
                if (currentChannelRange.getRuleInfo().getItems().get(ruleNumber).getItems().getRuleSwitch() != null && (currentChannel.getRuleInfo().get(ruleNumber).getRuleSwitch() != null)) {
                    item = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_RULE_ENABLE));
                    item.getLabelValue().setValue(currentChannel.getRuleInfo().get(ruleNumber).getRuleSwitch());
                    item.getDisable().setValue(isDisable);
                    data.add(item);
                }

                if (currentChannelRange.getRuleInfo().getItems().get(ruleNumber).getItems().getRuleType() != null && (currentChannel.getRuleInfo().get(ruleNumber).getRuleType() != null)) {
                    //规则类型
                    SpinnerItem ruleTypeItem = new SpinnerItem(R.id.remote_setting_switch_item, getString(R.string.IDS_RULE_TYPE));
                    List<String> ruleTypeItems = currentChannelRange.getRuleInfo().getItems().get(ruleNumber).getItems().getRuleType().getItems();
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < ruleTypeItems.size(); i++) {
                        list.add(RemoteSettingUtils.getAiResource(ruleTypeItems.get(i)));
                    }
                    ruleTypeItem.setItems(list);
                    ruleTypeItem.getCheckedPosition().setValue(ruleTypeItems.indexOf(currentChannel.getRuleInfo().get(ruleNumber).getRuleType()));
                    // Rule type is disabled when the main switch is off or this rule's own switch
                    // is off. Toggling the rule switch rebuilds the list so this is refreshed.
                    ruleTypeItem.getDisable().setValue((isDisable || (!convertSwitchObject(currentChannel.getRuleInfo().get(ruleNumber).getRuleSwitch()))));
                    data.add(ruleTypeItem);
                }

                if (currentChannelRange.getRuleInfo().getItems().get(ruleNumber).getItems().getDetectionRange() != null && (currentChannel.getRuleInfo().get(ruleNumber).getDetectionRange() != null)) {

                    // Rules of kind "Line" get no detection range spinner, because a line rule is
                    // edited only through the rule drawing entry.
                    if(!("Line".equals(currentChannel.getRuleInfo().get(ruleNumber).getRuleKind()))){
                        //检测范围
                        SpinnerItem itemDetectionRangeItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_DETECTION_RANGE));
                        List<String> detectionRangeItems = currentChannelRange.getRuleInfo().getItems().get(ruleNumber).getItems().getDetectionRange().getItems();
                        List<String> list = new ArrayList<>();
                        for (int i = 0; i < detectionRangeItems.size(); i++) {
                            list.add(RemoteSettingUtils.getAiResource(detectionRangeItems.get(i)));
                        }
                        itemDetectionRangeItem.setItems(list);
                        int index = currentChannelRange.getRuleInfo().getItems().get(ruleNumber).getItems().getDetectionRange().getItems().indexOf(currentChannel.getRuleInfo().get(ruleNumber).getDetectionRange());
                        itemDetectionRangeItem.getCheckedPosition().setValue(index);
                        itemDetectionRangeItem.getDisable().setValue(isDisable);
                        data.add(itemDetectionRangeItem);
                    }

                }
            }
        }

        /**
         * 规则种类是线，或检测范围是自定义时，构造规则绘制入口
         */
        if (currentChannelRange.getRuleInfo() != null && currentChannel.getRuleInfo() != null && ruleNumberKeys.size() > 0
                && ((currentChannel.getDetectionRange() == null) || (!currentChannel.getDetectionRange().equals("FullScreen")))) {   //规则当前页
            String ruleNumber = ruleNumberKeys.get(ruleIndex);
            if ((currentChannel.getRuleInfo().get(ruleNumber).getRuleKind() != null) && currentChannel.getRuleInfo().get(ruleNumber).getRuleKind().equals("Line")) {   //规则种类是线
                if (isSchedule || convertSwitchObject(currentChannel.getSwitchX())) {
                    BaseSettingItem<String> skipItem = new SkipItem(R.id.remote_setting_skip_item, getString(R.string.IDS_RULE));
                    skipItem.getDisable().setValue(isDisable);
                    data.add(skipItem);
                    // ruleKind follows the rule shown. getRuleMode reads it to pick the line
                    // drawing mode.
                    ruleKind = currentChannel.getRuleInfo().get(ruleNumber).getRuleKind();
                }
            } else {
                ruleKind = currentChannel.getRuleInfo().get(ruleNumber).getRuleKind();
                if((currentChannelRange.getDetectionRange() == null) && (currentChannelRange.getRuleInfo().getItems().get(ruleNumber).getItems().getDetectionRange() == null)){
                    if (isSchedule || convertSwitchObject(currentChannel.getSwitchX())) {
                        BaseSettingItem<String> skipItem = new SkipItem(R.id.remote_setting_skip_item, getString(R.string.IDS_RULE));
                        skipItem.getDisable().setValue(isDisable);
                        data.add(skipItem);
                    }
                } else {
                    if ((currentChannel.getDetectionRange() != null) && (currentChannel.getDetectionRange().equals("Customize"))){
                        if (isSchedule || convertSwitchObject(currentChannel.getSwitchX())) {
                            BaseSettingItem<String> skipItem = new SkipItem(R.id.remote_setting_skip_item, getString(R.string.IDS_RULE));
                            skipItem.getDisable().setValue(isDisable);
                            data.add(skipItem);
                        }
                    } else if ((currentChannel.getRuleInfo().get(ruleNumber).getDetectionRange() != null) && (currentChannel.getRuleInfo().get(ruleNumber).getDetectionRange().equals("Customize"))){
                        if (isSchedule || convertSwitchObject(currentChannel.getSwitchX())) {
                            BaseSettingItem<String> skipItem = new SkipItem(R.id.remote_setting_skip_item, getString(R.string.IDS_RULE));
                            skipItem.getDisable().setValue(isDisable);
                            data.add(skipItem);
                        }
                    }
                }
            }
        }

        // Auto reset is shown only when both the switch and the time exist in the range and in the
        // channel. Its calendar and string are set up in the same way as the start and end times.
        if (currentChannelRange.getAutoResetSwitch() != null && currentChannel.getAutoResetSwitch() != null && currentChannelRange.getAutoResetTime() != null && currentChannel.getAutoResetTime() != null) {
            //自动复位
            int year = autoResetCalendar.get(Calendar.YEAR);
            String timeStr = autoResetCalendar.get(Calendar.MONTH) + "/" + autoResetCalendar.get(Calendar.DATE) + "/" + year + " " + currentChannel.getAutoResetTime();
            autoResetCalendar.setTime(TimeUtils.string2Date(timeStr, "MM/dd/yyyy HH:mm:ss"));
            autoResetTime.set(currentChannel.getAutoResetTime());
            SwitchTimeItem itemAutoResetItem = new SwitchTimeItem(R.id.remote_setting_switch_time_item, StringUtils.getString(R.string.IDS_AUTO_RESET), autoResetTime);
            itemAutoResetItem.getChecked().setValue(currentChannel.getAutoResetSwitch());
            itemAutoResetItem.getDisable().setValue(isDisable);
            data.add(itemAutoResetItem);
        }

        if (currentChannelRange.getTrackingLink() != null && currentChannel.getTrackingLink() != null) {
            //PTZ追踪联动
            item = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_PTZ_TRACKING_LINK));
            item.getLabelValue().setValue(currentChannel.getTrackingLink());
            item.getDisable().setValue(isDisable);
            data.add(item);
        }

        if (currentChannelRange.getResetCount() != null&& currentChannel.getResetCount()!=null) {
            // 清除计数按钮
            ButtonSettingItem buttonSettingItem = new ButtonSettingItem(R.id.remote_setting_button_item, getString(R.string.IDS_RESET_COUNT));
            // The reset count button saves right away through saveChannelData(false), without
            // waiting for the page's save action, and stays on the page.
            buttonSettingItem.setButtonClick(() -> {
                resetCount();
            });
            buttonSettingItem.getDisable().setValue(isDisable);
            data.add(buttonSettingItem);
        }



        // The list is posted before the copy entry check below.
        channelParamData.postValue(data);

        //参数复制入口
        List<String> availableList = getSupportCopyChannels();
        // The copy entry needs all of the following: the device reports supportCopy, the channel
        // range has copyCh, and at least one other channel qualifies. supportCopyLiveData reports
        // the outcome either way.
        if (setupRange.getSupportCopy() != null && setupRange.getSupportCopy() && currentChannelRange.getCopyCh() != null && availableList.size() > 0) {
            SkipItem skipItem = new SkipItem(R.id.remote_setting_skip_item, getString(R.string.IDS_SETTINGS_PARAMETER_COPY));
            data.add(skipItem);
            supportCopyLiveData.setValue(true);
        } else {
            supportCopyLiveData.setValue(false);
        }
    }

    //重置计数
    private void resetCount(){
        // The reset flag travels with the current channel bean in the save request, and is
        // cleared once the request is sent so later saves do not reset the count again.
        currentChannel.setResetCount(true);
        saveChannelData(false);
        currentChannel.setResetCount(false);
    }

    /**
     * Ignores positions outside the device channel list and the position already shown. Otherwise
     * it switches the current channel, takes that channel's rule keys from its first rule, and
     * rebuilds the items.
     */
    private void selectChannel(int position) {
        if (position < 0 || position >= rsDevice.getChannelList().size()) {
            Logger.print(TAG, "Spinner传递过来的位置索引错误，请检查索引值");
            return;
        }
        Logger.print(TAG, "selectChannel position is ==>>>" + position);
        if (position == channelIndex) {
            Logger.print(TAG, "当前页的数据和要查询的数据一致，无需重新查询！");
            return;
        }
        channelIndex = position;
        ruleIndex = 0;
        ruleNumberKeys = getRuleNumberKeyList();
        initView();
    }

    /**
     * Applies a time picked by the user. Type 3 is the start time, 4 the end time and 6 the auto
     * reset time, and any other type is ignored. The calendar gets the full picked date, while the
     * channel stores only "HH:mm:ss". For example, hour 8, minute 5 and second 0 give "08:05:00".
     */
    public void processTimeBean(TimeBean timeBean) {
        String dateStr;
        switch (timeBean.getTimeType()) {
            case 3: //开始时间
                int year = timeBean.getYear();
                dateStr = addZeroForNum(timeBean.getMonth(), 2) + "/" +
                        addZeroForNum(timeBean.getDay(), 2) + "/" + year;
                String time = addZeroForNum(timeBean.getHour(), 2) + ":" +
                        addZeroForNum(timeBean.getMinute(), 2) + ":" + addZeroForNum(timeBean.getSecond(), 2);
                // The calendar is cleared before setTime so no field from the previous value
                // remains.
                startCalendar.clear();
                startTime.set(time);
                Date date = TimeUtils.string2Date(dateStr + " " + time, "MM/dd/yyyy HH:mm:ss");
                startCalendar.setTime(date);
                currentChannel.setStartTime(time);
                break;
            case 4: //结束时间
                int year1 = timeBean.getYear();
                dateStr = addZeroForNum(timeBean.getMonth(), 2) + "/" +
                        addZeroForNum(timeBean.getDay(), 2) + "/" + year1;
                String time1 = addZeroForNum(timeBean.getHour(), 2) + ":" +
                        addZeroForNum(timeBean.getMinute(), 2) + ":" + addZeroForNum(timeBean.getSecond(), 2);
                endCalendar.clear();
                endTime.set(time1);
                Date date1 = TimeUtils.string2Date(dateStr + " " + time1, "MM/dd/yyyy HH:mm:ss");
                endCalendar.setTime(date1);
                currentChannel.setEndTime(time1);
                break;
            case 6: //自动复位时间
                int year2 = timeBean.getYear();
                dateStr = addZeroForNum(timeBean.getMonth(), 2) + "/" +
                        addZeroForNum(timeBean.getDay(), 2) + "/" + year2;
                String time2 = addZeroForNum(timeBean.getHour(), 2) + ":" +
                        addZeroForNum(timeBean.getMinute(), 2) + ":" + addZeroForNum(timeBean.getSecond(), 2);
                autoResetCalendar.clear();
                autoResetTime.set(time2);
                Date date2 = TimeUtils.string2Date(dateStr + " " + time2, "MM/dd/yyyy HH:mm:ss");
                autoResetCalendar.setTime(date2);
                currentChannel.setAutoResetTime(time2);
                break;
            default:
                break;
        }
    }

    /**
     * Left-pads the decimal form of num with zeros up to strLength characters, and leaves longer
     * strings unchanged. For example, (7, 2) gives "07", (12, 2) gives "12" and (123, 2) gives
     * "123".
     */
    public static String addZeroForNum(int num, int strLength) {
        String strNew = String.valueOf(num);
        int strLen = strNew.length();
        if (strLen < strLength) {
            while (strLen < strLength) {
                StringBuffer sb = new StringBuffer();
                sb.append("0").append(strNew);
                strNew = sb.toString();
                strLen = strNew.length();
            }
        }
        return strNew;
    }

    /**
     * 保存界面数据
     */
    public void saveChannelData(boolean isAutoExit) {
        if (primaryData == null) {
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
            return;
        }

        //处理开始时间和结束时间的联动
        if(currentChannelRange.getEndTime() != null && currentChannelRange.getStartTime() != null && currentChannel.getStartTime() != null && currentChannel.getEndTime() != null){
            // Equal start and end times are rejected as well, not only an end before the start.
            // The comparison uses the full calendars, including the date parts set when they were
            // built or picked.
            if(endCalendar.equals(startCalendar) || endCalendar.before(startCalendar)){
                ToastUtils.showShort(R.string.IDS_END_TIME_AFTER_THE_START_TIME);
                return;
            }
        }

        loadingEvent.setValue(true);
        ApiRequest<SetupResponse2Bean> apiRequest = new ApiRequest<>();

        Map<String, SetupResponse2Bean.ChannelBean> channelBeanMap = new HashMap<>(channelList.size());
        String channelStr = channelList.get(channelIndex);
        for (int i = 0; i < channelList.size(); i++) {
            if (channelList.get(i).equals(channelStr)) {
                channelBeanMap.put(channelStr, currentChannel);
            } else {
                channelBeanMap.put(channelList.get(i), primaryData.getChannelInfo().get(channelList.get(i)));
            }
        }
        // primaryData's channel map is replaced before the request is sent, so the page data
        // already reflects the save attempt.
        primaryData.setChannelInfo(channelBeanMap);
        primaryData.setPageType("ChannelConfig");
        apiRequest.setData(primaryData);
        // The comparison baseline is refreshed once the device accepts the save. checkDataChanged
        // compares against this copy from then on.
        AiAlarmApi.setAiSetup2(context, apiRequest, rsDevice.getApiLoginInfo(), setInterface).subscribe(response -> {
            loadingEvent.setValue(false);
            if ("success".equals(response.getResult())) {
                secondaryData = DeepCopyUtils.copy(primaryData);
                ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                // clickBackDialogSave carries isAutoExit, so the caller can tell a save-and-leave
                // from a plain save.
                clickBackDialogSave.setValue(isAutoExit);
            } else {
                // A non-success response is handed to the page through result, and no toast is
                // shown here.
                result.setValue(response);
            }
        }, throwable -> {
            loadingEvent.setValue(false);
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
        });
    }

    /**
     * Must be called before initData, because both queries and the save use these interface names.
     */
    public void setAiSetUp(String rangeInterface, String getInterface, String setInterface) {
        this.rangeInterface = rangeInterface;
        this.getInterface = getInterface;
        this.setInterface = setInterface;
    }


    public String getCurrentChannel() {
        return channelList.get(channelIndex);
    }

    public SetupResponse2Bean getPageData() {
        return primaryData;
    }

    public MutableLiveData<Boolean> getNoChannelSupportAiSet() {
        return noChannelSupportAiSet;
    }


    public MutableLiveData<List<MultiItemEntity>> getChannelParamData() {
        return channelParamData;
    }

    public MutableLiveData<List<CheckSettingItem>> getMultipleChoiceParamData() {
        return multipleChoiceData;
    }

    public SetupResponse2Bean.ChannelBean getCurrentChannelData() {
        return currentChannel;
    }

    public SetupRange2Bean.ChannelDetail.Items getCurrentChannelRangeData() {
        return currentChannelRange;
    }

    /**
     * Compares the edited data with the baseline using equals. When there is no data, it signals
     * that no channel is supported and reports no change.
     */
    public boolean checkDataChanged() {
        if (primaryData == null) {
            noChannelSupportAiSet.setValue(true);
            return false;
        }
        return !primaryData.equals(secondaryData);
    }

    /**
     * Passes when either pixel value is missing. Otherwise min must be strictly below max, so
     * equal values fail.
     */
    public boolean checkMinPixelIsSmallerThanMaxPixel() {
        boolean isContain= currentChannel.getMinPixel()!=null&currentChannel.getMaxPixel()!=null;
        return !isContain||currentChannel.getMinPixel() < currentChannel.getMaxPixel();
    }

    /**
     * getRuleMode compares title with localized strings, so it must be the exact resource text.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 获取检测类型 2 lcd 3 fd 5 cc
     * @return
     */
    public int getRuleMode() {
        // An unknown title falls back to 3. The FD title gives 2 when the rule shown is a line
        // rule.
        int ruleMode = 3;
        if (title.equals(StringCodecUtil.getStringByResId(R.string.NOTIFICATIONS_PUSH_FD))) {
            if("Line".equals(ruleKind)){
                ruleMode = 2; //线
            }else {
                ruleMode = 3; //fd
            }
        } else if (title.equals(StringCodecUtil.getStringByResId(R.string.IDS_AI_LCD))) {
            ruleMode = 2;
        } else if (title.equals(StringCodecUtil.getStringByResId(R.string.IDS_AI_CC))) {
            ruleMode = 5;
        }
        return ruleMode;
    }

    /**
     * Only the auto reset label is handled. Nothing changes when the channel has no auto reset
     * switch or the value is the same.
     */
    public void updateSwitchTimeItemValue(int labelValue, boolean checked) {
        if (labelValue == R.string.IDS_AUTO_RESET) {
            if (currentChannel.getAutoResetSwitch() != null) {
                if (currentChannel.getAutoResetSwitch() == checked) {
                    return;
                }
                currentChannel.setAutoResetSwitch(checked);
            }
        }
    }

    /**
     * The enable switch writes both the main switch and the fire detection switch, then rebuilds
     * so the new isDisable reaches every item.
     */
    public void updateSwitchItemValue(int labelValue, boolean checked) {
        if (labelValue == R.string.IDS_ENABLE) {
            if (currentChannel.getSwitchX() != null) {
                if (currentChannel.getSwitchX() == checked) {
                    return;
                }
                currentChannel.setSwitchX(checked);
            }
            if (currentChannel.getFireDetection() != null && currentChannel.getFireDetection().getSwitchX() != null) {
                if (!(currentChannel.getFireDetection().getSwitchX() == checked)) {
                    currentChannel.getFireDetection().setSwitchX(checked);
                } else {
                    return;
                }
            }
            initView();
        } else if (labelValue == R.string.IDS_DYNAMIC_MARKING) {
            if (currentChannel.getIvaLines() == checked) {
                return;
            }
            currentChannel.setIvaLines(checked);
        } else if (labelValue == R.string.IDS_RULE_ENABLE) {
            // Rule switch changes apply to the rule at ruleIndex and rebuild the list, because
            // rule type depends on the rule switch.
            if (currentChannel.getRuleInfo().get(ruleNumberKeys.get(ruleIndex)).getRuleSwitch() == checked) {
                return;
            }
            currentChannel.getRuleInfo().get(ruleNumberKeys.get(ruleIndex)).setRuleSwitch(checked);
            initView();
        } else if (labelValue == R.string.IDS_PTZ_TRACKING_LINK) {
            if (currentChannel.getTrackingLink() == checked) {
                return;
            }
            currentChannel.setTrackingLink(checked);
        }
    }

    /**
     * position is the index into the same range list the spinner was built from in initView, so it
     * maps straight back to the raw device value.
     */
    public void updateSpinnerItem(int labelValue, int position) {
        if (labelValue == R.string.IDS_CHANNEL) {
            //切换通道
            selectChannel(position);
        } else if (labelValue == R.string.IDS_SENSITIVITY) {
            //灵敏度
            currentChannel.setSensitivity(currentChannelRange.getSensitivity().getItems().get(position));
        } else if (labelValue == R.string.IDS_TARGET_VALIDITY) {
            //目标有效期
            currentChannel.setTargetValidity(currentChannelRange.getTargetValidity().getTargetValidityItems().get(position));
        } else if (labelValue == R.string.IDS_SNAP_MODE) {
            //抓拍模式
            currentChannel.setSnapMode(currentChannelRange.getSnapMode().getItems().get(position));
            // Rebuilds so the interval-only items follow the new snap mode.
            initView();
        } else if (labelValue == R.string.IDS_SNAP_NUM) {
            //抓拍数量
            currentChannel.setSnapNum(currentChannelRange.getSnapNum().getItems().get(position));
        } else if (labelValue == R.string.IDS_DETECTION_MODE) {
            //混合检测
            currentChannel.setDetectionMode(currentChannelRange.getDetectionMode().getItems().get(position));
        } else if (labelValue == R.string.IDS_LEVEL) {
            // 级别
            currentChannel.setLevel(currentChannelRange.getLevel().getItems().get(position));
        } else if (labelValue == R.string.IDS_RULE_NUMBER) {
            //规则号
            ruleIndex = position;
            // Rebuilds so the rule items show the newly selected rule.
            initView();
        } else if (labelValue == R.string.IDS_RULE_TYPE) {
            //规则类型
            currentChannel.getRuleInfo().get(ruleNumberKeys.get(ruleIndex)).setRuleType(currentChannelRange.getRuleInfo().getItems().get(ruleNumberKeys.get(ruleIndex)).getItems().getRuleType().getItems().get(position));
        } else if (labelValue == R.string.IDS_TYPE) {
            //目标类型
            currentChannel.setType(currentChannelRange.getType().getTypeItems().get(position));
        } else if (labelValue == R.string.IDS_DETECTION_RANGE) {    //检测范围
            // The channel-level and rule-level detection range spinners share one label. Each
            // field that exists is set from its own range list with the same position, and the
            // list is then rebuilt because the rule items depend on "Customize" and "FullScreen".
            if (currentChannel.getDetectionRange() != null) {
                currentChannel.setDetectionRange(currentChannelRange.getDetectionRange().getTypeItems().get(position));
            }
            if (ruleNumberKeys.size() > 0 && currentChannel.getRuleInfo().get(ruleNumberKeys.get(ruleIndex)).getDetectionRange() != null) {
                currentChannel.getRuleInfo().get(ruleNumberKeys.get(ruleIndex)).setDetectionRange(currentChannelRange.getRuleInfo().getItems().get(ruleNumberKeys.get(ruleIndex)).getItems().getDetectionRange().getItems().get(position));
            }
            initView();
        } else if (labelValue == R.string.IDS_DETECTION_TYPE) {
            //单选
            currentChannel.setDetectionType(detectionTypes.get(position));
        }
    }

    public void updateSeekBarItem(int labelValue, int currentVal) {
        if (labelValue == R.string.IDS_ALARM_NUMBER) {
            //告警次数
            currentChannel.setAlarmNum(currentVal);
        } else if (labelValue == R.string.IDS_MIN_PIXAL) {
            //最小像素
            currentChannel.setMinPixel(currentVal);
        } else if (labelValue == R.string.IDS_MAX_PIXAL) {
            //最大像素
            currentChannel.setMaxPixel(currentVal);
        } else if (labelValue == R.string.IDS_MAX_DETECTION_NUMBER) {
            //最大检测数量
            currentChannel.setMaxDetectionNum(currentVal);
        } else if (labelValue == R.string.IDS_MAX_PRO_TIME) {
            //最大处理时间
            currentChannel.setMaxProTime(currentVal);
        } else if (labelValue == R.string.IDS_SNAP_FREQUENCY) {
            //抓拍频率
            currentChannel.setSnapFrequency(currentVal);
        } else if (labelValue == R.string.IDS_SENSITIVITY) {
            //灵敏度
            if (currentChannel.getFireDetection() != null) {
                currentChannel.getFireDetection().setSensitivity(currentVal);
            }
            if (currentChannel.getSensitivityEx() != null) {
                currentChannel.setSensitivityEx(currentVal);
            }
            if (currentChannel.getSensitivity() != null&&currentChannelRange.getSensitivity()!=null&&currentChannelRange.getSensitivity().getMin()!=null) {
                currentChannel.setSensitivity(currentVal);
            }
        }
    }

    /**
     * Adds the option for the checked label to a copy of the channel's selection without
     * duplicates, or removes it, and then stores that list on the channel. Labels not listed here
     * still store the list unchanged.
     */
    public void updateMultipleCheckItemValue(int labelValue, boolean checked) {
        List<String> detectionTypes = new ArrayList<>((List<String>) currentChannel.getDetectionType());
        if (labelValue == R.string.IDS_PEDESTRIAN) {
            //行人
            if (checked) {
                if (!detectionTypes.contains(PEDESTRIAN)) {
                    detectionTypes.add(PEDESTRIAN);
                }
            } else {
                if (detectionTypes.contains(PEDESTRIAN)) {
                    detectionTypes.remove(PEDESTRIAN);
                }
            }
        } else if (labelValue == R.string.IDS_VEHICLE) {
            //车辆
            if (checked) {
                if (!detectionTypes.contains(VEHICLE)) {
                    detectionTypes.add(VEHICLE);
                }
            } else {
                if (detectionTypes.contains(VEHICLE)) {
                    detectionTypes.remove(VEHICLE);
                }
            }
        } else if (labelValue == R.string.IDS_MOTOR_VEHICLE) {
            //机动车
            if (checked) {
                if (!detectionTypes.contains(MOTOR_VEHICLE)) {
                    detectionTypes.add(MOTOR_VEHICLE);
                }
            } else {
                if (detectionTypes.contains(MOTOR_VEHICLE)) {
                    detectionTypes.remove(MOTOR_VEHICLE);
                }
            }
        } else if (labelValue == R.string.IDS_NON_MOTORIZED_VEHICLE) {
            //非机动车
            if (checked) {
                if (!detectionTypes.contains(NON_MOTORIZED_VEHICLE)) {
                    detectionTypes.add(NON_MOTORIZED_VEHICLE);
                }
            } else {
                if (detectionTypes.contains(NON_MOTORIZED_VEHICLE)) {
                    detectionTypes.remove(NON_MOTORIZED_VEHICLE);
                }
            }
        }
        currentChannel.setDetectionType(detectionTypes);
    }

    public MutableLiveData<ApiResponse<EmptyResponse>> getResult() {
        return result;
    }

    /**
     * Returns an empty list until both channelList and the current channel exist.
     */
    public List<String> getSupportCopyChannels() {
        if(channelList == null){
            return Collections.emptyList();
        }
        if (currentChannel == null) {
            return Collections.emptyList();
        }
        return com.dallatia.camviewplus.remotesetting.nat.sub.ChannelCopyFilter.getSupportCopyChannelList(rsDevice, currentChannel.getCopyCh(), channelList);
    }

    /**
     * Copies the source channel's settings to each target by storing the same ChannelBean instance
     * under every target key. Later edits through one key therefore show under all of them. Only
     * keys already in channelInfo are touched. Nothing is copied when the source name is rejected
     * by ObjectUtils.isEmpty, the target list is null or empty, or ObjectUtils.isNotEmpty rejects the source bean.
     */
    public void copyChannelAiParams(String targetStr, List<String> targetList) {
        if (ObjectUtils.isEmpty(targetStr) || targetList == null || targetList.size() < 1) {
            return;
        }
        if (!ObjectUtils.isNotEmpty(primaryData.getChannelInfo().get(targetStr))) {
            return;
        }
        if (ObjectUtils.isNotEmpty(primaryData.getChannelInfo())) {
            SetupResponse2Bean.ChannelBean targetChannelBean = primaryData.getChannelInfo().get(targetStr);
            Set<String> keySet = primaryData.getChannelInfo().keySet();
            for (String item : keySet) {
                if (targetList.contains(item)) {
                    primaryData.getChannelInfo().put(item, targetChannelBean);
                }
            }
        }
    }

    public MutableLiveData<Boolean> getCurrentChannelSupportCopy(){
        return supportCopyLiveData;
    }
}
