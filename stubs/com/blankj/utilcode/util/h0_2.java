package com.blankj.utilcode.util;

/**
 * Stand-in: the shrunk utilcodex's h0_2, i.e. PathUtils under its shortened name. Each member forwards to the
 * served utilcodex class.
 */
public final class h0_2 {
    private h0_2() {
    }

    public static String h() {
        return PathUtils.getExternalAppCachePath();
    }

    public static String D() {
        return PathUtils.getInternalAppDataPath();
    }

    public static String I(String name) {
        return PathUtils.getInternalAppDbPath(name);
    }
}
