/*
 * First screen of the wired add-device flow. It flags the activity-scoped AddDeviceViewModel as
 * wired, sets the image and the translucent title bar, and sends Next to one of two destinations.
 * The view model is built lazily from three providers, and each of them reads from the host
 * activity. Because of that, a flag such as isFromQRCode, which this screen never sets, comes from
 * the same instance the activity holds.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.wried

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.createViewModelLazy
import app.statusbar.StatusBarUtil
import com.blankj.utilcode.util.StringUtils
import com.dallatia.camviewplus.R.drawable
import com.dallatia.camviewplus.R.string
import com.dallatia.camviewplus.R.id.action_CheckNetworkConnection_to_ConnectingDevice
import com.dallatia.camviewplus.R.id.action_CheckNetworkConnection_to_SearchWiredDevice
import com.dallatia.camviewplus.databinding.FragmentCheckNetworkConnectionBinding
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceActivity
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceViewModel
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment

class CheckNetworkConnectionFragment : BaseViewBindingFragment<FragmentCheckNetworkConnectionBinding>(){

  // Shared with the host activity
  private val addDeviceViewModel by createViewModelLazy(
    AddDeviceViewModel::class,
    ActivityViewModelStoreProvider(this),
    CreationExtrasProvider(null, this),
    ViewModelFactoryProvider(this)
  )

  override fun inflateViewBinding(inflater: LayoutInflater): FragmentCheckNetworkConnectionBinding {
    return FragmentCheckNetworkConnectionBinding.inflate(inflater)
  }

  override fun initView() {
    // The wired setup starts here, so its login and password screens go on to the cloud service.
    addDeviceViewModel.isWiredProcess = true
    binding.ivAddWiredDevice.setImageResource(drawable.add_wired_device_check_connection)
    StatusBarUtil.setTranslucentForActivity(
      requireActivity(),
      ContextCompat.getDrawable(requireContext(), drawable.shape_statusbar_bg),
      binding.titleBar.toolbar, true
    )

    binding.titleBar.run {

      tvTitle.setText(StringUtils.getString(string.add_device_network_connection))
      // Back pops this screen's navigation stack. When navigateUp reports there is nothing to pop,
      // the whole activity closes instead.
      ivStart.setOnClickListener { if (!navigateUp()) requireActivity().finish() }
      tvEnd.setOnClickListener {
        (activity as AddDeviceActivity).showCancelAddDialog()
      }

      tvEnd.visibility = View.VISIBLE
    }

    binding.run {

      btnNext.setOnClickListener {
        // Both flags are read at tap time. Since initView sets isWiredProcess to true,
        // isFromQRCode normally decides the route. For example, true skips the search and goes
        // straight to connecting, while false goes to SearchWiredDevice.
        if (addDeviceViewModel.isFromQRCode && addDeviceViewModel.isWiredProcess){
          navigate(action_CheckNetworkConnection_to_ConnectingDevice)
        } else {
          navigate(action_CheckNetworkConnection_to_SearchWiredDevice)
        }
      }
    }
  }

}
