/*
 * Presents the indicator-light step of adding a device: four status rows, one per light pattern
 * the user may see on the camera, each with its label set here and a click that picks the next
 * step. Red flashing and red-and-blue flashing move along the navigation graph to the Wi-Fi
 * preparation and reset screens, and the other-status row moves to its own screen, while a steady
 * blue light leaves the flow for DeviceAddActivity. The app bar offers closing the activity
 * outright or going through the host's cancel dialog.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.wireless.pre

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.statusbar.StatusBarUtil
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.databinding.FragmentIndicatorLightBinding
import com.dallatia.camviewplus.deviceedit.DeviceAddActivity
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceActivity
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceViewModel
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment

class IndicatorLightFragment : BaseViewBindingFragment<FragmentIndicatorLightBinding>() {
    /**
     * Scoped to the host activity, so p2pId holds whatever earlier screens of the same activity
     * stored in this view model.
     */
    private val addDeviceViewModel: AddDeviceViewModel by activityViewModels()

    override fun initView() {
        StatusBarUtil.setTranslucentForActivity(
            requireActivity(),
            ContextCompat.getDrawable(requireContext(), R.drawable.shape_statusbar_bg),
            binding.appbar.toolbar,
            true
        )

        binding.apply {
            layoutRedFlashing.layoutIndicatorStatus.setOnClickListener { navigate(R.id.action_indicator_to_wifi_pre) }
            layoutRedFlashing.tvCurrentStatus.text = getString(R.string.add_device_red_status)

            layoutBlue.layoutIndicatorStatus.setOnClickListener {
                // Hands p2pId over as the decode_content extra, then finishes the host so the add
                // flow is not left underneath the new activity.
                requireActivity().let {
                    val intent = Intent(it, DeviceAddActivity::class.java)
                    intent.putExtra("decode_content", addDeviceViewModel.p2pId)
                    startActivity(intent)
                    it.finish()
                }
            }
            layoutBlue.tvCurrentStatus.text = getString(R.string.add_device_blue_status)

            layoutBlueRedFlashing.layoutIndicatorStatus.setOnClickListener { navigate(R.id.action_indicator_to_reset) }
            layoutBlueRedFlashing.tvCurrentStatus.text = getString(R.string.add_device_red_and_blue_status)

            layoutOther.layoutIndicatorStatus.setOnClickListener { navigate(R.id.action_indicator_to_other) }
            layoutOther.tvCurrentStatus.text = getString(R.string.add_device_other_indicator_status)

            appbar.tvTitle.text = getString(R.string.add_device_title_indicator_light)
            appbar.tvEnd.visibility = View.VISIBLE
            appbar.ivEnd.setOnClickListener { requireActivity().finish() }
            // Works only while the host is AddDeviceActivity; any other host makes this cast
            // throw.
            appbar.tvEnd.setOnClickListener { (activity as AddDeviceActivity).showCancelAddDialog() }
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater) = FragmentIndicatorLightBinding.inflate(inflater)
}
