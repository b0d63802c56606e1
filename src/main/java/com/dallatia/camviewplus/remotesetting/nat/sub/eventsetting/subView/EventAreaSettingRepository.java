/*
 * Drives the temperature rule area settings screen for a remote device. It fetches the allowed
 * value ranges (model) and the saved per-channel rules (savedData) together, turns the selected
 * channel and rule into a list of setting items, and writes each user edit straight back into the
 * matching rule in savedData. Adding a rule appends a default entry locally and calls the add
 * endpoint; removing one calls the delete endpoint and drops the entry only after a success reply.
 * Saving first copies the drawn shape from polygonView into the selected rule, then posts
 * savedData and refreshes currentData as a copy of what was sent. selectedChannel and
 * selectedRuleId are shared state read and changed by the builders and handlers, itemsResult
 * exists only after a load completes, and polygonView must be supplied through setRuleArea before
 * channel changes or saves.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.subView;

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
import com.dallatia.camviewplus.R;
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
import com.dallatia.camviewplus.utils.AppMetaUtils;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfo;
import com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfoRange;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventAreaDeleteRequest;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventAreaResponse;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventSettingData;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.TempertureRulesRange;
import com.dallatia.network.dallatia.function.EventAreaApi;

import io.reactivex.functions.Consumer;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Type arguments: the range type is what loadData stores in model, and the response type is what
 * it stores in savedData and currentData.
 */
public class EventAreaSettingRepository extends BaseSettingViewModel2<TempertureRulesRange, EventAreaResponse> {
    private static final String TAG = "EventAreaSettingRepository";
    /**
     * Rule type names are compared with RuleInfo.getRuleType() and with the rule spinner entries.
     * A type string that matches none of these three leaves the shape unwritten in
     * addSelectedAreaToData and gets no default shape in setItemData.
     */
    protected static final String RECT_TYPE = "Rect";
    protected static final String LINE_TYPE = "Line";
    protected static final String POINT_TYPE = "Point";
    protected RSDevice device3;
    /**
     * Item list LiveData handed to loadData. It is stored only when that load completes, then read
     * by plusRules to find the rule chip item and set to saving or failure states during a delete,
     * so plusRules needs a finished load first.
     */
    MutableLiveData<OperationResult<List<BaseSettingItem<?>>>> itemsResult = null;
    /**
     * Channel key into savedData's channel map. An empty string means none is chosen yet, and
     * genSettingItems then picks the first configured channel.
     */
    String selectedChannel = "";
    /**
     * Id of the rule whose detail rows are shown. -1 means no rule is selected, which hides the
     * detail rows and leaves addSelectedAreaToData and setItemData with no rule to match.
     */
    int selectedRuleId = -1;
    /**
     * Created once and reused across item rebuilds, so the button keeps its label; its click
     * handlers are reattached on each getRulesItem call.
     */
    DoubleButtonSettingItem ruleButtonItem = null;
    /**
     * Rule chosen for deletion, kept in a field so the asynchronous delete callback can remove
     * that same object from the channel's rule list.
     */
    EventAreaResponse.ChannelBean.IdInfo removedIdInfo = null;
    /**
     * Drawing view supplied by setRuleArea and null until then. Its first polygon supplies
     * coordinates on save, and its polygons are cleared on a channel change.
     */
    TempertureAreSettingPolygonView polygonView = null;
    /**
     * Set to true after the add endpoint reports success, so whoever observes it can react to the
     * new rule.
     */
    private final MutableLiveData<Boolean> refreshTrigger;
    /**
     * Request parameters sent with the range, data and add calls. Its ability and channel are also
     * stamped onto savedData after loading, and its ability goes into delete requests.
     */
    private EventSettingData settingData;

    /**
     * Constructor
     *
     * @param context context
     * @param device device
     */
    public EventAreaSettingRepository(Context context, RSDevice device, EventSettingData settingData, MutableLiveData<Boolean> refreshTrigger) {
        super(context, device);
        this.device3 = device;
        this.settingData = settingData;
        this.refreshTrigger = refreshTrigger;
    }

