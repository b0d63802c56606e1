package com.baidu.android.pushservice;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Baidu Push's client (a push service, not rebuilt). startWork binds this install with
 * no server and keeps the binding in memory; stopWork and resumeWork switch it off and on.
 */
public class PushManager {
    private static String apiKey;
    private static boolean working;

    public static synchronized void startWork(Context context, int loginType, String key) {
        apiKey = key;
        working = true;
        Log.i("BaiduPush", "stand-in bound, login type " + loginType);
    }

    public static synchronized void stopWork(Context context) {
        working = false;
    }

    public static synchronized void resumeWork(Context context) {
        if (apiKey != null) {
            working = true;
        }
    }

    public static synchronized boolean isPushEnabled(Context context) {
        return working;
    }
}
