/*
 * Loads a device's disarming settings over the network, turns them into rows for a settings list,
 * and sends the edited values back. loadData fetches the option ranges and the current values
 * together. It keeps them in model and savedData, with a deep copy in currentData, and builds the
 * rows through genSettingItems. UI edits arrive in setItemData by row id and are written straight
 * into savedData, which saveData sends. A successful save refreshes currentData. Row ids are
 * DisarmingItem ordinals, and genSettingItems must run before setItemData so that the analog and
 * IP channel rows can merge their selections.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.disarming;

import ApiModels.ApiResponse;
import ApiModels.EmptyData;
import ApiModels.EmptyResponse;

import AppLog.Logger;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.OperationResult;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelItemFactory;
import com.dallatia.camviewplus.remotesetting.nat.sub.NatSameChannelUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseSettingViewModel2;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RecordChannelItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SelectionItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.SelectionAdapter;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.DisarmingData;
import com.dallatia.network.dallatia.bean.DisarmingRange;
import com.dallatia.network.dallatia.bean.remotesetting.schedules.ScheduleBean;
import com.dallatia.network.dallatia.function.DisarmingApi;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The loadData assignments show the type arguments in use: DisarmingRange is what model holds (the
 * selectable options), and DisarmingData is what savedData and currentData hold (the values being
 * edited).
 */
public class DisarmingRepository extends BaseSettingViewModel2<DisarmingRange, DisarmingData> {
    private static final String TAG = "DisarmingRepository";

    public DisarmingRepository(Context context, RSDevice device) {
        super(context, device);
    }

    /**
     * Builds the analog channel row from the model's disarming-channel options and the keys
     * already selected in savedData. Any exception in the getter chain, such as a null along
     * model.getDisarmingChannel().getItems(), yields null, and so does an empty option list. A
     * null here makes genSettingItems leave the row out.
     */
    private RecordChannelItem genAnlogChannelItem() {

        RecordChannelItem channelItem = null;
        List<String> items;
        try {
            items = model.getDisarmingChannel().getItems().getItems();
        } catch (Exception e) {
            return null;
        }

        if (items == null || items.isEmpty()) {
            return null;
        }

        channelItem = ChannelItemFactory.buildAnalogChannelItem(DisarmingItem.ANALOG_CHANNELS.ordinal(),
                StringUtils.getString(R.string.IDS_CHANNEL),
                items,
                savedData.getDisarmingChannel());

        return channelItem;
    }

    /**
     * Reads the same option list and the same saved selection as the analog row, but asks the
     * factory for the IP variant. Both rows therefore share savedData's single disarming-channel
     * list, which is why setItemData merges the two selections.
     */
    private RecordChannelItem genIPChannelItem() {
        RecordChannelItem channelItem = null;
        List<String> items;
        try {
            items = model.getDisarmingChannel().getItems().getItems();
        } catch (Exception e) {
            return null;
        }

        if (items == null || items.isEmpty()) {
            return null;
        }
        channelItem = ChannelItemFactory.buildIpChannelItem(DisarmingItem.IP_CHANNEL.ordinal(),
                StringUtils.getString(R.string.IDS_CHANNEL),
                items,
                savedData.getDisarmingChannel());

        return channelItem;
    }

    /**
     * Builds the row from the extern-alarm options and saved selection. The predicate handed to
     * the factory is true only for non-null keys beginning with "CH". The label set here is
     * replaced in genSettingItems before the row is shown.
     */
    private RecordChannelItem genExternAlarmChannelItem() {
        RecordChannelItem channelItem = null;
        List<String> items;
        try {
            items = model.getExternAlarmChannel().getItems().getItems();
        } catch (Exception e) {
            return null;
        }

        if (items == null || items.isEmpty()) {
            return null;
        }
        channelItem = ChannelItemFactory.getChannelItem(DisarmingItem.EXTERN_ALARM_CHANNEL.ordinal(),
                StringUtils.getString(R.string.IDS_AUDIO_AND_LIGHT_ALARM),
                items,
                savedData.getExternAlarmChannel(),
                channelKey -> channelKey == null ? false : channelKey.startsWith("CH"));

        return channelItem;
    }

