/*
 * Loads the PIR alarm settings of a device and turns them into editable setting rows for one
 * channel at a time. loadData fetches the allowed value ranges and the per-channel config
 * together, drops channels the device marks with a reason, and keeps the config in savedData with
 * a deep-copied snapshot in currentData. genSettingItems picks the channel at selectedIndex,
 * stores its config and range in channelConfig and channelRange, and builds the rows from them.
 * setItemData writes user edits back through channelConfig, which is the map entry inside
 * savedData itself, so saveData sends every edit; copy spreads one channel's settings to others
 * that share its copy group.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.pir;

import ApiModels.ApiResponse;

import ApiModels.EmptyResponse;

import AppLog.Logger;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.OperationResult;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelCopyFilter;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseSettingViewModel2;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RecordChannelItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TextItem;
import com.dallatia.camviewplus.utils.NullCheckUtils;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.pir.PirAlarmConfig;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.pir.PirAlarmConfigRange;
import com.dallatia.network.dallatia.function.PirAlarmApi;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PirAlarmRepository extends BaseSettingViewModel2<PirAlarmConfigRange, PirAlarmConfig> {

    private static final String TAG = "AlarmPirRepository";

    /**
     * Position of the shown channel in savedData's key list, in the map's iteration order;
     * genSettingItems, getCurChannel and getCopyEnableChannel all index the same key order, and
     * genSettingItems resets it to 0 when it is out of range.
     */
    private int selectedIndex = 0;
    /**
     * Points at the entry held in savedData's map, not a copy, so each setter call in setItemData
     * changes the data that saveData sends; it is reassigned on every genSettingItems run.
     */
    private PirAlarmConfig.ChannelInfo channelConfig;

    // channel range info.
    private PirAlarmConfigRange.ChannelInfo.Info channelRange;


    /**
     * Device channel names shown in the analog record-channel row, in display order: entry i is
     * the row labelled i+1. getRecAnalogChannelItem rebuilds it and setItemData maps labels back
     * through it.
     */
    private List<String> analogChannels = new ArrayList<>();
    /**
     * Same as analogChannels for names starting with "IP" or "WIFI", rebuilt by
     * getRecIpCameraChannelItem.
     */
    private List<String> ipCameraChannels = new ArrayList<>();
    /**
     * The analog and IP selections are kept apart so that editing one row can rebuild the
     * record-channel list while keeping the other row's current choice.
     */
    private List<String> selectedAnalogChannels = new ArrayList<>();
    private List<String> selectedIpChannels = new ArrayList<>();

    public PirAlarmRepository(Context context, RSDevice device) {
        super(context, device);
    }

    /**
     * Consecutive row identifiers from 0 to 19. Each built row carries one, and setItemData
     * switches on the key the UI passes back.
     */
    interface ItemKey {
        int CHANNEL = 0;
        int BUZZER = ItemKey.CHANNEL + 1;
        int LATCH_TIME = ItemKey.BUZZER + 1;
        int POST_RECORDING = ItemKey.LATCH_TIME + 1;
        int SEND_EMAIL = ItemKey.POST_RECORDING + 1;
        int SHOW_MESSAGE = ItemKey.SEND_EMAIL + 1;
        int FULL_SCREEN = ItemKey.SHOW_MESSAGE + 1;
        int FTP_PICTURE_UPLOAD = ItemKey.FULL_SCREEN + 1;
        int FTP_VIDEO_UPLOAD = ItemKey.FTP_PICTURE_UPLOAD + 1;
        int PICTURE_TO_CLOUD = ItemKey.FTP_VIDEO_UPLOAD + 1;
        int VIDEO_TO_CLOUD = ItemKey.PICTURE_TO_CLOUD + 1;
        int RECORD_ENABLE = ItemKey.VIDEO_TO_CLOUD + 1;
        int RECORD_CHANNEL = ItemKey.RECORD_ENABLE + 1;
        int COPY = ItemKey.RECORD_CHANNEL + 1;
        int TRIGGER_ALARMOUT = ItemKey.COPY + 1;
        int VOICE_PROMPTS = ItemKey.TRIGGER_ALARMOUT + 1;
        int ANALOG_RECORD_CHANNEL = ItemKey.VOICE_PROMPTS + 1;
        int IP_RECORD_CHANNEL = ItemKey.ANALOG_RECORD_CHANNEL + 1;
        int SCHEDULE = ItemKey.IP_RECORD_CHANNEL + 1;
        int HTTP_LISTENING = ItemKey.SCHEDULE + 1;
    }


    // ====================================  Generate Settings Item Start ====================================

    private SpinnerItem genBuzzerItem() {
        // Returns null when there is no current value, or when CollectionUtils.isEmpty holds for the range list. The
        // caller then leaves the row out.
        if (TextUtils.isEmpty(channelConfig.getBuzzer()) || CollectionUtils.isEmpty(channelRange.getItems().getBuzzer().getItems())) {
            return null;
        }

        // Range entries are seconds as strings: ["0","30","120"] shows as the disable text, "30"
        // plus the second unit, and "2" plus the minute unit. Values from 60 up use integer
        // division, so "90" shows as 1 minute.
        List<String> buzzerList = channelRange.getItems().getBuzzer().getItems();

        SpinnerItem buzzerItem = new SpinnerItem(ItemKey.BUZZER, StringUtils.getString(R.string.IDS_BUZZER)); // buzzer

        List<String> items = new ArrayList<>();
        for (String s : buzzerList) {
            // A non-numeric range entry makes parseInt throw NumberFormatException, which ends row
            // building.
            int buzzerSeconds = Integer.parseInt(s);
            if (buzzerSeconds == 0) {
                items.add(StringUtils.getString(R.string.IDS_DISABLE));
            } else if (buzzerSeconds < 60) {
                items.add(s + StringUtils.getString(R.string.IDS_SECOND));
            } else {
                items.add(buzzerSeconds / 60 + StringUtils.getString(R.string.IDS_MINUTE));
            }
        }

        // The spinner position is the index of the current value in the raw range list, which
        // lines up with the labels built above; a value missing from the range gives -1.
        int selectIndex = buzzerList.indexOf(channelConfig.getBuzzer());

        buzzerItem.setItems(items);
        buzzerItem.getCheckedPosition().setValue(selectIndex);

        return buzzerItem;
    }

    /**
     * Same shape as the buzzer row: null when the value or its range is empty, labels in seconds
     * or whole minutes, position taken from the raw range list.
     */
    private SpinnerItem genLatchTimeItem() {
        if (TextUtils.isEmpty(channelConfig.getLatchTime()) || CollectionUtils.isEmpty(channelRange.getItems().getLatchTime().getItems())) {
            return null;
        }

        SpinnerItem latchTimeItem = new SpinnerItem(ItemKey.LATCH_TIME, StringUtils.getString(R.string.IDS_LATCH_TIME));

        List<String> latchTimeList = channelRange.getItems().getLatchTime().getItems();

        List<String> items = new ArrayList<>();
        for (String s : latchTimeList) {
            int latchtime = Integer.parseInt(s);
            if (latchtime == 0) {
                items.add(StringUtils.getString(R.string.IDS_DISABLE));
            } else if (latchtime < 60) {
                items.add(s + StringUtils.getString(R.string.IDS_SECOND));
            } else {
                items.add(latchtime / 60 + StringUtils.getString(R.string.IDS_MINUTE));
            }
        }
        latchTimeItem.setItems(items);

        int selectIndex = latchTimeList.indexOf(channelConfig.getLatchTime());
        latchTimeItem.getCheckedPosition().setValue(selectIndex);

        return latchTimeItem;
    }

    /**
     * Builds the post-recording spinner the same way as the latch time row, from the
     * post-recording range list.
     */
    private SpinnerItem genPostRecordingItem() {
        if (TextUtils.isEmpty(channelConfig.getPostRecording()) || CollectionUtils.isEmpty(channelRange.getItems().getPostRecording().getItems())) {
            return null;
        }

        SpinnerItem postRecordingItem = new SpinnerItem(ItemKey.POST_RECORDING, StringUtils.getString(R.string.IDS_POST_RECORD)); // Post Recording

        List<String> postRecordingList = channelRange.getItems().getPostRecording().getItems();

        List<String> items = new ArrayList<>();
        for (String s : postRecordingList) {
            int latchtime = Integer.parseInt(s);
            if (latchtime == 0) {
                items.add(StringUtils.getString(R.string.IDS_DISABLE));
            } else if (latchtime < 60) {
                items.add(s + StringUtils.getString(R.string.IDS_SECOND));
            } else {
                items.add(latchtime / 60 + StringUtils.getString(R.string.IDS_MINUTE));
            }
        }
        postRecordingItem.setItems(items);

        int selectIndex = postRecordingList.indexOf(channelConfig.getPostRecording());
        postRecordingItem.getCheckedPosition().setValue(selectIndex);

        return postRecordingItem;
    }

    /**
     * Row 0 is an "All" entry, and the rows after it are labelled 1..n by position in the range
     * list. setItemData relies on this to turn label n back into channelNames[n-1]. "All" is shown
     * selected only when every listed channel is in the config's record list.
     */
    private RecordChannelItem genRecChannelItem() {
        if (CollectionUtils.isEmpty(channelRange.getItems().getRecordChannel().getItems().getItems())) {
            return null;
        }

        List<String> channelNames = channelRange.getItems().getRecordChannel().getItems().getItems();
        RecordChannelItem recordChannelItem = new RecordChannelItem(ItemKey.RECORD_CHANNEL, StringUtils.getString(R.string.IDS_RECORD_CHANNEL)); // record channel config

        List<com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem> recordChannelItems = new ArrayList<>();
        com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem allRecordChannelItem = new com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem(StringUtils.getString(R.string.IDS_ALL));
        recordChannelItems.add(allRecordChannelItem);

        boolean isAllChannelChecked = true;
        for (int i = 0; i < channelNames.size(); i++) {
            boolean isChecked = channelConfig.getRecordChannel().contains(channelNames.get(i));
            if (!isChecked) {
                isAllChannelChecked = false;
            }
            recordChannelItems.add(new com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem(String.valueOf(i + 1), isChecked));
        }
        allRecordChannelItem.setSelected(isAllChannelChecked);

        recordChannelItem.getLabelValue().setValue(recordChannelItems);

        return recordChannelItem;
    }

    /**
     * The lists are cleared before the empty check, so on a null return analogChannels is empty
     * and genSettingItems leaves the row out.
     */
    private RecordChannelItem getRecAnalogChannelItem() {
        analogChannels.clear();
        selectedAnalogChannels.clear();

        if (CollectionUtils.isEmpty(channelRange.getItems()
                .getRecordChannel().getItems().getItems())) {
            return null;
        }

        List<String> channelNames = channelRange.getItems().getRecordChannel().getItems().getItems();
        RecordChannelItem recordChannelItem = new RecordChannelItem(ItemKey.ANALOG_RECORD_CHANNEL,
                StringUtils.getString(R.string.IDS_RECORD_CHANNEL) + "->" + StringUtils.getString(R.string.IDS_ANALOG_CHANNELS)); // record channel config

        List<com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem> recordChannelItems = new ArrayList<>();
        com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem allRecordChannelItem = new com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem(StringUtils.getString(R.string.IDS_ALL));
        recordChannelItems.add(allRecordChannelItem);

        boolean isAllChannelChecked = true;
        int index = 1;
        for (int i = 0; i < channelNames.size(); i++) {
            // Only names beginning with "CH" count as analog. For ["CH1","IP1","CH2"] the rows are
            // All, 1, 2, and analogChannels becomes ["CH1","CH2"].
            if (!channelNames.get(i).startsWith("CH")) {
                continue;
            }

            boolean isChecked = channelConfig.getRecordChannel().contains(channelNames.get(i));
            if (!isChecked) {
                isAllChannelChecked = false;
            }
            // Labels count analog channels only, so label 2 above means analogChannels.get(1),
            // "CH2", not the second entry of the range list.
            recordChannelItems.add(new com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem(String.valueOf(index++), isChecked));

            if (isChecked) {
                selectedAnalogChannels.add(channelNames.get(i));
            }

            analogChannels.add(channelNames.get(i));
        }
        allRecordChannelItem.setSelected(isAllChannelChecked);
        recordChannelItem.getLabelValue().setValue(recordChannelItems);

        return recordChannelItem;
    }

    /**
     * Collects names starting with "IP" or "WIFI" and numbers them from 1 separately from the
     * analog row. A name with none of these prefixes appears in neither row. Both lists are
     * cleared first, so an empty range leaves them empty.
     */
    private RecordChannelItem getRecIpCameraChannelItem() {
        ipCameraChannels.clear();
        selectedIpChannels.clear();

        if (CollectionUtils.isEmpty(channelRange.getItems()
                .getRecordChannel().getItems().getItems())) {
            return null;
        }

        List<String> channelNames = channelRange.getItems().getRecordChannel().getItems().getItems();
        RecordChannelItem recordChannelItem = new RecordChannelItem(ItemKey.IP_RECORD_CHANNEL,
                StringUtils.getString(R.string.IDS_RECORD_CHANNEL) + "->" + StringUtils.getString(R.string.IDS_IP_CAMERA)); // record channel config

        List<com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem> recordChannelItems = new ArrayList<>();
        com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem allRecordChannelItem = new com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem(StringUtils.getString(R.string.IDS_ALL));
        recordChannelItems.add(allRecordChannelItem);

        boolean isAllChannelChecked = true;
        int index = 1;
        for (int i = 0; i < channelNames.size(); i++) {
            // The checked state is computed before the prefix filter, but only kept for IP and
            // WIFI names.
            boolean isChecked = channelConfig.getRecordChannel().contains(channelNames.get(i));

            if (!channelNames.get(i).startsWith("IP") && !channelNames.get(i).startsWith("WIFI")) {
                continue;
            }

            if (!isChecked) {
                isAllChannelChecked = false;
            }
            recordChannelItems.add(new com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem(String.valueOf(index++), isChecked));

            ipCameraChannels.add(channelNames.get(i));
            if (isChecked) {
                selectedIpChannels.add(channelNames.get(i));
            }
        }
        allRecordChannelItem.setSelected(isAllChannelChecked);
        recordChannelItem.getLabelValue().setValue(recordChannelItems);

        return recordChannelItem;
    }

    // ====================================  Generate Settings Item End ====================================

    @Override
    protected List<BaseSettingItem<?>> genSettingItems() {
        // With no loaded channels the list stays empty and channelConfig and channelRange keep
        // their old values.
        List<BaseSettingItem<?>> settingItems = new ArrayList<>();
        if (MapUtils.isEmpty(savedData.getInfoMap())) {
            return settingItems;
        }

        List<String> channelNames = new ArrayList<>(savedData.getInfoMap().keySet());
        if (selectedIndex >= channelNames.size()) {
            selectedIndex = 0;
        }
        // Config and range are looked up with the same key, so every row below describes one
        // channel.
        channelConfig = savedData.getInfoMap().get(channelNames.get(selectedIndex));
        channelRange = model.getChannelInfo().getInfoMap().get(channelNames.get(selectedIndex));

        List<String> channelList = RemoteSettingUtils.channelKeyListLocale(channelNames);
        // Channel
        if (channelList.size() > 1) {
            SpinnerItem channelItem = new SpinnerItem(ItemKey.CHANNEL, StringUtils.getString(R.string.IDS_CHANNEL));
            channelItem.setItems(channelList);
            channelItem.getCheckedPosition().setValue(selectedIndex);
            settingItems.add(channelItem);
        } else {
            TextItem channelItem = new TextItem(ItemKey.CHANNEL, StringUtils.getString(R.string.IDS_CHANNEL),
                    new MutableLiveData<>(channelList.get(0)));
            settingItems.add(channelItem);
        }

        // Buzzer time
        SpinnerItem buzzerItem = genBuzzerItem();
        if (buzzerItem != null) {
            settingItems.add(buzzerItem);
        }

        // Latch time
        SpinnerItem latchTimeItem = genLatchTimeItem();
        if (latchTimeItem != null) {
            settingItems.add(latchTimeItem);
        }

        // Post-recording
        SpinnerItem postRecordingItem = genPostRecordingItem();
        if (postRecordingItem != null) {
            settingItems.add(postRecordingItem);
        }

        // Send Email
        if (channelConfig.isSendEmail() != null) {
            BaseSettingItem<Boolean> item = new SwitchItem(ItemKey.SEND_EMAIL, StringUtils.getString(R.string.IDS_SEND_EMAIL));
            item.getLabelValue().setValue(channelConfig.isSendEmail());
            settingItems.add(item);
        }

        // Show Message
        if (channelConfig.isShowMessage() != null) {
            BaseSettingItem<Boolean> item = new SwitchItem(ItemKey.SHOW_MESSAGE, StringUtils.getString(R.string.IDS_SHOW_MESSAGE));
            item.getLabelValue().setValue(channelConfig.isShowMessage());
            settingItems.add(item);
        }

        // Full Screen
        if (channelConfig.isFullScreen() != null) {
            BaseSettingItem<Boolean> item = new SwitchItem(ItemKey.FULL_SCREEN, StringUtils.getString(R.string.IDS_FULL_SCREEN));
            item.getLabelValue().setValue(channelConfig.isFullScreen());
            settingItems.add(item);
        }

        // Event push platform
        if (channelConfig.isHttpListening() != null) {
            BaseSettingItem<Boolean> item = new SwitchItem(ItemKey.HTTP_LISTENING,
                    StringUtils.getString(R.string.IDS_EVENT_PUSH_PLATFORM));
            item.getLabelValue().setValue(channelConfig.isHttpListening());
            settingItems.add(item);
        }

        // FTP Picture Upload
        if (channelConfig.isFtpPictureUpload() != null) {
            BaseSettingItem<Boolean> item = new SwitchItem(ItemKey.FTP_PICTURE_UPLOAD, StringUtils.getString(R.string.IDS_FTP_PICTURE_UPLOAD));
            item.getLabelValue().setValue(channelConfig.isFtpPictureUpload());
            settingItems.add(item);
        }

        // FTP Video Upload
        if (channelConfig.isFtpVideoUpload() != null) {
            BaseSettingItem<Boolean> item = new SwitchItem(ItemKey.FTP_VIDEO_UPLOAD, StringUtils.getString(R.string.IDS_FTP_VIDEO_UPLOAD));
            item.getLabelValue().setValue(channelConfig.isFtpVideoUpload());
            settingItems.add(item);
        }

        // Cloud Picture
        if (channelConfig.isPictureToCloud() != null) {
            BaseSettingItem<Boolean> item = new SwitchItem(ItemKey.PICTURE_TO_CLOUD, StringUtils.getString(R.string.IDS_CLOUD_PICTURE));
            item.getLabelValue().setValue(channelConfig.isPictureToCloud());
            settingItems.add(item);
        }

        // Cloud Video
        if (channelConfig.isVideoToCloud() != null) {
            BaseSettingItem<Boolean> item = new SwitchItem(ItemKey.VIDEO_TO_CLOUD, StringUtils.getString(R.string.IDS_CLOUD_VIDEO));
            item.getLabelValue().setValue(channelConfig.isVideoToCloud());
            settingItems.add(item);
        }

        // Enable Record
        if (channelConfig.isRecordEnable() != null) {
            BaseSettingItem<Boolean> item = new SwitchItem(ItemKey.RECORD_ENABLE, StringUtils.getString(R.string.IDS_ENABLE_RECORD));
            item.getLabelValue().setValue(channelConfig.isRecordEnable());
            settingItems.add(item);
        }

        // Record Channel
        if (channelRange.getItems().getRecordChannel() != null) {
            // DVR/MDVR separate analog/ipcamera channels.
            if (device.getmDeviceType() == RSDefine.RSDeviceType.DVR || device.getmDeviceType() == RSDefine.RSDeviceType.MDVR) {
                RecordChannelItem analogChannelConfig = getRecAnalogChannelItem();
                RecordChannelItem ipChannelConfig = getRecIpCameraChannelItem();
                // Checking the list size as well covers a non-empty range that has no names with
                // the matching prefix.
                boolean hasAnalogChannels = analogChannelConfig != null && analogChannels.size() > 0;
                boolean hasIpChannels = ipChannelConfig != null && ipCameraChannels.size() > 0;
                if (hasAnalogChannels && hasIpChannels) {
                    settingItems.add(analogChannelConfig);
                    settingItems.add(ipChannelConfig);
                } else if (hasAnalogChannels) {
                    analogChannelConfig.setLabelText(StringUtils.getString(R.string.IDS_RECORD_CHANNEL));
                    settingItems.add(analogChannelConfig);
                } else if (hasIpChannels) {
                    ipChannelConfig.setLabelText(StringUtils.getString(R.string.IDS_RECORD_CHANNEL));
                    settingItems.add(ipChannelConfig);
                }

            } else if (genRecChannelItem() != null) {
                settingItems.add(genRecChannelItem());
            }
        }

        // Copy to
        if (channelConfig.getCopyCh() != null) {
            SkipItem item = new SkipItem(ItemKey.COPY, StringUtils.getString(R.string.IDS_COPY));
            settingItems.add(item);
        }

        // Trigger Alarm Out item
        if (NullCheckUtils.isNotNull(channelRange.getItems().getAlarmOut())) {
            if (!CollectionUtils.isEmpty(channelRange.getItems().getAlarmOut().getItems().getItems())) {
                SkipItem item = new SkipItem(ItemKey.TRIGGER_ALARMOUT,
                        StringUtils.getString(R.string.IDS_TRIGGER_ALARMOUT));
                settingItems.add(item);
            }
        }

        // Voice prompts item
        if (!CollectionUtils.isEmpty(channelConfig.getVoicePromptsIndex())
                && !CollectionUtils.isEmpty(channelConfig.getVoicePromptsTime())
                && !CollectionUtils.isEmpty(channelConfig.getVoicePromptsSelect())) {
            SkipItem item = new SkipItem(ItemKey.VOICE_PROMPTS,
                    StringUtils.getString(R.string.IDS_SETTINGS_ALARM_VOICE_PROMPTS));
            settingItems.add(item);
        }

        // schedule item
        if (!CollectionUtils.isEmpty(channelConfig.getScheduleList())) {
            SkipItem item = new SkipItem(ItemKey.SCHEDULE,
                    StringUtils.getString(R.string.IDS_SCHEDULE));
            settingItems.add(item);
        }

        return settingItems;
    }

    @Override
    public void loadData(MutableLiveData<OperationResult<List<BaseSettingItem<?>>>> liveData, boolean refresh) {
        // zip emits only after both requests return: the range request and the filtered config
        // request. An error from either goes to the error callback.
        Disposable disposable = Observable.zip(PirAlarmApi.getPirAlarmConfigRange(context, device.getApiLoginInfo()), getPirConfigAndFilter(),
                (channelInfoApiResponse, pirAlarmConfig) -> {
                    // Both responses must report "success" before any state is replaced. Otherwise
                    // the zipper returns null, and RxJava 2 turns a null zipper result into an
                    // error, so the failure branch runs.
                    if ("success".equals(channelInfoApiResponse.getResult())
                            && "success".equals(pirAlarmConfig.getResult())) {
                        model = channelInfoApiResponse.getData();
                        savedData = pirAlarmConfig.getData();
                        // currentData is a separate deep copy, so edits that reach savedData
                        // through channelConfig leave this snapshot as it was loaded.
                        currentData = DeepCopyUtils.copy(savedData);

                        return genSettingItems();
                    }
                    return null;
                }).subscribe(list -> {
            liveData.setValue(OperationResult.newIdleSucceed(list));
        }, error -> {
            Logger.e(TAG, "loadData Failed >>>" + error);
            liveData.setValue(OperationResult.newMoreFail(error.getMessage()));
        });

        disposables.add(disposable);
    }

    @Override
    public void saveData(MutableLiveData<OperationResult<ApiResponse<EmptyResponse>>> liveData) {
        // Nothing can be sent before a successful load.
        if (savedData == null) {
            liveData.setValue(OperationResult.newSaveFail());
            return;
        }

        liveData.setValue(OperationResult.newSaveDoing());
        Disposable disposable = PirAlarmApi.setPirAlarmConfig(context, device.getApiLoginInfo(), savedData)
                .subscribe(emptyResponseApiResponse -> {
                    if ("success".equals(emptyResponseApiResponse.getResult())) {
                        // After a successful save the snapshot is refreshed, so currentData
                        // matches what the device now holds.
                        currentData = DeepCopyUtils.copy(savedData);
                        liveData.setValue(OperationResult.newSaveSucceed());
                    } else {
                        // A non-success result is reported with the device response attached, so
                        // the observer can read it; a transport error gives a bare failure.
                        OperationResult<ApiResponse<EmptyResponse>> errorResult = OperationResult.newSaveFail();
                        errorResult.setData(emptyResponseApiResponse);
                        liveData.setValue(errorResult);
                    }
                }, error -> {
                    Logger.e(TAG, "saveData Failed >>>" + error);
                    liveData.setValue(OperationResult.newSaveFail());
                });

        disposables.add(disposable);
    }

    @Override
    public void copy(String srcChannelKey, List<String> selectedChannels,
                     MutableLiveData<OperationResult<List<BaseSettingItem<?>>>> liveData) {
        // Unknown source keys do nothing, and liveData is not updated in that case.
        PirAlarmConfig.ChannelInfo source = savedData.getInfoMap().get(srcChannelKey);
        if (source == null) {
            return;
        }

        for (String channel : selectedChannels) {
            // The source is skipped among the targets, and keys missing from savedData are skipped
            // too.
            if (srcChannelKey.equals(channel)) {
                continue;
            }

            PirAlarmConfig.ChannelInfo target = savedData.getInfoMap().get(channel);
            if (target != null) {
                // Only channels in the same copy group are overwritten. With CH1 in group X, CH2
                // in X and CH3 in Y, copying from CH1 to both replaces CH2 only.
                if (source.getCopyCh() != null && source.getCopyCh().equals(target.getCopyCh())) {
                    // A deep copy keeps channels from sharing one config object, so later edits to
                    // one do not leak into another. The target keeps its own record channels and
                    // cloud-video flag.
                    PirAlarmConfig.ChannelInfo newTarget = DeepCopyUtils.copy(source);
                    newTarget.setRecordChannel(target.getRecordChannel());
                    newTarget.setVideoToCloud(target.isVideoToCloud());
                    savedData.getInfoMap().put(channel, newTarget);
                }
            }
        }

        // Rebuilding re-fetches channelConfig from the map. This matters because put replaced the
        // target entry, and the shown channel may be one of the targets.
        liveData.setValue(OperationResult.newIdleSucceed(genSettingItems()));
    }

    @Override
    public void setItemData(int itemKey, Object value, MutableLiveData<OperationResult<List<BaseSettingItem<?>>>> settingLiveData,
                            MutableLiveData<Boolean> valueChangeLiveData) {
        // value is the row's new state: a position for spinners, a Boolean for switches, and the
        // row list for record channels. Only a channel change rebuilds the rows.
        switch (itemKey) {
            case ItemKey.CHANNEL:
                if (value instanceof Integer) {
                    // Selecting the channel already shown does not rebuild.
                    if (selectedIndex != ((int) value)) {
                        selectedIndex = (int) value;
                        settingLiveData.setValue(OperationResult.newIdleSucceed(genSettingItems()));
                    }
                }
                break;
            case ItemKey.BUZZER:
                // The spinner position indexes the same range list the labels were built from, so
                // it maps straight back to the raw value.
                channelConfig.setBuzzer(channelRange.getItems().getBuzzer().getItems().get((int) value));
                break;
            case ItemKey.LATCH_TIME:
                channelConfig.setLatchTime(channelRange.getItems().getLatchTime().getItems().get((int) value));
                break;
            case ItemKey.POST_RECORDING:
                channelConfig.setPostRecording(channelRange.getItems().getPostRecording().getItems().get((int) value));
                break;
            case ItemKey.SEND_EMAIL:
                channelConfig.setSendEmail((Boolean) value);
                break;
            case ItemKey.SHOW_MESSAGE:
                channelConfig.setShowMessage((Boolean) value);
                break;
            case ItemKey.FULL_SCREEN:
                channelConfig.setFullScreen((Boolean) value);
                break;
            case ItemKey.FTP_PICTURE_UPLOAD:
                channelConfig.setFtpPictureUpload((Boolean) value);
                break;
            case ItemKey.FTP_VIDEO_UPLOAD:
                channelConfig.setFtpVideoUpload((Boolean) value);
                break;
            case ItemKey.PICTURE_TO_CLOUD:
                channelConfig.setPictureToCloud((Boolean) value);
                break;
            case ItemKey.VIDEO_TO_CLOUD:
                channelConfig.setVideoToCloud((Boolean) value);
                break;
            case ItemKey.RECORD_ENABLE:
                channelConfig.setRecordEnable((Boolean) value);
                break;
            case ItemKey.RECORD_CHANNEL:
                List<com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem> recordChannelItems = (List<com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem>) value;
                List<String> checkedChannel = new ArrayList<>();
                List<String> channelNames = channelRange.getItems().getRecordChannel().getItems().getItems();
                // Row 0 is "All" and is skipped. Label n maps to channelNames[n-1]; rows All, 1,
                // 2, 3 with 1 and 3 selected give [names[0], names[2]].
                for (int i = 1; i < recordChannelItems.size(); i++) {
                    if (recordChannelItems.get(i).isSelected()) {
                        checkedChannel.add(channelNames.get(Integer.parseInt(recordChannelItems.get(i).getName()) - 1));
                    }
                }
                channelConfig.setRecordChannel(checkedChannel);
                break;
            case ItemKey.HTTP_LISTENING:
                channelConfig.setHttpListening((Boolean) value);
                break;
            case ItemKey.ANALOG_RECORD_CHANNEL:
                // The analog selection is rebuilt from the row, and then the IP selection is
                // appended. With analog ["CH2"] and IP ["IP1"] selected, the record list becomes
                // ["CH2","IP1"].
                selectedAnalogChannels.clear();
                List<com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem> analogChannelItems = (List<com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem>) value;
                for (int i = 1; i < analogChannelItems.size(); i++) {
                    if (analogChannelItems.get(i).isSelected()) {
                        selectedAnalogChannels.add(analogChannels.get(Integer.parseInt(analogChannelItems.get(i).getName()) - 1));
                    }
                }
                List<String> analogChecked = new ArrayList<>(selectedAnalogChannels);
                analogChecked.addAll(selectedIpChannels);
                channelConfig.setRecordChannel(analogChecked);
                break;
            case ItemKey.IP_RECORD_CHANNEL:
                // Mirrors the analog case: the IP selection is rebuilt through ipCameraChannels,
                // and the analog choice is kept first in the combined list.
                selectedIpChannels.clear();
                List<com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem> ipChannelItems = (List<com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem>) value;
                for (int i = 1; i < ipChannelItems.size(); i++) {
                    if (ipChannelItems.get(i).isSelected()) {
                        selectedIpChannels.add(ipCameraChannels.get(Integer.parseInt(ipChannelItems.get(i).getName()) - 1));
                    }
                }
                List<String> ipChecked = new ArrayList<>(selectedAnalogChannels);
                ipChecked.addAll(selectedIpChannels);
                channelConfig.setRecordChannel(ipChecked);
                break;
            default:
                break;
        }
    }

    /**
     * Returns the live entry of savedData, so changes a caller makes are saved along with the
     * others.
     */
    public PirAlarmConfig.ChannelInfo getCurChannelInfo() {
        return channelConfig;
    }

    public PirAlarmConfigRange.ChannelInfo.Info getCurChannelRange() {
        return channelRange;
    }

    // Drops channels whose config carries a reason (unavailable channels).
    private Observable<ApiResponse<PirAlarmConfig>> getPirConfigAndFilter() {
        return PirAlarmApi.getPirAlarmConfig(context, device.getApiLoginInfo()).map(pirAlarmConfigApiResponse -> {
            if (pirAlarmConfigApiResponse.getData() != null
                    && pirAlarmConfigApiResponse.getData().getInfoMap() != null) {
                Iterator<Map.Entry<String, PirAlarmConfig.ChannelInfo>> iterator =
                        pirAlarmConfigApiResponse.getData().getInfoMap().entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, PirAlarmConfig.ChannelInfo> entry = iterator.next();
                    // Removing through the iterator is what allows entries to be deleted during
                    // the loop. Because filtering happens before the zip, removed channels never
                    // get a key, an index or a row.
                    if (entry.getValue().getReason() != null) {
                        iterator.remove();
                    }
                }
            }
            return pirAlarmConfigApiResponse;
        });
    }

    /**
     * Uses the same key order as genSettingItems, so it names the channel whose rows are shown;
     * savedData must be loaded first.
     */
    public String getCurChannel() {
        List<String> channelNames = new ArrayList<>(savedData.getInfoMap().keySet());
        return channelNames.get(selectedIndex);
    }

    /**
     * The current channel's copy group and every loaded key are passed to ChannelCopyFilter, which
     * decides which channels the copy dialog may offer.
     */
    public ArrayList<String> getCopyEnableChannel(){
        List<String> channelNames = new ArrayList<>(savedData.getInfoMap().keySet());
        return (ArrayList<String>) ChannelCopyFilter.getSupportCopyChannelList(device, channelConfig.getCopyCh(), channelNames);
    }
}
