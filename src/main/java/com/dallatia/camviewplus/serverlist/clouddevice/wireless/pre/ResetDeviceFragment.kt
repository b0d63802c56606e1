/*
 * Shows how to reset a camera during device adding, with a second panel of tips for a camera whose
 * light does not blink. Both panels are stubs whose inflate listeners are wired when the binding
 * is built, and initView then makes the reset panel visible, which inflates it and runs
 * initResetLayout. That method picks an image and tip text from the shared view model's
 * productCode. The underlined negative button swaps to the tips panel and sets isShowTips, and
 * back, the start button or the tips' positive button swap back; back with no tips showing leaves
 * the screen.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.wireless.pre

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.statusbar.StatusBarUtil
import com.module.utils.ThemeResolver
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.databinding.FragmentResetDeviceBinding
import com.dallatia.camviewplus.databinding.LayoutNotBlinkingTipsBinding
import com.dallatia.camviewplus.databinding.LayoutResetDeviceBinding
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceActivity
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceViewModel
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment

class ResetDeviceFragment : BaseViewBindingFragment<FragmentResetDeviceBinding>() {
    private val addDeviceViewModel: AddDeviceViewModel by activityViewModels()
    /**
     * True while the not-blinking tips replace the reset panel; goBack reads it to decide between
     * closing the tips and leaving the screen.
     */
    private var isShowTips = false
    private lateinit var resetBinding: LayoutResetDeviceBinding
    private lateinit var notBlinking: LayoutNotBlinkingTipsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleOnBackPressed { goBack() }
    }

    private fun goBack() {
        if (isShowTips) {
            binding.layoutReset.visibility = View.VISIBLE
            binding.layoutNotBlinking.visibility = View.GONE
            binding.appbar.layoutEnd.visibility = View.VISIBLE
            isShowTips = false
        } else {
            navigateUp()
        }
    }

    override fun initView() {
        StatusBarUtil.setTranslucentForActivity(
            requireActivity(),
            ContextCompat.getDrawable(requireContext(), R.drawable.shape_statusbar_bg),
            binding.appbar.toolbar,
            true
        )

        binding.apply {
            // The first visibility change inflates the stub, which fires the listener set in
            // inflateViewBinding and so runs initResetLayout.
            layoutReset.visibility = View.VISIBLE

            appbar.layoutStart.setOnClickListener { goBack() }
            appbar.layoutEnd.setOnClickListener { (activity as AddDeviceActivity).showCancelAddDialog() }
            appbar.tvTitle.setText(R.string.add_device_reset_title)
            appbar.tvEnd.visibility = View.VISIBLE
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentResetDeviceBinding {
        val binding = FragmentResetDeviceBinding.inflate(inflater)
        // Listeners are set here, before initView shows the stub, so that resetBinding is assigned
        // when inflation happens.
        binding.layoutReset.setOnInflateListener { _, inflated ->
            resetBinding = LayoutResetDeviceBinding.bind(inflated)
            initResetLayout()
        }
        binding.layoutNotBlinking.setOnInflateListener { _, inflated ->
            notBlinking = LayoutNotBlinkingTipsBinding.bind(inflated)
            notBlinking.btnPos.setOnClickListener {
                binding.layoutReset.visibility = View.VISIBLE
                binding.layoutNotBlinking.visibility = View.GONE
                binding.appbar.layoutEnd.visibility = View.VISIBLE
                isShowTips = false
            }
        }
        return binding
    }

    private fun initResetLayout() {
        addDeviceViewModel.productCode?.let {
            if (it.isNotEmpty()) {
                val resId = ThemeResolver.findDrawableId(requireContext(), it, "_reset")
                // A result of 0 means no drawable matched the code with the _reset suffix, so the
                // generic camera_reset image is used.
                if (resId == 0) {
                    resetBinding.resetIcon.setImageResource(R.drawable.camera_reset)
                } else {
                    resetBinding.resetIcon.setImageResource(resId)
                }
                // Case is ignored: for example "B1" or "W2" gets the _b tips and "W3" the default
                // tips, while a null or empty code leaves the tip text as laid out.
                val productCode = it.lowercase()
                if (productCode.contains('b') || productCode.contains('s') || productCode == "w2") {
                    resetBinding.resetTips.setText(R.string.add_device_reset_tips_b)
                } else {
                    resetBinding.resetTips.setText(R.string.add_device_reset_tips)
                }
            } else {
                resetBinding.resetIcon.setImageResource(R.drawable.camera_reset)
            }
        } ?: resetBinding.resetIcon.setImageResource(R.drawable.camera_reset)
        resetBinding.positiveButton.setOnClickListener { navigate(R.id.action_reset_to_wifi_pre) }
        resetBinding.negativeButton.apply {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener {
                // The tips stub inflates on its first showing; the end layout is hidden while tips
                // are shown and restored on the way back.
                binding.layoutReset.visibility = View.GONE
                binding.layoutNotBlinking.visibility = View.VISIBLE
                binding.appbar.layoutEnd.visibility = View.GONE
                isShowTips = true
            }
        }
    }
}
