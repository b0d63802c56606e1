/*
 * Loads one channel's event and AI detection settings from a device, turns them into a flat list
 * of setting rows, and writes the user's edits back before saving them. Loading runs as two
 * chained requests: queryRangeData stores what the device allows per channel, then
 * queryRecordSettingData stores the current values. Those values go into primaryData, with a deep
 * copy in secondaryData as the unchanged baseline. initView builds every row from two sources: the
 * current channel's value bean (channelInfo) and its range bean (rangeItems). The update* handlers
 * route each edit by the numeric item id given to its row, and many of them call initView again
 * because a value decides which other rows appear. setRequestData and setPageType must run before
 * initData, since the requests and the page-specific branches read what they store.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.subView;

import ApiModels.ApiResponse;
import ApiModels.EmptyResponse;
import AppLog.Logger;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.OperationResult;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.customwidget.polygon.Polygon;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.ButtonSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.DividerNoTextItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.FixCheckItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.FixMultipleCheckboxItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.MultipleCheckboxItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.TargetTypeFilterActivity;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfo;
import com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfoRange;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.DrawAddBtnData;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventSettingConfigRange;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventSettingConfigRequest;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventSettingData;
import com.dallatia.network.dallatia.function.EventSettingConfigApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Edits go into channelInfo, the entry taken from primaryData's channel map. checkDataChanged then
 * compares primaryData with the deep-copied secondaryData. saveData sends primaryData as a whole,
 * so every channel in the map is sent, not only the one on screen.
 */
public class SubSettingViewModel extends BaseRemoteSettingViewModel<EventSettingConfigRequest> {
    private static final String TAG = "SubSettingViewModel";
    /**
     * Key shared by channelItemMap (ranges) and primaryData's channel map (values). It is set only
     * in setRequestData, from the request data, and is also sent back in saveData.
     */
    private String channelId;
    /**
     * Position in channelKeys. getRuleNumberKeyList and getCurrentChannel read the channel at this
     * position. It starts at 0 and is changed only by selectChannel, separately from channelId.
     */
    private int channelIndex = 0;
    /**
     * Range information per channel key, taken from the getRange response. queryRangeData moves on
     * to the value request only when this map is non-null.
     */
    private Map<String, EventSettingConfigRange.ChannelInfoBean.ChannelItemsBean> channelItemMap;
    /**
     * Range bean for channelId. Nearly every row in initView needs a non-null entry here as well
     * as a non-null value in channelInfo.
     */
    private EventSettingConfigRange.ChannelInfoBean.ChannelItemsBean.ItemsBean rangeItems;
    /**
     * Every key of primaryData's channel map, in the map's iteration order. It is rebuilt on each
     * data load.
     */
    private List<String> channelKeys;
    /**
     * Set to true when the loaded data has no channels, or when checkDataChanged runs before any
     * data exists. It is set to false once at least one channel is present.
     */
    private final MutableLiveData<Boolean> loadingLiveData = new SingleLiveEvent<>();
    /**
     * Receives the complete row list each time initView finishes. Observers always get a whole new
     * list, never a partial update.
     */
    private final MutableLiveData<List<MultiItemEntity>> recordParamLiveData = new SingleLiveEvent<>();
    private EventSettingConfigRequest.ChannelInfoBean channelInfo;
    private RSChannel deviceChannel;
    private boolean needsInit = true;
    /**
     * Becomes true only after a save succeeds and stays true afterwards. Callers read it through
     * isRequireLoad.
     */
    private boolean requireLoad = false;
    /**
     * Keys of the current channel's rule map, in iteration order. ruleNumberIndex selects which
     * rule the per-rule rows and edits target. Trigger mode and rule type id 69 always use the key
     * at position 0.
     */
    private List<String> ruleNumberKeys = new ArrayList<>();
    private int ruleNumberIndex = 0;
    /**
     * Set by the temperature unit spinner (id 27) and cleared after each fresh load. While it is
     * true, initView shows the default reflective temperature of the new unit instead of the
     * device value.
     */
    boolean tempUnitChanged = false;
    /**
     * Set by the temperature range spinner (id 29) and cleared after each fresh load. It has the
     * same effect on the reflective temperature row as a unit change.
     */
    boolean tempRangeChanged = false;
    /**
     * Maps a unit name to its range labels. Position 0 is always "auto" and position i comes from
     * reflective-temperature item i. The map is rebuilt only while the reflective temperature row
     * is being built.
     */
    private Map<String, List<String>> tempRangeMap = new HashMap<>();
    /**
     * Last known position in the temperature range list. A unit change (spinner 27) uses it to
     * re-apply the same range under the new unit.
     */
    private int tempRangeIndex = 0;
    /**
     * Set by the distance unit spinner (id 31) so that the distance field shows the new unit's
     * default value instead of the converted old number.
     */
    boolean distanceUnitChanged = false;
    /**
     * Passed to the AiPageTypes checks that decide page-specific rows, rule modes and which target
     * type builder runs.
     */
    private String pageType = "";
    /**
     * Copied from the first rule while rows are built on the face detection page, and read by
     * getRuleMode and getTriggerMode.
     */
    private String triggerMode = "";
    /**
     * Recomputed by initView whenever a target type row is shown. Together with the detection type
     * check, it decides whether the human tracking switch appears.
     */
    boolean pedestrianSelected = false;
    /**
     * Request parameters sent with getRange and getData. Its ability value is also copied into
     * primaryData just before each save.
     */
    private EventSettingData eventSettingData;

    /**
     * The snap mode checkbox group shown in city street select mode. The names list holds raw
     * device values, and the entries list holds one checkbox per name in the same order.
     */
    private FixMultipleCheckboxItem snapModeCityStreetItem = null;
    private final List<String> snapModeCityStreetNames = new ArrayList<>();
    private final List<FixCheckItem> snapModeCityStreetEntries = new ArrayList<>();
    /**
     * Holds the last list returned by getTypeList for this group. It is also stored as the
     * channel's snap mode list, and getSnapModeCityStreetItems returns it.
     */
    List<String> snapModeCityStreetSelection = new ArrayList<>();
    private final MutableLiveData<List<FixCheckItem>> multiSnapModeCityStreetLiveData = new SingleLiveEvent<>();

    /**
     * Channel-wide detection type checkbox group. Selecting a full-screen detection area rebuilds
     * it, and a user-defined area can remove it from the rows.
     */
    private FixMultipleCheckboxItem detectionTypeItem = null;
    private final List<String> detectionTypeNames = new ArrayList<>();
    private final List<FixCheckItem> detectionTypeEntries = new ArrayList<>();
    List<String> detectionTypeSelection = new ArrayList<>();
    private final MutableLiveData<List<FixCheckItem>> multiDetectionTypeLiveData = new SingleLiveEvent<>();
    /**
     * Target type checkbox group used on every page except motion detection, where the motion
     * group below takes its place.
     */
    private FixMultipleCheckboxItem targetTypeItem = null;
    private final List<String> targetTypeNames = new ArrayList<>();
    private final List<FixCheckItem> targetTypeEntries = new ArrayList<>();
    /**
     * Working selection list. The per-type handler replaces it with getTypeList's result, while
     * selectAllTargetTypeItems and clearTargetTypeItems clear and refill the same list object.
     */
    private List<String> targetTypeSelection = new ArrayList<>();
    private final MutableLiveData<List<FixCheckItem>> multiTargetTypeLiveData = new SingleLiveEvent<>();

    /**
     * Motion detection target group: one item for the type checkboxes and a separate "all motion"
     * item. An empty target type list is treated as "all".
     */
    private MultipleCheckboxItem motionTargetTypeItem = null;
    private final List<String> motionTargetTypeNames = new ArrayList<>();
    private final List<FixCheckItem> motionTargetTypeEntries = new ArrayList<>();
    private MultipleCheckboxItem allMotionTargetTypeItem = null;
    private final MutableLiveData<List<FixCheckItem>> multiMotionTargetTypeLiveData = new SingleLiveEvent<>();
    private final MutableLiveData<MultipleCheckboxItem> motionTargetTypeLiveData = new SingleLiveEvent<>();
    private final MutableLiveData<MultipleCheckboxItem> allMotionTargetTypeLiveData = new SingleLiveEvent<>();

    /**
     * Detection target checkboxes of the currently selected rule. The group is rebuilt whenever
     * the rule number or the detection area changes.
     */
    private FixMultipleCheckboxItem ruleDetectionTargetItem = null;
    private final List<String> ruleDetectionTargetNames = new ArrayList<>();
    private final List<FixCheckItem> ruleDetectionTargetEntries = new ArrayList<>();
    private List<String> ruleDetectionTypeSelection = new ArrayList<>();
    private final MutableLiveData<List<FixCheckItem>> multiRuleDetectionTypeLiveData = new SingleLiveEvent<>();

    /**
     * Re-entry guard for updateMotionTargetTypeItem. It starts as false, not null, so the guard's
     * first check sees a defined value.
     */
    private final MutableLiveData<Boolean> updatingState = new MutableLiveData<>(false);
    /**
     * When this equals "Off", initView shows the face enhance and LPD enhance switches disabled.
     * It is read only while rows are built.
     */
    private String abilityState;

    public SubSettingViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Needs rsDevice to be set by the base class and channelId to be set by setRequestData.
     * Without a device it logs and returns, so no request starts.
     */
    @Override
    public void initData() {
        if (rsDevice == null) {
            Logger.log("SubSettingViewModel", "Device is null , please check send device!!!");
            return;
        }

        // Turns the string channel key into the device's channel number, which is used to look up
        // deviceChannel.
        int channelNo = rsDevice.getStringToChannelNo(channelId);

        deviceChannel = rsDevice.getChannelByNo(channelNo);

        // Without login info no request is made and no loading or error event fires, so the page
        // stays as it was.
        if (rsDevice.getApiLoginInfo() == null) {
            return;
        }

        queryRangeData(false);
    }

    public boolean isRequireLoad() {
        return requireLoad;
    }

