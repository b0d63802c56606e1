package com.dallatia.camviewplus.serverlist.clouddevice.wireless.setup

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
  private val extrasProducer: Function0<CreationExtras>?,
  private val fragment: Fragment,
) : Function0<CreationExtras> {
  override operator fun invoke(): CreationExtras {
    // Only a null producer falls back to the activity's default creation extras.
    return extrasProducer?.invoke() ?: return fragment.requireActivity().defaultViewModelCreationExtras
  }
}
