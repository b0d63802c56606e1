/*
 * Converts between dp, sp and pixels using the system Resources display metrics rather than those
 * of any particular Context.
 */
package com.obrora.uikit.progress;

import android.content.res.Resources;

/**
 * Utilities for density-independent conversions.
 */
public final class DensityUtils {
    /**
     * Rounds to the nearest value by adding 0.5 before truncating; for example, 28 px at density
     * 2.75 gives 10.18 + 0.5, which truncates to 10.
     */
    private static int pxToDp(int px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static final int dpToPx(int dp) {
        return dpToPxInt(dp);
    }

    private static int dpToPxInt(int dp) {
        // For example, 10 dp at density 2.75 is 27.5, and adding 0.5 then truncating gives 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static final float spToPx(int sp) {
        return spToPxFloat(sp);
    }

    private static float spToPxFloat(int sp) {
        // sp results are not rounded, and they follow the user's font scale through scaledDensity.
        return (float) (sp * Resources.getSystem().getDisplayMetrics().scaledDensity);
    }
}
