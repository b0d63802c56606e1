/*
 * Stand-in for the device SDK's callback interface OnlineMutilSearchDeviceCallback (com.secur.sdkwrapper): the stand-in
 * device in functions/JniHandler reports through it. Members as the app implements them.
 */
package com.secur.sdkwrapper.callback;

public interface OnlineMutilSearchDeviceCallback {
    void online_multi_search_callback(String json);
}
