package com.dallatia.camviewplus.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Timers that call back on the main thread. Each timer started here is also kept as the current
 * one, which cancel() stops; the returned Disposable stops that timer alone.
 */
public final class TimerUtils {

    private static Disposable current;

    private TimerUtils() {
    }

    /**
     * Called with the tick number (from 0), or with the seconds left for a countdown.
     */
    public interface TimerCallback {
        void doNext(long number);

        default void onComplete() {
        }
    }

    /**
     * Calls back once, after delay milliseconds, as its callers expect.
     */
    public static Disposable time(long delayMillis, TimerCallback callback) {
        return timer(delayMillis, callback);
    }

    public static Disposable interval(long periodMillis, TimerCallback callback) {
        return interval(periodMillis, periodMillis, callback);
    }

    public static Disposable interval(long initialDelayMillis, long periodMillis, TimerCallback callback) {
        return keep(Observable.interval(initialDelayMillis, periodMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::doNext));
    }

    /**
     * Calls back once, after delay milliseconds.
     */
    public static Disposable timer(long delayMillis, TimerCallback callback) {
        return keep(Observable.timer(delayMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::doNext));
    }

    /**
     * Counts down from seconds to 1, once a second, then calls onComplete.
     */
    public static Disposable countdownTimer(final int seconds, TimerCallback callback) {
        return keep(Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(seconds)
                .map(tick -> seconds - tick)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::doNext, Throwable::printStackTrace, callback::onComplete));
    }

    /**
     * Stops the timer started last.
     */
    public static void cancel() {
        if (current != null && !current.isDisposed()) {
            current.dispose();
        }
        current = null;
    }

    private static synchronized Disposable keep(Disposable disposable) {
        current = disposable;
        return disposable;
    }
}
