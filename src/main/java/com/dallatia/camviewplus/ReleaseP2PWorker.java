package com.dallatia.camviewplus;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.blankj.utilcode.util.ProcessUtils;
import com.secur.sdkwrapper.functions.JniHandler;

import log.Logger;

/**
 * Chained after LogoutWorker when the app goes to the background: releases the SDK's TUTK
 * many-connection setting. Once this has succeeded, DallaTiaApplication.stopWorker clears
 * mSdkInited and turns the setting on again when the app is back in the foreground.
 */
public class ReleaseP2PWorker extends Worker {
    public static final String TAG = "ReleaseP2PWorker";

    public ReleaseP2PWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        if (!ProcessUtils.isMainProcess()) {
            Logger.info(TAG, "run in sub process nothing to do...");
            return Result.failure();
        }
        int ret = JniHandler.se_enable_tutk_many_connection(false);
        Logger.info(TAG, "release tutk many connection ret: " + ret);
        return ret == 0 ? Result.success() : Result.failure();
    }
}
