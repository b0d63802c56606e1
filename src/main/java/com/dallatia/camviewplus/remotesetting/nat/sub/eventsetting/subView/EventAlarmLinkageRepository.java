/*
 * Loads one event's alarm-linkage settings from a device, turns them into a list of switch,
 * spinner and divider rows, writes row edits back into the loaded data, and sends that data back
 * on save. loadData fetches the range (which options the device supports) and the current values
 * together, keeps them as model and savedData, then calls genSettingItems, which picks channelInfo
 * and channelRangeInfo and builds three sections from them. setItemData edits channelInfo, which
 * is the bean inside savedData's channel map, so saveData or saveDataAndReload later send those
 * edits. loadData must run first, since every other step reads the fields it fills.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.subView;

import ApiModels.ApiResponse;
import ApiModels.EmptyData;
import ApiModels.EmptyResponse;

import AppLog.Logger;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.OperationResult;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseSettingViewModel2;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.DividerItem;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventAlarmLinkageRange;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventAlarmLinkageRequest;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventSettingData;
import com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol.InfraredCorrBean;
import com.dallatia.network.dallatia.bean.remotesetting.schedules.ScheduleBean;
import com.dallatia.network.dallatia.function.ImageControlFunction;
import com.dallatia.network.dallatia.function.EventAlarmLinkageApi;

import io.reactivex.functions.Consumer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Ties one channel's supported linkage options (channelRangeInfo) to its current values
 * (channelInfo) and feeds row lists and save results to LiveData supplied by the caller.
 */
public class EventAlarmLinkageRepository extends BaseSettingViewModel2<EventAlarmLinkageRange, EventAlarmLinkageRequest> {
    private static final String TAG = "EventAlarmLinkageRepository";
    /**
     * Event context passed in by the caller; its channel chooses channelInfo, and it is also sent
     * with every range and data request.
     */
    private EventSettingData settingData;
    /**
     * Supported options for the shown channel; a null sub-item means the device lacks that option
     * and its row is left out.
     */
    private EventAlarmLinkageRange.ChannelInfoBean.ChannelItemBean channelRangeInfo;
    /**
     * Live bean taken from savedData's channel map, not a copy, so setters called on it change
     * what saveData sends.
     */
    private EventAlarmLinkageRequest.ChannelInfoBean channelInfo;
    /**
     * Kept from loadData so that toggling recording can push a rebuilt list without the caller
     * passing the LiveData again.
     */
    private MutableLiveData<OperationResult<List<BaseSettingItem<?>>>> resultLiveData;
    /**
     * Position in the keySet order of savedData's channel map; it starts at 0, and no code in this
     * class changes it.
     */
    private int channelIndex = 0;
    private int pendingIndex = -1;

    /**
     * Row keys shared by the builders and setItemData: each row is created with one of these and
     * comes back with it in setItemData's switch. Values run 0 to 20 with no repeats, and dividers
     * use -1 so they never match a case.
     */
    interface ItemKey {
        int buzzerKey = 0;
        // 显示消息
        int showMessageKey = 1;
        // 发送邮件
        int sendEmailKey = 2;
        // 报警输出
        int ioOutputKey = 3;
        // 语音提示
        int voicePromptsKey = 4;
        // 录像通道
        int recordEnableKey = 5;
        // 录像延迟
        int postRecordingKey = 6;

        int deterrenceKey = 7;

        int sirenKey = 8;

        int fullScreenKey = 9;

        int ftpPictureUploadKey = 10;

        int pictureToCloudKey = 11;

        int ftpVideoUploadKey = 12;

        int videoToCloudKey = 13;

        int lightEnableKey = 14;

        int enforcerLightEnableKey = 15;

        int httpListeningKey = 16;

        int ptzLinkageKey = 17;

        int notificationKey = 18;

        int trackingLinkKey = 19;

        int wiegandKey = 20;

    }

