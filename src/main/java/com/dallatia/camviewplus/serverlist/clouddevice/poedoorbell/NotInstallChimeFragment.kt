/*
 * Shows a titled screen whose next button leads to choosing a connection type, with an underlined
 * installation text below it.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.poedoorbell

import android.graphics.Paint
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.databinding.FragmentNotInstallChimeBinding
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment
import app.statusbar.StatusBarUtil

class NotInstallChimeFragment : BaseViewBindingFragment<FragmentNotInstallChimeBinding>() {

    override fun initView() {
        // Same status bar setup as the sibling screens: translucent with the shared background
        // drawable, laid out around this screen's toolbar.
        StatusBarUtil.setTranslucentForActivity(
            requireActivity(),
            ContextCompat.getDrawable(requireContext(), R.drawable.shape_statusbar_bg),
            binding.appbarBinding.toolbar,
            true
        )

        binding.appbarBinding.run {
            tvTitle.setText(R.string.add_device_poe_chime_not_installed_title)
            // Unlike the install guide, the back arrow only calls navigateUp. It has no fallback
            // that finishes the activity, and no system back handler is registered here.
            layoutStart.setOnClickListener { navigateUp() }
        }

        binding.btnNext.setOnClickListener {
            navigate(
                R.id.action_not_install_chime_to_select_connect_type
            )
        }
        binding.tvInstallation.run {
            // Adds the underline flag while keeping the flags already set on the text.
            paintFlags = binding.tvInstallation.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener { ToastUtils.showShort("TODO: 未实现") }
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentNotInstallChimeBinding {
        return FragmentNotInstallChimeBinding.inflate(inflater)
    }
}
