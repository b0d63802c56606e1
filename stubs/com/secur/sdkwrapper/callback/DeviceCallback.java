/*
 * Stand-in for the device SDK's callback interface DeviceCallback (com.secur.sdkwrapper): the stand-in
 * device in functions/JniHandler reports through it. Members as the app implements them.
 */
package com.secur.sdkwrapper.callback;

public interface DeviceCallback {
    void alarm_callback_process(String alarmType, String param);

    void connction_callback_process(String param);
}
