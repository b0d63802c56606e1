/*
 * Entry point for getting buses. getLiveData and getLiveDataOfType pass sticky false to
 * getLiveDataWithSticky, which picks a process name and hands it to createBus. createBus builds an
 * EventWrapper and fetches the shared bus from BusFactory.getEventBus. The name comes from the
 * MultiProcessConfig when one is set, otherwise from this process's /proc entry.
 */
package com.oblaria.core

import AppLog.Logger
import android.text.TextUtils
import android.util.Log
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

object RSLiveBus {

    private const val TAG = "RSLiveBus"

    fun getLiveData(group: String?): LiveDataWrapper<Any> {
        return getLiveDataOfType(group, Any::class.java)
    }

    fun <T: Any> getLiveDataOfType(group: String?, type: Class<T>): LiveDataWrapper<T> {
        return getLiveDataWithSticky(group, type, false)
    }

    fun <T: Any> getLiveDataWithSticky(group: String?, type: Class<T>, sticky: Boolean): LiveDataWrapper<T> {
        return when (val process = BusFactory.getMultiProcess()) {
            null -> {
                createBus(getProcessName(), group, type, sticky)
            }
            else -> {
                createBus(process.getProcessName(), group, type, sticky)
            }
        }
    }

    /**
     * The !! on process and group throw NullPointerException for null arguments, and the type
     * enters the EventWrapper only as its class name.
     */
    fun <T: Any> createBus(process:String?, group: String?, type: Class<T>, sticky: Boolean): LiveDataWrapper<T> {
        return BusFactory.getEventBus(
            EventWrapper(
                getProcessName(),
                process!!,
                group!!,
                type.name,
                sticky
            )
        )
    }

    // Reads the current process name from /proc; falls back to "default" on failure.
    fun getProcessName(): String {
        var bufferedReader: BufferedReader? = null
        try {
            bufferedReader = BufferedReader(FileReader("/proc/" + android.os.Process.myPid() + "/cmdline"))
            var processName: String? = bufferedReader.readLine()
            if (!TextUtils.isEmpty(processName)) {
                // Trailing NUL bytes from cmdline pass the <= ' ' test, so the trim removes them.
                processName = processName!!.trim { it <= ' ' }
            }
            // An empty file makes readLine return null, so this !! throws and the catch leads to
            // the "default" result.
            return processName!!
        } catch (throwable: Throwable) {
            Logger.e(TAG, Log.getStackTraceString(throwable))
        } finally {
            try {
                bufferedReader?.close()
            } catch (e: IOException) {
                Logger.e(TAG, Log.getStackTraceString(e))
            }
        }
        return "default"
    }

    fun <T> createLiveData(): LiveDataWrapper<T> {
        return NullLiveData()
    }
}