    /**
     * Names of infrared correction types; sendInfraredCorrCmd copies whatever string it gets
     * straight into the request bean.
     */
    interface CorrType {
        // 镜头校正
        public static final String shutterCorrType = "ShutterCorr";
        // 背景校正
        public static final String backgroundCorrType = "BackgroundCorr";
    }




    /**
     * Only stores its inputs; nothing is fetched until loadData.
     */
    public EventAlarmLinkageRepository(Context context, RSDevice device, EventSettingData settingData) {
        super(context, device);
        this.settingData = settingData;

    }


    /**
     * Adds the "common linkage" section. Each switch is added only when both the range and the
     * current value hold that option, and its state starts from the current value.
     */
    private void getCommonLinkage(List<BaseSettingItem<?>> list) {
        List<BaseSettingItem<?>> baseMultiItems = new ArrayList();
        // 蜂鸣
        if (this.channelRangeInfo.getItems().getBuzzer() != null && this.channelInfo.getBuzzer() != null) {
            BaseSettingItem<Boolean> item = new SwitchItem(ItemKey.buzzerKey, StringUtils.getString(R.string.IDS_BUZZER));
            item.getLabelValue().setValue(channelInfo.getBuzzer());
            baseMultiItems.add(item);
        }
        // 全屏显示
        if (this.channelRangeInfo.getItems().getFullScreen() != null && this.channelInfo.getFullScreen() != null) {
            BaseSettingItem<Boolean> item = new SwitchItem(ItemKey.fullScreenKey, StringUtils.getString(R.string.IDS_FULL_SCREEN));
            item.getLabelValue().setValue(channelInfo.getFullScreen());
            baseMultiItems.add(item);
        }
        // 显示消息
        if (this.channelRangeInfo.getItems().getShowMessage() != null && this.channelInfo.getShowMessage() != null) {
            BaseSettingItem<Boolean> item = new SwitchItem(ItemKey.showMessageKey, StringUtils.getString(R.string.IDS_SHOW_MESSAGE));
            item.getLabelValue().setValue(channelInfo.getShowMessage());
            baseMultiItems.add(item);
        }
        // 事件推送服务器
        if (this.channelRangeInfo.getItems().getHttpListening() != null && this.channelInfo.getHttpListening() != null) {
            BaseSettingItem<Boolean> item = new SwitchItem(ItemKey.httpListeningKey, StringUtils.getString(R.string.IDS_EVENT_PUSH_PLATFORM));
            item.getLabelValue().setValue(channelInfo.getHttpListening());
            baseMultiItems.add(item);
        }
        // 发送邮件
        if (this.channelRangeInfo.getItems().getSendEmail() != null && this.channelInfo.getSendEmail() != null) {
            BaseSettingItem<Boolean> item = new SwitchItem(ItemKey.sendEmailKey, StringUtils.getString(R.string.IDS_EMAIL));
            item.getLabelValue().setValue(channelInfo.getSendEmail());
            baseMultiItems.add(item);
        }
        // FTP抓拍上传
        if (this.channelRangeInfo.getItems().getFtpPictureUpload() != null && this.channelInfo.getFtpPictureUpload() != null) {
            BaseSettingItem<Boolean> item = new SwitchItem(ItemKey.ftpPictureUploadKey, StringUtils.getString(R.string.IDS_FTP_PICTURE_UPLOAD));
            item.getLabelValue().setValue(channelInfo.getFtpPictureUpload());
            baseMultiItems.add(item);
        }
        // 云盘抓拍上传
        if (this.channelRangeInfo.getItems().getPictureToCloud() != null && this.channelInfo.getPictureToCloud() != null) {
            BaseSettingItem<Boolean> item = new SwitchItem(ItemKey.pictureToCloudKey, StringUtils.getString(R.string.IDS_CLOUD_PICTURE_UPDALOD));
            item.getLabelValue().setValue(channelInfo.getPictureToCloud());
            baseMultiItems.add(item);
        }

        // FTP录像上传
        if (this.channelRangeInfo.getItems().getFtpVideoUpload() != null && this.channelInfo.getFtpVideoUpload() != null) {
            BaseSettingItem<Boolean> item = new SwitchItem(ItemKey.ftpVideoUploadKey, StringUtils.getString(R.string.IDS_FTP_VIDEO_UPLOAD));
            item.getLabelValue().setValue(channelInfo.getFtpVideoUpload());
            baseMultiItems.add(item);
        }

        // 云盘录像上传
        if (this.channelRangeInfo.getItems().getVideoToCloud() != null && this.channelInfo.getVideoToCloud() != null) {
            BaseSettingItem<Boolean> item = new SwitchItem(ItemKey.videoToCloudKey, StringUtils.getString(R.string.IDS_CLOUD_VIDEO_UPDALOD));
            item.getLabelValue().setValue(channelInfo.getVideoToCloud());
            baseMultiItems.add(item);
        }

        // The section header goes in only if at least one switch passed its check, so an option
        // set the device fully lacks leaves no empty heading.
        if (!baseMultiItems.isEmpty()) {
            list.add(new DividerItem(-1, StringUtils.getString(R.string.IDS_COMMON_LINKAGE)));
            list.addAll(baseMultiItems);
        }

    }

