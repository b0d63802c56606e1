/*
 * Has the shape of a retryWhen handler: each upstream error maps either to a timer, whose emission
 * causes a resubscribe after delayMillis, or to that error, which ends the stream. The optional
 * callback decides first, and returning true gives up at once. Otherwise retryCount limits the
 * retries to maxRetries. The count belongs to the instance and is never reset, so subscriptions
 * that share an instance share one budget.
 */
package com.module.rxutils

import com.module.utils.net.SocketConnectionChecker
import io.reactivex.Observable
import io.reactivex.functions.Function
import logging.Logger
import java.util.concurrent.TimeUnit

/**
 * Function：retry after a delay, up to maxRetries times, unless the callback asks to skip the retry
 */
class RetryWithDelay internal constructor(private val maxRetries: Int,
                                          private val delayMillis: Long,
                                          callback: ((Throwable) -> Boolean)?=null) : Function<Observable<out Throwable>, Observable<Any>> {
    /**
     * This count is never reset, even after a successful retry.
     */
    private var retryCount = 0
    private var callback: ((Throwable) -> Boolean)?=null
    // Address probed only for logging whether the hotspot is reachable
    private var host = "192.168.69.1"
    private var port  = 80

    override fun apply(attempts: Observable<out Throwable>): Observable<Any> {
        return attempts.flatMap(Function<Throwable, Observable<out Any>> { error: Throwable ->
            this.callback?.let {func->
                if (func.invoke(error)){
                    Logger.error(TAG, "skip retry error: $error")
                    // The socket probe runs synchronously on the thread delivering the error, and
                    // its result is only logged.
                    Logger.error(TAG, "skip retry error detectHotspotConnect: ${
                        SocketConnectionChecker.checkSocketConnection(host,port)}")
                    // Ends retrying with the original error without incrementing retryCount.
                    return@Function Observable.error<Any>(error)
                }
            }

            Logger.error(TAG, "retryCount: $retryCount error: $error")
            Logger.error(TAG, "retryCount detectHotspotConnect ${
                SocketConnectionChecker.checkSocketConnection(host,port)}")
            // The count is incremented before it is compared. With maxRetries = 3, errors 1 to 3
            // reach counts 1 to 3 and retry, while error 4 reaches 4 and fails. A maxRetries of 0
            // or less never retries.
            if (++retryCount <= maxRetries) {
                return@Function Observable.timer(delayMillis, TimeUnit.MILLISECONDS)
            }
            Observable.error<Any>(error)
        })
    }

    companion object {
        private const val TAG = "RxRetryWithDelay"
    }

    /**
     * Runs after the null initializer of callback, so the constructor's value is the one kept.
     */
    init {
        this.callback = callback
    }
}
