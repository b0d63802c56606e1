/*
 * Backs a remote-setting page that edits license plate detection settings for a device's channels.
 * Loading goes through two chained requests: queryDataRange fetches the allowed values per
 * channel, and on success queryData fetches the current values. queryData then keeps them in
 * primaryData with a deep copy in secondaryData as the unchanged baseline, works out the usable
 * channels and rule keys, and calls initView. initView turns the current channel's values and
 * ranges into a list of setting items posted to channelParamData. The update methods, keyed by
 * each item's title resource, write user edits into currentChannelData and rebuild the list when
 * other items depend on the edited value. saveChannelData sends the data back and resets the
 * baseline only on success, which is what checkDataChanged compares against.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup;

import static com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingUtils.getAiResource;
import static com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingUtils.getPlateDetectResource;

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
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TimeTextItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.NotClickableButtonItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.RemoteSettingAiRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfo;
import com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfoRange;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.LicensePlateRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.LicensePlateResponseBean;
import com.dallatia.network.dallatia.function.AiAlarmApi;

import app.datetime.TimeBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Holds the page state between the asynchronous queries and the UI callbacks; primaryData and
 * secondaryData are typed as LicensePlateResponseBean through the generic argument.
 */
public class LicensePlateViewModel extends BaseRemoteSettingViewModel<LicensePlateResponseBean> {
    private static final String TAG = "LicensePlateViewModel";
    /**
     * Channels named in the exposure mutex part of a save reply; it stays null until a save reply
     * carries a "channel" array.
     */
    private List<String> exposureMutexChannels;

    /**
     * currentChannelIndex is a position in channelList, not in the device's full channel list, and
     * currentRuleIndex is a position in ruleNumberKeyList; both are kept across rebuilds of the
     * item list.
     */
    private int currentChannelIndex = 0, currentRuleIndex = 0;
    /**
     * Keys of the channels that survive getSupportAiChannelList's filter, in the iteration order
     * of the reply's channel map; the channel spinner shows them in this order.
     */
    private List<String> channelList = new ArrayList<>();
    /**
     * Keys of the current channel's rule map, captured after each successful data query; the rule
     * number spinner maps position i to the key at index i.
     */
    private List<String> ruleNumberKeyList = new ArrayList<>();
    /**
     * Values of the selected channel, taken from primaryData's channel map on every initView;
     * every edit method and saveChannelData read or write this object.
     */
    private LicensePlateResponseBean.ChannelBean currentChannelData;
    /**
     * Allowed values for all channels from the last successful range query; queryData runs only
     * after this is set.
     */
    private LicensePlateRangeBean rangeBean;
    /**
     * Allowed values for the selected channel only; initView shows an item only when both this
     * entry and the channel's value are non-null.
     */
    private LicensePlateRangeBean.ChannelDetail.Items channelRangeItems;
    /**
     * SingleLiveEvent fields deliver one-shot notifications: no usable channel, a rebuilt item
     * list, and a save reply that was not "success".
     */
    private final MutableLiveData<Boolean> noChannelSupportAi = new SingleLiveEvent<>();
    private final MutableLiveData<List<MultiItemEntity>> channelParamData = new SingleLiveEvent<>();
    private final MutableLiveData<ApiResponse<EmptyResponse>> resultData = new SingleLiveEvent<>();

    /**
     * Text shown by the start and end time items as "HH:mm:ss"; initView fills them from the
     * device and processTimeBean from the time picker.
     */
    public final ObservableField<String> startTime = new ObservableField<>("");
    public final ObservableField<String> endTime = new ObservableField<>("");
    public MutableLiveData<Boolean> exposureMutexDialogVisible = new SingleLiveEvent<>();


    /**
     * Start and end as full date-times, kept only so saveChannelData can check that the end falls
     * after the start.
     */
    public Calendar startCalendar = Calendar.getInstance();
    public Calendar endCalendar = Calendar.getInstance();

    public LicensePlateViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Left-pads the decimal form of num with zeros to strLength characters, one zero per loop
     * pass; for example (7, 2) gives "07" and (123, 2) stays "123" because nothing is cut.
     * processTimeBean uses it to build fixed-width date and time fields.
     */
    public static String addZeroForNum(int num, int strLength) {
        String str = String.valueOf(num);
        int inputLength = str.length();
        int counts = strLength - inputLength;
        if (inputLength < strLength) {
            for (int i = 0; i < counts; i++) {
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append("0").append(str);// concat left string
                str = stringBuffer.toString();
            }
        }
        return str;
    }

    /**
     * convert items value to deal with null object from backend
     */
    private boolean convertSwitchObject(Boolean data) {
        // Returns data when ObjectUtils.isNotEmpty accepts it, otherwise true. A switch value it rejects therefore
        // counts as on and does not disable dependent items.
        return ObjectUtils.isNotEmpty(data) ? data : true;
    }

