package com.amazon.whisperplay.thrift;

import java.util.Arrays;

/** Stand-in: the Fling SDK's Thrift hash code builder under its shortened name: folds values into one hash. */
public class a_2 {
    private int total = 17;

    private a_2 add(int hash) {
        total = total * 37 + hash;
        return this;
    }

    public a_2 e(int value) {
        return add(value);
    }

    public a_2 f(long value) {
        return add((int) (value ^ (value >>> 32)));
    }

    public a_2 g(Object value) {
        if (value == null) {
            return add(0);
        }
        if (value instanceof byte[]) {
            return add(Arrays.hashCode((byte[]) value));
        }
        return add(value.hashCode());
    }

    public a_2 i(boolean value) {
        return add(value ? 0 : 1);
    }

    public int u() {
        return total;
    }
}
