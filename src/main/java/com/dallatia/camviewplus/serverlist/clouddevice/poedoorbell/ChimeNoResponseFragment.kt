/*
 * Shows a chime screen that belongs to a navigation flow. It tints the status bar behind the
 * toolbar, sends the toolbar's start icon back up the stack, and moves the next button on to the
 * chime pairing destination.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.poedoorbell

import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.statusbar.StatusBarUtil
import com.module.device.add.AddPoeDeviceViewModel
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.databinding.FragmentChimeNoResponseBinding
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment

class ChimeNoResponseFragment :
    BaseViewBindingFragment<FragmentChimeNoResponseBinding>() {

    /**
     * Scoped to the hosting activity, so this fragment shares one instance with the activity's
     * other fragments; only its isEnabled flag is read here.
     */
    private val addPoeDeviceViewModel: AddPoeDeviceViewModel by activityViewModels()

    override fun initView() {
        StatusBarUtil.setTranslucentForActivity(
            requireActivity(),
            ContextCompat.getDrawable(requireContext(), R.drawable.shape_statusbar_bg),
            binding.appbarBinding.toolbar,
            true
        )
        // The badge is added only when that shared flag is set.
        if (addPoeDeviceViewModel.isEnabled) {
            initBadge(requireContext(), binding.appbarBinding.ivStart)
        }
        binding.appbarBinding.ivStart.setOnClickListener { goBack() }
        binding.btnNext.setOnClickListener {
            navigate(R.id.action_no_response_to_e_chime_pair)
        }
    }

    private fun goBack() {
        navigateUp()
    }

    /**
     * Inflates with no parent container.
     */
    override fun inflateViewBinding(inflater: LayoutInflater): FragmentChimeNoResponseBinding {
        return FragmentChimeNoResponseBinding.inflate(inflater)
    }
}
