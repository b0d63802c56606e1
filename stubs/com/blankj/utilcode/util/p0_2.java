package com.blankj.utilcode.util;

/**
 * Stand-in: the shrunk utilcodex's p0_2, i.e. ProcessUtils under its shortened name. Each member forwards to the
 * served utilcodex class.
 */
public final class p0_2 {
    private p0_2() {
    }

    public static boolean g() {
        return ProcessUtils.isMainProcess();
    }
}
