package com.dallatia.camviewplus.utils;

import android.os.Build;

/**
 * Phone models that need special treatment in the live grid.
 */
public class DeviceModeUtils {

    /**
     * True on a Galaxy S21 series phone (model numbers SM-G99x), where the 16-window layout keeps
     * hardware decoding for a few windows only.
     */
    public static boolean isS21Mode() {
        String model = Build.MODEL;
        return model != null && model.toUpperCase(java.util.Locale.US).startsWith("SM-G99");
    }
}
