/*
 * Yields view-model creation extras from an optional producer, else the host activity's defaults.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.poedoorbell

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasGetter(
    private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // Without a producer, requireActivity throws if the fragment is detached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