    /**
     * Adds the alarm-output section in a fixed order, using the same rule that both the range and
     * the value must be present. Deterrence and siren can show but be greyed out.
     */
    private void getAlarmOutput(List<BaseSettingItem<?>> list) {
        List<BaseSettingItem<?>> baseMultiItems = new ArrayList();
        if (this.channelRangeInfo.getItems().getIoOutput() != null && this.channelInfo.getIoOutput() != null) {
            // 报警输出
            SwitchItem switchItem = new SwitchItem(ItemKey.ioOutputKey, StringUtils.getString(R.string.IDS_ALARM_LINKAGE_OUTPUT));
            switchItem.getLabelValue().setValue(channelInfo.getIoOutput());
            // Alarm-out port selection is not a row of its own; when the device reports it, the
            // output switch gets a settings entry, backed by getAlarmOutRangeList, getAlarmOut and
            // updateAlarmOut.
            if (this.channelRangeInfo.getItems().getAlarmOut() != null && this.channelInfo.getAlarmOut() != null) {
                switchItem.getShowLabelSetting().setValue(true);
            }
            baseMultiItems.add(switchItem);
        }


        // 云台联动
        if (this.channelRangeInfo.getItems().getPtzLinkage() != null && this.channelInfo.getPtzLinkage() != null) {
            BaseSettingItem<Boolean> item = new SwitchItem(ItemKey.ptzLinkageKey, StringUtils.getString(R.string.REMOTE_SETTING_EVENT_PTZ_LINKAGE));
            item.getLabelValue().setValue(channelInfo.getPtzLinkage());
            baseMultiItems.add(item);
        }

        // 跟踪联动
        if (this.channelRangeInfo.getItems().getTrackingLink() != null && this.channelInfo.getTrackingLink() != null) {
            BaseSettingItem<Boolean> item = new SwitchItem(ItemKey.trackingLinkKey, StringUtils.getString(R.string.IDS_PTZ_TRACKING_LINK));
            item.getLabelValue().setValue(channelInfo.getTrackingLink());
            baseMultiItems.add(item);
        }

        // 声光威慑
        if (this.channelRangeInfo.getItems().getDeterrence() != null && this.channelInfo.getDeterrence() != null) {
            BaseSettingItem<Boolean> item = new SwitchItem(ItemKey.deterrenceKey, StringUtils.getString(R.string.IDS_DETERRENCE));
            item.getLabelValue().setValue(channelInfo.getDeterrence());
            // Any non-null disable marker in the range greys the switch out, but it still shows
            // the stored value.
            if (this.channelRangeInfo.getItems().getDeterrence().getDisable() != null) {
                item.getDisable().setValue(true);
            }
            baseMultiItems.add(item);
        }

        // 照明灯
        if (this.channelRangeInfo.getItems().getLightEnable() != null && this.channelInfo.getLightEnable() != null) {
            BaseSettingItem<Boolean> item = new SwitchItem(ItemKey.lightEnableKey, StringUtils.getString(R.string.IDS_FLOOD_LIGHT));
            item.getLabelValue().setValue(channelInfo.getLightEnable());
            baseMultiItems.add(item);
        }

        // 警示灯
        if (this.channelRangeInfo.getItems().getEnforcerlightEnable() != null && this.channelInfo.getEnforcerlightEnable() != null) {
            BaseSettingItem<Boolean> item = new SwitchItem(ItemKey.enforcerLightEnableKey, StringUtils.getString(R.string.IDS_WARN_LIGHT));
            item.getLabelValue().setValue(channelInfo.getEnforcerlightEnable());
            baseMultiItems.add(item);
        }

        // 警号
        if (this.channelRangeInfo.getItems().getSiren() != null && this.channelInfo.getSiren() != null) {
            BaseSettingItem<Boolean> item = new SwitchItem(ItemKey.sirenKey, StringUtils.getString(R.string.IDS_SIREN));
            item.getLabelValue().setValue(channelInfo.getSiren());
            if (this.channelRangeInfo.getItems().getSiren().getDisable() != null) {
                item.getDisable().setValue(true);
            }
            baseMultiItems.add(item);
        }

        // 手机推送
        if (this.channelRangeInfo.getItems().getNotification() != null && this.channelInfo.getNotification() != null) {
            BaseSettingItem<Boolean> item = new SwitchItem(ItemKey.notificationKey, StringUtils.getString(R.string.REMOTE_SETTING_NOTIFICATION));
            item.getLabelValue().setValue(channelInfo.getNotification());
            baseMultiItems.add(item);
        }

        // Wiegand Output
        if (channelRangeInfo.getItems().getWiegand() != null && channelInfo.getWiegand() != null) {
            BaseSettingItem<Boolean> item = new SwitchItem(ItemKey.wiegandKey, StringUtils.getString(R.string.IDS_WIEGAND));
            item.getLabelValue().setValue(channelInfo.getWiegand());
            baseMultiItems.add(item);
        }

        // 语音提示
        if (this.channelRangeInfo.getItems().getVoicePrompts() != null && this.channelInfo.getVoicePrompts() != null) {
            BaseSettingItem<Boolean> item = new SwitchItem(ItemKey.voicePromptsKey, StringUtils.getString(R.string.IDS_SETTINGS_ALARM_VOICE_PROMPTS));
            item.getLabelValue().setValue(channelInfo.getVoicePrompts());
            baseMultiItems.add(item);
        }

        if (!baseMultiItems.isEmpty()) {
            list.add(new DividerItem(-1, StringUtils.getString(R.string.IDS_ALARM_OUTPUT)));
            list.addAll(baseMultiItems);
        }
    }

