/*
 * Supplies the hosting activity's ViewModelStore when asked, so view models are shared across that
 * activity's fragments.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.wireless.setup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Throws IllegalStateException if the fragment is not attached to an activity.
        return fragment.requireActivity().viewModelStore
    }
}
