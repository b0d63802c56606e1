package com.blankj.utilcode.util;

import java.lang.reflect.Type;

/**
 * Stand-in: the shrunk utilcodex's v_2, i.e. CloneUtils under its shortened name. Each member forwards to the
 * served utilcodex class.
 */
public final class v_2 {
    private v_2() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T a(Object data, Type type) {
        return (T) CloneUtils.deepClone(data, type);
    }
}
