/*
 * Registers or unregisters this phone's stored Baidu push token with a connected device by sending
 * a pair of JSON objects through JniHandler.se_set_param. Each call of addPushDevice or
 * removePushDevice builds a short-lived processor, with flag 1 to add and 0 to remove. The
 * processor reports the outcome with that same flag to the optional PushOperationListener. The
 * token is read from preferences once, in the constructor.
 */
package com.dallatia.camviewplus.notification.pushutil;

import android.content.Context;

import com.dallatia.camviewplus.functions.PushOperationListener;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.PrefsHelper;
import com.secur.sdkwrapper.functions.JniHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class BaiduPushManager {
    private static final String TAG = "BaiduPushUtil";

    public static final String BAIDU_TOKEN_KEY = "baiduToken";

    private final PushOperationListener pushInterface;
    private final String token;

    public BaiduPushManager(Context context, PushOperationListener pushInterface) {
        this.pushInterface = pushInterface;
        // If no token is stored, the default is an empty string, and that empty string is sent.
        // The same token goes into both the device token and channel id fields.
        token = PrefsHelper.getString(context, BAIDU_TOKEN_KEY,"").trim();
    }

    public void addPushDevice(RSDevice rsDevice) {
        new BaiduPushProcessor(rsDevice).processBaiDuPush(1);
    }

    public void removePushDevice(RSDevice rsDevice) {
        new BaiduPushProcessor(rsDevice).processBaiDuPush(0);
    }

    private class BaiduPushProcessor {
        private final RSDevice device;

        public BaiduPushProcessor(RSDevice device) {
            this.device = device;
        }

        public void processBaiDuPush(int falg) {
            // A null or disconnected device is reported as failed and nothing is sent, so the
            // listener can receive a null device.
            if ((null == device || !device.isConnected.get())) {
                if (null != pushInterface) {
                    pushInterface.operationFailed(device, falg);
                }
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject();
                // The header object holds message and type; the body object holds the push flag
                // and token fields.
                jsonObject.put("message", 0x254);
                jsonObject.put("type", 2000);

                JSONObject bodyObject = new JSONObject();
                bodyObject.put("msg type", 0);
                bodyObject.put("device type", 3);
                bodyObject.put("push flag", falg);
                bodyObject.put("push type", 0);
                bodyObject.put("status", 0);
                bodyObject.put("device token", token);
                bodyObject.put("channel id", token);
                bodyObject.put("api key", "YOUR_BAIDU_API_KEY");
                bodyObject.put("secret key", "YOUR_BAIDU_SECRET_KEY");
                // deviceNameObservable.get() must not be null here, since trim is called on it.
                bodyObject.put("deviece name", device.deviceNameObservable.get().trim());
                bodyObject.put("phone name", "");
                bodyObject.put("phone type", "");
                bodyObject.put("time out", 0);
                // A result of 0 counts as success, and any other value counts as failure.
                int result = JniHandler.se_set_param(device.getmConnection().getDeviceId(),
                        jsonObject.toString(), bodyObject.toString());
                if (null != pushInterface) {
                    if (result == 0) {
                        pushInterface.operationSucceed(device, falg);
                    } else {
                        pushInterface.operationFailed(device, falg);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // A JSON-building failure is also reported as failed, so each path that reaches
                // the listener gives it exactly one callback.
                if (null != pushInterface) {
                    pushInterface.operationFailed(device, falg);
                }
            }
        }
    }
}
