package com.dallatia.network.dallatia.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class DebugUtil {

    /** Whether the app was built debuggable; false before a context is known. */
    public static boolean isApkInDebug(Context context) {
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
