/*
 * Handles the add-device step where the user enters the device password, which is stored in the
 * activity-scoped AddDeviceViewModel shared with the other steps. When the flow started from a QR
 * code, both the toolbar back icon and system back are disabled. Otherwise back moves up, or
 * finishes the activity, and isNeedSearch is cleared. In the wired flow, next checks the
 * password's length and stores it. It then branches on the "cloud switch" flag in the wired search
 * parameters: either straight to server connection, or through the enable-cloud-service step.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.wried

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.statusbar.StatusBarUtil
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.module.utils.PasswordValidator
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.databinding.FragmentLoginDeviceBinding
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceActivity
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceViewModel
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment

class LoginDeviceFragment : BaseViewBindingFragment<FragmentLoginDeviceBinding>() {

    private val addDeviceViewModel: AddDeviceViewModel by activityViewModels()

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentLoginDeviceBinding {
        return FragmentLoginDeviceBinding.inflate(inflater)
    }

    override fun initView() {
        StatusBarUtil.setTranslucentForActivity(
            requireActivity(),
            ContextCompat.getDrawable(requireContext(), R.drawable.shape_statusbar_bg),
            binding.titleBar.toolbar,
            true
        )

        binding.titleBar.apply {
            if (addDeviceViewModel.isFromQRCode) {
                ivStart.visibility = View.GONE
            } else {
                ivStart.visibility = View.VISIBLE
                // This is cleared as soon as the view is built in the non-QR case, before any
                // button is pressed. Other steps sharing the activity view model see the change.
                addDeviceViewModel.isNeedSearch = false
                ivStart.setOnClickListener {
                    if (!navigateUp()) {
                        requireActivity().finish()
                    }
                }
            }
            tvEnd.setOnClickListener {
                (activity as AddDeviceActivity).showCancelAddDialog()
            }
            tvEnd.visibility = View.VISIBLE
        }


        binding.tvForgotPassword.setOnClickListener {
            navigate(R.id.action_LoginDevice_to_PasswordResetGuide)
        }
        binding.btnNext.setOnClickListener {
            // A password that fails the length check is neither stored nor navigated on; only a
            // toast is shown.
            if (PasswordValidator().isLengthValid8To15(binding.edLoginPassword.getInputText())) {
                addDeviceViewModel.devicePassword = binding.edLoginPassword.getInputText()
                // Only the wired flow navigates from here; otherwise the click just stores the
                // password.
                if (addDeviceViewModel.isWiredProcess) {
                    // A cloud switch goes straight to the server connection step
                    if (JsonUtils.getBoolean(addDeviceViewModel.searchWiredDeviceParams, "cloud switch")) {
                        navigate(R.id.action_LoginDevice_to_ConnectServer)
                    } else {
                        navigate(R.id.action_LoginDevice_to_EnableCloudService)
                    }
                }
            } else {
                ToastUtils.showLong(R.string.device_pwd_too_length)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // In the QR-code flow this handler swallows back presses, so leaving requires the cancel
        // action in the title bar.
        handleOnBackPressed {
            if (!addDeviceViewModel.isFromQRCode) {
                if (!navigateUp()) {
                    requireActivity().finish()
                }
            }
        }
    }
}
