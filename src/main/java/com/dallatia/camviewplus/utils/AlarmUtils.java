/*
 * Derives values from an alarm. getNotificationPlayTime picks the millisecond time at which
 * playback for a notified alarm should begin, and getRecordType turns an RSDefine.RSAlarmType
 * value into a record-type number. The play time is the alarm time minus a fixed lead. That time
 * is pulled forward to midnight whenever the lead would cross into the previous calendar day.
 * Neither method holds state.
 */
package com.dallatia.camviewplus.utils;

import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class AlarmUtils {

    /**
     * The lead is 5 s when ProductConfigs.isSerageApp() is true and 10 s otherwise. Example with a
     * 10 s lead: an alarm at 00:00:04 gives 23:59:54 of the day before, so the formatted dates
     * differ and the result becomes midnight of the alarm's day. An alarm at 12:00:00 simply gives
     * 11:59:50.
     */
    public static long getNotificationPlayTime(RSAlarmInfo rsAlarmInfo) {
        long alarmTime = rsAlarmInfo.getAlarmInfoModel().getAlarmTime();
        long playStartTime = 0;
        if (ProductConfigs.isSerageApp()) {
            playStartTime = alarmTime - 5 * 1000;
        } else {
            playStartTime = alarmTime - 10 * 1000;
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        String date = com.blankj.utilcode.util.TimeUtils.millis2String(alarmTime, sdf);
        String date1 = com.blankj.utilcode.util.TimeUtils.millis2String(playStartTime, sdf);
        // If the strings TimeUtils.millis2String produces for the two times under the yyyy-MM-dd pattern differ,
        // the start becomes TimeUtils.string2Millis of the alarm's string followed by " 00:00:00".
        if (!date.equals(date1)) {
            long time = com.blankj.utilcode.util.TimeUtils.string2Millis(date + " 00:00:00");
            playStartTime = time;
        }
        return playStartTime;
    }

    /**
     * Tests the type against each listed RSAlarmType value in turn and returns the first match;
     * any type outside the list gives -1. Most results are distinct powers of two, but
     * INTF_IPC_HD_ALARM_E and INTF_HUMANVEHICLE_ALARM_E both give 4096.
     */
    public static int getRecordType(int alarmType) {
        if (alarmType == RSDefine.RSAlarmType.INTF_IO_ALARM_E.getValue()) {
            return 8;
        } else if (alarmType == RSDefine.RSAlarmType.INTF_MOTION_ALARM_E.getValue()) {
            return 4;
        } else if (alarmType == RSDefine.RSAlarmType.INTF_INTELLECT_ALARM_E.getValue()) {
            return 128;
        } else if (alarmType == RSDefine.RSAlarmType.INTF_ALARM_TYPE_PIR_E.getValue()) {
            return 65536;
        } else if (alarmType == RSDefine.RSAlarmType.INTF_HUMANDETECT_ALARM_E.getValue()) {
            return 2097152;
        } else if (alarmType == RSDefine.RSAlarmType.INTF_IPC_HD_ALARM_E.getValue()) {
            return 4096;
        } else if (alarmType == RSDefine.RSAlarmType.INTF_IPC_FD_ALARM_E.getValue()) {
            return 8192;
        } else if (alarmType == RSDefine.RSAlarmType.INTF_IPC_AD_ALARM_E.getValue()) {
            return 4194304;
        } else if (alarmType == RSDefine.RSAlarmType.INTF_IPC_PEALINE_ALARM_E.getValue()) {
            return 16;
        } else if (alarmType == RSDefine.RSAlarmType.INTF_IPC_LPD_ALARM_E.getValue()) {
            return 33554432;
        } else if (alarmType == RSDefine.RSAlarmType.INTF_IPC_PCC_ALARM_E.getValue()) {
            return 16384;
        } else if (alarmType == RSDefine.RSAlarmType.INTF_OD_ALARM_E.getValue()) {
            return 1048576;
        } else if (alarmType == RSDefine.RSAlarmType.INTF_IPC_OSC_ALARM_E.getValue()) {
            return 64;
        } else if (alarmType == RSDefine.RSAlarmType.INTF_IPC_QD_ALARM_E.getValue()) {
            return 16777216;
        } else if (alarmType == RSDefine.RSAlarmType.INTF_IPC_PEAAREA_ALARM_E.getValue()) {
            return 512;
        } else if (alarmType == RSDefine.RSAlarmType.INTF_IPC_RSD_ALARM_E.getValue()) {
            return 67108864;
        } else if (alarmType == RSDefine.RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue()) {
            return 4096;
        } else {
            return -1;
        }
    }
}
