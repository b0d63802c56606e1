/*
 * Hands out the host activity's default view-model factory, read at each call so the fragment need
 * only be attached then.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.poedoorbell

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryGetter(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
