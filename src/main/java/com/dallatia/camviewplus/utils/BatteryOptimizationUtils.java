/*
 * Checks and requests the app's exemption from Android battery optimization, on API 23 and up per
 * the annotations. isIgnoringBatteryOptimizations asks PowerManager about the app's package and
 * can sleep one second first. requestIgnoreBatteryOptimizations opens the system request screen
 * for the same package. The request returns nothing itself, so the exemption state has to be read
 * again with the check.
 */
package com.dallatia.camviewplus.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;

/**
 * 电池优化免收工具类
 * <p>
 *     1.检查使用应用是否在电池优化免收中
 *     2.申请电池优化免收
 * </p>
 */
public class BatteryOptimizationUtils {

    /**
     * 是否在电池优化免收中
     *
     * @return false 不在电池优化免收中;true 在电池优化免收中
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public static boolean isIgnoringBatteryOptimizations(boolean isDelay) {
        // The one-second sleep blocks the calling thread; an interrupt ends it early and the check
        // still runs.
        if (isDelay){
            try {
                Thread.sleep(1000);
            }catch (InterruptedException e){
                e.printStackTrace();
            }
        }

        boolean isIgnoring = false;
        PowerManager powerManager = (PowerManager) Utils.getApp().getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            isIgnoring = powerManager.isIgnoringBatteryOptimizations(AppUtils.getAppPackageName());
        }
        return isIgnoring;
    }
    /**
     *  申请电池优化免收
     * @param activityResultLauncher 传入ActivityResultLauncher统一处理回调结果，传空时直接启动设置页面.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @SuppressLint("BatteryLife")
    public static void requestIgnoreBatteryOptimizations(ActivityResultLauncher<Intent> activityResultLauncher) {
        try {
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + AppUtils.getAppPackageName()));
            // With a launcher, the result goes to the caller's registered callback; without one,
            // the screen is started directly and nothing is reported back.
            if (activityResultLauncher == null){
                ActivityUtils.startActivity(intent);
            }else {
                activityResultLauncher.launch(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
