/*
 * Stand-in for the device SDK's callback interface LocalThumbnailCallback (com.secur.sdkwrapper): the stand-in
 * device in functions/JniHandler reports through it. Members as the app implements them.
 */
package com.secur.sdkwrapper.callback;

public interface LocalThumbnailCallback {
    void playlocal_thumbnails_callback(byte[] picture);
}
