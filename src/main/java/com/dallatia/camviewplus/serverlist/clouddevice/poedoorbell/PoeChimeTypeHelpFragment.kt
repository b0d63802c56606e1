/*
 * Static help screen for the PoE chime type with no actions beyond the toolbar. It makes the
 * status bar translucent behind the toolbar, shows the start-icon badge only when the shared view
 * model's isEnabled is true, and wires the start area to navigate up.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.poedoorbell

import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.statusbar.StatusBarUtil
import com.module.device.add.AddPoeDeviceViewModel
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.databinding.FragmentPoeChimeTypeHelpBinding
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment

class PoeChimeTypeHelpFragment : BaseViewBindingFragment<FragmentPoeChimeTypeHelpBinding>() {

    /**
     * Activity-scoped, so isEnabled reflects the state shared with the other fragments of the
     * add-PoE-device activity.
     */
    private val addPoeDeviceViewModel by activityViewModels<AddPoeDeviceViewModel>()

    private fun goBack() {
        navigateUp()
    }

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentPoeChimeTypeHelpBinding {
        return FragmentPoeChimeTypeHelpBinding.inflate(inflater)
    }

    override fun initView() {
        StatusBarUtil.setTranslucentForActivity(requireActivity(), ContextCompat.getDrawable(requireContext(), R.drawable.shape_statusbar_bg), binding.appbar.toolbar, true)
        // Same badge condition as the mechanical chime screen, so both screens show the badge in
        // the same cases.
        if (addPoeDeviceViewModel.isEnabled) {
            initBadge(requireContext(), binding.appbar.ivStart)
        }

        binding.appbar.layoutStart.setOnClickListener { goBack() }
        binding.appbar.tvTitle.setText(R.string.add_device_poe_chime_type)

    }

}
