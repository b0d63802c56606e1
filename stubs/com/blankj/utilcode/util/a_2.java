package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in: the shrunk utilcodex's a_2, i.e. ActivityUtils under its shortened name. Each member forwards to the
 * served utilcodex class.
 */
public final class a_2 {
    private a_2() {
    }

    public static void f(Class<? extends Activity> clz) {
        ActivityUtils.finishActivity(clz);
    }

    public static void i() {
        ActivityUtils.finishAllActivities();
    }

    public static java.util.List<Activity> D() {
        return ActivityUtils.getActivityList();
    }

    public static void I0(Class<? extends Activity> clz) {
        ActivityUtils.startActivity(clz);
    }

    public static Activity P() {
        return ActivityUtils.getTopActivity();
    }

    public static void O0(Intent intent) {
        ActivityUtils.startActivity(intent);
    }

    public static void S0(Activity activity, Intent intent, int requestCode) {
        ActivityUtils.startActivityForResult(activity, intent, requestCode);
    }
}
