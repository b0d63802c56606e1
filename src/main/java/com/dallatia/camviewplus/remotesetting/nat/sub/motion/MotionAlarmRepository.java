/*
 * Turns a device's motion-alarm configuration into a list of editable setting rows, one channel at
 * a time, and writes the edited configuration back. loadData fetches the allowed ranges and the
 * current config together, drops channels that report a reason, and stores the range as model, the
 * config as savedData and a deep copy as currentData. genSettingItems then builds rows for the
 * selected channel, where each row appears only if the range offers that option. setItemData
 * writes each user change straight into the selected channel's entry inside savedData, and copy
 * clones one channel's settings onto others. saveData sends the whole savedData back and refreshes
 * currentData only when the device answers "success".
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.motion;

import ApiModels.ApiResponse;
import ApiModels.EmptyResponse;

import AppLog.Logger;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.OperationResult;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelCopyFilter;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelFilterUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelItemFactory;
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
import com.dallatia.network.dallatia.bean.remotesetting.alarm.motion.AlarmMotionConfig;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.motion.AlarmMotionConfigRange;
import com.dallatia.network.dallatia.function.RemoteSettingFunction;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The two type arguments are the range type (held in model) and the config type (held in savedData
 * and currentData). genSettingItems reads both, so it must only run after loadData has filled
 * them.
 */
public class MotionAlarmRepository extends BaseSettingViewModel2<AlarmMotionConfigRange, AlarmMotionConfig> {

    private static final String TAG = "AlarmMotionRepository";

    /**
     * Integer ids that tag each row and come back as the key argument of setItemData. The
     * channel-list options have three forms. The plain key is for devices other than DVR/MDVR. The
     * ANALOG and IP keys are the two halves used on DVR/MDVR.
     */
    interface ItemKey {

        int CHANNEL = 0; // 通道
        int BUZZER = 1; // 蜂鸣
        int LATCH_TIME = 2; // 维持时间
        int POST_RECORDING = 3; // 录像持续时间
        int SEND_EMAIL = 4; // 邮件通知
        int SHOW_MESSAGE = 5; // 消息通知
        int FULL_SCREEN = 6; // 全屏
        int FTP_PICTURE_UPLOAD = 7; // FTP图片上传
        int FTP_VIDEO_UPLOAD = 8; // FTP视频上传
        int PICTURE_TO_CLOUD = 9; // 云图片
        int VIDEO_TO_CLOUD = 10; // 云视频
        int RECORD_ENABLE = 11; // 启用录像
        int RECORD_CHANNEL = 12; // 录像通道
        int COPY = 13; // 拷贝
        int ALARM_OUT = 14; // 联动报警
        int VOICE_PROMPTS = 15; // 语音提示
        int REGION_SETTING = 16; // 布防区域
        int LIGHT_LINKAGE = 17; // 灯光联动
        int ENFORCER_LIGHT_LINKAGE = 18; // 声光报警
        int RECORD_CHANNEL_ANALOG = 19; // 录像通道 - 模拟
        int RECORD_CHANNEL_IP = 20; // 录像通道 - IP
        int SCHEDULE = 21; // 排程
        int HTTP_LISTENING = 22; // 事件推送平台
        int SIREN_LINKAGE = 23; // 声音报警
        int FTP_PICTURE_UPLOAD_CHANNEL = 24; //FTP图片上传通道
        int FTP_PICTURE_UPLOAD_CHANNEL_ANALOG = 25; //FTP图片上传通道 - 模拟
        int FTP_PICTURE_UPLOAD_CHANNEL_IP = 26; //FTP图片上传通道 - IP
        int FTP_VIDEO_UPLOAD_CHANNEL = 27; //FTP视频上传通道
        int FTP_VIDEO_UPLOAD_CHANNEL_ANALOG = 28; //FTP视频上传通道 - 模拟
        int FTP_VIDEO_UPLOAD_CHANNEL_IP = 29; //FTP视频上传通道 - IP
        int VIDEO_CLOUD_CHANNEL = 30; // 云视频通道
        int VIDEO_CLOUD_CHANNEL_ANALOG = 31; // 云视频通道 - 模拟
        int VIDEO_CLOUD_CHANNEL_IP = 32; // 云视频通道 - IP
        int PIC_CLOUD_CHANNEL = 33; // 云图片通道
        int PIC_CLOUD_CHANNEL_ANALOG = 34; // 云图片通道 - 模拟
        int PIC_CLOUD_CHANNEL_IP = 35; // 云图片通道 - IP
    }

    public MotionAlarmRepository(Context context, RSDevice device) {
        super(context, device);
    }

    /**
     * Points at the selected channel's entry inside savedData's map, not at a copy. Every setter
     * call in setItemData therefore edits savedData directly. Reassigned on each genSettingItems
     * run.
     */
    private AlarmMotionConfig.ChannelInfo curChannelInfo;
    /**
     * Allowed values for the selected channel, taken from model under the same channel key as
     * curChannelInfo. Spinner indexes from the UI are turned back into raw values through these
     * lists.
     */
    private AlarmMotionConfigRange.ChannelInfo.Info curChannelRange;

    /**
     * The analog/IP halves are kept as fields so that when one half changes, setItemData can read
     * the other half's current selection and store the union. Each pair is only assigned when its
     * option is built for a DVR or MDVR device.
     */
    private RecordChannelItem recordAnalogItem;
    private RecordChannelItem recordIpItem;
    private RecordChannelItem ftpPictureAnalogItem;
    private RecordChannelItem ftpPictureIpItem;
    private RecordChannelItem ftpVideoAnalogItem;
    private RecordChannelItem ftpVideoIpItem;
    private RecordChannelItem videoCloudAnalogItem;
    private RecordChannelItem videoCloudIpItem;
    private RecordChannelItem picCloudAnalogItem;
    private RecordChannelItem picCloudIpItem;
    /**
     * Index into the filtered, ordered channel list, not a channel key. genSettingItems resets it
     * to 0 when it falls out of range, for example after the list shrinks from 4 channels to 2
     * while the index is 3.
     */
    private int currentChannelIndex = 0; //当前通道位置

