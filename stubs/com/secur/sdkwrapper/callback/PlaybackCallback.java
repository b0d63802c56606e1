/*
 * Stand-in for the device SDK's callback interface PlaybackCallback (com.secur.sdkwrapper): the stand-in
 * device in functions/JniHandler reports through it. Members as the app implements them.
 */
package com.secur.sdkwrapper.callback;

public interface PlaybackCallback {
    void month_callback(String json);

    void day_callback(String json);

    void playback_callback(String json);
}
