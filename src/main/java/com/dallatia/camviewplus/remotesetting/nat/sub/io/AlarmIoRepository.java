/*
 * Loads, edits and saves a device's alarm-input settings one alarm channel at a time, and turns
 * them into a list of setting items for the UI. loadData fetches the value ranges and the current
 * config together, keeps them in model and savedData, and builds the items with genSettingItems.
 * setItemData writes each change into channelDetail, which is the savedData entry of the selected
 * channel, so saveData sends those edits and then snapshots them into currentData. genSettingItems
 * refreshes channelDetail and channelRange from curIndex, and setItemData depends on both fields,
 * so a successful load and one build must come before any edit. The analog and IP channel items
 * are kept in fields so that an edit to one can be merged with the current selection of the other.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.io;

import ApiModels.ApiResponse;
import ApiModels.EmptyResponse;

import AppLog.Logger;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.OperationResult;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelCopyFilter;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelItemFactory;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseSettingViewModel2;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RecordChannelItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TextItem;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.io.IoAlarmBean;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.io.IoAlarmRange;
import com.dallatia.network.dallatia.function.RemoteSettingApi;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 报警输入配置项集合
 */
public class AlarmIoRepository extends BaseSettingViewModel2<IoAlarmRange, IoAlarmBean> {
    private static final String TAG = "AlarmIoRepository";

    // 当前的报警通道索引值
    private int curIndex = 0;

    // 当前报警通道的值、范围
    private IoAlarmBean.ChannelDetail channelDetail;
    /**
     * Range entry for the same channel key, taken from model. Its lists are indexed by the spinner
     * positions that setItemData receives, so genSettingItems always refreshes it together with
     * channelDetail.
     */
    private IoAlarmRange.ChannelDetail channelRange;

    /**
     * Analog and IP record-channel selectors from the last DVR/MDVR build. When one half changes,
     * setItemData reads the other half's current selection from these; a null field means that
     * half was not built.
     */
    private RecordChannelItem recordChannelAnalogItem;
    private RecordChannelItem recordChannelIpItem;

    /**
     * The same analog/IP pairing for FTP picture, FTP video, cloud video and cloud picture
     * channels. Each pair is overwritten whenever genSettingItems takes the DVR/MDVR branch for
     * that setting.
     */
    private RecordChannelItem ftpPictureAnalogItem;
    private RecordChannelItem ftpPictureIpItem;
    private RecordChannelItem ftpVideoAnalogItem;
    private RecordChannelItem ftpVideoIpItem;
    private RecordChannelItem videoCloudAnalogItem;
    private RecordChannelItem videoCloudIpItem;
    private RecordChannelItem picCloudAnalogItem;
    private RecordChannelItem picCloudIpItem;

    /**
     * Only hands context and device to the base class. In this class, model, savedData and
     * currentData are first assigned in loadData, and genSettingItems, setItemData and copy read
     * them, so a successful load must come first.
     */
    public AlarmIoRepository(Context context, RSDevice device) {
        super(context, device);
    }

    /**
     * Requests the range and the config together. Observable.zip waits for one response from each
     * and passes the pair to the combiner, so items are built only when both have arrived.
     */
    @Override
    public void loadData(MutableLiveData<OperationResult<List<BaseSettingItem<?>>>> liveData, boolean isRefresh) {

        Disposable disposable = Observable.zip(RemoteSettingApi.getAlarmIoRange(context, device.getApiLoginInfo()),
                        RemoteSettingApi.getAlarmIoConfig(context, device.getApiLoginInfo()),
                        (defRangeResponse, defaultResponse) -> {
                            // Both results must equal "success". Otherwise the combiner returns
                            // null, which RxJava 2 does not accept as a value, so the error branch
                            // below runs and the LiveData gets a failure instead of items.
                            if ("success".equals(defRangeResponse.getResult()) && "success".equals(defaultResponse.getResult())) {
                                model = defRangeResponse.getData();
                                savedData = defaultResponse.getData();
                                // The copy becomes currentData because setItemData later edits the
                                // channel objects inside savedData; currentData keeps the values
                                // as they were loaded until a save succeeds.
                                currentData = DeepCopyUtils.copy(savedData);
                                // curIndex is not reset here. A refresh therefore rebuilds for the
                                // same index, which names the same channel as long as the map's
                                // key order is unchanged.
                                return genSettingItems();
                            }
                            return null;
                        })
                .subscribe(
                        data -> liveData.setValue(OperationResult.newIdleSucceed(data)),
                        error -> {
                            // Both a thrown error and a non-success result end here, and only the
                            // error's message is passed on. An exception from genSettingItems also
                            // ends here, because it is thrown inside the combiner.
                            Logger.e(TAG, "loadData Failed >>>" + error);
                            liveData.setValue(OperationResult.newMoreFail(error.getMessage()));
                        }
                );
        // Added to the inherited disposables container together with this object's other
        // subscriptions.
        disposables.add(disposable);
    }

    /**
     * Sends savedData, which holds the user's edits, as the new config. When the device reports
     * success, that state becomes the new currentData snapshot.
     */
    @Override
    public void saveData(MutableLiveData<OperationResult<ApiResponse<EmptyResponse>>> liveData) {
        // Nothing has been loaded yet, so a save failure is reported at once and no request is
        // sent.
        if (savedData == null) {
            liveData.setValue(OperationResult.newSaveFail());
            return;
        }

        // The "doing" state is posted before the request so the UI can show progress. Exactly one
        // of the three outcomes below then replaces it.
        liveData.setValue(OperationResult.newSaveDoing());

        Disposable disposable = RemoteSettingApi.setAlarmIoConfig(context, device.getApiLoginInfo(), savedData).subscribe(obj -> {
            // A reply with any other result still counts as a failure, and the response is
            // attached so the caller can read what the device returned. A thrown error posts a
            // failure with no data.
            if ("success".equals(obj.getResult())) {
                // The snapshot is a deep copy, so later edits to savedData do not change it.
                currentData = DeepCopyUtils.copy(savedData);
                liveData.setValue(OperationResult.newSaveSucceed());
            } else {
                OperationResult<ApiResponse<EmptyResponse>> operationResult = OperationResult.newSaveFail();
                operationResult.setData(obj);
                liveData.setValue(operationResult);
            }
        }, error -> {
            Logger.e(TAG, "saveData Failed >>>" + error);
            liveData.setValue(OperationResult.newSaveFail());
        });

        disposables.add(disposable);
    }

