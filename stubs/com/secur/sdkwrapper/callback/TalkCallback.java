/*
 * Stand-in for the device SDK's callback interface TalkCallback (com.secur.sdkwrapper): the stand-in
 * device in functions/JniHandler reports through it. Members as the app implements them.
 */
package com.secur.sdkwrapper.callback;

public interface TalkCallback {
    void talkCallback(String status);
}
