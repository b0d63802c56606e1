/*
 * Each delivered value gets a fresh number from sequence. add stores the current number in the
 * observer's wrapper, and the Observer it builds compares the two numbers before dispatching. The
 * observers list pairs each wrapper with its owner, so the remove and clear calls can find the
 * LiveData Observer to detach.
 */
package com.oblaria.core

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * The bus channel on a LiveData of numbered values: an observer remembers the number current when
 * it came and, unless sticky, skips values up to that number. postValue delivers on the main
 * thread; setRawValue at once (from the main thread); setValueSilently only stores the value.
 */
internal class LiveDataImpl<T>(private val eventWrapper: EventWrapper) : LiveDataWrapper<T> {

    private val liveData = MutableLiveData<ValueWrapper<T>>()
    private val observers = ArrayList<Pair<LifecycleOwner?, ObserverWrapper<T>>>()
    /**
     * Raised under synchronized(this) for each delivered value, so the first value is 1; clear
     * does not reset it.
     */
    private var sequence = 0
    private var silentValue: T? = null

    override var value: T?
        get() = silentValue ?: liveData.value?.value
        set(v) = postValue(v)

    private fun add(owner: LifecycleOwner?, sticky: Boolean, changed: ObserverWrapper<T>.() -> Unit) {
        val wrapper = ObserverWrapper<T>(sticky || eventWrapper.sticky)
        wrapper.changed()
        wrapper.setVersion(sequence)
        val observer = Observer<ValueWrapper<T>> { valueWrapper ->
            if (valueWrapper == null || !wrapper.isEnabled()) return@Observer
            // Example: a plain observer joining at sequence 3 is replayed value 3, which 3 > 3
            // rejects, and then gets value 4; a sticky one also gets value 3.
            if (wrapper.isSticky() || valueWrapper.sequence > wrapper.getVersion()) {
                wrapper.dispatchChange(valueWrapper.value)
            }
        }
        wrapper.setObserver(observer)
        synchronized(observers) { observers.add(owner to wrapper) }
        if (owner != null) liveData.observe(owner, observer) else liveData.observeForever(observer)
    }

    override fun observe(owner: LifecycleOwner, changed: ObserverWrapper<T>.() -> Unit) = add(owner, false, changed)

    override fun observeForever(changed: ObserverWrapper<T>.() -> Unit) = add(null, false, changed)

    override fun observeSticky(owner: LifecycleOwner, changed: ObserverWrapper<T>.() -> Unit) = add(owner, true, changed)

    @Suppress("UNCHECKED_CAST")
    override fun postValue(t: T?) {
        silentValue = null
        synchronized(this) {
            val wrapper = ValueWrapper(t as T, ++sequence)
            // LiveData's value may be set only on the main thread, so other threads hand the set
            // to the handler from BusFactory.getHandler.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                liveData.value = wrapper
            } else {
                BusFactory.getHandler().post { liveData.value = wrapper }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun setRawValue(t: T?) {
        silentValue = null
        // Sets the value directly, so it must run on the main thread or LiveData throws.
        liveData.value = synchronized(this) { ValueWrapper(t as T, ++sequence) }
    }

    override fun setValueSilently(t: T?) {
        // No observer runs. Reads of value return t until the next postValue, setRawValue or
        // clear, and null falls back to the delivered value.
        silentValue = t
    }

    override fun removeObserver(observer: ObserverWrapper<T>) {
        observer.getObserver()?.let { liveData.removeObserver(it) }
        synchronized(observers) { observers.removeAll { it.second === observer } }
    }

    override fun removeObservers(owner: LifecycleOwner) {
        liveData.removeObservers(owner)
        synchronized(observers) { observers.removeAll { it.first === owner } }
    }

    override fun clearObservers() {
        // Copies and empties the list under its lock, then detaches the observers outside it.
        val all = synchronized(observers) { ArrayList(observers).also { observers.clear() } }
        all.forEach { (_, wrapper) -> wrapper.getObserver()?.let { liveData.removeObserver(it) } }
    }

    override fun clear() {
        clearObservers()
        silentValue = null
        // Observers get this null and skip it through the check in add.
        liveData.value = null
    }

    override fun isActive(): Boolean = liveData.hasActiveObservers()

    override fun hasObservers(): Boolean = liveData.hasObservers()
}
