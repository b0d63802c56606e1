/*
 * Returns the host activity's default ViewModelProvider.Factory. requireActivity throws if the
 * fragment is not attached when this is called.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.wried

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProvider(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
  override operator fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
