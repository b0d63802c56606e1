/*
 * Drives the settings screen for a device's temperature-measurement rules. It fetches the allowed
 * ranges and the current rules together, turns them into a list of setting items, applies each
 * user edit to the loaded rules and posts them back to the device. The range object (model)
 * supplies option lists and limits, while the loaded rules (savedData) are edited in place, so
 * every rebuilt list reflects the edits made so far. The fields selectedChannel and selectedRule
 * decide which channel and rule the detail items show, and genSettingItems is rerun whenever an
 * edit changes what is shown. Adding a rule only changes local data, whereas removing one calls
 * the device at once, and on save the shape in the attached polygon view is first copied into the
 * selected rule. loadData must complete before the rule buttons are used, and setRuleArea must be
 * called before a channel switch or a save.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.temperaureareasetting;

import ApiModels.ApiResponse;
import ApiModels.EmptyData;
import ApiModels.EmptyResponse;

import AppLog.Logger;

import android.content.Context;
import android.graphics.PointF;
import android.text.InputType;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ArrayUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.OperationResult;
import com.dallatia.camviewplus.customwidget.polygon.TempertureAreSettingPolygonView;
import com.dallatia.camviewplus.customwidget.polygon.TemptureAreaSettingPolygon;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseSettingViewModel2;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.DoubleButtonSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RecordChannelItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TextItem;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfo;
import com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfoRange;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.TempertureRulesRange;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.TempertureRulesRequest;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.TempertureRulesResponse;
import com.dallatia.network.dallatia.function.ThermalRuleApi;

import io.reactivex.functions.Consumer;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Rules are identified by their id everywhere in this class, never by their position in a
 * channel's list. After deletions, ids such as 1, 2 and 4 can therefore coexist.
 */
@SuppressWarnings("unchecked")
public class TempertureAreaSettingRepository extends BaseSettingViewModel2<TempertureRulesRange, TempertureRulesResponse>{
    private static final String TAG = "TempertureAreaSettingRepository";
    /**
     * These are the rule type strings used in both the stored rule data and the rule-type spinner.
     * setItemData, getRulesItemDetail and addSelectedAreaToData compare against them by exact
     * string equality.
     */
    protected static final String RULE_TYPE_RECT = "Rect";
    protected static final String RULE_TYPE_LINE = "Line";
    protected static final String RULE_TYPE_POINT = "Point";
    protected RSDevice device2;
    /**
     * Holds the live list from the last load that reached onComplete, and stays null until then.
     * plusRules both reads the current items from it and pushes delete progress into it.
     */
    MutableLiveData<OperationResult<List<BaseSettingItem<?>>>> dataLiveData = null;
    /**
     * An empty string means no channel has been chosen yet, in which case genSettingItems picks
     * the first configured channel.
     */
    String selectedChannel = "";
    /**
     * Holds the id of the rule whose details are shown, or -1 when none is chosen. A channel
     * switch resets it so genSettingItems picks that channel's first rule.
     */
    int selectedRule = -1;
    /**
     * Created once by getRulesItem and reused on every rebuild, so the label text that plusRules
     * sets on it survives list regeneration.
     */
    DoubleButtonSettingItem ruleButtonItem = null;
    /**
     * Holds the rule being deleted. It lives in a field so the delete callback in plusRules can
     * take it out of the rule list once the device confirms.
     */
    TempertureRulesResponse.ChannelBean.IdInfo pendingDeleteRule = null;
    /**
     * Set by setRuleArea. A channel switch clears its polygons, and a save reads its first
     * polygon.
     */
    TempertureAreSettingPolygonView ruleAreaView = null;
    public TempertureAreaSettingRepository(Context context, RSDevice device) {
        super(context, device);
        device2 = device;
    }

    /**
     * Builds the full list: the channel spinner, the rule buttons and the rule chips for the
     * selected channel, followed by the detail items of the selected rule. It returns null when
     * every channel reports the reason "Not configured". Example: with channel "1" not configured,
     * channel "2" holding rules 3 and 5, and nothing selected yet, this sets selectedChannel to
     * "2" and selectedRule to 3.
     */
    @Override
    protected List<BaseSettingItem<?>> genSettingItems() {
        final List<BaseSettingItem<?>> itemList = new ArrayList<>();
        final List<String> channelList = new ArrayList<>();
        // Only channels not marked "Not configured" count here. This list decides emptiness and
        // the default channel, while the channel spinner itself lists every channel in the range
        // data.
        for (String s : savedData.getChannelInfo().keySet()) {
            if (!"Not configured".equals(savedData.getChannelInfo().get(s).getReason())) {
                channelList.add(s);
            }
        }
        if (channelList.isEmpty()) {
            return null;
        }

        if ("".equals(selectedChannel)) {
            selectedChannel = channelList.get(0);
        }
        // Defaults to the first rule's id, not to index 0. If the channel has no rules,
        // selectedRule stays -1 and the detail part comes out empty.
        if (selectedRule == -1 && savedData.getChannelInfo().get(selectedChannel).getIdinfo().size() > 0) {
            selectedRule = savedData.getChannelInfo().get(selectedChannel).getIdinfo().get(0).getId();
        }

        itemList.addAll(getRulesItem(selectedChannel));
        itemList.addAll(getRulesItemDetail(selectedChannel, selectedRule));

        return itemList;
    }


