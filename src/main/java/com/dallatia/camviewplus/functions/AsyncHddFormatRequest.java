/*
 * Starts a native asynchronous JSON query for one device and passes every reply to the caller's
 * callback. Each reply is also parsed as a ProcessStatusResponse. Once its data status is anything
 * other than 1, the native callback for the stored session is removed on the Android main thread.
 * execute returns rs_success when the native start call gives a nonzero session id and rs_fail
 * when it gives 0.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.GsonUtil;
import com.secur.sdkwrapper.callback.AsyncQueryJsonCallback;
import com.secur.sdkwrapper.functions.JniHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class AsyncHddFormatRequest {

    private static final String TAG = "RSAsyncHddFormatRequest";

    private final long    deviceId;
    private final String  logTag;
    /**
     * Session id from the native start call, where 0 means no query was started. The removal task
     * reads this field when it runs on the main thread, not when the reply arrives.
     */
    private       long    sessionId = 0;

    public AsyncHddFormatRequest(long deviceId, String logTag) {
        this.deviceId = deviceId;
        this.logTag = logTag;
    }

    public RSDefine.RSErrorCode execute(String param, AsyncQueryJsonCallback callback) {
        AppLog.logger.d(TAG, "execute [%s], deviceId: %d, param: %s", logTag, deviceId, param);
        sessionId = JniHandler.se_start_async_query_json(deviceId, param, new AsyncQueryJsonCallback() {
            @Override
            public void async_query_json_callback(String data) {
                AppLog.logger.d(TAG, "execute [%s], result: %s", logTag, data);
                // The caller gets the raw reply before any parsing, so it also sees replies that
                // fail to parse or carry no data.
                callback.async_query_json_callback(data);

                ProcessStatusResponse hddFormatBean = GsonUtil.fromJson(data, ProcessStatusResponse.class);
                if (hddFormatBean != null && hddFormatBean.getData() != null) {
                    // Unregister the native callback on the main thread once the status is no longer 1
                    if (hddFormatBean.getData().getStatus() != 1) {
                        // Removal is posted to the main thread instead of being done inline, so it
                        // runs after this reply handler returns.
                        AndroidSchedulers.mainThread().createWorker().schedule(() -> {
                            int ret = JniHandler.se_remove_async_json_callback(deviceId, sessionId);
                            AppLog.logger.d(TAG, "execute [%s], <rs_remove_async_json_callback> mSessionId: %d, ret: %d", logTag, sessionId, ret);
                        });
                    }
                } else {
                    AppLog.logger.c(TAG, "execute: parse hddFormatBean is null");
                }
            }
        }, false);

        AppLog.logger.d(TAG, "RSAsyncHddFormatRequest[%s], mSessionId: %d", logTag, sessionId);
        return sessionId != 0 ? RSDefine.RSErrorCode.rs_success : RSDefine.RSErrorCode.rs_fail;
    }
}
