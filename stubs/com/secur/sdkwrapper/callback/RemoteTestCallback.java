/*
 * Stand-in for the device SDK's callback interface RemoteTestCallback (com.secur.sdkwrapper): the stand-in
 * device in functions/JniHandler reports through it. Members as the app implements them.
 */
package com.secur.sdkwrapper.callback;

public interface RemoteTestCallback {
    void remoteTestCallback(int type, String json) throws org.json.JSONException;
}
