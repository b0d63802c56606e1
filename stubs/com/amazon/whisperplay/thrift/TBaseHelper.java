package com.amazon.whisperplay.thrift;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Stand-in: the Fling SDK's Thrift compare helpers (TBaseHelper). */
public final class TBaseHelper {
    private TBaseHelper() {
    }

    public static int compareTo(boolean a, boolean b) {
        return Boolean.compare(a, b);
    }

    public static int compareTo(int a, int b) {
        return Integer.compare(a, b);
    }

    public static int compareTo(long a, long b) {
        return Long.compare(a, b);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int compareTo(Comparable a, Comparable b) {
        return a.compareTo(b);
    }

    public static int compareTo(String a, String b) {
        return a.compareTo(b);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int compareTo(List a, List b) {
        int result = Integer.compare(a.size(), b.size());
        for (int i = 0; result == 0 && i < a.size(); i++) {
            result = element(a.get(i), b.get(i));
        }
        return result;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int compareTo(Map a, Map b) {
        int result = Integer.compare(a.size(), b.size());
        if (result != 0) {
            return result;
        }
        Iterator<Map.Entry> ia = new TreeMap(a).entrySet().iterator();
        Iterator<Map.Entry> ib = new TreeMap(b).entrySet().iterator();
        while (result == 0 && ia.hasNext() && ib.hasNext()) {
            Map.Entry ea = ia.next();
            Map.Entry eb = ib.next();
            result = element(ea.getKey(), eb.getKey());
            if (result == 0) {
                result = element(ea.getValue(), eb.getValue());
            }
        }
        return result;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int element(Object a, Object b) {
        if (a == b) {
            return 0;
        }
        if (a == null || b == null) {
            return a == null ? -1 : 1;
        }
        if (a instanceof Comparable) {
            return ((Comparable) a).compareTo(b);
        }
        // Nested lists, maps and byte arrays are not Comparable, so this stub orders them by
        // equals and then hash code, where Thrift's TBaseHelper compares their contents element by
        // element.
        return a.equals(b) ? 0 : Integer.compare(a.hashCode(), b.hashCode());
    }
}
