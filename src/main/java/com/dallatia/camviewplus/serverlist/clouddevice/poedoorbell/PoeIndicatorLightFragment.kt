/*
 * Lets the user pick which indicator-light pattern their PoE device shows during the add-device
 * flow, and routes each choice to its own next step. The red, red-and-blue and "other" rows move
 * to other destinations in the navigation graph. The blue row leaves the graph and starts
 * DeviceAddActivity, passing along values that earlier steps stored in view models shared by the
 * host activity. Back presses and the toolbar's start button both go through goBack.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.poedoorbell

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.statusbar.StatusBarUtil
import com.module.device.add.AddPoeDeviceViewModel
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.databinding.FragmentIndicatorLightBinding
import com.dallatia.camviewplus.deviceedit.DeviceAddActivity
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceActivity
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceViewModel
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment

class PoeIndicatorLightFragment : BaseViewBindingFragment<FragmentIndicatorLightBinding>() {

    companion object {
        const val TAG = "PoeIndicatorLightFragment"

        const val RED_SLOW_FLASHING = 0
        const val BLUE_STEADY_OR_SLOW_FLASHING = 1
        const val RED_AND_BLUE_ALTERNATING_FLASHING = 2
        const val OTHER_INDICATOR_LIGHT_STATUSES = 3
    }

    /**
     * Both view models are scoped to the host activity, so the p2p id and status read here are the
     * values earlier screens of the flow stored.
     */
    private val addDeviceViewModel: AddDeviceViewModel by activityViewModels()
    private val addPoeDeviceViewModel: AddPoeDeviceViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sends hardware back through the same path as the toolbar's start button, so both act the
        // same way.
        handleOnBackPressed { goBack() }
    }

    private fun goBack() {
        // When there is no back-stack entry to pop, this is the first screen of the flow, so
        // finishing the activity leaves the flow instead of doing nothing.
        if (!navigateUp()) {
            requireActivity().finish()
        }
    }

    override fun initView() {
        StatusBarUtil.setTranslucentForActivity(
            requireActivity(),
            ContextCompat.getDrawable(requireContext(), R.drawable.shape_statusbar_bg),
            binding.appbar.toolbar,
            true
        )

        with(binding.appbar) {
            layoutStart.setOnClickListener { goBack() }
            layoutEnd.setOnClickListener {
                (activity as AddDeviceActivity).showCancelAddDialog()
            }
            tvTitle.setText(R.string.add_device_indicator_light)
            tvEnd.visibility = View.VISIBLE
        }

        binding.layoutRedFlashing.apply {
            layoutIndicatorStatus.setOnClickListener {
                navigate(R.id.action_indicator_to_search_poe_device)
            }
            tvCurrentStatus.text = getString(R.string.add_device_red_status)
        }

        binding.layoutBlue.apply {
            layoutIndicatorStatus.setOnClickListener {
                val intent = Intent(requireActivity(), DeviceAddActivity::class.java)
                intent.putExtra("decode_content", addDeviceViewModel.p2pId)
                // This is an exact, case-sensitive match. For any other status, including null,
                // the extra is left out.
                if (addPoeDeviceViewModel.status == "Mechanical") {
                    intent.putExtra("is_mechanical", true)
                }
                startActivity(intent)
            }
            tvCurrentStatus.text = getString(R.string.add_device_blue_status)
        }

        binding.layoutBlueRedFlashing.apply {
            layoutIndicatorStatus.setOnClickListener {
                navigate(R.id.action_indicator_to_reset_camera)
            }
            tvCurrentStatus.text = getString(R.string.add_device_red_and_blue_status)
        }

        binding.layoutOther.apply {
            layoutIndicatorStatus.setOnClickListener {
                navigate(R.id.action_indicator_to_other_indicator_light)
            }
            tvCurrentStatus.text = getString(R.string.add_device_other_indicator_status)
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentIndicatorLightBinding {
        return FragmentIndicatorLightBinding.inflate(inflater)
    }
}
