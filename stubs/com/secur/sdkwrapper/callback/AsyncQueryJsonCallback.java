/*
 * Stand-in for the device SDK's callback interface AsyncQueryJsonCallback (com.secur.sdkwrapper): the stand-in
 * device in functions/JniHandler reports through it. Members as the app implements them.
 */
package com.secur.sdkwrapper.callback;

public interface AsyncQueryJsonCallback {
    void async_query_json_callback(String json);
}
