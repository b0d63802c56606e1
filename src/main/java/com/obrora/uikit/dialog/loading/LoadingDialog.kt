/*
 * A spinner dialog whose options, such as cancel behaviour, status bar hiding and an optional
 * message, are fixed when it is built. onCreate inflates the binding and sizes the window to a
 * square. The dialog runs onCreate during its first show, so the message is filled in only after
 * super.show() returns. A dismiss listener is told only when a visible dialog is closed.
 */
package com.obrora.uikit.dialog.loading

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.blankj.utilcode.util.BarUtils
import com.obrora.uikit.R
import com.obrora.uikit.databinding.LoadingDialogBinding

/**
 * 加载基础弹框
 */
class LoadingDialog(
    context: Context,
    private val loadingDefaultText: String = "",
    private val isCancelable: Boolean = true,
    private val isCanceledOnTouchOutside: Boolean = false,
    private val dismissListener: DismissListener? = null,
    private val hideNavBarVisibility: Boolean = false //是否隐藏导航栏
) : AppCompatDialog(context, R.style.dialog) {

    private var _binding: LoadingDialogBinding? = null
    /**
     * Throws until onCreate has inflated the layout.
     */
    private val binding get() = _binding!!

    override fun dismiss() {
        // Calling dismiss on a dialog that is already hidden does nothing and does not notify the
        // listener, so it fires once per shown dialog.
        if (isShowing) {
            super.dismiss()
            dismissListener?.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = LoadingDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setCancelable(isCancelable) // 按返回键是否取消
        setCanceledOnTouchOutside(isCanceledOnTouchOutside) // 点击外部是否取消

        window?.let {
            // A transparent window background means only the layout's own drawing is seen.
            it.setBackgroundDrawableResource(android.R.color.transparent)
            if (hideNavBarVisibility) {
                // When the flag is set, this hides the status bar for this window.
                BarUtils.setStatusBarVisibility(it, false)
            }
            val screenWidth = it.context.resources.displayMetrics.widthPixels
            val screenHeight = it.context.resources.displayMetrics.heightPixels

            // The side is 30% of the shorter screen dimension, e.g. a 1080x2340 screen gives a
            // 324x324 window.
            if (screenWidth < screenHeight) {
                it.attributes?.width = (screenWidth * 0.3).toInt()
                it.attributes?.height = (screenWidth * 0.3).toInt()
            } else {
                it.attributes?.width = (screenHeight * 0.3).toInt()
                it.attributes?.height = (screenHeight * 0.3).toInt()
            }
        }
    }

    override fun show() {
        // The first call creates the binding through onCreate, so the message view can only be
        // used after this line.
        super.show()
        if (!TextUtils.isEmpty(loadingDefaultText)) {
            binding.message.visibility = View.VISIBLE
            binding.message.text = loadingDefaultText
        } else {
            binding.message.visibility = View.GONE
        }
    }

    interface DismissListener {
        fun dismiss()
    }

}
