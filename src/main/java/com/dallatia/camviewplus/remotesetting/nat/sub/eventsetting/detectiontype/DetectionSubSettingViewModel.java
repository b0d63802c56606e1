/*
 * Drives the AI detection settings page for one device channel. It loads the allowed value ranges
 * and the current configuration, turns them into a list of setting rows, applies row edits to the
 * configuration and saves it back. initData starts queryRangeData, whose success chains into
 * queryRecordSettingData; only after that second reply are primaryData (the editable config),
 * secondaryData (a deep-copied baseline), channelInfo, rangeItems and the multi-check items filled
 * in, and initView emits the first row list. Most rows carry a numeric id, and the update methods
 * switch on the same ids to write the chosen value into channelInfo, re-running initView when a
 * change shows or hides other rows. setRequestData and setPageType must be called before initData,
 * because the channel key and the page type steer every lookup and branch.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.detectiontype;

import ApiModels.EmptyResponse;
import ApiModels.ApiResponse;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.OperationResult;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.ButtonSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.DividerNoTextItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.FixCheckItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.FixMultipleCheckboxItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.TargetTypeFilterActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.subView.AiPageTypes;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfo;
import com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfoRange;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.DrawAddBtnData;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventSettingConfigDetectionRange;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventSettingConfigDetectionRequest;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventSettingConfigRange;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventSettingData;
import com.dallatia.network.dallatia.function.EventSettingConfigApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * primaryData and secondaryData are inherited from the base class and typed here as the detection
 * request. primaryData is edited in place and sent by saveData. secondaryData is a deep copy taken
 * after each load and each successful save, so comparing the two tells whether there are unsaved
 * edits.
 */
public class DetectionSubSettingViewModel extends BaseRemoteSettingViewModel<EventSettingConfigDetectionRequest> {
    private static final String TAG         = "DetectionSubSettingViewModel";
    /**
     * Set to true when there is nothing to show: no config loaded when a change check runs, or a
     * config with no channels. Set to false once a config with channels has arrived. As a
     * SingleLiveEvent, each value is delivered once.
     */
    private final MutableLiveData<Boolean> emptyData = new SingleLiveEvent<>();
    /**
     * Receives the complete row list each time initView runs. The list is rebuilt from scratch on
     * every render rather than patched.
     */
    private final MutableLiveData<List<MultiItemEntity>> recordSettingParamData = new SingleLiveEvent<>();

    private EventSettingData         eventSettingData;
    private RSChannel                rsChannel;
    /**
     * Channel key taken from the request data in setRequestData. It is the key for both the range
     * map and the config map, and the value stamped on the request in saveData.
     */
    private String channel;
    /**
     * When this equals "Off", initView adds the face-enhance and LPD-enhance switches in a
     * disabled state. Any other value, including null or empty, leaves them enabled.
     */
    private String abilityState;
    private boolean                  firstLoad         = true;
    /**
     * Becomes true after any successful save and is never reset here. The page reads it through
     * isRequireLoad.
     */
    private boolean                  requireLoad       = false;

    // ai信息
    private Map<String, EventSettingConfigDetectionRange.ChannelInfoBean.ChannelItemsBean> channelItemsMap;
    /**
     * Points at the current channel's entry inside primaryData, not at a copy. Every setter called
     * on it therefore changes primaryData directly, which is what checkDataChanged and saveData
     * see.
     */
    private EventSettingConfigDetectionRequest.ChannelInfoBean channelInfo;
    /** 当前设备的所有通道 */
    private List<String>                                                        supportChannels;
    /**
     * Index into supportChannels. getRuleNumberKeyList and getCurrentChannel use it, while the
     * load and most lookups use the channel key, so the two must refer to the same channel for the
     * rule keys to match channelInfo. It starts at 0.
     */
    private int                                                                 channelPosition   = 0;
    /**
     * Allowed values and limits for the current channel's settings. Almost every block in initView
     * adds a row only when both the rangeItems field and the matching channelInfo field are
     * non-null, so a setting the device does not offer simply has no row.
     */
    private EventSettingConfigDetectionRange.ChannelInfoBean.ChannelItemsBean.ItemsBean rangeItems;

    /** ruleNumber部分 */
    private List<String> ruleNumberKeys = new ArrayList<>();
    /**
     * Selects the current rule as ruleNumberKeys.get(ruleNumberIndex). Spinner id 32 changes it.
     * Every rule-level read and write in this class goes through that lookup, so it needs a
     * non-empty ruleNumberKeys and an index inside it.
     */
    private int   ruleNumberIndex = 0;

    /** temp部分 */
    boolean tempUnitChanged = false;
    /**
     * While either temperature flag is true, initView shows the range's default reflective
     * temperature and rewrites tempRange from tempRangeIndex, instead of showing the stored
     * values. Both flags are cleared after each config load.
     */
    boolean tempRangeChanged = false;
    /**
     * Maps each temperature unit to its range labels, with "auto" first. initView rebuilds it
     * whenever the reflective-temperature row is shown, and the temperature-range spinner reads
     * it.
     */
    private Map<String, List<String>>                                 temperatureRangeMap  = new HashMap<>();
    /**
     * Position of the current tempRange within the range's tempRange list. initView recomputes it
     * from the stored value on each render, and the temperature-unit change reuses it to keep the
     * same range slot.
     */
    private int tempRangeIndex = 0;

    /** distance部分 */
    boolean distanceUnitChanged = false;

    /**
     * Page type passed to the AiPageTypes checks. It decides which rule rows appear, which
     * channel-level rows are removed, and what getRuleMode returns.
     */
    private String pageType = "";
    private String triggerMode = "";
    /**
     * Draw rule taken from the channel's range entry during load. With "merge", the rule skip row
     * is held back when the select mode is "alarm_input", and the license-plate branch does not
     * add its own rule row.
     */
    private String drawRule = "";

    public DetectionSubSettingViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Collects the keys of primaryData's channel map, in that map's iteration order, which fixes
     * what each channelPosition refers to. It needs primaryData to be loaded; the entry value is
     * read but not used.
     */
    public List<String> getSupportSetChannelList() {
        List<String> list = new ArrayList<>();
        for (Map.Entry<String, EventSettingConfigDetectionRequest.ChannelInfoBean> stringChannelInfoBeanEntry : primaryData.getChannelInfo().entrySet()) {
            EventSettingConfigDetectionRequest.ChannelInfoBean value   = stringChannelInfoBeanEntry.getValue();
            String   key = stringChannelInfoBeanEntry.getKey();
            list.add(key);
        }
        return list;
    }



    /**
     * Compares the working config with the baseline using equals, so the result depends on how the
     * request bean defines equality. Before any data has loaded, it signals emptyData and reports
     * no change instead of comparing.
     */
    public boolean checkDataChanged() {
        if (primaryData == null){
            emptyData.setValue(true);
            return false;
        }
        return !primaryData.equals(secondaryData);
    }

    /**
     * Builds the arguments for the region editor: the block-region list, the numeric channel
     * number, the device key, and the grid column and row counts. Before a config is loaded, or
     * when the channel has no entry, the bundle comes back empty. The region list is cast to
     * ArrayList to fit putIntegerArrayList.
     */
    public Bundle getRegionSettingBundle(){
        Bundle bundle = new Bundle();
        if (primaryData != null && channelInfo != null) {
            bundle.putIntegerArrayList("BlockRegion", (ArrayList<Integer>) channelInfo.getRegionSetting());
            bundle.putInt("ChannelNo", rsDevice.getStringToChannelNo(channel));
            bundle.putLong("deviceKey", rsDevice.getModel().getPrimaryKey());
            bundle.putInt("MbCol", channelInfo.getMbcol());
            bundle.putInt("MbRow", channelInfo.getMbrow());
        }
        return bundle;
    }

    /**
     * Applies a spinner choice, where id is the row id from initView and position is an index into
     * the raw range list. That works because each spinner's display list is built from the same
     * range list in the same order. Example: if the snap-mode range is ["IntervalMode", "X"],
     * position 0 stores "IntervalMode" and re-renders, so the snap-count and frequency rows
     * appear. Ids the switch does not list are ignored.
     */
    public void updateSpinnerItem(int id, int position){
        switch (id){
            case 2:
                channelInfo.setSnapMode(rangeItems.getSnapMode().getItems().get(position));
                // Re-rendered because the snap-count and snap-frequency rows exist only in
                // "IntervalMode".
                initView();
                break;
            case 3:
                channelInfo.setSnapNum(rangeItems.getSnapNum().getItems().get(position));
                break;
            case 7:
                channelInfo.setDetectionMode(rangeItems.getDetectionMode().getItems().get(position));
                break;
            case 15:
                channelInfo.setDetectionType(rangeItems.getDetectionType().getItems().get(position));
                break;
            case 38:
                // Writes the trigger mode of the current rule only. It then re-renders, because a
                // "Line" trigger hides the area and rule rows and adds the rule-type spinner.
                channelInfo.getRuleInfo().get(ruleNumberKeys.get(ruleNumberIndex)).setTriggerMode(rangeItems.getRuleInfo().getItems().get(ruleNumberKeys.get(ruleNumberIndex)).getItems().getTriggerMode().getItems().get(position));
                initView();
                break;
            case 27:
                // The unit change sets the flag first, so the next render shows range defaults. It
                // also rewrites tempRange from the current tempRangeIndex, so the range slot keeps
                // its position under the new unit.
                tempUnitChanged = true;
                channelInfo.setTempUnit(rangeItems.getTempUnit().getItems().get(position));
                channelInfo.setTempRange(rangeItems.getTempRange().getItems().get(tempRangeIndex));
                initView();
                break;
            case 26:
                channelInfo.setDisplayPos(rangeItems.getDisplayPos().getItems().get(position));
                break;
            case 34:
                // Acts only when both the range and the config have a detection range for the
                // current rule. The chosen value is then written to every rule, not just the
                // selected one.
                if (rangeItems.getRuleInfo().getItems().get(ruleNumberKeys.get(ruleNumberIndex)) != null  && rangeItems.getRuleInfo().getItems().get(ruleNumberKeys.get(ruleNumberIndex)).getItems().getDetectionRange() != null && channelInfo.getRuleInfo().get(ruleNumberKeys.get(ruleNumberIndex)) != null && channelInfo.getRuleInfo().get(ruleNumberKeys.get(ruleNumberIndex)).getDetectionRange() != null) {
                    String str = rangeItems.getRuleInfo().getItems().get(ruleNumberKeys.get(ruleNumberIndex)).getItems().getDetectionRange().getItems().get(position);
                    for (int i = 0; i < ruleNumberKeys.size(); i++) {
                        channelInfo.getRuleInfo().get(ruleNumberKeys.get(i)).setDetectionRange(str);
                    }
                    // Re-rendered because the area value decides whether the per-rule rows are
                    // shown and whether channel-level rows are removed.
                    initView();
                }
                break;
            case 32:
                // Switches to another rule. The rule's detection-target checklist is rebuilt
                // before re-rendering, so initView adds the checklist for the new rule.
                ruleNumberIndex = position;
                createRuleDetectionTargetItem();
                initView();
                break;
            case 33:
                String s = rangeItems.getRuleInfo().getItems().get(ruleNumberKeys.get(ruleNumberIndex)).getItems().getRuleType().getItems().get(position);
                // Writes the rule type only when it differs from the stored value. No re-render
                // follows, since no other row depends on the rule type.
                if (!s.equals(channelInfo.getRuleInfo().get(ruleNumberKeys.get(ruleNumberIndex)).getRuleType())){
                    channelInfo.getRuleInfo().get(ruleNumberKeys.get(ruleNumberIndex)).setRuleType(s);
                }
                break;
            case 35:
                channelInfo.setTargetValidity(rangeItems.getTargetValidity().getItems().get(position));
                break;
            case 29:
                // Stores both the flag and the index, so the next render keeps this slot and shows
                // the matching default reflective temperature.
                tempRangeChanged = true;
                channelInfo.setTempRange(rangeItems.getTempRange().getItems().get(position));
                tempRangeIndex = position;
                initView();
                break;
            case 31:
                // Sets the flag before re-rendering, so the distance editor shows the new unit's
                // default value instead of the old number.
                channelInfo.setDistanceUnit(rangeItems.getDistanceUnit().getItems().get(position));
                distanceUnitChanged = true;
                initView();
                break;
            case 48:
                // Select mode decides whether the entrance/exit spinner, the city-street checklist
                // or the snap-interval editor appear, hence the re-render.
                channelInfo.setSelectMode(rangeItems.getSelectMode().getItems().get(position));
                initView();
                break;
            case 40:
                // A "UserDefined" face angle adds the angle sliders and preset buttons, so the
                // view is rebuilt.
                channelInfo.setFaceAngle(rangeItems.getFaceAngle().getItems().get(position));
                initView();
                break;
            case 63:
                channelInfo.setSnapModeEntranceExit(rangeItems.getSnapModeEntranceExit().getItems().get(position));
                initView();
                break;
            case 50:
                // Detection mode for the current rule, taken from that rule's own range list
                // rather than the channel-level one used by id 7.
                String str = rangeItems.getRuleInfo().getItems().get(ruleNumberKeys.get(ruleNumberIndex)).getItems().getDetectionMode().getItems().get(position);
                channelInfo.getRuleInfo().get(ruleNumberKeys.get(ruleNumberIndex)).setDetectionMode(str);
                break;
        }
    }

