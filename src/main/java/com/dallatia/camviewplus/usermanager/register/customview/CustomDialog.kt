/*
 * Dialog built from the custom_dialog layout, sized to 80% of the display width with a transparent
 * window background. Each of the two button setters wraps the caller's listener so the dialog
 * closes right after it runs. setTitle returns the dialog itself so calls can be chained. The
 * nested builder creates its dialog as soon as it is constructed.
 */
package com.dallatia.camviewplus.usermanager.register.customview

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.databinding.CustomDialogBinding

class CustomDialog(context: Context) :
    Dialog(context) {
    private var binding: CustomDialogBinding

    init {
        val customDialogView = LayoutInflater.from(context).inflate(R.layout.custom_dialog, null)
        binding = CustomDialogBinding.bind(customDialogView)
        setContentView(binding.root)

        /*通过window属性，使dialog充满屏幕80%的宽度*/
        val decorView = window!!.decorView
        val wm = window!!.windowManager
        val lp = window!!.attributes
        val d = wm.defaultDisplay
        // For example, a display 1080 px wide gives a dialog 864 px wide; the fraction is
        // truncated toward zero by toInt.
        lp.width = (d.width * 0.8).toInt()
        // lp is the window's own attributes object, so the width set above also ends up in the
        // decor view's layout params.
        decorView.layoutParams = lp
        //去掉dialog默认的padding
        window!!.setBackgroundDrawable(ColorDrawable(0))
    }

    fun setConfirmBtnListener(listener: View.OnClickListener) {
        listener.let { l ->
            binding.buttonPos.setOnClickListener { v ->
                l.onClick(v)
                // dismiss comes after the caller's listener, so the listener still runs while the
                // dialog is showing.
                dismiss()
            }
        }
    }

    fun setReChooseBtnListener(listener: View.OnClickListener) {
        listener.let { l ->
            binding.buttonNag.setOnClickListener { v ->
                l.onClick(v)
                dismiss()
            }
        }
    }

    fun setTitle(title: String): CustomDialog {
        binding.tilteText.text = title
        return this
    }

    class CustomDialogBuilder constructor(context: Context) {
        private var dialog: CustomDialog? = null

        init {
            dialog = CustomDialog(context)
        }

        /**
         * Each call returns the same instance created in init, never a new dialog.
         */
        fun build(): CustomDialog? {
            return dialog
        }
    }
}
