package com.module.rxutils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import logging.Logger
import java.util.concurrent.TimeUnit

/**
 * handle timer utils
 */
object RxTimerUtils {
    private var disposable: Disposable? = null
    private const val TAG = "RxTimerUtils"
    fun cancel() {
        disposeTimer(disposable)
        disposable = null
    }

    /**
     * cancel timer
     *
     * @param timer timer
     */
    fun disposeTimer(timer: Disposable?) {
        if (null != timer && !timer.isDisposed) {
            timer.dispose()
            Logger.info(TAG, "====timer cancel======")
        }
    }

    /**
     * timer. the timer is kept as the current one; a warning is logged when the previous one is still running.
     *
     * @param time         the time value.
     * @param unit         the time unit.
     * @param timerCallback the time callback
     */
    fun timerWithCancel(
        time: Long,
        unit: TimeUnit,
        timerCallback: ((Long) -> Unit)?
    ): Disposable {
        if (disposable != null && !disposable!!.isDisposed) {
            Logger.warn(
                TAG, "the mDisposable has not dispose yet, please check your " +
                        "code!"
            )
        }
        var current: Disposable? = null
        return Observable.timer(time, unit)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ timerCallback?.invoke(it) },
                { if (disposable === current) cancel() },
                { if (disposable === current) cancel() },
                { current = it; disposable = it })
    }

    /**
     * The time unit is MILLISECONDS.
     *
     * @param mills         the time value.
     * @param timerCallback the timer call back.
     */
    fun timerWithCancelMillis(mills: Long, timerCallback: ((Long) -> Unit)?) {
        timerWithCancel(mills, TimeUnit.MILLISECONDS, timerCallback)
    }

    /**
     * timer
     *
     * @param time         the time value
     * @param unit         the time unit
     * @param timerCallback timer callback
     */
    fun startTimer(time: Long, unit: TimeUnit, timerCallback: ((Long) -> Unit)?): Disposable {
        return Observable.timer(time, unit)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { timerCallback?.invoke(it) },
                { error: Throwable ->
                    Logger.errorThrowable(
                        TAG, error, "timer_with_cancel, error message: %s",
                        error.message
                    )
                }
            ) { }
    }

    /**
     * timer
     *
     * @param mills the time value, the unit is MILLISECONDS.
     * @param timerCallback the timer call back.
     */
    fun startTimerMillis(mills: Long, timerCallback: ((Long) -> Unit)?) {
        startTimer(mills, TimeUnit.MILLISECONDS, timerCallback)
    }
}
