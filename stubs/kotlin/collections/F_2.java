package kotlin.collections;

import java.util.List;

/** Stand-in: the shrunk kotlin.collections.CollectionsKt under its shortened name, forwarding to the served one. */
public final class F_2 {
    private F_2() {
    }

    public static <T> List<T> k(T element) {
        return CollectionsKt.listOf(element);
    }
}
