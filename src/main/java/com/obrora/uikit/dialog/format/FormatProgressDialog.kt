/*
 * Wraps a plain Android Dialog that shows a circular countdown with the remaining seconds as its
 * label. create() must run first, because it inflates and binds the layout, builds the dialog,
 * sizes the root view and sets edge margins. Every other method reads the lateinit dialog or
 * binding, so calling any of them before create() throws. setMaxValue() and show() both reset the
 * countdown through initProgressBar() before it runs.
 */
package com.obrora.uikit.dialog.format

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ConvertUtils
import com.obrora.uikit.R
import com.obrora.uikit.databinding.FormatProgressDialogBinding
import com.obrora.uikit.dialog.edit.CancelListener
import com.obrora.uikit.dialog.edit.OnCancelCallback

class FormatProgressDialog(
    private val context: Context,
    private val gravity: Int = Gravity.CENTER
) {
    private lateinit var dialog: Dialog
    private lateinit var binding: FormatProgressDialogBinding
    private var maxValue = 120f

    private fun initProgressBar() {
        binding.circleProgress.apply {
            // The label shows whole seconds left, truncated: with max 120 and current 45.5 the
            // difference is 74.5, so it reads "74s".
            setOnTextStatus { max, current ->
                String.format("%ds", (max - current).toInt())
            }
            setOnFinish {

            }
            // Runs on every initProgressBar call, so the countdown starts again whenever
            // setMaxValue or show is called.
            start()
        }
    }

    fun create(): FormatProgressDialog {
        val root = View.inflate(context, R.layout.format_progress_dialog, null)
        binding = FormatProgressDialogBinding.bind(root)
        dialog = Dialog(context, R.style.CustomDialogStyle).apply {
            setContentView(binding.root)
        }
        dialog.window?.apply {
            setGravity(gravity)
            setWindowAnimations(R.style.CustomDialogAnimStyle)
        }

        //设置宽度
        if (DeviceUtils.isTablet()) {
            // Tablets use half the screen width in either orientation.
            binding.root.layoutParams.width = ScreenUtils.getScreenWidth() / 2
        } else {
            if (ScreenUtils.isPortrait()) {
                // Phones in portrait span the screen less 30dp in total, e.g. a 1080px screen at
                // density 3 gives 1080 - 90 = 990px.
                binding.root.layoutParams.width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(30f)
            } else {
                binding.root.layoutParams.width = ScreenUtils.getScreenWidth() / 2
            }
        }
        val params = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        // Only an exact TOP or BOTTOM value gets a 20dp gap from that edge; CENTER or combined
        // gravity flags leave the margins as they are.
        when (gravity) {
            Gravity.TOP -> {
                params.let {
                    it.topMargin = ConvertUtils.dp2px(20f)
                }
            }
            Gravity.BOTTOM -> {
                params.let {
                    it.bottomMargin = ConvertUtils.dp2px(20f)
                }
            }
        }
        return this@FormatProgressDialog
    }

    fun dismiss() {
        // Makes dismiss a no-op when the dialog is not on screen, though create() must still have
        // run.
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    fun setCancelable(
        isCancel: Boolean
    ): FormatProgressDialog {
        dialog.setCancelable(isCancel)
        return this@FormatProgressDialog
    }


    @Deprecated("replace with 'setOnCancelListener'", ReplaceWith("setOnCancelListener"))
    fun setCancelCallback(listener: OnCancelCallback): FormatProgressDialog {
        dialog.setOnCancelListener { listener.onCancelled() }
        return this@FormatProgressDialog
    }

    fun setCancelListener(listener: CancelListener): FormatProgressDialog {
        dialog.setOnCancelListener { listener.onCancel() }
        return this@FormatProgressDialog
    }

    fun setMaxValue(max: Float): FormatProgressDialog {
        this.maxValue = max
        // Passes the new maximum to the progress view and then restarts the countdown from it.
        binding.circleProgress.setMaxValue(max)
        initProgressBar()
        return this@FormatProgressDialog
    }

    fun show() {
        initProgressBar()
        dialog.show()
    }
}
