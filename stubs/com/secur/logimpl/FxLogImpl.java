/*
 * Stand-in for the device SDK's file logger (com.secur.logimpl.FxLogImpl): it opens the named log
 * file in the given folder, so the app's log calls have a file to go to; the native log writer
 * isn't here.
 */
package com.secur.logimpl;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class FxLogImpl {

    private static File logFile;

    public static void init(Context context, String logName, String logDir, boolean enable, int maxFiles) {
        if (!enable || logDir == null) return;
        File dir = new File(logDir);
        dir.mkdirs();
        logFile = new File(dir, logName + ".log");
        try (FileWriter writer = new FileWriter(logFile, true)) {
            writer.write("log opened for " + context.getPackageName() + "\n");
        } catch (IOException e) {
            logFile = null;
        }
    }
}