    /**
     * Applies one user change to the rule data and redraws the list when the change alters what is
     * shown. itemKey gives the item kind and the label text gives the field; edits are written
     * straight into savedData. Field edits are dropped when the selected channel has no rule with
     * id selectedRule.
     */
    @Override
    public void setItemData(int itemKey, Object item, MutableLiveData<OperationResult<List<BaseSettingItem<?>>>> settingList, MutableLiveData<Boolean> saveButtonEnable) {
        // Looks up the selected rule by id; if ids repeat, the last match wins.
        List<TempertureRulesResponse.ChannelBean.IdInfo> idinfoList = savedData.getChannelInfo().get(selectedChannel).getIdinfo();
        TempertureRulesResponse.ChannelBean.IdInfo idinfo = null;
        if (idinfoList.size() > 0) {
            for (TempertureRulesResponse.ChannelBean.IdInfo info : idinfoList) {
                if (selectedRule == info.getId()) {
                    idinfo = info;
                }
            }
        }
        // All spinners share one item key, so the label text decides whether this is the channel,
        // the rule type or the alarm rule.
        if (itemKey == AppResources.id.remote_setting_spinner_item) {
            SpinnerItem spinnerItem = (SpinnerItem) item;
            if (spinnerItem.getLabelText().equals(context.getString(AppResources.string.IDS_CHANNEL))) {
                // The old rule id may not exist in the new channel, so it is reset and
                // genSettingItems picks that channel's first rule. The drawn shapes belong to the
                // old rule and are cleared, which needs setRuleArea to have been called.
                selectedRule = -1;
                ruleAreaView.clearPolygonList();
                // The channel name is read from the spinner's own item list at its checked
                // position; getRulesItem filled that list from the range data's channel keys.
                selectedChannel = spinnerItem.getItems().get(spinnerItem.getCheckedPosition().getValue());
                settingList.setValue(OperationResult.newIdleSucceed(genSettingItems()));
            } else if (spinnerItem.getLabelText().equals(context.getString(AppResources.string.IDS_RULE))) {
                if (idinfo != null) {
                    // Creates a fresh RuleInfo with default geometry for the chosen type: Point at
                    // (-1,-1), as in createDefaultRule, and Line or Rect with all zeros. For a
                    // type string outside these three, no geometry is set and only the type below
                    // is filled in.
                    RuleInfo ruleInfo = new RuleInfo();
                    if (RULE_TYPE_POINT.equals(spinnerItem.getItems().get(spinnerItem.getCheckedPosition().getValue()))) {
                        ruleInfo.setRuleType(RULE_TYPE_POINT);
                        RuleInfo.RulePoint rulePoint = new RuleInfo.RulePoint();
                        rulePoint.setX(-1);
                        rulePoint.setY(-1);
                        ruleInfo.setRulePoint(rulePoint);
                    } else if (RULE_TYPE_LINE.equals(spinnerItem.getItems().get(spinnerItem.getCheckedPosition().getValue()))) {
                        ruleInfo.setRuleType(RULE_TYPE_LINE);
                        RuleInfo.RuleLine ruleLine = new RuleInfo.RuleLine();
                        ruleLine.setX1(0);
                        ruleLine.setY1(0);
                        ruleLine.setX2(0);
                        ruleLine.setY2(0);
                        ruleInfo.setRuleLine(ruleLine);
                    } else if (RULE_TYPE_RECT.equals(spinnerItem.getItems().get(spinnerItem.getCheckedPosition().getValue()))) {
                        ruleInfo.setRuleType(RULE_TYPE_RECT);
                        RuleInfo.RuleRect ruleRect = new RuleInfo.RuleRect();
                        ruleRect.setTop(0);
                        ruleRect.setLeft(0);
                        ruleRect.setWidth(0);
                        ruleRect.setHeight(0);
                        ruleInfo.setRuleRect(ruleRect);
                    }

                    // The rule's geometry is replaced only when the type really changes, so
                    // reselecting the current type keeps the drawn coordinates. The list is
                    // rebuilt because the alarm-rule options depend on the type.
                    if (!spinnerItem.getItems().get(spinnerItem.getCheckedPosition().getValue()).equals(idinfo.getRuleInfo().getRuleType())) {
                        ruleInfo.setRuleType(spinnerItem.getItems().get(spinnerItem.getCheckedPosition().getValue()));
                        idinfo.setRuleInfo(ruleInfo);
                        settingList.setValue(OperationResult.newIdleSucceed(genSettingItems()));
                    }
                }
            } else if (spinnerItem.getLabelText().equals(context.getString(AppResources.string.IDS_ALARM_RULES))) {
                if (idinfo == null)
                    return;
                // Stored without a rebuild, since no other item depends on the alarm rule.
                idinfo.setAlarmRules(spinnerItem.getItems().get(spinnerItem.getCheckedPosition().getValue()));
            }
        } else if (itemKey == ItemKeys.FIRST) {
            //规则
            selectedRule = Integer.valueOf((String) item);
            // The chip list reports the tapped chip's name, which getRulesItem set to the rule id
            // as text, so the parsed value is an id. Rebuilding moves the chip highlight and shows
            // that rule's details.
            settingList.setValue(OperationResult.newIdleSucceed(genSettingItems()));
        } else if (itemKey == AppResources.id.remote_setting_edit_tips_item) {
            RemoteSettingEditTipsItem editTipsItem = (RemoteSettingEditTipsItem) item;
            // Empty text leaves the stored value unchanged. Text that does not parse is caught
            // below, so the field keeps its previous number.
            String value = editTipsItem.getLabelValue().getValue();
            if (idinfo == null)
                return;
            try {
                if (editTipsItem.getLabelText().equals(context.getString(AppResources.string.IDS_EMISSIVITY))) {
                    if (!"".equals(editTipsItem.getLabelValue().getValue()))
                        idinfo.setEmissivity(Double.parseDouble(value));
                } else if (editTipsItem.getLabelText().equals(context.getString(AppResources.string.IDS_CHANNEL_NAME))) {
                    // The item labelled with the channel-name string is the rule-name field built
                    // in getRulesItemDetail, so its text goes to the rule name.
                    if (!"".equals(editTipsItem.getLabelValue().getValue()))
                        idinfo.setRulename(value);
                } else if (editTipsItem.getLabelText().equals(context.getString(AppResources.string.IDS_DISTANCE))) {
                    if (!"".equals(value))
                        idinfo.setTargetdistance(Double.parseDouble(value));
                } else if (editTipsItem.getLabelText().equals(context.getString(AppResources.string.IDS_REFLECTIVE_TEMPERATURE))) {
                    if (!"".equals(value))
                        idinfo.setReflectivetemp(Double.parseDouble(value));
                } else if (editTipsItem.getLabelText().equals(context.getString(AppResources.string.IDS_ALARM_TEMP))) {
                    if (!"".equals(value))
                        idinfo.setAlarmtemp(Double.parseDouble(value));
                } else if (editTipsItem.getLabelText().equals(context.getString(AppResources.string.IDS_TOLERANCE_TEMP))) {
                    if (!"".equals(value))
                        idinfo.setTolerancetemp(Double.parseDouble(value));
                } else if (editTipsItem.getLabelText().equals(context.getString(AppResources.string.IDS_DURATION))) {
                    // Duration is parsed as an integer, so input such as "2.5" raises
                    // NumberFormatException and leaves the old duration in place.
                    if (!"".equals(value))
                        idinfo.setDurationtime(Integer.parseInt(value));
                }
            } catch (NumberFormatException e) {
                // Malformed numbers end here: the rule keeps what it had and nothing else happens.
                e.toString();
            }
        } else if (itemKey == AppResources.id.remote_setting_switch_item) {
            SwitchItem switchButton = (SwitchItem) item;
            if (switchButton.getLabelText().equals(context.getString(AppResources.string.IDS_ENABLE))) {
                if (idinfo == null)
                    return;
                // Rebuilds only on a real change, since every detail item's disabled flag follows
                // the rule's switch.
                if (!switchButton.getLabelValue().getValue().equals(idinfo.isIdswitch())) {
                    idinfo.setIdswitch(switchButton.getLabelValue().getValue());
                    settingList.setValue(OperationResult.newIdleSucceed(genSettingItems()));
                }
            }

        } else if (itemKey == AppResources.id.remote_setting_double_button_item) {
            // A tap on the add/remove row redraws the list from the current rule data.
            settingList.setValue(OperationResult.newIdleSucceed(genSettingItems()));
        }
    }

