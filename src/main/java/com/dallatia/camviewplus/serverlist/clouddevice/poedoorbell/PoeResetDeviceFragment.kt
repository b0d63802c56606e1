/*
 * Shows reset instructions for the PoE doorbell and an alternate "not blinking" tips panel,
 * swapping between them in place on one screen. inflateViewBinding registers inflate listeners on
 * two stubs, so each sub-binding is created only when its stub is first made visible. isShowTips
 * records which panel is showing. goBack serves both the toolbar start button and system back, and
 * returns from the tips panel to the reset panel before leaving. The reset panel's confirm button
 * moves on to AP Wi-Fi configuration.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.poedoorbell

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.statusbar.StatusBarUtil
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.databinding.FragmentResetDeviceBinding
import com.dallatia.camviewplus.databinding.LayoutNotBlinkingTipsBinding
import com.dallatia.camviewplus.databinding.LayoutResetDeviceBinding
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceActivity
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceViewModel
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment

class PoeResetDeviceFragment : BaseViewBindingFragment<FragmentResetDeviceBinding>() {

    private val addDeviceViewModel: AddDeviceViewModel by activityViewModels()
    /**
     * True while the tips panel is shown; goBack and both panel buttons keep it in step with the
     * visibility changes.
     */
    private var isShowTips = false
    /**
     * Assigned only in the inflate listener, so initResetLayout must not run before layoutReset
     * inflates.
     */
    private lateinit var resetBinding : LayoutResetDeviceBinding
    private lateinit var notBlinking : LayoutNotBlinkingTipsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Routes system back through goBack so it behaves like the toolbar start button.
        handleOnBackPressed {
            goBack()
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentResetDeviceBinding {
        val binding = FragmentResetDeviceBinding.inflate(inflater)
        // Registered before initView makes the stub visible; a listener added after inflation
        // would never fire, leaving resetBinding unset.
        binding.layoutReset.setOnInflateListener { _, inflatedView ->
            resetBinding = LayoutResetDeviceBinding.bind(inflatedView)
            initResetLayout()
        }

        binding.layoutNotBlinking.setOnInflateListener{ _, inflatedView ->
            notBlinking = LayoutNotBlinkingTipsBinding.bind(inflatedView).apply {
                btnPos.setOnClickListener {
                    // Qualified to reach the fragment's binding rather than the apply receiver;
                    // this mirrors the tips branch of goBack.
                    this@PoeResetDeviceFragment.binding.layoutReset.visibility = View.VISIBLE
                    this@PoeResetDeviceFragment.binding.layoutNotBlinking.visibility = View.GONE
                    this@PoeResetDeviceFragment.binding.appbar.layoutEnd.visibility = View.VISIBLE
                    isShowTips = false
                }
            }
        }
        return binding
    }

    override fun initView() {
        // Making the stub visible inflates it the first time, firing the listener set in
        // inflateViewBinding.
        binding.layoutReset.visibility = View.VISIBLE
        StatusBarUtil.setTranslucentForActivity(requireActivity(), ContextCompat.getDrawable(requireContext(), R.drawable.shape_statusbar_bg), binding.appbar.toolbar, true)
        val layout = binding.appbar
        layout.layoutStart.setOnClickListener {
            goBack()
        }
        layout.layoutEnd.setOnClickListener {
            (activity as AddDeviceActivity).showCancelAddDialog()
        }
        layout.tvTitle.setText(R.string.add_device_reset_title)
        layout.tvEnd.visibility = View.VISIBLE
    }

    private fun initResetLayout(){
        resetBinding.resetIcon.setImageResource(R.drawable.camera_reset)
        resetBinding.positiveButton.setOnClickListener {
            navigate(R.id.action_reset_camera_to_ap_wifi_configuration)
        }

        // The or keeps existing paint flags and adds only the underline.
        resetBinding.negativeButton.paintFlags = resetBinding.negativeButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        resetBinding.negativeButton.setOnClickListener {
            // The first time layoutNotBlinking becomes visible it inflates, creating notBlinking
            // and its button listener; the cancel action is hidden while tips show.
            binding.layoutReset.visibility = View.GONE
            binding.layoutNotBlinking.visibility = View.VISIBLE
            binding.appbar.layoutEnd.visibility = View.GONE
            isShowTips = true
        }
    }

    private fun goBack() {
        // Example: reset, tap negative, then back returns to reset; a second back calls
        // navigateUp.
        if(isShowTips){
            binding.layoutReset.visibility = View.VISIBLE
            binding.layoutNotBlinking.visibility = View.GONE
            binding.appbar.layoutEnd.visibility = View.VISIBLE
            isShowTips = false
        } else {
            navigateUp()
        }
    }
}
