/*
 * Stand-in for the device SDK's callback interface JniCallback (com.secur.sdkwrapper): the stand-in
 * device in functions/JniHandler reports through it. Members as the app implements them.
 */
package com.secur.sdkwrapper.callback;

public interface JniCallback {
    void setParam(String jsonData);

    void setParam(byte[] data);

    void setParam(int chnId, String status);
}
