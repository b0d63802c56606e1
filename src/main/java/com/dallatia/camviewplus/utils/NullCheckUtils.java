/*
 * Wraps the two null comparisons as named methods; neither one throws for any argument.
 */
package com.dallatia.camviewplus.utils;

/**
 * Null checks in the app's words.
 */
public final class NullCheckUtils {

    private NullCheckUtils() {
    }

    public static boolean isNull(Object object) {
        return object == null;
    }

    public static boolean isNotNull(Object object) {
        return object != null;
    }
}