    /**
     * Same pattern as the extern-alarm row, using the build-in channel options and selection.
     * genSettingItems also overwrites this row's label.
     */
    private RecordChannelItem genBuildInChannelItem() {
        RecordChannelItem channelItem = null;

        List<String> items;
        try {
            items = model.getBuildInChannel().getItems().getItems();
        } catch (Exception e) {
            return null;
        }
        if (items == null || items.isEmpty()) {
            return null;
        }
        channelItem = ChannelItemFactory.getChannelItem(DisarmingItem.BUILD_IN_CHANNEL.ordinal(),
                StringUtils.getString(R.string.IDS_ALARM_IO),
                items,
                savedData.getBuildInChannel(),
                channelKey -> channelKey == null ? false : channelKey.startsWith("CH"));
        return channelItem;
    }

    /**
     * Same pattern for the privacy-mode channels. Missing options or an empty list return null so
     * the row is skipped.
     */
    private RecordChannelItem genPrivacyModeChannelItem() {
        RecordChannelItem channelItem = null;

        List<String> items;
        try {
            items = model.getPrivacyChannel().getItems().getItems();
        } catch (Exception e) {
            return null;
        }

        if (items == null || items.isEmpty()) {
            return null;
        }

        channelItem = ChannelItemFactory.getChannelItem(DisarmingItem.PRIVACY_CHANNEL.ordinal(),
                StringUtils.getString(R.string.IDS_PRIVACY_MODE),
                items,
                savedData.getPrivacyChannel(),
                channelKey -> channelKey == null ? false : channelKey.startsWith("CH"));

        return channelItem;
    }

    /**
     * Returns null when the device sent no action block. Otherwise it returns one selectable entry
     * per action flag that is non-null, in a fixed order. If every flag is null the list is empty,
     * and genSettingItems then adds no action row.
     */
    private List<SelectionAdapter.SelectionItem> genActionData() {
        if (savedData.getAction() == null) {
            return null;
        }

        // Each entry is keyed by its label resource id, which setItemData's ACTION case uses to
        // find the matching setter again.
        List<SelectionAdapter.SelectionItem> data = new ArrayList<>();

        if (savedData.getAction().getBuzzer() != null) {
            data.add(new SelectionAdapter.SelectionItem(R.string.IDS_BUZZER, savedData.getAction().getBuzzer()));
        }

        if (savedData.getAction().getAlarmOut() != null) {
            data.add(new SelectionAdapter.SelectionItem(R.string.IDS_ALARM_OUT, savedData.getAction().getAlarmOut()));
        }
        if (savedData.getAction().getShowMessage() != null) {
            data.add(new SelectionAdapter.SelectionItem(R.string.IDS_SHOW_MESSAGE, savedData.getAction().getShowMessage()));
        }
        if (savedData.getAction().getSendEmail() != null) {
            data.add(new SelectionAdapter.SelectionItem(R.string.IDS_SEND_EMAIL, savedData.getAction().getSendEmail()));
        }
        if (savedData.getAction().getFullScreen() != null) {
            data.add(new SelectionAdapter.SelectionItem(R.string.IDS_FULL_SCREEN, savedData.getAction().getFullScreen()));
        }
        if (savedData.getAction().getVoicePrompts() != null) {
            data.add(new SelectionAdapter.SelectionItem(R.string.IDS_SETTINGS_ALARM_VOICE_PROMPTS, savedData.getAction().getVoicePrompts()));
        }
        if (savedData.getAction().getEnforcerLight() != null) {
            data.add(new SelectionAdapter.SelectionItem(R.string.IDS_SETTINGS_CH_DETERRENCE_ENFORCER_LIGHT, savedData.getAction().getEnforcerLight()));
        }
        if (savedData.getAction().getLight() != null) {
            data.add(new SelectionAdapter.SelectionItem(R.string.IDS_FLOOD_LIGHT, savedData.getAction().getLight()));
        }
        if (savedData.getAction().getSiren() != null) {
            data.add(new SelectionAdapter.SelectionItem(R.string.IDS_SIREN, savedData.getAction().getSiren()));
        }
        if (savedData.getAction().getEventPushPlatform() != null) {
            data.add(new SelectionAdapter.SelectionItem(R.string.IDS_EVENT_PUSH_PLATFORM, savedData.getAction().getEventPushPlatform()));
        }
        if (savedData.getAction().getMobilePush() != null) {
            data.add(new SelectionAdapter.SelectionItem(R.string.IDS_MOBILE_PUSH, savedData.getAction().getMobilePush()));
        }
        if (savedData.getAction().getPrivacyProtection() != null) {
            data.add(new SelectionAdapter.SelectionItem(R.string.IDS_PRIVACY_MODE, savedData.getAction().getPrivacyProtection()));
        }

        return data;
    }