    /**
     * Copies the settings of curChannelKey onto each selected channel whose getCopyCh value equals
     * the source's. savedData is edited in place, and the device sees the change only after
     * saveData.
     */
    @Override
    public void copy(String curChannelKey, List<String> selectedChanKeyList, MutableLiveData<OperationResult<List<BaseSettingItem<?>>>> liveData) {
        IoAlarmBean.ChannelDetail curIoAlarmDetail = savedData.getChannelDetailMap().get(curChannelKey);
        // For an unknown source key the method returns without posting, so liveData keeps its old
        // value.
        if (curIoAlarmDetail == null) return;

        for (String chanKey : selectedChanKeyList) {
            // The source may be in the selection, and it is skipped so it is not replaced by a
            // copy of itself.
            if (!chanKey.equals(curChannelKey)) {

                IoAlarmBean.ChannelDetail chanDetail = savedData.getChannelDetailMap().get(chanKey);
                // Channels missing from the config, or with a different getCopyCh value, are left
                // untouched. Example: copying CH1 onto [CH1, CH2, CH3] when only CH3 has CH1's
                // getCopyCh value changes CH3 alone.
                if (chanDetail != null && chanDetail.getCopyCh().equals(curIoAlarmDetail.getCopyCh())) {

                    // A deep copy keeps the target from sharing lists with the source. The setters
                    // below then put back the target's own record, FTP and cloud channel lists and
                    // its video-to-cloud flag, so a copy never changes those fields.
                    IoAlarmBean.ChannelDetail copyDetail = DeepCopyUtils.copy(curIoAlarmDetail);
                    copyDetail.setChannel(chanDetail.getChannel());
                    copyDetail.setFtpPictureUploadChannel(chanDetail.getFtpPictureUploadChannel());
                    copyDetail.setFtpVideoUploadChannel(chanDetail.getFtpVideoUploadChannel());
                    copyDetail.setVideoCloudChannel(chanDetail.getVideoCloudChannel());
                    copyDetail.setPicCloudChannel(chanDetail.getPicCloudChannel());
                    copyDetail.setVideoToCloud(chanDetail.isVideoToCloud());

                    // The whole entry is replaced. The current channel's own object, held in
                    // channelDetail, is never a target, so edits made through channelDetail still
                    // land in savedData.
                    savedData.getChannelDetailMap().put(chanKey, copyDetail);
                }
            }
        }

        // Rebuilds the items for the channel at curIndex, which the copy leaves unchanged.
        liveData.setValue(OperationResult.newIdleSucceed(genSettingItems()));

    }

