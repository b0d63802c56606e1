/*
 * Stand-in for the device SDK's callback interface FaceIntelligenceCallback (com.secur.sdkwrapper): the stand-in
 * device in functions/JniHandler reports through it. Members as the app implements them.
 */
package com.secur.sdkwrapper.callback;

public interface FaceIntelligenceCallback {
    void human_face_param_data_callback(byte[] data);

    void human_face_param_status_callback(String info);
}
