/*
 * Stand-in for the device SDK's callback interface OnlineDeviceCallback (com.secur.sdkwrapper): the stand-in
 * device in functions/JniHandler reports through it. Members as the app implements them.
 */
package com.secur.sdkwrapper.callback;

public interface OnlineDeviceCallback {
    void online_search_callback(String json);
}
