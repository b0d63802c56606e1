package com.blankj.utilcode.util;

/**
 * Stand-in: the shrunk utilcodex's s0, i.e. ResourceUtils under its shortened name. Each member forwards to the
 * served utilcodex class.
 */
public final class s0 {
    private s0() {
    }

    public static int g(String name) {
        return ResourceUtils.getDrawableIdByName(name);
    }
}