    /**
     * Calls the add endpoint with settingData rather than the rule just appended locally. Success
     * raises refreshTrigger, while a non-success reply or an error is only logged, so the local
     * list keeps the new default rule either way.
     */
    private void addRule() {
        EventAreaApi.addData(context, settingData, device.getApiLoginInfo())
                .subscribe(new Observer<ApiResponse<EmptyData>>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Tracked in the inherited disposables container, like the load and save
                        // subscriptions.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<EmptyData> mApiResponse) {
                        // Only the literal result "success" counts; any other value, including
                        // null, is treated as failure.
                        if ("success".equals(mApiResponse.getResult())) {
                            refreshTrigger.setValue(true);
                        } else {
                            Logger.e(TAG, "addData Failed >>>" + mApiResponse.toString());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.e(TAG, "addData Failed >>>" + e);

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Copies the shape drawn in the first polygon of polygonView into the selected rule's
     * RuleInfo, choosing the coordinates by the rule's type. Coordinates are cast to int, which
     * drops the fraction: 10.7 becomes 10. A missing point or an unknown type leaves the stored
     * shape as it was.
     */
    private void addSelectedAreaToData() {
        List<EventAreaResponse.ChannelBean.IdInfo> idinfo = savedData.getChannelInfo().get(
                selectedChannel).getIdinfo();
        for (EventAreaResponse.ChannelBean.IdInfo item : idinfo) {
            if (selectedRuleId == item.getId()) {
                // A disabled rule keeps its stored shape, and the return also ends the scan of the
                // remaining rules.
                if (!item.isIdswitch()) {
                    return;
                }
                RuleInfo ruleInfo = item.getRuleInfo();
                String ruleType = ruleInfo.getRuleType();
                // Index 0 is read without a size check, so polygonView must be set and hold at
                // least one polygon whenever an enabled rule is selected at save time.
                TemptureAreaSettingPolygon polygon = polygonView.getPolygonList().get(0);
                // A point rule takes only the left point as its position.
                if (POINT_TYPE.equals(ruleType)) {
                    RuleInfo.RulePoint point = new RuleInfo.RulePoint();
                    PointF left = polygon.getLeftPoint();
                    if (left != null) {
                        point.setX((int) left.x);
                        point.setY((int) left.y);
                        ruleInfo.setRulePoint(point);
                    }
                } else if (LINE_TYPE.equals(ruleType)) {
                    // A line runs from the left point to the right point, and it is written only
                    // when both exist.
                    RuleInfo.RuleLine ruleLine = new RuleInfo.RuleLine();
                    PointF left = polygon.getLeftPoint();
                    PointF right = polygon.getRightPoint();
                    if (left != null && right != null) {
                        ruleLine.setX1((int) left.x);
                        ruleLine.setY1((int) left.y);
                        ruleLine.setX2((int) right.x);
                        ruleLine.setY2((int) right.y);
                        ruleInfo.setRuleLine(ruleLine);
                    }
                } else if (RECT_TYPE.equals(ruleType)) {
                    // A rectangle uses the left point as its top-left corner and the
                    // getButtonPoint point as the opposite corner. Left (10,20) with (110,80)
                    // gives left 10, top 20, width 100 and height 60. A second corner above or
                    // left of the first gives a negative width or height.
                    RuleInfo.RuleRect ruleRect = new RuleInfo.RuleRect();
                    PointF left = polygon.getLeftPoint();
                    PointF button = polygon.getButtonPoint();
                    if (left != null && button != null) {
                        ruleRect.setLeft((int) left.x);
                        ruleRect.setTop((int) left.y);
                        ruleRect.setWidth((int) (button.x - left.x));
                        ruleRect.setHeight((int) (button.y - left.y));
                        ruleInfo.setRuleRect(ruleRect);
                    }
                }
            }
        }
    }

    /**
     * Builds a new rule that starts disabled and is named after its own id (id 3 gives the name
     * "3"). It has fixed starting values and a point shape at (-1,-1), the same point that
     * setItemData writes when a rule is switched to Point.
     */
    private EventAreaResponse.ChannelBean.IdInfo createDefaultRule(int id) {
        EventAreaResponse.ChannelBean.IdInfo idInfo = new EventAreaResponse.ChannelBean.IdInfo();
        idInfo.setId(id);
        idInfo.setIdswitch(false);
        idInfo.setRulename(String.valueOf(id));
        idInfo.setEmissivity(0.98);
        idInfo.setTargetdistance(1.0);
        idInfo.setReflectivetemp(25.0);
        idInfo.setAlarmtemp(100.0);
        idInfo.setDurationtime(3);
        idInfo.setTolerancetemp(3.0);
        RuleInfo ruleInfo = new RuleInfo();
        ruleInfo.setRuleType(POINT_TYPE);
        RuleInfo.RulePoint rulePoint = new RuleInfo.RulePoint();
        rulePoint.setX(-1);
        rulePoint.setY(-1);
        ruleInfo.setRulePoint(rulePoint);
        idInfo.setRuleInfo(ruleInfo);
        // The alarm rule spinner shows this entry as checked only if the same string is in the
        // range's alarm rule list for the point type; otherwise indexOf gives -1.
        idInfo.setAlarmRules("Above Average Temp");
        return idInfo;
    }

    /**
     * Builds the header rows for a channel: a channel spinner over every channel key in the range
     * model, the shared add/remove button, and one chip list item holding a chip per rule id. The
     * chip list item is built with title 1, which setItemData treats as a chip tap. It is left out
     * entirely when the channel has no rules.
     */
    private List<BaseSettingItem<?>> getRulesItem(String channel) {
        List<BaseSettingItem<?>> list = new ArrayList<>();
        SpinnerItem spinnerItem = new SpinnerItem(R.id.remote_setting_spinner_item,
                context.getString(R.string.IDS_CHANNEL));
        // Channel names come from the range model, not savedData, so the spinner can list channels
        // that genSettingItems skips as not configured.
        List<String> channelList = ArrayUtils.asList(model.getChannelInfo().getItems().keySet().toArray(new String[0]));
        spinnerItem.setItems(channelList);
        // indexOf gives -1 when the channel is not among the range keys.
        spinnerItem.getCheckedPosition().setValue(channelList.indexOf(channel));
        if (ruleButtonItem == null) {
            ruleButtonItem = new DoubleButtonSettingItem(R.id.remote_setting_double_button_item);
        }
        ruleButtonItem.setLeftButtonClick(() -> {
            // true adds a rule; the right button passes false to remove the selected one.
            plusRules(ruleButtonItem, true);
        });
        ruleButtonItem.setRightButtonClick(() -> plusRules(ruleButtonItem, false));
        list.add(ruleButtonItem);
        List<EventAreaResponse.ChannelBean.IdInfo> idInfo = savedData.getChannelInfo().get(channel).getIdinfo();
        RecordChannelItem item = new RecordChannelItem(1, "");
        List<com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem> items = new ArrayList<>();
        if (idInfo.size() > 0) {
            for (int i = 0; i < idInfo.size(); i++) {
                com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem channelItem =
                        new com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem(String.valueOf(idInfo.get(i).getId()), false);
                // The chip whose id equals selectedRuleId is marked selected; plusRules later uses
                // the selected chip to know which rule to delete.
                if (selectedRuleId != -1) {
                    if (idInfo.get(i).getId() == selectedRuleId) {
                        channelItem.setSelected(true);
                    }
                }
                items.add(channelItem);
            }
            item.getLabelValue().setValue(items);
            item.selectAll.setValue(true);
            list.add(item);
        }
        return list;
    }

    /**
     * Builds the editable detail rows for one rule, with bounds and choices taken from the first
     * idinfo entry of the channel's range. It returns an empty list when the channel has no rules
     * or ruleId is -1. Every row except the id and the enable switch is disabled while the rule is
     * switched off.
     */
    private List<BaseSettingItem<?>> getRulesItemDetail(String channel, int ruleId) {
        List<BaseSettingItem<?>> list = new ArrayList<>();
        List<EventAreaResponse.ChannelBean.IdInfo> idInfo = savedData.getChannelInfo().get(channel).getIdinfo();
        if (idInfo.size() == 0 || ruleId == -1) {
            return list;
        }
        int idInfoPos = 0;
        int pos = 0;
        // If no rule has ruleId, pos stays 0 and the first rule is shown: with ids [1, 3] and
        // ruleId 5, rule 1's details appear.
        for (EventAreaResponse.ChannelBean.IdInfo i : idInfo) {
            if (ruleId == i.getId()) {
                pos = idInfo.indexOf(i);
            }
        }
        idInfoPos = pos;
        EventAreaResponse.ChannelBean.IdInfo info = idInfo.get(idInfoPos);
        TempertureRulesRange.ChannelInfo.ChannelDetail channelDetal = model.getChannelInfo().getItems().get(channel);
        List<String> ruleList = channelDetal.getItems().getIdinfo().getIdInfoItems().get(0).getRuleinfo().getItems().getRuleType().getItems();
        String ruleType = info.getRuleInfo().getRuleType();
        // With no type stored, the type is inferred from which shape is present, checking
        // rectangle, then line, then point. The result only picks the alarm rule list; the rule
        // spinner below still looks up the stored type.
        if (ruleType == null) {
            if (info.getRuleInfo().getRuleRect() != null) {
                ruleType = RECT_TYPE;
            } else if (info.getRuleInfo().getRuleLine() != null) {
                ruleType = LINE_TYPE;
            } else {
                ruleType = POINT_TYPE;
            }
        }
        if (channelDetal.getItems().getIdinfo().getIdInfoItems().get(0) == null) {
            return list;
        }
        // Alarm rule choices differ per rule type and come from the range map keyed by that type.
        List<String> alarmRulesList =
                channelDetal.getItems().getIdinfo().getIdInfoItems().get(0).getAlarmrules().getIdInfoItemsRange2Map().get(ruleType).getItems();
        TempertureRulesRange.ChannelInfo.ChannelDetail.ItemsDatail.IdInfo.IdInfoItemsRange1 ruleRange =
                channelDetal.getItems().getIdinfo().getIdInfoItems().get(0).getRulename();
        TempertureRulesRange.ChannelInfo.ChannelDetail.ItemsDatail.IdInfo.IdInfoItemsRange2 emissivityRange =
                channelDetal.getItems().getIdinfo().getIdInfoItems().get(0).getEmissivity();
        TempertureRulesRange.ChannelInfo.ChannelDetail.ItemsDatail.IdInfo.IdInfoItemsRange2 distanceRange =
                channelDetal.getItems().getIdinfo().getIdInfoItems().get(0).getTargetdistance();
        TempertureRulesRange.ChannelInfo.ChannelDetail.ItemsDatail.IdInfo.IdInfoItemsRange2 reflectivetempRange =
                channelDetal.getItems().getIdinfo().getIdInfoItems().get(0).getReflectivetemp();
        TempertureRulesRange.ChannelInfo.ChannelDetail.ItemsDatail.IdInfo.IdInfoItems.AlarmTemp alarmetempRange =
                channelDetal.getItems().getIdinfo().getIdInfoItems().get(0).getAlarmtemp();
        TempertureRulesRange.ChannelInfo.ChannelDetail.ItemsDatail.IdInfo.IdInfoItemsRange3 durationtimeRange =
                channelDetal.getItems().getIdinfo().getIdInfoItems().get(0).getDurationtime();
        TempertureRulesRange.ChannelInfo.ChannelDetail.ItemsDatail.IdInfo.IdInfoItemsRange2 tolerancetempRange =
                channelDetal.getItems().getIdinfo().getIdInfoItems().get(0).getTolerancetemp();
        BaseSettingItem<String> idTxtItem = new TextItem(R.id.remote_setting_text, "ID");
        idTxtItem.getLabelValue().setValue(String.valueOf(info.getId()));
        list.add(idTxtItem);
        BaseSettingItem<Boolean> idSwitchItem =
                new SwitchItem(R.id.remote_setting_switch_item, R.string.IDS_ENABLE);
        idSwitchItem.getLabelValue().setValue(info.isIdswitch());
        list.add(idSwitchItem);
        RemoteSettingEditTipsItem channelNameItem = new RemoteSettingEditTipsItem(R.id.remote_setting_edit_tips_item,
                context.getString(R.string.IDS_CHANNEL_NAME));
        channelNameItem.getLabelValue().setValue(info.getRulename());
        // The name field takes minimum and maximum lengths and regex code 16, unlike the numeric
        // fields, which take value bounds.
        channelNameItem.setMin(ruleRange.getMinLen());
        channelNameItem.setMax(ruleRange.getMaxLen());
        channelNameItem.setRegexType(16);
        channelNameItem.setInputType(InputType.TYPE_CLASS_TEXT);
        channelNameItem.getDisable().setValue(!info.isIdswitch());
        list.add(channelNameItem);
        SpinnerItem channelRuleItem =
                new SpinnerItem(R.id.remote_setting_spinner_item,
                        context.getString(R.string.IDS_RULE));
        channelRuleItem.setItems(ruleList);
        channelRuleItem.getCheckedPosition().setValue(ruleList.indexOf(info.getRuleInfo().getRuleType()));
        channelRuleItem.getDisable().setValue(!info.isIdswitch());
        list.add(channelRuleItem);
        RemoteSettingEditTipsItem emissivityItem
                = new RemoteSettingEditTipsItem(R.id.remote_setting_edit_tips_item,
                context.getString(R.string.IDS_EMISSIVITY));
        // Values pass through AppMetaUtils.formatDouble before being shown as text. The five
        // decimal fields share regex code 14, text input and double bounds.
        emissivityItem.getLabelValue().setValue(String.valueOf(AppMetaUtils.formatDouble(info.getEmissivity())));
        emissivityItem.setDoubleMin(emissivityRange.getMin());
        emissivityItem.setDoubleMax(emissivityRange.getMax());
        emissivityItem.setRegexType(14);
        emissivityItem.setInputType(InputType.TYPE_CLASS_TEXT);
        emissivityItem.getDisable().setValue(!info.isIdswitch());
        list.add(emissivityItem);
        RemoteSettingEditTipsItem distanceItem = new RemoteSettingEditTipsItem(R.id.remote_setting_edit_tips_item,
                context.getString(R.string.IDS_DISTANCE));
        distanceItem.getLabelValue().setValue(String.valueOf(AppMetaUtils.formatDouble(info.getTargetdistance())));
        distanceItem.setDoubleMin(distanceRange.getMin());
        distanceItem.setDoubleMax(distanceRange.getMax());
        distanceItem.setInputType(InputType.TYPE_CLASS_TEXT);
        distanceItem.setRegexType(14);
        distanceItem.getDisable().setValue(!info.isIdswitch());
        list.add(distanceItem);
        RemoteSettingEditTipsItem reflectivetempItem = new RemoteSettingEditTipsItem(R.id.remote_setting_edit_tips_item,
                context.getString(R.string.IDS_REFLECTIVE_TEMPERATURE));
        reflectivetempItem.getLabelValue().setValue(String.valueOf(AppMetaUtils.formatDouble(info.getReflectivetemp())));
        reflectivetempItem.setDoubleMin(reflectivetempRange.getMin());
        reflectivetempItem.setDoubleMax(reflectivetempRange.getMax());
        reflectivetempItem.setInputType(InputType.TYPE_CLASS_TEXT);
        reflectivetempItem.setRegexType(14);
        reflectivetempItem.getDisable().setValue(!info.isIdswitch());
        list.add(reflectivetempItem);
        SpinnerItem alarmRulesItem = new SpinnerItem(R.id.remote_setting_spinner_item,
                context.getString(R.string.IDS_ALARM_RULES));
        alarmRulesItem.setItems(alarmRulesList);
        alarmRulesItem.getCheckedPosition().setValue(alarmRulesList.indexOf(info.getAlarmRules()));
        alarmRulesItem.getDisable().setValue(!info.isIdswitch());
        list.add(alarmRulesItem);
        RemoteSettingEditTipsItem alarmetempItem = new RemoteSettingEditTipsItem(R.id.remote_setting_edit_tips_item,
                context.getString(R.string.IDS_ALARM_TEMP));
        alarmetempItem.getLabelValue().setValue(String.valueOf(AppMetaUtils.formatDouble(info.getAlarmtemp())));
        // Takes the first key of the alarm temperature range map and applies that key's bounds
        // whatever alarm rule the rule uses. Which key comes first depends on that map's iteration
        // order.
        String nameKey = alarmetempRange.getIdInfoItemsRange2Map().keySet().iterator().next();
        alarmetempItem.setDoubleMin(alarmetempRange.getIdInfoItemsRange2Map().get(nameKey).getMin());
        alarmetempItem.setDoubleMax(alarmetempRange.getIdInfoItemsRange2Map().get(nameKey).getMax());
        alarmetempItem.setInputType(InputType.TYPE_CLASS_TEXT);
        alarmetempItem.setRegexType(14);
        alarmetempItem.getDisable().setValue(!info.isIdswitch());
        list.add(alarmetempItem);
        RemoteSettingEditTipsItem durationtimeItem = new RemoteSettingEditTipsItem(R.id.remote_setting_edit_tips_item,
                context.getString(R.string.IDS_DURATION));
        // Duration is the only whole-number field: it has integer bounds, a numeric keyboard and
        // regex code 17.
        durationtimeItem.getLabelValue().setValue(String.valueOf(info.getDurationtime()));
        durationtimeItem.setMin(durationtimeRange.getMin());
        durationtimeItem.setMax(durationtimeRange.getMax());
        durationtimeItem.setInputType(InputType.TYPE_CLASS_NUMBER);
        durationtimeItem.setRegexType(17);
        durationtimeItem.getDisable().setValue(!info.isIdswitch());
        list.add(durationtimeItem);
        RemoteSettingEditTipsItem tolerancetempItem = new RemoteSettingEditTipsItem(R.id.remote_setting_edit_tips_item,
                context.getString(R.string.IDS_TOLERANCE_TEMP));
        tolerancetempItem.getLabelValue().setValue(String.valueOf(AppMetaUtils.formatDouble(info.getTolerancetemp())));
        tolerancetempItem.setDoubleMin(tolerancetempRange.getMin());
        tolerancetempItem.setDoubleMax(tolerancetempRange.getMax());
        tolerancetempItem.setInputType(InputType.TYPE_CLASS_TEXT);
        tolerancetempItem.setRegexType(14);
        tolerancetempItem.getDisable().setValue(!info.isIdswitch());
        list.add(tolerancetempItem);

        return list;
    }

    /**
     * Handles the add (add true) and remove (add false) buttons by walking the current item list
     * from itemsResult. If the channel has no rules, the first pass appends a default rule 1 and
     * calls addRule. Otherwise the chip list item supplies the used ids and the selected chip, and
     * a rule is either added with the lowest free id or deleted through the server.
     */
    private void plusRules(DoubleButtonSettingItem item, boolean add) {
        Set<String> idInfoSet = new LinkedHashSet<>();
        List<EventAreaResponse.ChannelBean.IdInfo> idInfoList = savedData.getChannelInfo().get(selectedChannel).getIdinfo();
        com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem selectChannelItem = null;
        // Needs a completed loadData, since itemsResult is assigned only then.
        for (BaseSettingItem<?> recordChannelItem : itemsResult.getValue().getData()) {
            if (idInfoList.size() == 0 && add) {
                List<com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem> channelItems = new ArrayList<>();
                BaseSettingItem<List<com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem>> recordChannelItem0 =
                        new RecordChannelItem(1, "");
                idInfoSet.add("1");
                channelItems.add(new com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem("1", false));
                recordChannelItem0.getLabelValue().setValue(channelItems);
                // After this add, the empty-list check above is false, so this branch runs on one
                // pass only.
                idInfoList.add(createDefaultRule(1));
                selectedRuleId = -1;
                item.getLabelValue().setValue("+");
                addRule();
                continue;
            }
            // Only the chip list item holds rule ids; the spinner, button and detail rows are
            // skipped.
            if (!(recordChannelItem instanceof RecordChannelItem)) {
                continue;
            }
            List<com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem> channelItems =
                    ((RecordChannelItem) recordChannelItem).getLabelValue().getValue();
            for (com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem channelItem : channelItems) {
                // Chip names are the rule ids as text, so they can be compared with the candidate
                // ids below and parsed back into an integer for deletion.
                idInfoSet.add(channelItem.getName());
                // If more than one chip were selected, the last one wins.
                if (channelItem.isSelected()) {
                    selectChannelItem = channelItem;
                }
            }

            if (add) {
                // take the lowest free rule id from 1 to 20
                for (int i = 1; i < 21; i++) {
                    // Example: chips 1, 2 and 4 give 3. When all twenty ids are taken nothing is
                    // added, but the label is still set and addRule still runs.
                    if (!idInfoSet.contains("" + i)) {
                        idInfoSet.add("" + i);
                        channelItems.add(new com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem("" + i, false));
                        idInfoList.add(createDefaultRule(i));
                        Collections.sort(channelItems);
                        // Both lists are sorted so chips and rules stay in id order; this relies
                        // on both element classes being comparable.
                        Collections.sort(idInfoList);
                        break;
                    }
                }
                item.getLabelValue().setValue("+");
                addRule();
            } else {
                // Removal needs at least one chip and a selected chip; otherwise nothing happens.
                if (channelItems.size() == 0) {
                    return;
                }
                if (selectChannelItem == null) {
                    return;
                }
                if (idInfoSet.contains(selectChannelItem.getName())) {
                    idInfoSet.remove(selectChannelItem.getName());
                    // The chip and the rule leave their lists only after the server confirms the
                    // delete.
                    final com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem removedChannelItem = selectChannelItem;
                    // Finds the rule object whose id matches the chip name, so the success
                    // callback can remove exactly that entry.
                    for (EventAreaResponse.ChannelBean.IdInfo i : idInfoList) {
                        if (selectChannelItem.getName().equals(i.getId() + "")) {
                            removedIdInfo = i;
                            break;
                        }
                    }
                    // Puts the item list into the saving state while the delete request runs; only
                    // the failure paths below change it again.
                    itemsResult.setValue(OperationResult.newSaveDoing());

                    EventAreaDeleteRequest request = new EventAreaDeleteRequest();
                    request.setChannel(selectedChannel);
                    request.setAbility(settingData.getAbility());
                    ArrayList<Integer> deleteData = new ArrayList<>();
                    // The id list holds one entry, the selected chip's name parsed back to an
                    // integer.
                    deleteData.add(Integer.valueOf(selectChannelItem.getName()));
                    request.setDeleteIdList(deleteData);

                    EventAreaApi.deleteData(context, device.getApiLoginInfo(), request).subscribe(new Consumer<ApiResponse<EmptyData>>() {
                        @Override
                        public void accept(ApiResponse<EmptyData> response) throws Exception {
                            if ("success".equals(response.getResult())) {
                                // Removes the captured chip and rule, clears the selection so the
                                // detail rows disappear on the next rebuild, and marks the button
                                // with "-".
                                channelItems.remove(removedChannelItem);
                                idInfoList.remove(removedIdInfo);
                                selectedRuleId = -1;
                                if (channelItems.size() > 0) {
                                    Collections.sort(channelItems);
                                }
                                item.getLabelValue().setValue("-");
                            } else {
                                Logger.e(TAG, "saveData Failed >>>" + response.toString());
                                itemsResult.setValue(OperationResult.newSaveFail());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Logger.e(TAG, "saveData Failed >>>" + throwable.toString());
                            itemsResult.setValue(OperationResult.newSaveFail());
                        }
                    });
                }
            }
        }
    }

    /**
     * Builds the full item list for the screen. Channels whose reason is "Not configured" are
     * skipped, and if none remain it returns null. An empty selectedChannel becomes the first
     * remaining channel in the map's key order, while a channel already chosen is kept as is.
     * Detail rows follow only when a rule is selected.
     */
    @Override
    protected List<BaseSettingItem<?>> genSettingItems() {
        List<BaseSettingItem<?>> list = new ArrayList<>();

        List<String> channels = new ArrayList<>();
        for (String key : savedData.getChannelInfo().keySet()) {
            if (!"Not configured".equals(savedData.getChannelInfo().get(key).getReason())) {
                channels.add(key);
            }
        }
        if (channels.isEmpty()) {
            return null;
        }
        if ("".equals(selectedChannel)) {
            selectedChannel = channels.get(0);
        }
        list.addAll(getRulesItem(selectedChannel));
        if (selectedRuleId != -1) {
            list.addAll(getRulesItemDetail(selectedChannel, selectedRuleId));
        }
        return list;
    }

    /**
     * Gets the data that was saved.
     *
     * @return The data that was saved.
     */
    public EventAreaResponse getData() {
        return savedData;
    }

    /**
     * Gets the rule's coordinate type and data mapping.
     *
     * @return Rule's coordinate type and data mapping
     */
    public Map<String, RuleInfo> getPageDate() {
        // Returns a one-entry map from the first rule's type to its RuleInfo in the selected
        // channel. It uses the rule at index 0, not the selected rule, and returns an empty map
        // when any link in that chain is null or empty.
        HashMap<String, RuleInfo> pageDataMap = new HashMap<>();
        if (savedData == null || savedData.getChannelInfo() == null || savedData.getChannelInfo().size() < 1 || savedData.getChannelInfo().get(selectedChannel) == null
                || savedData.getChannelInfo().get(selectedChannel).getIdinfo() == null || savedData.getChannelInfo().get(selectedChannel).getIdinfo().size() < 1
                || savedData.getChannelInfo().get(selectedChannel).getIdinfo().get(0) == null || savedData.getChannelInfo().get(selectedChannel).getIdinfo().get(0).getRuleInfo() == null
                || savedData.getChannelInfo().get(selectedChannel).getIdinfo().get(0).getRuleInfo().getRuleType() == null) {
            return pageDataMap;
        }

        pageDataMap.put(savedData.getChannelInfo().get(selectedChannel).getIdinfo().get(0).getRuleInfo().getRuleType(),
                savedData.getChannelInfo().get(selectedChannel).getIdinfo().get(0).getRuleInfo());

        return pageDataMap;
    }

    /**
     * Gets the coordinate type and value range that is supported by this rule.
     *
     * @return The coordinate type and value range that is supported by this rule.
     */
    public Map<String, RuleInfoRange.RuleNumber> getPageDateRange() {
        // Returns a one-entry map keyed by the type of the range's ruleinfo for the selected
        // channel, whose value carries that ruleinfo's items. The value's own type is set to
        // "Rect" whatever the key is. An empty map is returned when the range model or the
        // selected channel's idinfo data is missing.
        HashMap<String, RuleInfoRange.RuleNumber> pageDataMap = new HashMap<>();
        if (model == null || model.getChannelInfo() == null || model.getChannelInfo().getItems() == null || model.getChannelInfo().getItems().size() < 1 || model.getChannelInfo().getItems().get(selectedChannel) == null
                || model.getChannelInfo().getItems().get(selectedChannel).getItems() == null || model.getChannelInfo().getItems().get(selectedChannel).getItems().getIdinfo() == null
                || model.getChannelInfo().getItems().get(selectedChannel).getItems().getIdinfo().getIdInfoItems() == null) {
            return pageDataMap;
        }

        RuleInfoRange.RuleNumber ruleNumber = new RuleInfoRange.RuleNumber();
        ruleNumber.setType("Rect");
        ruleNumber.setItems(model.getChannelInfo().getItems().get(selectedChannel).getItems().getIdinfo().getIdInfoItems().get(0).getRuleinfo().getItems());
        pageDataMap.put(model.getChannelInfo().getItems().get(selectedChannel).getItems().getIdinfo().getIdInfoItems().get(0).getRuleinfo().getType(), ruleNumber);

        return pageDataMap;
    }

    /**
     * Gets the settings for the rule range.
     *
     * @return Settings range
     */
    public TempertureRulesRange getRangeData() {
        return model;
    }

    /**
     * Gets the channel that was selected.
     *
     * @return Channel name
     */
    public String getSelectedChannelName() {
        return selectedChannel;
    }

    /**
     * Gets the ID of the selected rule.
     *
     * @return Rule ID
     */
    public int getSelectedRules() {
        return selectedRuleId;
    }

    @Override
    public void loadData(MutableLiveData<OperationResult<List<BaseSettingItem<?>>>> items, boolean showDialog) {
        // Fetches the range and the saved data together. zip pairs the two replies, and both must
        // report "success" before anything is stored.
        Observable.zip(EventAreaApi.getRange(context, settingData, device.getApiLoginInfo()),
                EventAreaApi.getData(context, settingData, device.getApiLoginInfo()), (rangeResponse, dataResponse) -> {
                    if ("success".equals(rangeResponse.getResult()) && "success".equals(dataResponse.getResult())) {
                        // model holds the bounds and choices, savedData holds the rules that edits
                        // change directly, and currentData is a deep copy of what was loaded.
                        model = rangeResponse.getData();
                        savedData = dataResponse.getData();
                        savedData.setAbility(settingData.getAbility());
                        savedData.setChannel(settingData.getChannel());
                        currentData = DeepCopyUtils.copy(savedData);
                        List<BaseSettingItem<?>> generated = genSettingItems();
                        // genSettingItems returns null when no channel is configured, so an empty
                        // list is sent instead.
                        return generated != null ? generated : new ArrayList<BaseSettingItem<?>>();
                    } else {
                        // Thrown from the combiner so the failure reaches onError, and the UI gets
                        // an idle failure with this message.
                        throw new Exception("Loading Data Failed");
                    }
                }).subscribe(new Observer<List<BaseSettingItem<?>>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull List<BaseSettingItem<?>> configItems) {
                items.setValue(OperationResult.newIdleSucceed(configItems));
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Logger.e(TAG, "loadData Failed >>>" + e);
                items.setValue(OperationResult.newIdleFail(e.getMessage()));
            }

            @Override
            public void onComplete() {
                // itemsResult is stored only on completion, so before the first successful load
                // plusRules has no list to read.
                itemsResult = items;
            }
        });
    }

    /**
     * Saves the edited rules. Edits from setItemData already live in savedData, so the only merge
     * step is copying the drawn shape into the selected rule. Then savedData is posted and, on
     * success, currentData is replaced by a fresh copy of it.
     */
    @Override
    public void saveData(MutableLiveData<OperationResult<ApiResponse<EmptyResponse>>> result) {
        // Nothing has been loaded yet, so the save fails at once without a request.
        if (savedData == null) {
            result.setValue(OperationResult.newSaveFail());
            return;
        }
        addSelectedAreaToData();
        result.setValue(OperationResult.newSaveDoing());

        // The whole savedData object, every channel and its rules, goes out in one request.
        EventAreaApi.setData(context, device.getApiLoginInfo(), savedData).subscribe(new Observer<ApiResponse<EmptyData>>() {

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull ApiResponse<EmptyData> mApiResponse) {
                if ("success".equals(mApiResponse.getResult())) {
                    // currentData is refreshed only after a success reply, so after a failure it
                    // still matches the last loaded or saved state.
                    currentData = DeepCopyUtils.copy(savedData);
                    result.setValue(OperationResult.newSaveSucceed());
                } else {
                    Logger.e(TAG, "saveData Failed >>>" + mApiResponse.toString());
                    // Passes the reply's error code on to the caller.
                    result.setValue(OperationResult.newSaveFail(mApiResponse.getErrorCode()));
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Logger.e(TAG, "saveData Failed >>>" + e);
                result.setValue(OperationResult.newSaveFail());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Applies one edit from the settings list. The handler is picked by the row's id (title) and,
     * within a row kind, by its localized label. Field edits go into the selected rule of the
     * selected channel, and when no rule matches, rule-specific edits are ignored. Changes that
     * alter which rows exist, or whether they are enabled, rebuild the list through
     * genSettingItems.
     */
    @Override
    public void setItemData(int title, Object value, MutableLiveData<OperationResult<List<BaseSettingItem<?>>>> items, MutableLiveData<Boolean> isChanged) {
        List<EventAreaResponse.ChannelBean.IdInfo> idInfo = savedData.getChannelInfo().get(selectedChannel).getIdinfo();
        EventAreaResponse.ChannelBean.IdInfo info = null;
        if (idInfo.size() > 0) {
            for (EventAreaResponse.ChannelBean.IdInfo i : idInfo) {
                // There is no break, so if ids repeat, the last matching rule is the one edited.
                if (selectedRuleId == i.getId()) {
                    info = i;
                }
            }
        }
        if (title == R.id.remote_setting_spinner_item) {
            SpinnerItem spinnerItem = (SpinnerItem) value;
            if (spinnerItem.getLabelText().equals(context.getString(R.string.IDS_CHANNEL))) {
                selectedRuleId = -1;
                // Drawn shapes belong to the old channel, so they are cleared; polygonView must
                // already be set.
                polygonView.clearPolygonList();
                selectedChannel = spinnerItem.getItems().get(spinnerItem.getCheckedPosition().getValue());
                items.setValue(OperationResult.newIdleSucceed(genSettingItems()));
            } else if (spinnerItem.getLabelText().equals(context.getString(R.string.IDS_RULE))) {
                // A fresh RuleInfo with blank coordinates replaces the rule's shape: the point is
                // (-1,-1), and line and rectangle values are all zero. A type outside the three
                // constants gets only its name, set below.
                if (info != null) {
                    RuleInfo ruleInfo = new RuleInfo();
                    if (POINT_TYPE.equals(spinnerItem.getItems().get(spinnerItem.getCheckedPosition().getValue()))) {
                        ruleInfo.setRuleType(POINT_TYPE);
                        RuleInfo.RulePoint rulePoint = new RuleInfo.RulePoint();
                        rulePoint.setX(-1);
                        rulePoint.setY(-1);
                        ruleInfo.setRulePoint(rulePoint);
                    } else if (LINE_TYPE.equals(spinnerItem.getItems().get(spinnerItem.getCheckedPosition().getValue()))) {
                        ruleInfo.setRuleType(LINE_TYPE);
                        RuleInfo.RuleLine ruleLine = new RuleInfo.RuleLine();
                        ruleLine.setX1(0);
                        ruleLine.setY1(0);
                        ruleLine.setX2(0);
                        ruleLine.setY2(0);
                        ruleInfo.setRuleLine(ruleLine);
                    } else if (RECT_TYPE.equals(spinnerItem.getItems().get(spinnerItem.getCheckedPosition().getValue()))) {
                        ruleInfo.setRuleType(RECT_TYPE);
                        RuleInfo.RuleRect ruleRect = new RuleInfo.RuleRect();
                        ruleRect.setTop(0);
                        ruleRect.setLeft(0);
                        ruleRect.setWidth(0);
                        ruleRect.setHeight(0);
                        ruleInfo.setRuleRect(ruleRect);
                    }
                    // The shape is replaced and the list rebuilt only if the type really changed,
                    // so choosing the same type again keeps the drawn coordinates.
                    if (!spinnerItem.getItems().get(spinnerItem.getCheckedPosition().getValue()).equals(info.getRuleInfo().getRuleType())) {
                        ruleInfo.setRuleType(spinnerItem.getItems().get(spinnerItem.getCheckedPosition().getValue()));
                        info.setRuleInfo(ruleInfo);
                        items.setValue(OperationResult.newIdleSucceed(genSettingItems()));
                    }
                }
            } else if (spinnerItem.getLabelText().equals(context.getString(R.string.IDS_ALARM_RULES))) {
                if (info == null) {
                    return;
                }
                // Stored without a rebuild, since the detail rows use this value only for the
                // spinner's checked position.
                info.setAlarmRules(spinnerItem.getItems().get(spinnerItem.getCheckedPosition().getValue()));
            }
        } else if (title == 1) {
            // Title 1 is the chip list item built in getRulesItem. Its value is the tapped chip's
            // name, which is the rule id as text.
            selectedRuleId = Integer.valueOf((String) value);
            items.setValue(OperationResult.newIdleSucceed(genSettingItems()));
        } else if (title == R.id.remote_setting_edit_tips_item) {
            RemoteSettingEditTipsItem tipItem = (RemoteSettingEditTipsItem) value;
            String v = tipItem.getLabelValue().getValue();
            if (info == null) {
                return;
            }
            // Empty text is ignored for every field, so clearing a field leaves the stored value
            // in place until a new one is typed.
            try {
                if (tipItem.getLabelText().equals(context.getString(R.string.IDS_EMISSIVITY))) {
                    if ("".equals(tipItem.getLabelValue().getValue())) {
                        return;
                    }
                    info.setEmissivity(Double.parseDouble(v));
                } else if (tipItem.getLabelText().equals(context.getString(R.string.IDS_CHANNEL_NAME))) {
                    if ("".equals(tipItem.getLabelValue().getValue())) {
                        return;
                    }
                    info.setRulename(v);
                } else if (tipItem.getLabelText().equals(context.getString(R.string.IDS_DISTANCE))) {
                    if ("".equals(v)) {
                        return;
                    }
                    info.setTargetdistance(Double.parseDouble(v));
                } else if (tipItem.getLabelText().equals(context.getString(R.string.IDS_REFLECTIVE_TEMPERATURE))) {
                    if ("".equals(v)) {
                        return;
                    }
                    info.setReflectivetemp(Double.parseDouble(v));
                } else if (tipItem.getLabelText().equals(context.getString(R.string.IDS_ALARM_TEMP))) {
                    if ("".equals(v)) {
                        return;
                    }
                    info.setAlarmtemp(Double.parseDouble(v));
                } else if (tipItem.getLabelText().equals(context.getString(R.string.IDS_TOLERANCE_TEMP))) {
                    if ("".equals(v)) {
                        return;
                    }
                    info.setTolerancetemp(Double.parseDouble(v));
                } else if (tipItem.getLabelText().equals(context.getString(R.string.IDS_DURATION))) {
                    if ("".equals(v)) {
                        return;
                    }
                    info.setDurationtime(Integer.parseInt(v));
                }
            } catch (NumberFormatException e) {
                // Text that does not parse, such as "1.2.3" or a decimal duration like "2.5", is
                // dropped; the rule keeps its previous value and nothing is reported.
                e.toString();
            }
        } else if (title == R.id.remote_setting_switch_item) {
            SwitchItem switchItem = (SwitchItem) value;
            if (switchItem.getLabelText().equals(context.getString(R.string.IDS_ENABLE))) {
                if (info == null) {
                    return;
                }
                // Only a real change is applied and rebuilt, and the rebuild enables or disables
                // the detail rows to follow the switch.
                if (!switchItem.getLabelValue().getValue().equals(info.isIdswitch())) {
                    info.setIdswitch(switchItem.getLabelValue().getValue());
                    items.setValue(OperationResult.newIdleSucceed(genSettingItems()));
                }
            }
        } else if (title == R.id.remote_setting_double_button_item) {
            // A tap on the add/remove button only rebuilds the list from the current state.
            items.setValue(OperationResult.newIdleSucceed(genSettingItems()));
        }
    }

    /**
     * Sets the polygon view from which the selected area is read when saving.
     *
     * @param value polygon view
     */
    public void setRuleArea(TempertureAreSettingPolygonView value) {
        // Must be called before a channel change, or before a save with an enabled rule selected,
        // since both use the view.
        polygonView = value;
    }

    @Override
    public void copy(String channel, List<String> channelList, MutableLiveData<OperationResult<List<BaseSettingItem<?>>>> items) {

    }

    interface ValueConstants {
        int ONE = 1;
        int TWO = 2;
        int THREE = 3;
    }
}