    @Override
    protected List<BaseSettingItem<?>> genSettingItems() {
        // Rows are added in a fixed order: channel selector, spinners, switches, channel lists,
        // then navigation rows. That order is the order the UI shows them.
        List<BaseSettingItem<?>> result = new ArrayList<>();

        // No config entries means no rows at all. This also covers a load where every channel was
        // filtered out for reporting a reason.
        if (MapUtils.isEmpty(savedData.getInfoMap())) {
            return result;
        }

        // Builds the channel list from savedData's keys, then passes it through
        // RemoteSettingUtils.channelKeyListLocale and ChannelFilterUtils.getFiler82XChannels.
        // getCurChannel repeats these same steps, so one index maps to the same key in both
        // places.
        List<String> channelList = RemoteSettingUtils.channelKeyListLocale(new ArrayList<>(savedData.getInfoMap().keySet()));
        channelList = ChannelFilterUtils.getFiler82XChannels(device, channelList);
        // Returns the immutable empty list here, while the early return above gives the mutable
        // ArrayList.
        if (channelList.size() == 0) {
            return Collections.emptyList();
        }
        // Keeps the stored index valid before it is used to pick the channel key below.
        if (currentChannelIndex >= channelList.size()) {
            currentChannelIndex = 0;
        }
        // With two or more channels the selector is a spinner preset to the current index. Its
        // selection comes back through setItemData as ItemKey.CHANNEL with an Integer position.
        if (channelList.size() > 1) {
            SpinnerItem spinnerChannel = new SpinnerItem(ItemKey.CHANNEL, StringUtils.getString(R.string.IDS_CHANNEL));
            spinnerChannel.setItems(channelList);
            spinnerChannel.getCheckedPosition().setValue(currentChannelIndex);
            result.add(spinnerChannel);
        } else {
            // A single channel gets a read-only text row with the same key, so no channel switch
            // can be sent.
            TextItem textItem = new TextItem(ItemKey.CHANNEL, StringUtils.getString(R.string.IDS_CHANNEL), new MutableLiveData<>(channelList.get(0)));
            result.add(textItem);
        }

        // Both lookups use the same key. The config map and the range map must therefore share
        // channel keys, and the getItems calls below expect the range entry to exist.
        curChannelInfo = savedData.getInfoMap().get(channelList.get(currentChannelIndex));
        curChannelRange = model.getChannelInfo().getInfoMap().get(channelList.get(currentChannelIndex));

        // A non-null range entry only offers the option. The generator can still return null when
        // the current value or the allowed list is empty, and then the row is left out.
        if (curChannelRange.getItems().getBuzzer() != null) {
            SpinnerItem spinnerBuzzer = genBuzzerItem();
            if (spinnerBuzzer != null) {
                result.add(spinnerBuzzer);
            }
        }

        if (curChannelRange.getItems().getLatchTime() != null) {
            SpinnerItem spinnerLatchTime = genLatchTimeItem();
            if (spinnerLatchTime != null) {
                result.add(spinnerLatchTime);
            }
        }

        if (curChannelRange.getItems().getPostRecording() != null) {
            SpinnerItem spinnerPostRecording = genPostRecordingItem();
            if (spinnerPostRecording != null) {
                result.add(spinnerPostRecording);
            }
        }

        // Each switch row is shown only when the range has the matching entry. It starts from the
        // channel's current boolean, and a toggle reaches setItemData under the same key.
        if (curChannelRange.getItems().getSendEmail() != null) {
            BaseSettingItem<Boolean> sendEmailItem = new SwitchItem(ItemKey.SEND_EMAIL, StringUtils.getString(R.string.IDS_SEND_EMAIL));
            sendEmailItem.getLabelValue().setValue(curChannelInfo.isSendEmail());
            result.add(sendEmailItem);
        }

        if (curChannelRange.getItems().getShowMessage() != null) {
            BaseSettingItem<Boolean> showMessageItem = new SwitchItem(ItemKey.SHOW_MESSAGE, StringUtils.getString(R.string.IDS_SHOW_MESSAGE));
            showMessageItem.getLabelValue().setValue(curChannelInfo.isShowMessage());
            result.add(showMessageItem);
        }

        if (curChannelRange.getItems().getFullScreen() != null) {
            BaseSettingItem<Boolean> fullScreenItem = new SwitchItem(ItemKey.FULL_SCREEN, StringUtils.getString(R.string.IDS_FULL_SCREEN));
            fullScreenItem.getLabelValue().setValue(curChannelInfo.isFullScreen());
            result.add(fullScreenItem);
        }
        if (curChannelRange.getItems().getHttpListening() != null) {
            BaseSettingItem<Boolean> switchItem = new SwitchItem(ItemKey.HTTP_LISTENING, StringUtils.getString(R.string.IDS_EVENT_PUSH_PLATFORM));
            switchItem.getLabelValue().setValue(curChannelInfo.getHttpListening());
            result.add(switchItem);
        }

        if (curChannelRange.getItems().getFtpPictureUpload() != null) {
            BaseSettingItem<Boolean> ftpPictureUploadItem = new SwitchItem(ItemKey.FTP_PICTURE_UPLOAD, StringUtils.getString(R.string.IDS_FTP_PICTURE_UPLOAD));
            ftpPictureUploadItem.getLabelValue().setValue(curChannelInfo.isFtpPictureUpload());
            result.add(ftpPictureUploadItem);
        }

        if (curChannelRange.getItems().getFtpVideoUpload() != null) {
            BaseSettingItem<Boolean> ftpVideoUploadItem = new SwitchItem(ItemKey.FTP_VIDEO_UPLOAD, StringUtils.getString(R.string.IDS_FTP_VIDEO_UPLOAD));
            ftpVideoUploadItem.getLabelValue().setValue(curChannelInfo.isFtpVideoUpload());
            result.add(ftpVideoUploadItem);
        }

        if (curChannelRange.getItems().getPictureToCloud() != null) {
            BaseSettingItem<Boolean> pictrureToCloudItem = new SwitchItem(ItemKey.PICTURE_TO_CLOUD, StringUtils.getString(R.string.IDS_CLOUD_PICTURE));
            pictrureToCloudItem.getLabelValue().setValue(curChannelInfo.isPictureToCloud());
            result.add(pictrureToCloudItem);
        }

        if (curChannelRange.getItems().getVideoToCloud() != null) {
            BaseSettingItem<Boolean> videoToCloudItem = new SwitchItem(ItemKey.VIDEO_TO_CLOUD, StringUtils.getString(R.string.IDS_CLOUD_VIDEO));
            videoToCloudItem.getLabelValue().setValue(curChannelInfo.isVideoToCloud());
            result.add(videoToCloudItem);
        }

        if (curChannelRange.getItems().getRecordEnable() != null) {
            BaseSettingItem<Boolean> recordToChannelItem = new SwitchItem(ItemKey.RECORD_ENABLE, StringUtils.getString(R.string.IDS_ENABLE_RECORD));
            recordToChannelItem.getLabelValue().setValue(curChannelInfo.isRecordEnable());
            result.add(recordToChannelItem);
        }

        if (curChannelRange.getItems().getLightLinkage() != null) {
            BaseSettingItem<Boolean> floodLightItem = new SwitchItem(ItemKey.LIGHT_LINKAGE, StringUtils.getString(R.string.IDS_FLOOD_LIGHT));
            floodLightItem.getLabelValue().setValue(curChannelInfo.isLightLinkage());
            result.add(floodLightItem);
        }

        if (curChannelRange.getItems().getEnforcerLightLinkage() != null) {
            BaseSettingItem<Boolean> siteARLightItem = new SwitchItem(ItemKey.ENFORCER_LIGHT_LINKAGE, StringUtils.getString(R.string.IDS_WARN_LIGHT));
            siteARLightItem.getLabelValue().setValue(curChannelInfo.getEnforcerLightLinkage());
            result.add(siteARLightItem);
        }

        if (curChannelRange.getItems().getSirenLinkage() != null) {
            BaseSettingItem<Boolean> sirenItem = new SwitchItem(ItemKey.SIREN_LINKAGE, StringUtils.getString(R.string.IDS_SIREN));
            sirenItem.getLabelValue().setValue(curChannelInfo.getSirenLinkage());
            result.add(sirenItem);
        }

        // Needs both the range list and a current selection in the config. DVR and MDVR devices
        // get separate analog and IP pickers from the same allowed keys. When the factory builds
        // only one half, that half alone is shown, with its label reset to the base caption.
        if (curChannelRange.getItems().getFtpPictureUploadChannel() != null && curChannelInfo.getFtpPictureUploadChannel() != null) {
            if (device.getmDeviceType() == RSDefine.RSDeviceType.DVR || device.getmDeviceType() == RSDefine.RSDeviceType.MDVR) {
                ftpPictureAnalogItem = ChannelItemFactory.buildAnalogChannelItem(ItemKey.FTP_PICTURE_UPLOAD_CHANNEL_ANALOG, StringUtils.getString(R.string.IDS_FTP_PICTURE_UPLOAD), curChannelRange.getItems().getFtpPictureUploadChannel().getChannelKeysItems().getChannelKeys(), curChannelInfo.getFtpPictureUploadChannel());
                ftpPictureIpItem = ChannelItemFactory.buildIpChannelItem(ItemKey.FTP_PICTURE_UPLOAD_CHANNEL_IP, StringUtils.getString(R.string.IDS_FTP_PICTURE_UPLOAD), curChannelRange.getItems().getFtpPictureUploadChannel().getChannelKeysItems().getChannelKeys(), curChannelInfo.getFtpPictureUploadChannel());
                if (ftpPictureAnalogItem != null && ftpPictureIpItem != null) {
                    result.add(ftpPictureAnalogItem);
                    result.add(ftpPictureIpItem);
                } else if (ftpPictureAnalogItem != null) {
                    ftpPictureAnalogItem.setLabelText(StringUtils.getString(R.string.IDS_FTP_PICTURE_UPLOAD));
                    result.add(ftpPictureAnalogItem);
                } else if (ftpPictureIpItem != null) {
                    ftpPictureIpItem.setLabelText(StringUtils.getString(R.string.IDS_FTP_PICTURE_UPLOAD));
                    result.add(ftpPictureIpItem);
                }

            } else {
                // Devices other than DVR/MDVR get one combined picker. Its selection is stored
                // as-is through FTP_PICTURE_UPLOAD_CHANNEL.
                RecordChannelItem ftpPictureChannel = ChannelItemFactory.buildChannelItemOnlyIPC(ItemKey.FTP_PICTURE_UPLOAD_CHANNEL, StringUtils.getString(R.string.IDS_FTP_PICTURE_UPLOAD), curChannelRange.getItems().getFtpPictureUploadChannel().getChannelKeysItems().getChannelKeys(), curChannelInfo.getFtpPictureUploadChannel());
                if (ftpPictureChannel != null) {
                    result.add(ftpPictureChannel);
                }
            }

        }

        // Same analog/IP split as the picture-upload channels. The results go into the ftpVideo
        // fields that setItemData merges.
        if (curChannelRange.getItems().getFtpVideoUploadChannel() != null && curChannelInfo.getFtpVideoUploadChannel() != null) {
            if (device.getmDeviceType() == RSDefine.RSDeviceType.DVR || device.getmDeviceType() == RSDefine.RSDeviceType.MDVR) {
                ftpVideoAnalogItem = ChannelItemFactory.buildAnalogChannelItem(ItemKey.FTP_VIDEO_UPLOAD_CHANNEL_ANALOG, StringUtils.getString(R.string.IDS_FTP_VIDEO_UPLOAD), curChannelRange.getItems().getFtpVideoUploadChannel().getChannelKeysItems().getChannelKeys(), curChannelInfo.getFtpVideoUploadChannel());
                ftpVideoIpItem = ChannelItemFactory.buildIpChannelItem(ItemKey.FTP_VIDEO_UPLOAD_CHANNEL_IP, StringUtils.getString(R.string.IDS_FTP_VIDEO_UPLOAD), curChannelRange.getItems().getFtpVideoUploadChannel().getChannelKeysItems().getChannelKeys(), curChannelInfo.getFtpVideoUploadChannel());
                if (ftpVideoAnalogItem != null && ftpVideoIpItem != null) {
                    result.add(ftpVideoAnalogItem);
                    result.add(ftpVideoIpItem);
                } else if (ftpVideoAnalogItem != null) {
                    ftpVideoAnalogItem.setLabelText(StringUtils.getString(R.string.IDS_FTP_VIDEO_UPLOAD));
                    result.add(ftpVideoAnalogItem);
                } else if (ftpVideoIpItem != null) {
                    ftpVideoIpItem.setLabelText(StringUtils.getString(R.string.IDS_FTP_VIDEO_UPLOAD));
                    result.add(ftpVideoIpItem);
                }
            } else {
                RecordChannelItem ftpVideoChannel = ChannelItemFactory.buildChannelItemOnlyIPC(ItemKey.FTP_VIDEO_UPLOAD_CHANNEL, StringUtils.getString(R.string.IDS_FTP_VIDEO_UPLOAD), curChannelRange.getItems().getFtpVideoUploadChannel().getChannelKeysItems().getChannelKeys(), curChannelInfo.getFtpVideoUploadChannel());
                if (ftpVideoChannel != null) {
                    result.add(ftpVideoChannel);
                }
            }
        }

        // Same split for cloud picture channels. The halves are kept in picCloudAnalogItem and
        // picCloudIpItem.
        if (curChannelRange.getItems().getPicCloudChannel() != null && curChannelInfo.getPicCloudChannel() != null) {
            if (device.getmDeviceType() == RSDefine.RSDeviceType.DVR || device.getmDeviceType() == RSDefine.RSDeviceType.MDVR) {
                picCloudAnalogItem = ChannelItemFactory.buildAnalogChannelItem(ItemKey.PIC_CLOUD_CHANNEL_ANALOG, StringUtils.getString(R.string.IDS_CLOUD_PICTURE), curChannelRange.getItems().getPicCloudChannel().getChannelKeysItems().getChannelKeys(), curChannelInfo.getPicCloudChannel());
                picCloudIpItem = ChannelItemFactory.buildIpChannelItem(ItemKey.PIC_CLOUD_CHANNEL_IP, StringUtils.getString(R.string.IDS_CLOUD_PICTURE), curChannelRange.getItems().getPicCloudChannel().getChannelKeysItems().getChannelKeys(), curChannelInfo.getPicCloudChannel());
                if (picCloudAnalogItem != null && picCloudIpItem != null) {
                    result.add(picCloudAnalogItem);
                    result.add(picCloudIpItem);
                } else if (picCloudAnalogItem != null) {
                    picCloudAnalogItem.setLabelText(StringUtils.getString(R.string.IDS_CLOUD_PICTURE));
                    result.add(picCloudAnalogItem);
                } else if (picCloudIpItem != null) {
                    picCloudIpItem.setLabelText(StringUtils.getString(R.string.IDS_CLOUD_PICTURE));
                    result.add(picCloudIpItem);
                }
            } else {
                RecordChannelItem picCloudChannel = ChannelItemFactory.buildChannelItemOnlyIPC(ItemKey.PIC_CLOUD_CHANNEL, StringUtils.getString(R.string.IDS_CLOUD_PICTURE), curChannelRange.getItems().getPicCloudChannel().getChannelKeysItems().getChannelKeys(), curChannelInfo.getPicCloudChannel());
                if (picCloudChannel != null) {
                    result.add(picCloudChannel);
                }
            }
        }

        // Same split for cloud video channels. The halves are kept in videoCloudAnalogItem and
        // videoCloudIpItem.
        if (curChannelRange.getItems().getVideoCloudChannel() != null && curChannelInfo.getVideoCloudChannel() != null) {
            if (device.getmDeviceType() == RSDefine.RSDeviceType.DVR || device.getmDeviceType() == RSDefine.RSDeviceType.MDVR) {
                videoCloudAnalogItem = ChannelItemFactory.buildAnalogChannelItem(ItemKey.VIDEO_CLOUD_CHANNEL_ANALOG, StringUtils.getString(R.string.IDS_CLOUD_VIDEO), curChannelRange.getItems().getVideoCloudChannel().getChannelKeysItems().getChannelKeys(), curChannelInfo.getVideoCloudChannel());
                videoCloudIpItem = ChannelItemFactory.buildIpChannelItem(ItemKey.VIDEO_CLOUD_CHANNEL_IP, StringUtils.getString(R.string.IDS_CLOUD_VIDEO), curChannelRange.getItems().getVideoCloudChannel().getChannelKeysItems().getChannelKeys(), curChannelInfo.getVideoCloudChannel());
                if (videoCloudAnalogItem != null && videoCloudIpItem != null) {
                    result.add(videoCloudAnalogItem);
                    result.add(videoCloudIpItem);
                } else if (videoCloudAnalogItem != null) {
                    videoCloudAnalogItem.setLabelText(StringUtils.getString(R.string.IDS_CLOUD_VIDEO));
                    result.add(videoCloudAnalogItem);
                } else if (videoCloudIpItem != null) {
                    videoCloudIpItem.setLabelText(StringUtils.getString(R.string.IDS_CLOUD_VIDEO));
                    result.add(videoCloudIpItem);
                }
            } else {
                RecordChannelItem videoCloudChannel = ChannelItemFactory.buildChannelItemOnlyIPC(ItemKey.VIDEO_CLOUD_CHANNEL, StringUtils.getString(R.string.IDS_CLOUD_VIDEO), curChannelRange.getItems().getVideoCloudChannel().getChannelKeysItems().getChannelKeys(), curChannelInfo.getVideoCloudChannel());
                if (videoCloudChannel != null) {
                    result.add(videoCloudChannel);
                }
            }
        }

        // Unlike the four blocks above, this one is gated only on the range entry. The config's
        // record channel list is passed to the factory without a null test.
        if (curChannelRange.getItems().getRecordChannel() != null) {
            if (device.getmDeviceType() == RSDefine.RSDeviceType.DVR || device.getmDeviceType() == RSDefine.RSDeviceType.MDVR) {
                recordAnalogItem = ChannelItemFactory.buildAnalogChannelItem(ItemKey.RECORD_CHANNEL_ANALOG, StringUtils.getString(R.string.IDS_RECORD_CHANNEL), curChannelRange.getItems().getRecordChannel().getChannelKeysItems().getChannelKeys(), curChannelInfo.getRecordChannel());
                recordIpItem = ChannelItemFactory.buildIpChannelItem(ItemKey.RECORD_CHANNEL_IP, StringUtils.getString(R.string.IDS_RECORD_CHANNEL), curChannelRange.getItems().getRecordChannel().getChannelKeysItems().getChannelKeys(), curChannelInfo.getRecordChannel());
                if (recordAnalogItem != null && recordIpItem != null) {
                    result.add(recordAnalogItem);
                    result.add(recordIpItem);
                } else if (recordAnalogItem != null) {
                    recordAnalogItem.setLabelText(StringUtils.getString(R.string.IDS_RECORD_CHANNEL));
                    result.add(recordAnalogItem);
                } else if (recordIpItem != null) {
                    recordIpItem.setLabelText(StringUtils.getString(R.string.IDS_RECORD_CHANNEL));
                    result.add(recordIpItem);
                }
            } else {
                RecordChannelItem recordChannel = ChannelItemFactory.buildChannelItemOnlyIPC(ItemKey.RECORD_CHANNEL, StringUtils.getString(R.string.IDS_RECORD_CHANNEL), curChannelRange.getItems().getRecordChannel().getChannelKeysItems().getChannelKeys(), curChannelInfo.getRecordChannel());
                if (recordChannel != null) {
                    result.add(recordChannel);
                }
            }
        }

        // The copy row appears whenever the channel has a copy group. getCopyEnableChannel later
        // uses that group to filter the targets.
        if (curChannelInfo.getCopyCh() != null) {
            result.add(new SkipItem(ItemKey.COPY, StringUtils.getString(R.string.IDS_COPY)));
        }

        // The alarm-out row needs both the range entry and a non-empty list of outputs to link.
        if (NullCheckUtils.isNotNull(curChannelRange.getItems().getAlarmOut())) {
            List<String> alarmOutList = curChannelRange.getItems().getAlarmOut().getItems().getItems();
            if (!CollectionUtils.isEmpty(alarmOutList)) {
                result.add(new SkipItem(ItemKey.ALARM_OUT, StringUtils.getString(R.string.IDS_TRIGGER_ALARMOUT)));
            }
        }

        // Region, voice-prompt and schedule rows depend on the channel's config data, not on the
        // range. They are navigation rows that open separate screens.
        if (!CollectionUtils.isEmpty(curChannelInfo.getRegionSetting())) {
            result.add(new SkipItem(ItemKey.REGION_SETTING, StringUtils.getString(R.string.IDS_AREA_SETTING)));
        }

        // The voice-prompt row needs all three lists (index, time, select) to be non-empty. If any
        // one is empty the row is hidden.
        if (!CollectionUtils.isEmpty(curChannelInfo.getVoicePromptsIndex()) && !CollectionUtils.isEmpty(curChannelInfo.getVoicePromptsTime()) && !CollectionUtils.isEmpty(curChannelInfo.getVoicePromptsSelect())) {
            result.add(new SkipItem(ItemKey.VOICE_PROMPTS, StringUtils.getString(R.string.IDS_SETTINGS_ALARM_VOICE_PROMPTS)));
        }

        if (!CollectionUtils.isEmpty(curChannelInfo.getScheduleList())) {
            result.add(new SkipItem(ItemKey.SCHEDULE, StringUtils.getString(R.string.IDS_SCHEDULE)));

        }

        return result;
    }

