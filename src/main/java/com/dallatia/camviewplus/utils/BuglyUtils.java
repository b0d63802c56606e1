/*
 * Saves a crash-report on/off switch as the boolean preference "enableBugly" through PrefsHelper;
 * the initialization method has an empty body and reads nothing.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;

public class BuglyUtils {

    /*
     *用于保存bugly的crash上报采集开关
     */
    public static void enableBugly(Context context, boolean isOpen){
        if (isOpen == true){
            PrefsHelper.setBoolean(context,"enableBugly",true);
        }else {
            PrefsHelper.setBoolean(context,"enableBugly",false);
        }
    }

    /**
     * Crash report initialization is disabled; this method does nothing.
     */
    public static void initBuglyCrashReport(Context context) {
    }
}
