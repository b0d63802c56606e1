/*
 * Builds and shows a dialog with up to three optional buttons, inflated from button_dialog and
 * styled with the uikit dialog style and animation. build() must run first, because it creates the
 * lateinit binding and dialog that every other method uses. The setters then record which buttons
 * were configured, and show() turns those records into visibility before displaying the dialog.
 * Every setter returns the builder, so calls can be chained.
 */
package ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ConvertUtils
import com.obrora.uikit.R
import com.obrora.uikit.databinding.ButtonDialogBinding

class ButtonDialogBuilder(
    private val context: Context,
    private val gravity: Int = Gravity.CENTER
) {
    private lateinit var binding: ButtonDialogBinding
    private lateinit var dialog: Dialog
    /**
     * The setters set these flags and only updateButtonVisibility reads them, so a button that was
     * never configured stays hidden.
     */
    private var hasFirstButton = false
    private var hasSecondButton = false
    private var hasThirdButton = false

    private fun updateButtonVisibility() {
        if (hasFirstButton) {
            binding.positiveButton.visibility = View.VISIBLE
        } else {
            binding.positiveButton.visibility = View.GONE
        }

        // The divider follows the negative button, so it appears only when that button does.
        if (hasSecondButton) {
            binding.negativeButton.visibility = View.VISIBLE
            binding.divider.visibility = View.VISIBLE
        } else {
            binding.negativeButton.visibility = View.GONE
            binding.divider.visibility = View.GONE
        }

        if (hasThirdButton) {
            binding.neutralButton.visibility = View.VISIBLE
        } else {
            binding.neutralButton.visibility = View.GONE
        }
    }

    fun build(): ButtonDialogBuilder {
        binding = ButtonDialogBinding.bind(View.inflate(context, R.layout.button_dialog, null))
        dialog = Dialog(context, R.style.CustomDialogStyle)
        dialog.setContentView(binding.root)
        dialog.window?.setGravity(gravity)
        dialog.window?.setWindowAnimations(R.style.CustomDialogAnimStyle)

        // The first and last branches give the same width; only the ScreenUtils.isPortrait() case differs.
        if (DeviceUtils.isTablet()) {
            binding.root.layoutParams.width = ScreenUtils.getScreenWidth() / 2
        } else if (ScreenUtils.isPortrait()) {
            // For example, a 1080px-wide portrait phone at density 3 gets 1080 - 90 = 990px, while
            // a tablet or landscape screen of that width gets 540px.
            binding.root.layoutParams.width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(30f)
        } else {
            binding.root.layoutParams.width = ScreenUtils.getScreenWidth() / 2
        }

        val params = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        // The match is exact, so TOP combined with CENTER_HORIZONTAL gets no margin.
        when (gravity) {
            Gravity.TOP -> params.topMargin = ConvertUtils.dp2px(20f)
            Gravity.BOTTOM -> params.bottomMargin = ConvertUtils.dp2px(20f)
        }
        return this
    }

    /**
     * The isShowing guard lets this be called whether or not the dialog is visible, but build()
     * must still have run.
     */
    fun dismiss() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    fun setPositiveButton(@StringRes text: Int, @ColorRes color: Int = R.color.dialog_btn_color, listener: View.OnClickListener?): ButtonDialogBuilder {
        hasFirstButton = true
        // The string and colour are resolved right away, so both ids must be valid resources for
        // this context.
        binding.positiveButton.text = context.resources.getString(text)
        binding.positiveButton.setTextColor(ContextCompat.getColor(context, color))
        // A click dismisses the dialog before calling listener; with a null listener, the button
        // only closes the dialog.
        binding.positiveButton.setOnClickListener { v ->
            dialog.dismiss()
            listener?.onClick(v)
        }
        return this
    }

    fun setNegativeButton(@StringRes text: Int, @ColorRes color: Int = R.color.dialog_btn_color, listener: View.OnClickListener?): ButtonDialogBuilder {
        hasSecondButton = true
        binding.negativeButton.text = context.resources.getString(text)
        binding.negativeButton.setTextColor(ContextCompat.getColor(context, color))
        binding.negativeButton.setOnClickListener { v ->
            dialog.dismiss()
            listener?.onClick(v)
        }
        return this
    }

    fun setNeutralButton(@StringRes text: Int, @ColorRes color: Int = R.color.dialog_btn_color, listener: View.OnClickListener?): ButtonDialogBuilder {
        hasThirdButton = true
        binding.neutralButton.text = context.resources.getString(text)
        binding.neutralButton.setTextColor(ContextCompat.getColor(context, color))
        binding.neutralButton.setOnClickListener { v ->
            dialog.dismiss()
            listener?.onClick(v)
        }
        return this
    }

    fun setCancelable(cancelable: Boolean): ButtonDialogBuilder {
        dialog.setCancelable(cancelable)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): ButtonDialogBuilder {
        dialog.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun show() {
        // Visibility is applied here, not in each setter, so the setters can be called in any
        // order before show().
        updateButtonVisibility()
        dialog.show()
    }
}