    @Override
    public void copy(String itemKey, List<String> selectedItems, MutableLiveData<OperationResult<List<BaseSettingItem<?>>>> itemList) {

    }

    /**
     * Makes a new, disabled rule whose id and name are both the given number, with fixed starting
     * values and a Point rule at (-1,-1). Example: createDefaultRule(3) yields id 3 named "3",
     * emissivity 0.98, distance 1.0, reflective temperature 25.0, alarm temperature 100.0,
     * duration 3, tolerance 3.0 and alarm rule "Above Average Temp".
     */
    private TempertureRulesResponse.ChannelBean.IdInfo createDefaultRule(int rulesCount){
        TempertureRulesResponse.ChannelBean.IdInfo tmpIdInfo = new TempertureRulesResponse.ChannelBean.IdInfo();
        tmpIdInfo.setId(rulesCount);
        tmpIdInfo.setIdswitch(false);
        tmpIdInfo.setRulename(rulesCount+"");
        tmpIdInfo.setEmissivity(0.98);
        tmpIdInfo.setTargetdistance(1.0);
        tmpIdInfo.setReflectivetemp(25.0);
        tmpIdInfo.setAlarmtemp(100.0);
        tmpIdInfo.setDurationtime(3);
        tmpIdInfo.setTolerancetemp(3.0);
        RuleInfo ruleInfo = new RuleInfo();
        ruleInfo.setRuleType(RULE_TYPE_POINT);
        RuleInfo.RulePoint rulePoint = new RuleInfo.RulePoint();
        rulePoint.setX(-1);
        rulePoint.setY(-1);
        ruleInfo.setRulePoint(rulePoint);
        tmpIdInfo.setRuleInfo(ruleInfo);
        tmpIdInfo.setAlarmRules("Above Average Temp");
        return tmpIdInfo;
    }

    /**
     * Builds the header items for a channel: the channel spinner, the shared add/remove button row
     * and, only when the channel has rules, one chip per rule id with the selected rule marked.
     * The spinner lists every channel key of the range data, so its checked position is -1 when
     * the channel is not among them.
     */
    private List<BaseSettingItem<?>> getRulesItem(String channel) {
        List<BaseSettingItem<?>> itemList = new ArrayList<>();
        SpinnerItem channelItem = new SpinnerItem(AppResources.id.remote_setting_spinner_item, context.getString(AppResources.string.IDS_CHANNEL));
        List<String> channelList = ArrayUtils.asList(model.getChannelInfo().getItems().keySet().toArray(new String[]{}));
        channelItem.setItems(channelList);
        channelItem.getCheckedPosition().setValue(channelList.indexOf(channel));
        itemList.add(channelItem);

        //规则
        if (ruleButtonItem == null) {
            ruleButtonItem = new DoubleButtonSettingItem(AppResources.id.remote_setting_double_button_item);
        }

        // The callbacks are rebound on every rebuild. The left button adds a rule and the right
        // one removes the selected rule, both acting on whatever channel is selected when tapped.
        ruleButtonItem.setLeftButtonClick(() -> plusRules(ruleButtonItem,true));
        ruleButtonItem.setRightButtonClick(() -> plusRules(ruleButtonItem,false));
        itemList.add(ruleButtonItem);
        List<TempertureRulesResponse.ChannelBean.IdInfo> ruleList = savedData.getChannelInfo().get(channel).getIdinfo();
        // Tagged with ItemKeys.FIRST so that a chip tap reaches setItemData's rule branch. Chip
        // names are rule ids as text, which plusRules relies on to find free ids and the rule to
        // delete.
        RecordChannelItem ruleItem = new RecordChannelItem(ItemKeys.FIRST, "");
        List<com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem> items = new ArrayList<>();
        // A channel without rules gets no chip item at all; plusRules has a separate branch for
        // that case.
        if (ruleList.size() > 0) {
            for (int i = 0; i < ruleList.size(); i++) {
                com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem recordItem = new com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem(String.valueOf(ruleList.get(i).getId()), false);
                if (ruleList.get(i).getId() == selectedRule) {
                    recordItem.setSelected(true);
                }
                items.add(recordItem);
            }
            ruleItem.getLabelValue().setValue(items);
            ruleItem.selectAll.setValue(true);
            itemList.add(ruleItem);
        }

        return itemList;
    }

