package com.blankj.utilcode.util;

import android.app.Application;

/**
 * Stand-in: the shrunk utilcodex's M0_2, i.e. Utils under its shortened name. Each member forwards to the
 * served utilcodex class.
 */
public final class M0_2 {
    private M0_2() {
    }

    public static Application a() {
        return Utils.getApp();
    }
}
