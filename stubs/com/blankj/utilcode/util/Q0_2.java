package com.blankj.utilcode.util;

/**
 * Stand-in: the shrunk utilcodex's Q0_2, i.e. ViewUtils under its shortened name. Each member forwards to the
 * served utilcodex class.
 */
public final class Q0_2 {
    private Q0_2() {
    }

    public static boolean b() {
        return ViewUtils.isLayoutRtl();
    }
}
