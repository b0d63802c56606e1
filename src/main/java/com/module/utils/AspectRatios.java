/*
 * Holds width-to-height ratios as floats rounded to four decimals, each paired with its inverse.
 * For example RATIO_16_9 is 1.7778 while 1920f / 1080f is 1.77777..., so exact equality against a
 * computed ratio does not hold.
 */
package com.module.utils;

import annotations.NonNull2;

public final class AspectRatios {
    /*
     * 宽高比
     */
    public static final float RATIO_4_3 = 1.3333f; //4:3

    public static final float RATIO_3_4 = 0.75f; // 3:4

    public static final float RATIO_14_9 = 1.5555F; // 14: 9

    public static final float RATIO_9_14 = 0.6428f; // 9:14

    public static final float RATIO_16_9 = 1.7778f; //16:9

    public static final float RATIO_9_16 = 0.5625f; // 9:16

    public static final float RATIO_25_16 = 1.5625f; //25:16

    public static final float RATIO_16_25 = 0.64f; // 16:25



    @NonNull2
    public static final AspectRatios INSTANCE = new AspectRatios();

    private AspectRatios() {}

}
