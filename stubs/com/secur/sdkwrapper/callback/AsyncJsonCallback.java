/*
 * Stand-in for the device SDK's callback interface AsyncJsonCallback (com.secur.sdkwrapper): the stand-in
 * device in functions/JniHandler reports through it. Members as the app implements them.
 */
package com.secur.sdkwrapper.callback;

public interface AsyncJsonCallback {
    void async_set_json_callback(String json);
}
