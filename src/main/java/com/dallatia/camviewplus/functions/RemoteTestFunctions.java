/*
 * Forwards a remote test request of the given type and parameters to the native layer, logs the
 * integer result under the RSRemoteTest tag and returns it unchanged.
 */
package com.dallatia.camviewplus.functions;

import com.secur.sdkwrapper.callback.RemoteTestCallback;
import com.secur.sdkwrapper.functions.JniHandler;

import logging.Logger;

public class RemoteTestFunctions {

    private static final String TAG = "RSRemoteTest";

    public static int remoteTest(long deviceId, int type, String params, RemoteTestCallback callback) {
        int ret = JniHandler.se_remote_test(deviceId, type, params, callback);
        Logger.i(TAG, "remoteTest ret: " + ret);
        return ret;
    }
}
