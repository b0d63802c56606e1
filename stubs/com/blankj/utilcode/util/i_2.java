package com.blankj.utilcode.util;

/**
 * Stand-in: the shrunk utilcodex's i_2, i.e. AppUtils under its shortened name. Each member forwards to the
 * served utilcodex class.
 */
public final class i_2 {
    private i_2() {
    }

    public static String l() {
        return AppUtils.getAppName();
    }

    public static String n() {
        return AppUtils.getAppPackageName();
    }
}
