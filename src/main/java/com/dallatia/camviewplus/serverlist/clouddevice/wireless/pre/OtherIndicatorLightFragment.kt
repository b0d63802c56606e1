/*
 * Displays a fixed screen titled with the other-indicator-lights string. inflateViewBinding
 * supplies the layout binding that initView then reads to style the status bar and wire the
 * toolbar back arrow and btnPos. Both controls only navigate up.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.wireless.pre

import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import app.statusbar.StatusBarUtil
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.databinding.FragmentIndicatorOtherBinding
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment

class OtherIndicatorLightFragment :
    BaseViewBindingFragment<FragmentIndicatorOtherBinding>() {

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentIndicatorOtherBinding {
        return FragmentIndicatorOtherBinding.inflate(inflater)
    }

    override fun initView() {
        // The status bar gets the shared background drawable and is tied to the toolbar of the
        // included app bar, so this needs the binding to exist already.
        StatusBarUtil.setTranslucentForActivity(
            requireActivity(),
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.shape_statusbar_bg
            ),
            binding.appbar.toolbar, true
        )
        binding.appbar.run {
            this.ivStart.setOnClickListener { navigateUp() }
            this.tvTitle.text = getString(R.string.add_device_other_indicator_lights)
        }
        // btnPos has no other action: it leaves the screen just as the back arrow does.
        binding.btnPos.setOnClickListener {
            navigateUp()
        }
    }
}
