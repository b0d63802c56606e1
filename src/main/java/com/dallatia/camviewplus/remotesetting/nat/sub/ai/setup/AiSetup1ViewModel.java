package com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;
import ApiModels.EmptyResponse;

import AppLog.Logger;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.MultipleChoiceCheckboxItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.NotClickableButtonItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckboxSettingItem;
import com.dallatia.camviewplus.utils.StringCodecUtil;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfo;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.SetupRange1Bean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.SetupResponse1Bean;
import com.dallatia.network.dallatia.function.AiAlarmApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * View model for one AI setup page. It loads the value ranges first, then the current settings,
 * and builds the list of setting items for one supported channel at a time. primaryData holds the
 * edits and secondaryData the last loaded or saved snapshot.
 */
public class AiSetup1ViewModel extends BaseRemoteSettingViewModel<SetupResponse1Bean> {
    private static final String TAG = "RemoteSettingSetupViewModel";
    private String rangeInterface;
    private String getInterface;
    private String setInterface;
    /**
     * Index into supportChannels, not into the device's channel list.
     */
    private int channelIndex = 0;
    /**
     * Index into ruleNumberKeys for the current rule.
     */
    private int ruleIndex = 0;
    private Gson gson;
    private List<String> supportChannels = new ArrayList<>();
    private List<String> ruleNumberKeys = new ArrayList<>();
    private SetupResponse1Bean.ChannelBean channelData;
    private SetupRange1Bean rangeData;
    private SetupRange1Bean.ChannelDetail.Items rangeItems;
    private final MutableLiveData<Boolean> noChannelSupport = new SingleLiveEvent<>();
    private final MutableLiveData<List<MultiItemEntity>> channelParamData = new SingleLiveEvent<>();
    private final MutableLiveData<List<CheckSettingItem>> multipleChoiceParamData = new SingleLiveEvent<>();
    private final MutableLiveData<ApiResponse<EmptyResponse>> result = new SingleLiveEvent<>();
    /**
     * Options of the detection type from the range.
     */
    List<String> detectionTypeItems = new ArrayList<>();

    /**
     * Kind of the rule last shown in the list, read by getRuleMode.
     */
    private String ruleKind = "";

    /**
     * Falls back to true whenever the check on the value fails, so an unusable flag counts as
     * enabled and does not disable dependent items.
     */
    private boolean convertSwitchObject(Boolean value) {
        if (ObjectUtils.isNotEmpty(value)) {
            return value;
        }
        return true;
    }

    public AiSetup1ViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Must be called before initData, since every query and the save use these interface names.
     */
    public void setAiSetUp(String rangeInterface, String getInterface, String setInterface) {
        this.rangeInterface = rangeInterface;
        this.getInterface = getInterface;
        this.setInterface = setInterface;
    }

    private String title = "";
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void initData() {
        if (rsDevice == null) {
            Logger.log(TAG, "Device is null, please check send device!!!");
            return;
        }
        gson = new Gson();
        if (rsDevice.getApiLoginInfo() == null) {
            return;
        }
        querySetupDataRange(false);
    }

