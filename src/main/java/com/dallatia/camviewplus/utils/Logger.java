package com.dallatia.camviewplus.utils;

/**
 * Forwards to AppLogger.Logger. A null tag drops the message, and a null message is logged as "",
 * so callers need no null checks.
 */
public class Logger {
    public static void d(String theCharSequence1, String theCharSequence2) {
        if (theCharSequence1 == null) {
            return;
        }

        AppLogger.Logger.d(theCharSequence1, theCharSequence2 == null ? "" : theCharSequence2);
    }

    public static void e(String theCharSequence1, String theCharSequence2) {
        if (theCharSequence1 == null) {
            return;
        }

        AppLogger.Logger.e(theCharSequence1, theCharSequence2 == null ? "" : theCharSequence2);
    }

    public static void i(String theCharSequence1, String theCharSequence2) {
        if (theCharSequence1 == null) {
            return;
        }

        AppLogger.Logger.i(theCharSequence1, theCharSequence2 == null ? "" : theCharSequence2);
    }

    public static void v(String theCharSequence1, String theCharSequence2) {
        if (theCharSequence1 == null) {
            return;
        }

        AppLogger.Logger.v(theCharSequence1, theCharSequence2 == null ? "" : theCharSequence2);
    }

    public static void w(String theCharSequence1, String theCharSequence2) {
        if (theCharSequence1 == null) {
            return;
        }

        AppLogger.Logger.w(theCharSequence1, theCharSequence2 == null ? "" : theCharSequence2);
    }

    public static void error(String theCharSequence1, String theCharSequence2) {
        e(theCharSequence1, theCharSequence2);
    }

    public static void info(String theCharSequence1, String theCharSequence2) {
        i(theCharSequence1, theCharSequence2);
    }

}
