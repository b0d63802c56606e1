package com.blankj.utilcode.util;

import java.util.Map;

/**
 * Stand-in: the shrunk utilcodex's Q_2, i.e. MapUtils under its shortened name. Each member forwards to the
 * served utilcodex class.
 */
public final class Q_2 {
    private Q_2() {
    }

    public static boolean b(Map<?, ?> map) {
        return MapUtils.isEmpty(map);
    }

    public static boolean c(Map<?, ?> map) {
        return MapUtils.isNotEmpty(map);
    }
}
