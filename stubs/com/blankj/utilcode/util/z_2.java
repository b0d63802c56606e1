package com.blankj.utilcode.util;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Stand-in: the shrunk utilcodex's z_2, i.e. ConvertUtils under its shortened name. Each member forwards to the
 * served utilcodex class.
 */
public final class z_2 {
    private z_2() {
    }

    public static Drawable c(Bitmap bitmap) {
        return ConvertUtils.bitmap2Drawable(bitmap);
    }

    public static Bitmap h(byte[] bytes) {
        return ConvertUtils.bytes2Bitmap(bytes);
    }

    public static Drawable k(byte[] bytes) {
        return ConvertUtils.bytes2Drawable(bytes);
    }

    public static String t(byte[] bytes) {
        return ConvertUtils.bytes2String(bytes);
    }

    public static int w(float dpValue) {
        return ConvertUtils.dp2px(dpValue);
    }

    public static int T(float pxValue) {
        return ConvertUtils.px2dp(pxValue);
    }

    public static int W(float spValue) {
        return ConvertUtils.sp2px(spValue);
    }
}