    /**
     * Stores a switch state by row id. Only the rule switch (id 36) re-renders; ids not listed are
     * ignored.
     */
    public void updateSwitchItemValue(int id, boolean value){
        switch (id){
            case 39:
                channelInfo.setFaceEnhance(value);
                break;
            case 11:
                channelInfo.setIvaLines(value);
                break;
            case 18:
                channelInfo.setHumanTrackingEnable(value);
                break;
            case 13:
                channelInfo.setDynamicMosaic(value);
                break;
            case 19:
                channelInfo.setColorBarSwitch(value);
                break;
            case 20:
                channelInfo.setDisplayTempOnStream(value);
                break;
            case 21:
                channelInfo.setDisplayTempOnOptical(value);
                break;
            case 22:
                channelInfo.setDisplayMaxTemp(value);
                break;
            case 23:
                channelInfo.setDisplayMinTemp(value);
                break;
            case 24:
                channelInfo.setDisplayAverageTemp(value);
                break;
            case 25:
                channelInfo.setSpotMeasurement(value);
                break;
            case 47:
                channelInfo.setLpdEnhance(value);
                break;
            case 53:
                channelInfo.setFaceAttribute(value);
                break;
            case 36:
                // Returns early when the value matches the stored one. This avoids a re-render
                // loop when the switch reports its own initial state.
                if (channelInfo.getRuleInfo().get(ruleNumberKeys.get(ruleNumberIndex)).getRuleSwitch() != value){
                    channelInfo.getRuleInfo().get(ruleNumberKeys.get(ruleNumberIndex)).setRuleSwitch(value);

                }else {
                    return;
                }
                initView();
                break;
            case 56:
                channelInfo.setRiseSwitch(value);
                break;
            case 59:
                channelInfo.setDeclineSwitch(value);
                break;
            case 66:
                channelInfo.setCaptureVehicleImage(value);
                break;
            case 61:
                channelInfo.setVehicleAttribute(value);
                break;
            case 62:
                channelInfo.setPedestrianAttribute(value);
                break;
        }
    }

    /**
     * Stores a slider value by row id. Only the pixel pair has extra rules; every other slider
     * value is stored as given.
     */
    public void updateSeekBarItem(int id, int position){
        switch (id){
            case 4:
                channelInfo.setSnapFrequency(position);
                break;
            case 6:
                // Minimum pixel must stay below maximum pixel. Example: with max 200, dragging min
                // to 250 stores 199 and re-renders so the slider jumps back. Dragging to 150 is
                // stored without a re-render.
                if (position == channelInfo.getMinPixel()) return;
                if (position < channelInfo.getMaxPixel()) {
                    channelInfo.setMinPixel(position);
                }else {
                    channelInfo.setMinPixel(channelInfo.getMaxPixel() - 1);
                    initView();
                    return;
                }
                break;
            case 5:
                // Mirror of the minimum rule. Example: with min 100, dragging max to 80 stores 101
                // and re-renders. An unchanged value returns at once.
                if (position == channelInfo.getMaxPixel())return;
                if (position > channelInfo.getMinPixel()) {
                    channelInfo.setMaxPixel(position);
                }else {
                    channelInfo.setMaxPixel(channelInfo.getMinPixel() + 1);
                    initView();
                    return;
                }
                break;
            case 8:
                channelInfo.setTimeThreshold(position);
                break;
            case 0:
                channelInfo.setSensitivity(position);
                break;
            case 16:
                channelInfo.setMaxDetectionNum(position);
                break;
            case 49:
                channelInfo.getRuleInfo().get(ruleNumberKeys.get(ruleNumberIndex)).setSensitivity(position);
                break;
            case 57:
                channelInfo.setRiseSensitivity(position);
                break;
            case 60:
                channelInfo.setDeclineSensitivity(position);
                break;
            case 58:
                channelInfo.setSoundIntensity(position);
                break;
            case 67:
                channelInfo.setDistance(position);
                break;
            case 45:
                channelInfo.setAlarmNum(position);
                break;
            case 41:
                channelInfo.setRollRange(position);
                break;
            case 42:
                channelInfo.setYawRange(position);
                break;
            case 43:
                channelInfo.setPitchRange(position);
                break;
            case 44:
                channelInfo.setPictureQuality(position);
            default:
                break;
        }
    }

