/*
 * Builds and shows a modal dialog from an inflated layout that holds a title, image, message,
 * detail text and two buttons. create() must run first, because it initializes the binding and the
 * Dialog that every setter writes to. Setters then fill views and raise per-section flags, and
 * show() turns those flags into view visibility before opening the window. Each button dismisses
 * the dialog and then forwards the click to the caller's listener, and every setter returns the
 * same instance so calls can be chained.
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
import com.obrora.uikit.databinding.MultipleTextDialogBinding

/**
 *
 * MessageDialog2：可设置标题、图片、消息、详情及两个按钮的对话框
 */
class MessageDialog2(
    private val context: Context,
    private val gravity: Int = Gravity.CENTER,
    private val immersive: Boolean = false
) {

    /**
     * Each flag below starts false and is raised only by its own setter. updateViews reads them on
     * every show to decide which sections are VISIBLE and which are GONE.
     */
    private var titleSet = false
    private var imageSet = false
    private var messageSet = false
    private var detailSet = false
    /**
     * Raised by either setCancelButton overload, and controls the cancel button's visibility.
     */
    private var positiveSet = false
    /**
     * Raised by either setConfirmButton overload, and controls the confirm button's visibility.
     */
    private var negativeSet = false
    private var vertical = false

    /**
     * Both lateinit properties are assigned only in create(). Touching them earlier through any
     * setter, show, dismiss or isShowing throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: MultipleTextDialogBinding
    private lateinit var dialog: Dialog

    /**
     * Resolves the string resource and delegates to the CharSequence overload, so an empty
     * resource string is ignored in the same way.
     */
    fun setMessage(@StringRes message: Int): MessageDialog2 {
        val msg = context.resources.getString(message)
        setMessage(msg)
        return this
    }

    fun setMessage(@StringRes message: Int, gravity: Int): MessageDialog2 {
        val msg = context.resources.getString(message)
        setMessage(msg, gravity)
        return this
    }

    /**
     * Empty text is ignored: the flag stays as it was and any message set earlier remains. A later
     * non-empty call overwrites the text.
     */
    fun setMessage(message: CharSequence): MessageDialog2 {
        if (!TextUtils.isEmpty(message)) {
            messageSet = true
            binding.messageText.text = message
        }
        return this
    }

    fun setMessage(message: CharSequence, gravity: Int): MessageDialog2 {
        if (!TextUtils.isEmpty(message)) {
            messageSet = true
            binding.messageText.text = message
            binding.messageText.gravity = gravity
        }
        return this
    }

    /**
     * maxLines with END ellipsizing cuts long text with a trailing ellipsis. For example, maxLines
     * 2 shows two lines and truncates the rest.
     */
    fun setMessage(message: CharSequence, gravity: Int, maxLines: Int): MessageDialog2 {
        if (!TextUtils.isEmpty(message)) {
            messageSet = true
            binding.messageText.text = message
            binding.messageText.gravity = gravity
            binding.messageText.maxLines = maxLines
            binding.messageText.ellipsize = TextUtils.TruncateAt.END
        }
        return this
    }


    fun setDetail(@StringRes message: Int): MessageDialog2 {
        val msg = context.resources.getString(message)
        setDetail(msg)
        return this
    }

    fun setDetail(@StringRes message: Int, gravity: Int): MessageDialog2 {
        val msg = context.resources.getString(message)
        setDetail(msg, gravity)
        return this
    }

    /**
     * Follows the same rules as setMessage, but the detail section is optional because show() does
     * not require it.
     */
    fun setDetail(message: CharSequence): MessageDialog2 {
        if (!TextUtils.isEmpty(message)) {
            detailSet = true
            binding.detailText.text = message
        }
        return this
    }

    fun setDetail(message: CharSequence, gravity: Int): MessageDialog2 {
        if (!TextUtils.isEmpty(message)) {
            detailSet = true
            binding.detailText.text = message
            binding.detailText.gravity = gravity
        }
        return this
    }

    fun setDetail(message: CharSequence, gravity: Int, maxLines: Int): MessageDialog2 {
        if (!TextUtils.isEmpty(message)) {
            detailSet = true
            binding.detailText.text = message
            binding.detailText.gravity = gravity
            binding.detailText.maxLines = maxLines
            binding.detailText.ellipsize = TextUtils.TruncateAt.END

        }
        return this
    }


    fun setTitle(@StringRes title: Int): MessageDialog2 {
        val titleTxt = context.resources.getString(title)
        setTitle(titleTxt)
        return this
    }

    /**
     * An empty title leaves titleSet unchanged, so the title view is hidden on show unless an
     * earlier call set text.
     */
    fun setTitle(title: CharSequence): MessageDialog2 {
        if (!TextUtils.isEmpty(title)) {
            titleSet = true
            binding.titleText.text = title
        }
        return this
    }

    /**
     * Unlike the text setters, this raises its flag unconditionally, for whatever resource id is
     * passed.
     */
    fun setImage(@DrawableRes image: Int): MessageDialog2 {
        binding.image.setImageResource(image)
        imageSet = true
        return this
    }

    /**
     * The visibility pass runs on every call, so setters applied after an earlier show take effect
     * the next time the dialog is shown.
     */
    fun show() {
        updateViews()
        if (messageSet) {
            dialog.show()
        } else {
            // Without a non-empty message the dialog is not opened, and only this log entry is
            // written.
            Log.e("MessageDialog", "Message is not null!!!")
        }
    }

    /**
     * Maps each flag to VISIBLE or GONE. GONE removes the view from layout, so hidden sections
     * take no space.
     */
    private fun updateViews() {
        if (titleSet) {
            binding.titleText.visibility = View.VISIBLE
        } else {
            binding.titleText.visibility = View.GONE
        }

        if (messageSet) {
            binding.messageText.visibility = View.VISIBLE
        } else {
            binding.messageText.visibility = View.GONE
        }

        if (detailSet) {
            binding.detailText.visibility = View.VISIBLE
        } else {
            binding.detailText.visibility = View.GONE
        }

        // positiveSet drives the cancel button and negativeSet drives the confirm button, matching
        // the flags raised in setCancelButton and setConfirmButton.
        if (positiveSet) {
            binding.cancelButton.visibility = View.VISIBLE
        } else {
            binding.cancelButton.visibility = View.GONE
        }

        if (negativeSet) {
            binding.confirmButton.visibility = View.VISIBLE
        } else {
            binding.confirmButton.visibility = View.GONE
        }

        if (imageSet) {
            binding.image.visibility = View.VISIBLE
        } else {
            binding.image.visibility = View.GONE
        }
    }

    /**
     * This must be the first call on a new instance. Calling it again replaces the binding and the
     * Dialog, which drops anything set on the old ones.
     */
    fun create(): MessageDialog2 {
        binding = MultipleTextDialogBinding.bind(
            View.inflate(context, R.layout.multiple_text_dialog, null)
        )

        dialog = Dialog(context, R.style.CustomDialogStyle)
        dialog.setContentView(binding.root)

        // set window params
        dialog.window?.apply {
            // Positions the window using the constructor's gravity, which is also used below to
            // pick a margin.
            setGravity(gravity)
            setWindowAnimations(R.style.CustomDialogAnimStyle)
            // In immersive mode the status bar is hidden for this dialog's window only.
            if (immersive) {
                BarUtils.setStatusBarVisibility(this, false)
            }
        }
        // The first and last branches give the same width. For example, if ScreenUtils.getScreenWidth() returns 1080,
        // the width is 540 there; the middle branch gives 1080 minus ConvertUtils.dp2px(32f).
        if (DeviceUtils.isTablet()) {
            // The tablet check comes first, so a tablet gets half width in portrait as well.
            binding.root.layoutParams.width = ScreenUtils.getScreenWidth() / 2
        } else if (ScreenUtils.isPortrait()) {
            binding.root.layoutParams.width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(32f)
        } else {
            binding.root.layoutParams.width = ScreenUtils.getScreenWidth() / 2
        }
        // Width and margins are applied after setContentView, because the root is inflated with no
        // parent and gets its layout params from the dialog's content container.
        val params = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        // Only an exact TOP or BOTTOM value gets a 20dp margin. A combined value such as TOP or
        // CENTER_HORIZONTAL, or the default CENTER, matches neither branch and gets no margin.
        when (gravity) {
            Gravity.TOP -> {
                params.topMargin = ConvertUtils.dp2px(20f)
            }
            Gravity.BOTTOM -> {
                params.bottomMargin = ConvertUtils.dp2px(20f)
            }
        }

        return this
    }

    /**
     * Guarded by isShowing, so calling it on a hidden dialog does nothing.
     */
    fun dismiss() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    fun isShowing(): Boolean {
        return dialog.isShowing
    }

    /**
     * Stacks the two buttons vertically instead of in a row by writing the button layout's
     * orientation directly.
     */
    fun setVertical(): MessageDialog2 {
        binding.buttonLayout.orientation = LinearLayout.VERTICAL
        vertical = true
        return this
    }

    /**
     * call back.
     *
     * @param btnText   the text of bottom negative button
     * @param textColor the text color of bottom negative button
     * @param listener  the callback will be invoked if bottom negative button has been clicked
     */
    fun setCancelButton(
        @StringRes btnText: Int = R.string.dialog_cancel_text,
        @ColorRes textColor: Int = R.color.black,
        @DrawableRes iconId: Int = 0,
        listener: View.OnClickListener?
    ): MessageDialog2 {
        // Omitted arguments default to the cancel string, black text and no icon. An icon id of 0
        // skips the icon block, so the icon view keeps the visibility the layout gives it.
        positiveSet = true
        binding.cancelText.text = context.resources.getString(btnText)
        binding.cancelText.setTextColor(ContextCompat.getColor(context, textColor))
        if (iconId != 0) {
            binding.cancelIcon.visibility = View.VISIBLE
            binding.cancelIcon.setImageResource(iconId)
        }
        // This replaces any earlier click listener on the button, so only the listener from the
        // last setCancelButton call runs.
        binding.cancelButton.setOnClickListener {
            dismissAndNotifyCancel(listener, it)
        }
        return this
    }

    /**
     * call back
     *
     * @param str       the text of bottom negative button
     * @param textColor the text color of bottom negative button
     * @param listener  the callback will be invoked if bottom negative button has been clicked
     */
    fun setCancelButton(
        str: String,
        @ColorRes textColor: Int = R.color.black,
        @DrawableRes iconId: Int = 0,
        listener: View.OnClickListener?
    ): MessageDialog2 {
        positiveSet = true
        binding.cancelText.text = str
        binding.cancelText.setTextColor(ContextCompat.getColor(context, textColor))
        if (iconId != 0) {
            binding.cancelIcon.visibility = View.VISIBLE
            binding.cancelIcon.setImageResource(iconId)
        }
        // Same wiring as the resource overload, but the text is used as given instead of being
        // looked up.
        binding.cancelButton.setOnClickListener { view ->
            dismissAndNotifyCancelText(listener, view)
        }
        return this
    }


    /**
     * Dismisses first, then calls the listener with the clicked view, so isShowing() already
     * reports false inside the listener. A null listener just closes the dialog.
     */
    private fun dismissAndNotifyCancel(listener: View.OnClickListener?, view: View) {
        dialog.dismiss()
        listener?.onClick(view)
    }

    /**
     * Used by the String overload, and behaves the same as dismissAndNotifyCancel.
     */
    private fun dismissAndNotifyCancelText(listener: View.OnClickListener?, view: View) {
        dialog.dismiss()
        listener?.onClick(view)
    }

    /**
     * Passes straight through to the Dialog, so it also needs create() to have run first.
     */
    fun setCancelable(cancelable: Boolean): MessageDialog2 {
        dialog.setCancelable(cancelable)
        return this
    }

    /**
     * In the platform Dialog, allowing cancel on an outside touch also makes the dialog
     * cancelable.
     */
    fun setCanceledOnTouchOutside(cancel: Boolean): MessageDialog2 {
        dialog.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setConfirmButton(
        @StringRes btnText: Int = R.string.dialog_confirm_text,
        @ColorRes textColor: Int = R.color.white,
        @DrawableRes iconId: Int = 0,
        listener: View.OnClickListener?
    ): MessageDialog2 {
        // Mirrors setCancelButton, but uses the confirm views and defaults to white text.
        negativeSet = true
        binding.confirmText.text = context.resources.getString(btnText)
        binding.confirmText.setTextColor(ContextCompat.getColor(context, textColor))
        if (iconId != 0) {
            binding.confirmIcon.visibility = View.VISIBLE
            binding.confirmIcon.setImageResource(iconId)
        }
        // As with the cancel button, this replaces any earlier click listener.
        binding.confirmButton.setOnClickListener {
            dismissAndNotifyConfirm(listener, it)
        }
        return this
    }

    /**
     * call back.
     *
     * @param str      the text of bottom positive button
     * @param listener the callback will be invoked if
     * bottom positive button has been clicked
     */
    fun setConfirmButton(
        str: String,
        @ColorRes textColor: Int = R.color.white,
        @DrawableRes iconId: Int = 0,
        listener: View.OnClickListener?
    ): MessageDialog2 {
        negativeSet = true
        binding.confirmText.text = str
        binding.confirmText.setTextColor(ContextCompat.getColor(context, textColor))
        if (iconId != 0) {
            binding.confirmIcon.visibility = View.VISIBLE
            binding.confirmIcon.setImageResource(iconId)
        }
        binding.confirmButton.setOnClickListener {
            dismissAndNotifyConfirmText(listener, it)
        }
        return this
    }

    /**
     * Dismisses before notifying, in the same order as the cancel path.
     */
    private fun dismissAndNotifyConfirm(listener: View.OnClickListener?, view: View) {
        dialog.dismiss()
        listener?.onClick(view)
    }

    private fun dismissAndNotifyConfirmText(listener: View.OnClickListener?, view: View) {
        dialog.dismiss()
        listener?.onClick(view)
    }

    /**
     * Set an action to be invoked when the dialog is dismissed.
     *
     * @param action The action to invoke.
     */
    fun setOnDismissListener(action: () -> Unit): MessageDialog2 {
        // The platform Dialog holds a single dismiss listener, so a later call replaces this one.
        // It fires for button clicks, for dismiss() and for cancellation alike.
        dialog.setOnDismissListener { dialog ->
            action.invoke()
        }
        return this
    }

}
