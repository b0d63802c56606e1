package com.blankj.utilcode.util;

/**
 * Stand-in: the shrunk utilcodex's I0_2, i.e. ThreadUtils under its shortened name. Each member forwards to the
 * served utilcodex class.
 */
public final class I0_2 {
    private I0_2() {
    }

    public static boolean r0() {
        return ThreadUtils.isMainThread();
    }
}
