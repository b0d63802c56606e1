/*
 * Loads an IP camera's disarming settings, turns them into a list of setting rows, applies row
 * edits and saves the result back to the device. loadData fetches the allowed ranges and the
 * current values together, stores them in the inherited model, savedData and currentData fields,
 * and publishes the rows built by genSettingItems. A row appears only when the device reports the
 * matching value or offers enough channels. Each row is keyed by an ItemKey ordinal, which
 * setItemData decodes in order to write the edit into savedData. saveData sends savedData as it
 * stands and, on success, refreshes currentData from it, so setItemData needs loadData to have
 * filled savedData first.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.disarming;

import ApiModels.ApiResponse;
import ApiModels.EmptyData;
import ApiModels.EmptyResponse;
import Logging.Logger;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.OperationResult;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelItemFactory;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseSettingViewModel2;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RecordChannelItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SelectionItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.SelectionAdapter;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.IPCDisarmingData;
import com.dallatia.network.dallatia.bean.IPCDisarmingRange;
import com.dallatia.network.dallatia.function.IpcDisarmingFunction;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * IPCDisarmingRange fills model, the options the device allows, and IPCDisarmingData fills
 * savedData and currentData, the values themselves.
 */
public class IPCDisarmingRepository extends BaseSettingViewModel2<IPCDisarmingRange, IPCDisarmingData> {

    private static final String TAG = "IPCDisarmingRepository";

    public IPCDisarmingRepository(Context context, RSDevice device) {
        super(context, device);
    }

    @Override
    protected List<BaseSettingItem<?>> genSettingItems() {
        List<BaseSettingItem<?>> datas = new ArrayList<>();

        // A null enable flag means the device does not report the switch, so no switch row is
        // built.
        if (savedData.getEnable() != null) {
            SwitchItem disarmingSwitch = new SwitchItem(ItemKey.DISARMING_SWITCH.ordinal(), AppResources.string.IDS_DISARMING_SWITCH);
            disarmingSwitch.getLabelValue().setValue(savedData.getEnable());
            datas.add(disarmingSwitch);
        }

        // The action row is added only when at least one of the five action flags is reported;
        // with all five null the list is empty and the row is skipped.
        List<SelectionAdapter.SelectionItem> actionItems = genActionData();
        if (actionItems != null && !actionItems.isEmpty()) {
            SelectionItem selectionItem = new SelectionItem(ItemKey.ACTION.ordinal(), StringUtils.getString(AppResources.string.IDS_DISARMING_ACTION));
            selectionItem.getLabelValue().setValue(actionItems);
            datas.add(selectionItem);
        }

        // A null result means the range has no privacy channel list or offers fewer than two
        // channels.
        RecordChannelItem privacyChannelItem = genPrivacyModeChannelItem();
        if (privacyChannelItem != null) {
            privacyChannelItem.setLabelText(StringUtils.getString(AppResources.string.IDS_PRIVACY_MODE));
            datas.add(privacyChannelItem);
        }

        RecordChannelItem alarmIoChannelItem = genAlarmIoChannelItem();
        if (alarmIoChannelItem != null) {
            alarmIoChannelItem.setLabelText(StringUtils.getString(AppResources.string.IDS_ALARM_OUT));
            datas.add(alarmIoChannelItem);
        }

        // The schedule row carries no value and is shown only for cloud devices. Its SCHEDULE_LIST
        // key is ignored by setItemData.
        if (device.isCloudDevice()) {
            SkipItem scheduleItem = new SkipItem(ItemKey.SCHEDULE_LIST.ordinal(), StringUtils.getString(AppResources.string.IDS_SCHEDULE));
            datas.add(scheduleItem);
        }

        return datas;
    }

    /**
     * Builds one check entry for each action flag the device reports, labelled by a string
     * resource id and preset from savedData. Those resource ids are the only link back to the
     * fields, because setItemData matches on the same ids, so a label changed here must also
     * change there. Example: email true, mobile push null and the rest false gives four entries:
     * email, audio and light alarm, privacy mode and alarm out.
     */
    private List<SelectionAdapter.SelectionItem> genActionData() {
        List<SelectionAdapter.SelectionItem> actionItems = new ArrayList<>();

        if (savedData.getEmail() != null) {
            SelectionAdapter.SelectionItem selectionItem = new SelectionAdapter.SelectionItem(AppResources.string.IDS_EMAIL, savedData.getEmail());
            actionItems.add(selectionItem);
        }
        if (savedData.getMobilePush() != null) {
            SelectionAdapter.SelectionItem selectionItem
                = new SelectionAdapter.SelectionItem(AppResources.string.IDS_MOBILE_PUSH, savedData.getMobilePush());
            actionItems.add(selectionItem);
        }
        if (savedData.getAudioAndLightalarm() != null) {
            SelectionAdapter.SelectionItem selectionItem
                = new SelectionAdapter.SelectionItem(AppResources.string.IDS_AUDIO_AND_LIGHT_ALARM, savedData.getAudioAndLightalarm());
            actionItems.add(selectionItem);
        }
        if (savedData.getPrivacyModeEnable() != null) {
            SelectionAdapter.SelectionItem selectionItem
                = new SelectionAdapter.SelectionItem(AppResources.string.IDS_PRIVACY_MODE, savedData.getPrivacyModeEnable());
            actionItems.add(selectionItem);
        }
        if (savedData.getAlarmioEnable() != null) {
            SelectionAdapter.SelectionItem selectionItem
                = new SelectionAdapter.SelectionItem(AppResources.string.IDS_ALARM_OUT, savedData.getAlarmioEnable());
            actionItems.add(selectionItem);
        }

        return actionItems;
    }

