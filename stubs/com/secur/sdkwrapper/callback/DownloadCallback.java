/*
 * Stand-in for the device SDK's callback interface DownloadCallback (com.secur.sdkwrapper): the stand-in
 * device in functions/JniHandler reports through it. Members as the app implements them.
 */
package com.secur.sdkwrapper.callback;

public interface DownloadCallback {
    void download_callback_by_time(String json);
}
