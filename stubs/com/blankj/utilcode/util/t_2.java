package com.blankj.utilcode.util;

/**
 * Stand-in: the shrunk utilcodex's t_2, i.e. CleanUtils under its shortened name. Each member forwards to the
 * served utilcodex class.
 */
public final class t_2 {
    private t_2() {
    }

    public static boolean c() {
        return CleanUtils.cleanExternalCache();
    }

    public static boolean d() {
        return CleanUtils.cleanInternalCache();
    }
}