    /**
     * Adds the video-linkage section: the recording switch, plus the post-recording delay spinner
     * only while recording is on.
     */
    private void getVoiceLinkage(List<BaseSettingItem<?>> list) {
        List<BaseSettingItem<?>> baseMultiItems = new ArrayList();
        // 录像通道
        if (this.channelRangeInfo.getItems().getRecordEnable() != null && this.channelInfo.getRecordEnable() != null) {
            BaseSettingItem<Boolean> item = new SwitchItem(ItemKey.recordEnableKey, StringUtils.getString(R.string.IDS_RECORDING_CHANNEL));
            item.getLabelValue().setValue(channelInfo.getRecordEnable());
            baseMultiItems.add(item);
        }
        // 录像延迟
        boolean recordEnable = channelInfo.getRecordEnable() != null && channelInfo.getRecordEnable();
        if (this.channelRangeInfo.getItems() != null
                && this.channelRangeInfo.getItems().getPostRecording() != null
                && this.channelRangeInfo.getItems().getPostRecording().getItems() != null) {
            if (recordEnable) {
                BaseSettingItem<String> item = new SpinnerItem(ItemKey.postRecordingKey, StringUtils.getString(R.string.IDS_RECORDING_DELAY));
                List<String> postRecordingList = this.channelRangeInfo.getItems().getPostRecording().getItems();
                List<String> showList = new ArrayList();
                // Turns range values into labels: range ["0","10","30"] becomes [Off text, "10 S",
                // "30 S"], in the same order so a spinner position is also a range index.
                for (String s : postRecordingList) {
                    if ("0".equals(s)) {
                        showList.add(StringUtils.getString(R.string.IDS_OFF));
                    } else {
                        showList.add(s + " S");
                    }
                }
                ((SpinnerItem) item).setItems(showList);
                ((SpinnerItem) item).getCheckedPosition().setValue(postRecordingList.indexOf(channelInfo.getPostRecording()));

                baseMultiItems.add(item);
            }
        }
        if (!baseMultiItems.isEmpty()) {
            list.add(new DividerItem(-1, StringUtils.getString(R.string.IDS_VIDEO_LINKAGE)));
            list.addAll(baseMultiItems);
        }
    }


