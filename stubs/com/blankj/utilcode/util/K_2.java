package com.blankj.utilcode.util;

import java.lang.reflect.Type;

/**
 * Stand-in: the shrunk utilcodex's K_2, i.e. GsonUtils under its shortened name. Each member forwards to the
 * served utilcodex class.
 */
public final class K_2 {
    private K_2() {
    }

    public static <T> T h(String json, Class<T> type) {
        return GsonUtils.fromJson(json, type);
    }

    public static <T> T i(String json, Type type) {
        return GsonUtils.fromJson(json, type);
    }
}