    /**
     * Builds the item list for the channel at curIndex and first points channelDetail and
     * channelRange at that channel. Items appear in the order they are added. Most are added only
     * when the device supplied the value or the range they need.
     */
    @Override
    protected List<BaseSettingItem<?>> genSettingItems() {
        List<BaseSettingItem<?>> data = new ArrayList<>();

        // With no channels the list is empty, and channelDetail and channelRange keep whatever
        // they held before.
        if (MapUtils.isEmpty(savedData.getChannelDetailMap())) return data;

        // The map's key order decides which channel each index means. getCurChannel and
        // getCopyEnableChannel use the same order, and curIndex must stay below the number of
        // keys.
        List<String> channelKeyList = new ArrayList<>(savedData.getChannelDetailMap().keySet());
        // 当前通道的值和范围
        channelDetail = savedData.getChannelDetailMap().get(channelKeyList.get(curIndex));
        // The range is looked up by the same key in model, so the range map is expected to hold
        // every key of the config map.
        channelRange = model.getChannelInfo().getChannelDetailMap().get(channelKeyList.get(curIndex));

        // These are the names shown for the keys. The spinner's checked position is set to
        // curIndex, and setItemData stores the position it gets back as the new curIndex.
        List<String> channelKeyListLocale = RemoteSettingUtils.channelKeyListLocale(channelKeyList);

        // 报警输入：多通道
        if (channelKeyListLocale.size() > 1) {
            // With more than one channel, a spinner lets the user switch channels through the
            // ALARM_IN case in setItemData.
            SpinnerItem spinnerItem = new SpinnerItem(AlarmIoItemKey.ALARM_IN, StringUtils.getString(AppResources.string.IDS_ALARM_IN));
            spinnerItem.setItems(channelKeyListLocale);
            spinnerItem.getCheckedPosition().setValue(curIndex);
            data.add(spinnerItem);
        } else { // 报警输入：单通道
            // A single channel is shown as plain text, so no channel change can come back for it.
            TextItem textItem = new TextItem(AlarmIoItemKey.ALARM_IN, StringUtils.getString(AppResources.string.IDS_ALARM_IN), new MutableLiveData<>(channelKeyListLocale.get(0)));
            data.add(textItem);
        }

        SpinnerItem alarmTipItem = genAlarmTypeItem();
        if (alarmTipItem != null) data.add(alarmTipItem);

        // genAlarmoutTypeItem returns null unless the alarm type is "NormallyOpen". This is why
        // setItemData rebuilds the list after an ALARM_TYPE change.
        SpinnerItem alarmoutTipItem = genAlarmoutTypeItem();
        if (alarmoutTipItem != null) data.add(alarmoutTipItem);

        if (channelDetail.getBuzzer() != null) {
            BaseSettingItem<?> buzzerItem;
            // Cloud devices hold the buzzer as a Boolean shown by a switch. Other devices hold a
            // range value picked from a spinner, and the BUZZER case in setItemData splits the
            // same way.
            if (device.isCloudDevice()) {
                if (channelDetail.getBuzzer() != null) {
                    buzzerItem = new SwitchItem(AlarmIoItemKey.BUZZER, StringUtils.getString(AppResources.string.IDS_BUZZER));
                    ((SwitchItem) buzzerItem).getLabelValue().setValue((Boolean) channelDetail.getBuzzer());
                    data.add(buzzerItem);
                }
            } else {
                buzzerItem = genBuzzerItem();
                if (buzzerItem != null) data.add(buzzerItem);
            }
        }

        // Latch time and post recording are left out when the value is empty or the range list is
        // empty.
        SpinnerItem latchTipItem = genLatchTimeItem();
        if (latchTipItem != null) data.add(latchTipItem);

        SpinnerItem postRecordingItem = genPostRecordingItem();
        if (postRecordingItem != null) data.add(postRecordingItem);

        // Each switch below appears only when the device returned that flag; a null flag keeps the
        // switch off the list.
        if (channelDetail.isSendEmail() != null) {
            SwitchItem sendEmailItem = new SwitchItem(AlarmIoItemKey.SEND_EMAIL, StringUtils.getString(AppResources.string.IDS_SEND_EMAIL));
            sendEmailItem.getLabelValue().setValue(channelDetail.isSendEmail());
            data.add(sendEmailItem);
        }
        if (channelDetail.isShowMessage() != null) {
            SwitchItem showMessageItem = new SwitchItem(AlarmIoItemKey.SHOW_MESSAGE, StringUtils.getString(AppResources.string.IDS_SHOW_MESSAGE));
            showMessageItem.getLabelValue().setValue(channelDetail.isShowMessage());
            data.add(showMessageItem);
        }
        if (channelDetail.isFullScreen() != null) {
            SwitchItem fullScreenItem = new SwitchItem(AlarmIoItemKey.FULL_SCREEN, StringUtils.getString(AppResources.string.IDS_FULL_SCREEN));
            fullScreenItem.getLabelValue().setValue(channelDetail.isFullScreen());
            data.add(fullScreenItem);
        }
        if (channelDetail.getHttpListening() != null) {
            String httpListeningStr = StringUtils.getString(AppResources.string.IDS_EVENT_PUSH_PLATFORM);
            // The label of the HTTP listening switch depends on
            // ProductConfigs.isTheRedMobileApp(). The key and the value are the same either way.
            if (ProductConfigs.isTheRedMobileApp()) {
                httpListeningStr = StringUtils.getString(AppResources.string.IDS_SETTINGS_ALARM_EVENT_PUSH);
            }
            SwitchItem httpListeningItem = new SwitchItem(AlarmIoItemKey.HTTP_LISTENING, httpListeningStr);
            httpListeningItem.getLabelValue().setValue(channelDetail.getHttpListening());
            data.add(httpListeningItem);
        }
        if (channelDetail.isFtpPictureUpload() != null) {
            SwitchItem ftpPictureItem = new SwitchItem(AlarmIoItemKey.FTP_PICTURE_UPLOAD, StringUtils.getString(AppResources.string.IDS_FTP_PICTURE_UPLOAD));
            ftpPictureItem.getLabelValue().setValue(channelDetail.isFtpPictureUpload());
            data.add(ftpPictureItem);
        }
        if (channelDetail.isFtpVideoUpload() != null) {
            SwitchItem ftpVideoUploadItem = new SwitchItem(AlarmIoItemKey.FTP_VIDEO_UPLOAD, StringUtils.getString(AppResources.string.IDS_FTP_VIDEO_UPLOAD));
            ftpVideoUploadItem.getLabelValue().setValue(channelDetail.isFtpVideoUpload());
            data.add(ftpVideoUploadItem);
        }
        if (channelDetail.isPictureToCloud() != null) {
            SwitchItem cloudPictureItem = new SwitchItem(AlarmIoItemKey.PICTURE_TO_CLOUD, StringUtils.getString(AppResources.string.IDS_CLOUD_PICTURE));
            cloudPictureItem.getLabelValue().setValue(channelDetail.isPictureToCloud());
            data.add(cloudPictureItem);
        }
        if (channelDetail.isVideoToCloud() != null) {
            SwitchItem cloudVideoItem = new SwitchItem(AlarmIoItemKey.VIDEO_TO_CLOUD, StringUtils.getString(AppResources.string.IDS_CLOUD_VIDEO));
            cloudVideoItem.getLabelValue().setValue(channelDetail.isVideoToCloud());
            data.add(cloudVideoItem);
        }
        if (channelDetail.isRecordEnable() != null) {
            SwitchItem enableRecordItem = new SwitchItem(AlarmIoItemKey.RECORD_ENABLE, StringUtils.getString(AppResources.string.IDS_ENABLE_RECORD));
            enableRecordItem.getLabelValue().setValue(channelDetail.isRecordEnable());
            data.add(enableRecordItem);
        }
        if (channelDetail.getLightLinkage() != null) {
            SwitchItem lightingItem = new SwitchItem(AlarmIoItemKey.LIGHT_LINKAGE, StringUtils.getString(AppResources.string.IDS_FLOOD_LIGHT));
            lightingItem.getLabelValue().setValue(channelDetail.getLightLinkage());
            data.add(lightingItem);
        }
        // 警示灯联动
        if (channelDetail.getEnforcerLightLinkage() != null) {
            SwitchItem enforcerLightingItem = new SwitchItem(AlarmIoItemKey.ENFORCER_LIGHT_LINKAGE, StringUtils.getString(AppResources.string.IDS_WARN_LIGHT));
            enforcerLightingItem.getLabelValue().setValue(channelDetail.getEnforcerLightLinkage());
            data.add(enforcerLightingItem);
        }
        // 声音警报联动
        if (channelDetail.getSirenLinkage() != null) {
            SwitchItem sirenLinkageItem = new SwitchItem(AlarmIoItemKey.SIREN_LINKAGE, StringUtils.getString(AppResources.string.IDS_SIREN));
            sirenLinkageItem.getLabelValue().setValue(channelDetail.getSirenLinkage());
            data.add(sirenLinkageItem);
        }

        // FTP图片上传通道
        if (model.getChannelInfo().getChannelDetailMap().get(channelKeyList.get(curIndex)).getItems().getFtpPictureUploadChannel() != null &&
                channelDetail.getFtpPictureUploadChannel() != null) {
            // DVR and MDVR devices get two selectors built from the same channel-key list, one by
            // buildAnalogChannelItem and one by buildIpChannelItem. Any other device type gets one
            // selector from buildChannelItemOnlyIPC. The outer condition needs both the range
            // entry and a current value.
            if (device.getmDeviceType() == RSDefine.RSDeviceType.DVR || device.getmDeviceType() == RSDefine.RSDeviceType.MDVR) {
                ftpPictureAnalogItem = ChannelItemFactory.buildAnalogChannelItem(AlarmIoItemKey.FTP_PICTURE_UPLOAD_CHANNEL_ANALOG, StringUtils.getString(AppResources.string.IDS_FTP_PICTURE_UPLOAD),
                        model.getChannelInfo().getChannelDetailMap().get(channelKeyList.get(curIndex)).getItems().getFtpPictureUploadChannel().getChannelKeysItems().getChannelKeys(),
                        channelDetail.getFtpPictureUploadChannel());

                ftpPictureIpItem = ChannelItemFactory.buildIpChannelItem(AlarmIoItemKey.FTP_PICTURE_UPLOAD_CHANNEL_IP, StringUtils.getString(AppResources.string.IDS_FTP_PICTURE_UPLOAD),
                        model.getChannelInfo().getChannelDetailMap().get(channelKeyList.get(curIndex)).getItems().getFtpPictureUploadChannel().getChannelKeysItems().getChannelKeys(),
                        channelDetail.getFtpPictureUploadChannel());

                // isAnalogEmpty and isIpEmpty are true when the factory returned an item, so each
                // one means that half is present.
                boolean isAnalogEmpty = ftpPictureAnalogItem != null;
                boolean isIpEmpty = ftpPictureIpItem != null;

                // If both halves are present, both are added. If only one is present, its label is
                // set to the plain setting name and it is added alone. If neither is present, the
                // setting is left out.
                if (isAnalogEmpty && isIpEmpty) {
                    data.add(ftpPictureAnalogItem);
                    data.add(ftpPictureIpItem);
                } else if (isAnalogEmpty) {
                    ftpPictureAnalogItem.setLabelText(StringUtils.getString(AppResources.string.IDS_FTP_PICTURE_UPLOAD));
                    data.add(ftpPictureAnalogItem);
                } else if (isIpEmpty) {
                    ftpPictureIpItem.setLabelText(StringUtils.getString(AppResources.string.IDS_FTP_PICTURE_UPLOAD));
                    data.add(ftpPictureIpItem);
                }
            } else {
                RecordChannelItem ftpPictureChannelItem = ChannelItemFactory.buildChannelItemOnlyIPC(AlarmIoItemKey.FTP_PICTURE_UPLOAD_CHANNEL, StringUtils.getString(AppResources.string.IDS_FTP_PICTURE_UPLOAD),
                        model.getChannelInfo().getChannelDetailMap().get(channelKeyList.get(curIndex)).getItems().getFtpPictureUploadChannel().getChannelKeysItems().getChannelKeys(),
                        channelDetail.getFtpPictureUploadChannel());
                // A null from the factory leaves the setting out.
                if (ftpPictureChannelItem != null) {
                    data.add(ftpPictureChannelItem);
                }
            }
        }

        // FTP视频上传通道
        if (model.getChannelInfo().getChannelDetailMap().get(channelKeyList.get(curIndex)).getItems().getFtpVideoUploadChannel() != null &&
                channelDetail.getFtpVideoUploadChannel() != null) {
            // Uses the same analog/IP split as FTP picture upload, kept in ftpVideoAnalogItem and
            // ftpVideoIpItem.
            if (device.getmDeviceType() == RSDefine.RSDeviceType.DVR || device.getmDeviceType() == RSDefine.RSDeviceType.MDVR) {

                ftpVideoAnalogItem = ChannelItemFactory.buildAnalogChannelItem(AlarmIoItemKey.FTP_VIDEO_UPLOAD_CHANNEL_ANALOG, StringUtils.getString(AppResources.string.IDS_FTP_VIDEO_UPLOAD),
                        model.getChannelInfo().getChannelDetailMap().get(channelKeyList.get(curIndex)).getItems().getFtpVideoUploadChannel().getChannelKeysItems().getChannelKeys(),
                        channelDetail.getFtpVideoUploadChannel());

                ftpVideoIpItem = ChannelItemFactory.buildIpChannelItem(AlarmIoItemKey.FTP_VIDEO_UPLOAD_CHANNEL_IP, StringUtils.getString(AppResources.string.IDS_FTP_VIDEO_UPLOAD),
                        model.getChannelInfo().getChannelDetailMap().get(channelKeyList.get(curIndex)).getItems().getFtpVideoUploadChannel().getChannelKeysItems().getChannelKeys(),
                        channelDetail.getFtpVideoUploadChannel());

                boolean isAnalogEmpty = ftpVideoAnalogItem != null;
                boolean isIpEmpty = ftpVideoIpItem != null;

                if (isAnalogEmpty && isIpEmpty) {
                    data.add(ftpVideoAnalogItem);
                    data.add(ftpVideoIpItem);
                } else if (isAnalogEmpty) {
                    ftpVideoAnalogItem.setLabelText(StringUtils.getString(AppResources.string.IDS_FTP_VIDEO_UPLOAD));
                    data.add(ftpVideoAnalogItem);
                } else if (isIpEmpty) {
                    ftpVideoIpItem.setLabelText(StringUtils.getString(AppResources.string.IDS_FTP_VIDEO_UPLOAD));
                    data.add(ftpVideoIpItem);
                }
            } else {
                RecordChannelItem ftpVideoChannelItem = ChannelItemFactory.buildChannelItemOnlyIPC(AlarmIoItemKey.FTP_VIDEO_UPLOAD_CHANNEL, StringUtils.getString(AppResources.string.IDS_FTP_VIDEO_UPLOAD),
                        model.getChannelInfo().getChannelDetailMap().get(channelKeyList.get(curIndex)).getItems().getFtpVideoUploadChannel().getChannelKeysItems().getChannelKeys(),
                        channelDetail.getFtpVideoUploadChannel());
                if (ftpVideoChannelItem != null) {
                    data.add(ftpVideoChannelItem);
                }
            }
        }

        // 云图片通道
        if (model.getChannelInfo().getChannelDetailMap().get(channelKeyList.get(curIndex)).getItems().getPicCloudChannel() != null &&
                channelDetail.getPicCloudChannel() != null) {
            // Uses the same split for cloud pictures, kept in picCloudAnalogItem and
            // picCloudIpItem.
            if (device.getmDeviceType() == RSDefine.RSDeviceType.DVR || device.getmDeviceType() == RSDefine.RSDeviceType.MDVR) {

                picCloudAnalogItem = ChannelItemFactory.buildAnalogChannelItem(AlarmIoItemKey.PIC_CLOUD_CHANNEL_ANALOG, StringUtils.getString(AppResources.string.IDS_CLOUD_PICTURE),
                        model.getChannelInfo().getChannelDetailMap().get(channelKeyList.get(curIndex)).getItems().getPicCloudChannel().getChannelKeysItems().getChannelKeys(),
                        channelDetail.getPicCloudChannel());

                picCloudIpItem = ChannelItemFactory.buildIpChannelItem(AlarmIoItemKey.PIC_CLOUD_CHANNEL_IP, StringUtils.getString(AppResources.string.IDS_CLOUD_PICTURE),
                        model.getChannelInfo().getChannelDetailMap().get(channelKeyList.get(curIndex)).getItems().getPicCloudChannel().getChannelKeysItems().getChannelKeys(),
                        channelDetail.getPicCloudChannel());
                boolean isAnalogEmpty = picCloudAnalogItem != null;
                boolean isIpEmpty = picCloudIpItem != null;

                if (isAnalogEmpty && isIpEmpty) {
                    data.add(picCloudAnalogItem);
                    data.add(picCloudIpItem);
                } else if (isAnalogEmpty) {
                    picCloudAnalogItem.setLabelText(StringUtils.getString(AppResources.string.IDS_CLOUD_PICTURE));
                    data.add(picCloudAnalogItem);
                } else if (isIpEmpty) {
                    picCloudIpItem.setLabelText(StringUtils.getString(AppResources.string.IDS_CLOUD_PICTURE));
                    data.add(picCloudIpItem);
                }
            } else {
                RecordChannelItem picCloudChannelItem = ChannelItemFactory.buildChannelItemOnlyIPC(AlarmIoItemKey.PIC_CLOUD_CHANNEL, StringUtils.getString(AppResources.string.IDS_CLOUD_PICTURE),
                        model.getChannelInfo().getChannelDetailMap().get(channelKeyList.get(curIndex)).getItems().getPicCloudChannel().getChannelKeysItems().getChannelKeys(),
                        channelDetail.getPicCloudChannel());
                if (picCloudChannelItem != null) {
                    data.add(picCloudChannelItem);
                }
            }
        }

        // 云视频上传通道
        if (model.getChannelInfo().getChannelDetailMap().get(channelKeyList.get(curIndex)).getItems().getVideoCloudChannel() != null &&
                channelDetail.getVideoCloudChannel() != null) {
            // Uses the same split for cloud video, kept in videoCloudAnalogItem and
            // videoCloudIpItem.
            if (device.getmDeviceType() == RSDefine.RSDeviceType.DVR || device.getmDeviceType() == RSDefine.RSDeviceType.MDVR) {
                videoCloudAnalogItem = ChannelItemFactory.buildAnalogChannelItem(AlarmIoItemKey.VIDEO_CLOUD_CHANNEL_ANALOG, StringUtils.getString(AppResources.string.IDS_CLOUD_VIDEO),
                        model.getChannelInfo().getChannelDetailMap().get(channelKeyList.get(curIndex)).getItems().getVideoCloudChannel().getChannelKeysItems().getChannelKeys(),
                        channelDetail.getVideoCloudChannel());

                videoCloudIpItem = ChannelItemFactory.buildIpChannelItem(AlarmIoItemKey.VIDEO_CLOUD_CHANNEL_IP, StringUtils.getString(AppResources.string.IDS_CLOUD_VIDEO),
                        model.getChannelInfo().getChannelDetailMap().get(channelKeyList.get(curIndex)).getItems().getVideoCloudChannel().getChannelKeysItems().getChannelKeys(),
                        channelDetail.getVideoCloudChannel());
                boolean isAnalogEmpty = videoCloudAnalogItem != null;
                boolean isIpEmpty = videoCloudIpItem != null;

                if (isAnalogEmpty && isIpEmpty) {
                    data.add(videoCloudAnalogItem);
                    data.add(videoCloudIpItem);
                } else if (isAnalogEmpty) {
                    videoCloudAnalogItem.setLabelText(StringUtils.getString(AppResources.string.IDS_CLOUD_VIDEO));
                    data.add(videoCloudAnalogItem);
                } else if (isIpEmpty) {
                    videoCloudIpItem.setLabelText(StringUtils.getString(AppResources.string.IDS_CLOUD_VIDEO));
                    data.add(videoCloudIpItem);
                }
            } else {
                RecordChannelItem videoCloudChannelItem = ChannelItemFactory.buildChannelItemOnlyIPC(AlarmIoItemKey.VIDEO_CLOUD_CHANNEL, StringUtils.getString(AppResources.string.IDS_CLOUD_VIDEO),
                        model.getChannelInfo().getChannelDetailMap().get(channelKeyList.get(curIndex)).getItems().getVideoCloudChannel().getChannelKeysItems().getChannelKeys(),
                        channelDetail.getVideoCloudChannel());
                if (videoCloudChannelItem != null) {
                    data.add(videoCloudChannelItem);
                }
            }
        }

        // 录像通道
        if (model.getChannelInfo().getChannelDetailMap().get(channelKeyList.get(curIndex)).getItems().getChannel() != null) {
            // Unlike the four channel settings above, this condition tests only the range entry.
            if (device.getmDeviceType() == RSDefine.RSDeviceType.DVR || device.getmDeviceType() == RSDefine.RSDeviceType.MDVR) {
                recordChannelAnalogItem = ChannelItemFactory.buildAnalogChannelItem(AlarmIoItemKey.RECORD_CHANNEL_ANALOG, StringUtils.getString(AppResources.string.IDS_RECORD_CHANNEL),
                        model.getChannelInfo().getChannelDetailMap().get(channelKeyList.get(curIndex)).getItems().getChannel().getChannelKeysItems().getChannelKeys(),
                        channelDetail.getChannel());

                recordChannelIpItem = ChannelItemFactory.buildIpChannelItem(AlarmIoItemKey.RECORD_CHANNEL_IP, StringUtils.getString(AppResources.string.IDS_RECORD_CHANNEL),
                        model.getChannelInfo().getChannelDetailMap().get(channelKeyList.get(curIndex)).getItems().getChannel().getChannelKeysItems().getChannelKeys(),
                        channelDetail.getChannel());

                // Uses the same meaning as above: true when the factory built that half, and the
                // same one-or-both rule follows.
                boolean isAnalogEmpty = recordChannelAnalogItem != null;
                boolean isIpEmpty = recordChannelIpItem != null;

                if (isAnalogEmpty && isIpEmpty) {
                    data.add(recordChannelAnalogItem);
                    data.add(recordChannelIpItem);
                } else if (isAnalogEmpty) {
                    recordChannelAnalogItem.setLabelText(StringUtils.getString(AppResources.string.IDS_RECORD_CHANNEL));
                    data.add(recordChannelAnalogItem);
                } else if (isIpEmpty) {
                    recordChannelIpItem.setLabelText(StringUtils.getString(AppResources.string.IDS_RECORD_CHANNEL));
                    data.add(recordChannelIpItem);
                }

            } else {
                RecordChannelItem recordChannelItem = ChannelItemFactory.buildChannelItemOnlyIPC(AlarmIoItemKey.RECORD_CHANNEL, StringUtils.getString(AppResources.string.IDS_RECORD_CHANNEL),
                        model.getChannelInfo().getChannelDetailMap().get(channelKeyList.get(curIndex)).getItems().getChannel().getChannelKeysItems().getChannelKeys(),
                        channelDetail.getChannel());
                if (recordChannelItem != null) {
                    data.add(recordChannelItem);
                }
            }
        }

        // The SkipItems from here on carry only a key and a label, and setItemData has no case for
        // their keys. Copy is offered whenever the channel has a getCopyCh value.
        if (channelDetail.getCopyCh() != null) {
            SkipItem skipItem = new SkipItem(AlarmIoItemKey.COPY, StringUtils.getString(AppResources.string.IDS_COPY));
            data.add(skipItem);
        }

        // Trigger alarm out depends on the range, not on the channel's value: it is shown when the
        // range lists alarm-out items.
        if (!CollectionUtils.isEmpty(this.channelRange.getItems().getAlarmOut().getItems().getItems())) {
            SkipItem skipItem = new SkipItem(AlarmIoItemKey.TRIGGER_ALARM_OUT, StringUtils.getString(AppResources.string.IDS_TRIGGER_ALARMOUT));
            data.add(skipItem);
        }

        // Voice prompts need all three lists non-empty: index, time and select.
        if (!CollectionUtils.isEmpty(channelDetail.getVoicePromptsIndex()) && !CollectionUtils.isEmpty(channelDetail.getVoicePromptsTime()) && !CollectionUtils.isEmpty(channelDetail.getVoicePromptsSelect())) {
            SkipItem skipItem = new SkipItem(AlarmIoItemKey.VOICE_PROMPTS, StringUtils.getString(AppResources.string.IDS_SETTINGS_ALARM_VOICE_PROMPTS));
            data.add(skipItem);
        }

        if (!CollectionUtils.isEmpty(channelDetail.getScheduleList())) {
            SkipItem skipItem = new SkipItem(AlarmIoItemKey.SCHEDULE, StringUtils.getString(AppResources.string.IDS_SCHEDULE));
            data.add(skipItem);
        }

        return data;
    }

