/*
 * Sends a JSON set request to one device through the native layer and forwards each reply to an
 * optional caller callback. asyncSetJson returns the int value of rs_success when the native call
 * gives a nonzero session id, and of rs_fail when it gives 0.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine;
import com.secur.sdkwrapper.callback.AsyncJsonCallback;
import com.secur.sdkwrapper.functions.JniHandler;

public class AsyncSetJsonRequest {

    private static final String TAG = "RSAsyncSetJson";

    private final long   deviceId;
    private final String logTag;
    private       long   sessionId = 0;

    public AsyncSetJsonRequest(long deviceId, String Tag) {
        this.deviceId = deviceId;
        this.logTag = Tag;
    }

    public int asyncSetJson(String param, AsyncJsonCallback callback) {
        AppLog.logger.d(TAG, "asyncSetJson[%s], param: %s", logTag, param);

        // A null callback is only logged and the request is still sent. Its replies are then
        // dropped by the null check inside the wrapper lambda.
        if (callback == null) {
            AppLog.logger.p(TAG, "asyncSetJson, callback is null");
        }

        sessionId = JniHandler.se_start_async_set_json(deviceId, param,
                (AsyncJsonCallback) data -> {
                    if (callback != null) {
                        callback.async_set_json_callback(data);
                    }
                }, true);

        return (sessionId != 0 ? RSDefine.RSErrorCode.rs_success : RSDefine.RSErrorCode.rs_fail).getValue();
    }
}
