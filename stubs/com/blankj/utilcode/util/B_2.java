package com.blankj.utilcode.util;

import android.view.View;

/**
 * Stand-in: the shrunk utilcodex's B_2, i.e. DebouncingUtils under its shortened name. Each member forwards to the
 * served utilcodex class.
 */
public final class B_2 {
    private B_2() {
    }

    public static boolean c(View view, long duration) {
        return DebouncingUtils.isValid(view, duration);
    }
}
