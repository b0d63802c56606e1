/*
 * Receives alarm pushes relayed by broadcast, parses the JSON in the intent extra into a
 * BaiduAlarmBean and runs the processing on the main thread. Processing checks the nested alarm
 * type and sends face alarms, human/vehicle alarms and all other alarms to separate
 * MessageReceiverHelper converters. Any alarm model that results goes to forwardMessage, which
 * stores it and shows a notification only while the application reports itself backgrounded. A
 * message that is incomplete at any stage is dropped without a log line or error.
 */
package com.dallatia.camviewplus.notification.receiver;

import app.push.MessageReceiverHelper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ProcessUtils;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.notification.gsonbean.baidupush.BaiduAlarmBean;
import com.dallatia.camviewplus.utils.GsonUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import AppLog.Logger;

public class BaiduPushProxyReceiver extends BroadcastReceiver {

    public static final String TAG = "BaiduPushProxyReceiver";

    //百度推送侦听Action
    public static final String BAIDU_PUSH_PROXY_RECEIVE_ACTION = "com.vestacloudplus.client.baidu.push.proxy.message.RECEIVE";


    /**
     * Intent extra key whose value is the JSON text of the pushed alarm; onReceive parses it with
     * GsonUtil.
     */
    public static final String BAIDU_PUSH_MESSAGE_INFO = "MessageInfo";


    private int noticeIndex;

    /**
     * 转发报警消息
     *
     * @param context     应用上下文
     * @param rsAlarmInfo 报警实体
     */
    private void forwardMessage(Context context, RSAlarmInfo rsAlarmInfo) {
        //推送报警
        if (MessageReceiverHelper.existDeviceCanNotify(rsAlarmInfo.getAlarmInfoModel().getPushID().trim())) {
            // 保存执行插入操作
            AlarmInfoRepostiory.INSTANCE.insertRSAlarmInfo(rsAlarmInfo);

            // The insert above runs in either state; a system notification is built only when
            // DallaTiaApplication flags the app as backgrounded.
            if (DallaTiaApplication.isAppBackgrounded) { //app在后台，推送
                MessageReceiverHelper.sendCustomNotification4S(context, rsAlarmInfo);
            }
        }

        Logger.c(TAG, "isMainProcess: " + ProcessUtils.isMainProcess() + ", isAppBackgrounded: " + DallaTiaApplication.isAppBackgrounded);
    }


    /** 处理百度发送过来的推送消息 */
    private void processBaiduMessage(Context context, BaiduAlarmBean baiduAlarmBean) {
        // Any missing level of the nested custom content ends processing with nothing stored.
        if (baiduAlarmBean == null)
            return;
        if (baiduAlarmBean.getCustomContent() == null)
            return;
        if (baiduAlarmBean.getCustomContent().getKey() == null)
            return;
        String alarmType = baiduAlarmBean.getCustomContent().getKey().getAlarmType();
        if ("".equals(alarmType))
            return;
        // The alarm type arrives as text: an empty string returns above, and null or non-numeric
        // text such as "abc" makes parseInt throw NumberFormatException, which also drops the
        // message.
        int alarmTypeValue;
        try {
            alarmTypeValue = Integer.parseInt(alarmType);
        } catch (NumberFormatException e) {
            return;
        }

        // Face and human/vehicle alarms each need their own conversion; every other numeric type
        // goes through the generic converter in processMessage.
        if (RSDefine.RSAlarmType.INTF_FACE_ALARM_E.getValue() == alarmTypeValue) {//动态人脸检测报警
            processFaceMessage(context, baiduAlarmBean);
        } else if (RSDefine.RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue() == alarmTypeValue) {//人体车检测报警
            processHunmanVehicleMessage(context, baiduAlarmBean);
        } else
            //处理其他类型的报警
            processMessage(context, baiduAlarmBean);
    }

    /**
     * Converts a face alarm with the Baidu push type; if the helper returns null, nothing is
     * forwarded.
     */
    private void processFaceMessage(Context context, BaiduAlarmBean baiduAlarmBean) {

        if (context == null)
            return;
        if (baiduAlarmBean == null)
            return;

        AlarmInfoModel alarmInfoModel = MessageReceiverHelper.getAlarmInfoModelByBaiduFaceAlarm(baiduAlarmBean, RSDefine.RSPushType.BaiDuPush);

        if (alarmInfoModel != null) {
            forwardMessage(context, new RSAlarmInfo(alarmInfoModel));
        }
    }

    private void processHumanVehicleMessage(Context context, BaiduAlarmBean baiduAlarmBean) {

        if (context == null)
            return;
        if (baiduAlarmBean == null)
            return;

        AlarmInfoModel alarmInfoModel = MessageReceiverHelper.getAlarmInfoModelByBaiduHumanVehicleAlarm(baiduAlarmBean,
                RSDefine.RSPushType.BaiDuPush);

        if (alarmInfoModel != null) {
            forwardMessage(context, new RSAlarmInfo(alarmInfoModel));
        }
    }

    /**
     * Only delegates to processHumanVehicleMessage; this is the name the dispatcher in
     * processBaiduMessage calls.
     */
    private void processHunmanVehicleMessage(Context context, BaiduAlarmBean baiduAlarmBean) {
        //人体车检测报警
        processHumanVehicleMessage(context, baiduAlarmBean);
    }

    private void processMessage(Context context, BaiduAlarmBean baiduAlarmBean) {

        if (context == null)
            return;
        if (baiduAlarmBean == null)
            return;

        AlarmInfoModel alarmInfoModel = MessageReceiverHelper.getAlarmInfoModelByBaiduAlarm(baiduAlarmBean, RSDefine.RSPushType.BaiDuPush);

        if (alarmInfoModel != null) {
            forwardMessage(context, new RSAlarmInfo(alarmInfoModel));
        }
    }


    @Override
    public void onReceive(final Context context, Intent intent) {
        String action = intent.getAction();

        if (BAIDU_PUSH_PROXY_RECEIVE_ACTION.equals(action)) {
            {
                String responseString = intent
                        .getStringExtra(BAIDU_PUSH_MESSAGE_INFO);

                // Parsing happens here, before the thread hop; processBaiduMessage returns early
                // if the result is null.
                final BaiduAlarmBean baiduAlarmBean = GsonUtil.fromJson(responseString, BaiduAlarmBean.class);

                // Emitting one dummy item and observing it on AndroidSchedulers.mainThread queues
                // processBaiduMessage as a task on the main looper instead of running it inline in
                // onReceive; the emitted value is ignored.
                Observable
                        .just(1)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer integer) throws Exception {
                                processBaiduMessage(context, baiduAlarmBean);
                            }
                        });
            }
        }
    }
}