    /**
     * Rebuilds the full row list from model and savedData. It is also called again after recording
     * is toggled, so the delay spinner appears or disappears.
     */
    @Override
    public List<BaseSettingItem<?>> genSettingItems() {

        ArrayList<BaseSettingItem<?>> items = new ArrayList<>();
        // With no channel entries there is nothing to show, and channelInfo and channelRangeInfo
        // keep whatever values they had before.
        if (MapUtils.isEmpty(savedData.getChannelInfo())) {
            return items;
        }
        List<String> list2 = new ArrayList(savedData.getChannelInfo().keySet());
        // The current values are found by the event's channel, while the range is found by the key
        // at channelIndex in savedData's map order.
        channelInfo = savedData.getChannelInfo().get(settingData.getChannel());
        channelRangeInfo = model.getChannelInfo().getItems().get(list2.get(channelIndex));

        // build UI
        getCommonLinkage(items);
        getAlarmOutput(items);
        getVoiceLinkage(items);
        return items;
    }

    /**
     * Requests the range and the saved values together and delivers one row list, or a failure, to
     * settingLiveData. displayDialog is not read here.
     */
    @Override
    public void loadData(MutableLiveData<OperationResult<List<BaseSettingItem<?>>>> settingLiveData, boolean displayDialog) {
        this.resultLiveData = settingLiveData;
        // zip waits for both responses, so model and savedData are always set from the same round.
        Observable.zip(EventAlarmLinkageApi.getRange(context, settingData, device.getApiLoginInfo()),
                        getPageDataOnlyOnline(),
                        (rangeBean, pageBean) -> {
                            // Either reply without result "success" ends in onError, so the UI
                            // gets newIdleFail with "Request Failed...".
                            if (!"success".equals(rangeBean.getResult()) || !"success".equals(pageBean.getResult())) {
                                throw new Exception("Request Failed...");
                            }

                            this.model = rangeBean.getData();
                            this.savedData = pageBean.getData();
                            // currentData is a separate deep copy, so edits made through
                            // channelInfo change savedData but leave it as it was.
                            currentData = DeepCopyUtils.copy(savedData);

                            return genSettingItems();

                        })
                .subscribe(new Observer<List<BaseSettingItem<?>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Held in the shared disposables so the request can be disposed along with
                        // the others.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(List<BaseSettingItem<?>> baseSettingItems) {
                        settingLiveData.setValue(OperationResult.newIdleSucceed(baseSettingItems));
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.error(TAG, "loadData Failed >>>" + e);
                        settingLiveData.setValue(OperationResult.newIdleFail(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Writes one row change into channelInfo, found by the row's key. Switch keys expect a Boolean
     * value, and the delay key expects the spinner position as an Integer.
     */
    @Override
    public void setItemData(int key, Object value, MutableLiveData<OperationResult<List<BaseSettingItem<?>>>> itemsLiveData, MutableLiveData<Boolean> saveBtnEnableLiveData) {
        switch (key) {

            case ItemKey.buzzerKey:  // 蜂鸣
                channelInfo.setBuzzer((Boolean) value);
                break;

            case ItemKey.fullScreenKey:  // 全屏显示
                channelInfo.setFullScreen((Boolean) value);
                break;

            case ItemKey.showMessageKey: // 显示消息
                channelInfo.setShowMessage((Boolean) value);
                break;

            case ItemKey.httpListeningKey:  // 事件推送服务器
                channelInfo.setHttpListening((Boolean) value);
                break;

            case ItemKey.sendEmailKey:  // 发送邮件
                channelInfo.setSendEmail((Boolean) value);
                break;

            case ItemKey.ftpPictureUploadKey:  // FTP抓拍上传
                channelInfo.setFtpPictureUpload((Boolean) value);
                break;

            case ItemKey.pictureToCloudKey:  // 云盘抓拍上传
                channelInfo.setPictureToCloud((Boolean) value);
                break;

            case ItemKey.ftpVideoUploadKey:  // FTP录像上传
                channelInfo.setFtpVideoUpload((Boolean) value);
                break;

            case ItemKey.videoToCloudKey:  // 云盘录像上传
                channelInfo.setVideoToCloud((Boolean) value);
                break;

            case ItemKey.ptzLinkageKey:  // 云台联动
                channelInfo.setPtzLinkage((Boolean) value);
                break;

            case ItemKey.trackingLinkKey:  // 跟踪联动
                channelInfo.setTrackingLink((Boolean) value);
                break;

            case ItemKey.notificationKey:  // 手机推送
                channelInfo.setNotification((Boolean) value);
                break;

            case ItemKey.deterrenceKey: // 声光威慑
                channelInfo.setDeterrence((Boolean) value);
                break;

            case ItemKey.sirenKey: // 警号
                channelInfo.setSiren((Boolean) value);
                break;

            case ItemKey.ioOutputKey: // 报警输出
                channelInfo.setIoOutput((Boolean) value);
                break;

            case ItemKey.lightEnableKey: // 照明灯
                channelInfo.setLightEnable((Boolean) value);
                break;

            case ItemKey.enforcerLightEnableKey: // 警示灯
                channelInfo.setEnforcerlightEnable((Boolean) value);
                break;

            case ItemKey.wiegandKey: // Wiegand Output
                channelInfo.setWiegand((Boolean) value);
                break;

            case ItemKey.voicePromptsKey: // 语音提示
                channelInfo.setVoicePrompts((Boolean) value);
                break;

            case ItemKey.recordEnableKey:  // 录像通道
                // The list is rebuilt only when the value really changes, because the delay
                // spinner depends on it. Turning it from off to on makes genSettingItems add the
                // spinner. This needs loadData to have run, since resultLiveData is set there.
                boolean checked = (boolean) value;
                if (channelInfo.getRecordEnable() != checked) {
                    channelInfo.setRecordEnable((Boolean) value);
                    resultLiveData.setValue(OperationResult.newIdleSucceed(genSettingItems()));
                }

                break;

            case ItemKey.postRecordingKey:  // 录像延迟
                // The spinner position goes back to the raw range value: position 2 in
                // ["0","10","30"] stores "30", not the "30 S" label.
                String delay = channelRangeInfo.getItems().getPostRecording().getItems().get((int) value);
                channelInfo.setPostRecording(delay);
                break;

        }
    }

    /**
     * Sends savedData, with the event's ability and channel filled in, and reports progress as
     * doing, then succeeded or failed. It does not reload from the device.
     */
    @Override
    public void saveData(MutableLiveData<OperationResult<ApiResponse<EmptyResponse>>> resultLiveBack) {

        // Nothing has been loaded yet, so there is no data to send; this fails at once without any
        // request.
        if (this.savedData == null) {
            resultLiveBack.setValue(OperationResult.newSaveFail());
            return;
        }
        resultLiveBack.setValue(OperationResult.newSaveDoing());
        savedData.setAbility(settingData.getAbility());
        savedData.setChannel(settingData.getChannel());
        EventAlarmLinkageApi.setData(context, device.getApiLoginInfo(), savedData).subscribe(new Observer<ApiResponse<EmptyResponse>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull ApiResponse<EmptyResponse> responseBean) {

                if ("success".equals(responseBean.getResult())) {
                    // After success, currentData is reset to a deep copy of what was just sent.
                    currentData = DeepCopyUtils.copy(savedData);
                    resultLiveBack.setValue(OperationResult.newSaveSucceed());
                } else {
                    // Device rejections carry the error code and the whole response, so the caller
                    // can show a specific reason.
                    OperationResult<ApiResponse<EmptyResponse>> result = OperationResult.newSaveFail(responseBean.getErrorCode());
                    result.setData(responseBean);
                    resultLiveBack.setValue(result);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Logger.error(TAG, "saveData Failed >>>" + e);
                resultLiveBack.setValue(OperationResult.newSaveFail());
            }

            @Override
            public void onComplete() {

            }

        });
    }

    /**
     * Saves, then on success fetches range and values again and rebuilds the rows. Save results go
     * to resultLiveBack and reload results go to settingLiveData.
     */
    public void saveDataAndReload(MutableLiveData<OperationResult<ApiResponse<EmptyResponse>>> resultLiveBack, MutableLiveData<OperationResult<List<BaseSettingItem<?>>>> settingLiveData) {
        if (savedData == null) {
            resultLiveBack.setValue(OperationResult.newSaveFail());
            return;
        }
        resultLiveBack.setValue(OperationResult.newSaveDoing());

        EventAlarmLinkageApi.setData(context, device.getApiLoginInfo(), savedData)
                .onErrorResumeNext((Function<Throwable, ObservableSource<ApiResponse<EmptyResponse>>>) e -> {
                    resultLiveBack.setValue(OperationResult.newSaveFail());
                    return Observable.error(new Exception("save failed", e));
                })
                .flatMap((Function<ApiResponse<EmptyResponse>, ObservableSource<List<BaseSettingItem<?>>>>) responseBean -> {
                    // Only a successful save leads to the reload, which goes through the same zip
                    // and success check as loadData.
                    if ("success".equals(responseBean.getResult())) {
                        currentData = DeepCopyUtils.copy(savedData);
                        resultLiveBack.setValue(OperationResult.newSaveSucceed());
                        return Observable.zip(EventAlarmLinkageApi.getRange(context, settingData, device.getApiLoginInfo()),
                                getPageDataOnlyOnline(),
                                (rangeBean, pageBean) -> {
                                    if (!"success".equals(rangeBean.getResult()) || !"success".equals(pageBean.getResult())) {
                                        throw new Exception("Request Failed...");
                                    }
                                    this.model = rangeBean.getData();
                                    this.savedData = pageBean.getData();
                                    this.currentData = DeepCopyUtils.copy(savedData);
                                    return genSettingItems();

                                });
                    }

                    // Rejected save: it reports the code and response, then ends the chain with
                    // "save failed" so no reload happens.
                    OperationResult<ApiResponse<EmptyResponse>> result = OperationResult.newSaveFail(responseBean.getErrorCode());
                    result.setData(responseBean);
                    resultLiveBack.setValue(result);
                    return Observable.error(new Exception("save failed"));

                })
                .subscribe(new Observer<List<BaseSettingItem<?>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(List<BaseSettingItem<?>> baseSettingItems) {
                        settingLiveData.setValue(OperationResult.newIdleSucceed(baseSettingItems));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The message tells the two failure kinds apart: save failures were
                        // already shown on resultLiveBack and are only logged, while any other
                        // error comes from the reload and is sent to settingLiveData.
                        if ("save failed".equals(e.getMessage())) {
                            Logger.error(TAG, "saveData Failed >>>" + e);
                        } else {
                            Logger.error(TAG, "loadData Failed >>>" + e);
                            settingLiveData.setValue(OperationResult.newIdleFail(e.getMessage()));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Replaces the chosen alarm-out ports in the live channel bean, so the next save sends them.
     */
    public void updateAlarmOut(List<String> newChecked) {
        channelInfo.setAlarmOut(newChecked);
    }

    /**
     * Ports the device offers for alarm output. This needs genSettingItems to have run and the
     * range to include alarmOut.
     */
    public List<String> getAlarmOutRangeList() {
        return channelRangeInfo.getItems().getAlarmOut().getItems().getItems();
    }

    public List<String> getAlarmOut() {
        return channelInfo.getAlarmOut();
    }

    /**
     * Holds only the current channel's key, so schedule handling covers one channel.
     */
    public List<String> getAllScheduleChannelKey() {
        return Collections.singletonList(getCurChannel());
    }

    /**
     * Sends a one-off correction command for the current channel and shows a toast for a success
     * or failure result. It does not change any loaded setting.
     */
    public void sendInfraredCorrCmd(String correctionType) {
        InfraredCorrBean bean = new InfraredCorrBean();
        bean.setChannel(getCurChannel());
        bean.setInfraredCorrType(correctionType);
        ImageControlFunction.sendInfraredCorrCmd(context, device.getApiLoginInfo(), bean)
                .subscribe(new Consumer<ApiResponse<EmptyData>>() {
                    @Override
                    public void accept(ApiResponse<EmptyData> noAttributeBeanBaseResponseBean) throws Exception {
                        if ("success".equals(noAttributeBeanBaseResponseBean.getResult())) {
                            ToastUtils.showShort(R.string.IDS_CORRECTION_SUCCESS);
                        } else {
                            ToastUtils.showShort(R.string.IDS_CORRECTION_FAILED);
                        }
                    }
                });
    }

    /**
     * Takes the key at channelIndex in the map's keySet order; it needs savedData, so it only
     * works after loadData.
     */
    public String getCurChannel() {
        final List<String> list2 = new ArrayList(this.savedData.getChannelInfo().keySet());
        return list2.get(channelIndex);
    }

    public EventAlarmLinkageRequest.ChannelInfoBean getCurChannelInfo() {
        return channelInfo;
    }

    public void setCurChannelInfo(EventAlarmLinkageRequest.ChannelInfoBean info) {
        channelInfo = info;
    }


    public EventAlarmLinkageRange.ChannelInfoBean.ChannelItemBean getCurChannelRangeInfo() {
        return channelRangeInfo;
    }


    /**
     * Fetches the stored linkage values for settingData's event; each response is passed on
     * unchanged to the zip in loadData and saveDataAndReload.
     */
    private Observable<ApiResponse<EventAlarmLinkageRequest>> getPageDataOnlyOnline() {
        return EventAlarmLinkageApi.getData(context, settingData, device.getApiLoginInfo())
                .map(response -> {
                    if (response.getData() != null) {
                        Map<String, EventAlarmLinkageRequest.ChannelInfoBean> map = response.getData().getChannelInfo();
                        if (map != null) {
                            map.entrySet().iterator();
                        }
                    }
                    return response;
                });
    }

    @Override
    public void copy(String currentChannel, List<String> targetChannelList, MutableLiveData<OperationResult<List<BaseSettingItem<?>>>> copyDataSyncLiveData) {
    }

    public void setChannelScheduleData(String channel, List<ScheduleBean> scheduleBeans) {
    }
}