    /**
     * Applies one change, identified by an AlarmIoItemKey, to channelDetail. Spinner keys pass a
     * position into the matching range list, switch keys pass a Boolean, and channel selectors
     * pass a List<String> of channel keys. Keys with no case are ignored, and nothing is sent
     * until saveData.
     */
    @Override
    public void setItemData(int key, Object data, MutableLiveData<OperationResult<List<BaseSettingItem<?>>>> refreshLiveData, MutableLiveData<Boolean> isSaveChangedLiveData) {
        switch (key) {
            case AlarmIoItemKey.ALARM_IN:
                // Only an Integer position switches channels. Picking the current channel again
                // changes nothing, and the list is not rebuilt.
                if (!(data instanceof Integer)) break;
                if (curIndex != (Integer) data) {
                    curIndex = (Integer) data;
                    // Rebuilding re-reads channelDetail and channelRange for the new index, so
                    // later edits go to the newly chosen channel.
                    refreshLiveData.setValue(OperationResult.newIdleSucceed(genSettingItems()));
                }
                break;

            case AlarmIoItemKey.BUZZER:
                // Cloud devices store the switch value as given. Others map the spinner position
                // to the range value: with range ["0","10","60"], position 2 stores "60".
                if (device.isCloudDevice()) {
                    channelDetail.setBuzzer(data);
                } else {
                    channelDetail.setBuzzer(channelRange.getItems().getBuzzer().getItems().get((int) data));
                }
                break;

            case AlarmIoItemKey.LATCH_TIME:
                // The raw range entry is stored, not the shown text. With range ["0","30","120"],
                // position 2 is shown as 2 with the minute label and stores "120".
                channelDetail.setLatchTime(channelRange.getItems().getLatchTime().getItems().get((int) data));
                break;

            case AlarmIoItemKey.POST_RECORDING:
                channelDetail.setPostRecording(channelRange.getItems().getPostRecording().getItems().get((int) data));
                break;

            case AlarmIoItemKey.SEND_EMAIL:
                channelDetail.setSendEmail((Boolean) data);
                break;

            case AlarmIoItemKey.SHOW_MESSAGE:
                channelDetail.setShowMessage((Boolean) data);
                break;

            case AlarmIoItemKey.FULL_SCREEN:
                channelDetail.setFullScreen((Boolean) data);
                break;

            case AlarmIoItemKey.FTP_PICTURE_UPLOAD:
                channelDetail.setFtpPictureUpload((Boolean) data);
                break;

            case AlarmIoItemKey.FTP_VIDEO_UPLOAD:
                channelDetail.setFtpVideoUpload((Boolean) data);
                break;

            case AlarmIoItemKey.PICTURE_TO_CLOUD:
                channelDetail.setPictureToCloud((Boolean) data);
                break;

            case AlarmIoItemKey.VIDEO_TO_CLOUD:
                channelDetail.setVideoToCloud((Boolean) data);
                break;

            case AlarmIoItemKey.RECORD_ENABLE:
                channelDetail.setRecordEnable((Boolean) data);
                break;

            case AlarmIoItemKey.RECORD_CHANNEL:
                channelDetail.setChannel((List<String>) data);
                break;

            case AlarmIoItemKey.ALARM_TYPE:
                channelDetail.setAlarmType(channelRange.getItems().getAlarmType().getItems().get((int) data));
                // The list is rebuilt because the alarm-out type spinner is shown only while the
                // alarm type is "NormallyOpen".
                refreshLiveData.setValue(OperationResult.newIdleSucceed(genSettingItems()));
                break;

            case AlarmIoItemKey.LIGHT_LINKAGE:
                channelDetail.setLightLinkage((Boolean) data);
                break;

            // The analog half reports only its own keys, so the IP half's current selection is
            // appended. Example: analog ["CH1","CH2"] plus IP ["IP1"] stores ["CH1","CH2","IP1"].
            // Building a new list leaves the passed list unchanged.
            case AlarmIoItemKey.RECORD_CHANNEL_ANALOG: {
                List<String> allChannelList = new ArrayList<>((List<String>) data);
                if (recordChannelIpItem != null) {
                    allChannelList.addAll(recordChannelIpItem.getSelectChannelKeyEvent().getValue());
                }
                channelDetail.setChannel(allChannelList);
                break;
            }
            // Mirror case: the analog half's selection comes first, then the new IP keys. The
            // stored order is therefore analog then IP, whichever half changed.
            case AlarmIoItemKey.RECORD_CHANNEL_IP: {
                List<String> allChannelList = new ArrayList<>();
                if (recordChannelAnalogItem != null) {
                    allChannelList.addAll(recordChannelAnalogItem.getSelectChannelKeyEvent().getValue());
                }
                allChannelList.addAll((List<String>) data);
                channelDetail.setChannel(allChannelList);
                break;
            }

            case AlarmIoItemKey.HTTP_LISTENING:
                channelDetail.setHttpListening((Boolean) data);
                break;

            case AlarmIoItemKey.SIREN_LINKAGE:
                channelDetail.setSirenLinkage((Boolean) data);
                break;

            case AlarmIoItemKey.ENFORCER_LIGHT_LINKAGE:
                channelDetail.setEnforcerLightLinkage((Boolean) data);
                break;

            // A single-selector device passes the full list, and it is stored as is.
            case AlarmIoItemKey.FTP_PICTURE_UPLOAD_CHANNEL:
                channelDetail.setFtpPictureUploadChannel((List<String>) data);
                break;

            // The FTP picture, FTP video, cloud video and cloud picture ANALOG and IP cases below
            // merge exactly like the record-channel pair.
            case AlarmIoItemKey.FTP_PICTURE_UPLOAD_CHANNEL_ANALOG: {
                List<String> allChannelList = new ArrayList<>((List<String>) data);
                if (ftpPictureIpItem != null) {
                    allChannelList.addAll(ftpPictureIpItem.getSelectChannelKeyEvent().getValue());
                }
                channelDetail.setFtpPictureUploadChannel(allChannelList);
                break;
            }

            case AlarmIoItemKey.FTP_PICTURE_UPLOAD_CHANNEL_IP: {
                List<String> allChannelList = new ArrayList<>();
                if (ftpPictureAnalogItem != null) {
                    allChannelList.addAll(ftpPictureAnalogItem.getSelectChannelKeyEvent().getValue());
                }
                allChannelList.addAll((List<String>) data);
                channelDetail.setFtpPictureUploadChannel(allChannelList);
                break;
            }
            case AlarmIoItemKey.FTP_VIDEO_UPLOAD_CHANNEL:
                channelDetail.setFtpVideoUploadChannel((List<String>) data);
                break;
            case AlarmIoItemKey.FTP_VIDEO_UPLOAD_CHANNEL_ANALOG: {
                List<String> allChannelList = new ArrayList<>((List<String>) data);
                if (ftpVideoIpItem != null) {
                    allChannelList.addAll(ftpVideoIpItem.getSelectChannelKeyEvent().getValue());
                }
                channelDetail.setFtpVideoUploadChannel(allChannelList);
                break;
            }
            case AlarmIoItemKey.FTP_VIDEO_UPLOAD_CHANNEL_IP: {
                List<String> allChannelList = new ArrayList<>();
                if (ftpVideoAnalogItem != null) {
                    allChannelList.addAll(ftpVideoAnalogItem.getSelectChannelKeyEvent().getValue());
                }
                allChannelList.addAll((List<String>) data);
                channelDetail.setFtpVideoUploadChannel(allChannelList);
                break;
            }

            case AlarmIoItemKey.VIDEO_CLOUD_CHANNEL:
                channelDetail.setVideoCloudChannel((List<String>) data);
                break;

            case AlarmIoItemKey.VIDEO_CLOUD_CHANNEL_ANALOG: {
                List<String> allChannelList = new ArrayList<>((List<String>) data);
                if (videoCloudIpItem != null) {
                    allChannelList.addAll(videoCloudIpItem.getSelectChannelKeyEvent().getValue());
                }
                channelDetail.setVideoCloudChannel(allChannelList);
                break;
            }

            case AlarmIoItemKey.VIDEO_CLOUD_CHANNEL_IP: {
                List<String> allChannelList = new ArrayList<>();
                if (videoCloudAnalogItem != null) {
                    allChannelList.addAll(videoCloudAnalogItem.getSelectChannelKeyEvent().getValue());
                }
                allChannelList.addAll((List<String>) data);
                channelDetail.setVideoCloudChannel(allChannelList);
                break;
            }

            case AlarmIoItemKey.PIC_CLOUD_CHANNEL:
                channelDetail.setPicCloudChannel((List<String>) data);
                break;

            case AlarmIoItemKey.PIC_CLOUD_CHANNEL_ANALOG: {
                List<String> allChannelList = new ArrayList<>((List<String>) data);
                if (picCloudIpItem != null) {
                    allChannelList.addAll(picCloudIpItem.getSelectChannelKeyEvent().getValue());
                }
                channelDetail.setPicCloudChannel(allChannelList);
                break;
            }
            case AlarmIoItemKey.PIC_CLOUD_CHANNEL_IP: {
                List<String> allChannelList = new ArrayList<>();
                if (picCloudAnalogItem != null) {
                    allChannelList.addAll(picCloudAnalogItem.getSelectChannelKeyEvent().getValue());
                }
                allChannelList.addAll((List<String>) data);
                channelDetail.setPicCloudChannel(allChannelList);
                break;
            }
            // As with the other spinners, the position indexes the alarm-out type range and the
            // raw entry is stored.
            case AlarmIoItemKey.ALARMOUT_TYPE:
                channelDetail.setAlarmoutType(channelRange.getItems().getAlarmoutType().getItems().get((int) data));
                break;
        }
    }

