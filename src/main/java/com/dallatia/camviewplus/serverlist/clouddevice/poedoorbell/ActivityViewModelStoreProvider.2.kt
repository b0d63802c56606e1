package com.dallatia.camviewplus.serverlist.clouddevice.poedoorbell

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Scopes ViewModels to the host activity; throws if the fragment is detached.
 */
class ActivityViewModelStoreProvider(internal val this_activityViewModels: Fragment) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return this_activityViewModels.requireActivity().viewModelStore
    }
}
