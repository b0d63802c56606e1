package com.blankj.utilcode.util;

/**
 * Stand-in: the shrunk utilcodex's y_2, i.e. ColorUtils under its shortened name. Each member forwards to the
 * served utilcodex class.
 */
public final class y_2 {
    private y_2() {
    }

    public static int a(int id) {
        return ColorUtils.getColor(id);
    }

    public static boolean f(int color) {
        return ColorUtils.isLightColor(color);
    }

    public static int g(int color, float alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
