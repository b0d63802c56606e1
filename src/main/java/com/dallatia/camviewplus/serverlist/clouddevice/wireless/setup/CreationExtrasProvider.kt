/*
 * Gives view model creation extras, preferring those from an optional producer and otherwise using
 * the activity's defaults.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.wireless.setup

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        // Uses the activity's defaults when the producer is absent or returns null. Calling this
        // while detached throws from requireActivity.
        if (extras != null) {
            return extras
        } else {
            return fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
}
