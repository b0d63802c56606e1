/*
 * Tells the user the device is already added and waits for OK. When the add flow came from a QR
 * code, OK closes the whole activity; otherwise it goes back one navigation step. The back key is
 * disabled in onCreate, so the button is the exit this screen handles.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.wried

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import com.dallatia.camviewplus.databinding.FragmentDeviceHasBeenAddedBinding
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceViewModel
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment

class DeviceHasBeenAddedFragment : BaseViewBindingFragment<FragmentDeviceHasBeenAddedBinding>() {
    private val addDeviceViewModel: AddDeviceViewModel by activityViewModels()
    override fun initView() {
        binding.btnOk.setOnClickListener {
            // isFromQRCode is read from the activity-scoped view model that the earlier add-device
            // screens share.
            if (addDeviceViewModel.isFromQRCode) {
                requireActivity().finish()
            } else {
                navigateUp()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 截获并禁用返回键
        handleOnBackPressed { }
    }

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentDeviceHasBeenAddedBinding {
        return FragmentDeviceHasBeenAddedBinding.inflate(inflater)
    }
}
