package com.blankj.utilcode.util;

/**
 * Stand-in: the shrunk utilcodex's E_2, i.e. EncodeUtils under its shortened name. Each member forwards to the
 * served utilcodex class.
 */
public final class E_2 {
    private E_2() {
    }

    public static byte[] a(String input) {
        return EncodeUtils.base64Decode(input);
    }

    public static byte[] c(String input) {
        return EncodeUtils.base64Encode(input);
    }

    public static byte[] d(byte[] input) {
        return EncodeUtils.base64Encode(input);
    }

    public static String e(byte[] input) {
        return EncodeUtils.base64Encode2String(input);
    }
}
