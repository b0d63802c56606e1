/*
 * Forwards debug, error, info, verbose and warning messages to AppLogger.Logger. A call whose tag
 * is null returns without logging, and a null message is passed on as an empty string.
 */
package com.dallatia.camviewplus.utils;

public class Logger {
    public static void d(String tag, String msg) {
        if (tag == null) {
            return;
        }

        AppLogger.Logger.d(tag, msg == null ? "" : msg);
    }

    public static void e(String tag, String msg) {
        if (tag == null) {
            return;
        }

        AppLogger.Logger.e(tag, msg == null ? "" : msg);
    }

    public static void i(String tag, String msg) {
        if (tag == null) {
            return;
        }

        AppLogger.Logger.i(tag, msg == null ? "" : msg);
    }

    public static void v(String tag, String msg) {
        if (tag == null) {
            return;
        }

        AppLogger.Logger.v(tag, msg == null ? "" : msg);
    }

    public static void w(String tag, String msg) {
        if (tag == null) {
            return;
        }

        AppLogger.Logger.w(tag, msg == null ? "" : msg);
    }

    /**
     * error and info are plain aliases of e and i, so they share the same null handling.
     */
    public static void error(String tag, String msg) {
        e(tag, msg);
    }

    public static void info(String tag, String msg) {
        i(tag, msg);
    }

}
