/*
 * Shows the add-device step where the user must accept the cloud service terms before going on to
 * the server connection step. initView sets up the title bar, then builds a single text line in
 * which only the terms part can be tapped. Tapping it opens the terms page, passing the URL in a
 * bundle. The checkbox state gates the next button, which is the only way forward from this
 * screen. The cancel action relies on the hosting activity being an AddDeviceActivity.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.wried

import AppLog.Logger
import android.graphics.Color
import android.os.Bundle
import android.text.Spanned
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.statusbar.StatusBarUtil
import com.blankj.utilcode.util.StringUtils
import com.module.config.product.ProductConfigDelegate
import com.module.utils.ThemeResolver
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.databinding.FragmentEnableCloudServiceBinding
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceActivity
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceViewModel
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment

class EnableCloudServiceFragment : BaseViewBindingFragment<FragmentEnableCloudServiceBinding>() {

    private val addDeviceViewModel: AddDeviceViewModel by activityViewModels()

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentEnableCloudServiceBinding {
        return FragmentEnableCloudServiceBinding.inflate(inflater)
    }

    override fun initView() {
        StatusBarUtil.setTranslucentForActivity(
            requireActivity(),
            ContextCompat.getDrawable(requireContext(), R.drawable.shape_statusbar_bg),
            binding.titleBar.toolbar,
            true
        )

        // Back goes up one destination, and finishes the whole activity when navigateUp reports
        // that there was nothing to go back to.
        binding.titleBar.ivStart.setOnClickListener {
            if (!navigateUp()) {
                requireActivity().finish()
            }
        }
        binding.titleBar.tvTitle.text = StringUtils
            .getString(R.string.add_device_enable_cloud_service)
        // The cast requires this fragment to be hosted by AddDeviceActivity, otherwise the tap
        // throws a ClassCastException.
        binding.titleBar.tvEnd.setOnClickListener {
            (activity as AddDeviceActivity).showCancelAddDialog()
        }
        binding.titleBar.tvEnd.visibility = View.VISIBLE

        val readAndAgreeString = StringUtils.getString(R.string.add_device_read_and_agree)
        val termsOfServiceString =
            StringUtils.getString(R.string.add_device_cloud_service_terms_of_service)
        // The single space joins the two strings, which is why every terms span starts at
        // readAndAgreeString.length + 1. For example, with a 10-char prefix and a 20-char terms
        // text the whole string has 31 chars. The prefix colour covers 0..10, the terms spans
        // cover 11..31, and index 10 (the space) carries no span.
        val spannableString = SpannableString("$readAndAgreeString $termsOfServiceString")
        // Only the terms part responds to taps, so tapping the prefix does nothing.
        spannableString.setSpan(
            MyClickSpan(),
            readAndAgreeString.length + 1,
            spannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(ThemeResolver.getThemeColor(requireContext(), R.attr.app_skin_text_color_primary)),
            0,
            readAndAgreeString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        spannableString.setSpan(
            UnderlineSpan(),
            readAndAgreeString.length + 1,
            spannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        spannableString.setSpan(
            ForegroundColorSpan(ThemeResolver.getThemeColor(requireContext(), R.attr.app_skin_theme_color)),
            readAndAgreeString.length + 1,
            spannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        binding.tvReadTerms.text = spannableString
        // Without LinkMovementMethod the TextView does not pass touches to ClickableSpan, so the
        // terms link would not open.
        binding.tvReadTerms.movementMethod = LinkMovementMethod.getInstance()
        // The next button simply mirrors the checkbox, so unchecking the box disables it again.
        binding.cbTerms.setOnCheckedChangeListener { _, isChecked ->
            binding.btnNext.isEnabled = isChecked
        }

        binding.btnNext.setOnClickListener {
            navigate(R.id.action_EnableCloudService_to_ConnectServer)
        }
    }

    /**
     * The inner class can reach the fragment's navigate, which is what lets the span move to the
     * terms destination.
     */
    inner class MyClickSpan : ClickableSpan() {

        override fun onClick(widget: View) {
            if (widget is TextView) {
                // A transparent highlight stops the TextView from drawing a coloured background
                // over the span when it is tapped.
                widget.setHighlightColor(Color.TRANSPARENT)
            }
            val cloudServiceTermsUrl = ProductConfigDelegate.registerUrl
            Logger.log(TAG, "url = $cloudServiceTermsUrl")
            // The destination reads these keys, so both names must match what the terms screen
            // expects.
            val startParams = Bundle().apply {
                putString("loading_url", cloudServiceTermsUrl)
                putBoolean("use_nav_controller_for_intent", true)
            }
            navigate(R.id.action_EnableCloudService_to_CloudTermsService, startParams)
        }
    }

    companion object {

        private const val TAG = "EnableCloudServiceFragment"
    }
}
