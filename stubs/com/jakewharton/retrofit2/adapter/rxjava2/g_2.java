package com.jakewharton.retrofit2.adapter.rxjava2;

/** Stand-in: the shrunk RxJava2CallAdapterFactory under its shortened name, forwarding to the served one. */
public final class g_2 {
    private g_2() {
    }

    public static RxJava2CallAdapterFactory d() {
        return RxJava2CallAdapterFactory.create();
    }
}
