/*
 * Returns the host activity's view-model store at call time; invoking it before the fragment is
 * attached throws.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.poedoorbell

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreGetter(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
