package com.blankj.utilcode.util;

/**
 * Stand-in: the shrunk utilcodex's N_2, i.e. JsonUtils under its shortened name. Each member forwards to the
 * served utilcodex class.
 */
public final class N_2 {
    private N_2() {
    }

    public static boolean c(String json, String key) {
        return JsonUtils.getBoolean(json, key);
    }
}
