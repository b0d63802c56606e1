package com.oblaria.core

import androidx.lifecycle.LifecycleOwner

/**
 * One event channel of the in-process bus: a value that observers get, each observer set up
 * through its ObserverWrapper (setChangedCallback). A sticky observer also gets the value posted
 * before it came; a plain one only later values.
 */
interface LiveDataWrapper<T> {
    var value: T?

    fun observe(owner: LifecycleOwner, changed: ObserverWrapper<T>.() -> Unit)

    fun observeForever(changed: ObserverWrapper<T>.() -> Unit)

    fun observeSticky(owner: LifecycleOwner, changed: ObserverWrapper<T>.() -> Unit)

    fun postValue(t: T?)

    fun setRawValue(t: T?)

    fun setValueSilently(t: T?)

    fun removeObserver(observer: ObserverWrapper<T>)

    fun removeObservers(owner: LifecycleOwner)

    fun clearObservers()

    fun clear()

    fun isActive(): Boolean

    fun hasObservers(): Boolean
}
