package com.blankj.utilcode.util;

import java.util.Collection;
import java.util.List;

/**
 * Stand-in: the shrunk utilcodex's x_2, i.e. CollectionUtils under its shortened name. Each member forwards to the
 * served utilcodex class.
 */
public final class x_2 {
    private x_2() {
    }

    /** The shrunk library's CollectionUtils.Predicate. */
    public interface b_2<E> extends CollectionUtils.Predicate<E> {
    }

    public static <E> void k(Collection<E> collection, b_2<E> predicate) {
        CollectionUtils.filter(collection, predicate);
    }

    public static boolean r(Collection<?> collection) {
        return CollectionUtils.isEmpty(collection);
    }

    public static boolean t(Collection<?> collection) {
        return CollectionUtils.isNotEmpty(collection);
    }

    @SafeVarargs
    public static <E> List<E> w(E... array) {
        return CollectionUtils.newArrayList(array);
    }

    public static int N(Object collection) {
        return CollectionUtils.size(collection);
    }
}