    /**
     * Ranges are queried first and the settings only after a "success" result, so rangeData is
     * always set before initView runs. isRefresh decides whether a failure is reported through
     * refreshEvent or appearQueryException.
     */
    public void querySetupDataRange(boolean isRefresh) {
        // The loading indicator stays on across both requests and is cleared by the settings query
        // or any failure.
        loadingEvent.setValue(true);
        AiAlarmApi.getSetupRange1(context, rsDevice.getApiLoginInfo(), rangeInterface)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<SetupRange1Bean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<SetupRange1Bean> response) {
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
                            rangeData = response.getData();
                            querySetUpData(isRefresh);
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
     * Loads the current settings, takes the snapshot, works out the supported channels and rule
     * keys, and builds the list.
     */
    private void querySetUpData(boolean isRefresh) {
        AiAlarmApi.getSetup1(context, rsDevice.getApiLoginInfo(), getInterface)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<SetupResponse1Bean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<SetupResponse1Bean> response) {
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
                            // against, so it must be taken before any user edit reaches
                            // primaryData.
                            secondaryData = DeepCopyUtils.copy(primaryData);
                            // Computed before the rule keys because getRuleNumberKeyList reads
                            // supportChannels at channelIndex; swapping these two lines would
                            // build the rule keys from the previous list.
                            supportChannels = getSupportAiChannelList();
                            if (channelIndex >= supportChannels.size()) {
                                channelIndex = 0;
                            }
                            ruleNumberKeys = getRuleNumberKeyList();
                            // With no supported channel, the page reports it and stops before
                            // initView, which would index an empty list; onComplete still clears
                            // the loading state.
                            if (supportChannels.size() == 0) {
                                noChannelSupport.setValue(true);
                                return;
                            }

                            noChannelSupport.setValue(false);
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
                        // On the success path this is the only place that clears the loading
                        // state.
                        loadingEvent.setValue(false);
                    }
                });
    }

    /**
     * 处理AI-Setup页面数据响应，更新页面数据
     */
    private void initView() {
        // Rebuilds the whole item list for the channel at channelIndex and the rule at ruleIndex;
        // called again after every edit that changes which items are visible or enabled.
        if (primaryData == null) {
            appearQueryException.setValue(true);
            return;
        } else if (primaryData.getChannelInfo() == null) {
            appearQueryException.setValue(true);
            return;
        }

        // If the range has no entry for this channel, rangeItems keeps the value from the
        // previously shown channel; with none before it, the query has failed.
        if (supportChannels.size() > 0) {
            SetupRange1Bean.ChannelDetail rangeDetail = rangeData.getChannelInfo().getItems().get(supportChannels.get(channelIndex));
            if (rangeDetail != null) {
                rangeItems = rangeDetail.getItems();
            } else {
                Logger.log(TAG, "Setup Range Query Failed!!!");
                if (rangeItems == null) {
                    appearQueryException.setValue(true);
                    return;
                }
            }
        }
        // This is the bean stored in primaryData's channel map, so every update method that writes
        // to channelData also changes primaryData, and checkDataChanged sees those edits against
        // the snapshot.
        channelData = primaryData.getChannelInfo().get(supportChannels.get(channelIndex));
        List<MultiItemEntity> data = new ArrayList<>();

        // The agreement checkbox is shown only when the range and the settings both carry a
        // statement file name and the range defines the agreement flag.
        if (rangeData.getAgreedToAgreement() != null && rangeData.getStatementFileName() != null &&
                primaryData.getStatementFileName() != null) {
            BaseSettingItem<Boolean> checkboxSettingItem = new CheckboxSettingItem(R.id.remote_setting_checkbox_text,
                    getString(R.string.IDS_SETTINGS_AI_SETUP_AGREEMENT_1) + "\n" + getString(R.string.IDS_SETTINGS_AI_SETUP_AGREEMENT_2));
            checkboxSettingItem.getLabelValue().setValue(primaryData.getAgreedToAgreement());
            data.add(checkboxSettingItem);
        }

        /* 通道 */
        SpinnerItem channelSpinnerItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_CHANNEL));
        channelSpinnerItem.setItems(supportChannels);
        channelSpinnerItem.getCheckedPosition().setValue(channelIndex);
        data.add(channelSpinnerItem);

        // When the range offers a schedule enable, a fixed "Schedule" label replaces the enable
        // switch. Sub-items then stay editable, and disableSwitch lets the rule entry appear
        // regardless of the switch.
        SetupRange1Bean.ChannelDetail.Items.ScheduleEnable scheduleEnableRange = rangeItems.getScheduleEnable();
        boolean disableSwitch = false;
        boolean disableSubItem = false;
        if (scheduleEnableRange != null) {
            disableSwitch = true;

            /* 计划启用 */
            NotClickableButtonItem scheduleNotClickableButtonItem = new NotClickableButtonItem(R.id.remote_setting_not_clickable_button_item, getString(R.string.IDS_ENABLE));
            scheduleNotClickableButtonItem.getLabelValue().setValue(getString(R.string.IDS_SCHEDULE));
            data.add(scheduleNotClickableButtonItem);
        } else if (rangeItems.getSwitchX() != null && channelData.getSwitchX() != null) {
            /* 使能 */
            BaseSettingItem<Boolean> enableSwitchItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_ENABLE));
            enableSwitchItem.getLabelValue().setValue(channelData.getSwitchX());
            // With the enable switch off, every sub-item below is built disabled.
            disableSubItem = !convertSwitchObject(channelData.getSwitchX());
            data.add(enableSwitchItem);
        }

        if (rangeItems.getTimeThreshold() != null && channelData.getTimeThreshold() != null) {
            /* 持续时间 */
            SeekBarItem timeThresholdItem = new SeekBarItem(R.id.remote_setting_seekbar_item, getString(R.string.IDS_TIME_THRESHOLD));
            timeThresholdItem.setSeekParams(rangeItems.getTimeThreshold().getMin(), rangeItems.getTimeThreshold().getMax(), channelData.getTimeThreshold());
            timeThresholdItem.getDisable().setValue(disableSubItem);
            data.add(timeThresholdItem);
        }

        if (rangeItems.getSensitivity() != null && channelData.getSensitivity() != null) {
            /* 灵敏度 */
            SeekBarItem sensitivityItem = new SeekBarItem(R.id.remote_setting_seekbar_item, getString(R.string.IDS_SENSITIVITY));
            sensitivityItem.setSeekParams(rangeItems.getSensitivity().getMin(), rangeItems.getSensitivity().getMax(), channelData.getSensitivity());
            sensitivityItem.getDisable().setValue(disableSubItem);
            data.add(sensitivityItem);
        }

        if (rangeItems.getIvaLines() != null && channelData.getIvaLines() != null) {
            /* 动态标记 */
            BaseSettingItem<Boolean> ivaLinesItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_DYNAMIC_MARKING));
            ivaLinesItem.getLabelValue().setValue(channelData.getIvaLines());
            ivaLinesItem.getDisable().setValue(disableSubItem);
            data.add(ivaLinesItem);
        }

        if (rangeItems.getTargetValidity() != null && channelData.getTargetValidity() != null) {
            /* 目标有效期 */
            SpinnerItem targetValiditySpinner = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_TARGET_VALIDITY));
            List<String> targetValidityItems = new ArrayList<>();
            for (Integer integer : rangeItems.getTargetValidity().getTargetValidityItems()) {
                targetValidityItems.add(String.valueOf(integer.intValue()));
            }
            targetValiditySpinner.setItems(targetValidityItems);
            // indexOf gives -1 when the current value is not among the offered options, and that
            // -1 is passed to the spinner unchanged.
            int position = rangeItems.getTargetValidity().getTargetValidityItems().indexOf(channelData.getTargetValidity());
            targetValiditySpinner.getCheckedPosition().setValue(position);
            targetValiditySpinner.getDisable().setValue(disableSubItem);
            data.add(targetValiditySpinner);
        }

        if (rangeItems.getFaceEnhance() != null && channelData.getFaceEnhance() != null) {
            /* 脸部增强 */
            BaseSettingItem<Boolean> faceEnhance = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_FACE_ENHANCE));
            faceEnhance.getLabelValue().setValue(channelData.getFaceEnhance());
            faceEnhance.getDisable().setValue(disableSubItem);
            data.add(faceEnhance);
        }

        if (rangeItems.getFaceAttribute() != null && channelData.getFaceAttribute() != null) {
            /* 脸部属性 */
            BaseSettingItem<Boolean> faceAttribute = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_SETTINGS_AI_SETUP_FACE_ATTRIBUTE));
            faceAttribute.getLabelValue().setValue(channelData.getFaceAttribute());
            faceAttribute.getDisable().setValue(disableSubItem);
            data.add(faceAttribute);
        }

        if (rangeItems.getSnapMode() != null && channelData.getSnapMode() != null) {
            /* 快照模式 */
            SpinnerItem spinnerSnapModeItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_SNAP_MODE));
            List<String> paraSnapModeItems = rangeItems.getSnapMode().getItems();
            List<String> snapModeItems = new ArrayList<>();
            for (int i = 0; i < paraSnapModeItems.size(); i++) {
                snapModeItems.add(RemoteSettingUtils.getAiResource(paraSnapModeItems.get(i)));
            }
            spinnerSnapModeItem.setItems(snapModeItems);
            spinnerSnapModeItem.getCheckedPosition().setValue(paraSnapModeItems.indexOf(channelData.getSnapMode()));
            spinnerSnapModeItem.getDisable().setValue(disableSubItem);
            data.add(spinnerSnapModeItem);
        }

        if (rangeItems.getApplyMode() != null && channelData.getApplyMode() != null) {
            /* 应用模式 */
            SpinnerItem spinnerApplyModeItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_APPLY_MODE));
            List<String> paraApplyModeItems = rangeItems.getApplyMode().getItems();
            List<String> applyModeItems = new ArrayList<>();
            for (int i = 0; i < paraApplyModeItems.size(); i++) {
                applyModeItems.add(RemoteSettingUtils.getAiResource(paraApplyModeItems.get(i)));
            }
            spinnerApplyModeItem.setItems(applyModeItems);
            spinnerApplyModeItem.getCheckedPosition().setValue(paraApplyModeItems.indexOf(channelData.getApplyMode()));
            spinnerApplyModeItem.getDisable().setValue(disableSubItem);
            data.add(spinnerApplyModeItem);
        }

        // Snap count and snap frequency exist only in IntervalMode, so a snap mode change must
        // rebuild the list (see updateSpinnerItem).
        if ("IntervalMode".equals(channelData.getSnapMode()) && rangeItems.getSnapNum() != null && channelData.getSnapNum() != null) {
            /* 快照数量 */
            SpinnerItem spinnerSnapNumItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_SNAP_NUM));
            List<String> paraSnapNumItems = rangeItems.getSnapNum().getItems();
            List<String> snapNumItems = new ArrayList<>();
            for (int i = 0; i < paraSnapNumItems.size(); i++) {
                snapNumItems.add(RemoteSettingUtils.getAiResource(paraSnapNumItems.get(i)));
            }
            spinnerSnapNumItem.setItems(snapNumItems);
            spinnerSnapNumItem.getCheckedPosition().setValue(paraSnapNumItems.indexOf(channelData.getSnapNum()));
            spinnerSnapNumItem.getDisable().setValue(disableSubItem);
            data.add(spinnerSnapNumItem);
        }

        if ("IntervalMode".equals(channelData.getSnapMode()) && rangeItems.getSnapFrequency() != null && channelData.getSnapFrequency() != null) {
            /* 快照频率 */
            SeekBarItem snapFrequencyItem = new SeekBarItem(R.id.remote_setting_seekbar_item, getString(R.string.IDS_SNAP_FREQUENCY));
            snapFrequencyItem.setSeekParams(rangeItems.getSnapFrequency().getMin(), rangeItems.getSnapFrequency().getMax(), channelData.getSnapFrequency());
            snapFrequencyItem.getDisable().setValue(disableSubItem);
            data.add(snapFrequencyItem);
        }

        // Roll, pitch, yaw and picture quality are shown only while apply mode is "Customize"; an
        // apply mode change rebuilds the list for that reason.
        if (rangeItems.getRollRange() != null && channelData.getRollRange() != null && "Customize".equals(channelData.getApplyMode())) {
            /* 旋转角度 */
            SeekBarItem rollRangeItem = new SeekBarItem(R.id.remote_setting_seekbar_item, getString(R.string.IDS_ROLL_RANGE));
            rollRangeItem.setSeekParams(rangeItems.getRollRange().getMin(), rangeItems.getRollRange().getMax(), channelData.getRollRange());
            rollRangeItem.getDisable().setValue(disableSubItem);
            data.add(rollRangeItem);
        }

        if (rangeItems.getPitchRange() != null && channelData.getPitchRange() != null && "Customize".equals(channelData.getApplyMode())) {
            /* 倾斜角度 */
            SeekBarItem pitchRangeItem = new SeekBarItem(R.id.remote_setting_seekbar_item, getString(R.string.IDS_PITCH_RANGE));
            pitchRangeItem.setSeekParams(rangeItems.getPitchRange().getMin(), rangeItems.getPitchRange().getMax(), channelData.getPitchRange());
            pitchRangeItem.getDisable().setValue(disableSubItem);
            data.add(pitchRangeItem);
        }

        if (rangeItems.getYawRange() != null && channelData.getYawRange() != null && "Customize".equals(channelData.getApplyMode())) {
            /* 水平角度 */
            SeekBarItem yawRangeItem = new SeekBarItem(R.id.remote_setting_seekbar_item, getString(R.string.IDS_YAW_RANGE));
            yawRangeItem.setSeekParams(rangeItems.getYawRange().getMin(), rangeItems.getYawRange().getMax(), channelData.getYawRange());
            yawRangeItem.getDisable().setValue(disableSubItem);
            data.add(yawRangeItem);
        }

        if (rangeItems.getPictureQuality() != null && channelData.getPictureQuality() != null && "Customize".equals(channelData.getApplyMode())) {
            /* 图片质量 */
            SeekBarItem pictureQualityItem = new SeekBarItem(R.id.remote_setting_seekbar_item, getString(R.string.IDS_PICTURE_QUALITY));
            pictureQualityItem.setSeekParams(rangeItems.getPictureQuality().getMin(), rangeItems.getPictureQuality().getMax(), channelData.getPictureQuality());
            pictureQualityItem.getDisable().setValue(disableSubItem);
            data.add(pictureQualityItem);
        }

        if (rangeItems.getMinPixel() != null && channelData.getMinPixel() != null) {
            /* 最小像素 */
            SeekBarItem minPixelItem = new SeekBarItem(R.id.remote_setting_seekbar_item, getString(R.string.IDS_MIN_PIXAL));
            minPixelItem.setSeekParams(rangeItems.getMinPixel().getMin(), rangeItems.getMinPixel().getMax(), channelData.getMinPixel());
            minPixelItem.getDisable().setValue(disableSubItem);
            data.add(minPixelItem);
        }

        if (rangeItems.getMaxPixel() != null && channelData.getMaxPixel() != null) {
            /* 最大像素 */
            SeekBarItem maxPixelItem = new SeekBarItem(R.id.remote_setting_seekbar_item, getString(R.string.IDS_MAX_PIXAL));
            maxPixelItem.setSeekParams(rangeItems.getMaxPixel().getMin(), rangeItems.getMaxPixel().getMax(), channelData.getMaxPixel());
            maxPixelItem.getDisable().setValue(disableSubItem);
            data.add(maxPixelItem);
        }

        if (rangeItems.getDetectionType() != null) {
            /* 侦测类型 */
            boolean isMultiChoice = false;
            try {
                // The range is turned back into JSON text so its shape can be read. A non-"string"
                // type means a multi-choice list whose options sit under items.items; a "string"
                // type has its options directly under items.
                JSONObject detectionTypeObject = new JSONObject(gson.toJson(rangeItems.getDetectionType()));
                // When the range text lacks either "type" or "items", detectionTypeItems keeps
                // whatever it held from the previous build.
                if (rangeItems.getDetectionType().toString().contains("type")
                        && rangeItems.getDetectionType().toString().contains("items")) {
                    String type = detectionTypeObject.getString("type");
                    if (!type.equals("string")) {
                        isMultiChoice = true;
                        JSONObject detectionTypeObject2 = new JSONObject(detectionTypeObject.getString("items"));
                        String itemsStr = String.valueOf(detectionTypeObject2.getJSONArray("items"));
                        detectionTypeItems = gson.fromJson(itemsStr, new TypeToken<List<String>>() {
                        }.getType());
                    } else {
                        String itemsStr = String.valueOf(detectionTypeObject.getJSONArray("items"));
                        detectionTypeItems = gson.fromJson(itemsStr, new TypeToken<List<String>>() {
                        }.getType());
                    }
                }
            } catch (JSONException e) {
                // A malformed detection type range is rethrown unchecked, which ends this build of
                // the list.
                throw new RuntimeException(e);
            }

            if (channelData.getDetectionType() != null && detectionTypeItems.size() > 0) {
                if (isMultiChoice) {
                    List<CheckSettingItem> checkValues = new ArrayList<>();
                    BaseSettingItem<List<CheckSettingItem>> multipleChoiceCheckboxItem = new MultipleChoiceCheckboxItem(R.id.remote_setting_multiple_choice_checkbox, getString(R.string.IDS_DETECTION_TYPE));
                    // In multi-choice mode the channel's current value is treated as a list of
                    // strings; in single-choice mode its string form is used instead.
                    List<String> detectionType = (List<String>) channelData.getDetectionType();
                    for (String item : detectionTypeItems) {
                        CheckSettingItem checkItem = new CheckSettingItem(R.id.remote_setting_checkbox_text, RemoteSettingUtils.getAiResource(item));
                        if (detectionType.contains(item)) {
                            checkItem.getLabelValue().setValue(true);
                        } else {
                            checkItem.getLabelValue().setValue(false);
                        }
                        checkItem.getDisable().setValue(disableSubItem);
                        checkValues.add(checkItem);
                    }
                    multipleChoiceCheckboxItem.getLabelValue().setValue(checkValues);
                    // Posted rather than set, so observers receive the checkbox list on a later
                    // main-thread pass, and only the last value posted before then is delivered.
                    multipleChoiceParamData.postValue(checkValues);
                    multipleChoiceCheckboxItem.getDisable().setValue(disableSubItem);
                    data.add(multipleChoiceCheckboxItem);
                } else {
                    String detectionType = String.valueOf(channelData.getDetectionType());
                    SpinnerItem spinnerDetectionTypeItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_DETECTION_TYPE));
                    List<String> detectionTypeList = new ArrayList<>();
                    for (int i = 0; i < detectionTypeItems.size(); i++) {
                        detectionTypeList.add(RemoteSettingUtils.getAiResource(detectionTypeItems.get(i)));
                    }
                    spinnerDetectionTypeItem.setItems(detectionTypeList);
                    spinnerDetectionTypeItem.getCheckedPosition().setValue(detectionTypeItems.indexOf(detectionType));
                    spinnerDetectionTypeItem.getDisable().setValue(disableSubItem);
                    data.add(spinnerDetectionTypeItem);
                }
            }
        }

        if (rangeItems.getDetectionMode() != null && channelData.getDetectionMode() != null) {
            /* 侦测模式 */
            SpinnerItem spinnerDetectionModeItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_DETECTION_MODE));
            List<String> paraDetectionModeItems = rangeItems.getDetectionMode().getItems();
            List<String> detectionModeItems = new ArrayList<>();
            for (int i = 0; i < paraDetectionModeItems.size(); i++) {
                detectionModeItems.add(RemoteSettingUtils.getAiResource(paraDetectionModeItems.get(i)));
            }
            spinnerDetectionModeItem.setItems(detectionModeItems);
            spinnerDetectionModeItem.getCheckedPosition().setValue(paraDetectionModeItems.indexOf(channelData.getDetectionMode()));
            spinnerDetectionModeItem.getDisable().setValue(disableSubItem);
            data.add(spinnerDetectionModeItem);
        }

        if (rangeItems.getRuleInfo() != null) {
            /* 规则编号 */
            SpinnerItem spinnerRuleNumberItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_RULE_NUMBER));
            List<String> localRuleNumberItems = new ArrayList<>();
            // The spinner appears only with more than one rule. Its labels are 1-based positions,
            // not the rule keys: three rules show "1", "2", "3", and position 0 selects
            // ruleNumberKeys.get(0).
            if (ruleNumberKeys != null && ruleNumberKeys.size() > 1) {
                for (int i = 0; i < ruleNumberKeys.size(); i++) {
                    localRuleNumberItems.add(String.valueOf(i + 1));
                }
                spinnerRuleNumberItem.setItems(localRuleNumberItems);
                spinnerRuleNumberItem.getCheckedPosition().setValue(ruleIndex);
                spinnerRuleNumberItem.getDisable().setValue(disableSubItem);
                data.add(spinnerRuleNumberItem);
            }
        }

        if (rangeItems.getRuleInfo() != null && channelData.getRuleInfo() != null && ruleNumberKeys.size() > 0) {
            // ruleIndex indexes ruleNumberKeys, the keys of the rule map in its iteration order.
            String ruleNumber = ruleNumberKeys.get(ruleIndex);
            if (rangeItems.getRuleInfo().getItems().get(ruleNumber).getItems().getRuleSwitch() != null && channelData.getRuleInfo().get(ruleNumber).getRuleSwitch() != null) {
                /* 规则使能 */
                BaseSettingItem<Boolean> ruleSwitchItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_RULE_ENABLE));
                ruleSwitchItem.getLabelValue().setValue(channelData.getRuleInfo().get(ruleNumber).getRuleSwitch());
                ruleSwitchItem.getDisable().setValue(disableSubItem);
                data.add(ruleSwitchItem);
            }

            if (rangeItems.getRuleInfo().getItems().get(ruleNumber).getItems().getRuleKind() != null && channelData.getRuleInfo().get(ruleNumber).getRuleKind() != null) {
                /* 规则类型 */
                SpinnerItem spinnerRuleKindItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_RULE_KIND));
                List<String> paraRuleKindItems = rangeItems.getRuleInfo().getItems().get(ruleNumber).getItems().getRuleKind().getItems();
                List<String> ruleKindItems = new ArrayList<>();
                for (int i = 0; i < paraRuleKindItems.size(); i++) {
                    ruleKindItems.add(RemoteSettingUtils.getAiResource(paraRuleKindItems.get(i)));
                }
                spinnerRuleKindItem.setItems(ruleKindItems);
                spinnerRuleKindItem.getCheckedPosition().setValue(paraRuleKindItems.indexOf(channelData.getRuleInfo().get(ruleNumber).getRuleKind()));
                spinnerRuleKindItem.getDisable().setValue(disableSubItem);
                data.add(spinnerRuleKindItem);

                // Remembered for getRuleMode; the drawing entry below sets it again for the rule
                // shown, spinner or not.
                ruleKind = channelData.getRuleInfo().get(ruleNumber).getRuleKind();
            }

            if (rangeItems.getRuleInfo().getItems().get(ruleNumber).getItems().getRuleType() != null && channelData.getRuleInfo().get(ruleNumber).getRuleType() != null
                    && channelData.getRuleInfo().get(ruleNumber).getRuleKind() != null && channelData.getRuleInfo().get(ruleNumber).getRuleKind().equals("Line")) {
                SpinnerItem spinnerRuleTypeItem = new SpinnerItem(R.id.remote_setting_switch_item, getString(R.string.IDS_RULE_TYPE));
                List<String> paraRuleTypeItems = rangeItems.getRuleInfo().getItems().get(ruleNumber).getItems().getRuleType().getItems();
                List<String> ruleTypeItems = new ArrayList<>();
                for (int i = 0; i < paraRuleTypeItems.size(); i++) {
                    ruleTypeItems.add(RemoteSettingUtils.getAiResource(paraRuleTypeItems.get(i)));
                }
                spinnerRuleTypeItem.setItems(ruleTypeItems);
                spinnerRuleTypeItem.getCheckedPosition().setValue(paraRuleTypeItems.indexOf(channelData.getRuleInfo().get(ruleNumber).getRuleType()));
                // Rule type is also disabled while this rule's own switch is off.
                spinnerRuleTypeItem.getDisable().setValue(disableSubItem || !convertSwitchObject(channelData.getRuleInfo().get(ruleNumber).getRuleSwitch()));
                data.add(spinnerRuleTypeItem);
            }

            // Detection range is offered only for rules whose kind is not Line, which is why
            // changing rule kind rebuilds the list.
            if (rangeItems.getRuleInfo().getItems().get(ruleNumber).getItems().getDetectionRange() != null && channelData.getRuleInfo().get(ruleNumber).getDetectionRange() != null
                    && !"Line".equals(channelData.getRuleInfo().get(ruleNumber).getRuleKind())) {
                SpinnerItem spinnerDetectionRangeItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_DETECTION_RANGE));
                List<String> paraDetectionRangeItems = rangeItems.getRuleInfo().getItems().get(ruleNumber).getItems().getDetectionRange().getItems();
                List<String> detectionRangeItems = new ArrayList<>();
                for (int i = 0; i < paraDetectionRangeItems.size(); i++) {
                    detectionRangeItems.add(RemoteSettingUtils.getAiResource(paraDetectionRangeItems.get(i)));
                }
                spinnerDetectionRangeItem.setItems(detectionRangeItems);
                spinnerDetectionRangeItem.getCheckedPosition().setValue(paraDetectionRangeItems.indexOf(channelData.getRuleInfo().get(ruleNumber).getDetectionRange()));
                spinnerDetectionRangeItem.getDisable().setValue(disableSubItem);
                data.add(spinnerDetectionRangeItem);
            }

            if (rangeItems.getTrackingLink() != null && channelData.getTrackingLink() != null) {
                BaseSettingItem<Boolean> trackingLink = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_PTZ_TRACKING_LINK));
                trackingLink.getLabelValue().setValue(channelData.getTrackingLink());
                trackingLink.getDisable().setValue(disableSubItem);
                data.add(trackingLink);
            }

            // The rule drawing entry is shown for Line rules that have a rule type, or for other
            // rules whose detection range is not FullScreen. It appears only in schedule mode or
            // when the channel switch is on. getRuleMode draws in the kind of the rule shown.
            ruleKind = channelData.getRuleInfo().get(ruleNumber).getRuleKind();
            if (channelData.getRuleInfo() != null && channelData.getRuleInfo().get(ruleNumber).getRuleType() != null
                    && channelData.getRuleInfo().get(ruleNumber).getRuleKind() != null && channelData.getRuleInfo().get(ruleNumber).getRuleKind().equals("Line")) {
                if (disableSwitch || Boolean.TRUE.equals(channelData.getSwitchX())) {
                    BaseSettingItem<String> skipItem = new SkipItem(R.id.remote_setting_skip_item, getString(R.string.IDS_RULE));
                    skipItem.getDisable().setValue(disableSubItem);
                    data.add(skipItem);
                }
            } else if (!(rangeItems.getRuleInfo().getItems().get(ruleNumber).getItems().getDetectionRange() != null
                    && "FullScreen".equals(channelData.getRuleInfo().get(ruleNumber).getDetectionRange()))) {
                if (disableSwitch || Boolean.TRUE.equals(channelData.getSwitchX())) {
                    BaseSettingItem<String> skipItem = new SkipItem(R.id.remote_setting_skip_item, getString(R.string.IDS_RULE));
                    skipItem.getDisable().setValue(disableSubItem);
                    data.add(skipItem);
                }
            }
        }

        channelParamData.postValue(data);
    }

    /**
     * 判断Setup页面数据是否发生变化
     **/
    public boolean checkDataChanged() {
        // Without loaded data the page is treated as having no supported channel and reports no
        // change.
        if (primaryData == null) {
            noChannelSupport.setValue(true);
            return false;
        }
        // Relies on the bean's equals to compare the edited data with the last snapshot.
        return !primaryData.equals(secondaryData);
    }

    /**
     * 处理Setup页面用户切换通道事件
     *
     * @param position Spinner所选择通道的位置索引值
     */
    private void selectChannel(int position) {
        // The position is checked against the device's channel list before it is used as an index
        // into supportChannels.
        if (position < 0 || position >= rsDevice.getChannelList().size()) {
            Logger.log(TAG, "Spinner传递过来的位置索引错误，请检查索引值");
            return;
        }

        Logger.log(TAG, "selectChannel position is ==>>>" + position);
        // Choosing the channel already shown does not rebuild the list.
        if (position == channelIndex) {
            Logger.log(TAG, "当前页的数据和要查询的数据一致，无需重新查询！");
            return;
        }

        this.channelIndex = position;
        ruleIndex = 0;
        ruleNumberKeys = getRuleNumberKeyList();
        initView();
    }

    public String getCurrentChannel() {
        return supportChannels.get(channelIndex);
    }

    public SetupRange1Bean.ChannelDetail.Items getCurrentChannelRangeData() {
        return rangeItems;
    }

    public SetupResponse1Bean.ChannelBean getCurrentChannelData() {
        return channelData;
    }

    public SetupResponse1Bean getPageData() {
        return primaryData;
    }

    public MutableLiveData<List<MultiItemEntity>> getChannelParamData() {
        return channelParamData;
    }

    public MutableLiveData<List<CheckSettingItem>> getMultipleChoiceParamData() {
        return multipleChoiceParamData;
    }

    public MutableLiveData<Boolean> getNoChannelSupportAiSet() {
        return noChannelSupport;
    }

    /**
     * Keeps channels that are not "Offline" and whose reason is neither "Not configured" nor "Not
     * support"; a missing status or reason passes. The map's iteration order sets the channel
     * spinner positions.
     */
    public List<String> getSupportAiChannelList() {
        List<String> supportChannels = new ArrayList<>();

        Map<String, SetupResponse1Bean.ChannelBean> channelMap = primaryData.getChannelInfo();
        Set<Map.Entry<String, SetupResponse1Bean.ChannelBean>> entryMap = channelMap.entrySet();

        for (Map.Entry<String, SetupResponse1Bean.ChannelBean> entry : entryMap) {
            String channel = entry.getKey();
            SetupResponse1Bean.ChannelBean channelSetup = entry.getValue();
            if (!"Offline".equals(channelSetup.getStatus())
                    && !"Not configured".equals(channelSetup.getReason())
                    && !"Not support".equals(channelSetup.getReason())) {
                supportChannels.add(channel);
            }
        }
        return supportChannels;
    }

    /**
     * The mode follows the page title: NOTIFICATIONS_PUSH_FD gives 3, or 2 when the current rule
     * kind is Line; IDS_AI_LCD gives 2; IDS_AI_CC gives 5; any other title gives 3.
     */
    public int getRuleMode() {
        int mode = 3;
        if (title.equals(StringCodecUtil.getStringByResId(R.string.NOTIFICATIONS_PUSH_FD))) {
            mode = 3;
            if ("Line".equals(ruleKind)) {
                mode = 2;
            }
        } else if (title.equals(StringCodecUtil.getStringByResId(R.string.IDS_AI_LCD))) {
            mode = 2;
        } else if (title.equals(StringCodecUtil.getStringByResId(R.string.IDS_AI_CC))) {
            mode = 5;
        }
        return mode;
    }

    /**
     * Passes when either value is missing; otherwise min must be strictly below max, so min 40
     * with max 40 fails.
     */
    public boolean checkMinPixelIsSmallerThanMaxPixel() {
        return channelData.getMinPixel() == null | channelData.getMaxPixel() == null
                || (channelData.getMinPixel().intValue() < channelData.getMaxPixel().intValue());
    }

    /**
     * Keys of the rule map for the channel at channelIndex, in map iteration order; the list is
     * empty when no channel is supported or the channel has no rules.
     */
    public List<String> getRuleNumberKeyList() {
        List<String> ruleNumberKeyList = new ArrayList<>();
        if (supportChannels != null && supportChannels.size() > 0 && primaryData.getChannelInfo().get(supportChannels.get(channelIndex)).getRuleInfo() != null) {
            for (Map.Entry<String, RuleInfo> entry : primaryData.getChannelInfo().get(supportChannels.get(channelIndex)).getRuleInfo().entrySet()) {
                ruleNumberKeyList.add(entry.getKey());
            }
        }
        return ruleNumberKeyList;
    }

    /**
     * Dispatches on the label resource id. Positions index the raw range items, which share order
     * with the localized labels built in initView. Snap mode, apply mode, rule kind, detection
     * range and rule number change what is shown, so they rebuild the list.
     */
    public void updateSpinnerItem(int stringId, int position) {
        if (stringId == R.string.IDS_CHANNEL) {
            selectChannel(position);
        } else if (stringId == R.string.IDS_TARGET_VALIDITY) {
            channelData.setTargetValidity(rangeItems.getTargetValidity().getTargetValidityItems().get(position));
        } else if (stringId == R.string.IDS_SNAP_MODE) {
            channelData.setSnapMode(rangeItems.getSnapMode().getItems().get(position));
            initView();
        } else if (stringId == R.string.IDS_APPLY_MODE) {
            channelData.setApplyMode(rangeItems.getApplyMode().getItems().get(position));
            initView();
        } else if (stringId == R.string.IDS_SNAP_NUM) {
            channelData.setSnapNum(rangeItems.getSnapNum().getItems().get(position));
        } else if (stringId == R.string.IDS_DETECTION_MODE) {
            channelData.setDetectionMode(rangeItems.getDetectionMode().getItems().get(position));
        } else if (stringId == R.string.IDS_RULE_KIND) {
            channelData.getRuleInfo().get(ruleNumberKeys.get(ruleIndex)).setRuleKind(rangeItems.getRuleInfo().getItems().get(ruleNumberKeys.get(ruleIndex)).getItems().getRuleKind().getItems().get(position));
            initView();
        } else if (stringId == R.string.IDS_RULE_TYPE) {
            channelData.getRuleInfo().get(ruleNumberKeys.get(ruleIndex)).setRuleType(rangeItems.getRuleInfo().getItems().get(ruleNumberKeys.get(ruleIndex)).getItems().getRuleType().getItems().get(position));
        } else if (stringId == R.string.IDS_DETECTION_RANGE) {
            channelData.getRuleInfo().get(ruleNumberKeys.get(ruleIndex)).setDetectionRange(rangeItems.getRuleInfo().getItems().get(ruleNumberKeys.get(ruleIndex)).getItems().getDetectionRange().getItems().get(position));
            initView();
        } else if (stringId == R.string.IDS_RULE_NUMBER) {
            ruleIndex = position;
            initView();
        } else if (stringId == R.string.IDS_DETECTION_TYPE) {
            // Single-choice detection type stores the plain option string.
            channelData.setDetectionType(detectionTypeItems.get(position));
        }
    }

    /**
     * Values are stored as given; the bounds were set on the seek bar from the range.
     */
    public void updateSeekBarItem(int stringId, int process) {
        if (stringId == R.string.IDS_TIME_THRESHOLD) {
            channelData.setTimeThreshold(process);
        } else if (stringId == R.string.IDS_MIN_PIXAL) {
            channelData.setMinPixel(process);
        } else if (stringId == R.string.IDS_MAX_PIXAL) {
            channelData.setMaxPixel(process);
        } else if (stringId == R.string.IDS_SNAP_FREQUENCY) {
            channelData.setSnapFrequency(process);
        } else if (stringId == R.string.IDS_SENSITIVITY) {
            channelData.setSensitivity(process);
        } else if (stringId == R.string.IDS_ROLL_RANGE) {
            channelData.setRollRange(process);
        } else if (stringId == R.string.IDS_PITCH_RANGE) {
            channelData.setPitchRange(process);
        } else if (stringId == R.string.IDS_YAW_RANGE) {
            channelData.setYawRange(process);
        } else if (stringId == R.string.IDS_PICTURE_QUALITY) {
            channelData.setPictureQuality(process);
        }
    }

    /**
     * An unchanged value returns early so no needless rebuild occurs. Only the channel switch and
     * the rule switch rebuild the list, since they change which items are disabled.
     */
    public void updateSwitchItemValue(int stringId, boolean value) {
        if (stringId == R.string.IDS_ENABLE) {
            if (channelData.getSwitchX().booleanValue() == value) {
                return;
            }
            channelData.setSwitchX(value);
            initView();
        } else if (stringId == R.string.IDS_DYNAMIC_MARKING) {
            if (channelData.getIvaLines().booleanValue() == value) {
                return;
            }
            channelData.setIvaLines(value);
        } else if (stringId == R.string.IDS_FACE_ENHANCE) {
            if (channelData.getFaceEnhance().booleanValue() == value) {
                return;
            }
            channelData.setFaceEnhance(value);
        } else if (stringId == R.string.IDS_SETTINGS_AI_SETUP_FACE_ATTRIBUTE) {
            if (channelData.getFaceAttribute().booleanValue() == value) {
                return;
            }
            channelData.setFaceAttribute(value);
        } else if (stringId == R.string.IDS_PTZ_TRACKING_LINK) {
            if (channelData.getTrackingLink().booleanValue() == value) {
                return;
            }
            channelData.setTrackingLink(value);
        } else if (stringId == R.string.IDS_RULE_ENABLE) {
            if (channelData.getRuleInfo().get(ruleNumberKeys.get(ruleIndex)).getRuleSwitch().booleanValue() == value) {
                return;
            }
            channelData.getRuleInfo().get(ruleNumberKeys.get(ruleIndex)).setRuleSwitch(value);
            initView();
        }
    }

    /**
     * The agreement flag lives on the page data, not on a channel.
     */
    public void updateCheckItemValue(boolean isCheck) {
        if (primaryData.getAgreedToAgreement().booleanValue() == isCheck) {
            return;
        }
        primaryData.setAgreedToAgreement(isCheck);
    }

    public void updateMultipleCheckItemValue(int stringId, boolean value) {
        List<String> detectionTypeItems = new ArrayList<>((List<String>) channelData.getDetectionType());
        // Each checkbox label maps to one fixed protocol string. A value is added only when absent
        // and removed only when present, so the list never holds duplicates.
        if (stringId == R.string.IDS_PEDESTRIAN) {
            if (value) {
                if (!detectionTypeItems.contains("Pedestrian")) {
                    detectionTypeItems.add("Pedestrian");
                }
            } else {
                if (detectionTypeItems.contains("Pedestrian")) {
                    detectionTypeItems.remove("Pedestrian");
                }
            }
        } else if (stringId == R.string.IDS_MOTOR_VEHICLE) {
            if (value) {
                if (!detectionTypeItems.contains("Motor Vehicle")) {
                    detectionTypeItems.add("Motor Vehicle");
                }
            } else {
                if (detectionTypeItems.contains("Motor Vehicle")) {
                    detectionTypeItems.remove("Motor Vehicle");
                }
            }
        } else if (stringId == R.string.IDS_NON_MOTORIZED_VEHICLE) {
            if (value) {
                if (!detectionTypeItems.contains("Non-motorized Vehicle")) {
                    detectionTypeItems.add("Non-motorized Vehicle");
                }
            } else {
                if (detectionTypeItems.contains("Non-motorized Vehicle")) {
                    detectionTypeItems.remove("Non-motorized Vehicle");
                }
            }
        } else if (stringId == R.string.IDS_BABY_CRYING_SOUND) {
            if (value) {
                if (!detectionTypeItems.contains("Baby Crying Sound")) {
                    detectionTypeItems.add("Baby Crying Sound");
                }
            } else {
                if (detectionTypeItems.contains("Baby Crying Sound")) {
                    detectionTypeItems.remove("Baby Crying Sound");
                }
            }
        } else if (stringId == R.string.IDS_DOG_BARKING) {
            if (value) {
                if (!detectionTypeItems.contains("Dog Barking")) {
                    detectionTypeItems.add("Dog Barking");
                }
            } else {
                if (detectionTypeItems.contains("Dog Barking")) {
                    detectionTypeItems.remove("Dog Barking");
                }
            }
        } else if (stringId == R.string.IDS_GUNSHOT) {
            if (value) {
                if (!detectionTypeItems.contains("Gunshot")) {
                    detectionTypeItems.add("Gunshot");
                }
            } else {
                if (detectionTypeItems.contains("Gunshot")) {
                    detectionTypeItems.remove("Gunshot");
                }
            }
        } else if (stringId == R.string.NOTIFICATIONS_PUSH_VEHICLETYPE) {
            if (value) {
                if (!detectionTypeItems.contains("Vehicle")) {
                    detectionTypeItems.add("Vehicle");
                }
            } else {
                if (detectionTypeItems.contains("Vehicle")) {
                    detectionTypeItems.remove("Vehicle");
                }
            }
        } else if (stringId == R.string.REMOTESETTING_EVENT_FIRE) {
            if (value) {
                if (!detectionTypeItems.contains("fire")) {
                    detectionTypeItems.add("fire");
                }
            } else {
                if (detectionTypeItems.contains("fire")) {
                    detectionTypeItems.remove("fire");
                }
            }
        } else if (stringId == R.string.REMOTESETTING_EVENT_SMOKE) {
            if (value) {
                if (!detectionTypeItems.contains("smoke")) {
                    detectionTypeItems.add("smoke");
                }
            } else {
                if (detectionTypeItems.contains("smoke")) {
                    detectionTypeItems.remove("smoke");
                }
            }
        }
        // A copy of the channel's current selection is edited and stored as its detection type.
        channelData.setDetectionType(detectionTypeItems);
    }

    public MutableLiveData<ApiResponse<EmptyResponse>> getResult() {
        return result;
    }

    /**
     * 保存Setup页面的数据
     *
     * @param isExit 判断是保存后是否退出该页面
     */
    public void saveChannelData(boolean isExit) {
        if (primaryData == null) {
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
            return;
        }

        loadingEvent.setValue(true);

        ApiRequest<SetupResponse1Bean> request = new ApiRequest<>();
        // The map is rebuilt from the supported channels only, so channels filtered out by
        // getSupportAiChannelList are left out of both the request and primaryData after this
        // save.
        Map<String, SetupResponse1Bean.ChannelBean> saveData = new HashMap<>(supportChannels.size());

        String currentChannel = supportChannels.get(channelIndex);
        for (int i = 0; i < supportChannels.size(); i++) {
            if (supportChannels.get(i).equals(currentChannel)) {
                // Only the channel on screen is sent with aiParam set; every other supported
                // channel is sent as it is stored in primaryData.
                channelData.setAiParam(true);
                saveData.put(currentChannel, channelData);
            } else {
                saveData.put(supportChannels.get(i), primaryData.getChannelInfo().get(supportChannels.get(i)));
            }
        }

        primaryData.setChannelInfo(saveData);
        // The page type is set on the same bean that is sent.
        primaryData.setPageType("ChannelConfig");

        request.setData(primaryData);

        // The snapshot is retaken only once the device accepts the save, so checkDataChanged keeps
        // reporting unsaved edits otherwise.
        AiAlarmApi.setAiSetup1(context, request, rsDevice.getApiLoginInfo(), setInterface)
                .subscribe(response -> {
                    loadingEvent.setValue(false);
                    if ("success".equals(response.getResult())) {
                        secondaryData = DeepCopyUtils.copy(primaryData);
                        ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                        clickBackDialogSave.setValue(isExit);
                    } else {
                        result.setValue(response);
                    }
                }, throwable -> {
                    loadingEvent.setValue(false);
                    ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                });
    }

    /**
     * Returns the live list of options, not a copy.
     */
    public List<String> getDetectionTypeItems() {
        return detectionTypeItems;
    }
}