    /**
     * Builds the detail items for one rule, taking option lists and limits from the first id-info
     * entry of the channel's range data. If no rule has the given id, the first rule is shown.
     * Every editable item is disabled while the rule's switch is off.
     */
    private List<BaseSettingItem<?>> getRulesItemDetail(String channel, int selectedRules) {
        List<BaseSettingItem<?>> itemList = new ArrayList<>();
        List<TempertureRulesResponse.ChannelBean.IdInfo> ruleList = savedData.getChannelInfo().get(channel).getIdinfo();
        if (ruleList.size() == 0) {
            return itemList;
        }
        // Stays 0 when no rule has the given id, so the first rule is shown in that case.
        int ruleNumber = 0;
        for (TempertureRulesResponse.ChannelBean.IdInfo idInfo : ruleList) {
            if (selectedRules == idInfo.getId()) {
                ruleNumber = ruleList.indexOf(idInfo);
            }
        }
        TempertureRulesResponse.ChannelBean.IdInfo info = ruleList.get(ruleNumber);
        TempertureRulesRange.ChannelInfo.ChannelDetail channelDetail = model.getChannelInfo().getItems().get(channel);
        List<String> ruleTypes = channelDetail.getItems().getIdinfo().getIdInfoItems().get(0).getRuleinfo().getItems().getRuleType().getItems();
        String currentType = info.getRuleInfo().getRuleType();
        // A rule whose stored type is null gets a type inferred from the geometry present, checked
        // in the order Rect, Line, Point. For example, a rule with only a line set counts as Line.
        // Only the alarm-rule options use this inferred type.
        if (currentType == null) {
            if (info.getRuleInfo().getRuleRect() != null) {
                currentType = RULE_TYPE_RECT;
            } else if (info.getRuleInfo().getRuleLine() != null) {
                currentType = RULE_TYPE_LINE;
            } else {
                currentType = RULE_TYPE_POINT;
            }
        }
        if (channelDetail.getItems().getIdinfo().getIdInfoItems().get(0) == null) {
            return itemList;
        }
        // Alarm-rule choices depend on the rule type: the range data keeps a separate list per
        // type, keyed by the type strings.
        List<String> alarmRulesList = channelDetail.getItems().getIdinfo().getIdInfoItems().get(0).getAlarmrules().getIdInfoItemsRange2Map().get(currentType).getItems();
        TempertureRulesRange.ChannelInfo.ChannelDetail.ItemsDatail.IdInfo.IdInfoItemsRange1 ruleName = channelDetail.getItems().getIdinfo().getIdInfoItems().get(0).getRulename();

        TempertureRulesRange.ChannelInfo.ChannelDetail.ItemsDatail.IdInfo.IdInfoItemsRange2 emissivity = channelDetail.getItems().getIdinfo().getIdInfoItems().get(0).getEmissivity();
        TempertureRulesRange.ChannelInfo.ChannelDetail.ItemsDatail.IdInfo.IdInfoItemsRange2 distance = channelDetail.getItems().getIdinfo().getIdInfoItems().get(0).getTargetdistance();
        TempertureRulesRange.ChannelInfo.ChannelDetail.ItemsDatail.IdInfo.IdInfoItemsRange2 temperature = channelDetail.getItems().getIdinfo().getIdInfoItems().get(0).getReflectivetemp();
        TempertureRulesRange.ChannelInfo.ChannelDetail.ItemsDatail.IdInfo.IdInfoItems.AlarmTemp alarmtemp = channelDetail.getItems().getIdinfo().getIdInfoItems().get(0).getAlarmtemp();
        TempertureRulesRange.ChannelInfo.ChannelDetail.ItemsDatail.IdInfo.IdInfoItemsRange3 duration = channelDetail.getItems().getIdinfo().getIdInfoItems().get(0).getDurationtime();
        TempertureRulesRange.ChannelInfo.ChannelDetail.ItemsDatail.IdInfo.IdInfoItemsRange2 tolerancetemp = channelDetail.getItems().getIdinfo().getIdInfoItems().get(0).getTolerancetemp();
        // The ID row is read-only text showing the rule id.
        BaseSettingItem<String> ruleNumberItem = new TextItem(AppResources.id.remote_setting_text, "ID");
        ruleNumberItem.getLabelValue().setValue(String.valueOf(info.getId()));
        itemList.add(ruleNumberItem);
        BaseSettingItem<Boolean> enableItem = new SwitchItem(AppResources.id.remote_setting_switch_item, AppResources.string.IDS_ENABLE);
        enableItem.getLabelValue().setValue(info.isIdswitch());
        itemList.add(enableItem);
        RemoteSettingEditTipsItem chNameItem = new RemoteSettingEditTipsItem(AppResources.id.remote_setting_edit_tips_item, context.getString(AppResources.string.IDS_CHANNEL_NAME));
        chNameItem.getLabelValue().setValue(info.getRulename());
        // For the name field, the length limits go through the same min/max setters the numeric
        // fields use.
        chNameItem.setDoubleMin(ruleName.getMinLen());
        chNameItem.setDoubleMax(ruleName.getMaxLen());
        chNameItem.setRegexType(16);
        chNameItem.setInputType(InputType.TYPE_CLASS_TEXT);
        chNameItem.getDisable().setValue(!info.isIdswitch());
        itemList.add(chNameItem);
        SpinnerItem ruleItem = new SpinnerItem(AppResources.id.remote_setting_spinner_item, context.getString(AppResources.string.IDS_RULE));
        ruleItem.setItems(ruleTypes);
        // The spinner uses the stored type, not the inferred one, so its checked position is -1
        // when the stored type is null or not offered by the range data.
        ruleItem.getCheckedPosition().setValue(ruleTypes.indexOf(info.getRuleInfo().getRuleType()));
        ruleItem.getDisable().setValue(!info.isIdswitch());
        itemList.add(ruleItem);
        RemoteSettingEditTipsItem emissivityItem = new RemoteSettingEditTipsItem(AppResources.id.remote_setting_edit_tips_item, context.getString(AppResources.string.IDS_EMISSIVITY));
        emissivityItem.getLabelValue().setValue(String.valueOf(info.getEmissivity()));
        emissivityItem.setDoubleMin(emissivity.getMin());
        emissivityItem.setDoubleMax(emissivity.getMax());
        emissivityItem.setRegexType(14);
        emissivityItem.setInputType(InputType.TYPE_CLASS_TEXT);
        emissivityItem.getDisable().setValue(!info.isIdswitch());
        itemList.add(emissivityItem);
        RemoteSettingEditTipsItem distanceItem = new RemoteSettingEditTipsItem(AppResources.id.remote_setting_edit_tips_item, context.getString(AppResources.string.IDS_DISTANCE));
        distanceItem.getLabelValue().setValue(String.valueOf(info.getTargetdistance()));
        distanceItem.setDoubleMin(distance.getMin());
        distanceItem.setDoubleMax(distance.getMax());
        distanceItem.setInputType(InputType.TYPE_CLASS_TEXT);
        distanceItem.setRegexType(14);
        distanceItem.getDisable().setValue(!info.isIdswitch());
        itemList.add(distanceItem);
        RemoteSettingEditTipsItem temperatureItem = new RemoteSettingEditTipsItem(AppResources.id.remote_setting_edit_tips_item, context.getString(AppResources.string.IDS_REFLECTIVE_TEMPERATURE));
        temperatureItem.getLabelValue().setValue(String.valueOf(info.getReflectivetemp()));
        temperatureItem.setDoubleMin(temperature.getMin());
        temperatureItem.setDoubleMax(temperature.getMax());
        temperatureItem.setInputType(InputType.TYPE_CLASS_TEXT);
        temperatureItem.setRegexType(14);
        temperatureItem.getDisable().setValue(!info.isIdswitch());
        itemList.add(temperatureItem);
        SpinnerItem rulesItem = new SpinnerItem(AppResources.id.remote_setting_spinner_item, context.getString(AppResources.string.IDS_ALARM_RULES));
        rulesItem.setItems(alarmRulesList);
        // The checked position is -1 when the stored alarm rule is not offered for the current
        // type, for example after a type change.
        rulesItem.getCheckedPosition().setValue(alarmRulesList.indexOf(info.getAlarmRules()));
        rulesItem.getDisable().setValue(!info.isIdswitch());
        itemList.add(rulesItem);
        RemoteSettingEditTipsItem alarmTempItem = new RemoteSettingEditTipsItem(AppResources.id.remote_setting_edit_tips_item, context.getString(AppResources.string.IDS_ALARM_TEMP));
        alarmTempItem.getLabelValue().setValue(String.valueOf(info.getAlarmtemp()));
        // The alarm-temperature limits come from the first entry yielded by the range map's key
        // iteration, whatever the rule type. Both bounds read that same entry.
        alarmTempItem.setDoubleMin(alarmtemp.getIdInfoItemsRange2Map().get(alarmtemp.getIdInfoItemsRange2Map().keySet().iterator().next()).getMin());
        alarmTempItem.setDoubleMax(alarmtemp.getIdInfoItemsRange2Map().get(alarmtemp.getIdInfoItemsRange2Map().keySet().iterator().next()).getMax());
        alarmTempItem.setInputType(InputType.TYPE_CLASS_TEXT);
        alarmTempItem.setRegexType(14);
        alarmTempItem.getDisable().setValue(!info.isIdswitch());
        itemList.add(alarmTempItem);
        RemoteSettingEditTipsItem durationItem = new RemoteSettingEditTipsItem(AppResources.id.remote_setting_edit_tips_item, context.getString(AppResources.string.IDS_DURATION));
        durationItem.getLabelValue().setValue(String.valueOf(info.getDurationtime()));
        durationItem.setDoubleMin(duration.getMin());
        durationItem.setDoubleMax(duration.getMax());
        durationItem.setInputType(InputType.TYPE_CLASS_TEXT);
        durationItem.setRegexType(14);
        durationItem.getDisable().setValue(!info.isIdswitch());
        itemList.add(durationItem);
        RemoteSettingEditTipsItem toleranceTempItem = new RemoteSettingEditTipsItem(AppResources.id.remote_setting_edit_tips_item, context.getString(AppResources.string.IDS_TOLERANCE_TEMP));
        toleranceTempItem.getLabelValue().setValue(String.valueOf(info.getTolerancetemp()));
        toleranceTempItem.setDoubleMin(tolerancetemp.getMin());
        toleranceTempItem.setDoubleMax(tolerancetemp.getMax());
        toleranceTempItem.setInputType(InputType.TYPE_CLASS_TEXT);
        toleranceTempItem.setRegexType(14);
        toleranceTempItem.getDisable().setValue(!info.isIdswitch());
        itemList.add(toleranceTempItem);
        return itemList;
    }

