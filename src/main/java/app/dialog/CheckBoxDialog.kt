/*
 * Builds and shows a custom dialog with an optional title, message, check box and up to two
 * buttons. `create()` inflates the layout, builds the window and sizes it, so it must run before
 * any setter, because every setter writes to the lateinit binding or dialog. Setters fill in views
 * and raise `has*` flags. `show()` turns those flags into view visibility and opens the dialog
 * only when a message was set.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ConvertUtils
import com.obrora.uikit.R
import com.obrora.uikit.databinding.CheckboxDialogBinding

class CheckBoxDialog(private val context: Context, private val gravity: Int = Gravity.CENTER) {

    private lateinit var binding: CheckboxDialogBinding
    private lateinit var dialog: Dialog
    /**
     * These flags are only ever set to true, so a part stays visible once configured; they take
     * effect only in `updateVisibility()`.
     */
    private var hasTitle = false
    private var hasMessage = false
    private var hasPositiveButton = false
    private var hasNegativeButton = false
    private var hasCheckBox = false
    private var vertical = false
    /**
     * Visibility is computed once per `show()` call from the flags, so the order of setter calls
     * does not matter.
     */
    private fun updateVisibility() {
        if (hasTitle) {
            binding.tvTitle.visibility = View.VISIBLE
        } else {
            binding.tvTitle.visibility = View.GONE
        }
        if (hasMessage) {
            binding.tvMessage.visibility = View.VISIBLE
        } else {
            binding.tvMessage.visibility = View.GONE
        }
        if (hasPositiveButton) {
            binding.btnPositive.visibility = View.VISIBLE
        } else {
            binding.btnPositive.visibility = View.GONE
        }
        if (hasNegativeButton) {
            binding.btnNegative.visibility = View.VISIBLE
        } else {
            binding.btnNegative.visibility = View.GONE
        }
        // The divider only separates two buttons laid out side by side
        if (hasPositiveButton && hasNegativeButton && !vertical) {
            binding.divider.visibility = View.VISIBLE
        } else {
            binding.divider.visibility = View.GONE
        }
        if (hasCheckBox) {
            binding.checkBox.visibility = View.VISIBLE
        } else {
            binding.checkBox.visibility = View.GONE
        }
    }

    /**
     * Sets the check box label and its callback; the callback receives the new checked state after
     * a user tap.
     */
    fun setCheckBox(@StringRes message: Int, checkStatus: (Boolean) -> Unit): CheckBoxDialog {
        hasCheckBox = true
        binding.checkBox.text = context.resources.getString(message)
        binding.checkBox.setOnCheckedChangeListener{ buttonView, isChecked ->
            invokeIfPressed(checkStatus,buttonView, isChecked)
        }
        return this
    }

    /**
     * Must be the first call in the chain, since the binding and dialog are lateinit and every
     * other method reads them.
     */
    fun create(): CheckBoxDialog {
        val view = View.inflate(context, R.layout.checkbox_dialog, null)
        binding = CheckboxDialogBinding.bind(view)
        dialog = Dialog(context, R.style.CustomDialogStyle)
        dialog.setContentView(binding.root)
        dialog.window?.setGravity(gravity)
        dialog.window?.setWindowAnimations(R.style.CustomDialogAnimStyle)
        // Width rules: tablets use half the screen; phones in portrait use the full width minus
        // 30dp (for example 1080 px at density 3 gives 1080 - 90 = 990 px); phones in landscape
        // use width / 1.5 (2400 px gives 1600 px).
        if (DeviceUtils.isTablet()) {
            binding.root.layoutParams.width = ScreenUtils.getScreenWidth() / 2
        } else {
            if (ScreenUtils.isPortrait()) {
                binding.root.layoutParams.width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(30f)
            } else {
                binding.root.layoutParams.width = (ScreenUtils.getScreenWidth() / 1.5f).toInt()
            }
        }
        // The cast relies on `setContentView` having given the root margin-type layout params; if
        // not, it throws `ClassCastException`.
        val lp: ViewGroup.MarginLayoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams

        // The match is exact, so a combined gravity such as TOP or CENTER_HORIZONTAL gets no
        // margin.
        when (gravity) {
            Gravity.TOP -> {
                lp.topMargin = ConvertUtils.dp2px(20f)
            }
            Gravity.BOTTOM -> {
                lp.bottomMargin = ConvertUtils.dp2px(20f)
            }
        }
        return this
    }

    /**
     * The `isShowing` check lets this be called repeatedly, but it still needs `create()` first.
     */
    fun dismiss() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    /**
     * Stacks the buttons, and `updateVisibility()` then hides the divider.
     */
    fun setVertical(): CheckBoxDialog {
        binding.buttonLayout.orientation = LinearLayout.VERTICAL
        vertical = true
        return this
    }

    fun setPositiveButton(@StringRes text: Int, @ColorRes textColor: Int = R.color.dialog_btn_color, listener: View.OnClickListener?): CheckBoxDialog {
        hasPositiveButton = true
        binding.btnPositive.text = context.resources.getString(text)
        binding.btnPositive.setTextColor(ContextCompat.getColor(context, textColor))
        // The dialog is dismissed before the listener runs; a null listener just closes the
        // dialog.
        binding.btnPositive.setOnClickListener { view: View? ->
            dialog.dismiss()
            if (listener != null) {
                listener.onClick(view)
            }
        }
        return this
    }

    fun setCancelable(flag: Boolean): CheckBoxDialog {
        dialog.setCancelable(flag)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): CheckBoxDialog {
        dialog.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setNegativeButton(@StringRes text: Int, @ColorRes textColor: Int = R.color.dialog_btn_color, listener: View.OnClickListener?): CheckBoxDialog {
        hasNegativeButton = true
        binding.btnNegative.text = context.resources.getString(text)
        binding.btnNegative.setTextColor(ContextCompat.getColor(context, textColor))
        binding.btnNegative.setOnClickListener { view: View? ->
            dialog.dismiss()
            if (listener != null) {
                listener.onClick(view)
            }
        }
        return this
    }

    fun setMessageRes(@StringRes message: Int): CheckBoxDialog {
        val text = context.resources.getString(message)
        setMessage(text)
        return this
    }

    fun setMessage(message: CharSequence): CheckBoxDialog {
        // An empty message is ignored and leaves `hasMessage` unchanged, so an earlier message
        // stays and `show()` can still refuse to open.
        if (!TextUtils.isEmpty(message)) {
            hasMessage = true
            binding.tvMessage.text = message
        }
        return this
    }

    /**
     * This also sets the message text gravity, separate from the window gravity passed to the
     * constructor.
     */
    fun setMessageGravity(message: CharSequence, gravity: Int): CheckBoxDialog {
        if (!TextUtils.isEmpty(message)) {
            hasMessage = true
            binding.tvMessage.text = message
            binding.tvMessage.gravity = gravity
        }
        return this
    }

    fun setMessageLayout(message: CharSequence, gravity: Int, length: Int): CheckBoxDialog {
        if (!TextUtils.isEmpty(message)) {
            hasMessage = true
            binding.tvMessage.text = message
            binding.tvMessage.gravity = gravity
            // Limits the message to `length` lines and cuts off the overflow with an ellipsis at
            // the end.
            binding.tvMessage.maxLines = length
            binding.tvMessage.ellipsize = TextUtils.TruncateAt.END
        }
        return this
    }

    fun setTitleRes(@StringRes title: Int): CheckBoxDialog {
        val text = context.resources.getString(title)
        setTitle(text)
        return this
    }

    fun setTitle(title: CharSequence): CheckBoxDialog {
        // An empty title is ignored, so the title view stays hidden unless another call set one.
        if (!TextUtils.isEmpty(title)) {
            hasTitle = true
            binding.tvTitle.text = title
        }
        return this
    }

    /**
     * Without a non-empty message, nothing is shown and only an error is logged.
     */
    fun show() {
        updateVisibility()
        if (hasMessage) dialog.show() else Log.e("CheckBoxDialog", "Message is not null!!!")
    }

    companion object {
        // Reports only changes made by the user, not programmatic ones
        private fun invokeIfPressed(checkStatus: (Boolean) -> Unit, button: CompoundButton?, state: Boolean) {
            if (button?.isPressed == true) {
                checkStatus.invoke(state)
            }
        }
    }
}
