package com.dallatia.camviewplus.utils;

import android.os.SystemClock;

/**
 * Guards against a second tap arriving right after the first.
 */
public final class ClickUtils {

    private static long sLastClickTime;

    private ClickUtils() {
    }

    /**
     * True when the previous call came less than intervalMillis ago (the tap is a repeat);
     * otherwise records this call and returns false. A call timed before the recorded one (a clock
     * that started again) is no repeat.
     */
    public static synchronized boolean isOnDoubleClick(long intervalMillis) {
        long now = SystemClock.elapsedRealtime();
        if (sLastClickTime != 0 && now >= sLastClickTime && now - sLastClickTime < intervalMillis) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }
}