    /**
     * Adds or removes a rule of the selected channel from the button row, reading the current
     * items from dataLiveData, so a load must have completed first. Adding picks the lowest free
     * id and changes only local data, which goes to the device with the next save. Removing
     * deletes the selected chip's rule on the device right away and updates the local lists when
     * the device answers.
     */
    private void plusRules(DoubleButtonSettingItem buttonItem, boolean isAdded) {
        final Set<String> ruleNameSet = new LinkedHashSet<>();
        List<TempertureRulesResponse.ChannelBean.IdInfo> ruleList = savedData.getChannelInfo().get(selectedChannel).getIdinfo();
        com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem pendingDeleteItem = null;
        List<BaseSettingItem<?>> data = dataLiveData.getValue().getData();
        for (BaseSettingItem<?> item : data) {
            // With no rules there is no chip item in the list, so this branch adds rule 1 on the
            // first pass. After that the rule list is no longer empty, and later passes fall to
            // the else branch, which finds no chip item and does nothing.
            if (ruleList.size() == 0 && isAdded) {
                BaseSettingItem<List<com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem>> recordItem = new RecordChannelItem(ItemKeys.FIRST, "");
                List<com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem> recordItemList = new ArrayList<>();
                ruleNameSet.add("1");
                com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem tmpItem = new com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem("1", true);
                recordItemList.add(tmpItem);
                recordItem.getLabelValue().setValue(recordItemList);
                TempertureRulesResponse.ChannelBean.IdInfo tmpIdInfo = createDefaultRule(1);
                ruleList.add(tmpIdInfo);
                // The new rule becomes the selected one, so a rebuild shows its details.
                selectedRule = 1;
                buttonItem.getLabelValue().setValue("+");
            } else {
                if (item instanceof RecordChannelItem) {
                    // The chip list is changed in place, so the item already on screen sees the
                    // added or removed chip without a rebuild.
                    List<com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem> itemList = ((RecordChannelItem) item).getLabelValue().getValue();
                    for (com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem recordChannelItem : itemList) {
                        ruleNameSet.add(recordChannelItem.getName());
                        // The last selected chip is the one a remove acts on.
                        if (recordChannelItem.isSelected()) {
                            pendingDeleteItem = recordChannelItem;
                        }
                    }
                    if (isAdded) {
                        // add the lowest rule id from 1 to 20 that is still free
                        for (int i = 1; i < 21; i++) {
                            if (ruleNameSet.contains(i + "")) {
                                continue;
                            } else {
                                ruleNameSet.add(i + "");
                                com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem addItem = new com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem(i + "", false);
                                itemList.add(addItem);
                                TempertureRulesResponse.ChannelBean.IdInfo tmpPasteIdInfo = createDefaultRule(i);
                                ruleList.add(tmpPasteIdInfo);
                                // Both lists are sorted so chips and rules stay in id order after
                                // a gap is filled; for example, ids 1, 2 and 4 get 3 and end as 1,
                                // 2, 3, 4. When ids 1 to 20 are all taken, nothing is added.
                                Collections.sort(itemList);
                                Collections.sort(ruleList);

                                break;
                            }
                        }
                        buttonItem.getLabelValue().setValue("+");
                    } else {
                        // Removing needs a selected chip, which is the pendingDeleteItem found
                        // above.
                        if (itemList.size() == 0) {
                            return;
                        } else {
                            if (ruleNameSet.contains(pendingDeleteItem.getName())) {
                                ruleNameSet.remove(pendingDeleteItem.getName());
                                // The chip is removed at once, before the device answers. The rule
                                // leaves ruleList only on success, so if the delete fails, the
                                // rebuild from ruleList brings the chip back.
                                itemList.remove(pendingDeleteItem);
                                for (TempertureRulesResponse.ChannelBean.IdInfo idInfo : ruleList) {
                                    if (pendingDeleteItem.getName().equals(idInfo.getId()+"")){
                                        pendingDeleteRule = idInfo;
                                        break;
                                    }
                                }
                                // Marks a save in progress on the list's live data while the
                                // delete request runs.
                                dataLiveData.setValue(OperationResult.newSaveDoing());
                                TempertureRulesRequest request = new TempertureRulesRequest();
                                request.setChannel(selectedChannel);
                                ArrayList<Integer> ids = new ArrayList<>();
                                // The device gets the id parsed back from the chip name; chip "4",
                                // for example, deletes id 4 on the selected channel.
                                ids.add(Integer.valueOf(pendingDeleteItem.getName()));

                                request.setDeleteIdList(ids);
                                ThermalRuleApi.deleteTempertureRule(context, device.getApiLoginInfo(), request).subscribe(new Consumer<ApiResponse<EmptyData>>() {
                                    @Override
                                    public void accept(ApiResponse<EmptyData> responseBean) throws Exception {
                                        if ("success".equals(responseBean.getResult())) {
                                            // pendingDeleteRule is read from the field when the
                                            // answer arrives, so it is the rule of the most recent
                                            // delete request.
                                            ruleList.remove(pendingDeleteRule);
                                            // Selects the first remaining rule, or id 1 when the
                                            // channel is now empty; 1 is also the id the add
                                            // branch gives the first new rule.
                                            if (ruleList.size()>0){
                                                selectedRule = ruleList.get(0).getId();
                                            } else {
                                                selectedRule = 1;
                                            }
                                            // The first remaining chip is marked selected so the
                                            // next remove has a target.
                                            if (itemList.size()>0){
                                                itemList.get(0).setSelected(true);
                                                Collections.sort(itemList);
                                            }
                                            buttonItem.getLabelValue().setValue("-");
                                        } else {
                                            Logger.e(TAG, "saveData Failed >>>" + responseBean.toString());
                                            dataLiveData.setValue(OperationResult.newSaveFail());
                                            // After the failure is reported, the list is rebuilt
                                            // from ruleList, which still holds the rule, so its
                                            // chip reappears.
                                            dataLiveData.setValue(OperationResult.newIdleSucceed(genSettingItems()));
                                        }
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        Logger.e(TAG, "saveData Failed >>>" + throwable.toString());
                                        dataLiveData.setValue(OperationResult.newSaveFail());
                                        dataLiveData.setValue(OperationResult.newIdleSucceed(genSettingItems()));
                                    }
                                });

                            }

                        }


                    }
                }
            }
        }

    }

