package com.blankj.utilcode.util;

/**
 * Stand-in: the shrunk utilcodex's H0_2, i.e. StringUtils under its shortened name. Each member forwards to the
 * served utilcodex class.
 */
public final class H0_2 {
    private H0_2() {
    }

    public static String d(int id) {
        return StringUtils.getString(id);
    }

    public static String e(int id, Object... args) {
        return StringUtils.getString(id, args);
    }

    public static boolean g(CharSequence s) {
        return StringUtils.isEmpty(s);
    }

    public static boolean h(String s) {
        return StringUtils.isSpace(s);
    }

    public static String m(String s) {
        return StringUtils.reverse(s);
    }
}
