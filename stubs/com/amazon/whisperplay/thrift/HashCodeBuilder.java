package com.amazon.whisperplay.thrift;

import java.util.Arrays;

/** Stand-in: the Fling SDK's Thrift HashCodeBuilder: folds values into one hash. */
public class HashCodeBuilder {
    private int total = 17;

    private HashCodeBuilder add(int hash) {
        total = total * 37 + hash;
        return this;
    }

    public HashCodeBuilder append(int value) {
        return add(value);
    }

    public HashCodeBuilder append(long value) {
        return add((int) (value ^ (value >>> 32)));
    }

    public HashCodeBuilder append(Object value) {
        if (value == null) {
            return add(0);
        }
        if (value instanceof byte[]) {
            return add(Arrays.hashCode((byte[]) value));
        }
        return add(value.hashCode());
    }

    public HashCodeBuilder append(boolean value) {
        return add(value ? 0 : 1);
    }

    public int toHashCode() {
        return total;
    }
}
