package com.blankj.utilcode.util;

import java.util.Map;

/**
 * Stand-in: the shrunk utilcodex's f0_2, i.e. ObjectUtils under its shortened name. Each member forwards to the
 * served utilcodex class, except the Object forms: ObjectUtils.isEmpty(Object) tests for androidx
 * collection types the build doesn't hold, so those tests are written out here.
 */
public final class f0_2 {
    private f0_2() {
    }

    public static boolean m(CharSequence obj) {
        return obj == null || obj.length() == 0;
    }

    public static boolean n(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj.getClass().isArray()) {
            return java.lang.reflect.Array.getLength(obj) == 0;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof java.util.Collection) {
            return ((java.util.Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        if (obj instanceof android.util.SparseArray) {
            return ((android.util.SparseArray<?>) obj).size() == 0;
        }
        if (obj instanceof android.util.SparseBooleanArray) {
            return ((android.util.SparseBooleanArray) obj).size() == 0;
        }
        if (obj instanceof android.util.SparseIntArray) {
            return ((android.util.SparseIntArray) obj).size() == 0;
        }
        if (obj instanceof android.util.SparseLongArray) {
            return ((android.util.SparseLongArray) obj).size() == 0;
        }
        return false;
    }

    public static boolean y(Object obj) {
        return !n(obj);
    }

    public static boolean A(Map<?, ?> obj) {
        return obj != null && !obj.isEmpty();
    }
}
