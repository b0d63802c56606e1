package com.blankj.utilcode.util;

/**
 * Stand-in: the shrunk utilcodex's r0_2, i.e. RegexUtils under its shortened name. Each member forwards to the
 * served utilcodex class.
 */
public final class r0_2 {
    private r0_2() {
    }

    public static boolean h(CharSequence input) {
        return RegexUtils.isEmail(input);
    }

    public static boolean n(CharSequence input) {
        return RegexUtils.isIP(input);
    }

    public static boolean o(String regex, CharSequence input) {
        return RegexUtils.isMatch(regex, input);
    }

    public static boolean v(CharSequence input) {
        return RegexUtils.isZh(input);
    }
}
