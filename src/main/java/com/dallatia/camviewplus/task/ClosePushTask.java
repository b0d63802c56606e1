/*
 * Turns off push notifications for devices by asking the manager that matches each device's push
 * type to remove the device. closeBaiduPush handles a list but acts only on Baidu-push devices
 * whose push flag is 1. tryClosePush handles one device and picks among DallaTia, TUTK, GCM and
 * Baidu managers. Each call builds its own managers with the application instance and a listener
 * that only logs the outcome, so nothing is returned or recorded here.
 */
package com.dallatia.camviewplus.task;

import AppLog.Logger;

import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.functions.PushOperationListener;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.pushutil.BaiduPushManager;
import com.dallatia.camviewplus.notification.pushutil.PushSubscriptionManager;
import com.dallatia.camviewplus.notification.pushutil.TuTkPushManager;
import com.dallatia.camviewplus.notification.pushutil.VVPushManager;

import java.util.ArrayList;
import java.util.List;

public class ClosePushTask {
    private static final String TAG = "ClosePushTask";

    /**
     * The list is filtered before any removal. With three devices, Baidu with pushOn 1, Baidu with
     * pushOn 0 and TUTK with pushOn 1, only the first is removed. An empty list still builds the
     * manager but removes nothing.
     */
    public void closeBaiduPush(List<RSDevice> deviceList) {
        List<RSDevice> notifyDeviceList = new ArrayList<>();
        for (RSDevice rsDevice : deviceList) {
            DeviceModel temp =  rsDevice.getModel();
            if (RSDefine.RSPushType.BaiDuPush.getValue() == temp.getPushType() && temp.getPushOn() == 1) {
                notifyDeviceList.add(rsDevice);
            }
        }

        // Success and failure are only logged with the device address; the device model is not
        // updated here.
        PushOperationListener listener = new PushOperationListener() {
            @Override
            public void operationFailed(RSDevice rsDevice, int operationType) {
                Logger.debug(TAG, "[%s] baidu push operationFailed", rsDevice.getModel().getAddress());
            }

            @Override
            public void operationSucceed(RSDevice rsDevice, int operationType) {
                Logger.debug(TAG, "[%s] baidu push operationSucceed", rsDevice.getModel().getAddress());
            }
        };

        // A single manager instance serves every filtered device.
        BaiduPushManager helper = new BaiduPushManager(DallaTiaApplication.getInstance(), listener);
        for (RSDevice rsDevice : notifyDeviceList) {
            helper.removePushDevice(rsDevice);
        }
    }

    /**
     * Nothing happens unless pushOn is 1, and nothing happens for a push type outside the four
     * handled below.
     */
    public void tryClosePush(RSDevice rsDevice) {
        DeviceModel deviceModel = rsDevice.getModel();
        if (deviceModel.getPushOn() == 1) {

            PushOperationListener listener = new PushOperationListener() {
                @Override
                public void operationFailed(RSDevice rsDevice, int operationType) {
                    Logger.debug(TAG, "[%s] baidu push operationFailed", rsDevice.getModel().getAddress());
                }

                @Override
                public void operationSucceed(RSDevice rsDevice, int operationType) {
                    Logger.debug(TAG, "[%s] baidu push operationSucceed", rsDevice.getModel().getAddress());
                }
            };
            if (deviceModel.getPushType() == RSDefine.RSPushType.DallaTiaPush.getValue()) {
                PushSubscriptionManager raySharPushHelper = new PushSubscriptionManager(DallaTiaApplication.getInstance(), listener);
                raySharPushHelper.removePushDevice(rsDevice);
            } else if (deviceModel.getPushType() == RSDefine.RSPushType.TutkPush.getValue()) {
                TuTkPushManager tuTkPushHelper = new TuTkPushManager(listener);
                tuTkPushHelper.removePushDevice(rsDevice);
            } else if (deviceModel.getPushType() == RSDefine.RSPushType.GCMPush.getValue()) {
                VVPushManager vvPushHelper = new VVPushManager(listener);
                vvPushHelper.removePushDevice(DallaTiaApplication.getInstance(), rsDevice);
            } else if (deviceModel.getPushType() == RSDefine.RSPushType.BaiDuPush.getValue()) {
                BaiduPushManager baiduPushManager = new BaiduPushManager(DallaTiaApplication.getInstance(), listener);
                baiduPushManager.removePushDevice(rsDevice);
            }
        }
    }
}
