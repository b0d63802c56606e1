/*
 * Displays a fixed password-reset guide screen. inflateViewBinding provides the layout binding,
 * and initView, which reads that binding, applies the shared status bar background tied to the
 * toolbar, sets the toolbar title and makes the back arrow navigate up. Unlike the indicator-light
 * screen, it wires no button of its own.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.wireless.setup

import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import app.statusbar.StatusBarUtil
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.databinding.FragmentResetPasswordGuideBinding
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment

class PasswordResetGuideFragment :
    BaseViewBindingFragment<FragmentResetPasswordGuideBinding>() {

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentResetPasswordGuideBinding {
        return FragmentResetPasswordGuideBinding.inflate(inflater)
    }

    override fun initView() {
        StatusBarUtil.setTranslucentForActivity(
            requireActivity(),
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.shape_statusbar_bg
            ),
            binding.appbar.toolbar, true
        )
        binding.appbar.run {
            ivStart.setOnClickListener { navigateUp() }
            tvTitle.text = getString(R.string.add_device_password_reset_guide)
        }
    }
}