    @Override
    public void loadData(MutableLiveData<OperationResult<List<BaseSettingItem<?>>>> settingList, boolean isRefresh) {

        // Both requests run together, and the combiner runs once both have answered; if either
        // request errors, the zipped stream errors without building rows.
        Observable<List<BaseSettingItem<?>>> observable =
            Observable.zip(
                    IpcDisarmingFunction.getDisarmingRange(context, device.getApiLoginInfo()),
                    IpcDisarmingFunction.getDisarmingData(context, device.getApiLoginInfo()),
                    (rangeCall, dataCall) -> {
                        // A reply that arrives but is not "success" is turned into an exception,
                        // so it reaches onError like a network failure, with this message as the
                        // failure text.
                        if (!"success".equals(rangeCall.getResult()) || !"success".equals(dataCall.getResult())) {
                            throw new Exception("Loading Data Failed");
                        }

                        // model and savedData are replaced only after both replies pass the check,
                        // so a rejected load leaves the earlier data in place.
                        model = rangeCall.getData();
                        savedData = dataCall.getData();
                        // currentData is a deep copy, so later edits to savedData through
                        // setItemData do not change it.
                        currentData = DeepCopyUtils.copy(savedData);

                        return genSettingItems();
                    });

        observable.subscribe(new Observer<List<BaseSettingItem<?>>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // Each subscription goes into the inherited disposables collection, the same one
                // saveData uses.
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull List<BaseSettingItem<?>> multiItemEntities) {
                settingList.setValue(OperationResult.newIdleSucceed(multiItemEntities));
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Logger.e(TAG, "loadData Failed >>>" + e);
                // For the reply check above the message is "Loading Data Failed"; for other errors
                // it is whatever the throwable carries, which may be null.
                settingList.setValue(OperationResult.newIdleFail(e.getMessage()));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void saveData(MutableLiveData<OperationResult<ApiResponse<EmptyResponse>>> result) {
        // Without loaded data there is nothing to send, so the caller gets a failure at once and
        // no request is made.
        if (savedData == null) {
            result.setValue(OperationResult.newSaveFail());
            return;
        }

        // The in-progress state is posted before subscribing, so observers can show it while the
        // request runs.
        result.setValue(OperationResult.newSaveDoing());
        IpcDisarmingFunction.saveDisarmingData(context, device.getApiLoginInfo(), savedData).subscribe(new Observer<ApiResponse<EmptyData>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull ApiResponse<EmptyData> responseBean) {
                if ("success".equals(responseBean.getResult())) {
                    // Only a success reply refreshes currentData from what was sent; after a
                    // failure the two objects stay different.
                    currentData = DeepCopyUtils.copy(savedData);
                    result.setValue(OperationResult.newSaveSucceed());
                } else {
                    Logger.e(TAG, "saveData Failed >>>" + responseBean.toString());
                    // A request that is answered but rejected reports the device's error code,
                    // while a transport error below reports a failure without one.
                    result.setValue(OperationResult.newSaveFail(responseBean.getErrorCode()));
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

    @Override
    public void setItemData(int key, Object value,
                            MutableLiveData<OperationResult<List<BaseSettingItem<?>>>> settingList,
                            MutableLiveData<Boolean> isDataChanged) {
        // value must match the row's type: Boolean for the switch, the selection list for actions,
        // and a list of channel names for the channel rows. Any other type fails with
        // ClassCastException, and fromOrdinal throws on a key outside the enum.
        ItemKey itemKey = ItemKey.fromOrdinal(key);
        switch (itemKey) {
            case DISARMING_SWITCH:
                savedData.setEnable((Boolean) value);
                break;
            case ACTION:
                // Each entry is routed to its field by label resource id. Entries with other ids
                // are ignored, and fields with no entry keep their value.
                List<SelectionAdapter.SelectionItem> selectionItemList = (List<SelectionAdapter.SelectionItem>) value;
                for (SelectionAdapter.SelectionItem selectionItem : selectionItemList) {
                    if (selectionItem.getLabelResId() == AppResources.string.IDS_EMAIL) {
                        savedData.setEmail(selectionItem.isSelected());
                    } else if (selectionItem.getLabelResId() == AppResources.string.IDS_MOBILE_PUSH) {
                        savedData.setMobilePush(selectionItem.isSelected());
                    } else if (selectionItem.getLabelResId() == AppResources.string.IDS_AUDIO_AND_LIGHT_ALARM) {
                        savedData.setAudioAndLightalarm(selectionItem.isSelected());
                    } else if (selectionItem.getLabelResId() == AppResources.string.IDS_PRIVACY_MODE) {
                        savedData.setPrivacyModeEnable(selectionItem.isSelected());
                    } else if (selectionItem.getLabelResId() == AppResources.string.IDS_ALARM_OUT) {
                        savedData.setAlarmioEnable(selectionItem.isSelected());
                    }
                }
                break;
            case PRIVACY_CHANNEL:
                savedData.setPrivacyChannel((List<String>) value);
                break;
            case ALARM_IO_CHANNEL:
                savedData.setAlarmioChannel((List<String>) value);
                break;
            // SCHEDULE and SCHEDULE_LIST rows hold no editable value, so they fall through without
            // changing savedData.
            default:
                break;
        }

    }

    @Override
    public void copy(String sourceChannelName, List<String> selectedChannels, MutableLiveData<OperationResult<List<BaseSettingItem<?>>>> settingList) {

    }

    /**
     * Ordinals double as the row keys passed to and from the items: DISARMING_SWITCH is 0, ACTION
     * 1, SCHEDULE 2, SCHEDULE_LIST 3, ALARM_IO_CHANNEL 4 and PRIVACY_CHANNEL 5. Inserting a
     * constant anywhere but the end shifts the keys of every constant after it.
     */
    public enum ItemKey {

        DISARMING_SWITCH, ACTION,
        SCHEDULE, // 报警时间表
        SCHEDULE_LIST,
        ALARM_IO_CHANNEL,//AlarmIO联动通道项
        PRIVACY_CHANNEL;

        /**
         * Example: 5 gives PRIVACY_CHANNEL, while 6 or -1 throws IllegalArgumentException.
         */
        public static ItemKey fromOrdinal(int ordinal) {
            if (ordinal < 0 || ordinal >= values().length) {
                throw new IllegalArgumentException("Invalid ordinal: " + ordinal);
            }
            return values()[ordinal];
        }
    }

    private RecordChannelItem genPrivacyModeChannelItem() {
        List<String> privacyChannelItems = null;
        // Any missing link in this chain, such as a range without a privacy channel entry, throws
        // here and is caught, so the row is simply left out.
        try {
            privacyChannelItems = model.getPrivacyChannel().getItems().getItems();
        } catch (Exception e) {
            return null;
        }
        // The size() < 2 test also covers the empty case, so a range listing one channel or none
        // produces no row.
        if (privacyChannelItems == null || privacyChannelItems.isEmpty() || privacyChannelItems.size() < 2) {
            return null;
        }
        // savedData.getPrivacyChannel() supplies the channels already chosen, and the strategy
        // below is handed to the factory to test channel names.
        RecordChannelItem channelItem = ChannelItemFactory.getChannelItem(
                ItemKey.PRIVACY_CHANNEL.ordinal(),
                StringUtils.getString(AppResources.string.IDS_PRIVACY_MODE),
                privacyChannelItems,
                savedData.getPrivacyChannel(),
                new ChannelItemFactory.ChannelMatchStrategy() {
                    @Override
                    public boolean isMatch(String channelName) {
                        // A name is accepted only if it starts with "CH", case-sensitive: "CH1"
                        // matches, while "ch1" and null do not.
                        if (channelName == null) {
                            return false;
                        } else if (channelName.startsWith("CH")) {
                            return true;
                        }
                        return false;
                    }
                }
        );
        return channelItem;
    }

    /**
     * Follows the same steps as genPrivacyModeChannelItem, but reads the alarm I/O channel range
     * and current selection and matches a different name prefix.
     */
    private RecordChannelItem genAlarmIoChannelItem() {
        List<String> alarmIoChannelItems = null;
        try {
            alarmIoChannelItems = model.getAlarmIoChannel().getItems().getItems();
        } catch (Exception e) {
            return null;
        }
        if (alarmIoChannelItems == null || alarmIoChannelItems.isEmpty() || alarmIoChannelItems.size() < 2) {
            return null;
        }
        RecordChannelItem channelItem = ChannelItemFactory.getChannelItem(
                ItemKey.ALARM_IO_CHANNEL.ordinal(),
                StringUtils.getString(AppResources.string.IDS_ALARM_OUT),
                alarmIoChannelItems,
                savedData.getAlarmioChannel(),
                new ChannelItemFactory.ChannelMatchStrategy() {
                    @Override
                    public boolean isMatch(String channelName) {
                        // Only names starting with "Local->" are accepted: "Local->1" matches,
                        // while "CH1" and null do not.
                        if (channelName == null) {
                            return false;
                        } else if (channelName.startsWith("Local->")) {
                            return true;
                        }
                        return false;
                    }
                }
        );
        return channelItem;
    }
}
