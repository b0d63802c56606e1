package io.reactivex.schedulers;

import io.reactivex.Scheduler;

/** Stand-in: the shrunk RxJava Schedulers under its shortened name, forwarding to the served one. */
public final class b_2 {
    private b_2() {
    }

    public static Scheduler a() {
        return Schedulers.computation();
    }

    public static Scheduler d() {
        return Schedulers.io();
    }

    public static Scheduler e() {
        return Schedulers.newThread();
    }
}
