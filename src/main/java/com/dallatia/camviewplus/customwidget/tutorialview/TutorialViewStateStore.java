/*
 * Persists, for each tutorial screen, whether it has been shown, as boolean flags stored through
 * PrefsHelper under fixed keys. Each hasShow method reads its flag with false as the default, so a
 * key that has never been written counts as unseen. Each matching store method writes true, and
 * this class never writes false.
 */
package com.dallatia.camviewplus.customwidget.tutorialview;

import android.content.Context;

import com.dallatia.camviewplus.utils.PrefsHelper;

public class TutorialViewStateStore {
    
    /**
     * Renaming any key makes flags saved under the old name unreachable, so that tutorial would
     * show again.
     */
    private final static String LIVE_BASIC_STATE = "tutorial_live_basic";
    private final static String LIVE_FISHEYE_STATE = "tutorial_live_fisheye";
    private final static String LIVE_PTZ_STATE = "tutorial_ptz";
    private final static String LIVE_DEVICE_STATE = "tutorial_live_device";
    private final static String REMOTEPLAYBACK_BASIC_STATE = "tutorial_remoteplayback_basic";
    private final static String REMOTEPLAYBACK_CALENDAR_STATE = "tutorial_remoteplayback_calendar";
    private final static String DEVICE_LIST_STATE = "tutorial_device_list";
    private final static String DEVICE_EDIT_STATE = "tutorial_device_edit";

    // 单独使用的说明
    public static boolean hasShowLiveBasic(Context context) {
        return PrefsHelper.getBoolean(context, LIVE_BASIC_STATE,false);
    }

    public static boolean hasShowLiveFishEye(Context context) {
        return PrefsHelper.getBoolean(context, LIVE_FISHEYE_STATE,false);
    }

    public static boolean hasShowPTZ(Context context) {
        return PrefsHelper.getBoolean(context, LIVE_PTZ_STATE,false);
    }

    public static boolean hasShowLiveDevice(Context context) {
        return PrefsHelper.getBoolean(context, LIVE_DEVICE_STATE,false);
    }

    /**
     * Reads the key that storeShowRemotePlayBackBasic writes; the store methods come in a
     * different order from these reads, but each pairs with its read through the shared key.
     */
    public static boolean hasShowRemotePlayBackBasic(Context context) {
        return PrefsHelper.getBoolean(context, REMOTEPLAYBACK_BASIC_STATE,false);
    }

    public static boolean hasShowRemotePlayBackCalendar(Context context) {
        return PrefsHelper.getBoolean(context, REMOTEPLAYBACK_CALENDAR_STATE,false);
    }

    public static boolean hasShowDeviceList(Context context) {
        return PrefsHelper.getBoolean(context, DEVICE_LIST_STATE,false);
    }

    public static boolean hasShowDeviceEdit(Context context) {
        return PrefsHelper.getBoolean(context, DEVICE_EDIT_STATE,false);
    }
    
    /******************************/
    
    public static void storeShowLiveBasicState(Context context) {
        // Always writes true, so a repeated call leaves the stored state unchanged.
        PrefsHelper.setBoolean(context, LIVE_BASIC_STATE, true);
    }

    public static void storeShowLiveFishEye(Context context) {
        PrefsHelper.setBoolean(context, LIVE_FISHEYE_STATE, true);
    }

    public static void storeShowPTZ(Context context) {
        PrefsHelper.setBoolean(context, LIVE_PTZ_STATE, true);
    }

    public static void storeShowLiveDeviceState(Context context) {
        PrefsHelper.setBoolean(context, LIVE_DEVICE_STATE, true);
    }

    public static void storeShowRemotePlayBackCalendar(Context context) {
        PrefsHelper.setBoolean(context, REMOTEPLAYBACK_CALENDAR_STATE, true);
    }
    
    public static void storeShowRemotePlayBackBasic(Context context) {
        PrefsHelper.setBoolean(context, REMOTEPLAYBACK_BASIC_STATE, true);
    }
    
    public static void storeShowDeviceList(Context context) {
        PrefsHelper.setBoolean(context, DEVICE_LIST_STATE, true);
    }

    public static void storeShowDeviceEdit(Context context) {
        PrefsHelper.setBoolean(context, DEVICE_EDIT_STATE, true);
    }
}
