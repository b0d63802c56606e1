/*
 * Builds and shows a numeric-input dialog whose btnCancel is locked while a countdown runs in a
 * progress view. createDialog() must run first, because it creates the Dialog and binding that
 * every setter writes to. The chained setters then fill in texts, listeners and flags. show()
 * turns the flags into view visibility, starts the countdown, and opens the window only if a
 * message was set. btnConfirm passes the entered text to an EditTextListener, while each btnCancel
 * click restarts the countdown before calling its own listener, and the finish callbacks unlock
 * btnCancel when time runs out.
 */
package com.obrora.uikit.dialog.edit

import AppLog.Logger
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.InputType
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ConvertUtils
import com.obrora.uikit.R
import com.obrora.uikit.databinding.ProgressDialogBinding
import com.obrora.uikit.edittext.SeparatedEditText

/**
 * gravity positions the dialog window and also decides which margin createDialog adds.
 */
class ProgressEditDialog(private val context: Context, private val gravity: Int = Gravity.CENTER) {
    /**
     * Assigned only in createDialog; touching either one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dialog: Dialog
    private lateinit var binding: ProgressDialogBinding

    private var cancelable = false
    /**
     * These flags are read only in setupViews, so the setters' visibility choices take effect when
     * show() is called.
     */
    private var hasMessage = false
    private var hasConfirmButton = false
    private var hasCancelButton = false
    private var vertical = false

    /**
     * Holds the last value given to setMaxValue; it is 120 until then.
     */
    private var maxValue = 120.0f

    /**
     * show() calls this every time, so each show clears the input and starts the countdown over.
     */
    private fun setupViews() {
        binding.editText.setText("")

        // btnCancel stays locked until the progress view reports finish, which the callback below
        // handles.
        binding.btnCancel.setEnabled(false)
        binding.progress.setOnTextStatus(CountdownTextFormatter)
        binding.progress.setOnFinish {
            binding.btnCancel.setEnabled(true)
        }
        binding.progress.start()

        binding.ivClose.setOnClickListener { v: View -> cancelOnClick(v) }
        // message visibility
        if (hasMessage) {
            binding.tvMessage.visibility = View.VISIBLE
        } else {
            binding.tvMessage.visibility = View.GONE
        }
        // confirm button visibility
        if (hasConfirmButton) {
            binding.btnConfirm.visibility = View.VISIBLE
        } else {
            binding.btnConfirm.visibility = View.GONE
        }
        // cancel button visibility
        if (hasCancelButton) {
            binding.btnCancel.visibility = View.VISIBLE
        } else {
            binding.btnCancel.visibility = View.GONE
        }
        // dialog line visibility = confirm + cancel button
        if (hasConfirmButton && hasCancelButton && !vertical) {
            binding.dialogLine.visibility = View.VISIBLE
        } else {
            binding.dialogLine.visibility = View.GONE
        }
    }

    private fun cancelOnClick(view: View) {
        if (dialog.isShowing) {
            dialog.cancel()
        }
    }

    /**
     * A ContentListener receives the dialog and is left to close it itself; any other
     * EditTextListener is called only after the dialog is already dismissed.
     */
    private fun onConfirmClick(listener: EditTextListener, view: View) {
        var text = binding.editText.text.toString()
        if (text.length == 0) {
            text = ""
        }
        if (listener is ContentListener) {
            listener.getEditTextContent(dialog, text)
        } else {
            dialog.dismiss()
            listener.getEditTextContent(text)
        }
    }

    /**
     * Each click locks btnCancel again and restarts the countdown, so the button can be used once
     * per full countdown; the caller's listener runs afterwards and may be null.
     */
    private fun onCancelClick(listener: View.OnClickListener?, view: View) {
        binding.btnCancel.isEnabled = false
        // restarts the countdown from zero on every click
        binding.progress.setOnTextStatus { maxValue: Float, curValue: Float ->
            String.format("%ds", (maxValue - curValue).toInt())
        }
        binding.progress.setOnFinish {
            binding.btnCancel.isEnabled = true
        }
        binding.progress.start()

        listener?.onClick(view)
    }

    /**
     * The DialogInterface is ignored; the listener only learns that the dialog was cancelled, for
     * example through ivClose.
     */
    private fun notifyCancelListener(listener: CancelListener, di: DialogInterface) {
        listener.onCancel()
    }

    /**
     * textColor is accepted but dropped; the other arguments are forwarded to setCancelButton.
     */
    @Deprecated("not support 'textColor'", ReplaceWith("setCancelBtn"))
    fun setCancelButtonLegacy(
        @StringRes text: Int,
        @ColorRes textColor: Int = R.color.dialog_btn_color,
        listener: EditTextListener,
        enabled: Boolean = false,
    ): ProgressEditDialog {
        return setCancelButton(text, listener, enabled)
    }

