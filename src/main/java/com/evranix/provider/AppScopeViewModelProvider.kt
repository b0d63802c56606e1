/*
 * Acts as a process-wide ViewModelStoreOwner: one ViewModelStore and a lazily built provider using
 * the AndroidViewModelFactory hand out one shared ViewModel per class, and
 * ApplicationHolder.application is first read on the first getViewModel call.
 */
package com.evranix.provider

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.context.ApplicationHolder

object AppScopeViewModelProvider : ViewModelStoreOwner {

    override val viewModelStore = ViewModelStore()

    private val provider by lazy {
        ViewModelProvider(
            this, ViewModelProvider.AndroidViewModelFactory.getInstance(
                ApplicationHolder.application
            )
        )
    }

    fun <T : ViewModel> getViewModel(modelClass: Class<T>): T {
        return provider.get(modelClass)
    }
}
