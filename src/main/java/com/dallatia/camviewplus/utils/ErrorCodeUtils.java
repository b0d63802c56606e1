/*
 * Maps a device error_code string to a localized message through a chain of exact string
 * comparisons. The constant sits on the left of each equals, so a null code falls through without
 * an exception.
 */
package com.dallatia.camviewplus.utils;

import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.AppResources;

/**
 * The text shown for a device's error_code; a code without its own text (or none) reads as a
 * failed save.
 */
public final class ErrorCodeUtils {

    private ErrorCodeUtils() {
    }

    /**
     * Matching is case-sensitive, so "No_Permission" gets the save-failed text, like an unknown
     * code does.
     */
    public static String getErrorCodeString(String errorCode) {
        if ("no_permission".equals(errorCode)) {
            return StringUtils.getString(AppResources.string.IDS_NOPERMISSION);
        } else if ("data_saving_busy".equals(errorCode)) {
            return StringUtils.getString(AppResources.string.LIVE_SAVE_BUSY);
        } else if ("err_device_in_eco_mode".equals(errorCode)) {
            return StringUtils.getString(AppResources.string.IDS_ECO_MODE_TIP);
        } else if ("device_in_baby_mode".equals(errorCode)) {
            return StringUtils.getString(AppResources.string.remote_setting_device_in_selvaza);
        } else if ("operation_failed".equals(errorCode)) {
            return StringUtils.getString(AppResources.string.err_operation_failed);
        } else if ("netcard_ip_conflict".equals(errorCode)) {
            return StringUtils.getString(AppResources.string.IDS_NETCARD_IP_CONFLICT);
        }
        // The fallback for every code not matched above, null included.
        return StringUtils.getString(AppResources.string.IDS_SAVE_FAILED);
    }
}
