/*
 * Shows a closing screen whose toolbar arrow navigates up one destination, while its finish button
 * ends the whole host activity.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.set

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.databinding.FragmentSetupFinishBinding
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment
import app.statusbar.StatusBarUtil

class SetupFinishFragment : BaseViewBindingFragment<FragmentSetupFinishBinding>() {

    override fun initView() {
        StatusBarUtil.setTranslucentForActivity(
            requireActivity(),
            ContextCompat.getDrawable(requireContext(), R.drawable.shape_statusbar_bg),
            binding.appbar.toolbar,
            true
        )

        binding.appbar.ivStart.setOnClickListener(View.OnClickListener {
            navigateUp()
        })

        binding.btnFinish.setOnClickListener(View.OnClickListener {
            // Finishing the activity leaves the entire flow at once, whereas navigateUp would only
            // return to the previous step.
            requireActivity().finish()
        })
    }

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentSetupFinishBinding {
        return FragmentSetupFinishBinding.inflate(inflater)
    }
}
