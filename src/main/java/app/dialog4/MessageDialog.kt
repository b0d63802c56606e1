/*
 * Builds and shows a styled Android message dialog through a fluent chain. build() inflates the
 * layout and creates the Dialog, so it must be called before any setter, dismiss() or isShowing();
 * they all touch the lateinit binding or dialog. Each setter fills in its view right away and
 * raises a has* flag. show() then turns those flags into visibility through updateViews() and
 * opens the dialog only when a message was set.
 */
package app.dialog4

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.obrora.uikit.R
import com.obrora.uikit.databinding.MessageDialogBinding

/**
 * 普通消息dialog
 */
class MessageDialog (
    private val context: Context,
    private val gravity: Int = Gravity.CENTER,
    private val immersive: Boolean = false
) {

    private lateinit var binding: MessageDialogBinding
    private lateinit var dialog: Dialog

    /**
     * Flags are only ever set to true, never cleared, so a part stays visible once any setter has
     * enabled it.
     */
    private var hasTitle: Boolean = false
    private var hasIcon: Boolean = false
    private var hasMessage: Boolean = false
    private var hasNegativeButton: Boolean = false
    private var hasPositiveButton: Boolean = false
    private var isVertical: Boolean = false

    /**
     * Maps each flag to VISIBLE or GONE, so parts that were never set take up no space.
     */
    private fun updateViews() {
        if (hasTitle) {
            binding.titleText.visibility = View.VISIBLE
        } else {
            binding.titleText.visibility = View.GONE
        }

        if (hasMessage) {
            binding.messageText.visibility = View.VISIBLE
        } else {
            binding.messageText.visibility = View.GONE
        }

        if (hasNegativeButton) {
            binding.negativeButton.visibility = View.VISIBLE
        } else {
            binding.negativeButton.visibility = View.GONE
        }

        if (hasPositiveButton) {
            binding.positiveButton.visibility = View.VISIBLE
        } else {
            binding.positiveButton.visibility = View.GONE
        }

        // The divider sits between the two buttons, so it only shows when both exist and the row
        // is horizontal.
        if (hasNegativeButton && hasPositiveButton && !isVertical) {
            binding.buttonDivider.visibility = View.VISIBLE
        } else {
            binding.buttonDivider.visibility = View.GONE
        }

        if (hasIcon) {
            binding.iconImage.visibility = View.VISIBLE
        } else {
            binding.iconImage.visibility = View.GONE
        }
    }

    /**
     * Must run first and only once per chain; a second call makes a new binding and dialog and
     * drops everything set before.
     */
    fun build(): MessageDialog {
        binding = MessageDialogBinding.bind(View.inflate(context, R.layout.message_dialog, null))

        dialog = Dialog(context, R.style.CustomDialogStyle)
        dialog.setContentView(binding.root)
        dialog.window?.apply {
            setGravity(gravity)
            setWindowAnimations(R.style.CustomDialogAnimStyle)

            if (immersive) {
                BarUtils.setStatusBarVisibility(this, false)
            }
        }

        // Tablets and landscape phones get half the screen width. Portrait phones get the full
        // width minus 32dp; for example, 1080px at density 3 gives 1080 - 96 = 984px.
        if (DeviceUtils.isTablet()) {
            binding.root.layoutParams.width = ScreenUtils.getScreenWidth() / 2
        } else {
            if (ScreenUtils.isPortrait()) {
                binding.root.layoutParams.width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(32f)
            } else {
                binding.root.layoutParams.width = ScreenUtils.getScreenWidth() / 2
            }
        }

        (binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Only a plain BOTTOM or TOP adds a 20dp gap from that edge. A combined value such as
            // BOTTOM or CENTER_HORIZONTAL matches neither branch, so no margin is set.
            when (gravity) {
                Gravity.BOTTOM -> bottomMargin = ConvertUtils.dp2px(20f)
                Gravity.TOP -> topMargin = ConvertUtils.dp2px(20f)
            }
        }

        return this
    }

    fun dismiss() {
        // The check makes a second call, or a call after a button click, do nothing.
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    fun isShowing() = dialog.isShowing

    fun setVertical(): MessageDialog {
        // Orientation changes at once, but the divider rule only reads isVertical in show().
        binding.buttonLayout.orientation = LinearLayout.VERTICAL

        isVertical = true
        return this
    }

    fun setNegativeButton(@StringRes textRes: Int = R.string.dialog_cancel_text,
        @ColorRes colorRes: Int = R.color.dialog_btn_color,
        listener: View.OnClickListener?): MessageDialog {
        hasNegativeButton = true

        binding.negativeButton.text = context.resources.getString(textRes)
        binding.negativeButton.setTextColor(ContextCompat.getColor(context, colorRes))

        // The dialog is dismissed before the caller's listener runs, so any dismiss listener is
        // triggered by this click as well.
        binding.negativeButton.setOnClickListener {
            dialog.dismiss()
            listener?.onClick(it)
        }

        return this
    }

    fun setCancelable(cancelable: Boolean): MessageDialog {
        dialog.setCancelable(cancelable)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): MessageDialog {
        dialog.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setPositiveButton(
            @StringRes textRes: Int = R.string.dialog_confirm_text,
            @ColorRes colorRes: Int = R.color.dialog_btn_color,
            listener: View.OnClickListener?
    ): MessageDialog {
        hasPositiveButton = true

        binding.positiveButton.text = context.resources.getString(textRes)
        binding.positiveButton.setTextColor(ContextCompat.getColor(context, colorRes))

        binding.positiveButton.setOnClickListener {
            dialog.dismiss()
            listener?.onClick(it)
        }

        return this
    }

    /**
     * Each call replaces the previous dismiss listener. It also fires after button clicks, because
     * they call dialog.dismiss().
     */
    fun setOnDismissListener(action: () -> Unit): MessageDialog {
        dialog.setOnDismissListener {
            action()
        }

        return this
    }

    fun setMessageRes(@StringRes messageRes: Int): MessageDialog {
        setMessage(context.resources.getString(messageRes))
        return this
    }

    fun setMessage(message: CharSequence): MessageDialog {
        // An empty message is ignored, and any text set earlier stays in place.
        if (message.isNotEmpty()) {
            hasMessage = true

            binding.messageText.text = message
        }

        return this
    }

    //指定消息内容的 Gravity
    fun setMessageWithGravity(message: CharSequence, messageGravity: Int): MessageDialog {
        if (message.isNotEmpty()) {
            hasMessage = true

            binding.messageText.text = message
            binding.messageText.gravity = messageGravity
        }

        return this
    }

    //指定消息内容的 Gravity及最大行数
    fun setMessageStyled(message: CharSequence, messageGravity: Int, maxLines: Int): MessageDialog {
        // Long text is cut at maxLines and ends with an ellipsis.
        if (message.isNotEmpty()) {
            hasMessage = true

            binding.messageText.text = message
            binding.messageText.gravity = messageGravity
            binding.messageText.maxLines = maxLines
            binding.messageText.ellipsize = TextUtils.TruncateAt.END
        }

        return this
    }

    fun setTitleRes(@StringRes titleRes: Int): MessageDialog {
        setTitle(context.resources.getString(titleRes))
        return this
    }

    fun setTitle(title: CharSequence): MessageDialog {
        // An empty title leaves the title hidden unless an earlier call set one.
        if (title.isNotEmpty()) {
            hasTitle = true

            binding.titleText.text = title
        }

        return this
    }

    fun setIcon(@DrawableRes iconRes: Int): MessageDialog {
        // Unlike the text setters, there is no check here; any call makes the icon visible.
        binding.iconImage.setImageResource(iconRes)

        hasIcon = true
        return this
    }

    fun show() {
        updateViews()

        // Without a message the dialog is not shown; only an error is logged.
        if (hasMessage) {
            dialog.show()
        } else {
            Log.e("MessageDialog", "Message is not null!!!")
        }
    }
}