    /**
     * Returns null when the channel has no buzzer value or the range has no choices, and the
     * caller then skips the row.
     */
    private SpinnerItem genBuzzerItem() {
        if (TextUtils.isEmpty(curChannelInfo.getBuzzer()) || CollectionUtils.isEmpty(curChannelRange.getItems().getBuzzer().getItems())) {
            return null;
        }

        List<String> rawList = curChannelRange.getItems().getBuzzer().getItems();

        SpinnerItem buzzItem = new SpinnerItem(ItemKey.BUZZER, StringUtils.getString(R.string.IDS_BUZZER));
        List<String> formatList = new ArrayList<>();
        // Each raw entry must be a decimal integer string, because there is no fallback here.
        // Worked examples: "0" gives the disable label, "30" gives "30" plus the seconds unit, and
        // "90" gives 90/60 = 1 plus the minutes unit, so the leftover 30 seconds are not shown.
        for (String item : rawList) {
            int temp = Integer.parseInt(item);
            if (temp == 0) {
                formatList.add(StringUtils.getString(R.string.IDS_DISABLE));
            } else if (temp < 60) {
                formatList.add(item + StringUtils.getString(R.string.IDS_SECOND));
            } else {
                formatList.add((temp / 60) + StringUtils.getString(R.string.IDS_MINUTE));
            }
        }
        // The position is taken from the raw list, not the formatted one. The two lists share
        // indexes because formatList adds exactly one entry per raw entry. A current value that is
        // not in the range gives -1.
        int checkedIndex = rawList.indexOf(curChannelInfo.getBuzzer());

        buzzItem.setItems(formatList);
        buzzItem.getCheckedPosition().setValue(checkedIndex);

        return buzzItem;
    }

