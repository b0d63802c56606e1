package com.dallatia.network.dallatia.function;

import android.util.Log;

/**
 * Log output of the device API's function classes.
 */
public class LogUtils {

    public static class AppLog {

        public static void log(String tag, String message) {
            Log.d(tag, message);
        }
    }
}
