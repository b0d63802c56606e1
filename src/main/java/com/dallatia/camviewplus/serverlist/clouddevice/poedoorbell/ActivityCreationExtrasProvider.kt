/*
 * Produces view-model creation extras, using the optional producer first and the host activity's
 * defaults otherwise.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.poedoorbell

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: kotlin.jvm.functions.Function0<CreationExtras>?,
    private val fragment: Fragment
) : kotlin.jvm.functions.Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // Activity lookup happens only without a producer; requireActivity throws while detached.
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