    /**
     * Same null rules and formatting as the buzzer spinner. The difference is that latch-time
     * entries that are not numbers are allowed.
     */
    private SpinnerItem genLatchTimeItem() {
        if (TextUtils.isEmpty(curChannelInfo.getLatchTime()) || CollectionUtils.isEmpty(curChannelRange.getItems().getLatchTime().getItems())) {
            return null;
        }
        SpinnerItem latchTime = new SpinnerItem(ItemKey.LATCH_TIME, StringUtils.getString(R.string.IDS_LATCH_TIME));
        List<String> rawList = curChannelRange.getItems().getLatchTime().getItems();
        List<String> formatList = new ArrayList<>();
        for (String item : rawList) {
            try {

                int temp = Integer.parseInt(item);
                if (temp == 0) {
                    formatList.add(StringUtils.getString(R.string.IDS_DISABLE));
                } else if (temp < 60) {
                    formatList.add(item + StringUtils.getString(R.string.IDS_SECOND));
                } else {
                    formatList.add((temp / 60) + StringUtils.getString(R.string.IDS_MINUTE));
                }
            } catch (NumberFormatException e) {
                formatList.add(item);
            }
        }
        latchTime.setItems(formatList);

        // Matches the stored raw string exactly. A value of "60" does not match an entry of "060",
        // and gives -1.
        int checkedIndex = rawList.indexOf(curChannelInfo.getLatchTime());
        latchTime.getCheckedPosition().setValue(checkedIndex);
        return latchTime;
    }

