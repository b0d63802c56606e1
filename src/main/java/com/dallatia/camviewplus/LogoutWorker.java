/*
 * Logs out all devices through the repository singleton when this work runs in the main process
 * while the application flag says the app is backgrounded. Outside the main process it logs a note
 * and reports failure.
 */
package com.dallatia.camviewplus;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.blankj.utilcode.util.ProcessUtils;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;

import log.Logger;

public class LogoutWorker extends Worker {
    public static final String TAG = "LogoutWorker";

    public LogoutWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        if (ProcessUtils.isMainProcess()) {
            // In the foreground only a warning is logged and nothing is logged out, yet the result
            // is still success, so the work is not retried.
            if(DallaTiaApplication.isAppBackgrounded){
                Logger.info(TAG, "logoutAllDevices>>>");
                DeviceRepostiory.INSTANCE.logoutAllDevices();
            }else {
                Logger.warn(TAG, "run in foregrounded force logout >>>");
            }
            return Result.success();
        } else {
            Logger.info(TAG, "run in sub process nothing to do...");
            return Result.failure();
        }
    }

}
