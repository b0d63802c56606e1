/*
 * Started service that turns an alarm-video play request into a launch of MainActivity. For the
 * two play-alarm-video actions it reads the serialized alarm and an optional play mode from the
 * extras. When no mode is given, it chooses between live view and remote playback. It then starts
 * MainActivity in a new task, carrying the alarm, the mode and the original action.
 */
package com.dallatia.camviewplus.notification.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.blankj.utilcode.util.TimeUtils;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSDefine;

import AppLog.Logger;

/**
 * 推送的service，用来唤醒app
 */
@SuppressLint("InlinedApi")
public class PNotificationService extends Service {

    private final String TAG = PNotificationService.class.getSimpleName();

    @Override
    public void onCreate() {

        Logger.e(TAG, "==============>>onCreate:  ");

        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AppLog.Logger.e(TAG, "==============>>onStartCommand:  ");

        if (intent != null) {
            String action = intent.getAction();
            Bundle extras = intent.getExtras();
            AppLog.Logger.e(TAG, "==============>>action:  " + action);

            // Other actions, and intents without an action, are ignored, and the method still
            // returns normally.
            if (RSDefine.ActionEventType.ProcessPlayAlarmVideo.getValue().equals(action) ||
                    RSDefine.ActionEventType.ProcessPlayModeAlarmVideo.getValue().equals(action)) { // 处理播放报警视频

                progressPlayAlarmVideo(extras , action);
            }
        }

        // START_NOT_STICKY: after the process is killed, the system does not recreate the service
        // unless new start requests are pending.
        return START_NOT_STICKY;
    }


    /**
     * 播放报警视频
     * @param action
     */
    private void progressPlayAlarmVideo(Bundle extras ,String action) {

        if(extras != null && !extras.isEmpty()) {

            String playModel = extras.getString("playModel");
            RSAlarmInfo rsAlarmInfo = (RSAlarmInfo) extras.getSerializable("RSAlarmInfo");

            if (rsAlarmInfo != null) {

                AlarmInfoModel alarmInfoModel = rsAlarmInfo.getAlarmInfoModel();

                Bundle bundle = new Bundle();

                // With no mode in the extras, the mode is picked from the alarm's age and the
                // bundle is marked fromBackgroundPush true; a mode that is present is passed
                // through with the flag false.
                if (playModel == null) {

                    long diffTime = System.currentTimeMillis() - alarmInfoModel.getAlarmTime();

                    // Alarms at most 60000 ms old open live view, and doorbell alarms get 180000
                    // ms; for example, a 90-second-old alarm plays live if it is a doorbell alarm
                    // and as remote playback otherwise.
                    long time = 60000L;

                    if (alarmInfoModel.getAlarmType() == RSDefine.RSAlarmType.INTF_DOORBELL_ALARM_E.getValue()) {
                        time = 180000L;
                    }

                    if (diffTime <= time) {
                        bundle.putString("playModel", "Live");
                    } else {
                        bundle.putString("playModel", "remote_playback");
                    }

                    bundle.putBoolean("fromBackgroundPush", true);

                } else {
                    bundle.putString("playModel", playModel);
                    bundle.putBoolean("fromBackgroundPush", false);
                }

                bundle.putSerializable("RSAlarmInfo", rsAlarmInfo);

                Logger.d(TAG,"playMode：%s, Channel Name：%s, AlarmType：%d, AlarmTime：%s ", bundle.getString("playModel")
                        , rsAlarmInfo.getAlarmInfoModel().getChannelName(), rsAlarmInfo.getAlarmInfoModel().getAlarmType(), TimeUtils.millis2String(rsAlarmInfo.getAlarmInfoModel().getAlarmTime()));

                Intent it = new Intent(getApplicationContext(), MainActivity.class);
                // NEW_TASK is required to start an activity from a service context; CLEAR_TOP
                // removes any activities above an existing MainActivity in the task.
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                it.putExtras(bundle);
                // The original action is copied so MainActivity can tell the two play actions
                // apart.
                it.setAction(action);

                startActivity(it);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding.
        return null;
    }
}