    /**
     * Builds the alarm type spinner, or returns null when the channel has no alarm type or the
     * range is empty. The shown list keeps the range's order, so a returned position maps straight
     * back to a range entry.
     */
    private SpinnerItem genAlarmTypeItem() {
        if (TextUtils.isEmpty(channelDetail.getAlarmType()) || CollectionUtils.isEmpty(channelRange.getItems().getAlarmType().getItems()))
            return null;
        SpinnerItem spinnerItem = new SpinnerItem(AlarmIoItemKey.ALARM_TYPE, StringUtils.getString(AppResources.string.IDS_ALARM_TYPE));
        List<String> rangeList = channelRange.getItems().getAlarmType().getItems();
        List<String> showStrs = new ArrayList<>();
        for (String item : rangeList) {
            // The spellings with and without a hyphen get the same open or close labels, and any
            // other token is shown exactly as received.
            if ("NormallyOpen".equals(item)) {
                showStrs.add(StringUtils.getString(AppResources.string.IDS_NORMAL_OPEN));
            } else if ("NormallyClose".equals(item)) {
                showStrs.add(StringUtils.getString(AppResources.string.IDS_NORMAL_CLOSE));
            } else if ("Off".equals(item)) {
                showStrs.add(StringUtils.getString(AppResources.string.IDS_OFF));
            } else if ("Normally-Open".equals(item)) {
                showStrs.add(StringUtils.getString(AppResources.string.IDS_NORMAL_OPEN));
            } else if ("Normally-Close".equals(item)) {
                showStrs.add(StringUtils.getString(AppResources.string.IDS_NORMAL_CLOSE));
            } else {
                showStrs.add(item);
            }
        }
        spinnerItem.setItems(showStrs);
        // This is the position of the current value in the raw range, or -1 when the value is not
        // in the range.
        int checkedPos = rangeList.indexOf(channelDetail.getAlarmType());
        spinnerItem.getCheckedPosition().setValue(checkedPos);
        return spinnerItem;

    }

