package com.blankj.utilcode.util;

import java.util.List;

/**
 * Stand-in: the shrunk utilcodex's j_2, i.e. ArrayUtils under its shortened name. Each member forwards to the
 * served utilcodex class.
 */
public final class j_2 {
    private j_2() {
    }

    @SafeVarargs
    public static <T> List<T> M(T... array) {
        return ArrayUtils.asList(array);
    }

    public static boolean V(Object[] array, Object value) {
        return ArrayUtils.contains(array, value);
    }
}
