package com.dallatia.camviewplus.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * The app's manifest meta-data, the number of files the process holds open, and numbers as the
 * settings show them.
 */
public final class AppMetaUtils {

    private AppMetaUtils() {
    }

    private static Bundle metaData(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * The meta-data value under the name, or "" when there is none.
     */
    public static String getMetaValue(Context context, String name) {
        Bundle bundle = metaData(context);
        Object value = bundle == null ? null : bundle.get(name);
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * The meta-data integer under the name, or 0 when there is none.
     */
    public static int getMetaIntValue(Context context, String name) {
        Bundle bundle = metaData(context);
        return bundle == null ? 0 : bundle.getInt(name, 0);
    }

    /**
     * How many file descriptors the process has open.
     */
    public static int getFdSize() {
        String[] fds = new File("/proc/self/fd").list();
        return fds == null ? 0 : fds.length;
    }

    /**
     * The number with at most two decimals and a dot, as the event settings show it (the same
     * format as SubSettingViewModel.formatDouble): 12.0 gives "12", 3.14159 "3.14", null "0".
     */
    public static String formatDouble(Double value) {
        if (value == null) {
            return "0";
        }
        return new DecimalFormat("0.##", new DecimalFormatSymbols(Locale.US)).format(value);
    }
}
