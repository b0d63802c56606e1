/*
 * Supplies ViewModel creation extras for a fragment-scoped lazy lookup.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.poedoorbell

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    internal val extrasProducer: (() -> CreationExtras?)?,
    internal val fragment: Fragment
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        // Used when there is no producer or it returns null; the fragment must already be
        // attached, or requireActivity throws.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
