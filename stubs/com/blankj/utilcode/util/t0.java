package com.blankj.utilcode.util;

/**
 * Stand-in: the shrunk utilcodex's t0, i.e. RomUtils under its shortened name. Each member forwards to the
 * served utilcodex class.
 */
public final class t0 {
    private t0() {
    }

    public static boolean l() {
        return RomUtils.isHuawei();
    }
}