    @Override
    public void saveData(MutableLiveData<OperationResult<ApiResponse<EmptyResponse>>> result) {
        // Without loaded data there is nothing to send, so failure is reported without a request.
        if (savedData == null) {
            result.setValue(OperationResult.newSaveFail());
            return;
        }
        // The in-progress state is posted before subscribing so the UI can show saving while the
        // request runs.
        result.setValue(OperationResult.newSaveDoing());

        DisarmingApi.saveDisarmingData(context, device.getApiLoginInfo(), savedData).subscribe(new Observer<ApiResponse<EmptyData>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull ApiResponse<EmptyData> emptyDataResponseBean) {
                // Only a result string exactly equal to "success" counts. Any other result is
                // reported as a failure carrying the response's error code.
                if ("success".equals(emptyDataResponseBean.getResult())) {
                    // After a confirmed save, currentData becomes an independent deep copy, so
                    // later edits to savedData do not change this snapshot.
                    currentData = DeepCopyUtils.copy(savedData);
                    result.setValue(OperationResult.newSaveSucceed());
                } else {
                    Logger.e(TAG, "saveData Failed >>>" + emptyDataResponseBean.toString());
                    result.setValue(OperationResult.newSaveFail(emptyDataResponseBean.getErrorCode()));
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Transport or parsing errors end up here and are reported as a plain save failure
                // with no error code.
                Logger.e(TAG, "saveData Failed >>>" + e);
                result.setValue(OperationResult.newSaveFail());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void loadData(MutableLiveData<OperationResult<List<BaseSettingItem<?>>>> result, boolean showLoading) {
        // zip waits for both the range and the data responses and combines them in one step. The
        // rows are built only when both requests have produced a value.
        Observable.zip(DisarmingApi.getDisarmingRange(context, device.getApiLoginInfo()),
                        DisarmingApi.getDisarmingData(context, device.getApiLoginInfo()),
                        (disarmingRangeResponseBean, disarmingDataResponseBean) -> {
                            // Throwing inside the zipper sends the stream to onError, so a
                            // non-success result from either request becomes newIdleFail("Loading
                            // Data Failed").
                            if (!"success".equals(disarmingRangeResponseBean.getResult())) {
                                throw new Exception("Loading Data Failed");
                            } else if (!"success".equals(disarmingDataResponseBean.getResult())) {
                                throw new Exception("Loading Data Failed");
                            }

                            // model and savedData must be set before genSettingItems runs, because
                            // every row builder reads them.
                            this.model = disarmingRangeResponseBean.getData();
                            this.savedData = disarmingDataResponseBean.getData();
                            // currentData starts as a deep copy of the loaded values, so edits
                            // made through setItemData touch only savedData.
                            this.currentData = DeepCopyUtils.copy(savedData);

                            return genSettingItems();
                        })
                .subscribe(new Observer<List<BaseSettingItem<?>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull List<BaseSettingItem<?>> items) {
                        result.setValue(OperationResult.newIdleSucceed(items));
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.e(TAG, "loadData Failed >>>" + e);
                        result.setValue(OperationResult.newIdleFail(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Kept so that setItemData can read the other channel row's current selection when one of them
     * changes. Each field is null when its options are missing.
     */
    private RecordChannelItem analogChannelItem;
    private RecordChannelItem ipChannelItem;

    @Override
    protected List<BaseSettingItem<?>> genSettingItems() {
        List<BaseSettingItem<?>> list = new ArrayList<>();

        // The switch row is added only when the device reported a disarming value.
        if (savedData.isDisarming() != null) {
            BaseSettingItem<Boolean> itemDisarmingSwitch = new SwitchItem(DisarmingItem.DISARMING_SWITCH.ordinal(),
                    R.string.IDS_DISARMING_SWITCH);
            itemDisarmingSwitch.getLabelValue().setValue(savedData.isDisarming());
            list.add(itemDisarmingSwitch);
        }

        List<SelectionAdapter.SelectionItem> actionData = genActionData();
        // A null or empty action list means no action row. setItemData's ACTION case therefore
        // only runs when savedData has an action block.
        if (actionData != null && !actionData.isEmpty()) {
            BaseSettingItem<List<SelectionAdapter.SelectionItem>> itemExternalAlarmAudioLight = new SelectionItem(DisarmingItem.ACTION.ordinal(),
                    StringUtils.getString(R.string.IDS_DISARMING_ACTION));
            itemExternalAlarmAudioLight.getLabelValue().setValue(actionData);
            list.add(itemExternalAlarmAudioLight);
        }

        analogChannelItem = genAnlogChannelItem();
        ipChannelItem = genIPChannelItem();
        RecordChannelItem itemExternAlarm = genExternAlarmChannelItem();
        RecordChannelItem itemBuildIn = genBuildInChannelItem();
        RecordChannelItem itemPrivacyMode = genPrivacyModeChannelItem();
        // When both rows exist they keep the factory's labels. When only one exists it is
        // relabelled as the plain channel row, and under one product configuration the analog row
        // gets the analog-channels label instead.
        if (analogChannelItem != null && ipChannelItem != null) {
            list.add(analogChannelItem);
            list.add(ipChannelItem);
        } else if (analogChannelItem != null) {
            String label = StringUtils.getString(R.string.IDS_CHANNEL);
            if (ProductConfigs.isGolmarViewApp()) {
                label = context.getResources().getString(R.string.IDS_ANALOG_CHANNELS);
            }
            analogChannelItem.setLabelText(label);
            list.add(analogChannelItem);
        } else if (ipChannelItem != null) {
            ipChannelItem.setLabelText(StringUtils.getString(R.string.IDS_CHANNEL));
            list.add(ipChannelItem);
        }

        // The build-in row is shown with the audio-and-light label, and the extern-alarm row below
        // it with the alarm-I/O label. These replace the labels each builder set.
        if (itemBuildIn != null) {
            itemBuildIn.setLabelText(StringUtils.getString(R.string.IDS_AUDIO_AND_LIGHT_ALARM));
            // Same-channel groups come from the model and are attached only when the helper
            // returns a non-empty list. Otherwise the row keeps no grouping.
            List<List<String>> sameChannels = NatSameChannelUtils.getSameChannels(model.getBuildInChannelSame());
            if (CollectionUtils.isNotEmpty(sameChannels)) {
                itemBuildIn.setChannelsGroup(sameChannels);
            }
            list.add(itemBuildIn);
        }

        if (itemExternAlarm != null) {
            itemExternAlarm.setLabelText(StringUtils.getString(R.string.IDS_ALARM_IO));
            List<List<String>> sameChannels = NatSameChannelUtils.getSameChannels(model.getExternAlarmChannelSame());
            if (CollectionUtils.isNotEmpty(sameChannels)) {
                itemExternAlarm.setChannelsGroup(sameChannels);
            }
            list.add(itemExternAlarm);
        }

        if (itemPrivacyMode != null) {
            itemPrivacyMode.setLabelText(StringUtils.getString(R.string.IDS_PRIVACY_MODE));
            List<List<String>> sameChannels = NatSameChannelUtils.getSameChannels(model.getPrivacyChannelSame());
            if (CollectionUtils.isNotEmpty(sameChannels)) {
                itemPrivacyMode.setChannelsGroup(sameChannels);
            }
            list.add(itemPrivacyMode);
        }


        // The schedule entry is shown once any channel carries a disarming schedule
        boolean showSchedule = false;
        // Stops at the first channel with a non-null schedule. A map with only null schedules, or
        // no channel info, adds no schedule row.
        if (savedData.getChannelInfo() != null) {
            for (Map.Entry<String, DisarmingData.ChannelInfoItem> itemEntry : savedData.getChannelInfo().entrySet()) {
                if (itemEntry.getValue().getDisarmingSchedule() != null) {
                    showSchedule = true;
                    break;
                }
            }
            if (showSchedule) {
                list.add(new SkipItem(DisarmingItem.SCHEDULE.ordinal(), StringUtils.getString(R.string.IDS_SCHEDULE)));
            }
        }

        // Cloud devices always get the schedule-list entry, independent of whether any channel has
        // a schedule.
        if (device.isCloudDevice()) {
            list.add(new SkipItem(DisarmingItem.SCHEDULE_LIST.ordinal(), StringUtils.getString(R.string.IDS_SCHEDULE)));
        }
        return list;
    }

    @Override
    public void setItemData(int id, Object value, MutableLiveData<OperationResult<List<BaseSettingItem<?>>>> settingItems, MutableLiveData<Boolean> enableSaved) {

        // The id is the row's DisarmingItem ordinal. An id outside the enum throws
        // IllegalArgumentException before any write.
        switch (DisarmingItem.fromOrdinal(id)) {
            case ANALOG_CHANNELS: {
                // The analog and IP rows share one list in savedData, so the new analog keys are
                // copied and the IP row's current keys are appended. For example, an analog value
                // ["CH1","CH2"] with the IP row holding ["CH5"] stores ["CH1","CH2","CH5"].
                List<String> aList = new ArrayList<>((List<String>) value);
                if (ipChannelItem != null) {
                    List<String> b = ipChannelItem.getSelectChannelKeyEvent().getValue();
                    aList.addAll(b);
                }
                savedData.setDisarmingChannel(aList);
            }
            break;
            case IP_CHANNEL: {
                // Mirror of the analog case that keeps analog keys first: the analog row's current
                // keys are followed by the new IP keys, so the stored order matches the analog
                // case.
                List<String> list = new ArrayList<>();
                if (analogChannelItem != null) {
                    List<String> a = analogChannelItem.getSelectChannelKeyEvent().getValue();
                    list.addAll(a);
                }
                list.addAll((List<String>) value);
                savedData.setDisarmingChannel(list);
            }
            break;

            case EXTERN_ALARM_CHANNEL: {
                // The three other channel kinds each own a separate list in savedData, so the new
                // selection replaces it with no merging.
                savedData.setExternAlarmChannel((List<String>) value);
            }
            break;

            case BUILD_IN_CHANNEL: {
                savedData.setBuildInChannel((List<String>) value);
            }
            break;

            case PRIVACY_CHANNEL: {
                savedData.setPrivacyChannel((List<String>) value);
            }
            break;

            case DISARMING_SWITCH:
                // The value is cast to Boolean, so a switch row must deliver a Boolean.
                savedData.setDisarming((Boolean) value);
                break;


            case ACTION: {
                // Each entry is matched to its flag by label resource id, the same id
                // genActionData gave it. The entry's selection state is written back, and entries
                // with an unknown id are ignored.
                for (SelectionAdapter.SelectionItem selectionItem : (List<SelectionAdapter.SelectionItem>) value) {
                    if (selectionItem.getLabelResId() == R.string.IDS_BUZZER) {
                        savedData.getAction().setBuzzer(selectionItem.isSelected());
                    } else if (selectionItem.getLabelResId() == R.string.IDS_ALARM_OUT) {
                        savedData.getAction().setAlarmOut(selectionItem.isSelected());
                    } else if (selectionItem.getLabelResId() == R.string.IDS_SHOW_MESSAGE) {
                        savedData.getAction().setShowMessage(selectionItem.isSelected());
                    } else if (selectionItem.getLabelResId() == R.string.IDS_SEND_EMAIL) {
                        savedData.getAction().setSendEmail(selectionItem.isSelected());
                    } else if (selectionItem.getLabelResId() == R.string.IDS_FULL_SCREEN) {
                        savedData.getAction().setFullScreen(selectionItem.isSelected());
                    } else if (selectionItem.getLabelResId() == R.string.IDS_SETTINGS_ALARM_VOICE_PROMPTS) {
                        savedData.getAction().setVoicePrompts(selectionItem.isSelected());
                    } else if (selectionItem.getLabelResId() == R.string.IDS_SETTINGS_CH_DETERRENCE_ENFORCER_LIGHT) {
                        savedData.getAction().setEnforcerLight(selectionItem.isSelected());
                    } else if (selectionItem.getLabelResId() == R.string.IDS_SIREN) {
                        savedData.getAction().setSiren(selectionItem.isSelected());
                    } else if (selectionItem.getLabelResId() == R.string.IDS_FLOOD_LIGHT) {
                        savedData.getAction().setLight(selectionItem.isSelected());
                    } else if (selectionItem.getLabelResId() == R.string.IDS_EVENT_PUSH_PLATFORM) {
                        savedData.getAction().setEventPushPlatform(selectionItem.isSelected());
                    } else if (selectionItem.getLabelResId() == R.string.IDS_MOBILE_PUSH) {
                        savedData.getAction().setMobilePush(selectionItem.isSelected());
                    } else if (selectionItem.getLabelResId() == R.string.IDS_PRIVACY_MODE) {
                        savedData.getAction().setPrivacyProtection(selectionItem.isSelected());
                    }
                }
            }
            break;

            // SCHEDULE and SCHEDULE_LIST rows carry no value here and fall through without
            // changes.
            default:
                break;
        }
    }

    @Override
    public void copy(String currentChannelKey, List<String> checkedChannelKey, MutableLiveData<OperationResult<List<BaseSettingItem<?>>>> settingItems) {

    }

    /**
     * Collects, in the map's iteration order, the key of every channel whose schedule is non-null.
     * The result is empty when channel info is absent.
     */
    public List<String> getAllScheduleChannelKey() {
        List<String> channelList = new ArrayList<>();
        if (savedData.getChannelInfo() != null) {
            for (Map.Entry<String, DisarmingData.ChannelInfoItem> entry : savedData.getChannelInfo().entrySet()) {
                if (entry.getValue().getDisarmingSchedule() != null) {
                    channelList.add(entry.getKey());
                }
            }
        }
        return channelList;
    }

    /**
     * Returns the stored schedule list for the channel. A null channel-info map or an unknown key
     * raises an exception that yields a new empty list. A channel that exists but has a null
     * schedule returns null.
     */
    public List<ScheduleBean> getChannelScheduleData(String channelKey) {
        List<ScheduleBean> scheduleBeanList;
        try {
            scheduleBeanList = Objects.requireNonNull(savedData.getChannelInfo().get(channelKey)).getDisarmingSchedule();
        } catch (Exception e) {
            scheduleBeanList = new ArrayList<>();
        }
        return scheduleBeanList;
    }

    /**
     * Writes only to channels that already exist in channel info. Unknown keys are ignored, and
     * channel info must already be loaded.
     */
    public void setChannelScheduleData(String channelKey, List<ScheduleBean> scheduleData) {
        if (savedData.getChannelInfo().get(channelKey) != null) {
            savedData.getChannelInfo().get(channelKey).setDisarmingSchedule(scheduleData);
        }
    }

    /**
     * Returns without changes when the source key is empty, no target is given, nothing is loaded,
     * the source channel is unknown, or its schedule is null.
     */
    public void copyChannelScheduleParams(String srcChannelKey, List<String> checkedChannelKey) {
        if (StringUtils.isEmpty(srcChannelKey) || checkedChannelKey.size() <= 0 || savedData == null) {
            return;
        }
        DisarmingData.ChannelInfoItem srcChannelInfoItem = savedData.getChannelInfo().get(srcChannelKey);
        if (srcChannelInfoItem == null) {
            return;
        }

        List<ScheduleBean> scheduleList = srcChannelInfoItem.getDisarmingSchedule();
        if (scheduleList == null) {
            return;
        }
        // Each existing target gets its own deep copy of the source schedule, so editing one
        // channel later does not alter the others. Target keys not present in channel info are
        // skipped.
        for (int i = 0; i < checkedChannelKey.size(); i++) {
            DisarmingData.ChannelInfoItem destItem = savedData.getChannelInfo().get(checkedChannelKey.get(i));
            if (destItem != null) {
                destItem.setDisarmingSchedule(DeepCopyUtils.copy(scheduleList));
            }
        }
    }

    /**
     * The ordinals of these constants are the row ids that genSettingItems assigns and setItemData
     * decodes, so reordering or inserting constants changes the id each row carries.
     */
    public enum DisarmingItem {
        DISARMING_SWITCH,
        ACTION,
        ANALOG_CHANNELS,
        IP_CHANNEL,
        SCHEDULE,
        EXTERN_ALARM_CHANNEL,
        BUILD_IN_CHANNEL,

        SCHEDULE_LIST,

        PRIVACY_CHANNEL;

        /**
         * Accepts ordinals 0 to 8 for the nine constants. For example, 3 yields IP_CHANNEL, and 9
         * or -1 throw.
         */
        public static DisarmingItem fromOrdinal(int ordinal) {
            if (ordinal < 0 || ordinal >= DisarmingItem.values().length) {
                throw new IllegalArgumentException("Invalid ordinal: " + ordinal);
            }
            return DisarmingItem.values()[ordinal];
        }
    }
}
