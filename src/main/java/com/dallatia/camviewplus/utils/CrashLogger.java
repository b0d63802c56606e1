/*
 * Builds one text entry from a timestamp, the tag and the calling thread's stack, and writes it to
 * the error log. It then appends the entry to crash/crash.log under the app's files folder. The
 * file step is skipped when there is no application context or the folder can't be made.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import AppLog.Logger;

/**
 * Records an unexpected state: the tag, the time and the current stack go to the log and to
 * crash/crash.log in the app's files folder.
 */
public class CrashLogger {

    private static final String TAG = "CrashLogger";

    public static void saveCrashInfo2File(String tag) {
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        StringBuilder sb = new StringBuilder(time).append(' ').append(tag).append('\n');
        for (StackTraceElement element : Thread.currentThread().getStackTrace()) {
            sb.append("    at ").append(element).append('\n');
        }
        Logger.e(TAG, sb.toString());
        Context context = Utils.getApp();
        if (context == null) {
            return;
        }
        File dir = new File(context.getFilesDir(), "crash");
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        // Opening with append set to true keeps earlier entries, so the file grows with every
        // call. A write failure is only logged.
        try (FileWriter writer = new FileWriter(new File(dir, "crash.log"), true)) {
            writer.write(sb.toString());
        } catch (IOException e) {
            Logger.e(TAG, "saveCrashInfo2File: " + e);
        }
    }
}
