/*
 * Background worker that turns alarm push on or off for one stored device through one of four push
 * backends. onHandleIntent, which IntentService runs on its worker thread, reads the device key,
 * push type and open flag from the intent. It looks up the device in DeviceRepostiory, posts a
 * start event and calls the matching backend's add or remove. Each backend is created lazily with
 * this service as its PushOperationListener and reports back through operationSucceed or
 * operationFailed. Those callbacks save the new push state on success and post an end event with
 * the outcome.
 */
package com.dallatia.camviewplus.notification.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.BaseBundle;

import com.dallatia.camviewplus.bus.EventBus;
import com.dallatia.camviewplus.db.room.DbRepository;
import com.dallatia.camviewplus.functions.PushOperationListener;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.pushutil.BaiduPushManager;
import com.dallatia.camviewplus.notification.pushutil.PushSubscriptionManager;
import com.dallatia.camviewplus.notification.pushutil.TuTkPushManager;
import com.dallatia.camviewplus.notification.pushutil.VVPushManager;

import AppLog.Logger;

/**
 * 推送订阅服务
 */
public class PushRegisterIntentService extends IntentService implements PushOperationListener {

    public static final String TAG = PushRegisterIntentService.class.getSimpleName();


    /**
     * Backends are created on first use and reused while this service instance lives;
     * IntentService handles intents one at a time on a single worker thread, so the lazy creation
     * is not run concurrently.
     */
    private PushSubscriptionManager mDallaTiaPushUtil;
    private BaiduPushManager mBaiduPushUtil;
    private VVPushManager mGcmPushUtil;
    private TuTkPushManager mTuTkPushUtil;

    public PushRegisterIntentService() {
        super("PushRegisterIntentService");
    }


    private void processDallaTiaPush(RSDevice rsDevice, int open) {
        if (mDallaTiaPushUtil == null) {
            mDallaTiaPushUtil = new PushSubscriptionManager(getApplicationContext(), this);
        }

        AppLog.Logger.e(TAG, "================>> processDallaTiaPush: " + open);
        // Any value other than 1 removes the device, including 0 when the open extra was absent;
        // the other three backends follow the same rule.
        if (open == 1) {
            mDallaTiaPushUtil.addPushDevice(rsDevice);
        } else {
            mDallaTiaPushUtil.removePushDevice(rsDevice);
        }


    }


    private void processBaiDuPush(RSDevice rsDevice, String pushID, int open) {
        if (mBaiduPushUtil == null) {
            mBaiduPushUtil = new BaiduPushManager(getApplicationContext(), this);
        }

        if (open == 1) {
            mBaiduPushUtil.addPushDevice(rsDevice);
        } else {
            mBaiduPushUtil.removePushDevice(rsDevice);
        }


    }

    private void processGCMPush(RSDevice rsDevice, String pushID, int open) {
        if (mGcmPushUtil == null) {
            // This backend takes only the listener; the context is supplied on each add or remove
            // call instead.
            mGcmPushUtil = new VVPushManager(this);
        }

        AppLog.Logger.e(TAG, "================>>processGCMPush open: " + open);

        if (open == 1) {
            mGcmPushUtil.addPushDevice(getBaseContext(),rsDevice);
        } else {
            mGcmPushUtil.removePushDevice(getBaseContext(), rsDevice);
        }
    }



    private void processTutkPush(RSDevice rsDevice, int open) {
        if (mTuTkPushUtil == null) {
            mTuTkPushUtil = new TuTkPushManager(this);
        }

        AppLog.Logger.e(TAG, "================>> processTutkPush: " + open);
        if (open == 1) {
            mTuTkPushUtil.addPushDevice(rsDevice);
        } else {
            mTuTkPushUtil.removePushDevice(rsDevice);
        }
    }

    /**
     *
     * @param rsDevice 设备
     * @param success 是否成功
     * @param open 1 为开启
     */
    private void updateDevicePushState(RSDevice rsDevice, boolean success, int open) {
        // The open argument doubles as the new push state: it is written to the model, saved
        // through DbRepository and mirrored to pushOnObservable, which is true only for 1. When
        // success is false, nothing is changed.
        if (rsDevice != null) {
            DeviceModel deviceModel1 = rsDevice.getModel();
            if (deviceModel1 != null && success) {
                deviceModel1.setPushOn(open);
                DbRepository.INSTANCE.updateDeviceModel(deviceModel1);
                rsDevice.pushOnObservable.set(open == 1);
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }


    @Override
    protected void onHandleIntent(Intent intent) {

        AppLog.Logger.e(TAG, "================>>onHandleIntent ");
        if (intent != null) {
            String action = intent.getAction();
            BaseBundle extras = intent.getExtras();

            if (RSDefine.ActionEventType.ProcessDevicePush.getValue().equals(action)) {

                if (extras != null) {

                    // Missing extras fall back to 0 for PrimaryKey and open, and to -1 for
                    // PushType, so an absent open flag means remove.
                    long primaryKey = extras.getLong("PrimaryKey");
                    String pushID = extras.getString("pushID");
                    int pushType = extras.getInt("PushType", -1);
                    int open = extras.getInt("open");

                    RSDevice rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(primaryKey);

                    // An unknown key ends handling silently, with no start or end event.
                    if (rsDevice != null) {

                        // The start event is posted before the push type is matched, so it goes
                        // out even when no branch below runs; the end event comes later from the
                        // listener callbacks.
                        EventBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.StartProcessDevicePush));

                        if (pushType == RSDefine.RSPushType.DallaTiaPush.getValue()) {
                            processDallaTiaPush(rsDevice, open);
                        } else if (pushType == RSDefine.RSPushType.BaiDuPush.getValue()) {
                            processBaiDuPush(rsDevice, pushID, open);
                        } else if (pushType == RSDefine.RSPushType.GCMPush.getValue()) {
                            processGCMPush(rsDevice, pushID, open);
                        } else if (pushType == RSDefine.RSPushType.TutkPush.getValue()) {
                            processTutkPush(rsDevice, open);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void operationFailed(RSDevice rsDevice, int operationType) {

        Logger.e(TAG, "==========>> operationFailed operationType: " + operationType);
        updateDevicePushState(rsDevice, false, operationType);

        // operationType is treated as the open flag: 1 selects the open-push failure event, and
        // any other value selects the close-push failure event.
        if (operationType == 1) {
            EventBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.EndProcessDevicePush, RSDefine.ActionEventType.OpenPushFail, false));
        } else {
            EventBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.EndProcessDevicePush, RSDefine.ActionEventType.ClosePushFail, false));
        }

    }

    @Override
    public void operationSucceed(RSDevice rsDevice, int operationType) {

        Logger.e(TAG, "==========>> operationSucceed operationType: " + operationType);
        // On success, the device's push state is set to operationType and saved before the end
        // event is posted, so receivers of the event find the updated model.
        updateDevicePushState(rsDevice, true, operationType);

        if (operationType == 1) {
            EventBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.EndProcessDevicePush, RSDefine.ActionEventType.OpenPushSuccess, true));
        } else {
            EventBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.EndProcessDevicePush, RSDefine.ActionEventType.ClosePushSuccess, true));
        }


    }

}