    /**
     * Parses typed text. Text that does not parse is logged, and the stored value is left as it
     * was. Only the snap interval is range-checked here; the reflective temperature, emissivity
     * and distance are stored as parsed.
     */
    public void updateEditTipsItemValue(int id, String value){
        switch (id){
            case 65:
                try {
                    int temp = Integer.parseInt(value);
                    // The typed value is stored even when it is out of range, but saving is
                    // switched off until it fits. Example: with a range of 1 to 60, "90" is stored
                    // and disables save, and "30" enables it again.
                    if (temp >= rangeItems.getSnapInterval().getMin() && temp <= rangeItems.getSnapInterval().getMax()){
                        saveEnable.setValue(true);
                    }else{
                        saveEnable.setValue(false);
                    }
                    channelInfo.setSnapInterval(temp);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 28:
                try {
                    double temp = Double.parseDouble(value);
                    channelInfo.setReflectiveTemp(temp);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 30:
                try {
                    double temp = Double.parseDouble(value);
                    channelInfo.setEmissivity(temp);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 37:
                try {
                    double temp = Double.parseDouble(value);
                    channelInfo.setTargetDistance(temp);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * True only when the channel's select mode is exactly "alarm_input"; null counts as false.
     */
    public boolean getAlarmInput(){
        return "alarm_input".equals(channelInfo.getSelectMode());
    }

    /**
     * Chooses a drawing mode code for the current rule. On a license-plate page, a "merge" draw
     * rule with both a line and a rectangle gives 5. Otherwise, both shapes give 2 for a
     * "FullScreen" detection range and 4 for any other range, and a missing shape gives 3. A
     * cross-counting page gives 5, and everything else, including a missing rule, gives 3.
     */
    public int getRuleMode(){
        RuleInfo ruleInfo = channelInfo.getRuleInfo().get(ruleNumberKeys.get(ruleNumberIndex));
        if (ruleInfo != null) {
            if (AiPageTypes.isLicensePlatePage(pageType)) {
                if ("merge".equals(getCurrentChannelItem().getDrawRule()) && ruleInfo.getRuleLine() != null && ruleInfo.getRuleRect() != null) {
                    return 5;
                }
                if (ruleInfo.getRuleLine() != null &&  ruleInfo.getRuleRect() != null) {
                    if ("FullScreen".equals(ruleInfo.getDetectionRange())) {
                        return 2;
                    }else {
                        return 4;
                    }
                }
                return 3;
            }
            if (AiPageTypes.isCrossCountingPage(pageType)){
                return 5;
            }
            return 3;
        }
        return 3;
    }

    /**
     * Returns the config's own lists and objects, not copies, so callers that change them also
     * change primaryData.
     */
    public List<DrawAddBtnData.RuleRectBean> getDefaultRuleRect(){
        return channelInfo.getDrawAddBtn().getRuleRect();
    }

    public List<EventSettingConfigDetectionRequest.ChannelInfoBean.MutualAbilityBean> getMutualAbilities(){
        return channelInfo.getMutualAbility();
    }

    public DrawAddBtnData getDrawAddBtnData() {
        return channelInfo.getDrawAddBtn();
    }

    /**
     * Reads the rule keys of the channel at channelPosition, in the map's iteration order. The
     * order fixes which rule each ruleNumberIndex means. The result is empty when that channel has
     * no rule map.
     */
    public List<String> getRuleNumberKeyList() {
        List<String> list = new ArrayList<>();
        if (primaryData.getChannelInfo().get(supportChannels.get(channelPosition)).getRuleInfo() != null) {
            for (Map.Entry<String, RuleInfo> stringRuleInfoEntry : primaryData.getChannelInfo().get(supportChannels.get(channelPosition)).getRuleInfo().entrySet()) {
                String s = stringRuleInfoEntry.getKey();
                list.add(s);
            }
        }
        return list;
    }

    /**
     * Uses channelPosition, so it can differ from the channel key when the position has been
     * changed.
     */
    public String getCurrentChannel(){
        return supportChannels.get(channelPosition);
    }

    public MutableLiveData<List<MultiItemEntity>> getRecordSettingParamData() {
        return recordSettingParamData;
    }

    /**
     * Entry point for loading. It does nothing without a device or login info. The channel object
     * is looked up before the login check.
     */
    @Override
    public void initData() {
        if (rsDevice == null){
            AppLog.Logger.log(TAG, "Device is null , please check send device!!!");
            return;
        }
        rsChannel = rsDevice.getChannelByNo(rsDevice.getStringToChannelNo(channel));
        if (rsDevice.getApiLoginInfo() == null) return;

        queryRangeData(false);
    }

    /**
     * First step of the two-request load. A failure reports through refreshEvent when refresh is
     * true, otherwise through appearQueryException, and always clears the loading flag.
     */
    public void queryRangeData(boolean refresh){
        loadingEvent.setValue(true);
        EventSettingConfigApi.getDetectionRange( context, eventSettingData, rsDevice.getApiLoginInfo()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<EventSettingConfigDetectionRange>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<EventSettingConfigDetectionRange> recordSettingConfigRangeApiResponse) {
                        // A reply with no result or no data counts as a failure.
                        if (recordSettingConfigRangeApiResponse.getResult() == null || recordSettingConfigRangeApiResponse.getData() == null){
                            loadingEvent.setValue(false);
                            if (refresh){
                                refreshEvent.setValue(false);
                            }else {
                                appearQueryException.setValue(true);
                            }
                            return;
                        }
                        // On success with a non-null channel map, it starts the config request and
                        // returns without clearing the loading flag; the second request clears it.
                        // A success with no map, or any other result, falls through to the failure
                        // handling below.
                        if ("success".equals(recordSettingConfigRangeApiResponse.getResult())){
                            channelItemsMap = recordSettingConfigRangeApiResponse.getData().getChannelInfo().getItems();
                            if (channelItemsMap != null){
                                queryRecordSettingData(refresh);
                                return;
                            }else {
                                AppLog.Logger.log(TAG, "Record Setting Range Query Failed!!!");
                            }
                        }
                        loadingEvent.setValue(false);
                        if (refresh){
                            refreshEvent.setValue(false);
                        }else {
                            appearQueryException.setValue(true);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        loadingEvent.setValue(false);
                        if (refresh){
                            refreshEvent.setValue(false);
                        }else {
                            appearQueryException.setValue(true);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Second step of the load. A successful reply replaces primaryData and the baseline, resolves
     * the current channel and rule, prepares the multi-check items and renders. The loading flag
     * is cleared in onError or onComplete, not in onNext.
     */
    private void queryRecordSettingData(boolean refresh){
        EventSettingConfigApi.getDetectionData( context, eventSettingData, rsDevice.getApiLoginInfo()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<EventSettingConfigDetectionRequest>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<EventSettingConfigDetectionRequest> recordSettingConfigApiResponse) {
                        if (recordSettingConfigApiResponse.getResult() == null || recordSettingConfigApiResponse.getData() == null){
                            loadingEvent.setValue(false);
                            if (refresh){
                                refreshEvent.setValue(false);
                            }else {
                                appearQueryException.setValue(true);
                            }
                            return;
                        }
                        if ("success".equals(recordSettingConfigApiResponse.getResult())){
                            // The baseline is a deep copy, so edits made through channelInfo
                            // change only primaryData, and checkDataChanged sees the difference.
                            primaryData = recordSettingConfigApiResponse.getData();
                            secondaryData = DeepCopyUtils.copy(primaryData);
                            supportChannels = getSupportSetChannelList();
                            // A config with no channels ends the load here as empty data.
                            // onComplete still clears the loading flag.
                            if (supportChannels.size() == 0){
                                emptyData.setValue(true);
                                return;
                            }
                            // The rule keys come from the channel at channelPosition, which is 0
                            // on the first load.
                            ruleNumberKeys = getRuleNumberKeyList();
                            emptyData.setValue(false);
                            // Stops with a query error when there is no range entry for this
                            // channel and no rangeItems remain from an earlier load.
                            if (rangeItems == null && channelItemsMap.get(channel) == null){
                                appearQueryException.setValue(true);
                                return;
                            }
                            EventSettingConfigDetectionRange.ChannelInfoBean.ChannelItemsBean channelItemsBean = channelItemsMap.get(channel);
                            channelInfo = primaryData.getChannelInfo().get(channel);
                            // When the channel is missing from the config, nothing is rendered and
                            // no refresh result is sent.
                            if (channelInfo == null){
                                return;
                            }
                            // rangeItems and drawRule change only when a range entry exists.
                            // Otherwise the values from an earlier load stay in use.
                            if (channelItemsBean != null){
                                rangeItems = channelItemsBean.getItems();
                                drawRule = channelItemsBean.getDrawRule();
                            }
                            // All three checklists must be built before initView, which adds each
                            // prebuilt item only when it is non-null and has values.
                            createTargetTypeItem();
                            createRuleDetectionTargetItem();
                            createSnapModeCityStreetItem();
                            // The flags are cleared so the fresh render shows the values stored on
                            // the device, not range defaults.
                            tempUnitChanged = false;
                            tempRangeChanged = false;
                            distanceUnitChanged = false;
                            initView();
                            // refreshEvent gets true only on this full success path.
                            if (refresh){
                                refreshEvent.setValue(true);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        loadingEvent.setValue(false);
                        if (refresh){
                            refreshEvent.setValue(false);
                        }else {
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
     * Sends the whole primaryData, with the ability and channel stamped on first, so all pending
     * edits go in one request. On success, it shows a toast, marks requireLoad, takes a new
     * baseline and passes jump to clickBackDialogSave. On failure, it posts a save-fail result,
     * with the reply attached when there is one.
     */
    @SuppressLint("CheckResult")
    public void saveData(boolean jump) {
        loadingEvent.setValue(true);
        primaryData.setAbility(eventSettingData.getAbility());
        primaryData.setChannel(channel);
        EventSettingConfigApi.setDetectionData( context, rsDevice.getApiLoginInfo(), primaryData).subscribe(response -> {
            loadingEvent.setValue(false);
            if ("success".equals(response.getResult())){
                requireLoad = true;
                ToastUtils.showShort(R.string.LIVE_SAVE_SUCCESS);
                // Once the baseline is refreshed, checkDataChanged reports no change until the
                // next edit.
                secondaryData = DeepCopyUtils.copy(primaryData);
                clickBackDialogSave.setValue(jump);
            }else {
                OperationResult<ApiResponse<EmptyResponse>> saveFail = OperationResult.newSaveFail();
                saveFail.setData(response);
                saveEvent.setValue(saveFail);
            }
        }, throwable -> {
            loadingEvent.setValue(false);
            OperationResult<ApiResponse<EmptyResponse>> saveFail = OperationResult.newSaveFail();
            saveEvent.setValue(saveFail);
        });
    }

    /**
     * Accepts only positions inside the device's channel list. Choosing the current position does
     * nothing. Otherwise it updates channelPosition and re-renders; channel, channelInfo and
     * rangeItems stay the same.
     */
    private void selectChannel(int position) {
        if (position >= 0 && position < rsDevice.getChannelList().size()) {
            AppLog.Logger.log(TAG, "selectChannel position is ==>>>" + position);
            if (position == channelPosition) {
                AppLog.Logger.log(TAG, "\u5f53\u524d\u9875\u7684\u6570\u636e\u548c\u8981\u67e5\u8be2\u7684\u6570\u636e\u4e00\u81f4\uff0c\u65e0\u9700\u91cd\u65b0\u67e5\u8be2\uff01");
                return;
            }
            channelPosition = position;
            initView();
            return;
        }
        AppLog.Logger.log(TAG, "Spinner\u4f20\u9012\u8fc7\u6765\u7684\u4f4d\u7f6e\u7d22\u5f15\u9519\u8bef\uff0c\u8bf7\u68c0\u67e5\u7d22\u5f15\u503c");
    }

    /**
     * Builds the detection-target checklist for the current rule. It runs only when the whole
     * chain, from the rule range through its type list and the rule's stored types, is present and
     * the range list is non-empty. Each option becomes a check item with id 54, labelled with the
     * localized text and ticked when the stored list contains the raw value.
     */
    private void createRuleDetectionTargetItem(){
        if (rangeItems.getRuleInfo() != null &&  channelInfo.getRuleInfo() != null && rangeItems.getRuleInfo().getItems().get(ruleNumberKeys.get(ruleNumberIndex)) != null && rangeItems.getRuleInfo().getItems().get(ruleNumberKeys.get(ruleNumberIndex)).getItems() != null && rangeItems.getRuleInfo().getItems().get(ruleNumberKeys.get(ruleNumberIndex)).getItems().getDetectionType() != null && rangeItems.getRuleInfo().getItems().get(ruleNumberKeys.get(ruleNumberIndex)).getItems().getDetectionType().getItems() != null && rangeItems.getRuleInfo().getItems().get(ruleNumberKeys.get(ruleNumberIndex)).getItems().getDetectionType().getItems().getItems() != null && !rangeItems.getRuleInfo().getItems().get(ruleNumberKeys.get(ruleNumberIndex)).getItems().getDetectionType().getItems().getItems().isEmpty() && channelInfo.getRuleInfo().get(ruleNumberKeys.get(ruleNumberIndex)) != null && channelInfo.getRuleInfo().get(ruleNumberKeys.get(ruleNumberIndex)).getDetectionType() != null) {
            ruleDetectionTypeItem = null;
            ruleDetectionTypeItem = new FixMultipleCheckboxItem(R.id.remote_setting_fix_multiple_checkbox, getString(R.string.IDS_AI_DETECTION_TARGET));
            ruleDetectionTypeValues.clear();
            ruleDetectionTypeValues.addAll(rangeItems.getRuleInfo().getItems().get(ruleNumberKeys.get(ruleNumberIndex)).getItems().getDetectionType().getItems().getItems());
            List<String> target = channelInfo.getRuleInfo().get(ruleNumberKeys.get(ruleNumberIndex)).getDetectionType();
            ruleDetectionTypeEntities.clear();
            for (String s : ruleDetectionTypeValues) {
                FixCheckItem item = new FixCheckItem(54, RemoteSettingUtils.getStr2Local(s));
                if (target.contains(s)){
                    item.getLabelValue().setValue(true);
                }else {
                    item.getLabelValue().setValue(false);
                }
                ruleDetectionTypeEntities.add(item);
            }
            ruleDetectionTypeItem.getLabelValue().setValue(ruleDetectionTypeEntities);
            // postValue can be called from any thread and delivers on the main thread later. The
            // checklist list object is shared with ruleDetectionTypeItem.
            multiRuleDetectionTypeData.postValue(ruleDetectionTypeEntities);
        }
    }

    public MutableLiveData<List<FixCheckItem>> getMultiRuleDetectionTypeData() {
        return multiRuleDetectionTypeData;
    }

    public List<String> getRuleDetectionTypeItems() {
        return ruleDetectionTypeItems;
    }

    /**
     * State for the rule detection-target checklist. ruleDetectionTypeValues holds the raw range
     * strings in display order, ruleDetectionTypeEntities holds the matching check items, and
     * ruleDetectionTypeItems holds the last list written back by updateRuleDetectionTypeItem.
     */
    private FixMultipleCheckboxItem ruleDetectionTypeItem = null;
    private final List<String> ruleDetectionTypeValues = new ArrayList<>();
    private final List<FixCheckItem> ruleDetectionTypeEntities = new ArrayList<>();
    private List<String> ruleDetectionTypeItems = new ArrayList<>();
    private final MutableLiveData<List<FixCheckItem>> multiRuleDetectionTypeData = new SingleLiveEvent<>();

    /**
     * Same layout as the rule checklist, for the city-street snap modes. The item is built once
     * per load and added by initView only in "city_street" select mode.
     */
    private FixMultipleCheckboxItem snapModeCityStreetItem = null;
    private final List<String> snapModeCityStreetValues = new ArrayList<>();
    private final List<FixCheckItem> snapModeCityStreetEntities = new ArrayList<>();
    List<String> snapModeCityStreetItems = new ArrayList<>();
    private final MutableLiveData<List<FixCheckItem>> multiSnapModeCityStreetData = new SingleLiveEvent<>();

    /**
     * Builds the city-street snap-mode checklist with item id 64, ticking each option that the
     * stored list contains. It requires a non-null inner range list whenever the outer range is
     * present.
     */
    private void createSnapModeCityStreetItem(){
        if (rangeItems.getSnapModeCityStreet() != null && channelInfo.getSnapModeCityStreet() != null && !rangeItems.getSnapModeCityStreet().getItems().getItems().isEmpty()) {
            snapModeCityStreetItem = new FixMultipleCheckboxItem(R.id.remote_setting_fix_multiple_checkbox, getString(R.string.REMOTE_SETTING_SNAP_MODE));
            snapModeCityStreetValues.clear();
            snapModeCityStreetValues.addAll(rangeItems.getSnapModeCityStreet().getItems().getItems());
            List<String> mode = channelInfo.getSnapModeCityStreet();
            snapModeCityStreetEntities.clear();
            for (String s : snapModeCityStreetValues) {
                FixCheckItem item = new FixCheckItem(64, RemoteSettingUtils.getStr2Local(s));
                if (mode.contains(s)){
                    item.getLabelValue().setValue(true);
                }else {
                    item.getLabelValue().setValue(false);
                }
                snapModeCityStreetEntities.add(item);
            }
            snapModeCityStreetItem.getLabelValue().setValue(snapModeCityStreetEntities);
            multiSnapModeCityStreetData.postValue(snapModeCityStreetEntities);
        }
    }

    /**
     * Maps the tapped option's label resource back to its raw type string. An unknown id gives "".
     * The list returned by RemoteSettingUtils.getTypeList replaces the current rule's detection
     * types, and no re-render follows.
     */
    public void updateRuleDetectionTypeItem(int id, boolean temperHighEnable){
        String s = "";
        if (id == R.string.IDS_PEDESTRIAN){
            s = "Pedestrian";
        }else if (id == R.string.IDS_VEHICLE){
            s = "Vehicle";
        }else if (id == R.string.IDS_MOTOR_VEHICLE){
            s = "Motor Vehicle";
        }else if (id == R.string.IDS_NON_MOTORIZED_VEHICLE){
            s = "Non-motorized Vehicle";
        }else if (id == R.string.REMOTE_SETTING_ANIMAL){
            s = "Animal";
        }

        ruleDetectionTypeItems = RemoteSettingUtils.getTypeList(channelInfo.getRuleInfo().get(ruleNumberKeys.get(ruleNumberIndex)).getDetectionType(), s, temperHighEnable);
        channelInfo.getRuleInfo().get(ruleNumberKeys.get(ruleNumberIndex)).setDetectionType(ruleDetectionTypeItems);
    }

    /**
     * Maps the entry, line-crossing and exit labels to "entry", "line_crossing" and "exit". The
     * list from RemoteSettingUtils.getTypeList becomes the channel's city-street snap modes.
     */
    public void updateSnapModeCityStreetItem(int id, boolean temperHighEnable){
        String s = "";
        if (id == R.string.REMOTE_SETTING_ENTRY){
            s = "entry";
        }else if (id == R.string.IDS_AI_LCD){
            s = "line_crossing";
        }else if (id == R.string.REMOTE_SETTING_EXIT){
            s = "exit";
        }
        snapModeCityStreetItems = RemoteSettingUtils.getTypeList(channelInfo.getSnapModeCityStreet(), s, temperHighEnable);
        channelInfo.setSnapModeCityStreet(snapModeCityStreetItems);
    }

    public MutableLiveData<List<FixCheckItem>> getMultiSnapModeCityStreetData() {
        return multiSnapModeCityStreetData;
    }

    public List<String> getSnapModeCityStreetItems() {
        return snapModeCityStreetItems;
    }

    /**
     * State for the channel-level target-type checklist, built once per load with item id 1.
     * targetTypeItems keeps the last list written back.
     */
    private FixMultipleCheckboxItem targetTypeItem = null;
    private final List<String> targetTypeValues = new ArrayList<>();
    private final List<FixCheckItem> targetTypeEntities = new ArrayList<>();
    private List<String> targetTypeItems = new ArrayList<>();
    private final MutableLiveData<List<FixCheckItem>> multiTargetTypeData = new SingleLiveEvent<>();
    private void createTargetTypeItem(){
        // Built only when both lists exist and the range offers at least one type. Each check item
        // is ticked when the stored target list contains its raw value.
        if (rangeItems.getTargetType() != null && channelInfo.getTargetType() != null && !rangeItems.getTargetType().getItems().getItems().isEmpty()) {
            targetTypeItem = new FixMultipleCheckboxItem(R.id.remote_setting_fix_multiple_checkbox, getString(R.string.IDS_SMD));
            targetTypeValues.clear();
            targetTypeValues.addAll(rangeItems.getTargetType().getItems().getItems());
            List<String> target = channelInfo.getTargetType();
            targetTypeEntities.clear();
            for (String s : targetTypeValues) {
                FixCheckItem item = new FixCheckItem(1, RemoteSettingUtils.getStr2Local(s));
                if (target.contains(s)){
                    item.getLabelValue().setValue(true);
                }else {
                    item.getLabelValue().setValue(false);
                }
                targetTypeEntities.add(item);
            }
            targetTypeItem.getLabelValue().setValue(targetTypeEntities);
            multiTargetTypeData.postValue(targetTypeEntities);
        }
    }

    /**
     * Only a change to "Pedestrian" re-renders, because the human-tracking switch appears only
     * while the target list contains "Pedestrian".
     */
    public void updateTargetTypeItem(int id, boolean temperHighEnable){
        String s = "";
        if (id == R.string.IDS_PEDESTRIAN){
            s = "Pedestrian";
        }else if (id == R.string.IDS_VEHICLE){
            s = "Vehicle";
        }else if (id == R.string.IDS_MOTOR_VEHICLE){
            s = "Motor Vehicle";
        }else if (id == R.string.IDS_NON_MOTORIZED_VEHICLE){
            s = "Non-motorized Vehicle";
        }else if (id == R.string.REMOTE_SETTING_ANIMAL){
            s = "Animal";
        }
        targetTypeItems = RemoteSettingUtils.getTypeList(channelInfo.getTargetType(), s, temperHighEnable);
        channelInfo.setTargetType(targetTypeItems);
        if ("Pedestrian".equals(s)){
            initView();
        }
    }

    public MutableLiveData<List<FixCheckItem>> getMultiTargetTypeData() {
        return multiTargetTypeData;
    }

    public List<String> getTargetTypeItems() {
        return targetTypeItems;
    }

    /**
     * Returns the stored target-type list itself, not a copy.
     */
    public List<String> getSmdList() {
        return channelInfo.getTargetType();
    }

    public String getPageType() {
        return pageType;
    }

    public String getTriggerMode() {
        return triggerMode;
    }

    public EventSettingConfigDetectionRequest.ChannelInfoBean getCurrentChannelData() {
        return channelInfo;
    }

    /**
     * Looks up the range entry by the channel key on each call. It is null when the range map has
     * no entry for that channel.
     */
    public EventSettingConfigDetectionRange.ChannelInfoBean.ChannelItemsBean getCurrentChannelItem() {
        return channelItemsMap.get(channel);
    }

    public EventSettingConfigDetectionRange.ChannelInfoBean.ChannelItemsBean.ItemsBean getCurrentChannelRangeData() {
        return rangeItems;
    }

    // region 辅助类

    private void addAutoForFirstItem(Map<String, List<String>> map) {
        List<String> strings = new ArrayList<>();
        strings.add("auto");
        map.put("Degree Celsius", strings);
        List<String> strings2 = new ArrayList<>();
        strings2.add("auto");
        map.put("Degree Fahrenheit", strings2);
        List<String> strings3 = new ArrayList<>();
        strings3.add("auto");
        map.put("Degree Kelvin", strings3);
    }

    /**
     * Formats one range as "min~max" and appends it to the unit's list, creating the list if it is
     * absent. Example: min -20 and max 150 give "-20~150". The entry must be non-null, since its
     * Integer bounds are unboxed.
     */
    private void addRange(Map<String, List<String>> map, String key, EventSettingConfigDetectionRange.ChannelInfoBean.ChannelItemsBean.ItemsBean.TypeMinMaxMode tempRangeMinMax) {
        Integer max = tempRangeMinMax.getMax();
        int intValue = max.intValue();

        Integer min = tempRangeMinMax.getMin();
        int min1 = min.intValue();

        String format = String.format("%d~%d", new Object[]{min, max});
        List<String> itemsList = map.get(key);
        if (itemsList == null) {
            itemsList = new ArrayList<>();
            map.put(key, itemsList);
        }
        itemsList.add(format);
    }

    /**
     * Builds a label list per unit whose positions line up with the tempRange list. Example: three
     * reflective entries give each unit ["auto", first range, second range]. Every entry from
     * index 1 on must carry all three units.
     */
    private Map<String, List<String>> processTemperatureRanges() {
        Map<String, List<String>> stringItemsMap = new HashMap<>();
        addAutoForFirstItem(stringItemsMap);

        List<Map<String, EventSettingConfigDetectionRange.ChannelInfoBean.ChannelItemsBean.ItemsBean.TypeMinMaxMode>> reflectiveTemp = rangeItems.getReflectiveTemp().getItems();
        // 第一项对应"auto"，从第二项开始按单位生成范围
        for (int i = 1; i < reflectiveTemp.size(); i++) {
            Map<String, EventSettingConfigDetectionRange.ChannelInfoBean.ChannelItemsBean.ItemsBean.TypeMinMaxMode> map = reflectiveTemp.get(i);
            addRange(stringItemsMap, "Degree Celsius", map.get("Degree Celsius"));
            addRange(stringItemsMap, "Degree Fahrenheit", map.get("Degree Fahrenheit"));
            addRange(stringItemsMap, "Degree Kelvin", map.get("Degree Kelvin"));
        }
        return stringItemsMap;
    }

    // endregion

    private void showRuleItem(List<BaseSettingItem> settingItems) {
        RuleInfoRange ruleInfoRange = rangeItems.getRuleInfo();
        if (ruleInfoRange != null) {
            SpinnerItem numberItem = new SpinnerItem(32, getString(R.string.IDS_RULE_NUMBER));
            List<String> list = new ArrayList<>();
            if (ruleNumberKeys != null && ruleNumberKeys.size() > 1) {
                for (int i = 0; i < ruleNumberKeys.size(); i++) {
                    list.add(String.valueOf(i + 1));
                }
                numberItem.setItems(list);
                numberItem.getCheckedPosition().setValue(ruleNumberIndex);
                settingItems.add(numberItem);
            }
        }
        String key = ruleNumberKeys.get(ruleNumberIndex);
        if (rangeItems.getRuleInfo().getItems().get(key).getItems().getRuleSwitch() != null && channelInfo.getRuleInfo().get(key).getRuleSwitch() != null) {
            SwitchItem switchItem = new SwitchItem(36, getString(R.string.IDS_RULE_SWITCH));
            switchItem.getLabelValue().setValue(channelInfo.getRuleInfo().get(key).getRuleSwitch());
            settingItems.add(switchItem);
        }
        RuleInfo ruleInfo = channelInfo.getRuleInfo().get(key);
        if (rangeItems.getRuleInfo().getItems().get(key).getItems().getRuleType() != null && ruleInfo.getRuleType() != null) {
            boolean lineTrigger = ruleInfo.getTriggerMode() != null && "Line".equals(ruleInfo.getTriggerMode());
            boolean lineKind = ruleInfo.getRuleKind() != null && "Line".equals(ruleInfo.getRuleKind());
            if (lineTrigger || lineKind) {
                SpinnerItem ruleTypeItem = new SpinnerItem(33, getString(R.string.IDS_RULE_TYPE));
                List<String> list = rangeItems.getRuleInfo().getItems().get(key).getItems().getRuleType().getItems();
                List<String> list_temp = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    list_temp.add(RemoteSettingUtils.getAiResource(list.get(i)));
                }
                ruleTypeItem.setItems(list_temp);
                ruleTypeItem.getCheckedPosition().setValue(list.indexOf(channelInfo.getRuleInfo().get(key).getRuleType()));
                settingItems.add(ruleTypeItem);
            }
        }
        settingItems.add(new SkipItem(9, getString(R.string.IDS_RULE)));
    }

    /**
     * Rebuilds every row from channelInfo and rangeItems and emits the list. The order of the
     * blocks is the order on screen. It must run on the main thread, because the result goes out
     * through setValue, and it needs channelInfo and rangeItems to be set.
     */
    private void initView() {
        List<MultiItemEntity> setList = new ArrayList<>();
        List<MultiItemEntity> baseSettingViewModelList = new ArrayList<>();

        // The area-setting row appears only when the channel has a non-empty region list.
        if (!CollectionUtils.isEmpty(channelInfo.getRegionSetting())) {
            baseSettingViewModelList.add(new SkipItem(10, StringUtils.getString(R.string.IDS_AREA_SETTING)));
        }

        // 抓拍模式
        if (rangeItems.getSnapMode() != null && channelInfo.getSnapMode() != null)  {
            SpinnerItem item = new SpinnerItem(2, getString(R.string.IDS_CAPTURE_MODE));
            List<String>     strList = rangeItems.getSnapMode().getItems();
            List<String>                baseSettingItemList  = new ArrayList<>();
            for (int j = 0; j < strList.size(); j++) {
                String val = RemoteSettingUtils.getAiResource(strList.get(j));
                baseSettingItemList.add(val);
            }
            item.setItems(baseSettingItemList);
            // The checked position comes from indexOf on the raw list. A stored value that is not
            // in the range gives -1.
            item.getCheckedPosition().setValue(strList.indexOf(channelInfo.getSnapMode()));
            baseSettingViewModelList.add(item);
        }

        if (rangeItems.getFaceAngle() != null && channelInfo.getFaceAngle() != null){
            SpinnerItem item = new SpinnerItem(40, getString(R.string.ai_setting_face_angle));
            List<String>     strList = rangeItems.getFaceAngle().getItems();
            List<String>                baseSettingItemList  = new ArrayList<>();
            for (int j = 0; j < strList.size(); j++) {
                String val = RemoteSettingUtils.getAiResource(strList.get(j));
                baseSettingItemList.add(val);
            }
            item.setItems(baseSettingItemList);
            item.getCheckedPosition().setValue(strList.indexOf(channelInfo.getFaceAngle()));
            baseSettingViewModelList.add(item);

            // A "UserDefined" face angle adds the angle and quality sliders, plus two buttons that
            // load the frontal or multi-angle presets.
            if ("UserDefined".equals(channelInfo.getFaceAngle())) {
                if (rangeItems.getRollRange() != null && channelInfo.getRollRange() != null) {
                    SeekBarItem settingItem = new SeekBarItem(41, getString(R.string.ai_setting_roll_angle));
                    settingItem.setSeekParams(rangeItems.getRollRange().getMin(), rangeItems.getRollRange().getMax(), channelInfo.getRollRange());
                    baseSettingViewModelList.add(settingItem);
                }
                if (rangeItems.getYawRange() != null && channelInfo.getYawRange() != null) {
                    SeekBarItem settingItem = new SeekBarItem(42, getString(R.string.ai_setting_yaw_angle));
                    settingItem.setSeekParams(rangeItems.getYawRange().getMin(), rangeItems.getYawRange().getMax(), channelInfo.getYawRange());
                    baseSettingViewModelList.add(settingItem);
                }
                if (rangeItems.getPitchRange() != null && channelInfo.getPitchRange() != null) {
                    SeekBarItem settingItem = new SeekBarItem(43, getString(R.string.ai_setting_pitch_angle));
                    settingItem.setSeekParams(rangeItems.getPitchRange().getMin(), rangeItems.getPitchRange().getMax(), channelInfo.getPitchRange());
                    baseSettingViewModelList.add(settingItem);
                }
                if (rangeItems.getPictureQuality() != null && channelInfo.getPictureQuality() != null) {
                    SeekBarItem settingItem = new SeekBarItem(44, getString(R.string.IDS_PICTURE_QUALITY));
                    settingItem.setSeekParams(rangeItems.getPictureQuality().getMin(), rangeItems.getPictureQuality().getMax(), channelInfo.getPictureQuality());
                    baseSettingViewModelList.add(settingItem);
                }

                ButtonSettingItem buttonSettingItem = new ButtonSettingItem(R.id.remote_setting_button_item, getString(R.string.IDS_FRONTALVIEW));
                buttonSettingItem.setButtonClick(this::clickFrontViewBtn);
                baseSettingViewModelList.add(buttonSettingItem);
                ButtonSettingItem buttonSettingItem2 = new ButtonSettingItem(R.id.remote_setting_button_item, getString(R.string.ai_setting_multi_angle));
                buttonSettingItem2.setButtonClick(this::clickMultiAngleBtn);
                baseSettingViewModelList.add(buttonSettingItem2);
            }
        }

        // 按间隔抓拍时:抓拍数
        if (channelInfo.getSnapMode() != null && "IntervalMode".equals(channelInfo.getSnapMode()) && rangeItems.getSnapNum() != null && channelInfo.getSnapNum() != null)  {
            // Shown only in "IntervalMode", which is why a snap-mode change re-renders.
            SpinnerItem item = new SpinnerItem(3,getString(R.string.IDS_SNAP_NUM));
            List<String> list = rangeItems.getSnapNum().getItems();
            List<String> list_temp   = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                list_temp.add(RemoteSettingUtils.getAiResource(list.get(i)));
            }
            item.setItems(list_temp);
            item.getCheckedPosition().setValue(list.indexOf(channelInfo.getSnapNum()));
            baseSettingViewModelList.add(item);
        }

        //按间隔抓拍时:间隔时间
        if (channelInfo.getSnapMode() != null && "IntervalMode".equals(channelInfo.getSnapMode()) && rangeItems.getSnapFrequency() != null && channelInfo.getSnapFrequency() != null){
            SeekBarItem settingItem = new SeekBarItem(4, getString(R.string.IDS_SNAP_FREQUENCY));
            settingItem.setSeekParams(rangeItems.getSnapFrequency().getMin(), rangeItems.getSnapFrequency().getMax(),channelInfo.getSnapFrequency());
            baseSettingViewModelList.add(settingItem);
        }

        // 徘徊检测时间
        if (rangeItems.getTimeThreshold() != null && channelInfo.getTimeThreshold() != null){
            SeekBarItem item = new SeekBarItem(8, getString(R.string.IDS_LOITERING_DURATION));
            item.setSeekParams(rangeItems.getTimeThreshold().getMin(), rangeItems.getTimeThreshold().getMax(),channelInfo.getTimeThreshold());
            baseSettingViewModelList.add(item);
        }

        // 目标有效期
        if (rangeItems.getTargetValidity() != null && channelInfo.getTargetValidity() != null){
            SpinnerItem item = new SpinnerItem(35, getString(R.string.IDS_TARGET_VALIDITY));
            List<String> list = new ArrayList<>();
            for (Integer intItem : rangeItems.getTargetValidity().getItems()){
                list.add(String.valueOf(intItem.intValue()));
            }
            item.setItems(list);
            // indexOf on the Integer range list. The stored value must equal one of the entries to
            // be checked; otherwise the result is -1.
            int index = rangeItems.getTargetValidity().getItems().indexOf(channelInfo.getTargetValidity());
            item.getCheckedPosition().setValue(index);
            baseSettingViewModelList.add(item);
        }

        // 最小像素
        if (rangeItems.getMinPixel() != null && channelInfo.getMinPixel() != null){
            SeekBarItem item = new SeekBarItem(6, getString(R.string.IDS_MIN_PIXAL));
            item.setSeekParams(rangeItems.getMinPixel().getMin(), rangeItems.getMinPixel().getMax(), channelInfo.getMinPixel());
            baseSettingViewModelList.add(item);
      }

        // 最大像素
        if (rangeItems.getMaxPixel() != null && channelInfo.getMaxPixel() != null){
            SeekBarItem item = new SeekBarItem(5, getString(R.string.IDS_MAX_PIXAL));
            item.setSeekParams(rangeItems.getMaxPixel().getMin(), rangeItems.getMaxPixel().getMax(), channelInfo.getMaxPixel());
            baseSettingViewModelList.add(item);
        }

        // 最多检测
        if (rangeItems.getMaxDetectionNum() != null && channelInfo.getMaxDetectionNum() != null){
            SeekBarItem item = new SeekBarItem(16, getString(R.string.ai_setting_max_detection));
            item.setSeekParams(rangeItems.getMaxDetectionNum().getMin(), rangeItems.getMaxDetectionNum().getMax(), channelInfo.getMaxDetectionNum());
            baseSettingViewModelList.add(item);
        }

        // 最长停留时间
        if (rangeItems.getMaxProTime() != null && channelInfo.getMaxProTime() != null){
            SeekBarItem item = new SeekBarItem(17, getString(R.string.REMOTE_SETTING_MAX_STAYING_TIME));
            item.setSeekParams(rangeItems.getMaxProTime().getMin(), rangeItems.getMaxProTime().getMax(), channelInfo.getMaxProTime());
            baseSettingViewModelList.add(item);
        }

        // 人脸增强
        if (rangeItems.getFaceEnhance() != null && channelInfo.getFaceEnhance() != null){
            SwitchItem item = new SwitchItem(39, getString(R.string.IDS_FACE_ENHANCE));
            // Disabled only when the ability state is exactly "Off".
            if (!TextUtils.isEmpty(abilityState) && "Off".equals(abilityState)){
                item.getDisable().setValue(true);
            }
            item.getLabelValue().setValue(channelInfo.getFaceEnhance());
            baseSettingViewModelList.add(item);
        }

        // 人脸属性
        if (rangeItems.getFaceAttribute() != null && channelInfo.getFaceAttribute() != null){
            SwitchItem item = new SwitchItem(53, getString(R.string.ai_setting_face_attribute));
            item.getLabelValue().setValue(channelInfo.getFaceAttribute());
            baseSettingViewModelList.add(item);
        }


        // 动态马赛克
        if (rangeItems.getDynamicMosaic() != null && channelInfo.getDynamicMosaic() != null){
            SwitchItem item = new SwitchItem(13, getString(R.string.IDS_DYNAMIC_MOSAIC));
            item.getLabelValue().setValue(channelInfo.getDynamicMosaic());
            baseSettingViewModelList.add(item);
        }

        // 报警数量
        if (rangeItems.getAlarmNum() != null && channelInfo.getAlarmNum() != null){
            SeekBarItem item = new SeekBarItem(45, StringUtils.getString(R.string.IDS_ALARM_NUMBER));
            item.setSeekParams(rangeItems.getAlarmNum().getMin(), rangeItems.getAlarmNum().getMax(), channelInfo.getAlarmNum());
            baseSettingViewModelList.add(item);
        }

        // 行人属性
        if (rangeItems.getPedestrianAttribute() != null && channelInfo.getPedestrianAttribute() != null){
            SwitchItem item = new SwitchItem(62, getString(R.string.REMOTE_SETTING_PEDESTRIAN_ATTRIBUTES));
            item.getLabelValue().setValue(channelInfo.getPedestrianAttribute());
            baseSettingViewModelList.add(item);
        }

        // 车属性
        if (rangeItems.getVehicleAttribute() != null && channelInfo.getVehicleAttribute() != null){
            SwitchItem item = new SwitchItem(61, getString(R.string.REMOTE_SETTING_VEHICLE_ATTRIBUTES));
            item.getLabelValue().setValue(channelInfo.getVehicleAttribute());
            baseSettingViewModelList.add(item);
        }

        // 边界框
        if (rangeItems.getIvaLines() != null && channelInfo.getIvaLines() != null){
            SwitchItem item = new SwitchItem(11, getString(R.string.ai_setting_bounding_box));
            item.getLabelValue().setValue(channelInfo.getIvaLines());
            baseSettingViewModelList.add(item);
        }

        // 选择模式
        if (rangeItems.getSelectMode() != null && channelInfo.getSelectMode() != null) {
            SpinnerItem item = new SpinnerItem(48, getString(R.string.ai_setting_select_mode));
            List<String> list = rangeItems.getSelectMode().getItems();
            List<String> list_temp   = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                list_temp.add(RemoteSettingUtils.getAiResource(list.get(i)));
            }
            item.setItems(list_temp);
            item.getCheckedPosition().setValue(list.indexOf(channelInfo.getSelectMode()));
            baseSettingViewModelList.add(item);
        }

        // 进出口
        if (rangeItems.getSnapModeEntranceExit() != null && channelInfo.getSnapModeEntranceExit() != null && "entrance_exit".equals(channelInfo.getSelectMode())) {
            SpinnerItem item = new SpinnerItem(63, getString(R.string.REMOTE_SETTING_SNAP_MODE));
            List<String> list = rangeItems.getSnapModeEntranceExit().getItems();
            List<String> list_temp   = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                list_temp.add(RemoteSettingUtils.getAiResource(list.get(i)));
            }
            item.setItems(list_temp);
            item.getCheckedPosition().setValue(list.indexOf(channelInfo.getSnapModeEntranceExit()));
            baseSettingViewModelList.add(item);
        }
        // The city-street checklist uses the item built during load, and is shown only in
        // "city_street" select mode.
        if (snapModeCityStreetItem != null & !snapModeCityStreetValues.isEmpty() && "city_street".equals(channelInfo.getSelectMode())){
            baseSettingViewModelList.add(snapModeCityStreetItem);
        }
        /*进出口结束*/

        // 间隔时间
        if (rangeItems.getSnapInterval() != null && "timing".equals(channelInfo.getSnapModeEntranceExit()) && channelInfo.getSelectMode() != null && "entrance_exit".equals(channelInfo.getSelectMode())){
            // The snap-interval editor appears only for "entrance_exit" with snap mode "timing".
            // Its bounds match the check in updateEditTipsItemValue, and a missing stored value
            // shows as empty text.
            RemoteSettingEditTipsItem item = new RemoteSettingEditTipsItem(65, getString(R.string.ai_setting_snap_interval));
            String                    value = "";
            if (channelInfo.getSnapInterval() != null) {
                value = String.valueOf(channelInfo.getSnapInterval());
            }
            item.getLabelValue().setValue(value);
            item.setMin(rangeItems.getSnapInterval().getMin());
            item.setMax(rangeItems.getSnapInterval().getMax());
            item.setInputType(4096);
            item.setRegexType(17);
            baseSettingViewModelList.add(item);
        }

        // The human-tracking switch depends on "Pedestrian" being in the target list, which
        // updateTargetTypeItem keeps current by re-rendering.
        if (targetTypeItem != null & !targetTypeValues.isEmpty()){
            baseSettingViewModelList.add(targetTypeItem);
            if (channelInfo.getTargetType().contains("Pedestrian") && rangeItems.getHumanTrackingEnable() != null && channelInfo.getHumanTrackingEnable() != null){
                SwitchItem item = new SwitchItem(18, getString(R.string.remote_setting_md_human_tracking));
                item.getLabelValue().setValue(channelInfo.getHumanTrackingEnable());
                baseSettingViewModelList.add(item);
            }
        }

        // 测温条
        if (rangeItems.getColorBarSwitch() != null && channelInfo.getColorBarSwitch() != null){
            SwitchItem item = new SwitchItem(19, getString(R.string.IDS_TEMPERATURE_BAR));
            item.getLabelValue().setValue(channelInfo.getColorBarSwitch());
            baseSettingViewModelList.add(item);
        }

        // 码流叠加
        if (rangeItems.getDisplayTempOnStream() != null && channelInfo.getDisplayTempOnStream() != null){
            SwitchItem item = new SwitchItem(20, getString(R.string.IDS_TEMPERATURE_ON_STREAM));
            item.getLabelValue().setValue(channelInfo.getDisplayTempOnStream());
            baseSettingViewModelList.add(item);
        }

        // 通道显示
        if (rangeItems.getDisplayTempOnOptical() != null && channelInfo.getDisplayTempOnOptical() != null){
            SwitchItem item = new SwitchItem(21, getString(R.string.IDS_TEMPERATURE_ON_CHANNEL));
            item.getLabelValue().setValue(channelInfo.getDisplayTempOnOptical());
            baseSettingViewModelList.add(item);
        }

        // 最高温显示
        if (rangeItems.getDisplayMaxTemp() != null && channelInfo.getDisplayMaxTemp() != null){
            SwitchItem item = new SwitchItem(22, getString(R.string.IDS_TEMPERATURE_MAX_DISPLAY));
            item.getLabelValue().setValue(channelInfo.getDisplayMaxTemp());
            baseSettingViewModelList.add(item);
        }

        // 最低温显示
        if (rangeItems.getDisplayMinTemp() != null && channelInfo.getDisplayMinTemp() != null){
            SwitchItem item = new SwitchItem(23, getString(R.string.IDS_TEMPERATURE_MIN_DISPLAY));
            item.getLabelValue().setValue(channelInfo.getDisplayMinTemp());
            baseSettingViewModelList.add(item);
        }

        // 平均温显示
        if (rangeItems.getDisplayAverageTemp() != null && channelInfo.getDisplayAverageTemp() != null){
            SwitchItem item = new SwitchItem(24, getString(R.string.IDS_TEMPERATURE_AVERAGE_DISPLAY));
            item.getLabelValue().setValue(channelInfo.getDisplayAverageTemp());
            baseSettingViewModelList.add(item);
        }

        // 开启温度点测量
        if (rangeItems.getSpotMeasurement() != null && channelInfo.getSpotMeasurement() != null){
            SwitchItem item = new SwitchItem(25, getString(R.string.IDS_TEMPERATURE_SOPT_MEASUREMENT));
            item.getLabelValue().setValue(channelInfo.getSpotMeasurement());
            baseSettingViewModelList.add(item);
        }

        // 温度位置
        if (rangeItems.getDisplayPos() != null && channelInfo.getDisplayPos() != null){
            SpinnerItem item = new SpinnerItem(26, getString(R.string.IDS_TEMPERATURE_POS));
            List<String> list = rangeItems.getDisplayPos().getItems();
            List<String> list_temp   = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                list_temp.add(RemoteSettingUtils.getAiResource(list.get(i)));
            }
            item.setItems(list_temp);
            item.getCheckedPosition().setValue(list.indexOf(channelInfo.getDisplayPos()));
            baseSettingViewModelList.add(item);
        }

        // 温度单位
        if (rangeItems.getTempUnit() != null && channelInfo.getTempUnit() != null){
            SpinnerItem item = new SpinnerItem(27, getString(R.string.IDS_TEMPERATURE_UNIT));
            List<String> list = rangeItems.getTempUnit().getItems();
            List<String> list_temp   = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                list_temp.add(RemoteSettingUtils.getAiResource(list.get(i)));
            }
            item.setItems(list_temp);
            item.getCheckedPosition().setValue(list.indexOf(channelInfo.getTempUnit()));
            baseSettingViewModelList.add(item);
        }

        //反射温度
        if (rangeItems.getReflectiveTemp() != null && channelInfo.getReflectiveTemp() != null){
            // The map is rebuilt on each render, before the temperature-range spinner below reads
            // it. That spinner is shown only when the map is non-empty, so this block must come
            // first.
            temperatureRangeMap = processTemperatureRanges();
            RemoteSettingEditTipsItem item = new RemoteSettingEditTipsItem(28, getString(R.string.IDS_REFLECTIVE_TEMPERATURE));
            // The index of the stored tempRange picks the matching reflective entry, and the unit
            // picks its bounds. Example: if the stored range is the second one (index 1) and the
            // unit is Celsius, the bounds come from reflectiveTemp[1]["Degree Celsius"].
            int index = rangeItems.getTempRange().getItems().indexOf(channelInfo.getTempRange());
            EventSettingConfigDetectionRange.ChannelInfoBean.ChannelItemsBean.ItemsBean.TypeMinMaxMode minMaxMode = rangeItems.getReflectiveTemp().getItems().get(index).get(channelInfo.getTempUnit());
            if (minMaxMode != null) {
                // With no pending change, the stored temperature is shown rounded, so 20.6 shows
                // as "21". After a unit or range change, the entry's default value is shown
                // instead. Only Kelvin, Celsius and Fahrenheit get a unit suffix.
                if (!tempUnitChanged && !tempRangeChanged) {
                    switch (channelInfo.getTempUnit()) {
                        case "Degree Kelvin":
                            item.setLabelText(getString(R.string.IDS_REFLECTIVE_TEMPERATURE) + "(K)");
                            break;
                        case "Degree Celsius":
                            item.setLabelText(getString(R.string.IDS_REFLECTIVE_TEMPERATURE) + "(°C)");
                            break;
                        case "Degree Fahrenheit":
                            item.setLabelText(getString(R.string.IDS_REFLECTIVE_TEMPERATURE) + "(°F)");
                            break;
                    }
                    item.getLabelValue().setValue(String.valueOf((int)Math.round(channelInfo.getReflectiveTemp())));
                    item.setDoubleMin(minMaxMode.getMin());
                    item.setDoubleMax(minMaxMode.getMax());
                } else {
                    switch (channelInfo.getTempUnit()) {
                        case "Degree Kelvin":
                            if ((rangeItems.getReflectiveTemp().getItems().get(index).get("Degree Kelvin") != null) && rangeItems.getReflectiveTemp().getItems().get(index).get("Degree Kelvin").getDefaultValue() != null) {
                                int degreeKelvin = rangeItems.getReflectiveTemp().getItems().get(index).get("Degree Kelvin").getDefaultValue();
                                item.setDoubleMin(minMaxMode.getMin());
                                item.setDoubleMax(minMaxMode.getMax());
                                item.getLabelValue().setValue(String.valueOf(degreeKelvin));
                                item.setLabelText(getString(R.string.IDS_REFLECTIVE_TEMPERATURE) + "(K)");
                            }
                            break;
                        case "Degree Celsius":
                            if ((rangeItems.getReflectiveTemp().getItems().get(index).get("Degree Celsius") != null) && rangeItems.getReflectiveTemp().getItems().get(index).get("Degree Celsius").getDefaultValue() != null) {
                                int degreeCelsius = rangeItems.getReflectiveTemp().getItems().get(index).get("Degree Celsius").getDefaultValue();
                                item.setDoubleMin(minMaxMode.getMin());
                                item.setDoubleMax(minMaxMode.getMax());
                                item.getLabelValue().setValue(String.valueOf(degreeCelsius));
                                item.setLabelText(getString(R.string.IDS_REFLECTIVE_TEMPERATURE) + "(°C)");
                            }
                            break;
                        case "Degree Fahrenheit":
                            if ((rangeItems.getReflectiveTemp().getItems().get(index).get("Degree Fahrenheit") != null) && rangeItems.getReflectiveTemp().getItems().get(index).get("Degree Fahrenheit").getDefaultValue() != null) {
                                int degreeFahrenheit = rangeItems.getReflectiveTemp().getItems().get(index).get("Degree Fahrenheit").getDefaultValue();
                                item.setDoubleMin(minMaxMode.getMin());
                                item.setDoubleMax(minMaxMode.getMax());
                                item.getLabelValue().setValue(String.valueOf(degreeFahrenheit));
                                item.setLabelText(getString(R.string.IDS_REFLECTIVE_TEMPERATURE) + "(°F)");
                            }
                            break;
                    }
                }
            }
            item.setInputType(InputType.TYPE_CLASS_NUMBER);
            item.setRegexType(14);
            baseSettingViewModelList.add(item);
        }

        // 发射率
        if (rangeItems.getEmissivity() != null && channelInfo.getEmissivity() != null){
            RemoteSettingEditTipsItem item = new RemoteSettingEditTipsItem(30, getString(R.string.IDS_EMISSIVITY));
            item.getLabelValue().setValue(String.valueOf(channelInfo.getEmissivity()));
            item.setDoubleMin(rangeItems.getEmissivity().getMin());
            item.setDoubleMax(rangeItems.getEmissivity().getMax());
            item.setInputType(4096);
            item.setRegexType(14);
            baseSettingViewModelList.add(item);
        }

        // 距离单位
        if (rangeItems.getDistanceUnit() != null && channelInfo.getDistanceUnit() != null){
            SpinnerItem item = new SpinnerItem(31, getString(R.string.IDS_DISTANCE_UNIT));
            List<String> list = rangeItems.getDistanceUnit().getItems();
            List<String> list_temp   = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                list_temp.add(RemoteSettingUtils.getAiResource(list.get(i)));
            }
            item.setItems(list_temp);
            item.getCheckedPosition().setValue(list.indexOf(channelInfo.getDistanceUnit()));
            baseSettingViewModelList.add(item);
        }

        // 距离
        if (rangeItems.getTargetDistance() != null && rangeItems.getTargetDistance().getItems() != null && channelInfo.getTargetDistance() != null){
            // Ranges keyed "Meter" and "Feet" set the unit's bounds and suffix, and a pending unit
            // change replaces the shown number with that unit's default. Any other unit keeps the
            // rounded stored value with no bounds.
            RemoteSettingEditTipsItem item = new RemoteSettingEditTipsItem(37, getString(R.string.IDS_DISTANCE));
            item.getLabelValue().setValue(String.valueOf((int)Math.round(channelInfo.getTargetDistance())));
            if ("Meter".equals(channelInfo.getDistanceUnit())){
                EventSettingConfigDetectionRange.ChannelInfoBean.ChannelItemsBean.ItemsBean.TypeDoubleMinMaxMode doubleMinMaxMode = rangeItems.getTargetDistance().getItems().get("Meter");
                item.setDoubleMin(doubleMinMaxMode.getMin());
                item.setDoubleMax(doubleMinMaxMode.getMax());
                item.setLabelText(getString(R.string.IDS_DISTANCE) + "(m)");
                if (distanceUnitChanged){
                    item.getLabelValue().setValue(String.valueOf((int)Math.round(doubleMinMaxMode.getDefaultValue())));
                }
            }else if ("Feet".equals(channelInfo.getDistanceUnit())){
                EventSettingConfigDetectionRange.ChannelInfoBean.ChannelItemsBean.ItemsBean.TypeDoubleMinMaxMode doubleMinMaxMode = rangeItems.getTargetDistance().getItems().get("Feet");
                item.setDoubleMin(doubleMinMaxMode.getMin());
                item.setDoubleMax(doubleMinMaxMode.getMax());
                item.setLabelText(getString(R.string.IDS_DISTANCE) + "(ft)");
                if (distanceUnitChanged){
                    item.getLabelValue().setValue(String.valueOf((int)Math.round(doubleMinMaxMode.getDefaultValue())));
                }
            }

            item.setInputType(InputType.TYPE_CLASS_NUMBER);
            item.setRegexType(14);
            baseSettingViewModelList.add(item);
        }else if (rangeItems.getTargetDistance() != null && channelInfo.getTargetDistance() != null){
            RemoteSettingEditTipsItem item = new RemoteSettingEditTipsItem(37, getString(R.string.IDS_DISTANCE));
            item.getLabelValue().setValue(String.valueOf((int)Math.round(channelInfo.getTargetDistance())));
            item.setDoubleMin(rangeItems.getTargetDistance().getMin());
            item.setDoubleMax(rangeItems.getTargetDistance().getMax());
            item.setInputType(InputType.TYPE_CLASS_NUMBER);
            item.setRegexType(14);
            baseSettingViewModelList.add(item);
        }

        // 测温范围
        if (rangeItems.getTempRange() != null && !temperatureRangeMap.isEmpty() && channelInfo.getTempRange() != null){
            SpinnerItem item = new SpinnerItem(29, getString(R.string.IDS_TEMPERATURE_RANGE));
            List<String> values = new ArrayList<>();
            // Recomputed from the stored tempRange on each render, so the spinner reflects
            // channelInfo and not an earlier selection.
            tempRangeIndex = rangeItems.getTempRange().getItems().indexOf(channelInfo.getTempRange());
            if (!tempUnitChanged && !tempRangeChanged){
                switch (channelInfo.getTempUnit()){
                    case "Degree Kelvin":
                        item.setLabelText(getString(R.string.IDS_TEMPERATURE_RANGE) + "(K)");
                        break;
                    case "Degree Celsius":
                        item.setLabelText(getString(R.string.IDS_TEMPERATURE_RANGE) + "(°C)");
                        break;
                    case "Degree Fahrenheit":
                        item.setLabelText(getString(R.string.IDS_TEMPERATURE_RANGE) + "(°F)");
                        break;
                }
                values = temperatureRangeMap.get(channelInfo.getTempUnit());
            }else {
                // After a unit or range change, tempRange is rewritten from the index, so the
                // stored value matches the shown slot. Example: switching Celsius to Fahrenheit at
                // index 1 lists the Fahrenheit ranges, stores range item 1 and checks position 1.
                switch (channelInfo.getTempUnit()){
                    case "Degree Kelvin":
                        values = temperatureRangeMap.get("Degree Kelvin");
                        item.setLabelText(getString(R.string.IDS_TEMPERATURE_RANGE) + "(K)");
                        channelInfo.setTempRange(rangeItems.getTempRange().getItems().get(tempRangeIndex));
                        break;
                    case "Degree Celsius":
                        item.setLabelText(getString(R.string.IDS_TEMPERATURE_RANGE) + "(°C)");
                        values = temperatureRangeMap.get("Degree Celsius");
                        channelInfo.setTempRange(rangeItems.getTempRange().getItems().get(tempRangeIndex));
                        break;
                    case "Degree Fahrenheit":
                        item.setLabelText(getString(R.string.IDS_TEMPERATURE_RANGE) + "(°F)");
                        values = temperatureRangeMap.get("Degree Fahrenheit");
                        channelInfo.setTempRange(rangeItems.getTempRange().getItems().get(tempRangeIndex));
                        break;
                    default:
                        values = temperatureRangeMap.get(channelInfo.getTempUnit());
                        channelInfo.setTempRange(rangeItems.getTempRange().getItems().get(tempRangeIndex));
                        break;
                }
            }
            List<String> list = new ArrayList<>();
            for (int i = 0; i < values.size(); i++) {
                list.add(RemoteSettingUtils.getAiResource(values.get(i)));
            }
            item.setItems(list);
            item.getCheckedPosition().setValue(tempRangeIndex);
            baseSettingViewModelList.add(item);
        }

        // 灵敏度
        SeekBarItem sensitivityItem = null;
        // Kept in a local, along with the detection-type and detection-mode rows, so it can be
        // removed again when a user-defined area moves these settings to the rule level.
        if (rangeItems.getSensitivity() != null && channelInfo.getSensitivity() != null){
            sensitivityItem = new SeekBarItem(0, StringUtils.getString(R.string.IDS_SENSITIVITY));
            sensitivityItem.setSeekParams(rangeItems.getSensitivity().getMin(), rangeItems.getSensitivity().getMax(), channelInfo.getSensitivity());
            baseSettingViewModelList.add(sensitivityItem);
        }

        // 检测距离
        if (rangeItems.getDistance() != null && channelInfo.getDistance() != null){
            SeekBarItem item = new SeekBarItem(67, StringUtils.getString(R.string.IDS_DISTANCE));
            item.setSeekParams(rangeItems.getDistance().getMin(), rangeItems.getDistance().getMax(), channelInfo.getDistance());
            baseSettingViewModelList.add(item);
        }

        // 检测目标
        SpinnerItem detectionTypeItem = null;
        if (rangeItems.getDetectionType() != null && channelInfo.getDetectionType() != null){
            detectionTypeItem = new SpinnerItem(15, getString(R.string.IDS_AI_DETECTION_TARGET));
            List<String> list = rangeItems.getDetectionType().getItems();
            List<String> list_temp   = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                list_temp.add(RemoteSettingUtils.getAiResource(list.get(i)));
            }
            detectionTypeItem.setItems(list_temp);
            detectionTypeItem.getCheckedPosition().setValue(list.indexOf(channelInfo.getDetectionType()));
            baseSettingViewModelList.add(detectionTypeItem);
        }

        // 检测目标筛选
        SkipItem detectionTypeExItem = null;
        if (rangeItems.getDetectionTypeEx() != null && channelInfo.getDetectionTypeEx() != null){
            detectionTypeExItem = new SkipItem(12, getString(R.string.IDS_AI_DETECTION_TARGET));
            baseSettingViewModelList.add(detectionTypeExItem);
        }

        // 检测模式
        SpinnerItem detectionModeItem = null;
        if (rangeItems.getDetectionMode() != null && channelInfo.getDetectionMode() != null){
            detectionModeItem = new SpinnerItem(7, getString(R.string.IDS_DETECTION_MODE));
            List<String> list = rangeItems.getDetectionMode().getItems();
            List<String> list_temp   = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                list_temp.add(RemoteSettingUtils.getAiResource(list.get(i)));
            }
            detectionModeItem.setItems(list_temp);
            detectionModeItem.getCheckedPosition().setValue(list.indexOf(channelInfo.getDetectionMode()));
            baseSettingViewModelList.add(detectionModeItem);
        }

        // 车牌检测增强
        if (rangeItems.getLpdEnhance() != null && channelInfo.getLpdEnhance() != null){
            SwitchItem item = new SwitchItem(47, getString(R.string.ai_setting_lpd_enhance));
            item.getLabelValue().setValue(channelInfo.getLpdEnhance());
            if (!TextUtils.isEmpty(abilityState) && "Off".equals(abilityState)){
                item.getDisable().setValue(true);
            }
            baseSettingViewModelList.add(item);
        }

        // 抓拍车辆图片
        if (rangeItems.getCaptureVehicleImage() != null && channelInfo.getCaptureVehicleImage() != null){
            SwitchItem item = new SwitchItem(66, getString(R.string.REMOTE_SETTING_CAPTURE_VEHICLE_IMG));
            item.getLabelValue().setValue(channelInfo.getCaptureVehicleImage());
            baseSettingViewModelList.add(item);
        }

        // 上升检测开关
        if (rangeItems.getRiseSwitch() != null && channelInfo.getRiseSwitch() != null){
            SwitchItem item = new SwitchItem(56, getString(R.string.ai_setting_rise_detection));
            item.getLabelValue().setValue(channelInfo.getRiseSwitch());
            baseSettingViewModelList.add(item);
        }

        // 上升检测的灵敏度
        if (rangeItems.getRiseSensitivity() != null && channelInfo.getRiseSensitivity() != null){
            SeekBarItem item = new SeekBarItem(57, StringUtils.getString(R.string.ai_setting_rise_sensitivity));
            item.setSeekParams(rangeItems.getRiseSensitivity().getMin(), rangeItems.getRiseSensitivity().getMax(), channelInfo.getRiseSensitivity());
            baseSettingViewModelList.add(item);
        }

        // 音量强度
        if (rangeItems.getSoundIntensity() != null && channelInfo.getSoundIntensity() != null){
            SeekBarItem item = new SeekBarItem(58, StringUtils.getString(R.string.ai_setting_volume_intensity));
            item.setSeekParams(rangeItems.getSoundIntensity().getMin(), rangeItems.getSoundIntensity().getMax(), channelInfo.getSoundIntensity());
            baseSettingViewModelList.add(item);
        }

        // 下降检测开关
        if (rangeItems.getDeclineSwitch() != null && channelInfo.getDeclineSwitch() != null){
            SwitchItem item = new SwitchItem(59, getString(R.string.IDS_DECLINE));
            item.getLabelValue().setValue(channelInfo.getDeclineSwitch());
            baseSettingViewModelList.add(item);
        }

        // 下降检测灵敏度
        if (rangeItems.getDeclineSensitivity() != null && channelInfo.getDeclineSensitivity() != null){
            SeekBarItem item = new SeekBarItem(60, StringUtils.getString(R.string.IDS_DECLINE_SENSITIVITY));
            item.setSeekParams(rangeItems.getDeclineSensitivity().getMin(), rangeItems.getDeclineSensitivity().getMax(), channelInfo.getDeclineSensitivity());
            baseSettingViewModelList.add(item);
        }

        // fullScreenArea starts as true, so a channel without rule data still gets the
        // license-plate rule row further down.
        boolean userDefinedArea = false;
        boolean fullScreenArea = true;
        boolean hasTriggerMode = false;
        boolean lineRuleType = false;
        if (rangeItems.getRuleInfo() != null && channelInfo.getRuleInfo() != null){
            // The range and the stored value for the current rule. Both maps must contain the key
            // for any rule row to appear.
            RuleInfoRange.RuleNumber ruleNumber = rangeItems.getRuleInfo().getItems().get(ruleNumberKeys.get(ruleNumberIndex));
            RuleInfo ruleInfo = channelInfo.getRuleInfo().get(ruleNumberKeys.get(ruleNumberIndex));
            if (ruleNumber != null && ruleNumber.getItems() != null && ruleInfo != null){
                String triggerMode = "";
                if (ruleNumber.getItems().getTriggerMode() != null && ruleInfo.getTriggerMode() != null){
                    triggerMode = ruleInfo.getTriggerMode();
                    hasTriggerMode = true;
                    // A line rule type is shown further down, after the trigger spinner, instead
                    // of inside the area rows.
                    if ("Line".equals(triggerMode) && ruleNumber.getItems().getRuleType() != null && ruleInfo.getRuleType() != null){
                        lineRuleType = true;
                    }
                }
                // 触发模式为画线时不显示区域相关规则项
                if (!hasTriggerMode || !"Line".equals(triggerMode)){
                    boolean hasDetectionRange = false;
                    if (ruleNumber.getItems().getDetectionRange() != null && ruleInfo.getDetectionRange() != null){
                        hasDetectionRange = true;
                        fullScreenArea = "FullScreen".equals(ruleInfo.getDetectionRange());
                        userDefinedArea = "UserDefined".equals(ruleInfo.getDetectionRange());
                        SpinnerItem areaItem = new SpinnerItem(34, getString(R.string.IDS_DETECTION_AREA));
                        List<String> list = ruleNumber.getItems().getDetectionRange().getItems();
                        List<String> list_temp   = new ArrayList<>();
                        for (int j = 0; j < list.size(); j++) {
                            list_temp.add(RemoteSettingUtils.getAiResource(list.get(j)));
                        }
                        areaItem.setItems(list_temp);
                        areaItem.getCheckedPosition().setValue(list.indexOf(channelInfo.getRuleInfo().get(ruleNumberKeys.get(ruleNumberIndex)).getDetectionRange()));
                        // The flags above are still set when the area spinner is hidden because
                        // there is only one choice.
                        if (ruleNumber.getItems().getDetectionRange().getItems().size() > 1) {
                            baseSettingViewModelList.add(areaItem);
                        }
                    }

                    // The per-rule rows appear when the area is user defined, or when the rule
                    // offers no area choice at all.
                    if (userDefinedArea || !hasDetectionRange) {
                        if (AiPageTypes.isHumanVehiclePage(pageType) || AiPageTypes.isMultiTypePage(pageType)) {
                            baseSettingViewModelList.add(new DividerNoTextItem(52));
                        }
                        SpinnerItem numberItem = new SpinnerItem(32, getString(R.string.IDS_RULE_NUMBER));
                        List<String> list = new ArrayList<>();
                        if (ruleNumberKeys != null && ruleNumberKeys.size() > 1) {
                            for (int i = 0; i < ruleNumberKeys.size(); i++) {
                                list.add(String.valueOf(i + 1));
                            }
                            numberItem.setItems(list);
                            numberItem.getCheckedPosition().setValue(ruleNumberIndex);
                            baseSettingViewModelList.add(numberItem);
                        }

                        if (ruleNumber.getItems().getRuleSwitch() != null && ruleInfo.getRuleSwitch() != null) {
                            SwitchItem item = new SwitchItem(36, getString(R.string.IDS_RULE_SWITCH));
                            item.getLabelValue().setValue(ruleInfo.getRuleSwitch());
                            baseSettingViewModelList.add(item);
                        }

                        if (ruleNumber.getItems().getSensitivity() != null && ruleInfo.getSensitivity() != null) {
                            SeekBarItem item = new SeekBarItem(49, StringUtils.getString(R.string.IDS_SENSITIVITY));
                            item.setSeekParams(ruleNumber.getItems().getSensitivity().getMin(), ruleNumber.getItems().getSensitivity().getMax(), ruleInfo.getSensitivity());
                            baseSettingViewModelList.add(item);
                        }

                        // Adds the prebuilt checklist, which createRuleDetectionTargetItem
                        // refreshes whenever the rule changes.
                        if (ruleNumber.getItems().getDetectionType() != null && ruleInfo.getDetectionType() != null && ruleDetectionTypeItem != null && !ruleDetectionTypeValues.isEmpty()) {
                            baseSettingViewModelList.add(ruleDetectionTypeItem);
                        }

                        if (!AiPageTypes.isFaceDetectionPage(pageType) && ruleNumber.getItems().getRuleType() != null && ruleInfo.getRuleType() != null){
                            SpinnerItem item = new SpinnerItem(33, getString(R.string.IDS_RULE_TYPE));
                            List<String> ruleTypes = ruleNumber.getItems().getRuleType().getItems();
                            List<String> list_temp   = new ArrayList<>();
                            for (int i = 0; i < ruleTypes.size(); i++) {
                                list_temp.add(RemoteSettingUtils.getAiResource(ruleTypes.get(i)));
                            }
                            item.setItems(list_temp);
                            item.getCheckedPosition().setValue(ruleTypes.indexOf(ruleInfo.getRuleType()));
                            baseSettingViewModelList.add(item);
                        }

                        if (ruleNumber.getItems().getDetectionTypeEx() != null && ruleInfo.getDetectionTypeEx() != null){
                            baseSettingViewModelList.add(new SkipItem(51, getString(R.string.IDS_AI_DETECTION_TARGET)));

                        }

                        if (ruleNumber.getItems().getDetectionMode() != null && ruleInfo.getDetectionMode() != null){
                            SpinnerItem item = new SpinnerItem(50, getString(R.string.IDS_DETECTION_MODE));
                            List<String> modes = ruleNumber.getItems().getDetectionMode().getItems();
                            List<String> list_temp   = new ArrayList<>();
                            for (int i = 0; i < modes.size(); i++) {
                                list_temp.add(RemoteSettingUtils.getAiResource(modes.get(i)));
                            }
                            item.setItems(list_temp);
                            item.getCheckedPosition().setValue(modes.indexOf(ruleInfo.getDetectionMode()));
                            baseSettingViewModelList.add(item);
                        }

                        // The rule skip row is held back only when a "merge" draw rule is combined
                        // with the "alarm_input" select mode.
                        if (!("merge".equals(drawRule) && "alarm_input".equals(channelInfo.getSelectMode()))){
                            baseSettingViewModelList.add(new SkipItem(9, getString(R.string.IDS_RULE)));
                        }
                    }
                }
            }
        }
        // On license-plate pages with a full-screen area, the rule row is added here instead,
        // unless the draw rule is "merge" or the select mode is "alarm_input".
        if (AiPageTypes.isLicensePlatePage(pageType) && fullScreenArea && !"merge".equals(drawRule) && !"alarm_input".equals(channelInfo.getSelectMode())){
            baseSettingViewModelList.add(new SkipItem(9, getString(R.string.IDS_RULE)));
        }

        // 自定义区域时，人车/多类型页面去掉通道级的检测项
        if (userDefinedArea && (AiPageTypes.isMultiTypePage(pageType) || AiPageTypes.isHumanVehiclePage(pageType))){
            if (sensitivityItem != null) {
                baseSettingViewModelList.remove(sensitivityItem);
            }
            if (detectionTypeExItem != null) {
                baseSettingViewModelList.remove(detectionTypeExItem);
            }
            if (detectionModeItem != null) {
                baseSettingViewModelList.remove(detectionModeItem);
            }
            if (detectionTypeItem != null) {
                baseSettingViewModelList.remove(detectionTypeItem);
            }
        }
        // Appended after the rule block whenever the current rule has a trigger mode, including
        // "Line", which hides the area rows.
        if (hasTriggerMode) {
            SpinnerItem trigItem = new SpinnerItem(38, getString(R.string.IDS_TRIGGER_MODE));
            List<String> list3 = rangeItems.getRuleInfo().getItems().get(ruleNumberKeys.get(ruleNumberIndex)).getItems().getTriggerMode().getItems();
            List<String> list_temp   = new ArrayList<>();
            for (int i = 0; i < list3.size(); i++) {
                list_temp.add(RemoteSettingUtils.getAiResource(list3.get(i)));
            }
            trigItem.setItems(list_temp);
            trigItem.getCheckedPosition().setValue(list3.indexOf(channelInfo.getRuleInfo().get(ruleNumberKeys.get(ruleNumberIndex)).getTriggerMode()));
            baseSettingViewModelList.add(trigItem);
        }
        if (lineRuleType) {
            SpinnerItem ruleTypeItem = new SpinnerItem(33, getString(R.string.IDS_RULE_TYPE));
            List<String> list3 = rangeItems.getRuleInfo().getItems().get(ruleNumberKeys.get(ruleNumberIndex)).getItems().getRuleType().getItems();
            List<String> list_temp   = new ArrayList<>();
            for (int i = 0; i < list3.size(); i++) {
                list_temp.add(RemoteSettingUtils.getAiResource(list3.get(i)));
            }
            ruleTypeItem.setItems(list_temp);
            ruleTypeItem.getCheckedPosition().setValue(list3.indexOf(channelInfo.getRuleInfo().get(ruleNumberKeys.get(ruleNumberIndex)).getRuleType()));
            baseSettingViewModelList.add(ruleTypeItem);
        }

        // 重置计数
        if (rangeItems.getResetCount() != null && channelInfo.getResetCount() != null){
            // The reset-count button calls clickResetCountBtn.
            ButtonSettingItem settingItem = new ButtonSettingItem(46, getString(R.string.IDS_RESET_COUNT));
            settingItem.setButtonClick(this::clickResetCountBtn);
            baseSettingViewModelList.add(settingItem);
        }

        setList.addAll(baseSettingViewModelList);
        // setValue delivers on the main thread at once, replacing the previous list.
        recordSettingParamData.setValue(setList);
    }

    /**
     * Loads the frontal presets from the four ranges and re-renders. The button appears whenever
     * the face angle is "UserDefined", so all four ranges must be present when it is tapped.
     */
    private void clickFrontViewBtn(){
        channelInfo.setRollRange(rangeItems.getRollRange().getDefaultValueFrontal());
        channelInfo.setYawRange(rangeItems.getYawRange().getDefaultValueFrontal());
        channelInfo.setPitchRange(rangeItems.getPitchRange().getDefaultValueFrontal());
        channelInfo.setPictureQuality(rangeItems.getPictureQuality().getDefaultValueFrontal());
        initView();
    }

    /**
     * Same as the frontal preset, using the multi-angle defaults.
     */
    private void clickMultiAngleBtn(){
        channelInfo.setRollRange(rangeItems.getRollRange().getDefaultValueMulti());
        channelInfo.setYawRange(rangeItems.getYawRange().getDefaultValueMulti());
        channelInfo.setPitchRange(rangeItems.getPitchRange().getDefaultValueMulti());
        channelInfo.setPictureQuality(rangeItems.getPictureQuality().getDefaultValueMulti());
        initView();
    }

    /**
     * Resetting the count saves at once and stays on the page. Any other unsaved edits are sent
     * with it. The flag is cleared once the request is sent, so later saves do not reset the count
     * again.
     */
    private void clickResetCountBtn(){
        channelInfo.setResetCount(true);
        saveData(false);
        channelInfo.setResetCount(false);
    }

    /**
     * Must be called before initData: the channel key and request data drive both requests and
     * every map lookup.
     */
    public void setRequestData(EventSettingData eventSettingData) {
        this.eventSettingData = eventSettingData;
        channel = eventSettingData.getChannel();
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }


    /**
     * Copies one channel's settings into each selected channel. Each target gets its own deep
     * copy, so editing one later does not change the others. An empty source key, an empty
     * selection or a source missing from the config changes nothing.
     */
    public void copyChannelRecordSettingParams(String stringChannel, List<String> selectChannel) {
        if (!StringUtils.isEmpty(stringChannel)){
            if (selectChannel.size()>0){
                AppLog.Logger.logFormat(TAG, "copyChannelRecordParams: selected channel: 选择的通道:%s", stringChannel);
                EventSettingConfigDetectionRequest.ChannelInfoBean copySettingParams = primaryData.getChannelInfo().get(stringChannel);
                if( copySettingParams == null){
                    AppLog.Logger.log(TAG, "copyChannelRecordParams is null");
                }else {
                    Map<String, EventSettingConfigDetectionRequest.ChannelInfoBean> channelInfoMap = primaryData.getChannelInfo();
                    for (int i = 0; i < selectChannel.size(); i++) {
                        AppLog.Logger.logFormat(TAG, "copyChannelRecordParams: 将要复制的通道为:%s", selectChannel.get(i));
                        channelInfoMap.put(selectChannel.get(i), DeepCopyUtils.copy(copySettingParams));
                    }

                    initView();
                }
            }
        }

    }

    /**
     * Stores the filter result for the current rule. Nothing is stored when the rule is missing.
     */
    public void setRuleDetectionTypeEx(List<String> selectedType){
        if (channelInfo.getRuleInfo().get(ruleNumberKeys.get(ruleNumberIndex)) != null) {
            channelInfo.getRuleInfo().get(ruleNumberKeys.get(ruleNumberIndex)).setDetectionTypeEx(selectedType);
        }
    }

    /**
     * Packs the current rule's selected extra types and the full option set for the filter page.
     * The bundle is empty when the rule, its range, its stored list or its range items are
     * missing; the rule's extra-type range itself must then be non-null.
     */
    public Bundle getRuleDetectionTypeExBundle() {
        Bundle bundle = new Bundle();
        if (channelInfo.getRuleInfo().get(ruleNumberKeys.get(ruleNumberIndex)) != null && rangeItems.getRuleInfo().getItems().get(ruleNumberKeys.get(ruleNumberIndex)) != null && channelInfo.getRuleInfo().get(ruleNumberKeys.get(ruleNumberIndex)).getDetectionTypeEx() != null && rangeItems.getRuleInfo().getItems().get(ruleNumberKeys.get(ruleNumberIndex)).getItems() != null) {
            List<String> selectedType = channelInfo.getRuleInfo().get(ruleNumberKeys.get(ruleNumberIndex)).getDetectionTypeEx();
            EventSettingConfigRange.ChannelInfoBean.ChannelItemsBean.ItemsBean.DetectionTypeExBean.DetailItems items = rangeItems.getRuleInfo().getItems().get(ruleNumberKeys.get(ruleNumberIndex)).getItems().getDetectionTypeEx().getItems();
            bundle.putStringArrayList(TargetTypeFilterActivity.KEY_SELECT_TYPE, (ArrayList<String>)selectedType);
            bundle.putSerializable(TargetTypeFilterActivity.KEY_ALL_TYPE, items);
        }
        return bundle;
    }

    /**
     * Returns null when any link from the rule's range to its detection-type range is missing.
     */
    public RuleInfoRange.RuleNumber.RuleNumberItems.DetectionTypeBean getRuleDetectionTypeRange() {
        if (rangeItems.getRuleInfo().getItems().get(ruleNumberKeys.get(ruleNumberIndex)) != null && rangeItems.getRuleInfo().getItems().get(ruleNumberKeys.get(ruleNumberIndex)).getItems() != null && rangeItems.getRuleInfo().getItems().get(ruleNumberKeys.get(ruleNumberIndex)).getItems().getDetectionType() != null) {
            return rangeItems.getRuleInfo().getItems().get(ruleNumberKeys.get(ruleNumberIndex)).getItems().getDetectionType();
        }
        return null;
    }

    /**
     * Channel-level counterpart of the rule bundle. It needs rangeItems to have an extra-type
     * range whenever a config is loaded.
     */
    public Bundle getDetectionTypeExBundle() {
        Bundle bundle = new Bundle();
        if (primaryData != null && channelInfo != null) {
            List<String> selectedType = channelInfo.getDetectionTypeEx();
            EventSettingConfigRange.ChannelInfoBean.ChannelItemsBean.ItemsBean.DetectionTypeExBean.DetailItems items = rangeItems.getDetectionTypeEx().getItems();
            bundle.putStringArrayList(TargetTypeFilterActivity.KEY_SELECT_TYPE, (ArrayList<String>)selectedType);
            bundle.putSerializable(TargetTypeFilterActivity.KEY_ALL_TYPE, items);
        }
        return bundle;
    }

    public String getAbilityState() {
        return abilityState;
    }

    public void setAbilityState(String abilityState) {
        this.abilityState = abilityState;
    }

    public boolean isRequireLoad() {
        return requireLoad;
    }

    /**
     * Reports true when either pixel value is missing; otherwise min must be strictly less than
     * max. Example: 100 and 100 give false.
     */
    public boolean checkMinPixelIsSmallerThanMaxPixel(){
        boolean b1 = channelInfo.getMinPixel() != null;
        boolean b2 = channelInfo.getMaxPixel() != null;
        return !(b1) | !(b2) ? true : channelInfo.getMinPixel() < channelInfo.getMaxPixel();
    }

    /**
     * Compares only the LPD-enhance flag of the channel between the working config and the
     * baseline. Before any load it signals emptyData and reports no change; the flag must be
     * non-null in the working config.
     */
    public boolean checkLPDEnhanceChanged() {
        if (primaryData == null){
            emptyData.setValue(true);
            return false;
        }
        return !primaryData.getChannelInfo().get(channel).getLpdEnhance().equals(secondaryData.getChannelInfo().get(channel).getLpdEnhance());
    }
}