    /**
     * Builds the alarm-out type spinner with the same label mapping, plus an extra check on the
     * alarm type.
     */
    private SpinnerItem genAlarmoutTypeItem() {
        if (TextUtils.isEmpty(channelDetail.getAlarmoutType()) || CollectionUtils.isEmpty(channelRange.getItems().getAlarmoutType().getItems()))
            return null;
        if (!"NormallyOpen".equals(channelDetail.getAlarmType())) // 仅当 Alarm Type 为“常开”时可设置
            return null;
        // Only the exact token "NormallyOpen" passes the check above; "Normally-Open" does not.
        SpinnerItem spinnerItem = new SpinnerItem(AlarmIoItemKey.ALARMOUT_TYPE, StringUtils.getString(AppResources.string.IDS_ALARMOUT_TYPE));
        List<String> rangeList = channelRange.getItems().getAlarmoutType().getItems();
        List<String> showStrs = new ArrayList<>();
        for (String item : rangeList) {
            if ("NormallyOpen".equals(item)) {
                showStrs.add(StringUtils.getString(AppResources.string.IDS_NORMAL_OPEN));
            } else if ("NormallyClose".equals(item)) {
                showStrs.add(StringUtils.getString(AppResources.string.IDS_NORMAL_CLOSE));
            } else if ("Off".equals(item)) {
                showStrs.add(StringUtils.getString(AppResources.string.IDS_OFF));
            } else if ("Normally-Open".equals(item)) {
                showStrs.add(StringUtils.getString(AppResources.string.IDS_NORMAL_OPEN));
            } else if ("Normally-Close".equals(item)) {
                showStrs.add(StringUtils.getString(AppResources.string.IDS_NORMAL_CLOSE));
            } else {
                showStrs.add(item);
            }
        }
        spinnerItem.setItems(showStrs);
        // Returns -1 when the stored alarm-out type is not in the range.
        int checkedPos = rangeList.indexOf(channelDetail.getAlarmoutType());
        spinnerItem.getCheckedPosition().setValue(checkedPos);
        return spinnerItem;

    }