    /**
     * Same pattern as the buzzer spinner. Entries have no number-format fallback, and the selected
     * index is looked up in the raw list.
     */
    private SpinnerItem genPostRecordingItem() {
        if (TextUtils.isEmpty(curChannelInfo.getPostRecording()) || CollectionUtils.isEmpty(curChannelRange.getItems().getPostRecording().getItems())) {
            return null;
        }
        SpinnerItem postRecording = new SpinnerItem(ItemKey.POST_RECORDING, StringUtils.getString(R.string.IDS_POST_RECORD));
        List<String> rawList = curChannelRange.getItems().getPostRecording().getItems();
        List<String> formatList = new ArrayList<>();
        for (String item : rawList) {
            int temp = Integer.parseInt(item);
            if (temp == 0) {
                formatList.add(StringUtils.getString(R.string.IDS_DISABLE));
            } else if (temp < 60) {
                formatList.add(item + StringUtils.getString(R.string.IDS_SECOND));
            } else {
                formatList.add((temp / 60) + StringUtils.getString(R.string.IDS_MINUTE));
            }
        }

        postRecording.setItems(formatList);
        int checkedIndex = rawList.indexOf(curChannelInfo.getPostRecording());
        postRecording.getCheckedPosition().setValue(checkedIndex);
        return postRecording;
    }

