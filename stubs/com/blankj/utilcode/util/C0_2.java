package com.blankj.utilcode.util;

import android.app.Activity;

/**
 * Stand-in: the shrunk utilcodex's C0_2, i.e. ScreenUtils under its shortened name. Each member forwards to the
 * served utilcodex class.
 */
public final class C0_2 {
    private C0_2() {
    }

    public static int c() {
        return ScreenUtils.getAppScreenHeight();
    }

    public static float e() {
        return ScreenUtils.getScreenDensity();
    }

    public static int g() {
        return ScreenUtils.getScreenHeight();
    }

    public static int i() {
        return ScreenUtils.getScreenWidth();
    }

    public static boolean p() {
        return ScreenUtils.isLandscape();
    }

    public static boolean q() {
        return ScreenUtils.isPortrait();
    }

    public static void x(Activity activity) {
        ScreenUtils.setPortrait(activity);
    }
}
