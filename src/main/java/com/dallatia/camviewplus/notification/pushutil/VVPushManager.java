package com.dallatia.camviewplus.notification.pushutil;

import android.content.Context;

import com.dallatia.camviewplus.functions.PushOperationListener;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.PushHelper;
import com.vv.push.PushHttpsInterface;
import com.vv.push.tool.c2sgsonclass.RelationUpdateBean;

import java.util.ArrayList;

import AppLog.Logger;

/**
 * Firebase (GCM) push through the vendor push server: binds this phone's Firebase token to each
 * channel of a device (add), unbinds it (remove), and replaces the server's list with every device
 * that has GCM push on (sync). Results reach the listener with operation type 1 for add and 0 for
 * remove; a request the push client can't send (no server configured) fails at once.
 */
public class VVPushManager {
    private static final String TAG = "VVPushManager";
    private static final int OPERATION_REMOVE = 0;
    private static final int OPERATION_ADD = 1;

    private final PushOperationListener pushInterface;
    private final PushHttpsInterface pushHttps;

    public VVPushManager() {
        this(null);
    }

    public VVPushManager(PushOperationListener pushInterface) {
        this.pushInterface = pushInterface;
        this.pushHttps = PushHttpsInterface.getInstance();
    }

    public void addPushDevice(Context context, RSDevice rsDevice) {
        relate(rsDevice, OPERATION_ADD);
    }

    public void removePushDevice(Context context, RSDevice rsDevice) {
        relate(rsDevice, OPERATION_REMOVE);
    }

    /**
     * Sends the server the whole list of channels that push to this phone.
     */
    public void syncVVPushDev(Context context) {
        ArrayList<RelationUpdateBean.Devices> devices = new ArrayList<>();
        for (RSDevice rsDevice : DeviceRepostiory.INSTANCE.getList()) {
            if (rsDevice.getModel().getPushType() != RSDefine.RSPushType.GCMPush.getValue()
                    || rsDevice.getModel().getPushOn() != 1) {
                continue;
            }
            for (int channel = 0; channel < rsDevice.getChannelList().size(); channel++) {
                RelationUpdateBean.Devices device = new RelationUpdateBean.Devices();
                device.dev_id = rsDevice.getModel().getPushID();
                device.chl_id = channel;
                device.name = rsDevice.getModel().getDevName();
                devices.add(device);
            }
        }
        pushHttps.setListener(ret -> Logger.e(TAG, "sync result: " + ret.code + " " + ret.msg));
        if (pushHttps.updateRelation(PushHelper.getFirebaseToken(), devices) != 0) {
            Logger.e(TAG, "sync not sent: push server not configured");
        }
    }

    /**
     * Adds or removes the relation of each channel of the device. The operation succeeds when the
     * server accepts every channel's request (code 0).
     */
    private void relate(RSDevice rsDevice, int operation) {
        String clientId = PushHelper.getFirebaseToken();
        String devId = rsDevice.getModel().getPushID();
        int channels = rsDevice.getChannelList().size();
        final int[] pending = {channels};
        final boolean[] failed = {false};
        pushHttps.setListener(ret -> {
            synchronized (pending) {
                failed[0] |= ret.code != 0;
                if (--pending[0] == 0) {
                    report(rsDevice, operation, !failed[0]);
                }
            }
        });
        for (int channel = 0; channel < channels; channel++) {
            int sent = operation == OPERATION_ADD
                    ? pushHttps.addRelation(clientId, devId, channel, rsDevice.getModel().getDevName())
                    : pushHttps.removeRelation(clientId, devId, channel);
            if (sent != 0) {
                pushHttps.setListener(null);
                report(rsDevice, operation, false);
                return;
            }
        }
        if (channels == 0) {
            report(rsDevice, operation, false);
        }
    }

    private void report(RSDevice rsDevice, int operation, boolean succeeded) {
        if (pushInterface == null) {
            return;
        }
        if (succeeded) {
            pushInterface.operationSucceed(rsDevice, operation);
        } else {
            pushInterface.operationFailed(rsDevice, operation);
        }
    }
}