    /**
     * Collects the API channel id of every device channel whose isOnline flag is set, keeping the
     * device's channel order.
     */
    private ArrayList<String> getSupportChannels() {
        ArrayList<String> channels = new ArrayList<>();
        for (RSChannel channel : device.getChannelList()) {
            if (channel.isOnline.get()) {
                channels.add(channel.getChannelApiInfo().getChannel());
            }
        }
        return channels;
    }

    @Override
    public void loadData(MutableLiveData<OperationResult<List<BaseSettingItem<?>>>> liveData, boolean isRefresh) {

        // zip waits for both requests and pairs their single results. The config stream has
        // already had its flagged channels removed.
        Disposable disposable = Observable.zip(RemoteSettingFunction.getMotionAlarmConfigRange(context, device.getApiLoginInfo()), getMotionConfigAndFilter(), (motionAlarmConfigRangeReq, motionAlarmConfigReq) -> {

            // Both responses must report "success". If either does not, the combiner throws, and
            // that sends control to the error consumer below with the message "response empty".
            if ("success".equals(motionAlarmConfigRangeReq.getResult()) && "success".equals(motionAlarmConfigReq.getResult())) {
                // model and savedData must be set before genSettingItems runs, because it reads
                // both. currentData is a separate deep copy, so edits made later through
                // curChannelInfo leave it untouched.
                this.model = motionAlarmConfigRangeReq.getData();
                this.currentData = DeepCopyUtils.copy(motionAlarmConfigReq.getData());
                this.savedData = motionAlarmConfigReq.getData();
                return genSettingItems();
            } else {
                throw new NullPointerException("response empty");
            }

        }).subscribe((items) -> {
            // Success publishes the fresh rows as an idle result. Failure publishes the
            // throwable's message as a fail result instead.
            liveData.setValue(OperationResult.newIdleSucceed(items));
        }, (throwable) -> {
            Logger.e(TAG, "loadData Failed >>>" + throwable);
            liveData.setValue(OperationResult.newMoreFail(throwable.getMessage()));
        });
        // Tracking the subscription in disposables lets the base class dispose of it with the
        // rest.
        disposables.add(disposable);
    }

    /**
     * Wraps the config request and removes every channel entry whose reason is non-null. Those
     * channels never reach savedData, so they get no selector entry, no rows and no copy target.
     */
    private Observable<ApiResponse<AlarmMotionConfig>> getMotionConfigAndFilter(){
        return RemoteSettingFunction.getMotionAlarmConfig(context, device.getApiLoginInfo()).map(response -> {
            if (response.getData() != null && response.getData().getInfoMap() != null) {
                // Removes through the iterator, which is the supported way to delete entries from
                // a map while walking over it.
                Iterator<Map.Entry<String, AlarmMotionConfig.ChannelInfo>> iterator = response.getData().getInfoMap().entrySet().iterator();
                while (iterator.hasNext()) {
                    AlarmMotionConfig.ChannelInfo channelInfo = iterator.next().getValue();
                    if (channelInfo.getReason() != null) {
                        iterator.remove();
                    }
                }
            }
            return response;
        });
    }

    @Override
    public void saveData(MutableLiveData<OperationResult<ApiResponse<EmptyResponse>>> saveLiveData) {
        // Nothing was loaded, so the method reports failure at once and sends no request.
        if (savedData == null) {
            saveLiveData.setValue(OperationResult.newSaveFail());
            return;
        }

        // Publishes the in-progress state before the request, so the UI can show progress until
        // one of the callbacks below replaces it.
        saveLiveData.setValue(OperationResult.newSaveDoing());

        // Sends the whole savedData, with every channel and not only the selected one. This
        // includes any changes made by copy.
        Disposable disposable = RemoteSettingFunction.setMotionAlarmConfig(context, device.getApiLoginInfo(), savedData).subscribe(response -> {
            if ("success".equals(response.getResult())) {
                // Only a "success" answer refreshes currentData, as a new deep copy. A rejected or
                // failed save leaves the old copy as it was.
                currentData = DeepCopyUtils.copy(savedData);
                saveLiveData.setValue(OperationResult.newSaveSucceed());
            } else {
                // A rejected save carries the device's response in the fail result, so the caller
                // can read the returned result.
                OperationResult<ApiResponse<EmptyResponse>> result = OperationResult.newSaveFail();
                result.setData(response);
                saveLiveData.setValue(result);
            }
        }, throwable -> {
            // Transport or parse errors give a plain save failure with no data attached.
            Logger.e(TAG, "saveData Failed >>>" + throwable);
            saveLiveData.setValue(OperationResult.newSaveFail());
        });

        disposables.add(disposable);
    }