    /**
     * Sets up btnConfirm, not btnCancel, and marks it for display. With enabled false the button
     * starts locked and then follows the input: it unlocks when the field reports completion and
     * locks again on any later change.
     */
    fun setCancelButton(
        @StringRes text: Int,
        listener: EditTextListener,
        enabled: Boolean = false,
    ): ProgressEditDialog {
        hasConfirmButton = true
        binding.btnConfirm.text = context.resources.getString(text)
        binding.btnConfirm.isEnabled = enabled
        // a disabled button gets enabled once the input is complete
        if (enabled.not()) {
            binding.editText.setTextChangedListener(object : SeparatedEditText.TextChangedListener {
                override fun textCompleted(text: CharSequence?) {
                    Logger.log("ProgressEditDialog", "textCompleted, text: $text")
                    binding.btnConfirm.isEnabled = true
                }

                override fun textChanged(text: CharSequence?) {
                    Logger.log("ProgressEditDialog", "textChanged, text: $text")
                    binding.btnConfirm.isEnabled = false
                }
            })
        }
        binding.btnConfirm.setOnClickListener { view -> onConfirmClick(listener, view) }

        return this
    }

    /**
     * Sets up btnCancel, not btnConfirm, and routes its clicks through onCancelClick, so the
     * countdown restarts before the listener runs.
     */
    fun setConfirmButton(
        @StringRes text: Int,
        listener: View.OnClickListener?,
    ): ProgressEditDialog {
        hasCancelButton = true
        binding.btnCancel.text = context.resources.getString(text)
        binding.btnCancel.setOnClickListener { view -> onCancelClick(listener, view) }

        return this
    }

    fun setCancelable(cancelable: Boolean): ProgressEditDialog {
        dialog.setCancelable(cancelable)

        return this
    }

    fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean): ProgressEditDialog {
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)

        return this
    }

    fun setMessageRes(@StringRes message: Int): ProgressEditDialog {
        setMessage(context.resources.getString(message))

        return this
    }

    /**
     * An empty message is ignored and leaves hasMessage false, which later stops show() from
     * opening the window.
     */
    fun setMessage(message: CharSequence): ProgressEditDialog {
        if (!TextUtils.isEmpty(message)) {
            hasMessage = true
            binding.tvMessage.text = message
        }

        return this
    }

    /**
     * This method and setOnCancelListener both install the dialog's single cancel listener, so
     * whichever is called last wins.
     */
    @Deprecated("replace with 'setOnCancelListener'", ReplaceWith("setOnCancelListener"), level = DeprecationLevel.WARNING)
    fun setOnCancelCallback(listener: OnCancelCallback): ProgressEditDialog {
        dialog.setOnCancelListener { di -> notifyCancelCallback(listener, di) }

        return this
    }

    private fun notifyCancelCallback(listener: OnCancelCallback, di: DialogInterface) {
        listener.onCancelled()
    }

    fun setOnCancelListener(listener: CancelListener): ProgressEditDialog {
        dialog.setOnCancelListener { di -> notifyCancelListener(listener, di) }

        return this
    }

    fun setTitleRes(@StringRes title: Int): ProgressEditDialog {
        return this
    }

    /**
     * Sets the countdown length and starts it right away, and setupViews starts it again on
     * show(). With max 60 and current 12.7, the label reads "47s".
     */
    fun setMaxValue(value: Float): ProgressEditDialog {
        maxValue = value
        binding.progress.setMaxValue(value)
        binding.progress.setOnTextStatus(SecondsTextFormatter)
        binding.progress.setOnFinish {
            binding.btnCancel.isEnabled = true
        }
        binding.progress.start()

        return this
    }

    /**
     * Without a message, setupViews still runs and starts the countdown, but the dialog stays
     * hidden and only an error is logged.
     */
    fun show() {
        setupViews()
        if (hasMessage) {
            dialog.show()
        } else {
            Log.e("MessageDialog", "Message is not null!!!")
        }
    }

    fun createDialog(): ProgressEditDialog {
        // The root is inflated with no parent, so it only gets layoutParams once setContentView
        // attaches it; the width and margin code below depends on that order.
        binding = ProgressDialogBinding.bind(View.inflate(context, R.layout.progress_dialog, null))

        // set dialog
        dialog = Dialog(context, R.style.CustomDialogStyle)
        dialog.setContentView(binding.root)
        dialog.window?.setGravity(gravity)
        dialog.window?.setWindowAnimations(R.style.CustomDialogAnimStyle)

        binding.editText.inputType = InputType.TYPE_CLASS_NUMBER

        // set dialog width
        if (DeviceUtils.isTablet()) {
            binding.root.layoutParams.width = ScreenUtils.getScreenWidth() / 2
        } else if (ScreenUtils.isPortrait()) {
            binding.root.layoutParams.width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(30f)
        } else {
            binding.root.layoutParams.width = ScreenUtils.getScreenWidth() / 2
        }
        // set dialog margin
        val lp = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        // Only an exact TOP or BOTTOM gets a 20dp margin; CENTER and combined values such as TOP
        // or CENTER_HORIZONTAL get none.
        when (gravity) {
            Gravity.TOP -> lp.topMargin = ConvertUtils.dp2px(20f)
            Gravity.BOTTOM -> lp.bottomMargin = ConvertUtils.dp2px(20f)
        }

        return this
    }

    /**
     * Unlike ivClose, which cancels the dialog, dismissing does not fire the cancel listener.
     */
    fun dismiss() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    /**
     * Stacks the buttons vertically and, through the vertical flag, keeps dialogLine hidden in
     * setupViews.
     */
    fun setVertical(): ProgressEditDialog {
        binding.llButtons.orientation = LinearLayout.VERTICAL
        vertical = true

        return this
    }
}
