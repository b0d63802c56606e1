/*
 * Returns the host activity's ViewModelStore, making the ViewModel shared with the activity's
 * other fragments.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.set

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(internal val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
