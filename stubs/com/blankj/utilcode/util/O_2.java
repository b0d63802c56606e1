package com.blankj.utilcode.util;

import java.util.Locale;

/**
 * Stand-in: the shrunk utilcodex's O_2, i.e. LanguageUtils under its shortened name. Each member forwards to the
 * served utilcodex class.
 */
public final class O_2 {
    private O_2() {
    }

    public static void g(boolean isRelaunchApp) {
        LanguageUtils.applySystemLanguage(isRelaunchApp);
    }

    public static Locale i() {
        return LanguageUtils.getAppContextLanguage();
    }

    public static Locale m() {
        return LanguageUtils.getSystemLanguage();
    }
}