    /**
     * Builds the buzzer spinner for non-cloud devices from the range, or returns null when the
     * range is empty. It does not check the channel's buzzer value itself; genSettingItems has
     * already found it non-null.
     */
    private SpinnerItem genBuzzerItem() {
        if (CollectionUtils.isEmpty(channelRange.getItems().getBuzzer().getItems()))
            return null;

        List<String> originData = channelRange.getItems().getBuzzer().getItems();
        SpinnerItem buzzerItem = new SpinnerItem(AlarmIoItemKey.BUZZER, StringUtils.getString(AppResources.string.IDS_BUZZER));

        List<String> showStrs = new ArrayList<>();

        for (String originDatum : originData) {
            // Each entry must parse as an integer. 0 shows the disable text, values under 60 show
            // the number with the seconds label, and larger values show whole minutes. So 30 gives
            // 30 seconds, 120 gives 2 minutes and 90 gives 1 minute.
            int buzzVal = Integer.parseInt(originDatum);
            if (buzzVal == 0) {
                showStrs.add(StringUtils.getString(AppResources.string.IDS_DISABLE));
            } else {
                if (buzzVal < 60) {
                    showStrs.add(originDatum + StringUtils.getString(AppResources.string.IDS_SECOND));
                } else {
                    showStrs.add(buzzVal / 60 + StringUtils.getString(AppResources.string.IDS_MINUTE));
                }
            }
        }

        // getBuzzer is matched against the raw range strings, and a value not among them gives -1.
        int checkPosition = originData.indexOf(channelDetail.getBuzzer());

        buzzerItem.setItems(showStrs);
        buzzerItem.getCheckedPosition().setValue(checkPosition);

        return buzzerItem;
    }

