/*
 * Runs as a WorkManager job that, in the app's main process only, gathers device and display facts
 * and sends them as one Firebase Analytics "device_info" event. In any other process it logs a
 * note and reports failure without sending anything. The event pairs the app UUID from the user
 * config with brand, model, SDK version name and level, and screen width, height and density in
 * pixels and dpi.
 */
package com.dallatia.camviewplus;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.module.config.ConfigStore;

import log.Logger;

public class AnalyticsWorker extends Worker {
    public static final String TAG = "AnalyticsWorker";

    public AnalyticsWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        // The process check keeps the event to the main process; Result.failure() below ends this
        // work request without a retry.
        if (ProcessUtils.isMainProcess()) {
            DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
            int screenWidthInPixels = dm.widthPixels;
            int screenHeightInPixels = dm.heightPixels;
            int screenDensity = dm.densityDpi;

            String brand = Build.BRAND;
            String model = Build.MODEL;

            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());

            Bundle bundle = new Bundle();
            bundle.putString("app_uuid", ConfigStore.Companion.getUserConfig().getAppUuid());

            bundle.putString("device_brand", brand);
            bundle.putString("device_model", model);

            bundle.putString("sdk_version_name", DeviceUtils.getSDKVersionName());
            // The SDK level goes in as a string parameter, not an int, so reports must read it as
            // a string.
            bundle.putString("sdk_level", String.valueOf(DeviceUtils.getSDKVersionCode()));

            bundle.putInt("screen_width", screenWidthInPixels);
            bundle.putInt("screen_height", screenHeightInPixels);
            bundle.putInt("screen_density", screenDensity);

            firebaseAnalytics.logEvent("device_info", bundle);

            return Result.success();
        }
        Logger.info(TAG, "run in sub process nothing to do...");
        return Result.failure();
    }
}
