/*
 * Converts records from an older data set into the current models and files. DvrUser rows become
 * DeviceModel rows and AlarmInfo rows become AlarmInfoModel rows, both inserted through
 * DbRepository. Image and video files are moved into the AppUtil directories under names built
 * from device id, device name, channel and save time. A single record that throws is logged and
 * skipped, so the rest of its batch continues. The public transferData checks the configured old
 * database path and returns an Observable that emits true.
 */
package com.dallatia.camviewplus.db.transfer;

import app.db.entity.AlarmInfo;
import app.db.entity.DvrUser;
import app.db.entity.ImageRecord;
import app.db.entity.VideoRecord;

import AppLog.Logger;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.PathUtils;
import com.dallatia.camviewplus.db.room.DbRepository;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import com.dallatia.camviewplus.utils.AppUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class OldDataTransfer {
    private static final String TAG = "p";
    /**
     * Joins the parts of the new media file names. For example, device id 3, device name "Cam",
     * channel 2 and save time 123456 with type jpg give "3%^%Cam%^%2%^%Channel2%^%123456.jpg".
     */
    public static final String SEPARATOR = "%^%";

    private static boolean isNeedTransferData() {//* 以配置的旧数据库路径是否为空判断是否需要从老app迁移数据
        // A null or empty old database path means there is nothing to transfer; this is logged at
        // error level and the method returns false.
        if (ProductConfigs.currentConfig.getOldDbPath() == null || "".equals(ProductConfigs.currentConfig.getOldDbPath())) {
            Logger.error(TAG, "============= not need to transferData ==========");
            return false;
        }
        return true;
    }

    public static Observable<Boolean> transferData(Context context) {
        // Both branches return an Observable that emits true once, so subscribers see the same
        // value whether or not a transfer is needed.
        if (!isNeedTransferData()) return Observable.just(true);
        return Observable.just(true);
    }


    /**
     * Looks up the id of the first DvrUser whose device name equals deviceName. When no name
     * matches, it returns 1L. deviceName must be non-null, because equals is called on it.
     */
    private static Long getDevicePrimaryKey(String deviceName, final List<DvrUser> oldDeviceModels) {
        for (DvrUser oldDeviceModel : oldDeviceModels) {
            if (deviceName.equals(oldDeviceModel.getDeviceName())) {
                return oldDeviceModel.getId();
            }
        }
        return 1L;
    }

    /**
     * The result is just channelNo widened to long; deviceId has no effect on it.
     */
    private static Long getChannelPrimaryKey(Long deviceId, int channelNo) {
        return (long) channelNo;
    }

    /**
     * Builds the old data location as the app's internal data path, a slash, and the configured
     * relative path.
     */
    private static String getOldFilePath() {
        return PathUtils.getInternalAppDataPath() + "/" + ProductConfigs.currentConfig.getOldDbPath();
    }

    /**
     * imgType is the extension without its dot, and it is appended after the save time.
     */
    private static String getNewImageName(ImageRecord oldImageModel, String imgType, final List<DvrUser> oldDeviceModels) {
        Long deviceId = getDevicePrimaryKey(oldImageModel.getDeviceName(), oldDeviceModels);
        Long channelId = getChannelPrimaryKey(deviceId, oldImageModel.getChannel());
        return deviceId + SEPARATOR + oldImageModel.getDeviceName() + SEPARATOR
                + channelId + SEPARATOR + "Channel" + oldImageModel.getChannel() + SEPARATOR + oldImageModel.getSaveTime() + "." + imgType;
    }

    /**
     * Builds the same pattern as getNewImageName from a VideoRecord, ending in the given
     * extension.
     */
    private static String getNewVideoName(VideoRecord oldVideoModel, String videoType, final List<DvrUser> oldDeviceModels) {
        Long deviceId = getDevicePrimaryKey(oldVideoModel.getDeviceName(), oldDeviceModels);
        Long channelId = getChannelPrimaryKey(deviceId, oldVideoModel.getChannel());
        return deviceId + SEPARATOR + oldVideoModel.getDeviceName() + SEPARATOR
                + channelId + SEPARATOR + "Channel" + oldVideoModel.getChannel() + SEPARATOR + oldVideoModel.getSaveTime() + "." + videoType;
    }

    /*****************transfer devices*************************************/
    private static void transferDevices(final List<DvrUser> oldDeviceModels) {
        com.dallatia.camviewplus.utils.Logger.error(TAG, "==========load old db start==========");

        com.dallatia.camviewplus.utils.Logger.error(TAG, "==========load old db end============");
        // Devices are collected in a list and inserted together after the loop, so one device that
        // fails to convert does not stop the others.
        List<DeviceModel> deviceModels = new ArrayList<>();
        for (int i = 0; i < oldDeviceModels.size(); i++) {
            try {
                DeviceModel deviceModel = new DeviceModel();
                DvrUser oldDevModel = oldDeviceModels.get(i);
                // When getUseddnsid is 1, the push ID is stored as the address; any other value
                // uses the device IP.
                if (oldDevModel.getUseddnsid() == 1) {
                    deviceModel.setAddress((oldDevModel.getPushID()));
                } else {
                    deviceModel.setAddress(oldDevModel.getDeviceIP());
                }
                deviceModel.setUserName(oldDevModel.getUsrName());
                deviceModel.setPassword(oldDevModel.getUsrPwd());
                deviceModel.setPushID(oldDevModel.getPushID());
                deviceModel.setPushOn(oldDevModel.getUsedPush());
                deviceModel.setPort(oldDevModel.getDevicePort());
                deviceModels.add(deviceModel);
            } catch (Exception e) {
                Log.e(TAG, "trans device error");
            }

        }
        // The insert result is ignored, and an error is only logged.
        DbRepository.INSTANCE.insertDevice(deviceModels).subscribe(ok -> {
        }, throwable -> {
            Log.e(TAG, "trans insertDevice error" + throwable.getMessage());
        });

    }


    private static void transferImage(String oldImagePath, final List<ImageRecord> oldImageModels, final List<DvrUser> oldDeviceModels) {
        for (int i = 0; i < oldImageModels.size(); i++) {
            try {
                ImageRecord oldImageModel = oldImageModels.get(i);
                String oldImageFilePath = oldImagePath + "/" + oldImageModel.getImageName();
                // The extension is the text after the last "."; for example, "dir/a.jpg" gives
                // "jpg". A path with no dot yields the whole path as the type.
                String imgType = oldImageFilePath.substring(oldImageFilePath.lastIndexOf(".") + 1);
                String newImgFilePath = AppUtil.imageDir + getNewImageName(oldImageModel, imgType, oldDeviceModels);
                FileUtils.move(oldImageFilePath, newImgFilePath);
            } catch (Exception e) {
                Log.e(TAG, "trans image error");
            }
        }
    }

    /**
     * Each record moves two files: the video into AppUtil.videoDir and its image into
     * AppUtil.coverDir, both named by getNewVideoName with their own extensions. If the video move
     * throws, the image move for that record is skipped.
     */
    private static void transferVideo(String oldImagePath, String oldVideoPath, final List<VideoRecord> oldVideoModels, final List<DvrUser> oldDeviceModels) {
        for (int i = 0; i < oldVideoModels.size(); i++) {
            try {
                VideoRecord oldVideoModel = oldVideoModels.get(i);
                String oldVideoFilePath = oldVideoPath + "/" + oldVideoModel.getVideoName();
                String oldImageFilePath = oldImagePath + "/" + oldVideoModel.getImageName();
                String videoType = oldVideoFilePath.substring(oldVideoFilePath.lastIndexOf(".") + 1);
                String imgType = oldImageFilePath.substring(oldImageFilePath.lastIndexOf(".") + 1);
                String newVideoFilePath = AppUtil.videoDir + getNewVideoName(oldVideoModel, videoType, oldDeviceModels);
                // The cover file has the same name as the video apart from its extension, for
                // example "...123456.mp4" in videoDir and "...123456.jpg" in coverDir.
                String newImgFilePath = AppUtil.coverDir + getNewVideoName(oldVideoModel, imgType, oldDeviceModels);
                FileUtils.move(oldVideoFilePath, newVideoFilePath);
                FileUtils.move(oldImageFilePath, newImgFilePath);
            } catch (Exception e) {
                Log.e(TAG, "trans video error");
            }
        }
    }

    /*****************transfer alarmInfo******************************/
    private static void transferAlarmInfo(List<AlarmInfo> oldAlarmInfoModels) {
        List<AlarmInfoModel> alarmInfoModels = new ArrayList<>();
        for (AlarmInfo oldAlarmInfo : oldAlarmInfoModels) {
            try {
                AlarmInfoModel alarmInfoModel = new AlarmInfoModel();
                alarmInfoModel.setPushID(oldAlarmInfo.getPushID());
                alarmInfoModel.setChannelID(oldAlarmInfo.getChannel());

                // A channel string such as "1-3" is split on "-", and each part is turned into
                // bytes by long2Bytes and joined to the bytes so far through bytesMerger, with the
                // new part passed first. A part that is not a number throws NumberFormatException,
                // so the outer catch drops the whole alarm.
                byte[] channelIndexs = new byte[0];
                if (alarmInfoModel.getChannelID() != null) {
                    String[] channelIds = alarmInfoModel.getChannelID().split("-");
                    for (String channelId : channelIds) {
                        channelIndexs = AppUtil.bytesMerger(AppUtil.long2Bytes(Long.parseLong(channelId)), channelIndexs);
                    }
                }
                // The merged bytes are decoded with the platform default charset into the stored
                // channel index string.
                alarmInfoModel.setChannelIndex(new String(channelIndexs));
                alarmInfoModel.setAlarmTypeContent(oldAlarmInfo.getAlarmTypeMsg());
                alarmInfoModel.setAlarmType(oldAlarmInfo.getAlarmType());
                alarmInfoModel.setAlarmTimeFormat(oldAlarmInfo.getEvent_time());
                // The limit of -1 keeps trailing empty strings, so "Cam:" gives ["Cam", ""] and
                // strings[1] always exists once the message contains ":". In "a:b:c", the text
                // after the second colon is dropped.
                if (oldAlarmInfo.getMsg() != null && oldAlarmInfo.getMsg().contains(":")) {
                    String[] strings = oldAlarmInfo.getMsg().split(":", -1);
                    alarmInfoModel.setDeviceName(strings[0]);
                    alarmInfoModel.setChannelName(strings[1]);
                }
                if (oldAlarmInfo.getHhDDNS() != null) {
                    alarmInfoModel.setHddsn(oldAlarmInfo.getHhDDNS());
                }
                if (oldAlarmInfo.getHhdModel() != null) {
                    alarmInfoModel.setHddmodel(oldAlarmInfo.getHhdModel());
                }
                alarmInfoModel.setPushType(oldAlarmInfo.getPushType());
                // A null play time also makes parseLong throw NumberFormatException, so it falls
                // through to string2Millis.
                long alarmTime;
                try {

                    // Plain numbers are taken directly. Anything else goes through TimeUtils.string2Millis.
                    alarmTime = Long.parseLong(oldAlarmInfo.getPlayTime());
                } catch (NumberFormatException e) {
                    alarmTime = TimeUtils.string2Millis(oldAlarmInfo.getPlayTime());
                }
                alarmInfoModel.setAlarmTime(alarmTime);
                long nowTime;
                // The current time follows the same rule as the alarm time: digits are parsed
                // directly and anything else goes through string2Millis.
                try {
                    nowTime = Long.parseLong(oldAlarmInfo.getNowTime());
                } catch (NumberFormatException e) {
                    nowTime = TimeUtils.string2Millis(oldAlarmInfo.getNowTime());
                }
                alarmInfoModel.setNowTime(nowTime);
                // Only an isSelect value of 1 marks the alarm as selected; any other value leaves
                // it unselected.
                alarmInfoModel.setSelected(oldAlarmInfo.getIsSelect() == 1);
                alarmInfoModels.add(alarmInfoModel);
            } catch (Exception e) {
                Log.e(TAG, "trans alarm info error" + e);
            }
        }
        // All converted alarms are inserted in one call; alarms that failed to convert are already
        // missing from the list.
        DbRepository.INSTANCE.insertAlarmInfoModels(alarmInfoModels).subscribe(ok -> {
        }, throwable -> {
            Log.e(TAG, "trans insertAlarmInfoModels error" + throwable.getMessage());
        });
    }

}