    /**
     * Returns the rule data being edited, the same object that setItemData changes and saveData
     * sends.
     */
    public TempertureRulesResponse getData() {
        return savedData;
    }

    public TempertureRulesRange getRangeData() {
        return model;
    }

    public String getSelectedChannelName() {
        return selectedChannel;
    }

    /**
     * Returns an id, not a list index, and -1 when no rule has been chosen.
     */
    public int getSelectedRules() {
        return selectedRule;
    }
    /**
     * Maps the rule type of the selected channel's first rule to that rule's RuleInfo; it uses the
     * first rule whatever selectedRule is. It returns an empty map when any link in that chain is
     * null or empty, or when the type is null.
     */
    public Map<String, RuleInfo> getPageDate() {
        Map<String, RuleInfo> ruleTypeRuleInfoMap = new HashMap<>();
        if (this.savedData == null || this.savedData.getChannelInfo() == null || this.savedData.getChannelInfo().size() < 1 || this.savedData.getChannelInfo().get(selectedChannel) == null || this.savedData
                .getChannelInfo().get(selectedChannel).getIdinfo() == null || this.savedData.getChannelInfo().get(selectedChannel).getIdinfo().size() < 1 || this.savedData.getChannelInfo().get(selectedChannel).getIdinfo().get(0) == null || this.savedData.getChannelInfo().get(selectedChannel).getIdinfo().get
                (0).getRuleInfo() == null || this.savedData.getChannelInfo().get(selectedChannel).getIdinfo().get(0).getRuleInfo().getRuleType() == null) {
            return ruleTypeRuleInfoMap;
        }
        ruleTypeRuleInfoMap.put(this.savedData.getChannelInfo().get(selectedChannel).getIdinfo().get(0).getRuleInfo().getRuleType(), this.savedData.getChannelInfo().get(selectedChannel).getIdinfo().get(0).getRuleInfo());
        return ruleTypeRuleInfoMap;
    }

