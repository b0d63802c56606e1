/*
 * Returns the device model name and the Android release version string straight from
 * android.os.Build, with no caching or formatting.
 */
package com.dallatia.camviewplus.utils;

import android.os.Build;

public class DeviceInfoUtil {

    /**
     * 获取手机型号
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * 获取系统 版本 号
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
