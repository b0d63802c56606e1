/*
 * Does-nothing LiveDataWrapper: writes are dropped, value always reads null, observe calls
 * register nothing, and isActive and hasObservers report false. RSLiveBus.createLiveData returns
 * it, giving callers a bus-shaped object that is not tied to BusFactory's map.
 */
package com.oblaria.core

import androidx.lifecycle.LifecycleOwner

internal class NullLiveData<T> : LiveDataWrapper<T> {
    override var value: T?
        get() = null
        set(value) {}

    override fun observe(owner: LifecycleOwner, changed: (ObserverWrapper<T>) -> Unit) {}

    override fun observeForever(changed: (ObserverWrapper<T>) -> Unit) {}

    override fun observeSticky(owner: LifecycleOwner, changed: (ObserverWrapper<T>) -> Unit) {}

    override fun postValue(t: T?) {

    }

    override fun setRawValue(t: T?) {
    }

    override fun setValueSilently(t: T?) {}

    override fun removeObserver(observer: ObserverWrapper<T>) {}

    override fun removeObservers(owner: LifecycleOwner) {}

    override fun clearObservers() {}
    override fun clear() {}
    override fun isActive(): Boolean {
        return false
    }

    override fun hasObservers(): Boolean {
        return false
    }
}
