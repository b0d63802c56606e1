package com.blankj.utilcode.util;

/**
 * Stand-in: the shrunk utilcodex's F0_2, i.e. SizeUtils under its shortened name. Each member forwards to the
 * served utilcodex class.
 */
public final class F0_2 {
    private F0_2() {
    }

    public static int b(float dpValue) {
        return SizeUtils.dp2px(dpValue);
    }

    public static int i(float spValue) {
        return SizeUtils.sp2px(spValue);
    }
}