    /**
     * Applies one row's change to curChannelInfo. Spinner keys get a position, switch keys a
     * Boolean and channel-picker keys a list of channel keys. Keys that are not listed, such as
     * the navigation rows, fall through without any effect.
     */
    @Override
    public void setItemData(int key, Object value, MutableLiveData<OperationResult<List<BaseSettingItem<?>>>> liveData, MutableLiveData<Boolean> enable) {
        switch (key) {
            case ItemKey.CHANNEL:
                // Rebuilds the rows only when the position really changes. That rebuild also
                // re-points curChannelInfo and curChannelRange at the newly chosen channel.
                if (value instanceof Integer && currentChannelIndex != (int) value) {
                    currentChannelIndex = (int) value;
                    liveData.setValue(OperationResult.newIdleSucceed(genSettingItems()));
                }
                break;
            case ItemKey.BUZZER:
                // The value is the spinner position, which is mapped back to the raw range string
                // at that position. For example, position 2 of ["0","10","30"] stores "30".
                curChannelInfo.setBuzzer(curChannelRange.getItems().getBuzzer().getItems().get((Integer) value));
                break;
            case ItemKey.LATCH_TIME:
                curChannelInfo.setLatchTime(curChannelRange.getItems().getLatchTime().getItems().get((Integer) value));
                break;
            case ItemKey.POST_RECORDING:
                curChannelInfo.setPostRecording(curChannelRange.getItems().getPostRecording().getItems().get((Integer) value));
                break;
            case ItemKey.SEND_EMAIL:
                curChannelInfo.setSendEmail((Boolean) value);
                break;
            case ItemKey.SHOW_MESSAGE:
                curChannelInfo.setShowMessage((Boolean) value);
                break;
            case ItemKey.FULL_SCREEN:
                curChannelInfo.setFullScreen((Boolean) value);
                break;
            case ItemKey.FTP_PICTURE_UPLOAD:
                curChannelInfo.setFtpPictureUpload((Boolean) value);
                break;
            case ItemKey.FTP_VIDEO_UPLOAD:
                curChannelInfo.setFtpVideoUpload((Boolean) value);
                break;
            case ItemKey.PICTURE_TO_CLOUD:
                curChannelInfo.setPictureToCloud((Boolean) value);
                break;
            case ItemKey.VIDEO_TO_CLOUD:
                curChannelInfo.setVideoToCloud((Boolean) value);
                break;
            case ItemKey.RECORD_ENABLE:
                curChannelInfo.setRecordEnable((Boolean) value);
                break;
            case ItemKey.RECORD_CHANNEL:
                curChannelInfo.setRecordChannel((List<String>) value);
                break;
            case ItemKey.LIGHT_LINKAGE:
                curChannelInfo.setLightLinkage((Boolean) value);
                break;
            case ItemKey.ENFORCER_LIGHT_LINKAGE:
                curChannelInfo.setEnforcerLightLinkage((Boolean) value);
                break;
            // The analog picker only reports its own half. The stored list is the new analog keys
            // followed by the IP picker's current selection, so the IP selection is not lost. A
            // copy is made so that the incoming list is not changed.
            case ItemKey.RECORD_CHANNEL_ANALOG: {
                List<String> recordChannelList = new ArrayList<>((List<String>) value);
                if (recordIpItem != null) {
                    recordChannelList.addAll(recordIpItem.getSelectChannelKeyEvent().getValue());
                }
                curChannelInfo.setRecordChannel(recordChannelList);
            }
            break;
            // Mirror of the analog case. The analog selection comes first, then the new IP keys,
            // so the stored order matches what the analog case produces.
            case ItemKey.RECORD_CHANNEL_IP: {
                List<String> recordChannelList = new ArrayList<>();
                if (recordAnalogItem != null) {
                    recordChannelList.addAll(recordAnalogItem.getSelectChannelKeyEvent().getValue());
                }
                recordChannelList.addAll((List<String>) value);
                curChannelInfo.setRecordChannel(recordChannelList);
            }
            break;
            case ItemKey.HTTP_LISTENING:
                curChannelInfo.setHttpListening((Boolean) value);
                break;
            case ItemKey.SIREN_LINKAGE:
                curChannelInfo.setSirenLinkage((Boolean) value);
                break;
            case ItemKey.FTP_PICTURE_UPLOAD_CHANNEL:
                curChannelInfo.setFtpPictureUploadChannel((List<String>) value);
                break;
            // Same merge for FTP picture channels. The new analog keys come first, then the IP
            // picker's current keys.
            case ItemKey.FTP_PICTURE_UPLOAD_CHANNEL_ANALOG: {
                List<String> recordChannelList = new ArrayList<>((List<String>) value);
                if(ftpPictureIpItem != null){
                    recordChannelList.addAll(ftpPictureIpItem.getSelectChannelKeyEvent().getValue());
                }
                curChannelInfo.setFtpPictureUploadChannel(recordChannelList);
            }
            break;
            // The analog selection is copied into a new list before the IP keys are added, so the
            // analog item's own list is not changed.
            case ItemKey.FTP_PICTURE_UPLOAD_CHANNEL_IP: {
                List<String> recordChannelList = new ArrayList<>();
                if(ftpPictureAnalogItem != null){
                    recordChannelList = new ArrayList<>(ftpPictureAnalogItem.getSelectChannelKeyEvent().getValue());
                }
                recordChannelList.addAll((List<String>) value);
                curChannelInfo.setFtpPictureUploadChannel(recordChannelList);
            }
            break;
            case ItemKey.FTP_VIDEO_UPLOAD_CHANNEL:
                curChannelInfo.setFtpVideoUploadChannel((List<String>) value);
                break;
            // Same merge for FTP video channels. The analog keys come before the IP keys.
            case ItemKey.FTP_VIDEO_UPLOAD_CHANNEL_ANALOG: {
                List<String> recordChannelList = new ArrayList<>((List<String>) value);
                if(ftpVideoIpItem != null){
                    recordChannelList.addAll(ftpVideoIpItem.getSelectChannelKeyEvent().getValue());
                }
                curChannelInfo.setFtpVideoUploadChannel(recordChannelList);
            }
            break;
            // IP half of the FTP video channels. The analog picker's selection comes first, then
            // the new IP keys.
            case ItemKey.FTP_VIDEO_UPLOAD_CHANNEL_IP: {
                List<String> recordChannelList = new ArrayList<>();
                if(ftpVideoAnalogItem != null){
                    recordChannelList.addAll(ftpVideoAnalogItem.getSelectChannelKeyEvent().getValue());
                }
                recordChannelList.addAll((List<String>) value);
                curChannelInfo.setFtpVideoUploadChannel(recordChannelList);
            }
            break;
            case ItemKey.VIDEO_CLOUD_CHANNEL:
                curChannelInfo.setVideoCloudChannel((List<String>) value);
                break;
            // Same merge for cloud video channels. The analog keys come before the IP keys.
            case ItemKey.VIDEO_CLOUD_CHANNEL_ANALOG: {
                List<String> recordChannelList = new ArrayList<>((List<String>) value);
                if(videoCloudIpItem != null){
                    recordChannelList.addAll(videoCloudIpItem.getSelectChannelKeyEvent().getValue());
                }
                curChannelInfo.setVideoCloudChannel(recordChannelList);
            }
            break;
            // IP half of the cloud video channels. The analog picker's selection comes first, then
            // the new IP keys.
            case ItemKey.VIDEO_CLOUD_CHANNEL_IP: {
                List<String> recordChannelList = new ArrayList<>();
                if(videoCloudAnalogItem != null){
                    recordChannelList.addAll(videoCloudAnalogItem.getSelectChannelKeyEvent().getValue());
                }
                recordChannelList.addAll((List<String>) value);
                curChannelInfo.setVideoCloudChannel(recordChannelList);
            }
            break;
            case ItemKey.PIC_CLOUD_CHANNEL:
                curChannelInfo.setPicCloudChannel((List<String>) value);
                break;
            // Same merge for cloud picture channels. The analog keys come before the IP keys.
            case ItemKey.PIC_CLOUD_CHANNEL_ANALOG:{
                List<String> recordChannelList = new ArrayList<>((List<String>) value);
                if(picCloudIpItem != null){
                    recordChannelList.addAll(picCloudIpItem.getSelectChannelKeyEvent().getValue());
                }
                curChannelInfo.setPicCloudChannel(recordChannelList);
            }
            break;
            // IP half of the cloud picture channels. The analog picker's selection comes first,
            // then the new IP keys.
            case ItemKey.PIC_CLOUD_CHANNEL_IP: {
                List<String> recordChannelList = new ArrayList<>();
                if(picCloudAnalogItem != null){
                    recordChannelList.addAll(picCloudAnalogItem.getSelectChannelKeyEvent().getValue());
                }
                recordChannelList.addAll((List<String>) value);
                curChannelInfo.setPicCloudChannel(recordChannelList);
            }
            break;

        }
    }