    /**
     * Must be called before initData: both requests send this object, and channelId, the key for
     * every lookup, comes from it.
     */
    public void setRequestData(EventSettingData data) {
        eventSettingData = data;
        channelId = eventSettingData.getChannel();
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    /**
     * Locale.US symbols make the decimal separator always a dot, whatever the device locale.
     * "0.##" keeps at most two decimals and drops trailing zeros: 25.0 becomes "25", 36.456
     * becomes "36.46", -20.5 stays "-20.5". A null value becomes "0".
     */
    public static String formatDouble(Double value) {
        if (value == null) {
            return "0";
        }
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        return new DecimalFormat("0.##", symbols).format(value);
    }

    /**
     * Appends one "min~max" label under the given unit and creates that unit's list on first use.
     * For example, min -20.0 and max 150.0 give "-20~150". getMin is called on the entry, so it
     * must not be null.
     */
    private void addRange(Map<String, List<String>> tempRangeMap, String unit, EventSettingConfigRange.ChannelInfoBean.ChannelItemsBean.ItemsBean.TypeDoubleMinMaxMode tempRange) {
        String rangeStr = formatDouble(tempRange.getMin()) + "~" + formatDouble(tempRange.getMax());
        List<String> rangeList = tempRangeMap.get(unit);
        if (rangeList == null) {
            rangeList = new ArrayList<>();
            tempRangeMap.put(unit, rangeList);
        }
        rangeList.add(rangeStr);
    }

    /**
     * Seeds all three unit lists with "auto" at position 0. Because processTemperatureRanges
     * starts at item 1, position i of each list then lines up with item i of the temperature range
     * list.
     */
    private void addAutoForFirstItem(Map<String, List<String>> tempRangeMap) {
        List<String> autoStrList = new ArrayList<>();
        autoStrList.add("auto");
        tempRangeMap.put("Degree Celsius", autoStrList);
        List<String> autoStrList2 = new ArrayList<>();
        autoStrList2.add("auto");
        tempRangeMap.put("Degree Fahrenheit", autoStrList2);
        List<String> autoStrList3 = new ArrayList<>();
        autoStrList3.add("auto");
        tempRangeMap.put("Degree Kelvin", autoStrList3);
    }

    /**
     * First step of loading. It shows loading, fetches the ranges on an IO thread and handles the
     * result on the main thread. On success it chains into queryRecordSettingData and leaves
     * loading on; that step turns it off. Every failure clears loading and reports refreshEvent
     * false on a refresh, or appearQueryException true on a first load.
     */
    public void queryRangeData(boolean isRefresh) {
        loadingEvent.setValue(true);
        EventSettingConfigApi.getRange(context, eventSettingData, rsDevice.getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<EventSettingConfigRange>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull ApiResponse<EventSettingConfigRange> applyConfigResponse) {
                        // A response with no result or no data counts as a failure, the same as a
                        // thrown error.
                        if (applyConfigResponse.getResult() == null || applyConfigResponse.getData() == null) {
                            loadingEvent.setValue(false);
                            if (isRefresh) {
                                refreshEvent.setValue(false);
                            } else {
                                appearQueryException.setValue(true);
                            }
                            return;
                        }

                        // A result other than "success", or a missing item map, falls through to
                        // the shared failure handling below.
                        if ("success".equals(applyConfigResponse.getResult())) {
                            channelItemMap = applyConfigResponse.getData().getChannelInfo().getItems();
                            if (channelItemMap != null) {
                                // The early return keeps loading visible across the second
                                // request; its onComplete or onError ends it.
                                queryRecordSettingData(isRefresh);
                                return;
                            } else {
                                Logger.log("SubSettingViewModel", "Record Setting Range Query Failed!!!");
                            }
                        }
                        loadingEvent.setValue(false);
                        if (isRefresh) {
                            refreshEvent.setValue(false);
                        } else {
                            appearQueryException.setValue(true);
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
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
     * Second step of loading, reached only after channelItemMap is set. It fetches the current
     * values, rebuilds the channel and rule key lists, selects the range and value beans for
     * channelId, prepares the checkbox groups and then publishes the rows.
     */
    private void queryRecordSettingData(boolean isRefresh) {
        EventSettingConfigApi.getData(context, eventSettingData, rsDevice.getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<EventSettingConfigRequest>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<EventSettingConfigRequest> applyConfigResponse) {
                        if (applyConfigResponse.getResult() == null || applyConfigResponse.getData() == null) {
                            loadingEvent.setValue(false);
                            if (isRefresh) {
                                refreshEvent.setValue(false);
                            } else {
                                appearQueryException.setValue(true);
                            }
                            return;
                        }
                        if ("success".equals(applyConfigResponse.getResult())) {
                            // primaryData is the object every edit writes into and the object
                            // saveData sends.
                            primaryData = applyConfigResponse.getData();
                            // A deep copy, so edits to primaryData leave this baseline untouched.
                            // checkDataChanged compares against it and a successful save replaces
                            // it.
                            secondaryData = DeepCopyUtils.copy(primaryData);

                            // The channel and rule key lists are rebuilt from the fresh data on
                            // every load, including refreshes.
                            channelKeys = getSupportSetChannelList();

                            // With no channels, loading is flagged and nothing is built.
                            // onComplete still clears loadingEvent afterwards.
                            if (channelKeys.size() == 0) {
                                loadingLiveData.setValue(true);
                                return;
                            }

                            loadingLiveData.setValue(false);
                            // Rule keys come from channelKeys.get(channelIndex). With channelIndex
                            // still at 0, that is the first channel in the map.
                            ruleNumberKeys = getRuleNumberKeyList();

                            // On a refresh, a rangeItems kept from an earlier load lets this check
                            // pass even when channelItemMap has no entry for channelId. In that
                            // case rangeItems is not replaced below.
                            if (rangeItems == null && channelItemMap.get(channelId) == null) {
                                appearQueryException.setValue(true);
                                return;
                            }

                            EventSettingConfigRange.ChannelInfoBean.ChannelItemsBean currentChannelItem = channelItemMap.get(channelId);
                            // If the value map has no entry for channelId, the method returns
                            // without publishing rows or any error.
                            channelInfo = primaryData.getChannelInfo().get(channelId);

                            if (channelInfo == null) {
                                return;
                            }

                            if (currentChannelItem != null) {
                                rangeItems = currentChannelItem.getItems();
                            }

                            // Only one target type group is prepared per page. The motion builder
                            // also checks the page type itself.
                            if (AiPageTypes.isMotionDetectionPage(pageType)) {
                                createMotionTargetTypeItem();
                            } else {
                                createTargetTypeItem();
                            }
                            // The checkbox groups must be built before initView, because initView
                            // adds these prepared items instead of creating them.
                            createDetectionTypeItem();
                            createRuleDetectionTargetItem();
                            createSnapModeCityStreetItem();
                            // Fresh data shows the device's own values, so the unit and range
                            // change flags are cleared before the rows are built.
                            tempUnitChanged = false;
                            tempRangeChanged = false;
                            distanceUnitChanged = false;
                            initView();
                            // On a refresh, success is reported only after the new rows have been
                            // published.
                            if (isRefresh) {
                                refreshEvent.setValue(true);
                            }
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        loadingEvent.setValue(false);
                        if (isRefresh) {
                            refreshEvent.setValue(false);
                        } else {
                            appearQueryException.setValue(true);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Clears loading after the success path and after the empty-channel and
                        // non-success paths, none of which clear it themselves.
                        loadingEvent.setValue(false);
                    }
                });
    }

    /**
     * Builds the list of setting items for the current channel.
     */
    private void initView() {
        // The rows come from channelInfo (the values) and rangeItems (what the device allows);
        // most rows appear only when both have the field. Each row gets a numeric id that the
        // update* handlers switch on. Building the rows also sets pedestrianSelected, triggerMode,
        // tempRangeMap and tempRangeIndex, and can rewrite channelInfo's temperature range.
        // tempList holds rows placed ahead of dataList.
        List<MultiItemEntity> tempList = new ArrayList<>();
        List<MultiItemEntity> dataList = new ArrayList<>();

        // The region setting row (skip id 10) appears whenever the channel has a non-empty region
        // list. It needs no range entry.
        if (!CollectionUtils.isEmpty(channelInfo.getRegionSetting())) {
            dataList.add(new SkipItem(10, StringUtils.getString(R.string.IDS_AREA_SETTING)));
        }

        // The motion group adds both the type checkboxes and the separate "all motion" item.
        // Pedestrian among the target types later enables the human tracking switch.
        if (motionTargetTypeItem != null & !motionTargetTypeNames.isEmpty()) {
            pedestrianSelected = channelInfo.getTargetType().contains("Pedestrian");
            dataList.add(motionTargetTypeItem);
            dataList.add(allMotionTargetTypeItem);
        }

        // Pattern shared by every spinner here: labels are the raw range values run through
        // getAiResource, and the checked position is the current value's index in the raw list. A
        // value missing from the range gives -1. updateSpinnerItem maps a chosen position back to
        // the raw list by the same id, here 2.
        if (rangeItems.getSnapMode() != null && channelInfo.getSnapMode() != null) {
            SpinnerItem collectionModeItem = new SpinnerItem(2, getString(R.string.IDS_CAPTURE_MODE));
            List<String> collectionModeRange = rangeItems.getSnapMode().getItems();
            List<String> collectionModeList = new ArrayList<>();
            for (int i = 0; i < collectionModeRange.size(); i++) {
                collectionModeList.add(RemoteSettingUtils.getAiResource(collectionModeRange.get(i)));
            }
            collectionModeItem.setItems(collectionModeList);
            collectionModeItem.getCheckedPosition().setValue(collectionModeRange.indexOf(channelInfo.getSnapMode()));
            dataList.add(collectionModeItem);
        }

        // Face angle spinner, id 40. Only the value "UserDefined" reveals the roll, yaw, pitch and
        // picture quality sliders, plus two buttons that fill those four values with preset
        // defaults.
        if (rangeItems.getFaceAngle() != null && channelInfo.getFaceAngle() != null) {
            SpinnerItem faceAngleItem = new SpinnerItem(40, getString(R.string.ai_setting_face_angle));
            List<String> faceAngleRange = rangeItems.getFaceAngle().getItems();
            List<String> faceAngleList = new ArrayList<>();
            for (int i = 0; i < faceAngleRange.size(); i++) {
                faceAngleList.add(RemoteSettingUtils.getAiResource(faceAngleRange.get(i)));
            }
            faceAngleItem.setItems(faceAngleList);
            faceAngleItem.getCheckedPosition().setValue(faceAngleRange.indexOf(channelInfo.getFaceAngle()));
            dataList.add(faceAngleItem);
            if ("UserDefined".equals(channelInfo.getFaceAngle())) {
                if (rangeItems.getRollRange() != null && channelInfo.getRollRange() != null) {
                    SeekBarItem rollRangeItem = new SeekBarItem(41, getString(R.string.ai_setting_roll_angle));
                    rollRangeItem.setSeekParams(rangeItems.getRollRange().getMin(), rangeItems.getRollRange().getMax(), channelInfo.getRollRange());
                    dataList.add(rollRangeItem);
                }

                if (rangeItems.getYawRange() != null && channelInfo.getYawRange() != null) {
                    SeekBarItem yawitem = new SeekBarItem(42, getString(R.string.ai_setting_yaw_angle));
                    yawitem.setSeekParams(rangeItems.getYawRange().getMin(), rangeItems.getYawRange().getMax(), channelInfo.getYawRange());
                    dataList.add(yawitem);
                }

                if (rangeItems.getPitchRange() != null && channelInfo.getPitchRange() != null) {
                    SeekBarItem pitchitem = new SeekBarItem(43, getString(R.string.ai_setting_pitch_angle));
                    pitchitem.setSeekParams(rangeItems.getPitchRange().getMin(), rangeItems.getPitchRange().getMax(), channelInfo.getPitchRange());
                    dataList.add(pitchitem);
                }

                if (rangeItems.getPictureQuality() != null && channelInfo.getPictureQuality() != null) {
                    SeekBarItem qualityItem = new SeekBarItem(44, getString(R.string.IDS_PICTURE_QUALITY));
                    qualityItem.setSeekParams(rangeItems.getPictureQuality().getMin(), rangeItems.getPictureQuality().getMax(), channelInfo.getPictureQuality());
                    dataList.add(qualityItem);
                }
                // Both preset buttons share one item id, so each is told apart by its own click
                // callback, not by the id.
                ButtonSettingItem buttonSettingItem = new ButtonSettingItem(R.id.remote_setting_button_item, getString(R.string.IDS_FRONTALVIEW));
                buttonSettingItem.setButtonClick(this::clickFrontViewBtn);
                dataList.add(buttonSettingItem);
                ButtonSettingItem buttonSettingItem1 = new ButtonSettingItem(R.id.remote_setting_button_item, getString(R.string.ai_setting_multi_angle));
                buttonSettingItem1.setButtonClick(this::clickMultiAngleBtn);
                dataList.add(buttonSettingItem1);
            }
        }

        // The snap count spinner (id 3) and, below, the snap frequency slider (id 4) exist only in
        // "IntervalMode". Changing the snap mode (spinner 2) rebuilds the list so these appear or
        // disappear.
        if (channelInfo.getSnapMode() != null && "IntervalMode".equals(channelInfo.getSnapMode())) {
            if (rangeItems.getSnapNum() != null && channelInfo.getSnapNum() != null) {
                SpinnerItem numberofCollectionItem = new SpinnerItem(3, getString(R.string.IDS_SNAP_NUM));
                List<String> numberRange = rangeItems.getSnapNum().getItems();
                List<String> numberList = new ArrayList<>();
                for (int i = 0; i < numberRange.size(); i++) {
                    numberList.add(RemoteSettingUtils.getAiResource(numberRange.get(i)));
                }
                numberofCollectionItem.setItems(numberList);
                numberofCollectionItem.getCheckedPosition().setValue(numberRange.indexOf(channelInfo.getSnapNum()));
                dataList.add(numberofCollectionItem);
            }
        }

        if (channelInfo.getSnapMode() != null && "IntervalMode".equals(channelInfo.getSnapMode())) {
            if (rangeItems.getSnapFrequency() != null && channelInfo.getSnapFrequency() != null) {
                SeekBarItem frequencyOfCollectionItem = new SeekBarItem(4, getString(R.string.IDS_SNAP_FREQUENCY));
                frequencyOfCollectionItem.setSeekParams(rangeItems.getSnapFrequency().getMin(), rangeItems.getSnapFrequency().getMax(), channelInfo.getSnapFrequency());
                dataList.add(frequencyOfCollectionItem);
            }
        }

        // Pattern shared by every slider here: min and max come from the range bean and the
        // position from the current value. updateSeekBarItem writes the moved value back by id,
        // here 8.
        if (rangeItems.getTimeThreshold() != null && channelInfo.getTimeThreshold() != null) {
            SeekBarItem durationOfLoteringItem = new SeekBarItem(8, getString(R.string.IDS_LOITERING_DURATION));
            durationOfLoteringItem.setSeekParams(rangeItems.getTimeThreshold().getMin(), rangeItems.getTimeThreshold().getMax(), channelInfo.getTimeThreshold());
            dataList.add(durationOfLoteringItem);
        }

        // Target validity is a list of integers, so labels are the plain numbers with no resource
        // lookup. The current value is found by Integer equality.
        if (rangeItems.getTargetValidity() != null && channelInfo.getTargetValidity() != null) {
            SpinnerItem spinnerItem = new SpinnerItem(35, getString(R.string.IDS_TARGET_VALIDITY));
            List<Integer> targetValidityRange = rangeItems.getTargetValidity().getItems();
            List<String> targetValidityList = new ArrayList<>();
            for (int i = 0; i < targetValidityRange.size(); i++) {
                targetValidityList.add(String.valueOf(targetValidityRange.get(i).intValue()));
            }
            spinnerItem.setItems(targetValidityList);
            int position = rangeItems.getTargetValidity().getItems().indexOf(channelInfo.getTargetValidity());
            spinnerItem.getCheckedPosition().setValue(position);
            dataList.add(spinnerItem);
        }

        // Minimum pixel is id 6 and maximum pixel is id 5. updateSeekBarItem keeps minimum below
        // maximum, and checkMinPixelIsSmallerThanMaxPixel checks it before a save.
        if (rangeItems.getMinPixel() != null && channelInfo.getMinPixel() != null) {
            SeekBarItem minPixelItem = new SeekBarItem(6, getString(R.string.IDS_MIN_PIXAL));
            minPixelItem.setSeekParams(rangeItems.getMinPixel().getMin(), rangeItems.getMinPixel().getMax(), channelInfo.getMinPixel());
            dataList.add(minPixelItem);
        }

        if (rangeItems.getMaxPixel() != null && channelInfo.getMaxPixel() != null) {
            SeekBarItem minPixelItem = new SeekBarItem(5, getString(R.string.IDS_MAX_PIXAL));
            minPixelItem.setSeekParams(rangeItems.getMaxPixel().getMin(), rangeItems.getMaxPixel().getMax(), channelInfo.getMaxPixel());
            dataList.add(minPixelItem);
        }

        if (rangeItems.getMaxDetectionNum() != null && channelInfo.getMaxDetectionNum() != null) {
            SeekBarItem illegalParking = new SeekBarItem(16, getString(R.string.ai_setting_max_detection));
            illegalParking.setSeekParams(rangeItems.getMaxDetectionNum().getMin(), rangeItems.getMaxDetectionNum().getMax(), channelInfo.getMaxDetectionNum());
            dataList.add(illegalParking);
        }

        if (rangeItems.getMaxProTime() != null && channelInfo.getMaxProTime() != null) {
            SeekBarItem parkingTime = new SeekBarItem(17, getString(R.string.REMOTE_SETTING_MAX_STAYING_TIME));
            parkingTime.setSeekParams(rangeItems.getMaxProTime().getMin(), rangeItems.getMaxProTime().getMax(), channelInfo.getMaxProTime());
            dataList.add(parkingTime);
        }

        // Pattern shared by every switch here: the label value is the stored Boolean, and
        // updateSwitchItemValue writes it back by id, here 39. Face enhance is also shown disabled
        // when abilityState is "Off".
        if (rangeItems.getFaceEnhance() != null && channelInfo.getFaceEnhance() != null) {
            BaseSettingItem<Boolean> faceEnhanceItem = new SwitchItem(39, getString(R.string.IDS_FACE_ENHANCE));
            if (!TextUtils.isEmpty(abilityState) && "Off".equals(abilityState)) {
                faceEnhanceItem.getDisable().setValue(true);
            }
            faceEnhanceItem.getLabelValue().setValue(channelInfo.getFaceEnhance());
            dataList.add(faceEnhanceItem);
        }

        if (rangeItems.getFaceAttribute() != null && channelInfo.getFaceAttribute() != null) {
            BaseSettingItem<Boolean> faceAttributesItem = new SwitchItem(53, getString(R.string.ai_setting_face_attribute));
            faceAttributesItem.getLabelValue().setValue(channelInfo.getFaceAttribute());
            dataList.add(faceAttributesItem);
        }

        if (rangeItems.getDynamicMosaic() != null && channelInfo.getDynamicMosaic() != null) {
            BaseSettingItem<Boolean> dynamicMosaicItem = new SwitchItem(13, getString(R.string.IDS_DYNAMIC_MOSAIC));
            dynamicMosaicItem.getLabelValue().setValue(channelInfo.getDynamicMosaic());
            dataList.add(dynamicMosaicItem);
        }

        if (rangeItems.getAlarmNum() != null && channelInfo.getAlarmNum() != null) {
            SeekBarItem targetNumberItem = new SeekBarItem(45, StringUtils.getString(R.string.IDS_ALARM_NUMBER));
            targetNumberItem.setSeekParams(rangeItems.getAlarmNum().getMin(), rangeItems.getAlarmNum().getMax(), channelInfo.getAlarmNum());
            dataList.add(targetNumberItem);
        }

        if (rangeItems.getPedestrianAttribute() != null && channelInfo.getPedestrianAttribute() != null) {
            BaseSettingItem<Boolean> pedestrianAttributesItem = new SwitchItem(62, getString(R.string.REMOTE_SETTING_PEDESTRIAN_ATTRIBUTES));
            pedestrianAttributesItem.getLabelValue().setValue(channelInfo.getPedestrianAttribute());
            dataList.add(pedestrianAttributesItem);
        }

        if (rangeItems.getVehicleAttribute() != null && channelInfo.getVehicleAttribute() != null) {
            BaseSettingItem<Boolean> vehicleAttributesItem = new SwitchItem(61, getString(R.string.REMOTE_SETTING_VEHICLE_ATTRIBUTES));
            vehicleAttributesItem.getLabelValue().setValue(channelInfo.getVehicleAttribute());
            dataList.add(vehicleAttributesItem);
        }

        if (rangeItems.getIvaLines() != null && channelInfo.getIvaLines() != null) {
            BaseSettingItem<Boolean> boundingBoxItem = new SwitchItem(11, getString(R.string.ai_setting_bounding_box));
            boundingBoxItem.getLabelValue().setValue(channelInfo.getIvaLines());
            dataList.add(boundingBoxItem);
        }

        // Records that the select mode spinner (id 48) was added here, so the later select mode
        // block cannot add a second one.
        boolean selectModeShown = false;
        if (rangeItems.getSelectMode() != null && channelInfo.getSelectMode() != null) {
            SpinnerItem LPDSelectionItem = new SpinnerItem(48, getString(R.string.ai_setting_select_mode));
            List<String> LPDSelectionRange = rangeItems.getSelectMode().getItems();
            List<String> LPDSelectionList = new ArrayList<>();
            for (int i = 0; i < LPDSelectionRange.size(); i++) {
                LPDSelectionList.add(RemoteSettingUtils.getAiResource(LPDSelectionRange.get(i)));
            }
            LPDSelectionItem.setItems(LPDSelectionList);
            LPDSelectionItem.getCheckedPosition().setValue(LPDSelectionRange.indexOf(channelInfo.getSelectMode()));
            dataList.add(LPDSelectionItem);
            selectModeShown = true;
        }

        // The entrance/exit snap mode spinner (id 63) shows only in "entrance_exit" select mode.
        // The city street checkbox group below shows only in "city_street" mode.
        if (rangeItems.getSnapModeEntranceExit() != null && channelInfo.getSnapModeEntranceExit() != null) {
            if ("entrance_exit".equals(channelInfo.getSelectMode())) {
                SpinnerItem snapModeItem = new SpinnerItem(63, getString(R.string.REMOTE_SETTING_SNAP_MODE));
                List<String> snapModeRange = rangeItems.getSnapModeEntranceExit().getItems();
                List<String> dataItems = new ArrayList<>();
                for (int i = 0; i < snapModeRange.size(); i++) {
                    dataItems.add(RemoteSettingUtils.getAiResource(snapModeRange.get(i)));
                }
                snapModeItem.setItems(dataItems);
                snapModeItem.getCheckedPosition().setValue(snapModeRange.indexOf(channelInfo.getSnapModeEntranceExit()));
                dataList.add(snapModeItem);
            }
        }

        if (snapModeCityStreetItem != null & !snapModeCityStreetNames.isEmpty()) {
            if ("city_street".equals(channelInfo.getSelectMode())) {
                dataList.add(snapModeCityStreetItem);
            }
        }

        // The timed snapshot interval field (id 65) appears only when the entrance/exit snap mode
        // is "timing". The device value may be null, in which case the field starts empty while
        // still getting the range's min and max.
        if (rangeItems.getSnapInterval() != null) {
            if ("timing".equals(channelInfo.getSnapModeEntranceExit())) {
                RemoteSettingEditTipsItem timingSnapshotItem = new RemoteSettingEditTipsItem(65, getString(R.string.ai_setting_snap_interval));
                String timingSnapshot = "";
                if (channelInfo.getSnapInterval() != null) {
                    timingSnapshot = String.valueOf(channelInfo.getSnapInterval());
                }
                timingSnapshotItem.getLabelValue().setValue(timingSnapshot);
                timingSnapshotItem.setMin(rangeItems.getSnapInterval().getMin());
                timingSnapshotItem.setMax(rangeItems.getSnapInterval().getMax());
                timingSnapshotItem.setInputType(EditorInfo.TYPE_NUMBER_FLAG_SIGNED);
                timingSnapshotItem.setRegexType(17);
                dataList.add(timingSnapshotItem);
            }
        }

        // The non-motion target type group. pedestrianSelected is recomputed from the current
        // target types each time this row is built.
        if (targetTypeItem != null & !targetTypeNames.isEmpty()) {
            pedestrianSelected = channelInfo.getTargetType().contains("Pedestrian");
            dataList.add(targetTypeItem);
        }

        // Pedestrian in the channel detection types is the second way to reveal the human tracking
        // switch below.
        boolean pedestrianDetection = false;
        if (detectionTypeItem != null & !detectionTypeNames.isEmpty()) {
            pedestrianDetection = channelInfo.getDetectionType().contains("Pedestrian");
            dataList.add(detectionTypeItem);
        }

        // Kept as a reference so the switch can be removed again when a user-defined detection
        // area replaces channel-wide rows with per-rule ones.
        BaseSettingItem<Boolean> humanTrackingItem = null;
        if (pedestrianSelected || pedestrianDetection) {
            if (rangeItems.getHumanTrackingEnable() != null && channelInfo.getHumanTrackingEnable() != null) {
                humanTrackingItem = new SwitchItem(18, getString(R.string.remote_setting_md_human_tracking));
                humanTrackingItem.getLabelValue().setValue(channelInfo.getHumanTrackingEnable());
                dataList.add(humanTrackingItem);
            }
        }

        // Temperature display switches, ids 19 to 25, each shown only when both range and value
        // carry the field. All of them write straight back through updateSwitchItemValue without a
        // rebuild.
        if (rangeItems.getColorBarSwitch() != null && channelInfo.getColorBarSwitch() != null) {
            BaseSettingItem<Boolean> temperatureBarItem = new SwitchItem(19, getString(R.string.IDS_TEMPERATURE_BAR));
            temperatureBarItem.getLabelValue().setValue(channelInfo.getColorBarSwitch());
            dataList.add(temperatureBarItem);
        }

        if (rangeItems.getDisplayTempOnStream() != null && channelInfo.getDisplayTempOnStream() != null) {
            BaseSettingItem<Boolean> temperatureStreamItem = new SwitchItem(20, getString(R.string.IDS_TEMPERATURE_ON_STREAM));
            temperatureStreamItem.getLabelValue().setValue(channelInfo.getDisplayTempOnStream());
            dataList.add(temperatureStreamItem);
        }

        if (rangeItems.getDisplayTempOnOptical() != null && channelInfo.getDisplayTempOnOptical() != null) {
            BaseSettingItem<Boolean> temperatureChannelItem = new SwitchItem(21, getString(R.string.IDS_TEMPERATURE_ON_CHANNEL));
            temperatureChannelItem.getLabelValue().setValue(channelInfo.getDisplayTempOnOptical());
            dataList.add(temperatureChannelItem);
        }

        if (rangeItems.getDisplayMaxTemp() != null && channelInfo.getDisplayMaxTemp() != null) {
            BaseSettingItem<Boolean> temperatureMAXItem = new SwitchItem(22, getString(R.string.IDS_TEMPERATURE_MAX_DISPLAY));
            temperatureMAXItem.getLabelValue().setValue(channelInfo.getDisplayMaxTemp());
            dataList.add(temperatureMAXItem);
        }

        if (rangeItems.getDisplayMinTemp() != null && channelInfo.getDisplayMinTemp() != null) {
            BaseSettingItem<Boolean> temperatureMINItem = new SwitchItem(23, getString(R.string.IDS_TEMPERATURE_MIN_DISPLAY));
            temperatureMINItem.getLabelValue().setValue(channelInfo.getDisplayMinTemp());
            dataList.add(temperatureMINItem);
        }

        if (rangeItems.getDisplayAverageTemp() != null && channelInfo.getDisplayAverageTemp() != null) {
            BaseSettingItem<Boolean> temperatureAVERAGEItem = new SwitchItem(24, getString(R.string.IDS_TEMPERATURE_AVERAGE_DISPLAY));
            temperatureAVERAGEItem.getLabelValue().setValue(channelInfo.getDisplayAverageTemp());
            dataList.add(temperatureAVERAGEItem);
        }

        if (rangeItems.getSpotMeasurement() != null && channelInfo.getSpotMeasurement() != null) {
            BaseSettingItem<Boolean> temperatureSPOTItem = new SwitchItem(25, getString(R.string.IDS_TEMPERATURE_SOPT_MEASUREMENT));
            temperatureSPOTItem.getLabelValue().setValue(channelInfo.getSpotMeasurement());
            dataList.add(temperatureSPOTItem);
        }

        if (rangeItems.getDisplayPos() != null && channelInfo.getDisplayPos() != null) {
            SpinnerItem temperaturePOSItem = new SpinnerItem(26, getString(R.string.IDS_TEMPERATURE_POS));
            List<String> temperaturePOSRange = rangeItems.getDisplayPos().getItems();
            List<String> temperaturePOSData = new ArrayList<>();
            for (int i = 0; i < temperaturePOSRange.size(); i++) {
                temperaturePOSData.add(RemoteSettingUtils.getAiResource(temperaturePOSRange.get(i)));
            }
            temperaturePOSItem.setItems(temperaturePOSData);
            temperaturePOSItem.getCheckedPosition().setValue(temperaturePOSRange.indexOf(channelInfo.getDisplayPos()));
            dataList.add(temperaturePOSItem);
        }

        // The temperature unit spinner, id 27. Choosing a unit sets tempUnitChanged and rebuilds,
        // which changes the reflective temperature bounds and default and the temperature range
        // labels.
        if (rangeItems.getTempUnit() != null && channelInfo.getTempUnit() != null) {
            SpinnerItem temperatureUnitItem = new SpinnerItem(27, getString(R.string.IDS_TEMPERATURE_UNIT));
            List<String> temperatureUnitRange = rangeItems.getTempUnit().getItems();
            List<String> temperatureUnit = new ArrayList<>();
            for (int i = 0; i < temperatureUnitRange.size(); i++) {
                temperatureUnit.add(RemoteSettingUtils.getAiResource(temperatureUnitRange.get(i)));
            }
            temperatureUnitItem.setItems(temperatureUnit);
            temperatureUnitItem.getCheckedPosition().setValue(temperatureUnitRange.indexOf(channelInfo.getTempUnit()));
            dataList.add(temperatureUnitItem);
        }

        if (rangeItems.getReflectiveTemp() != null && channelInfo.getReflectiveTemp() != null) {
            // The unit-to-labels map is rebuilt here. The temperature range spinner further down
            // is shown only when this map is non-empty.
            tempRangeMap = processTemperatureRanges();

            RemoteSettingEditTipsItem reflectiveTempItem = new RemoteSettingEditTipsItem(28, getString(R.string.IDS_REFLECTIVE_TEMPERATURE));
            // The current temperature range's position selects which reflective temperature item
            // gives the bounds. For example, with ranges [auto, r1, r2] and current r1, index 1
            // reads item 1 and then the entry for the current unit.
            int index = rangeItems.getTempRange().getItems().indexOf(channelInfo.getTempRange());
            EventSettingConfigRange.ChannelInfoBean.ChannelItemsBean.ItemsBean.TypeDoubleMinMaxMode doubleMinMaxMode = rangeItems.getReflectiveTemp().getItems().get(index).get(channelInfo.getTempUnit());
            // A null entry for the current unit leaves the field with no bounds, no value and no
            // unit suffix, but the row is still added.
            if (doubleMinMaxMode != null) {
                // after a unit or range change the default value of the new range is shown
                if (tempUnitChanged || tempRangeChanged) {
                    // After a unit or range change, the range's default value is shown but not
                    // written into channelInfo. The stored reflective temperature changes only
                    // when the user edits the field (id 28).
                    switch (channelInfo.getTempUnit()) {
                        case "Degree Celsius":
                            if (rangeItems.getReflectiveTemp().getItems().get(index).get("Degree Celsius") != null) {
                                if (rangeItems.getReflectiveTemp().getItems().get(index).get("Degree Celsius").getDefaultValue() != null) {
                                    Double tempValue = rangeItems.getReflectiveTemp().getItems().get(index).get("Degree Celsius").getDefaultValue();
                                    tempValue.doubleValue();
                                    // Bounds are rounded to whole numbers for the edit field: a
                                    // Kelvin minimum of 233.15 becomes 233 and a maximum of 423.6
                                    // becomes 424.
                                    reflectiveTempItem.setMin((int) Math.round(doubleMinMaxMode.getMin()));
                                    reflectiveTempItem.setMax((int) Math.round(doubleMinMaxMode.getMax()));
                                    reflectiveTempItem.getLabelValue().setValue(String.valueOf(formatDouble(tempValue)));
                                    reflectiveTempItem.setLabelText(getString(R.string.IDS_REFLECTIVE_TEMPERATURE) + "(\u00B0C)");
                                }
                            }
                            break;
                        case "Degree Fahrenheit":
                            if (rangeItems.getReflectiveTemp().getItems().get(index).get("Degree Fahrenheit") != null) {
                                if (rangeItems.getReflectiveTemp().getItems().get(index).get("Degree Fahrenheit").getDefaultValue() != null) {
                                    Double tempValue = rangeItems.getReflectiveTemp().getItems().get(index).get("Degree Fahrenheit").getDefaultValue();
                                    tempValue.doubleValue();
                                    reflectiveTempItem.setMin((int) Math.round(doubleMinMaxMode.getMin()));
                                    reflectiveTempItem.setMax((int) Math.round(doubleMinMaxMode.getMax()));
                                    reflectiveTempItem.getLabelValue().setValue(String.valueOf(formatDouble(tempValue)));
                                    reflectiveTempItem.setLabelText(getString(R.string.IDS_REFLECTIVE_TEMPERATURE) + "(\u00B0F)");
                                }
                            }
                            break;
                        case "Degree Kelvin":
                            if (rangeItems.getReflectiveTemp().getItems().get(index).get("Degree Kelvin") != null) {
                                if (rangeItems.getReflectiveTemp().getItems().get(index).get("Degree Kelvin").getDefaultValue() != null) {
                                    Double tempValue = rangeItems.getReflectiveTemp().getItems().get(index).get("Degree Kelvin").getDefaultValue();
                                    tempValue.doubleValue();
                                    reflectiveTempItem.setMin((int) Math.round(doubleMinMaxMode.getMin()));
                                    reflectiveTempItem.setMax((int) Math.round(doubleMinMaxMode.getMax()));
                                    reflectiveTempItem.getLabelValue().setValue(String.valueOf(formatDouble(tempValue)));
                                    reflectiveTempItem.setLabelText(getString(R.string.IDS_REFLECTIVE_TEMPERATURE) + "(K)");
                                }
                            }
                            break;
                    }
                } else {
                    // Without a pending change the field shows the device's own value, formatted
                    // with formatDouble, inside the current range's rounded bounds.
                    switch (channelInfo.getTempUnit()) {
                        case "Degree Celsius":
                            reflectiveTempItem.setLabelText(getString(R.string.IDS_REFLECTIVE_TEMPERATURE) + "(\u00B0C)");
                            break;
                        case "Degree Fahrenheit":
                            reflectiveTempItem.setLabelText(getString(R.string.IDS_REFLECTIVE_TEMPERATURE) + "(\u00B0F)");
                            break;
                        case "Degree Kelvin":
                            reflectiveTempItem.setLabelText(getString(R.string.IDS_REFLECTIVE_TEMPERATURE) + "(K)");
                            break;
                    }
                    reflectiveTempItem.getLabelValue().setValue(String.valueOf(formatDouble(channelInfo.getReflectiveTemp())));
                    reflectiveTempItem.setMin((int) Math.round(doubleMinMaxMode.getMin()));
                    reflectiveTempItem.setMax((int) Math.round(doubleMinMaxMode.getMax()));
                }
            }
            reflectiveTempItem.setInputType(EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_FLAG_SIGNED);
            reflectiveTempItem.setRegexType(17);
            dataList.add(reflectiveTempItem);
        }

        // Emissivity keeps fractional bounds (setDoubleMin and setDoubleMax) instead of rounding
        // to integers like the temperature field, and it is parsed back as a double under id 30.
        if (rangeItems.getEmissivity() != null && channelInfo.getEmissivity() != null) {
            RemoteSettingEditTipsItem temperatureEMissivityItem = new RemoteSettingEditTipsItem(30, getString(R.string.IDS_EMISSIVITY));
            temperatureEMissivityItem.getLabelValue().setValue(String.valueOf(channelInfo.getEmissivity()));
            temperatureEMissivityItem.setDoubleMin(rangeItems.getEmissivity().getMin());
            temperatureEMissivityItem.setDoubleMax(rangeItems.getEmissivity().getMax());
            temperatureEMissivityItem.setInputType(EditorInfo.TYPE_NUMBER_FLAG_SIGNED);
            temperatureEMissivityItem.setRegexType(14);
            dataList.add(temperatureEMissivityItem);
        }

        // Distance unit spinner, id 31. Choosing a unit sets distanceUnitChanged and rebuilds, so
        // the distance field below switches to that unit's bounds and default.
        if (rangeItems.getDistanceUnit() != null && channelInfo.getDistanceUnit() != null) {
            SpinnerItem distanceUnitItem = new SpinnerItem(31, getString(R.string.IDS_DISTANCE_UNIT));
            List<String> reflectiveTempRange = rangeItems.getDistanceUnit().getItems();
            List<String> distanceUnitList = new ArrayList<>();
            for (int i = 0; i < reflectiveTempRange.size(); i++) {
                distanceUnitList.add(RemoteSettingUtils.getAiResource(reflectiveTempRange.get(i)));
            }
            distanceUnitItem.setItems(distanceUnitList);
            distanceUnitItem.getCheckedPosition().setValue(reflectiveTempRange.indexOf(channelInfo.getDistanceUnit()));
            dataList.add(distanceUnitItem);
        }

        // Per-unit distance: the field shows the stored distance rounded to an integer, so 12.6
        // becomes "13". "Meter" and "Feet" each set their own bounds and suffix; any other unit
        // leaves the field without bounds or suffix.
        if (rangeItems.getTargetDistance() != null && rangeItems.getTargetDistance().getItems() != null && channelInfo.getTargetDistance() != null) {
            RemoteSettingEditTipsItem distanceDistanceItem = new RemoteSettingEditTipsItem(37, getString(R.string.IDS_DISTANCE));
            distanceDistanceItem.getLabelValue().setValue(String.valueOf((int) Math.round(channelInfo.getTargetDistance())));
            if ("Meter".equals(channelInfo.getDistanceUnit())) {
                EventSettingConfigRange.ChannelInfoBean.ChannelItemsBean.ItemsBean.TypeDoubleMinMaxMode meterRange = rangeItems.getTargetDistance().getItems().get("Meter");
                distanceDistanceItem.setDoubleMin(meterRange.getMin());
                distanceDistanceItem.setDoubleMax(meterRange.getMax());
                distanceDistanceItem.setLabelText(getString(R.string.IDS_DISTANCE) + "(m)");
                // After a unit change the field shows the new unit's rounded default instead of
                // the old number, which was in the other unit.
                if (distanceUnitChanged) {
                    distanceDistanceItem.getLabelValue().setValue(String.valueOf((int) Math.round(meterRange.getDefaultValue())));
                }
            } else if ("Feet".equals(channelInfo.getDistanceUnit())) {
                EventSettingConfigRange.ChannelInfoBean.ChannelItemsBean.ItemsBean.TypeDoubleMinMaxMode feetRange = rangeItems.getTargetDistance().getItems().get("Feet");
                distanceDistanceItem.setDoubleMin(feetRange.getMin());
                distanceDistanceItem.setDoubleMax(feetRange.getMax());
                distanceDistanceItem.setLabelText(getString(R.string.IDS_DISTANCE) + "(ft)");
                if (distanceUnitChanged) {
                    distanceDistanceItem.getLabelValue().setValue(String.valueOf((int) Math.round(feetRange.getDefaultValue())));
                }
            }
            distanceDistanceItem.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
            distanceDistanceItem.setRegexType(14);
            dataList.add(distanceDistanceItem);
        } else {
            // Fallback for a range without a per-unit map: one min and max pair, with no suffix
            // and no unit-change handling.
            if (rangeItems.getTargetDistance() != null && channelInfo.getTargetDistance() != null) {
                RemoteSettingEditTipsItem distanceDistanceItem = new RemoteSettingEditTipsItem(37, getString(R.string.IDS_DISTANCE));
                distanceDistanceItem.getLabelValue().setValue(String.valueOf((int) Math.round(channelInfo.getTargetDistance())));
                distanceDistanceItem.setDoubleMin(rangeItems.getTargetDistance().getMin());
                distanceDistanceItem.setDoubleMax(rangeItems.getTargetDistance().getMax());
                distanceDistanceItem.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
                distanceDistanceItem.setRegexType(14);
                dataList.add(distanceDistanceItem);
            }
        }

        // Temperature range spinner, id 29. tempRangeMap is filled only while the reflective
        // temperature row is built, so without that row this spinner never appears.
        if ((rangeItems.getTempRange() != null && !tempRangeMap.isEmpty()) && channelInfo.getTempRange() != null) {
            SpinnerItem reflectiveTempItem = new SpinnerItem(29, getString(R.string.IDS_TEMPERATURE_RANGE));

            // Stored so that a later unit change (spinner 27) can re-apply the same range position
            // under the new unit.
            int index = rangeItems.getTempRange().getItems().indexOf(channelInfo.getTempRange());
            tempRangeIndex = index;

            List<String> reflectiveTemp;
            // After a change, the labels switch to the current unit's list and the range value is
            // re-set from the range list at the same index. The unit decides which labels are
            // shown, for example Fahrenheit gives ["auto", "-4~302"].
            if (tempUnitChanged || tempRangeChanged) {
                switch (channelInfo.getTempUnit()) {
                    case "Degree Celsius":
                        reflectiveTempItem.setLabelText(getString(R.string.IDS_TEMPERATURE_RANGE) + "(\u00B0C)");
                        reflectiveTemp = new ArrayList<>(tempRangeMap.get("Degree Celsius"));
                        channelInfo.setTempRange(rangeItems.getTempRange().getItems().get(index));
                        break;
                    case "Degree Fahrenheit":
                        reflectiveTempItem.setLabelText(getString(R.string.IDS_TEMPERATURE_RANGE) + "(\u00B0F)");
                        reflectiveTemp = new ArrayList<>(tempRangeMap.get("Degree Fahrenheit"));
                        channelInfo.setTempRange(rangeItems.getTempRange().getItems().get(index));
                        break;
                    case "Degree Kelvin":
                        reflectiveTempItem.setLabelText(getString(R.string.IDS_TEMPERATURE_RANGE) + "(K)");
                        reflectiveTemp = new ArrayList<>(tempRangeMap.get("Degree Kelvin"));
                        channelInfo.setTempRange(rangeItems.getTempRange().getItems().get(index));
                        break;
                    default:
                        reflectiveTemp = new ArrayList<>(tempRangeMap.get(channelInfo.getTempUnit()));
                        channelInfo.setTempRange(rangeItems.getTempRange().getItems().get(index));
                        break;
                }
            } else {
                switch (channelInfo.getTempUnit()) {
                    case "Degree Celsius":
                        reflectiveTemp = new ArrayList<>(tempRangeMap.get("Degree Celsius"));
                        reflectiveTempItem.setLabelText(getString(R.string.IDS_TEMPERATURE_RANGE) + "(\u00B0C)");
                        break;
                    case "Degree Fahrenheit":
                        reflectiveTemp = new ArrayList<>(tempRangeMap.get("Degree Fahrenheit"));
                        reflectiveTempItem.setLabelText(getString(R.string.IDS_TEMPERATURE_RANGE) + "(\u00B0F)");
                        break;
                    case "Degree Kelvin":
                        reflectiveTemp = new ArrayList<>(tempRangeMap.get("Degree Kelvin"));
                        reflectiveTempItem.setLabelText(getString(R.string.IDS_TEMPERATURE_RANGE) + "(K)");
                        break;
                    default:
                        reflectiveTemp = new ArrayList<>(tempRangeMap.get(channelInfo.getTempUnit()));
                        break;
                }
            }

            List<String> reflectiveTempData = new ArrayList<>();
            for (int i = 0; i < reflectiveTemp.size(); i++) {
                reflectiveTempData.add(RemoteSettingUtils.getAiResource(reflectiveTemp.get(i)));
            }
            reflectiveTempItem.setItems(reflectiveTempData);
            // The checked position is the index in the raw range list. It matches the label list
            // because position 0 is "auto" in both and position i comes from item i.
            reflectiveTempItem.getCheckedPosition().setValue(index);
            dataList.add(reflectiveTempItem);
        }

        // References to these channel-wide rows are kept so a user-defined detection area can
        // remove them after they were added.
        SeekBarItem sensitivityItem = null;
        if (rangeItems.getSensitivity() != null && channelInfo.getSensitivity() != null) {
            sensitivityItem = new SeekBarItem(0, StringUtils.getString(R.string.IDS_SENSITIVITY));
            sensitivityItem.setSeekParams(rangeItems.getSensitivity().getMin(),
                    rangeItems.getSensitivity().getMax(), channelInfo.getSensitivity());
            dataList.add(sensitivityItem);
        }

        if (rangeItems.getDistance() != null && channelInfo.getDistance() != null) {
            SeekBarItem distanceItem = new SeekBarItem(67, StringUtils.getString(R.string.IDS_DISTANCE));
            distanceItem.setSeekParams(rangeItems.getDistance().getMin(), rangeItems.getDistance().getMax(), channelInfo.getDistance());
            dataList.add(distanceItem);
        }

        SkipItem detectionTypeSkipItem = null;
        if (rangeItems.getDetectionTypeEx() != null && channelInfo.getDetectionTypeEx() != null) {
            detectionTypeSkipItem = new SkipItem(12, getString(R.string.IDS_AI_DETECTION_TARGET));
            dataList.add(detectionTypeSkipItem);
        }

        SpinnerItem detectionModeItem = null;
        if (rangeItems.getDetectionMode() != null && channelInfo.getDetectionMode() != null) {
            detectionModeItem = new SpinnerItem(7, getString(R.string.IDS_DETECTION_MODE));
            List<String> detectionModeRange = rangeItems.getDetectionMode().getItems();
            List<String> detectionModeList = new ArrayList<>();
            for (int i = 0; i < detectionModeRange.size(); i++) {
                detectionModeList.add(RemoteSettingUtils.getAiResource(detectionModeRange.get(i)));
            }
            detectionModeItem.setItems(detectionModeList);
            detectionModeItem.getCheckedPosition().setValue(detectionModeRange.indexOf(channelInfo.getDetectionMode()));
            dataList.add(detectionModeItem);
        }

        if (rangeItems.getLpdEnhance() != null && channelInfo.getLpdEnhance() != null) {
            BaseSettingItem<Boolean> LPDenhancementItem = new SwitchItem(47, getString(R.string.ai_setting_lpd_enhance));
            LPDenhancementItem.getLabelValue().setValue(channelInfo.getLpdEnhance());
            if (!TextUtils.isEmpty(abilityState) && "Off".equals(abilityState)) {
                LPDenhancementItem.getDisable().setValue(true);
            }
            dataList.add(LPDenhancementItem);
        }

        if (rangeItems.getCaptureVehicleImage() != null && channelInfo.getCaptureVehicleImage() != null) {
            BaseSettingItem<Boolean> captureVehcleImageItem = new SwitchItem(66, getString(R.string.REMOTE_SETTING_CAPTURE_VEHICLE_IMG));
            captureVehcleImageItem.getLabelValue().setValue(channelInfo.getCaptureVehicleImage());
            dataList.add(captureVehcleImageItem);
        }

        if (!selectModeShown && rangeItems.getSelectMode() != null && channelInfo.getSelectMode() != null) {
            SpinnerItem selectModeItem = new SpinnerItem(48, getString(R.string.ai_setting_select_mode));
            List<String> selectModeRange = rangeItems.getSelectMode().getItems();
            List<String> selectModeList = new ArrayList<>();
            for (int i = 0; i < selectModeRange.size(); i++) {
                selectModeList.add(RemoteSettingUtils.getAiResource(selectModeRange.get(i)));
            }
            selectModeItem.setItems(selectModeList);
            selectModeItem.getCheckedPosition().setValue(selectModeRange.indexOf(channelInfo.getSelectMode()));
            dataList.add(selectModeItem);
        }

        // Defaults to true, so without a rise switch the rise sensitivity and sound intensity
        // sliders still show. When the switch exists and is off, both are hidden. Toggling it (id
        // 56) rebuilds the list.
        boolean riseVisble = true;
        if (rangeItems.getRiseSwitch() != null && channelInfo.getRiseSwitch() != null) {
            BaseSettingItem<Boolean> riseDetection = new SwitchItem(56, getString(R.string.ai_setting_rise_detection));
            riseDetection.getLabelValue().setValue(channelInfo.getRiseSwitch());
            riseVisble = channelInfo.getRiseSwitch();
            dataList.add(riseDetection);
        }

        if (riseVisble) {
            if (rangeItems.getRiseSensitivity() != null && channelInfo.getRiseSensitivity() != null) {
                SeekBarItem riseSensitivity = new SeekBarItem(57, StringUtils.getString(R.string.ai_setting_rise_sensitivity));
                riseSensitivity.setSeekParams(rangeItems.getRiseSensitivity().getMin(), rangeItems.getRiseSensitivity().getMax(), channelInfo.getRiseSensitivity());
                dataList.add(riseSensitivity);
            }

            if (rangeItems.getSoundIntensity() != null && channelInfo.getSoundIntensity() != null) {
                SeekBarItem riseSoundIntensity = new SeekBarItem(58, StringUtils.getString(R.string.IDS_SOUND_INTENSITY));
                riseSoundIntensity.setSeekParams(rangeItems.getSoundIntensity().getMin(), rangeItems.getSoundIntensity().getMax(), channelInfo.getSoundIntensity());
                dataList.add(riseSoundIntensity);
            }
        }

        // Same rule for the decline sensitivity slider, which follows the decline switch (id 59).
        boolean declineVisble = true;
        if (rangeItems.getDeclineSwitch() != null && channelInfo.getDeclineSwitch() != null) {
            BaseSettingItem<Boolean> declineDetection = new SwitchItem(59, getString(R.string.IDS_DECLINE));
            declineDetection.getLabelValue().setValue(channelInfo.getDeclineSwitch());
            declineVisble = channelInfo.getDeclineSwitch();
            dataList.add(declineDetection);
        }

        if (declineVisble) {
            if (rangeItems.getDeclineSensitivity() != null && channelInfo.getDeclineSensitivity() != null) {
                SeekBarItem declineSensitivity = new SeekBarItem(60, StringUtils.getString(R.string.IDS_DECLINE_SENSITIVITY));
                declineSensitivity.setSeekParams(rangeItems.getDeclineSensitivity().getMin(), rangeItems.getDeclineSensitivity().getMax(), channelInfo.getDeclineSensitivity());
                dataList.add(declineSensitivity);
            }
        }

        // Per-rule flags. ignoreSensitiveAreaFlag marks a "UserDefined" or "Customize" detection
        // area on the current rule. heightMonitorFlag marks a face detection page whose first rule
        // has a trigger mode. heightMonitorLineFlag marks that trigger mode set to "Line" with a
        // rule type present.
        boolean ignoreSensitiveAreaFlag = false;
        boolean heightMonitorFlag = false;
        boolean heightMonitorLineFlag = false;
        if (rangeItems.getRuleInfo() != null && channelInfo.getRuleInfo() != null) {
            // The current rule is looked up in both maps by the same key, so the range map and the
            // value map are expected to share rule keys.
            RuleInfoRange.RuleNumber ruleInfoRangeRuleNumber = rangeItems.getRuleInfo().getItems().get(ruleNumberKeys.get(ruleNumberIndex));
            RuleInfo ruleInfoChannelInfoRuleInfo = channelInfo.getRuleInfo().get(ruleNumberKeys.get(ruleNumberIndex));
            if (ruleInfoRangeRuleNumber != null && ruleInfoRangeRuleNumber.getItems() != null && ruleInfoChannelInfoRuleInfo != null) {
                RuleInfo ruleInfo = channelInfo.getRuleInfo().get(ruleNumberKeys.get(0));
                RuleInfoRange.RuleNumber rangeRuleInfo = rangeItems.getRuleInfo().getItems().get(ruleNumberKeys.get(0));
                // trigger mode only exists on the face detection page and is read from the first rule
                if (AiPageTypes.isFaceDetectionPage(pageType) && rangeRuleInfo != null && rangeRuleInfo.getItems().getTriggerMode() != null
                        && ruleInfo != null && ruleInfo.getTriggerMode() != null) {
                    // The trigger mode spinner (id 38) and the first rule's rule type spinner (id
                    // 69) are added after the per-rule block, using this flag and the one below.
                    heightMonitorFlag = true;
                    triggerMode = ruleInfo.getTriggerMode();
                    if ("Line".equals(triggerMode) && rangeRuleInfo.getItems().getRuleType() != null && ruleInfo.getRuleType() != null) {
                        heightMonitorLineFlag = true;
                    }
                }
                // A line trigger on the face detection page skips every per-rule row. Only the
                // rule skip item is added, further down.
                boolean lineTriggerFlag = heightMonitorFlag && "Line".equals(triggerMode);
                if (!lineTriggerFlag) {
                    boolean noDetectionRangeFlag = false;
                    // The detection area spinner (id 34) needs more than one option to be shown.
                    // The area flag is still computed when there is a single option.
                    if (ruleInfoRangeRuleNumber.getItems().getDetectionRange() != null && ruleInfoChannelInfoRuleInfo.getDetectionRange() != null) {
                        ignoreSensitiveAreaFlag = "UserDefined".equals(ruleInfoChannelInfoRuleInfo.getDetectionRange())
                                || "Customize".equals(ruleInfoChannelInfoRuleInfo.getDetectionRange());
                        SpinnerItem detectionAreaItem = new SpinnerItem(34, getString(R.string.IDS_DETECTION_AREA));
                        List<String> detectionAreaRange = ruleInfoRangeRuleNumber.getItems().getDetectionRange().getItems();
                        List<String> detectionAreaList = new ArrayList<>();
                        for (int i = 0; i < detectionAreaRange.size(); i++) {
                            detectionAreaList.add(RemoteSettingUtils.getAiResource(detectionAreaRange.get(i)));
                        }
                        detectionAreaItem.setItems(detectionAreaList);
                        detectionAreaItem.getCheckedPosition().setValue(detectionAreaRange.indexOf(ruleInfoChannelInfoRuleInfo.getDetectionRange()));
                        if (ruleInfoRangeRuleNumber.getItems().getDetectionRange().getItems().size() > 1) {
                            dataList.add(detectionAreaItem);
                        }
                    } else {
                        // A rule without a detection range still shows its per-rule rows, the same
                        // as a user-defined area.
                        noDetectionRangeFlag = true;
                    }

                    // Per-rule rows: rule number, switch, sensitivity, detection targets, rule
                    // type, extended targets, detection mode and the rule skip item. The first two
                    // page types also get a divider (id 52) above them.
                    if (ignoreSensitiveAreaFlag || noDetectionRangeFlag) {
                        if (AiPageTypes.isHumanVehiclePage(pageType) || AiPageTypes.isMultiTypePage(pageType)) {
                            dataList.add(new DividerNoTextItem(52));
                        }
                        // The rule number spinner (id 32) lists "1" to "n" and appears only with
                        // more than one rule. For three rule keys the labels are "1", "2", "3",
                        // and the checked position is ruleNumberIndex.
                        SpinnerItem ruleNumberItem = new SpinnerItem(32, getString(R.string.IDS_RULE_NUMBER));
                        List<String> numberList = new ArrayList<>();
                        if (ruleNumberKeys != null && ruleNumberKeys.size() > 1) {
                            for (int i = 0; i < ruleNumberKeys.size(); i++) {
                                numberList.add(String.valueOf(i + 1));
                            }
                            ruleNumberItem.setItems(numberList);
                            ruleNumberItem.getCheckedPosition().setValue(ruleNumberIndex);
                            dataList.add(ruleNumberItem);
                        }

                        if (ruleInfoRangeRuleNumber.getItems().getRuleSwitch() != null && ruleInfoChannelInfoRuleInfo.getRuleSwitch() != null) {
                            BaseSettingItem<Boolean> ruleEnableItem = new SwitchItem(36, getString(R.string.IDS_RULE_SWITCH));
                            ruleEnableItem.getLabelValue().setValue(ruleInfoChannelInfoRuleInfo.getRuleSwitch());
                            dataList.add(ruleEnableItem);
                        }

                        if (ruleInfoRangeRuleNumber.getItems().getSensitivity() != null && ruleInfoChannelInfoRuleInfo.getSensitivity() != null) {
                            SeekBarItem sensitivityItem1 = new SeekBarItem(49, StringUtils.getString(R.string.IDS_SENSITIVITY));
                            sensitivityItem1.setSeekParams(ruleInfoRangeRuleNumber.getItems().getSensitivity().getMin(),
                                    ruleInfoRangeRuleNumber.getItems().getSensitivity().getMax(),
                                    ruleInfoChannelInfoRuleInfo.getSensitivity());
                            dataList.add(sensitivityItem1);
                        }

                        if (ruleInfoRangeRuleNumber.getItems().getDetectionType() != null
                                && ruleInfoChannelInfoRuleInfo.getDetectionType() != null
                                && ruleDetectionTargetItem != null && !ruleDetectionTargetNames.isEmpty()) {
                            dataList.add(ruleDetectionTargetItem);
                        }

                        boolean havePedestrianFlag = false;
                        // Scans the rules by position in ruleNumberKeys until one lists
                        // Pedestrian. A single match adds a human tracking switch with the same id
                        // (18) as the channel-wide one, writing the same channel value.
                        for (int i = 0; i < channelInfo.getRuleInfo().size(); i++) {
                            String ruleIndex = ruleNumberKeys.get(i);
                            RuleInfo ruleInfo1 = channelInfo.getRuleInfo().get(ruleIndex);
                            if (ruleIndex != null && ruleInfo1 != null && ruleInfo1.getDetectionType() != null) {
                                if (ruleInfo1.getDetectionType().contains("Pedestrian")) {
                                    havePedestrianFlag = true;
                                    break;
                                }
                            }
                        }
                        if (havePedestrianFlag) {
                            if (rangeItems.getHumanTrackingEnable() != null && channelInfo.getHumanTrackingEnable() != null) {
                                BaseSettingItem<Boolean> ruleHumanTrackingItem = new SwitchItem(18, getString(R.string.remote_setting_md_human_tracking));
                                ruleHumanTrackingItem.getLabelValue().setValue(channelInfo.getHumanTrackingEnable());
                                dataList.add(ruleHumanTrackingItem);
                            }
                        }

                        // On the face detection page the rule type comes from the first rule's
                        // spinner (id 69) instead of this per-rule spinner (id 33).
                        if (!AiPageTypes.isFaceDetectionPage(pageType)) {
                            if (ruleInfoRangeRuleNumber.getItems().getRuleType() != null && ruleInfoChannelInfoRuleInfo.getRuleType() != null) {
                                SpinnerItem ruleTypeItem = new SpinnerItem(33, getString(R.string.IDS_RULE_TYPE));
                                List<String> ruleTypeRange = ruleInfoRangeRuleNumber.getItems().getRuleType().getItems();
                                List<String> ruleTypeList = new ArrayList<>();
                                for (int i = 0; i < ruleTypeRange.size(); i++) {
                                    ruleTypeList.add(RemoteSettingUtils.getAiResource(ruleTypeRange.get(i)));
                                }
                                ruleTypeItem.setItems(ruleTypeList);

                                int index = ruleTypeRange.indexOf(ruleInfoChannelInfoRuleInfo.getRuleType());
                                ruleTypeItem.getCheckedPosition().setValue(index);
                                dataList.add(ruleTypeItem);
                            }
                        }

                        // The extended detection target row (skip id 51) opens a picker fed by
                        // getRuleDetectionTypeExBundle, which reads the current rule.
                        if (ruleInfoRangeRuleNumber.getItems().getDetectionTypeEx() != null
                                && ruleInfoChannelInfoRuleInfo.getDetectionTypeEx() != null) {
                            SkipItem detectionTypeExItem = new SkipItem(51, getString(R.string.IDS_AI_DETECTION_TARGET));
                            dataList.add(detectionTypeExItem);
                        }
                        if (ruleInfoRangeRuleNumber.getItems().getDetectionMode() != null && ruleInfoChannelInfoRuleInfo.getDetectionMode() != null) {
                            SpinnerItem detectionModeItem1 = new SpinnerItem(50, getString(R.string.IDS_DETECTION_MODE));
                            List<String> detectionModeRange = ruleInfoRangeRuleNumber.getItems().getDetectionMode().getItems();
                            List<String> detectionModeList = new ArrayList<>();
                            for (int i = 0; i < detectionModeRange.size(); i++) {
                                detectionModeList.add(RemoteSettingUtils.getAiResource(detectionModeRange.get(i)));
                            }
                            detectionModeItem1.setItems(detectionModeList);
                            int index = detectionModeRange.indexOf(ruleInfoChannelInfoRuleInfo.getDetectionMode());
                            detectionModeItem1.getCheckedPosition().setValue(index);
                            dataList.add(detectionModeItem1);
                        }
                        // Rule skip item, id 9. On the face detection page with a line trigger,
                        // the same item is added on its own below.
                        SkipItem ruleSetting = new SkipItem(9, getString(R.string.IDS_RULE));
                        dataList.add(ruleSetting);
                    }
                }
                if (AiPageTypes.isFaceDetectionPage(pageType) && lineTriggerFlag) {
                    dataList.add(new SkipItem(9, getString(R.string.IDS_RULE)));
                }
            }
        }

        // with a user defined detection area the channel-wide items are replaced by the per-rule ones
        if (ignoreSensitiveAreaFlag) {
            // Only on the multi-type and human/vehicle pages, the channel-wide sensitivity, target
            // picker, detection mode, human tracking and detection type rows are removed by
            // reference. The per-rule rows added above take their place.
            if (AiPageTypes.isMultiTypePage(pageType) || AiPageTypes.isHumanVehiclePage(pageType)) {
                if (sensitivityItem != null) {
                    dataList.remove(sensitivityItem);
                }
                if (detectionTypeSkipItem != null) {
                    dataList.remove(detectionTypeSkipItem);
                }
                if (detectionModeItem != null) {
                    dataList.remove(detectionModeItem);
                }
                if (humanTrackingItem != null) {
                    dataList.remove(humanTrackingItem);
                }
                if (detectionTypeItem != null) {
                    dataList.remove(detectionTypeItem);
                }
            }
        }

        // Trigger mode spinner, id 38. Its range and value always come from the first rule key,
        // whatever rule number is selected.
        if (heightMonitorFlag) {
            SpinnerItem triggerModeItem = new SpinnerItem(38, getString(R.string.IDS_TRIGGER_MODE));
            List<String> triggerModeRange = rangeItems.getRuleInfo().getItems().get(ruleNumberKeys.get(0)).getItems().getTriggerMode().getItems();
            List<String> triggerModeList = new ArrayList<>();
            for (int i = 0; i < triggerModeRange.size(); i++) {
                triggerModeList.add(RemoteSettingUtils.getAiResource(triggerModeRange.get(i)));
            }
            triggerModeItem.setItems(triggerModeList);
            triggerModeItem.getCheckedPosition().setValue(triggerModeRange.indexOf(channelInfo.getRuleInfo().get(ruleNumberKeys.get(0)).getTriggerMode()));
            dataList.add(triggerModeItem);
        }
        // Rule type spinner for line-triggered face detection, id 69. Like the trigger mode, it
        // reads and writes the first rule only.
        if (heightMonitorLineFlag) {
            SpinnerItem ruleTypeItem = new SpinnerItem(69, getString(R.string.IDS_RULE_TYPE));
            List<String> ruleTypeRange = rangeItems.getRuleInfo().getItems().get(ruleNumberKeys.get(0)).getItems().getRuleType().getItems();
            List<String> ruleTypeList = new ArrayList<>();
            for (int i = 0; i < ruleTypeRange.size(); i++) {
                ruleTypeList.add(RemoteSettingUtils.getAiResource(ruleTypeRange.get(i)));
            }
            ruleTypeItem.setItems(ruleTypeList);
            ruleTypeItem.getCheckedPosition().setValue(ruleTypeRange.indexOf(channelInfo.getRuleInfo().get(ruleNumberKeys.get(0)).getRuleType()));
            dataList.add(ruleTypeItem);
        }

        // The reset count button (id 46) triggers an immediate save through clickResetCountBtn
        // instead of changing a stored value.
        if (rangeItems.getResetCount() != null && channelInfo.getResetCount() != null) {
            ButtonSettingItem buttonSettingItem = new ButtonSettingItem(46, getString(R.string.IDS_RESET_COUNT));
            buttonSettingItem.setButtonClick(this::clickResetCountBtn);
            dataList.add(buttonSettingItem);
        }

        // The detect-area row (skip id 68) goes into tempList, so it appears above every row in
        // dataList.
        if (!CollectionUtils.isEmpty(channelInfo.getDetectArea())) {
            tempList.add(new SkipItem(68, StringUtils.getString(R.string.IDS_AREA_SETTING)));
        }

        tempList.addAll(dataList);

        // Publishes a new list object every time; nothing in the old list is reused by the
        // observers.
        recordParamLiveData.setValue(tempList);
    }

    /**
     * Sets the flag and saves at once without leaving the page. The flag is cleared once the
     * request is sent, so later saves do not reset the count again.
     */
    private void clickResetCountBtn() {
        channelInfo.setResetCount(true);
        // Passes false so that, on success, clickBackDialogSave reports a save without leaving the
        // page.
        saveData(false);
        channelInfo.setResetCount(false);
    }

    /**
     * Fills roll, yaw, pitch and picture quality with the range's frontal defaults, then rebuilds
     * so the four sliders move to them. All four range entries are read, so each must exist.
     */
    private void clickFrontViewBtn() {
        channelInfo.setRollRange(rangeItems.getRollRange().getDefaultValueFrontal());
        channelInfo.setYawRange(rangeItems.getYawRange().getDefaultValueFrontal());
        channelInfo.setPitchRange(rangeItems.getPitchRange().getDefaultValueFrontal());
        channelInfo.setPictureQuality(rangeItems.getPictureQuality().getDefaultValueFrontal());
        initView();
    }

    /**
     * Same as the frontal preset, but uses the range's multi-angle defaults.
     */
    private void clickMultiAngleBtn() {
        channelInfo.setRollRange(rangeItems.getRollRange().getDefaultValueMulti());
        channelInfo.setYawRange(rangeItems.getYawRange().getDefaultValueMulti());
        channelInfo.setPitchRange(rangeItems.getPitchRange().getDefaultValueMulti());
        channelInfo.setPictureQuality(rangeItems.getPictureQuality().getDefaultValueMulti());
        initView();
    }

    /**
     * Rejects positions outside the device's channel list and a repeat of the current position.
     * Otherwise it records the new position and rebuilds the rows; channelInfo and rangeItems are
     * not reloaded here.
     */
    private void selectChannel(int newChannel) {
        if (newChannel < 0 || newChannel >= rsDevice.getChannelList().size()) {
            Logger.log("SubSettingViewModel", "Spinner\u4f20\u9012\u8fc7\u6765\u7684\u4f4d\u7f6e\u7d22\u5f15\u9519\u8bef\uff0c\u8bf7\u68c0\u67e5\u7d22\u5f15\u503c");
            return;
        }
        Logger.log("SubSettingViewModel", "selectChannel position is ==>>>" + newChannel);
        if (newChannel == channelIndex) {
            Logger.log("SubSettingViewModel", "\u5f53\u524d\u9875\u7684\u6570\u636e\u548c\u8981\u67e5\u8be2\u7684\u6570\u636e\u4e00\u81f4\uff0c\u65e0\u9700\u91cd\u65b0\u67e5\u8be2\uff01");
            return;
        }

        channelIndex = newChannel;
        initView();
    }

    /**
     * Builds the motion group. The title depends on getTargetTypeLg, and there is one checkbox (id
     * 1) per range type, checked when the channel's target types contain it. Labels go through
     * getStr2Local, so the handler maps string resource ids back to raw values. An empty range
     * list, or a missing value or range, leaves the group unbuilt.
     */
    private void createMotionTargetTypeItem() {
        if (AiPageTypes.isMotionDetectionPage(pageType) == false) {
            return;
        }

        if (rangeItems.getTargetType() == null || channelInfo.getTargetType() == null || rangeItems.getTargetType().getItems().getItems().isEmpty()) {
            return;
        }
        String title = StringUtils.getString(R.string.REMOTESETTING_AI_MOTION);
        if ("smd_by_camera".equals(rangeItems.getTargetTypeLg())) {
            title = StringUtils.getString(R.string.remote_setting_ai_motion_by_camera);
        } else if ("smd_by_recorder".equals(rangeItems.getTargetTypeLg())) {
            title = StringUtils.getString(R.string.remote_setting_ai_motion_by_recorder);
        }
        motionTargetTypeItem = new MultipleCheckboxItem(R.id.remote_setting_multiple_checkbox, title);
        allMotionTargetTypeItem = new MultipleCheckboxItem(R.id.remote_setting_multiple_checkbox, getString(R.string.REMOTESETTING_ALL_MOTION));

        motionTargetTypeNames.clear();
        motionTargetTypeNames.addAll(rangeItems.getTargetType().getItems().getItems());

        List<String> smdList = channelInfo.getTargetType();

        motionTargetTypeEntries.clear();

        for (String type : motionTargetTypeNames) {
            FixCheckItem item = new FixCheckItem(1, RemoteSettingUtils.getStr2Local(type));
            if (smdList.contains(type)) {
                item.getLabelValue().setValue(true);
            } else {
                item.getLabelValue().setValue(false);
            }
            motionTargetTypeEntries.add(item);
        }
        motionTargetTypeItem.getLabelValue().setValue(motionTargetTypeEntries);

        // an empty selection means all motion types
        if (CollectionUtils.isEmpty(smdList)) {
            allMotionTargetTypeItem.getSelected().setValue(true);
            updateMotionTargetTypeStatus(false, false);
        } else {
            allMotionTargetTypeItem.getSelected().setValue(false);

            // isEqualCollection ignores order, so a full selection in any order marks the group
            // fully selected. For example, names [Pedestrian, Vehicle] with selection [Vehicle]
            // give the partial state (false, true).
            if (CollectionUtils.isEqualCollection(motionTargetTypeNames, smdList)) {
                updateMotionTargetTypeStatus(true, false);
            } else {
                updateMotionTargetTypeStatus(false, true);
            }
        }

        // postValue hands the three objects to observers on the main thread at a later point, not
        // during this call.
        multiMotionTargetTypeLiveData.postValue(motionTargetTypeEntries);
        motionTargetTypeLiveData.postValue(motionTargetTypeItem);
        allMotionTargetTypeLiveData.postValue(allMotionTargetTypeItem);
    }

    /**
     * Builds the channel-wide detection type checkboxes (entry id 55) from the range names,
     * checking those in the current list. It returns without building when the range or value is
     * missing or the range list is empty.
     */
    private void createDetectionTypeItem() {
        if (rangeItems.getDetectionType() == null
                || channelInfo.getDetectionType() == null
                || rangeItems.getDetectionType().getItems().getItems().isEmpty()) {
            return;
        }

        detectionTypeItem = new FixMultipleCheckboxItem(R.id.remote_setting_fix_multiple_checkbox, getString(R.string.IDS_AI_DETECTION_TARGET));

        detectionTypeNames.clear();
        detectionTypeNames.addAll(rangeItems.getDetectionType().getItems().getItems());

        List<String> detectionTypeList = channelInfo.getDetectionType();
        detectionTypeEntries.clear();
        for (String type : detectionTypeNames) {
            FixCheckItem item = new FixCheckItem(55, RemoteSettingUtils.getStr2Local(type));
            if (detectionTypeList.contains(type)) {
                item.getLabelValue().setValue(true);
            } else {
                item.getLabelValue().setValue(false);
            }
            detectionTypeEntries.add(item);
        }
        detectionTypeItem.getLabelValue().setValue(detectionTypeEntries);

        multiDetectionTypeLiveData.postValue(detectionTypeEntries);
    }

    /**
     * Builds the detection target checkboxes (entry id 54) for the rule at ruleNumberIndex. The
     * chain of checks returns early whenever part of the range or value is missing. In that case
     * the item built earlier stays in the field, but initView adds it only when the current rule
     * has both a range and a value.
     */
    private void createRuleDetectionTargetItem() {
        if (rangeItems.getRuleInfo() == null
                || channelInfo.getRuleInfo() == null
                || rangeItems.getRuleInfo().getItems().get(ruleNumberKeys.get(ruleNumberIndex)) == null
                || rangeItems.getRuleInfo().getItems().get(ruleNumberKeys.get(ruleNumberIndex)).getItems() == null
                || rangeItems.getRuleInfo().getItems().get(ruleNumberKeys.get(ruleNumberIndex)).getItems().getDetectionType() == null
                || rangeItems.getRuleInfo().getItems().get(ruleNumberKeys.get(ruleNumberIndex)).getItems().getDetectionType().getItems() == null
                || rangeItems.getRuleInfo().getItems().get(ruleNumberKeys.get(ruleNumberIndex)).getItems().getDetectionType().getItems().getItems() == null
                || rangeItems.getRuleInfo().getItems().get(ruleNumberKeys.get(ruleNumberIndex)).getItems().getDetectionType().getItems().getItems().isEmpty()) {
            return;
        }

        if (channelInfo.getRuleInfo().get(ruleNumberKeys.get(ruleNumberIndex)) == null || channelInfo.getRuleInfo().get(ruleNumberKeys.get(ruleNumberIndex)).getDetectionType() == null) {
            return;
        }

        ruleDetectionTargetItem = null;

        ruleDetectionTargetItem = new FixMultipleCheckboxItem(R.id.remote_setting_fix_multiple_checkbox, getString(R.string.IDS_AI_DETECTION_TARGET));

        ruleDetectionTargetNames.clear();
        ruleDetectionTargetNames.addAll(rangeItems.getRuleInfo().getItems().get(ruleNumberKeys.get(ruleNumberIndex)).getItems().getDetectionType().getItems().getItems());

        List<String> ruleDetectionTargetList = channelInfo.getRuleInfo().get(ruleNumberKeys.get(ruleNumberIndex)).getDetectionType();
        ruleDetectionTargetEntries.clear();
        for (String type : ruleDetectionTargetNames) {
            FixCheckItem item = new FixCheckItem(54, RemoteSettingUtils.getStr2Local(type));
            if (ruleDetectionTargetList.contains(type)) {
                item.getLabelValue().setValue(true);
            } else {
                item.getLabelValue().setValue(false);
            }
            ruleDetectionTargetEntries.add(item);
        }
        ruleDetectionTargetItem.getLabelValue().setValue(ruleDetectionTargetEntries);

        multiRuleDetectionTypeLiveData.postValue(ruleDetectionTargetEntries);
    }

    /**
     * Builds the non-motion target type checkboxes (entry id 1) the same way as the other groups,
     * under the IDS_SMD title. It is called only when the page is not motion detection.
     */
    private void createTargetTypeItem() {
        if (rangeItems.getTargetType() == null
                || channelInfo.getTargetType() == null
                || rangeItems.getTargetType().getItems().getItems().isEmpty()) {
            return;
        }
        targetTypeItem = new FixMultipleCheckboxItem(R.id.remote_setting_fix_multiple_checkbox, getString(R.string.IDS_SMD));

        targetTypeNames.clear();
        targetTypeNames.addAll(rangeItems.getTargetType().getItems().getItems());

        List<String> smdList = channelInfo.getTargetType();

        targetTypeEntries.clear();

        for (String type : targetTypeNames) {
            FixCheckItem item = new FixCheckItem(1, RemoteSettingUtils.getStr2Local(type));
            if (smdList.contains(type)) {
                item.getLabelValue().setValue(true);
            } else {
                item.getLabelValue().setValue(false);
            }
            targetTypeEntries.add(item);
        }
        targetTypeItem.getLabelValue().setValue(targetTypeEntries);

        multiTargetTypeLiveData.postValue(targetTypeEntries);
    }

    /**
     * Builds the city street snap mode checkboxes (entry id 64). initView shows them only in
     * "city_street" select mode.
     */
    private void createSnapModeCityStreetItem() {
        if (rangeItems.getSnapModeCityStreet() == null || channelInfo.getSnapModeCityStreet() == null || rangeItems.getSnapModeCityStreet().getItems().getItems().isEmpty()) {
            return;
        }
        snapModeCityStreetItem = new FixMultipleCheckboxItem(R.id.remote_setting_fix_multiple_checkbox, getString(R.string.REMOTE_SETTING_SNAP_MODE));

        snapModeCityStreetNames.clear();
        snapModeCityStreetNames.addAll(rangeItems.getSnapModeCityStreet().getItems().getItems());

        List<String> smdList = channelInfo.getSnapModeCityStreet();

        snapModeCityStreetEntries.clear();

        for (String type : snapModeCityStreetNames) {
            FixCheckItem item = new FixCheckItem(64, RemoteSettingUtils.getStr2Local(type));
            if (smdList.contains(type)) {
                item.getLabelValue().setValue(true);
            } else {
                item.getLabelValue().setValue(false);
            }
            snapModeCityStreetEntries.add(item);
        }
        snapModeCityStreetItem.getLabelValue().setValue(snapModeCityStreetEntries);

        multiSnapModeCityStreetLiveData.postValue(snapModeCityStreetEntries);
    }

    /**
     * Appends the rule number spinner (more than one rule only), the rule switch, and the rule
     * skip item for the current rule. It adds the rule type spinner only when that rule's trigger
     * mode or rule kind is "Line". It reads the current rule from both maps without null checks.
     */
    private void showRuleItem(List<BaseSettingItem> settingItems) {
        RuleInfoRange ruleInfoRange = rangeItems.getRuleInfo();
        if (ruleInfoRange != null) {
            SpinnerItem ruleNumberItem = new SpinnerItem(32, getString(R.string.IDS_RULE_NUMBER));
            List<String> numberList = new ArrayList<>();
            if (ruleNumberKeys != null && ruleNumberKeys.size() > 1) {
                for (int i = 0; i < ruleNumberKeys.size(); i++) {
                    numberList.add(String.valueOf(i + 1));
                }
                ruleNumberItem.setItems(numberList);
                ruleNumberItem.getCheckedPosition().setValue(ruleNumberIndex);
                settingItems.add(ruleNumberItem);
            }
        }
        String ruleKey = ruleNumberKeys.get(ruleNumberIndex);
        if (rangeItems.getRuleInfo().getItems().get(ruleKey).getItems().getRuleSwitch() != null
                && channelInfo.getRuleInfo().get(ruleKey).getRuleSwitch() != null) {
            BaseSettingItem<Boolean> ruleEnableItem = new SwitchItem(36, getString(R.string.IDS_RULE_SWITCH));
            ruleEnableItem.getLabelValue().setValue(channelInfo.getRuleInfo().get(ruleKey).getRuleSwitch());
            settingItems.add(ruleEnableItem);
        }
        RuleInfo ruleInfo = channelInfo.getRuleInfo().get(ruleKey);
        if (rangeItems.getRuleInfo().getItems().get(ruleKey).getItems().getRuleType() != null
                && ruleInfo.getRuleType() != null) {
            boolean lineTrigger = ruleInfo.getTriggerMode() != null && "Line".equals(ruleInfo.getTriggerMode());
            boolean lineKind = ruleInfo.getRuleKind() != null && "Line".equals(ruleInfo.getRuleKind());
            if (lineTrigger || lineKind) {
                SpinnerItem ruleTypeItem = new SpinnerItem(33, getString(R.string.IDS_RULE_TYPE));
                List<String> ruleTypeRange = rangeItems.getRuleInfo().getItems().get(ruleKey).getItems().getRuleType().getItems();
                List<String> ruleTypeList = new ArrayList<>();
                for (int i = 0; i < ruleTypeRange.size(); i++) {
                    ruleTypeList.add(RemoteSettingUtils.getAiResource(ruleTypeRange.get(i)));
                }
                ruleTypeItem.setItems(ruleTypeList);
                ruleTypeItem.getCheckedPosition().setValue(ruleTypeRange.indexOf(channelInfo.getRuleInfo().get(ruleKey).getRuleType()));
                settingItems.add(ruleTypeItem);
            }
        }
        settingItems.add(new SkipItem(9, getString(R.string.IDS_RULE)));
    }

    /**
     * Replaces each target channel's values with its own deep copy of the selected channel, so
     * later edits to one copy do not touch the others. An empty source key or empty target list
     * does nothing, and a source missing from primaryData only logs.
     */
    public void copyChannelRecordSettingParams(String selectedChannel, List<String> toChannels) {
        if (StringUtils.isEmpty(selectedChannel) || toChannels.size() <= 0) {
            return;
        }

        Logger.logFormat("SubSettingViewModel", "copyChannelRecordParams: selected channel: \u9009\u62e9\u7684\u901a\u9053:%s", selectedChannel);

        EventSettingConfigRequest.ChannelInfoBean selectedChannelInfo = primaryData.getChannelInfo().get(selectedChannel);
        if (selectedChannelInfo == null) {
            Logger.log("SubSettingViewModel", "copyChannelRecordParams is null");
            return;
        }

        Map<String, EventSettingConfigRequest.ChannelInfoBean> primaryChannelInfo = primaryData.getChannelInfo();
        for (int i = 0; i < toChannels.size(); i++) {
            Logger.logFormat("SubSettingViewModel", "copyChannelRecordParams: \u5c06\u8981\u590d\u5236\u7684\u901a\u9053\u4e3a:%s", toChannels.get(i));
            primaryChannelInfo.put(toChannels.get(i), DeepCopyUtils.copy(selectedChannelInfo));
        }

        initView();
    }

    /**
     * With nothing loaded it reports no change and flags loadingLiveData. Otherwise the result
     * depends on the request bean's equals comparing the edited data with the baseline.
     */
    public boolean checkDataChanged() {
        if (primaryData == null) {
            loadingLiveData.setValue(true);
            return false;
        }
        return !primaryData.equals(secondaryData);
    }

    /**
     * The ability and channel key are copied into primaryData just before sending. On success the
     * baseline is re-copied, so checkDataChanged returns false until the next edit. A failed
     * result reaches saveEvent with the response attached; a thrown error reaches it with no data.
     */
    @SuppressLint("CheckResult")
    public void saveData(boolean isSaveExit) {
        loadingEvent.setValue(true);
        primaryData.setAbility(eventSettingData.getAbility());
        primaryData.setChannel(channelId);
        EventSettingConfigApi.setData(context, rsDevice.getApiLoginInfo(), primaryData).
                subscribe(applyConfigResponse -> {
                    loadingEvent.setValue(false);
                    if ("success".equals(applyConfigResponse.getResult())) {
                        requireLoad = true;
                        ToastUtils.showShort(R.string.LIVE_SAVE_SUCCESS);
                        secondaryData = DeepCopyUtils.copy(primaryData);
                        clickBackDialogSave.setValue(isSaveExit);
                    } else {
                        OperationResult<ApiResponse<EmptyResponse>> operationResult = OperationResult.newSaveFail();
                        operationResult.setData(applyConfigResponse);
                        saveEvent.setValue(operationResult);
                    }
                }, throwable -> {
                    loadingEvent.setValue(false);
                    OperationResult<ApiResponse<EmptyResponse>> operationResult = OperationResult.newSaveFail();
                    saveEvent.setValue(operationResult);
                });
    }

    public MutableLiveData<List<FixCheckItem>> getMultiSnapModeCityStreetData() {
        return multiSnapModeCityStreetLiveData;
    }

    /**
     * Maps the tapped checkbox's string resource id back to the raw value: entry, line_crossing or
     * exit. An unrecognised id passes an empty string. getTypeList's result becomes both the
     * stored selection and the channel value.
     */
    public void updateSnapModeCityStreetItem(int id, boolean select) {
        String str = "";
        if (id == R.string.REMOTE_SETTING_ENTRY) {
            str = "entry";
        } else if (id == R.string.IDS_AI_LCD) {
            str = "line_crossing";
        } else if (id == R.string.REMOTE_SETTING_EXIT) {
            str = "exit";
        }

        snapModeCityStreetSelection = RemoteSettingUtils.getTypeList(channelInfo.getSnapModeCityStreet(), str, select);

        channelInfo.setSnapModeCityStreet(snapModeCityStreetSelection);
    }

    public List<String> getSnapModeCityStreetItems() {
        return snapModeCityStreetSelection;
    }

    public MutableLiveData<List<FixCheckItem>> getMultiDetectionTypeData() {
        return multiDetectionTypeLiveData;
    }

    /**
     * Maps the tapped label back to the raw detection type, for example IDS_DOG_BARKING to "Dog
     * Barking". Only a Pedestrian change rebuilds the list, because Pedestrian decides whether the
     * human tracking switch appears.
     */
    public void updateDetectionTypeItem(int id, boolean select) {
        String str = "";
        if (id == R.string.IDS_PEDESTRIAN) {
            str = "Pedestrian";
        } else if (id == R.string.IDS_VEHICLE) {
            str = "Vehicle";
        } else if (id == R.string.IDS_MOTOR_VEHICLE) {
            str = "Motor Vehicle";
        } else if (id == R.string.IDS_NON_MOTORIZED_VEHICLE) {
            str = "Non-motorized Vehicle";
        } else if (id == R.string.IDS_BABY_CRYING_SOUND) {
            str = "Baby Crying Sound";
        } else if (id == R.string.IDS_DOG_BARKING) {
            str = "Dog Barking";
        } else if (id == R.string.IDS_GUNSHOT) {
            str = "Gunshot";
        } else if (id == R.string.REMOTESETTING_EVENT_FIRE) {
            str = "fire";
        } else if (id == R.string.REMOTESETTING_EVENT_SMOKE) {
            str = "smoke";
        }

        detectionTypeSelection = RemoteSettingUtils.getTypeList(channelInfo.getDetectionType(), str, select);

        channelInfo.setDetectionType(detectionTypeSelection);

        if ("Pedestrian".equals(str)) {
            initView();
        }
    }

    public List<String> getDetectionTypeItems() {
        return detectionTypeSelection;
    }

    public MutableLiveData<List<FixCheckItem>> getMultiTargetTypeData() {
        return multiTargetTypeLiveData;
    }

    /**
     * Same mapping for the non-motion target types, which include Animal. A Pedestrian change
     * rebuilds because pedestrianSelected drives the human tracking switch.
     */
    public void updateTargetTypeItem(int id, boolean select) {
        String str = "";
        if (id == R.string.IDS_PEDESTRIAN) {
            str = "Pedestrian";
        } else if (id == R.string.IDS_VEHICLE) {
            str = "Vehicle";
        } else if (id == R.string.IDS_MOTOR_VEHICLE) {
            str = "Motor Vehicle";
        } else if (id == R.string.IDS_NON_MOTORIZED_VEHICLE) {
            str = "Non-motorized Vehicle";
        } else if (id == R.string.REMOTE_SETTING_ANIMAL) {
            str = "Animal";
        }

        targetTypeSelection = RemoteSettingUtils.getTypeList(channelInfo.getTargetType(), str, select);

        channelInfo.setTargetType(targetTypeSelection);

        if ("Pedestrian".equals(str)) {
            initView();
        }
    }

    public List<String> getTargetTypeItems() {
        return targetTypeSelection;
    }

    /**
     * Same mapping as updateTargetTypeItem, followed by updating the motion group's full or
     * partial state and the "all motion" item.
     */
    public void updateMotionTargetTypeItem(int id, boolean select) {
        // ignore re-entrant calls while an update is running
        if (Boolean.TRUE.equals(updatingState.getValue())) {
            return;
        }
        // The flag is set before any work and cleared in finally, so an exception while rebuilding
        // cannot leave later calls blocked.
        updatingState.setValue(true);
        try {
            String str = "";
            if (id == R.string.IDS_PEDESTRIAN) {
                str = "Pedestrian";
            } else if (id == R.string.IDS_VEHICLE) {
                str = "Vehicle";
            } else if (id == R.string.IDS_MOTOR_VEHICLE) {
                str = "Motor Vehicle";
            } else if (id == R.string.IDS_NON_MOTORIZED_VEHICLE) {
                str = "Non-motorized Vehicle";
            } else if (id == R.string.REMOTE_SETTING_ANIMAL) {
                str = "Animal";
            }

            targetTypeSelection = RemoteSettingUtils.getTypeList(channelInfo.getTargetType(), str, select);

            channelInfo.setTargetType(targetTypeSelection);

            if ("Pedestrian".equals(str)) {
                initView();
            }

            // A non-empty result clears "all motion" and marks the group full when it holds every
            // range type, otherwise partial. For example, with names [Pedestrian, Vehicle,
            // Animal], the selection [Animal, Vehicle] is partial. An empty result leaves both
            // states as they were.
            if (CollectionUtils.isNotEmpty(channelInfo.getTargetType())) {
                allMotionTargetTypeItem.getSelected().setValue(false);
                if (CollectionUtils.isEqualCollection(motionTargetTypeNames, channelInfo.getTargetType())) {
                    updateMotionTargetTypeStatus(true, false);
                } else {
                    updateMotionTargetTypeStatus(false, true);
                }
            }
        } finally {
            updatingState.setValue(false);
        }
    }

    /**
     * Sets the "all motion" item to not selected; the argument does not change what is written.
     */
    public void updateAllMotionTargetTypeStatus(boolean status) {
        allMotionTargetTypeItem.getSelected().setValue(false);
    }

    public MutableLiveData<MultipleCheckboxItem> getMotionTargetTypeLiveData() {
        return motionTargetTypeLiveData;
    }

    /**
     * isSelect marks the group fully selected and isErrorSelect marks it partially selected. The
     * callers here always pass at most one of them as true.
     */
    public void updateMotionTargetTypeStatus(boolean isSelect, boolean isErrorSelect) {
        motionTargetTypeItem.getSelected().setValue(isSelect);
        motionTargetTypeItem.getPartSelected().setValue(isErrorSelect);
    }

    public MutableLiveData<MultipleCheckboxItem> getAllMotionTargetTypeLiveData() {
        return allMotionTargetTypeLiveData;
    }

    public MultipleCheckboxItem getMotionTargetTypeItem() {
        return motionTargetTypeItem;
    }

    public MutableLiveData<List<FixCheckItem>> getMultiMotionTargetTypeData() {
        return multiMotionTargetTypeLiveData;
    }

    /**
     * Refills the working selection with every range target type, stores it as the channel's list
     * and rebuilds the rows. The range's target type entry must exist.
     */
    public void selectAllTargetTypeItems() {
        targetTypeSelection.clear();
        targetTypeSelection.addAll(rangeItems.getTargetType().getItems().getItems());
        channelInfo.setTargetType(targetTypeSelection);
        initView();
    }

    /**
     * Empties the working selection and stores it as the channel's list. For the motion group, an
     * empty list means "all motion".
     */
    public void clearTargetTypeItems() {
        targetTypeSelection.clear();
        channelInfo.setTargetType(targetTypeSelection);
        initView();
    }

    public MutableLiveData<List<FixCheckItem>> getMultiRuleDetectionTypeData() {
        return multiRuleDetectionTypeLiveData;
    }

    /**
     * Same mapping, but reads and writes the detection types of the rule at ruleNumberIndex, so
     * that rule must have a value entry.
     */
    public void updateRuleDetectionTypeItem(int id, boolean select) {
        String str = "";
        if (id == R.string.IDS_PEDESTRIAN) {
            str = "Pedestrian";
        } else if (id == R.string.IDS_VEHICLE) {
            str = "Vehicle";
        } else if (id == R.string.IDS_MOTOR_VEHICLE) {
            str = "Motor Vehicle";
        } else if (id == R.string.IDS_NON_MOTORIZED_VEHICLE) {
            str = "Non-motorized Vehicle";
        } else if (id == R.string.REMOTE_SETTING_ANIMAL) {
            str = "Animal";
        } else if (id == R.string.REMOTESETTING_EVENT_FIRE) {
            str = "fire";
        } else if (id == R.string.REMOTESETTING_EVENT_SMOKE) {
            str = "smoke";
        }

        ruleDetectionTypeSelection = RemoteSettingUtils.getTypeList(channelInfo.getRuleInfo().get(ruleNumberKeys.get(ruleNumberIndex)).getDetectionType(), str, select);

        channelInfo.getRuleInfo().get(ruleNumberKeys.get(ruleNumberIndex)).setDetectionType(ruleDetectionTypeSelection);

        if ("Pedestrian".equals(str)) {
            initView();
        }
    }

    public List<String> getRuleDetectionTypeItems() {
        return ruleDetectionTypeSelection;
    }

    public MutableLiveData<Boolean> getIsUpdatingState() {
        return updatingState;
    }

    /**
     * Dispatches by the slider ids assigned in initView. Ids with no case here are ignored.
     */
    public void updateSeekBarItem(int id, int value) {
        switch (id) {
            case 0:
                channelInfo.setSensitivity(value);
                break;
            case 4:
                channelInfo.setSnapFrequency(value);
                break;
            case 5:
                // A maximum above the current minimum is stored without a rebuild. Otherwise it is
                // forced to minimum + 1 and the list is rebuilt so the slider jumps there: with a
                // minimum of 40, dragging the maximum to 30 stores 41.
                if (value == channelInfo.getMaxPixel()) {
                    return;
                }
                if (value > channelInfo.getMinPixel()) {
                    channelInfo.setMaxPixel(value);
                    return;
                }
                // keep the maximum above the minimum
                channelInfo.setMaxPixel(channelInfo.getMinPixel() + 1);
                initView();
                break;
            case 6:
                // Mirror rule for the minimum: with a maximum of 200, dragging the minimum to 250
                // stores 199 and rebuilds the list.
                if (value == channelInfo.getMinPixel()) {
                    return;
                }
                if (value < channelInfo.getMaxPixel()) {
                    channelInfo.setMinPixel(value);
                    return;
                }
                // keep the minimum below the maximum
                channelInfo.setMinPixel(channelInfo.getMaxPixel() - 1);
                initView();
                break;
            case 8:
                channelInfo.setTimeThreshold(value);
                break;
            case 16:
                channelInfo.setMaxDetectionNum(value);
                break;
            case 17:
                channelInfo.setMaxProTime(value);
                break;
            case 41:
                channelInfo.setRollRange(value);
                break;
            case 42:
                channelInfo.setYawRange(value);
                break;
            case 43:
                channelInfo.setPitchRange(value);
                break;
            case 44:
                channelInfo.setPictureQuality(value);
                break;
            case 45:
                channelInfo.setAlarmNum(value);
                break;
            case 49:
                // Per-rule sensitivity (id 49) goes to the rule at ruleNumberIndex, not to the
                // channel-wide sensitivity (id 0).
                channelInfo.getRuleInfo().get(ruleNumberKeys.get(ruleNumberIndex)).setSensitivity(value);
                break;
            case 57:
                channelInfo.setRiseSensitivity(value);
                break;
            case 58:
                channelInfo.setSoundIntensity(value);
                break;
            case 60:
                channelInfo.setDeclineSensitivity(value);
                break;
            case 67:
                channelInfo.setDistance(value);
                break;
        }
    }

    /**
     * Parses the typed text by field id. Text that does not parse, such as "" or "-", or "2.5" for
     * the integer interval, leaves the stored value unchanged and only prints the stack trace.
     */
    public void updateEditTipsItemValue(int id, String value) {
        switch (id) {
            case 30:
                try {
                    channelInfo.setEmissivity(Double.parseDouble(value));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 37:
                try {
                    channelInfo.setTargetDistance(Double.parseDouble(value));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 28:
                try {
                    channelInfo.setReflectiveTemp(Double.parseDouble(value));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 65:
                try {
                    channelInfo.setSnapInterval(Integer.parseInt(value));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Maps a chosen position back to the raw range list with the same id, which works because
     * labels were built in range order. Ids whose value changes which rows exist call initView
     * afterwards.
     */
    public void updateSpinnerItem(int id, int checkedPosition) {
        switch (id) {
            case 2:
                channelInfo.setSnapMode(rangeItems.getSnapMode().getItems().get(checkedPosition));
                initView();
                break;
            case 3:
                channelInfo.setSnapNum(rangeItems.getSnapNum().getItems().get(checkedPosition));
                break;
            case 33:
                // A rule type is written only when it differs from the stored one, and no rebuild
                // follows.
                if (rangeItems.getRuleInfo().getItems().get(ruleNumberKeys.get(ruleNumberIndex)) != null) {
                    String ruleType = rangeItems.getRuleInfo().getItems().get(ruleNumberKeys.get(ruleNumberIndex)).getItems().getRuleType().getItems().get(checkedPosition);
                    if (!ruleType.equals(channelInfo.getRuleInfo().get(ruleNumberKeys.get(ruleNumberIndex)).getRuleType())) {
                        channelInfo.getRuleInfo().get(ruleNumberKeys.get(ruleNumberIndex)).setRuleType(ruleType);
                    }
                }
                break;
            case 34:
                if (rangeItems.getRuleInfo().getItems().get(ruleNumberKeys.get(ruleNumberIndex)) != null) {
                    if (rangeItems.getRuleInfo().getItems().get(ruleNumberKeys.get(ruleNumberIndex)).getItems().getDetectionRange() != null) {
                        if (channelInfo.getRuleInfo().get(ruleNumberKeys.get(ruleNumberIndex)) != null && channelInfo.getRuleInfo().get(ruleNumberKeys.get(ruleNumberIndex)).getDetectionRange() != null) {
                            String detection = rangeItems.getRuleInfo().getItems().get(ruleNumberKeys.get(ruleNumberIndex)).getItems().getDetectionRange().getItems().get(checkedPosition);

                            // the detection area applies to every rule
                            for (int i = 0; i < ruleNumberKeys.size(); i++) {
                                channelInfo.getRuleInfo().get(ruleNumberKeys.get(i)).setDetectionRange(detection);
                            }

                            // With "FullScreen" the channel-wide detection type group is rebuilt;
                            // any other area rebuilds the current rule's target group. Either way
                            // the list is then rebuilt, so initView can swap channel-wide rows for
                            // per-rule rows.
                            if (detection.equals("FullScreen")) {
                                detectionTypeItem = null;
                                createDetectionTypeItem();
                            } else {
                                ruleDetectionTargetItem = null;
                                createRuleDetectionTargetItem();
                            }

                            initView();
                        }
                    }
                }
                break;
            case 31:
                // Setting distanceUnitChanged makes the rebuilt distance field show the new unit's
                // default instead of the old number.
                channelInfo.setDistanceUnit(rangeItems.getDistanceUnit().getItems().get(checkedPosition));
                distanceUnitChanged = true;
                initView();
                break;
            case 32:
                // A new rule number needs its own detection target group before the rows are
                // rebuilt for that rule.
                ruleNumberIndex = checkedPosition;
                createRuleDetectionTargetItem();
                initView();
                break;
            case 69: {
                String ruleType = rangeItems.getRuleInfo().getItems().get(ruleNumberKeys.get(0)).getItems().getRuleType().getItems().get(checkedPosition);
                if (!ruleType.equals(channelInfo.getRuleInfo().get(ruleNumberKeys.get(0)).getRuleType())) {
                    channelInfo.getRuleInfo().get(ruleNumberKeys.get(0)).setRuleType(ruleType);
                }
                break;
            }
            case 35:
                channelInfo.setTargetValidity(rangeItems.getTargetValidity().getItems().get(checkedPosition));
                break;
            case 27:
                // The unit change re-applies the range at tempRangeIndex and rebuilds, so the
                // reflective temperature bounds, default and range labels switch to the new unit.
                tempUnitChanged = true;
                channelInfo.setTempUnit(rangeItems.getTempUnit().getItems().get(checkedPosition));
                channelInfo.setTempRange(rangeItems.getTempRange().getItems().get(tempRangeIndex));
                initView();
                break;
            case 26:
                channelInfo.setDisplayPos(rangeItems.getDisplayPos().getItems().get(checkedPosition));
                break;
            case 7:
                channelInfo.setDetectionMode(rangeItems.getDetectionMode().getItems().get(checkedPosition));
                break;
            case 29:
                // Records the new range and its position, then rebuilds so the reflective
                // temperature field shows that range's default.
                tempRangeChanged = true;
                channelInfo.setTempRange(rangeItems.getTempRange().getItems().get(checkedPosition));
                tempRangeIndex = checkedPosition;
                initView();
                break;
            case 50:
                channelInfo.getRuleInfo().get(ruleNumberKeys.get(ruleNumberIndex))
                        .setDetectionMode(rangeItems.getRuleInfo().getItems().get(ruleNumberKeys.get(ruleNumberIndex)).getItems().getDetectionMode().getItems().get(checkedPosition));
                break;
            case 38: {
                // Trigger mode always belongs to the first rule. The rebuild adds or drops the
                // per-rule rows and the rule type spinner (id 69) that depend on the "Line"
                // trigger.
                String triggerMode = rangeItems.getRuleInfo().getItems().get(ruleNumberKeys.get(0)).getItems().getTriggerMode().getItems().get(checkedPosition);
                channelInfo.getRuleInfo().get(ruleNumberKeys.get(0)).setTriggerMode(triggerMode);
                initView();
                break;
            }
            case 48:
                // Select mode decides whether the entrance/exit snap spinner or the city street
                // checkboxes appear, so a rebuild follows.
                channelInfo.setSelectMode(rangeItems.getSelectMode().getItems().get(checkedPosition));
                initView();
                break;
            case 63:
                channelInfo.setSnapModeEntranceExit(rangeItems.getSnapModeEntranceExit().getItems().get(checkedPosition));
                initView();
                break;
            case 40:
                channelInfo.setFaceAngle(rangeItems.getFaceAngle().getItems().get(checkedPosition));
                initView();
                break;
        }
    }

    /**
     * Dispatches switch changes by the ids assigned in initView. Only ids 36, 56 and 59 rebuild
     * the list, because they show or hide other rows.
     */
    public void updateSwitchItemValue(int id, boolean checked) {
        switch (id) {
            case 11:
                channelInfo.setIvaLines(checked);
                break;
            case 13:
                channelInfo.setDynamicMosaic(checked);
                break;
            case 36:
                // The rule switch is compared before writing, so a callback that reports the value
                // already stored causes no rebuild.
                if (channelInfo.getRuleInfo().get(ruleNumberKeys.get(ruleNumberIndex)).getRuleSwitch() != checked) {
                    channelInfo.getRuleInfo().get(ruleNumberKeys.get(ruleNumberIndex)).setRuleSwitch(checked);
                    initView();
                }
                break;
            case 18:
                channelInfo.setHumanTrackingEnable(checked);
                break;
            case 19:
                channelInfo.setColorBarSwitch(checked);
                break;
            case 20:
                channelInfo.setDisplayTempOnStream(checked);
                break;
            case 21:
                channelInfo.setDisplayTempOnOptical(checked);
                break;
            case 22:
                channelInfo.setDisplayMaxTemp(checked);
                break;
            case 23:
                channelInfo.setDisplayMinTemp(checked);
                break;
            case 24:
                channelInfo.setDisplayAverageTemp(checked);
                break;
            case 25:
                channelInfo.setSpotMeasurement(checked);
                break;
            case 47:
                channelInfo.setLpdEnhance(checked);
                break;
            case 66:
                channelInfo.setCaptureVehicleImage(checked);
                break;
            case 56:
                // An unchanged rise switch returns early. A real change rebuilds so the rise
                // sensitivity and sound intensity sliders appear or disappear.
                if (channelInfo.getRiseSwitch() == checked) {
                    return;
                }
                channelInfo.setRiseSwitch(checked);
                initView();
                break;
            case 59:
                if (channelInfo.getDeclineSwitch() == checked) {
                    return;
                }
                channelInfo.setDeclineSwitch(checked);
                initView();
                break;
            case 39:
                channelInfo.setFaceEnhance(checked);
                break;
            case 53:
                channelInfo.setFaceAttribute(checked);
                break;
            case 62:
                channelInfo.setPedestrianAttribute(checked);
                break;
            case 61:
                channelInfo.setVehicleAttribute(checked);
                break;
        }
    }

    /**
     * Returns true when either value is missing. Otherwise it returns false when the minimum is
     * not below the maximum: 50 and 50 give false, 40 and 41 give true.
     */
    public boolean checkMinPixelIsSmallerThanMaxPixel() {
        if (channelInfo.getMinPixel() != null && channelInfo.getMaxPixel() != null) {
            if (channelInfo.getMinPixel().intValue() >= channelInfo.getMaxPixel().intValue()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Compares the face enhance value of channelId between the edited data and the last loaded or
     * saved baseline. Both must be present, since equals is called on the edited value.
     */
    public boolean checkFaceEnhanceChanged() {
        return !primaryData.getChannelInfo().get(channelId).getFaceEnhance()
                .equals(secondaryData.getChannelInfo().get(channelId).getFaceEnhance());
    }

    public List<String> getSmdList() {
        return channelInfo.getTargetType();
    }

    /**
     * Reads exactly the first six detect-area points into one polygon. A null area gives an empty
     * list.
     */
    public ArrayList<Polygon> getPolygons() {
        ArrayList<Polygon> list = new ArrayList<>();
        List<EventSettingConfigRequest.ChannelInfoBean.Point> pointList = channelInfo.getDetectArea();

        if (pointList != null) {
            ArrayList<PointF> list1 = new ArrayList<>();
            for (int i = 0; i < 6; i++) {
                EventSettingConfigRequest.ChannelInfoBean.Point point = pointList.get(i);
                list1.add(new PointF(point.getX(), point.getY()));
            }
            list.add(new Polygon(list1, null));
        }
        return list;
    }

    /**
     * Pads the given list in place with (0, 0) points up to the stored area's size, so 4 new
     * points against 6 stored ones gain two. A longer list is stored as given.
     */
    public void setDetectArea(List<EventSettingConfigRequest.ChannelInfoBean.Point> points) {
        int size = points.size();
        int currentSize = channelInfo.getDetectArea().size();
        // pad with empty points up to the current area size
        for (; size < currentSize; size++) {
            points.add(new EventSettingConfigRequest.ChannelInfoBean.Point(0, 0));
        }
        channelInfo.setDetectArea(points);
    }

    public MutableLiveData<List<MultiItemEntity>> getRecordSettingParamData() {
        return recordParamLiveData;
    }

    /**
     * Returns the key at channelIndex, which is kept separately from channelId.
     */
    public String getCurrentChannel() {
        return channelKeys.get(channelIndex);
    }

    public EventSettingConfigRequest.ChannelInfoBean getCurrentChannelData() {
        return channelInfo;
    }

    public EventSettingConfigRange.ChannelInfoBean.ChannelItemsBean getCurrentChannelItem() {
        return channelItemMap.get(channelId);
    }

    public EventSettingConfigRange.ChannelInfoBean.ChannelItemsBean.ItemsBean getCurrentChannelRangeData() {
        return rangeItems;
    }

    public List<DrawAddBtnData.RuleRectBean> getDefaultRuleRect() {
        return channelInfo.getDrawAddBtn().getRuleRect();
    }

    public DrawAddBtnData getDrawAddBtnData() {
        return channelInfo.getDrawAddBtn();
    }

    public List<EventSettingConfigRequest.ChannelInfoBean.MutualAbilityBean> getMutualAbilities() {
        return channelInfo.getMutualAbility();
    }

    /**
     * Packs the channel's selected extended types and the full range of options for the target
     * filter page. The selected list must be an ArrayList for the cast to succeed, and rangeItems
     * must carry the extended type entry.
     */
    public Bundle getDetectionTypeExBundle() {
        Bundle bundle = new Bundle();
        if (primaryData != null && channelInfo != null) {
            List<String> detectionTypeEx = channelInfo.getDetectionTypeEx();
            EventSettingConfigRange.ChannelInfoBean.ChannelItemsBean.ItemsBean.DetectionTypeExBean.DetailItems items = rangeItems.getDetectionTypeEx()
                    .getItems();
            bundle.putStringArrayList(TargetTypeFilterActivity.KEY_SELECT_TYPE, (ArrayList<String>) detectionTypeEx);
            bundle.putSerializable(TargetTypeFilterActivity.KEY_ALL_TYPE, items);
        }
        return bundle;
    }

    /**
     * Packs the block-region list, channel number, device key and grid size (MbCol and MbRow) for
     * the region page. Nothing is added before data is loaded.
     */
    public Bundle getRegionSettingBundle() {
        Bundle bundle = new Bundle();
        if (primaryData != null && channelInfo != null) {
            bundle.putIntegerArrayList("BlockRegion", (ArrayList<Integer>) channelInfo.getRegionSetting());
            bundle.putInt("ChannelNo", rsDevice.getStringToChannelNo(channelId));
            bundle.putLong("deviceKey", rsDevice.getModel().getPrimaryKey());
            bundle.putInt("MbCol", channelInfo.getMbcol());
            bundle.putInt("MbRow", channelInfo.getMbrow());
        }
        return bundle;
    }

    /**
     * Same bundle as getDetectionTypeExBundle but for the current rule. It stays empty when that
     * rule's value or range entry is missing.
     */
    public Bundle getRuleDetectionTypeExBundle() {
        Bundle bundle = new Bundle();
        String ruleKey = ruleNumberKeys.get(ruleNumberIndex);
        if (channelInfo.getRuleInfo().get(ruleKey) != null && rangeItems.getRuleInfo().getItems().get(ruleKey) != null
                && channelInfo.getRuleInfo().get(ruleKey).getDetectionTypeEx() != null
                && rangeItems.getRuleInfo().getItems().get(ruleKey).getItems() != null) {
            List<String> detectionTypeEx = channelInfo.getRuleInfo().get(ruleKey).getDetectionTypeEx();
            EventSettingConfigRange.ChannelInfoBean.ChannelItemsBean.ItemsBean.DetectionTypeExBean.DetailItems items = rangeItems.getRuleInfo()
                    .getItems().get(ruleKey).getItems().getDetectionTypeEx().getItems();
            bundle.putStringArrayList(TargetTypeFilterActivity.KEY_SELECT_TYPE, (ArrayList<String>) detectionTypeEx);
            bundle.putSerializable(TargetTypeFilterActivity.KEY_ALL_TYPE, items);
        }
        return bundle;
    }

    /**
     * Returns the detection type range of the current rule, or null when any level of it is
     * missing.
     */
    public RuleInfoRange.RuleNumber.RuleNumberItems.DetectionTypeBean getRuleDetectionTypeRange() {
        String ruleKey = ruleNumberKeys.get(ruleNumberIndex);
        if (rangeItems.getRuleInfo().getItems().get(ruleKey) != null
                && rangeItems.getRuleInfo().getItems().get(ruleKey).getItems() != null
                && rangeItems.getRuleInfo().getItems().get(ruleKey).getItems().getDetectionType() != null) {
            return rangeItems.getRuleInfo().getItems().get(ruleKey).getItems().getDetectionType();
        }
        return null;
    }

    public void setRuleDetectionTypeEx(List<String> detectionTypeEx) {
        if (channelInfo.getRuleInfo().get(ruleNumberKeys.get(ruleNumberIndex)) != null) {
            channelInfo.getRuleInfo().get(ruleNumberKeys.get(ruleNumberIndex)).setDetectionTypeEx(detectionTypeEx);
        }
    }

    /**
     * Line crossing is checked first (2), then cross counting (5). A face detection page with a
     * "Line" trigger also gives 2; every other page gives 3.
     */
    public int getRuleMode() {
        if (AiPageTypes.isLineCrossingPage(pageType)) {
            return 2;
        }
        if (AiPageTypes.isCrossCountingPage(pageType)) {
            return 5;
        }
        if (AiPageTypes.isFaceDetectionPage(pageType) && "Line".equals(triggerMode)) {
            return 2;
        }
        return 3;
    }

    /**
     * Rule keys in the rule map's iteration order. Their positions become the rule numbers "1" to
     * "n" in the rule spinner, and the list is empty when the channel has no rule map.
     */
    public List<String> getRuleNumberKeyList() {
        List<String> list = new ArrayList<>();
        EventSettingConfigRequest.ChannelInfoBean currentChannelInfo = primaryData.getChannelInfo().get(channelKeys.get(channelIndex));
        if (currentChannelInfo.getRuleInfo() != null) {
            for (Map.Entry<String, RuleInfo> entry : primaryData.getChannelInfo().get(channelKeys.get(channelIndex)).getRuleInfo().entrySet()) {
                list.add(entry.getKey());
            }
        }
        return list;
    }

    /**
     * Keys of every channel in the loaded values, in map iteration order.
     */
    public List<String> getSupportSetChannelList() {
        List<String> list = new ArrayList<>();
        for (Map.Entry<String, EventSettingConfigRequest.ChannelInfoBean> entry : primaryData.getChannelInfo().entrySet()) {
            list.add(entry.getKey());
        }
        return list;
    }

    public String getPageType() {
        return pageType;
    }

    public String getTriggerMode() {
        return triggerMode;
    }

    /**
     * Reads the drawing width and height from the detect-area range. If any part of that chain is
     * missing or throws, the built-in defaults are returned instead.
     */
    public int[] getPolygonsWH() {
        int w = 704;
        int h = 576;
        try {
            w = rangeItems.getDetectArea().getItems().getX().getMax();
            h = rangeItems.getDetectArea().getItems().getY().getMax();
        } catch (Exception e) {

        }
        return new int[]{w, h};
    }

    /**
     * Builds one label list per unit: "auto" first, then a "min~max" label for each reflective
     * temperature item after the first. Three items give three labels per unit. Every item after
     * the first must have all three units.
     */
    private Map<String, List<String>> processTemperatureRanges() {
        Map<String, List<String>> tempRangeMap = new HashMap<>();
        List<Map<String, EventSettingConfigRange.ChannelInfoBean.ChannelItemsBean.ItemsBean.TypeDoubleMinMaxMode>> items = rangeItems.getReflectiveTemp().getItems();

        addAutoForFirstItem(tempRangeMap);

        // Starts at 1 because position 0 is already "auto", which keeps label positions aligned
        // with the temperature range list.
        for (int i = 1; i < items.size(); i++) {
            Map<String, EventSettingConfigRange.ChannelInfoBean.ChannelItemsBean.ItemsBean.TypeDoubleMinMaxMode> item = items.get(i);

            // Process each unit
            addRange(tempRangeMap, "Degree Celsius", item.get("Degree Celsius"));
            addRange(tempRangeMap, "Degree Fahrenheit", item.get("Degree Fahrenheit"));
            addRange(tempRangeMap, "Degree Kelvin", item.get("Degree Kelvin"));
        }

        return tempRangeMap;
    }

    public String getAbilityState() {
        return abilityState;
    }

    /**
     * Read only while initView builds rows, so a new state appears after the next rebuild.
     */
    public void setAbilityState(String state) {
        abilityState = state;
    }

}