    /**
     * Rebuilds the whole item list from currentChannelData and channelRangeItems and posts it.
     * Each item appears only when both the range entry and the device value exist. Most items are
     * disabled while the enable switch is off. It runs after each load, channel change and edit
     * that changes which items show or which are enabled.
     */
    private void initView() {
        // Without loaded data there is nothing to show, so the page is switched to its query error
        // state instead of building items.
        if (primaryData == null) {
            appearQueryException.setValue(true);
            return;
        }

        if (primaryData.getChannelInfo() == null) {
            appearQueryException.setValue(true);
            return;
        }
        // The range entry for the channel is looked up only when there are channels. If the range
        // bean has no entry for this channel, channelRangeItems is cleared and the page is not
        // built.
        if (channelList.size() > 0) {
            // The range lookup uses the same channel key as the data lookup below, so values and
            // limits always come from the same channel.
            LicensePlateRangeBean.ChannelDetail channelDetail = rangeBean.getChannelInfo().getItems().get(channelList.get(currentChannelIndex));
            if (channelDetail != null) {
                channelRangeItems = channelDetail.getItems();
            } else {
                Logger.c("LicensePlateViewModel", "License Plate Range Query Failed!!!");
                channelRangeItems = null;
                appearQueryException.setValue(true);
                return;
            }
        }
        // The current channel is re-read from primaryData on every rebuild, so after a channel
        // change the items and later edits apply to the newly selected channel.
        currentChannelData = primaryData.getChannelInfo().get(channelList.get(currentChannelIndex));
        List<MultiItemEntity> itemEntities = new ArrayList<>();
        // The channel spinner always comes first; picking an entry comes back through
        // updateSpinnerItem with IDS_CHANNEL and the position in channelList.
        SpinnerItem channelItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_CHANNEL));
        channelItem.setItems(channelList);
        channelItem.getCheckedPosition().setValue(currentChannelIndex);
        itemEntities.add(channelItem);
        // Holds true when the enable switch is off and is used as the disabled flag of the later
        // items; it stays false when no switch is shown, so nothing is disabled then.
        boolean switchXValue = false;
        // A device that reports a schedule enable gets a non-clickable item labelled with the
        // schedule text in place of the on/off switch, and the switch branch is skipped.
        if (channelRangeItems.getScheduleEnable() != null) {
            BaseSettingItem<String> scheduleSwitchItem = new NotClickableButtonItem(R.id.remote_setting_not_clickable_button_item, getString(R.string.IDS_ENABLE));
            scheduleSwitchItem.getLabelValue().setValue(getString(R.string.IDS_SCHEDULE));
            itemEntities.add(scheduleSwitchItem);
        } else if (channelRangeItems.getSwitchX() != null && currentChannelData.getSwitchX() != null) {
            BaseSettingItem<Boolean> switchItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_ENABLE));
            switchItem.getLabelValue().setValue(currentChannelData.getSwitchX());
            // The flag is the negation of the switch: a switch value of false gives true, which
            // disables every item added after this point.
            switchXValue = !convertSwitchObject(currentChannelData.getSwitchX());
            itemEntities.add(switchItem);
        }

        if (channelRangeItems.getLpdEnhance() != null && currentChannelData.getLpdEnhance() != null) {
            BaseSettingItem<Boolean> switchItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_LICENSE_PLATE_ENHANCE));
            switchItem.getLabelValue().setValue(currentChannelData.getLpdEnhance());
            itemEntities.add(switchItem);
            // The enhance switch depends only on the master switch, while the two enhance levels
            // below also depend on this switch.
            switchItem.getDisable().setValue(switchXValue);
        }

        if (channelRangeItems.getDayEnhanceLevel() != null && currentChannelData.getDayEnhanceLevel() != null) {
            SeekBarItem dayTimeLevelItem = new SeekBarItem(R.id.remote_setting_seekbar_item, getString(R.string.IDS_DAY_TIME_LEVEL));
            dayTimeLevelItem.setSeekParams(channelRangeItems.getDayEnhanceLevel().getMin(), channelRangeItems.getDayEnhanceLevel().getMax(), currentChannelData.getDayEnhanceLevel());
            // The level is disabled if either switch is off; for example, with the master switch
            // on and enhance off, this is false || !false, which is true.
            dayTimeLevelItem.getDisable().setValue(switchXValue || !convertSwitchObject(currentChannelData.getLpdEnhance()));
            itemEntities.add(dayTimeLevelItem);
        }

        if (channelRangeItems.getNightEnhanceLevel() != null && currentChannelData.getNightEnhanceLevel() != null) {
            SeekBarItem nightTimeLevelItem = new SeekBarItem(R.id.remote_setting_seekbar_item, getString(R.string.IDS_NIGHT_TIME_LEVEL));
            nightTimeLevelItem.setSeekParams(channelRangeItems.getNightEnhanceLevel().getMin(), channelRangeItems.getNightEnhanceLevel().getMax(), currentChannelData.getNightEnhanceLevel());
            nightTimeLevelItem.getDisable().setValue(switchXValue || !convertSwitchObject(currentChannelData.getLpdEnhance()));

            itemEntities.add(nightTimeLevelItem);
        }

        if (channelRangeItems.getSensitivity() != null && currentChannelData.getSensitivity() != null) {
            // Sensitivity
            SeekBarItem sensitivityItem = new SeekBarItem(R.id.remote_setting_seekbar_item, getString(R.string.IDS_SENSITIVITY));
            sensitivityItem.setSeekParams(channelRangeItems.getSensitivity().getMin(), channelRangeItems.getSensitivity().getMax(), currentChannelData.getSensitivity());
            sensitivityItem.getDisable().setValue(switchXValue);
            itemEntities.add(sensitivityItem);
        }

        if (channelRangeItems.getIvaLines() != null && currentChannelData.getIvaLines() != null) {
            // Marking
            BaseSettingItem<Boolean> switchItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_DYNAMIC_MARKING));
            switchItem.getLabelValue().setValue(currentChannelData.getIvaLines());
            itemEntities.add(switchItem);
            switchItem.getDisable().setValue(switchXValue);
        }

        if (channelRangeItems.getPlateDetectRule() != null && currentChannelData.getPlateDetectRule() != null) {
            // plate detect rule
            SpinnerItem spinnerItem = new SpinnerItem(R.id.remote_setting_switch_item, getString(R.string.IDS_LICENSE_PLATE_DETECT));

            // The display list is built in the same order as the raw values, so a spinner position
            // indexes both lists; updateSpinnerItem relies on this to map a position back to a raw
            // value.
            List<String> plateDetectRuleItems = channelRangeItems.getPlateDetectRule().getPlateDetectRuleItems();
            List<String> plateDetectList = new ArrayList<>();
            // convert plate detect rule values to display text
            for (int i = 0; i < plateDetectRuleItems.size(); i++) {
                plateDetectList.add(getPlateDetectResource(plateDetectRuleItems.get(i)));
            }

            spinnerItem.setItems(plateDetectList);
            // indexOf gives -1 when the device's current value is not one of the allowed values,
            // so no valid entry is preselected then.
            spinnerItem.getCheckedPosition().setValue(plateDetectRuleItems.indexOf(currentChannelData.getPlateDetectRule()));
            spinnerItem.getDisable().setValue(switchXValue);
            itemEntities.add(spinnerItem);
        }

        if (channelRangeItems.getSnapMode() != null && currentChannelData.getSnapMode() != null) {
            // snap mode
            SpinnerItem spinnerItem = new SpinnerItem(R.id.remote_setting_switch_item, getString(R.string.IDS_SNAP_MODE));
            List<String> snapModeItems = channelRangeItems.getSnapMode().getSnapModeItems();
            List<String> mList = new ArrayList<>();
            for (int i = 0; i < snapModeItems.size(); i++) {
                mList.add(getAiResource(snapModeItems.get(i)));
            }
            spinnerItem.setItems(mList);

            spinnerItem.getCheckedPosition().setValue(snapModeItems.indexOf(currentChannelData.getSnapMode()));
            itemEntities.add(spinnerItem);
            spinnerItem.getDisable().setValue(switchXValue);
        }

        // Snap count and snap frequency exist only in "IntervalMode"; updateSpinnerItem rebuilds
        // the list after a snap mode change so these two items appear or disappear.
        if ("IntervalMode".equals(currentChannelData.getSnapMode()) && channelRangeItems.getSnapNum() != null && currentChannelData.getSnapNum() != null) {
            SpinnerItem spinnerItem = new SpinnerItem(R.id.remote_setting_switch_item, getString(R.string.IDS_SNAP_NUM));
            List<String> snapModeItems = channelRangeItems.getSnapNum().getSnapNumItems();
            List<String> mList = new ArrayList<>();
            for (int i = 0; i < snapModeItems.size(); i++) {
                mList.add(getAiResource(snapModeItems.get(i)));
            }
            spinnerItem.setItems(mList);
            spinnerItem.getCheckedPosition().setValue(snapModeItems.indexOf(currentChannelData.getSnapNum()));
            itemEntities.add(spinnerItem);
            spinnerItem.getDisable().setValue(switchXValue);
        }

        if ("IntervalMode".equals(currentChannelData.getSnapMode()) && channelRangeItems.getSnapFrequency() != null && currentChannelData.getSnapFrequency() != null) {
            SeekBarItem snapFrequencyItem = new SeekBarItem(R.id.remote_setting_seekbar_item, getString(R.string.IDS_SNAP_FREQUENCY));
            snapFrequencyItem.setSeekParams(channelRangeItems.getSnapFrequency().getMin(), channelRangeItems.getSnapFrequency().getMax(), currentChannelData.getSnapFrequency());
            itemEntities.add(snapFrequencyItem);
            snapFrequencyItem.getDisable().setValue(switchXValue);
        }

        if (channelRangeItems.getMinPixel() != null && currentChannelData.getMinPixel() != null) {
            SeekBarItem minPixelItem = new SeekBarItem(R.id.remote_setting_seekbar_item, getString(R.string.IDS_MIN_PIXAL));
            minPixelItem.setSeekParams(channelRangeItems.getMinPixel().getMin(), channelRangeItems.getMinPixel().getMax(), currentChannelData.getMinPixel());
            itemEntities.add(minPixelItem);
            minPixelItem.getDisable().setValue(switchXValue);
        }

        if (channelRangeItems.getMaxPixel() != null && currentChannelData.getMaxPixel() != null) {
            SeekBarItem maxPixelItem = new SeekBarItem(R.id.remote_setting_seekbar_item, getString(R.string.IDS_MAX_PIXAL));
            maxPixelItem.setSeekParams(channelRangeItems.getMaxPixel().getMin(), channelRangeItems.getMaxPixel().getMax(), currentChannelData.getMaxPixel());
            itemEntities.add(maxPixelItem);
            maxPixelItem.getDisable().setValue(switchXValue);
        }

        if (channelRangeItems.getDetectionType() != null && currentChannelData.getDetectionType() != null) {
            SpinnerItem spinnerItem = new SpinnerItem(R.id.remote_setting_switch_item, getString(R.string.IDS_DETECTION_TYPE));
            List<String> detectionTypeItems = channelRangeItems.getDetectionType().getTypeItems();
            List<String> tmp = new ArrayList<>();
            for (int i = 0; i < detectionTypeItems.size(); i++) {
                tmp.add(getAiResource(detectionTypeItems.get(i)));
            }
            spinnerItem.setItems(tmp);

            spinnerItem.getCheckedPosition().setValue(detectionTypeItems.indexOf(currentChannelData.getDetectionType()));
            itemEntities.add(spinnerItem);
            spinnerItem.getDisable().setValue(switchXValue);
        }

        if (channelRangeItems.getDetectionMode() != null && currentChannelData.getDetectionMode() != null) {
            SpinnerItem spinnerItem = new SpinnerItem(R.id.remote_setting_switch_item, getString(R.string.IDS_DETECTION_MODE));
            List<String> detectionModeItems = channelRangeItems.getDetectionMode().getTypeItems();
            List<String> tmp = new ArrayList<>();
            for (int i = 0; i < detectionModeItems.size(); i++) {
                tmp.add(getAiResource(detectionModeItems.get(i)));
            }
            spinnerItem.setItems(tmp);
            spinnerItem.getCheckedPosition().setValue(detectionModeItems.indexOf(currentChannelData.getDetectionMode()));
            itemEntities.add(spinnerItem);
            spinnerItem.getDisable().setValue(switchXValue);
        }

        if (channelRangeItems.getAlarmNum() != null && currentChannelData.getAlarmNum() != null) {
            SeekBarItem alarmNumItem = new SeekBarItem(R.id.remote_setting_seekbar_item, getString(R.string.IDS_ALARM_NUMBER));
            alarmNumItem.setSeekParams(channelRangeItems.getAlarmNum().getMin(), channelRangeItems.getAlarmNum().getMax(), currentChannelData.getAlarmNum());
            alarmNumItem.getDisable().setValue(switchXValue);
            itemEntities.add(alarmNumItem);
        }

        // The date is taken from the calendar as it stands and combined with the device's
        // "HH:mm:ss" time, so only the time of day is replaced. For example, the calendar's day
        // with "08:30:00" becomes "M/d/yyyy 08:30:00" before parsing.
        if (channelRangeItems.getStartTime() != null && currentChannelData.getStartTime() != null) {
            int year = startCalendar.get(Calendar.YEAR);
            int month = startCalendar.get(Calendar.MONTH) + 1;
            int day = startCalendar.get(Calendar.DATE);

            String stringDate = "" + month + "/" + day + "/" + year + " " + currentChannelData.getStartTime();

            Date date = TimeUtils.string2Date(stringDate, "MM/dd/yyyy HH:mm:ss");
            startCalendar.setTime(date);
            // The observable text and the calendar are set together, so the displayed time and the
            // value used in the save-time check start out equal.
            startTime.set(currentChannelData.getStartTime());

            BaseSettingItem<String> startTimeItem = new TimeTextItem(R.id.remote_setting_time_text_item, StringUtils.getString(R.string.IDS_START_TIME), startTime);
            startTimeItem.getDisable().setValue(switchXValue);
            itemEntities.add(startTimeItem);
        }

        if (channelRangeItems.getEndTime() != null && currentChannelData.getEndTime() != null) {
            int year = endCalendar.get(Calendar.YEAR);
            int month = endCalendar.get(Calendar.MONTH) + 1;
            int day = endCalendar.get(Calendar.DATE);

            String stringDate = "" + month + "/" + day + "/" + year + " " + currentChannelData.getEndTime();
            Date date = TimeUtils.string2Date(stringDate, "MM/dd/yyyy HH:mm:ss");
            endCalendar.setTime(date);
            endTime.set(currentChannelData.getEndTime());
            BaseSettingItem<String> endTimeItem = new TimeTextItem(R.id.remote_setting_time_text_item, StringUtils.getString(R.string.IDS_END_TIME), endTime);
            endTimeItem.getDisable().setValue(switchXValue);
            itemEntities.add(endTimeItem);
        }

        // Rule items describe only the rule selected by currentRuleIndex; the range and data maps
        // are both looked up with that rule's key.
        if (channelRangeItems.getRuleInfo() != null && currentChannelData.getRuleInfo() != null) {
            String ruleInfoKey = ruleNumberKeyList.get(currentRuleIndex);
            if (channelRangeItems.getRuleInfo().getItems().get(ruleInfoKey).getItems().getDetectionRange() != null
                    && currentChannelData.getRuleInfo().get(ruleInfoKey).getDetectionRange() != null) {
                SpinnerItem spinnerItem = new SpinnerItem(R.id.remote_setting_switch_item, getString(R.string.IDS_DETECTION_RANGE));
                List<String> rangeItems = channelRangeItems.getRuleInfo().getItems().get(ruleInfoKey).getItems().getDetectionRange().getItems();
                List<String> mList = new ArrayList<>();
                for (int i = 0; i < rangeItems.size(); i++) {
                    mList.add(getAiResource(rangeItems.get(i)));
                }

                spinnerItem.setItems(mList);
                spinnerItem.getCheckedPosition().setValue(rangeItems.indexOf(currentChannelData.getRuleInfo().get(ruleInfoKey).getDetectionRange()));
                itemEntities.add(spinnerItem);
                spinnerItem.getDisable().setValue(switchXValue);
            }

            // rule number spinner, shown when the rule has no detection range
            if (!ruleNumberKeyList.isEmpty() && currentChannelData.getRuleInfo().get(ruleInfoKey).getDetectionRange() == null) {
                SpinnerItem spinnerItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_RULE_NUMBER));
                List<String> tmHours = new ArrayList<>();
                for (int i = 0; i < ruleNumberKeyList.size(); i++) {
                    tmHours.add(String.valueOf(i + 1));
                }
                spinnerItem.setItems(tmHours);
                spinnerItem.getCheckedPosition().setValue(currentRuleIndex);
                spinnerItem.getDisable().setValue(switchXValue);
                itemEntities.add(spinnerItem);
            }

            if (channelRangeItems.getRuleInfo().getItems().get(ruleInfoKey) != null) {
                if (channelRangeItems.getRuleInfo().getItems().get(ruleInfoKey).getItems().getRuleSwitch() != null
                        && currentChannelData.getRuleInfo().get(ruleInfoKey).getRuleSwitch() != null) {
                    BaseSettingItem<Boolean> switchItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_RULE_ENABLE));
                    switchItem.getLabelValue().setValue(currentChannelData.getRuleInfo().get(ruleInfoKey).getRuleSwitch());
                    switchItem.getDisable().setValue(switchXValue);
                    itemEntities.add(switchItem);
                }
                if (channelRangeItems.getRuleInfo().getItems().get(ruleInfoKey).getItems().getRuleType() != null
                        && currentChannelData.getRuleInfo().get(ruleInfoKey).getRuleType() != null) {
                    SpinnerItem spinnerItem = new SpinnerItem(R.id.remote_setting_switch_item, getString(R.string.IDS_RULE_TYPE));
                    List<String> ruleTypeItems = channelRangeItems.getRuleInfo().getItems().get(ruleInfoKey).getItems().getRuleType().getItems();
                    List<String> mList = new ArrayList<>();
                    for (int i = 0; i < ruleTypeItems.size(); i++) {
                        mList.add(getAiResource(ruleTypeItems.get(i)));
                    }
                    spinnerItem.setItems(mList);
                    spinnerItem.getCheckedPosition().setValue(ruleTypeItems.indexOf(currentChannelData.getRuleInfo().get(ruleInfoKey).getRuleType()));
                    itemEntities.add(spinnerItem);
                    spinnerItem.getDisable().setValue(switchXValue);
                }
            }

            // A rule item that opens the rule page is added when the rule has no detection range,
            // or when its detection range is "Customize".
            if (currentChannelData.getRuleInfo().get(ruleInfoKey).getDetectionRange() == null) {
                BaseSettingItem<String> skipRuleItem = new SkipItem(R.id.remote_setting_skip_item, getString(R.string.IDS_RULE));
                skipRuleItem.getDisable().setValue(switchXValue);
                itemEntities.add(skipRuleItem);
            } else if (channelRangeItems.getRuleInfo().getItems().get(ruleInfoKey).getItems().getDetectionRange() != null
                    && currentChannelData.getRuleInfo().get(ruleInfoKey).getDetectionRange() != null) {
                if (currentChannelData.getRuleInfo().get(ruleInfoKey).getDetectionRange().equals("Customize")) {
                    BaseSettingItem<String> skipRuleItem = new SkipItem(R.id.remote_setting_skip_item, getString(R.string.IDS_RULE));
                    skipRuleItem.getDisable().setValue(switchXValue);
                    itemEntities.add(skipRuleItem);
                }
            }
        }

        // postValue hands the list to observers on the main thread; if several rebuilds happen
        // before delivery, observers get only the latest list.
        channelParamData.postValue(itemEntities);
    }


    /**
     * Fetches the current settings on an IO thread and handles the reply on the main thread. It is
     * called only from queryDataRange's success path, so rangeBean is already set when initView
     * runs. isRefresh chooses whether failure ends a pull-to-refresh or shows the query error
     * state.
     */
    private void queryData(boolean isRefresh, RemoteSettingAiRequestBean requestBean) {
        AiAlarmApi.getLicensePlate(context, rsDevice.getApiLoginInfo(), requestBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ApiResponse<LicensePlateResponseBean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Any failure hides the loading indicator that queryDataRange turned on.
                loadingEvent.setValue(false);
                if (isRefresh) {
                    refreshEvent.setValue(false);
                } else {
                    appearQueryException.setValue(true);
                }
            }

            @Override
            public void onComplete() {
                // On the normal path the loading indicator is hidden here, after onNext has built
                // the page.
                loadingEvent.setValue(false);
            }

            @Override
            public void onNext(@NonNull ApiResponse<LicensePlateResponseBean> data) {
                if (data.getResult() == null || data.getData() == null) {
                    loadingEvent.setValue(false);
                    if (isRefresh) {
                        refreshEvent.setValue(false);
                    } else {
                        appearQueryException.setValue(true);
                    }
                } else {
                    // A reply with a non-null result other than "success" changes nothing here;
                    // only onComplete hides the loading indicator.
                    if ("success".equals(data.getResult())) {
                        primaryData = data.getData();
                        // The deep copy is the baseline for checkDataChanged; a shared reference
                        // would change along with every edit and never differ.
                        secondaryData = DeepCopyUtils.copy(primaryData);
                        channelList = getSupportAiChannelList();
                        // A channel index left over from a previous load can point past a shorter
                        // new list, so it falls back to the first channel; this has to happen
                        // before the rule keys are read, because getRuleNumberKeyList uses the
                        // index.
                        if (currentChannelIndex >= channelList.size()) {
                            currentChannelIndex = 0;
                        }
                        ruleNumberKeyList = getRuleNumberKeyList();
                        // When every channel is filtered out, the page is told no channel supports
                        // the feature and no items are built, so initView is never reached with an
                        // empty list.
                        if (channelList.size() == 0) {
                            noChannelSupportAi.setValue(true);
                            return;
                        }
                        noChannelSupportAi.setValue(false);
                        initView();
                        if (isRefresh) {
                            refreshEvent.setValue(true);
                        }
                    }
                }
            }
        });
    }

    /**
     * Switches the shown channel without a new query by rebuilding from the data already loaded.
     * The position is checked against the device's channel list size. Picking the channel already
     * shown only logs a message and leaves everything as it is.
     */
    private void selectChannel(int position) {
        if (position >= 0 && position < rsDevice.getChannelList().size()) {
            Logger.c(TAG, "selectChannel position is ==>>>" + position);
            if (position == currentChannelIndex) {
                Logger.c(TAG, "当前页的数据和要查询的数据一致，无需重新查询！");
            } else {
                currentChannelIndex = position;
                initView();
            }
        } else {
            Logger.c(TAG, "Spinner传递过来的位置索引错误，请检查索引值");
        }
    }

    /**
     * compare primary data and secondary data
     *
     * @return true: different;         false: same
     */
    public boolean checkDataChanged() {
        // With no loaded data the page is told no channel supports the feature, and "unchanged" is
        // returned, so nothing is offered for saving.
        if (primaryData == null) {
            noChannelSupportAi.setValue(true);
            return false;
        }
        // Relies on the bean's equals; after a successful save or reload both sides come from the
        // same data, so this returns false until the next edit.
        return !primaryData.equals(secondaryData);
    }

    public boolean checkMinPixelIsSmallerThanMaxPixel() {
        // Returns true when either pixel limit is missing; otherwise min must be strictly below
        // max. For example, min 20 and max 20 gives false. The non-short-circuit & evaluates both
        // null checks, and only the current channel is checked.
        return !((currentChannelData.getMinPixel() != null) & (currentChannelData.getMaxPixel() != null)) || currentChannelData.getMinPixel() < currentChannelData.getMaxPixel();
    }

    public MutableLiveData<List<MultiItemEntity>> getChannelParamData() {
        return channelParamData;
    }

    /**
     * Needs a non-empty channelList, because the index is used directly.
     */
    public String getCurrentChannel() {
        return channelList.get(currentChannelIndex);
    }

    public LicensePlateResponseBean.ChannelBean getCurrentChannelData() {
        return currentChannelData;
    }

    public LicensePlateRangeBean.ChannelDetail.Items getCurrentChannelRangeData() {
        return channelRangeItems;
    }

    public List<String> getExposureMutexChannels() {
        return exposureMutexChannels;
    }

    public MutableLiveData<Boolean> getIsShowExposureMutexDialog() {
        return exposureMutexDialogVisible;
    }

    public MutableLiveData<Boolean> getNoChannelSupportAiSet() {
        return noChannelSupportAi;
    }

    public LicensePlateResponseBean getPageData() {
        return primaryData;
    }

    public MutableLiveData<ApiResponse<EmptyResponse>> getResult() {
        return resultData;
    }

    /**
     * Lists the current channel's rule keys in the iteration order of its rule map. The list is
     * empty when there are no channels or the channel has no rule info. primaryData must be loaded
     * whenever channelList is non-empty.
     */
    public List<String> getRuleNumberKeyList() {
        List<String> keys = new ArrayList<>();
        if (channelList != null && channelList.size() > 0) {
            if (primaryData.getChannelInfo().get(channelList.get(currentChannelIndex)).getRuleInfo() != null) {
                for (Map.Entry<String, RuleInfo> item : primaryData.getChannelInfo().get(channelList.get(currentChannelIndex)).getRuleInfo().entrySet()) {
                    keys.add(item.getKey());
                }
            }
        }
        return keys;
    }

    /**
     * get channel bean which status is online
     *
     * @return channel String id list
     */
    public List<String> getSupportAiChannelList() {
        // Keeps each channel key except those whose status is "Offline" or whose reason is "Not
        // configured" or "Not support". Any other status or reason, including null, keeps the
        // channel. The local list shadows the field, which is changed only by the caller's
        // assignment.
        List<String> channelList = new ArrayList<>();
        for (Map.Entry<String, LicensePlateResponseBean.ChannelBean> entry : primaryData.getChannelInfo().entrySet()) {
            String key = entry.getKey();
            LicensePlateResponseBean.ChannelBean channelBean = entry.getValue();
            // filter channel which status is Offline
            if ("Offline".equals(channelBean.getStatus()) || "Not configured".equals(channelBean.getReason()) || "Not support".equals(channelBean.getReason())) {
                continue;
            }
            channelList.add(key);
        }
        return channelList;
    }

    @Override
    public void initData() {
        // Without a device or its login info, no query is made and the page keeps its current
        // state.
        if (rsDevice == null) {
            Logger.c(TAG, "Device is null, please check send device!!!");
            return;
        }
        if (rsDevice.getApiLoginInfo() == null) {
            return;
        }
        RemoteSettingAiRequestBean requestBean = new RemoteSettingAiRequestBean();
        requestBean.setPageType("ChannelConfig");
        // Loading always starts with the range query, because initView needs the ranges and
        // queryData is chained after them.
        queryDataRange(false,requestBean);
    }

    /**
     * apply the time bean to the start or end time
     *
     * @param timeBean time bean
     */
    public void processTimeBean(TimeBean timeBean) {
        // Applies a picked time. Type 3 sets the start and type 4 sets the end; any other type is
        // ignored. Fields are zero-padded so the string matches "MM/dd/yyyy HH:mm:ss"; for
        // example, hour 8, minute 5 and second 0 give "08:05:00". The value is written to the
        // displayed text, the calendar used by the save check, and currentChannelData, which is
        // what gets saved.
        Date date;
        String stringDate, stringTime;
        switch (timeBean.getTimeType()) {
            case 3:
                int year0 = timeBean.getYear();
                String month0 = addZeroForNum(timeBean.getMonth(), 2);
                String day0 = addZeroForNum(timeBean.getDay(), 2);
                stringDate = month0 + "/" + day0 + "/" + year0;

                String second0 = addZeroForNum(timeBean.getSecond(), 2);
                String minute0 = addZeroForNum(timeBean.getMinute(), 2);
                String hour0 = addZeroForNum(timeBean.getHour(), 2);
                stringTime = hour0 + ":" + minute0 + ":" + second0;
                // The calendar is cleared before setTime so no field from the earlier value is
                // kept.
                startCalendar.clear();
                startTime.set(stringTime);
                date = TimeUtils.string2Date(stringDate + " " + stringTime, "MM/dd/yyyy HH:mm:ss");
                startCalendar.setTime(date);
                currentChannelData.setStartTime(stringTime);
                break;
            case 4:
                int year1 = timeBean.getYear();
                String month1 = addZeroForNum(timeBean.getMonth(), 2);
                String day1 = addZeroForNum(timeBean.getDay(), 2);
                stringDate = month1 + "/" + day1 + "/" + year1;

                String second1 = addZeroForNum(timeBean.getSecond(), 2);
                String minute1 = addZeroForNum(timeBean.getMinute(), 2);
                String hour1 = addZeroForNum(timeBean.getHour(), 2);
                stringTime = hour1 + ":" + minute1 + ":" + second1;
                endCalendar.clear();
                endTime.set(stringTime);
                date = TimeUtils.string2Date(stringDate + " " + stringTime, "MM/dd/yyyy HH:mm:ss");
                endCalendar.setTime(date);
                currentChannelData.setEndTime(stringTime);
                break;
            default:
                break;
        }
    }

    /**
     * query data from device by different plate detect rule
     *
     * @param requestBean request Bean
     */
    public void queryDataFromDifferentPlateDetectRule(RemoteSettingAiRequestBean requestBean) {
        // Reloads ranges and data for a changed plate detect rule. Because queryData replaces
        // primaryData and the baseline with the device's reply, edits not yet saved are not kept,
        // and checkDataChanged reports no change right after.
        if (rsDevice == null) {
            Logger.c(TAG, "Device is null, please check send device!!!");
            return;
        }
        if (rsDevice.getApiLoginInfo() == null) {
            return;
        }
        queryDataRange(false,requestBean);
    }

    /**
     * Turns on the loading indicator and fetches the ranges; on success it stores them and chains
     * into queryData with the same refresh flag and request. The indicator stays on through both
     * requests and is hidden by whichever step ends the chain.
     */
    public void queryDataRange(boolean isRefresh, RemoteSettingAiRequestBean requestBean) {
        loadingEvent.setValue(true);
        AiAlarmApi.getLicensePlateRange(context, rsDevice.getApiLoginInfo(), requestBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ApiResponse<LicensePlateRangeBean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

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

            @Override
            public void onNext(@NonNull ApiResponse<LicensePlateRangeBean> data) {

                if (data.getResult() == null || data.getData() == null) {
                    loadingEvent.setValue(false);
                    if (isRefresh) {
                        refreshEvent.setValue(false);
                    } else {
                        appearQueryException.setValue(true);
                    }
                } else {
                    // The data query is started only when the ranges arrived with "success", so
                    // initView never runs without ranges for the reply it builds from.
                    if ("success".equals(data.getResult())) {
                        rangeBean = data.getData();
                        queryData(isRefresh, requestBean);
                    } else {
                        loadingEvent.setValue(false);
                        if (isRefresh) {
                            refreshEvent.setValue(false);
                        } else {
                            appearQueryException.setValue(true);
                        }
                    }
                }
            }
        });
    }

    /**
     * Save the channel data to the device
     */
    public void saveChannelData(boolean finish) {
        // Sends all usable channels with the current channel's edits. It first refuses to save
        // without loaded data or when the end time is not after the start time. The request's
        // channel map holds only channels in channelList, so filtered-out channels are not in it.
        // On "success" the baseline is reset and clickBackDialogSave carries finish so the page
        // can close after a save started from the back dialog.
        if (primaryData == null) {
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
            return;
        }
        if ((channelRangeItems.getEndTime() != null && channelRangeItems.getStartTime() != null)) {
            if (currentChannelData.getStartTime() != null && currentChannelData.getEndTime() != null) {
                // Uses the full calendars: for example, start and end both at 08:00:00 on the same
                // day are equal, so the save is refused with a message.
                if (endCalendar.equals(startCalendar) || endCalendar.before(startCalendar)) {
                    ToastUtils.showShort(R.string.IDS_END_TIME_AFTER_THE_START_TIME);
                    return;
                }
            }
        }
        loadingEvent.setValue(true);
        ApiRequest<LicensePlateResponseBean> requestBody = new ApiRequest<>();
        // Sized to the channel count. The current channel gets currentChannelData, so edits made
        // through the update methods are what get sent for it.
        Map<String, LicensePlateResponseBean.ChannelBean> channelInfo = new HashMap<>(channelList.size());
        String current = channelList.get(currentChannelIndex);
        for (int i = 0; i < channelList.size(); i++) {
            if (channelList.get(i).equals(current)) {
                channelInfo.put(current, currentChannelData);
            } else {
                LicensePlateResponseBean.ChannelBean channelBean = primaryData.getChannelInfo().get(channelList.get(i));
                channelInfo.put(channelList.get(i), channelBean);
            }
        }
        // The request map replaces primaryData's own channel map, so after a successful save the
        // baseline copy and primaryData hold the same filtered set of channels.
        primaryData.setChannelInfo(channelInfo);
        primaryData.setPageType("ChannelConfig");
        requestBody.setData(primaryData);
        // The baseline is reset only once the device accepts the save, so checkDataChanged still
        // reports a change when the save is rejected or the request fails.
        AiAlarmApi.setLicensePlate(context, requestBody, rsDevice.getApiLoginInfo()).subscribe(data -> {
            loadingEvent.setValue(false);
            if ("success".equals(data.getResult())) {
                secondaryData = DeepCopyUtils.copy(primaryData);
                ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                clickBackDialogSave.setValue(finish);
            } else {
                // Any other result is handed to the page through resultData for it to report; the
                // baseline is not reset, so the edits still count as changed.
                resultData.setValue(data);
            }
            // The exposure mutex payload is turned into JSON text and searched for a "channel"
            // array, which fills exposureMutexChannels. The dialog flag is raised whenever the
            // payload exists, even when no channel array was found.
            if (data.getExposureMutex() != null) {
                Gson gson = new Gson();
                String json = gson.toJson(data.getExposureMutex());
                JSONObject jsonObject = new JSONObject(json);
                // The contains check is a plain substring test on the whole JSON text; it guards
                // getJSONArray, which throws when the key is absent.
                if (json.contains("channel")) {
                    String s = String.valueOf(jsonObject.getJSONArray("channel"));
                    exposureMutexChannels = gson.fromJson(s, new TypeToken<List<String>>() {
                    }.getType());
                }
                exposureMutexDialogVisible.setValue(true);
            }
        }, throwable -> {
            // A failed request leaves primaryData with the rebuilt channel map but the baseline
            // unchanged, so the page still reports unsaved changes.
            loadingEvent.setValue(false);
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
        });
    }

    /**
     * key is the title string resource of the seek bar item that changed; the matching field of
     * currentChannelData gets the new value, and an unknown key is ignored. No rebuild happens
     * because no other item depends on these values.
     */
    public void updateSeekBarItem(int key, int value) {
        if (key == R.string.IDS_DAY_TIME_LEVEL) {
            currentChannelData.setDayEnhanceLevel(value);
        } else if (key == R.string.IDS_NIGHT_TIME_LEVEL) {
            currentChannelData.setNightEnhanceLevel(value);
        } else if (key == R.string.IDS_SENSITIVITY) {
            currentChannelData.setSensitivity(value);
        } else if (key == R.string.IDS_MIN_PIXAL) {
            currentChannelData.setMinPixel(value);
        } else if (key == R.string.IDS_SNAP_FREQUENCY) {
            currentChannelData.setSnapFrequency(value);
        } else if (key == R.string.IDS_MAX_PIXAL) {
            currentChannelData.setMaxPixel(value);
        } else if (key == R.string.IDS_ALARM_NUMBER) {
            currentChannelData.setAlarmNum(value);
        }
    }

    /**
     * value is the spinner position. For value lists it indexes the raw range list that initView
     * used to build the display text, so the stored value is the raw one at that position. Snap
     * mode, detection range and rule number rebuild the list because they decide which items are
     * shown.
     */
    public void updateSpinnerItem(int key, int value) {
        if (key == R.string.IDS_CHANNEL) {
            selectChannel(value);
        } else if (key == R.string.IDS_DETECTION_TYPE) {
            currentChannelData.setDetectionType(channelRangeItems.getDetectionType().getTypeItems().get(value));
        } else if (key == R.string.IDS_SNAP_MODE) {
            currentChannelData.setSnapMode(channelRangeItems.getSnapMode().getSnapModeItems().get(value));
            initView();
        } else if (key == R.string.IDS_SNAP_NUM) {
            currentChannelData.setSnapNum(channelRangeItems.getSnapNum().getSnapNumItems().get(value));
        } else if (key == R.string.IDS_DETECTION_MODE) {
            currentChannelData.setDetectionMode(channelRangeItems.getDetectionMode().getTypeItems().get(value));
        } else if (key == R.string.IDS_DETECTION_RANGE) {
            currentChannelData.getRuleInfo().get(ruleNumberKeyList.get(currentRuleIndex))
                    .setDetectionRange(channelRangeItems.getRuleInfo().getItems().get(ruleNumberKeyList.get(currentRuleIndex)).getItems().getDetectionRange().getItems().get(value));
            initView();
        } else if (key == R.string.IDS_RULE_NUMBER) {
            currentRuleIndex = value;
            initView();
        } else if (key == R.string.IDS_RULE_TYPE) {
            currentChannelData.getRuleInfo().get(ruleNumberKeyList.get(currentRuleIndex))
                    .setRuleType(channelRangeItems.getRuleInfo().getItems().get(ruleNumberKeyList.get(currentRuleIndex)).getItems().getRuleType().getItems().get(value));
        } else if (key == R.string.IDS_LICENSE_PLATE_DETECT) {
            // After storing the new rule, ranges and data are queried again for that rule; any
            // value other than "normal" is requested as "counting".
            currentChannelData.setPlateDetectRule(channelRangeItems.getPlateDetectRule().getPlateDetectRuleItems().get(value));
            RemoteSettingAiRequestBean requestBean = new RemoteSettingAiRequestBean();
            requestBean.setPageType("ChannelConfig");
            if ("normal".equals(currentChannelData.getPlateDetectRule())) {
                requestBean.setPlateDetectRule("normal");
            }
            else {
                requestBean.setPlateDetectRule("counting");
            }
            queryDataFromDifferentPlateDetectRule(requestBean);
        }
    }

    /**
     * Applies a switch change to currentChannelData; an unchanged value returns early without a
     * rebuild. The enable and enhance switches rebuild because other items' disabled state is
     * derived from them, and the rule switch also rebuilds. Dynamic marking only stores its value.
     */
    public void updateSwitchItemValue(int key, boolean value) {
        if (key == R.string.IDS_ENABLE) {
            if (currentChannelData.getSwitchX() == value) {
                return;
            }
            currentChannelData.setSwitchX(value);
            initView();
        } else if (key == R.string.IDS_LICENSE_PLATE_ENHANCE) {
            if (currentChannelData.getLpdEnhance() == value) {
                return;
            }
            currentChannelData.setLpdEnhance(value);
            initView();
        } else if (key == R.string.IDS_DYNAMIC_MARKING) {
            if (currentChannelData.getIvaLines() == value) {
                return;
            }
            currentChannelData.setIvaLines(value);
        } else if (key == R.string.IDS_RULE_ENABLE) {
            // The rule switch edited is the one for the rule key selected by currentRuleIndex, the
            // same rule initView shows.
            if (currentChannelData.getRuleInfo().get(ruleNumberKeyList.get(currentRuleIndex)).getRuleSwitch() == value) {
                return;
            }
            currentChannelData.getRuleInfo().get(ruleNumberKeyList.get(currentRuleIndex)).setRuleSwitch(value);
            initView();
        }
    }
}