    /**
     * Copies the source channel's settings onto each target in savedData. Nothing is sent to the
     * device until saveData is called. An unknown source makes this return without republishing
     * any rows.
     */
    @Override
    public void copy(String srcChannel, List<String> targetChannels, MutableLiveData<OperationResult<List<BaseSettingItem<?>>>> liveData) {
        AlarmMotionConfig.ChannelInfo srcChannelInfo = savedData.getInfoMap().get(srcChannel);
        if (srcChannelInfo == null) {
            return;
        }

        for (String targetCh : targetChannels) {
            // Skips the source itself and any target that has no entry in savedData.
            if (srcChannel.equals(targetCh)) continue;

            AlarmMotionConfig.ChannelInfo tgtInfo = savedData.getInfoMap().get(targetCh);
            if (tgtInfo == null) continue;

            // Copies only between channels whose copy group equals the source's. A source with no
            // copy group copies to nobody.
            if (srcChannelInfo.getCopyCh() != null &&
                    srcChannelInfo.getCopyCh().equals(tgtInfo.getCopyCh())) {
                // Each target gets its own deep clone of the source. It keeps the target's own
                // channel lists and its video-to-cloud flag. Everything else, including the region
                // and schedule data, comes from the source.
                AlarmMotionConfig.ChannelInfo copied = DeepCopyUtils.copy(srcChannelInfo);
                copied.setRecordChannel(tgtInfo.getRecordChannel());
                copied.setFtpPictureUploadChannel(tgtInfo.getFtpPictureUploadChannel());
                copied.setVideoToCloud(tgtInfo.isVideoToCloud());
                copied.setFtpVideoUploadChannel(tgtInfo.getFtpVideoUploadChannel());
                copied.setVideoCloudChannel(tgtInfo.getVideoCloudChannel());
                copied.setPicCloudChannel(tgtInfo.getPicCloudChannel());
                savedData.getInfoMap().put(targetCh, copied);
            }

        }
        // Rebuilds the rows after the loop because the targets were replaced in the map. If the
        // selected channel was a target, curChannelInfo is re-pointed at the new object here.
        liveData.setValue(OperationResult.newIdleSucceed(genSettingItems()));
    }

    /**
     * Returns savedData's keys in map order, filtered by ChannelCopyFilter against the selected
     * channel's copy group. curChannelInfo must already be set by genSettingItems.
     */
    public ArrayList<String> getCopyEnableChannel() {
        ArrayList<String> channelList = new ArrayList<>(savedData.getInfoMap().keySet());
        return (ArrayList<String>) ChannelCopyFilter.getSupportCopyChannelList(this.device, curChannelInfo.getCopyCh(), channelList);
    }

    /**
     * Rebuilds the same ordered, filtered list as genSettingItems to turn the index back into a
     * channel key. The list must not be empty, or get throws.
     */
    public String getCurChannel() {
        List<String> channelList = RemoteSettingUtils.channelKeyListLocale(new ArrayList<>(savedData.getInfoMap().keySet()));
        channelList = ChannelFilterUtils.getFiler82XChannels(device, channelList);
        return channelList.get(currentChannelIndex);
    }

    public AlarmMotionConfig.ChannelInfo getCurChannelInfo() {
        return curChannelInfo;
    }

    /**
     * Stores the region straight into the selected channel's entry in savedData. It is sent on the
     * next save.
     */
    public void setRegionSetting(List<Integer> region) {
        curChannelInfo.setRegionSetting(region);
    }

    public AlarmMotionConfigRange.ChannelInfo.Info getCurChannelRange(){
        return  curChannelRange;
    }

    /**
     * Packs what the region editor needs. "ChannelNo" holds the index in the filtered list, not a
     * channel key. The grid size comes from the channel's column and row counts.
     */
    public Bundle getRegionSettingBundle() {
        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList("BlockRegion", (ArrayList<Integer>) curChannelInfo.getRegionSetting());
        bundle.putInt("ChannelNo", currentChannelIndex);
        bundle.putLong("deviceKey", device.getModel().getPrimaryKey());
        bundle.putInt("MbCol", curChannelInfo.getMbcol());
        bundle.putInt("MbRow", curChannelInfo.getMbrow());
        return bundle;
    }
}
