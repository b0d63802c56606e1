package io.reactivex.android.schedulers;

import io.reactivex.Scheduler;

/** Stand-in: the shrunk RxAndroid AndroidSchedulers under its shortened name, forwarding to the served one. */
public final class a_2 {
    private a_2() {
    }

    public static Scheduler c() {
        return AndroidSchedulers.mainThread();
    }
}
