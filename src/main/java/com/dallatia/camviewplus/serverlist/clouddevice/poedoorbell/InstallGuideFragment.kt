/*
 * Shows an install guide screen with two ways forward. The install button moves on to choosing a
 * chime type, and an underlined text link skips ahead to choosing a connection type. The toolbar
 * arrow and the system back action both go through goBack.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.poedoorbell

import android.graphics.Paint
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.databinding.FragmentPoeDoorbellInstallBinding
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment
import app.statusbar.StatusBarUtil

class InstallGuideFragment : BaseViewBindingFragment<FragmentPoeDoorbellInstallBinding>() {

    /**
     * Steps back within the navigation graph. When navigateUp() reports that there is nothing to
     * pop, it finishes the host activity, so back still leaves the flow from its first screen.
     */
    private fun goBack() {
        if (!navigateUp()) {
            activity?.finish()
        }
    }

    override fun initView() {
        StatusBarUtil.setTranslucentForActivity(
            requireActivity(),
            ContextCompat.getDrawable(requireContext(), R.drawable.shape_statusbar_bg),
            binding.appbar.toolbar,
            true
        )

        handleOnBackPressed {
            goBack()
        }

        binding.appbar.run {
            layoutStart.setOnClickListener { goBack() }
            tvTitle.setText(R.string.add_device_poe_install)
        }

        binding.installButton.setOnClickListener {
            navigate(R.id.action_guide_to_select_chime_type)
        }
        binding.txtInstallation.run {
            // The OR keeps the existing paint flags and adds underlining, so the text reads as a
            // link.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener {
                navigate(R.id.action_install_guide_to_select_connect_type)
            }
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentPoeDoorbellInstallBinding {
        return FragmentPoeDoorbellInstallBinding.inflate(inflater)
    }
}
