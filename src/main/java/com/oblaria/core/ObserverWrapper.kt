/*
 * Holds one subscriber's state: the androidx Observer that receives ValueWrapper items, a version
 * counter, sticky and enabled flags, and the callback that dispatchChange calls with the unwrapped
 * value.
 */
package com.oblaria.core

import androidx.lifecycle.Observer

class ObserverWrapper<T> @JvmOverloads constructor(private var sticky: Boolean = false, private var enabled: Boolean = true) {

    private var observer: Observer<ValueWrapper<T>>? = null

    private var version: Int = 0

    /**
     * Because this is lateinit, calling dispatchChange before setChangedCallback throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _changed: (o: T) -> Unit

    fun getObserver(): Observer<ValueWrapper<T>>? {
        return this.observer
    }

    fun getVersion(): Int {
        return this.version
    }

    fun isSticky(): Boolean {
        return this.sticky
    }

    fun isEnabled(): Boolean {
        return this.enabled
    }

    fun setChangedCallback(changed: (o: T) -> Unit) {
        this._changed = changed
    }

    fun setObserver(observer: Observer<ValueWrapper<T>>?) {
        this.observer = observer
    }

    fun setVersion(version: Int) {
        this.version = version
    }

    fun setSticky(sticky: Boolean) {
        this.sticky = sticky
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun dispatchChange(o: T) {
        return _changed(o)
    }
}