    /**
     * Maps the rule-info type of the selected channel's first range entry to a RuleNumber holding
     * that entry's rule-info items, with the RuleNumber's own type always set to "Rect". It
     * returns an empty map when any link down to the id-info item list is null or the channel map
     * is empty.
     */
    public Map<String, RuleInfoRange.RuleNumber> getPageDateRange() {
        Map<String, RuleInfoRange.RuleNumber> ruleTypeRuleInfoMap = new HashMap<>();
        if (this.model == null || this.model.getChannelInfo() == null || this.model.getChannelInfo().getItems() == null || this.model.getChannelInfo().getItems().size() < 1 || this.model.getChannelInfo().getItems().get(selectedChannel) == null || this.model.getChannelInfo().getItems().get(selectedChannel).getItems() == null ||
                this.model.getChannelInfo().getItems().get(selectedChannel).getItems().getIdinfo() == null || this.model.getChannelInfo().getItems().get(selectedChannel).getItems().getIdinfo().getIdInfoItems() == null) {
            return ruleTypeRuleInfoMap;
        }
        RuleInfoRange.RuleNumber ruleNumber = new RuleInfoRange.RuleNumber();
        ruleNumber.setType(RULE_TYPE_RECT);
        ruleNumber.setItems(this.model.getChannelInfo().getItems().get(selectedChannel).getItems().getIdinfo().getIdInfoItems().get(0).getRuleinfo().getItems());
        ruleTypeRuleInfoMap.put(this.model.getChannelInfo().getItems().get(selectedChannel).getItems().getIdinfo().getIdInfoItems().get(0).getRuleinfo().getType(), ruleNumber);

        return ruleTypeRuleInfoMap;
    }



    /**
     * The drawing view must be set before a channel change in setItemData or a save, since both
     * use it.
     */
    public void setRuleArea(TempertureAreSettingPolygonView ruleAreaView) {
        this.ruleAreaView = ruleAreaView;
    }