    /**
     * Builds the latch time spinner, or returns null when the value or the range is empty. It uses
     * the same disable, seconds and minutes labels as the buzzer.
     */
    private SpinnerItem genLatchTimeItem() {
        if (TextUtils.isEmpty(channelDetail.getLatchTime()) || CollectionUtils.isEmpty(channelRange.getItems().getLatchTime().getItems()))
            return null;

        SpinnerItem latchTimeItem = new SpinnerItem(AlarmIoItemKey.LATCH_TIME, StringUtils.getString(AppResources.string.IDS_LATCH_TIME));

        List<String> originData = channelRange.getItems().getLatchTime().getItems();
        List<String> showStrs = new ArrayList<>();

        for (String originDatum : originData) {
            try {
                int latchTimeVal = Integer.parseInt(originDatum);
                if (latchTimeVal == 0) {
                    showStrs.add(StringUtils.getString(AppResources.string.IDS_DISABLE));
                } else {
                    if (latchTimeVal < 60) {
                        showStrs.add(originDatum + StringUtils.getString(AppResources.string.IDS_SECOND));
                    } else {
                        showStrs.add(latchTimeVal / 60 + StringUtils.getString(AppResources.string.IDS_MINUTE));
                    }
                }
            } catch (NumberFormatException e) {
                // A non-numeric entry is shown unchanged and keeps its slot, so positions still
                // line up with the range list.
                showStrs.add(originDatum);
            }


        }

        latchTimeItem.setItems(showStrs);
        int checkPosition = originData.indexOf(channelDetail.getLatchTime());
        latchTimeItem.getCheckedPosition().setValue(checkPosition);

        return latchTimeItem;
    }

    /**
     * Builds the post recording spinner with the same null rules and labels. Here every range
     * entry must be an integer string, because a parse failure is not caught.
     */
    private SpinnerItem genPostRecordingItem() {
        if (TextUtils.isEmpty(channelDetail.getPostRecording()) || CollectionUtils.isEmpty(channelRange.getItems().getPostRecording().getItems()))
            return null;

        SpinnerItem postRecordItem = new SpinnerItem(AlarmIoItemKey.POST_RECORDING, StringUtils.getString(AppResources.string.IDS_POST_RECORD));

        List<String> originData = channelRange.getItems().getPostRecording().getItems();
        List<String> showStrs = new ArrayList<>();

        for (String originDatum : originData) {
            int latchTimeVal = Integer.parseInt(originDatum);
            if (latchTimeVal == 0) {
                showStrs.add(StringUtils.getString(AppResources.string.IDS_DISABLE));
            } else {
                if (latchTimeVal < 60) {
                    showStrs.add(originDatum + StringUtils.getString(AppResources.string.IDS_SECOND));
                } else {
                    showStrs.add(latchTimeVal / 60 + StringUtils.getString(AppResources.string.IDS_MINUTE));
                }
            }

        }

        postRecordItem.setItems(showStrs);
        int checkPosition = originData.indexOf(channelDetail.getPostRecording());
        postRecordItem.getCheckedPosition().setValue(checkPosition);

        return postRecordItem;
    }

    /**
     * 只获取有用的基本配置项的KEY值
     */
    public interface AlarmIoItemKey {
        /**
         * These keys tie the items built here to the switch in setItemData. Each value must be
         * unique; a duplicate among keys used as case labels would not compile.
         */
        int ALARM_IN = 0;
        int BUZZER = 1;
        int LATCH_TIME = 2;
        int POST_RECORDING = 3;
        int SEND_EMAIL = 4;
        int SHOW_MESSAGE = 5;
        int FULL_SCREEN = 6;
        int FTP_PICTURE_UPLOAD = 7;
        int FTP_VIDEO_UPLOAD = 8;
        int PICTURE_TO_CLOUD = 9;
        int VIDEO_TO_CLOUD = 10;
        int RECORD_ENABLE = 11;
        int RECORD_CHANNEL = 12;
        int COPY = 13;
        int TRIGGER_ALARM_OUT = 14;
        int VOICE_PROMPTS = 15;
        int ALARM_TYPE = 16;
        int LIGHT_LINKAGE = 17;
        int RECORD_CHANNEL_ANALOG = 18;
        int RECORD_CHANNEL_IP = 19;
        int SCHEDULE = 20;
        int HTTP_LISTENING = 21;
        int SIREN_LINKAGE = 22;
        int ENFORCER_LIGHT_LINKAGE = 23;
        int FTP_PICTURE_UPLOAD_CHANNEL = 24;
        int FTP_PICTURE_UPLOAD_CHANNEL_ANALOG = 25;
        int FTP_PICTURE_UPLOAD_CHANNEL_IP = 26;
        // FTP视频上传通道
        int FTP_VIDEO_UPLOAD_CHANNEL = 27;  // 当前只有IPC
        int FTP_VIDEO_UPLOAD_CHANNEL_ANALOG = 28;  // DVR
        int FTP_VIDEO_UPLOAD_CHANNEL_IP = 29;
        // 云视频通道
        int VIDEO_CLOUD_CHANNEL = 30;
        int VIDEO_CLOUD_CHANNEL_ANALOG = 31;
        int VIDEO_CLOUD_CHANNEL_IP = 32;
        // 云图片通道
        int PIC_CLOUD_CHANNEL = 33;
        int PIC_CLOUD_CHANNEL_ANALOG = 34;
        int PIC_CLOUD_CHANNEL_IP = 35;
        int ALARMOUT_TYPE = 36;
    }

    /**
     * Rebuilds the key list in the map order that genSettingItems uses and returns the key at
     * curIndex. It needs a loaded, non-empty config.
     */
    public String getCurChannel() {
        List<String> channelKeyList = new ArrayList<>(savedData.getChannelDetailMap().keySet());
        return channelKeyList.get(curIndex);
    }

    /**
     * Returns the savedData entry itself, so changes made through the returned object are what
     * saveData sends.
     */
    public IoAlarmBean.ChannelDetail getCurChannelInfo() {
        return channelDetail;
    }

    /**
     * Returns the range entry chosen by the last genSettingItems call.
     */
    public IoAlarmRange.ChannelDetail getCurChannelRange() {
        return channelRange;
    }

    /**
     * Lists copy candidates: all config keys in map order, filtered by ChannelCopyFilter using the
     * device and the current channel's getCopyCh value. copy checks getCopyCh again for each
     * selected key.
     */
    public ArrayList<String> getCopyEnableChannel() {
        List<String> channelKeyList = new ArrayList<>(savedData.getChannelDetailMap().keySet());

        return (ArrayList<String>) ChannelCopyFilter.getSupportCopyChannelList(device, channelDetail.getCopyCh(), channelKeyList);
    }


}
