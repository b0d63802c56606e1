package com.blankj.utilcode.util;

import android.app.Activity;
import android.view.Window;

/**
 * Stand-in: the shrunk utilcodex's k_2, i.e. BarUtils under its shortened name. Each member forwards to the
 * served utilcodex class.
 */
public final class k_2 {
    private k_2() {
    }

    public static int k() {
        return BarUtils.getStatusBarHeight();
    }

    public static void A(Activity activity, boolean visible) {
        BarUtils.setStatusBarVisibility(activity, visible);
    }

    public static void B(Window window, boolean visible) {
        BarUtils.setStatusBarVisibility(window, visible);
    }
}
