/*
 * Converts dp to whole pixels rounded to the nearest value, and sp to unrounded float pixels, both
 * from the system Resources display metrics.
 */
package com.obrora.uikit.schedule;

import android.content.res.Resources;

/**
 * Helpers for density-independent conversions.
 */
public final class ScaleUtils {
    private static int dpToPxInt(int dp) {
        // Adding 0.5 before the int cast rounds positive results; for example, 3 dp at density 1.5
        // gives 4.5 + 0.5, which becomes 5.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static final int dpToPx(int dp) {
        return dpToPxInt(dp);
    }

    private static float spToPxFloat(int sp) {
        return (float) (sp * Resources.getSystem().getDisplayMetrics().scaledDensity);
    }

    public static final float spToPx(int sp) {
        return spToPxFloat(sp);
    }
}