    /**
     * Copies the shape from the view's first polygon into the selected rule's RuleInfo, using the
     * geometry that matches the rule's type. A disabled rule is left as it is.
     */
    private void addSelectedAreaToData(){
        List<TempertureRulesResponse.ChannelBean.IdInfo> idinfoList = savedData.getChannelInfo().get(selectedChannel).getIdinfo();
        for (TempertureRulesResponse.ChannelBean.IdInfo idInfo : idinfoList) {
            if (selectedRule == idInfo.getId()){
                if (!idInfo.isIdswitch()){
                    return;
                }
                RuleInfo ruleInfo = idInfo.getRuleInfo();
                String ruleType = ruleInfo.getRuleType();
                // Only the first polygon is read, so the view must hold at least one.
                TemptureAreaSettingPolygon p = ruleAreaView.getPolygonList().get(0);
                if (RULE_TYPE_POINT.equals(ruleType)){
                    RuleInfo.RulePoint rulePoint = new RuleInfo.RulePoint();
                    PointF leftPoint = p.getLeftPoint();
                    // Coordinates are truncated to int, so 10.7 becomes 10. A missing point keeps
                    // the rule's earlier geometry.
                    if(leftPoint != null){
                        rulePoint.setX((int)leftPoint.x);
                        rulePoint.setY((int)leftPoint.y);
                        ruleInfo.setRulePoint(rulePoint);
                    }
                } else if (RULE_TYPE_LINE.equals(ruleType)){
                    RuleInfo.RuleLine ruleLine = new RuleInfo.RuleLine();
                    PointF leftPoint = p.getLeftPoint();
                    PointF rightPoint = p.getRightPoint();
                    if (leftPoint!=null && rightPoint!= null){
                        ruleLine.setX1((int)leftPoint.x);
                        ruleLine.setY1((int)leftPoint.y);
                        ruleLine.setX2((int)rightPoint.x);
                        ruleLine.setY2((int)rightPoint.y);
                        ruleInfo.setRuleLine(ruleLine);
                    }
                } else if (RULE_TYPE_RECT.equals(ruleType)){
                    RuleInfo.RuleRect ruleRect = new RuleInfo.RuleRect();
                    PointF leftPoint = p.getLeftPoint();
                    // The rectangle is stored as left/top plus size, taken from the polygon's left
                    // point and its button point. For example, left (10,20) and button (110,70)
                    // give left 10, top 20, width 100 and height 50.
                    PointF rightPoint = p.getButtonPoint();
                    if (leftPoint!=null && rightPoint!= null){
                        ruleRect.setLeft((int)leftPoint.x);
                        ruleRect.setTop((int)leftPoint.y);
                        ruleRect.setWidth((int)(rightPoint.x - leftPoint.x));
                        ruleRect.setHeight((int)(rightPoint.y - leftPoint.y));
                        ruleInfo.setRuleRect(ruleRect);
                    }
                }
            }
        }
    }

    /**
     * Fetches the range data and the rule data together and waits for both. Only when both report
     * "success" are model, savedData and currentData replaced and the list built. Any other result
     * becomes an error that posts an idle failure with its message and leaves the earlier data in
     * place.
     */
    @Override
    public void loadData(MutableLiveData<OperationResult<List<BaseSettingItem<?>>>> liveData, boolean isRefresh) {
        Observable.zip(ThermalRuleApi.getTempertureRuleRange(context, device.getApiLoginInfo())
                ,ThermalRuleApi.getTempertureRuleData(context,device.getApiLoginInfo())
                , new BiFunction<ApiResponse<TempertureRulesRange>, ApiResponse<TempertureRulesResponse>, List<BaseSettingItem<?>>>() {
                    @Override
                    public List<BaseSettingItem<?>> apply(ApiResponse<TempertureRulesRange> tempertureRulesRangeBaseResponse, ApiResponse<TempertureRulesResponse> tempertureRulesResponseBaseResponse) throws Exception {
                        if ("success".equals(tempertureRulesRangeBaseResponse.getResult()) && "success".equals(tempertureRulesResponseBaseResponse.getResult())) {
                            model = tempertureRulesRangeBaseResponse.getData();
                            savedData = tempertureRulesResponseBaseResponse.getData();
                            // currentData is a separate deep copy, so edits made to savedData
                            // afterwards do not reach it.
                            currentData = DeepCopyUtils.copy(savedData);
                        } else {
                            throw new Exception("Loading Data Failed");
                        }
                        return genSettingItems();
                    }
                }
        ).subscribe(new Observer<List<BaseSettingItem<?>>>() {
            @Override
            public void onComplete() {
                // The live list is stored only after a successful completion, and plusRules
                // depends on it being set.
                dataLiveData = liveData;
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Logger.e(TAG, "loadData Failed >>>" + e);
                liveData.setValue(OperationResult.newIdleFail(e.getMessage()));
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull List<BaseSettingItem<?>> baseSettingItems) {
                liveData.setValue(OperationResult.newIdleSucceed(baseSettingItems));
            }
        });
    }

    /**
     * Sends the whole rule data, edits included, to the device after copying the drawn shape into
     * the selected rule. On success, currentData becomes a new deep copy of what was sent. A
     * non-success answer passes the device's error code on, and a transport error reports a plain
     * failure.
     */
    @Override
    public void saveData(MutableLiveData<OperationResult<ApiResponse<EmptyResponse>>> liveData) {
        if (savedData == null) {
            liveData.setValue(OperationResult.newSaveFail());
        } else {
            // Runs before the request so the drawn area is part of the data sent.
            addSelectedAreaToData();
            liveData.setValue(OperationResult.newSaveDoing());
            ThermalRuleApi.saveTempertureRule(context, device.getApiLoginInfo(), savedData).subscribe(new Observer<ApiResponse<EmptyData>>() {
                @Override
                public void onComplete() {

                }

                @Override
                public void onError(@NonNull Throwable e) {
                    Logger.e(TAG, "saveData Failed >>>" + e);
                    liveData.setValue(OperationResult.newSaveFail());
                }

                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    disposables.add(d);
                }

                @Override
                public void onNext(@NonNull ApiResponse<EmptyData> responseBean) {
                    if ("success".equals(responseBean.getResult())) {
                        currentData = DeepCopyUtils.copy(savedData);
                        liveData.setValue(OperationResult.newSaveSucceed());
                    } else {
                        Logger.e(TAG, "saveData Failed >>>" + responseBean.toString());
                        liveData.setValue(OperationResult.newSaveFail(responseBean.getErrorCode()));
                    }
                }
            });
        }
    }

    /**
     * Item keys for items that carry no resource id. FIRST marks the rule chip list, whose taps
     * setItemData reads as a rule id string.
     */
    interface ItemKeys {
        /**
         * 规则
         */
        int FIRST = 1;

        int SECOND = 2;

        int THIRD = 3;
    }
}
