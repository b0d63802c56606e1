package com.dallatia.camviewplus.serverlist.clouddevice.set

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the host activity's default factory; requireActivity throws if detached.
 */
class ViewModelFactoryProvider(internal val this_viewModels: Fragment) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return this_viewModels.requireActivity().defaultViewModelProviderFactory
    }
}
