/*
 * Hands out one shared LiveDataWrapper per event through a two-level map: busMap keys an
 * EventGroupHolder by the wrapper's group, and each holder keys its buses by event. Both levels
 * look up without locking and synchronize only to create a missing entry. It also holds shared
 * settings: an optional MultiProcessConfig, a cached thread pool and a replaceable main-looper
 * Handler.
 */
package com.oblaria.core

import android.os.Build
import android.os.Handler
import android.os.Looper
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

object BusFactory {

    private var multiProcess: MultiProcessConfig? = null

    private val lock = Any()
    private val busMap: MutableMap<String, EventGroupHolder> = ConcurrentHashMap()
    private val executor = Executors.newCachedThreadPool()

    private var handler = createHandler(Looper.getMainLooper())

    fun createHandler(looper: Looper): Handler {
        // From API 28 on, createAsync gives a handler whose messages are asynchronous, so
        // synchronization barriers in the looper do not hold them back.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Handler.createAsync(looper)
        } else {
            Handler(looper)
        }
    }

    fun getMultiProcess(): MultiProcessConfig? {
        return multiProcess
    }

    fun getMultiProcessOrNull() = multiProcess

    fun getExecutor() = executor

    fun getHandler() = handler

    fun setMultiProcess(multiProcess: MultiProcessConfig) {
        this.multiProcess = multiProcess
    }

    fun setMultiProcessOrNull(multiProcess: MultiProcessConfig?) {
        this.multiProcess = multiProcess
    }

    fun setHandler(handler: Handler) {
        this.handler = handler
    }

    fun <T> getEventBus(eventWrapper: EventWrapper): LiveDataWrapper<T> {
        val holder = (if (busMap.containsKey(eventWrapper.group)) busMap[eventWrapper.group] else null)
            ?: synchronized(busMap) {
                // Rechecked under the lock because two threads can both miss the first lookup, and
                // only the first to enter should create the holder.
                if (busMap.containsKey(eventWrapper.group)) {
                    busMap[eventWrapper.group]
                } else {
                    EventGroupHolder(eventWrapper).also {
                        busMap[eventWrapper.group] = it
                    }
                }
            }
            ?: throw Exception().fillInStackTrace()
        return holder.getBus(eventWrapper)
    }

    class EventGroupHolder constructor(eventWrapper: EventWrapper) {
        private val buses: MutableMap<String, LiveDataWrapper<*>> = ConcurrentHashMap()

        /**
         * Seeds the bus for the wrapper that created the group, so the getBus call that follows
         * finds it without locking.
         */
        init {
            if (!buses.containsKey(eventWrapper.event)) {
                buses[eventWrapper.event] = LiveDataImpl<Any>(eventWrapper)
            }
        }

        fun <T> getBus(eventWrapper: EventWrapper): LiveDataWrapper<T> {
            return if (buses.containsKey(eventWrapper.event)) {
                // Unchecked cast: a stored bus keeps the type it was first created with, so a
                // later request for the same event with another T is not checked here.
                buses[eventWrapper.event] as LiveDataWrapper<T>
            } else {
                synchronized(buses) {
                    if (buses.containsKey(eventWrapper.event)) {
                        buses[eventWrapper.event] as LiveDataWrapper<T>
                    } else {
                        LiveDataImpl<T>(eventWrapper).also {
                            buses[eventWrapper.event] = it
                        }
                    }
                }
            }
        }

        fun getBuses(): Map<String, LiveDataWrapper<*>> {
            return buses
        }

    }
}
