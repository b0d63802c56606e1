/*
 * Resolves ViewModel creation extras, preferring the producer's non-null result.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.poedoorbell

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultCreationExtrasProvider(
    internal val extrasProducer: (() -> CreationExtras?)?,
    internal val fragment: Fragment
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        // Without a producer or with a null result, the host activity's default extras are used;
        // this throws if the fragment is detached.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
