/*
 * Builds and shows a dialog with a title, a message, a text input, an optional verification-code
 * view and up to three buttons, configured through chained setters. build() must run first,
 * because it inflates the binding, creates the Dialog, sizes the root view and installs the text
 * watcher, and every setter writes straight into those lateinit fields. Text setters record a
 * shown flag only when given non-empty text. show() turns those flags into view visibility through
 * refreshViews() just before displaying. Once input tips are set, the watcher and refreshViews
 * keep submit enabled only while the input length lies in 1..maxLength.
 */
package com.obrora.uikit.dialog.edit

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ConvertUtils
import com.module.utils.utf8Length
import com.obrora.uikit.R
import com.obrora.uikit.databinding.EditDialogBinding

class EditDialog(private val context: Context, private val gravity: Int = Gravity.CENTER) {
    private lateinit var binding: EditDialogBinding
    private lateinit var dialog: Dialog
    /**
     * These flags are set by the setters and read only in refreshViews(). Each stays false,
     * keeping its view gone, unless its setter received non-empty input.
     */
    private var titleShown = false
    private var messageShown = false
    private var cancelShown = false
    private var submitShown = false
    private var extraShown = false
    private var inputShown = false
    /**
     * Upper bound of the accepted range 1..maxLength. It defaults to 32 and changes only through
     * setMaxLength.
     */
    private var maxLength = 32

    fun setInputTipsRes(@StringRes inputTipsRes: Int): EditDialog {
        return setInputTips(context.resources.getString(inputTipsRes))
    }

    /**
     * Also switches on length validation: once inputShown is true, the watcher and refreshViews
     * drive the tips and the submit button.
     */
    fun setInputTips(inputTips: CharSequence): EditDialog {
        if (!TextUtils.isEmpty(inputTips)) {
            binding.inputTips.text = inputTips
            inputShown = true
        }
        return this
    }

    fun setInputType(inputType: Int): EditDialog {
        binding.editText.inputType = inputType
        return this
    }

    /**
     * Returns Unit, so unlike the other setters it cannot be chained.
     */
    fun setTextColors(@ColorRes titleColor: Int, @ColorRes messageColor: Int, @ColorRes inputColor: Int, @ColorRes hintColor: Int) {
        binding.title.setTextColor(ContextCompat.getColor(context, titleColor))
        binding.message.setTextColor(ContextCompat.getColor(context, messageColor))
        binding.editText.setTextColor(ContextCompat.getColor(context, inputColor))
        binding.editText.setHintTextColor(ContextCompat.getColor(context, hintColor))
    }

    fun setMaxLength(maxLength: Int): EditDialog {
        this.maxLength = maxLength
        // This filter caps typing by char count, while the watcher validates the utf8Length of the
        // trimmed text. A later setFilters call replaces this filter, but maxLength still drives
        // validation.
        binding.editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        return this
    }

    fun setMessageRes(@StringRes messageRes: Int): EditDialog {
        return setMessage(context.resources.getString(messageRes))
    }

    fun setMessageResAndColor(@StringRes messageRes: Int, @ColorRes messageColor: Int): EditDialog {
        setMessage(context.resources.getString(messageRes))
        binding.message.setTextColor(ContextCompat.getColor(context, messageColor))
        return this
    }

    fun setMessage(message: CharSequence): EditDialog {
        if (!TextUtils.isEmpty(message)) {
            messageShown = true
            binding.message.text = message
        }
        return this
    }

    fun addTextWatcher(textWatcher: TextWatcher): EditDialog {
        binding.editText.addTextChangedListener(textWatcher)
        return this
    }

    fun setTitleRes(@StringRes titleRes: Int): EditDialog {
        return setTitle(context.resources.getString(titleRes))
    }

    fun setTitle(title: CharSequence): EditDialog {
        if (!TextUtils.isEmpty(title)) {
            titleShown = true
            binding.title.text = title
        }
        return this
    }

    /**
     * Picks the landscape drawable only when the screen is landscape and land is true. Otherwise
     * it sets the portrait drawable, overriding the choice made in build().
     */
    fun setLandBackground(land: Boolean): EditDialog {
        binding.contentLayout.background = if (ScreenUtils.isLandscape() && land) {
            AppCompatResources.getDrawable(context, R.drawable.menu_dialog_land_bg)
        } else {
            AppCompatResources.getDrawable(context, R.drawable.menu_dialog_bg)
        }
        return this
    }

    /**
     * Visibility is applied only here, so setters called after show() change text but not
     * visibility until the next show().
     */
    fun show() {
        refreshViews()
        dialog.show()
    }

    fun dismissIfShowing() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    fun setCancelable(cancelable: Boolean): EditDialog {
        // Applied to the dialog immediately rather than through a flag, so build() must already
        // have run.
        dialog.setCancelable(cancelable)
        return this
    }

    fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean): EditDialog {
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
        return this
    }

    fun setSubmitEnabled(enabled: Boolean) {
        binding.submitButton.isEnabled = enabled
        // A disabled button is dimmed to half alpha; for example, empty input with tips set gives
        // isEnabled false and alpha 0.5.
        binding.submitButton.alpha = if (enabled) 1.0f else 0.5f
    }

    fun setSubmitButton(@StringRes textRes: Int, @ColorRes textColor: Int = R.color.dialog_btn_color, listener: EditTextListener): EditDialog {
        submitShown = true
        binding.submitButton.text = context.resources.getString(textRes)
        binding.submitButton.setTextColor(ContextCompat.getColor(context, textColor))
        binding.submitButton.setOnClickListener { view: View? ->
            dialog.dismiss()
            listener.getEditTextContent(binding.editText.text.toString())
        }
        return this
    }

    fun setExtraButton(addText: CharSequence, listener: View.OnClickListener?): EditDialog {
        if (!TextUtils.isEmpty(addText)) {
            extraShown = true
            binding.extraButton.text = addText
            // A null listener still dismisses the dialog. Empty addText leaves the button unbound
            // and hidden.
            binding.extraButton.setOnClickListener { view: View? ->
                dialog.dismiss()
                listener?.onClick(view)
            }
        }
        return this
    }

    fun setVerifyCodeButton(listener: View.OnClickListener?): EditDialog {
        binding.verifyCodeView.visibility = View.VISIBLE
        binding.verifyCodeView.setOnClickListener { view: View? ->
            binding.verifyCodeView.sendVerifyCode(120)
            listener?.onClick(view)
        }
        return this
    }

    fun setContent(content: CharSequence): EditDialog {
        if (!TextUtils.isEmpty(content)) {
            // setText fires the watcher, so if tips were already set this updates the tips and
            // submit state. Empty content keeps the current text.
            binding.editText.setText(content)
        }
        return this
    }

    fun setFilters(filters: Array<InputFilter>): EditDialog {
        // Replaces the whole array, including any LengthFilter from setMaxLength.
        binding.editText.filters = filters
        return this
    }

    fun setHintRes(@StringRes hintRes: Int): EditDialog {
        return setHint(context.resources.getString(hintRes))
    }

    fun setHint(hint: CharSequence): EditDialog {
        if (!TextUtils.isEmpty(hint)) {
            binding.editText.hint = hint
        }
        return this
    }

    fun setCancelButton(@StringRes textRes: Int, @ColorRes textColor: Int = R.color.dialog_btn_color, listener: View.OnClickListener?): EditDialog {
        cancelShown = true
        binding.cancelButton.text = context.resources.getString(textRes)
        binding.cancelButton.setTextColor(ContextCompat.getColor(context, textColor))
        binding.cancelButton.setOnClickListener { view: View ->
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
            dialog.dismiss()
            listener?.onClick(view)
        }
        return this
    }

    private fun refreshViews() {
        binding.title.visibility = if (titleShown) View.VISIBLE else View.GONE
        binding.message.visibility = if (messageShown) View.VISIBLE else View.GONE
        binding.cancelButton.visibility = if (cancelShown) View.VISIBLE else View.GONE
        binding.submitButton.visibility = if (submitShown) View.VISIBLE else View.GONE
        // The divider appears only when both buttons are shown. The infix `and` does not
        // short-circuit, but it gives the same result for two Booleans.
        binding.buttonDivider.visibility = if (cancelShown and submitShown) View.VISIBLE else View.GONE
        binding.extraButton.visibility = if (extraShown) View.VISIBLE else View.GONE
        if (inputShown) {
            // Counts untrimmed chars, unlike the watcher. For example, content "abc" with
            // maxLength 32 gives 3, so submit starts enabled, while empty input starts disabled.
            val contentLength = binding.editText.text.length
            val isContentedStandard = contentLength in 1..maxLength
            // Tips start hidden even when the input is invalid; they appear only after the watcher
            // sees a change.
            binding.inputTips.visibility = View.GONE
            setSubmitEnabled(isContentedStandard)
        }
    }

    fun build(): EditDialog {
        binding = EditDialogBinding.bind(View.inflate(context, R.layout.edit_dialog, null))
        binding.contentLayout.background = if (ScreenUtils.isPortrait())
            AppCompatResources.getDrawable(context, R.drawable.menu_dialog_bg) //竖屏
        else
            AppCompatResources.getDrawable(context, R.drawable.menu_dialog_land_bg) //横屏
        // The dialog is created here because show, dismiss, setCancelable and the button handlers
        // use it directly.
        dialog = Dialog(context, R.style.CustomDialogStyle)
        dialog.setContentView(binding.root)
        dialog.window?.setGravity(gravity)
        dialog.window?.setWindowAnimations(R.style.CustomDialogAnimStyle)

        //适配横屏，屏幕适配
        val min = ConvertUtils.dp2px(30f)
        if (DeviceUtils.isTablet() || ScreenUtils.isLandscape()) {
            binding.root.layoutParams.width = ScreenUtils.getScreenWidth() / 2
        } else {
            binding.root.layoutParams.width = ScreenUtils.getScreenWidth() - min
        }
        // This is read after setContentView, which adds the root to a parent and so gives it
        // layout params.
        val lp = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        // Matches whole gravity values only, so TOP or BOTTOM combined with other flags falls to
        // the no-margin branch.
        when (gravity) {
            Gravity.TOP -> lp.topMargin = ConvertUtils.dp2px(20f)
            Gravity.BOTTOM -> lp.bottomMargin = ConvertUtils.dp2px(20f)
            else -> {}
        }
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Ignored until tips are set. For example, "  ab " trims to "ab"; when its
                // utf8Length lies within 1..maxLength, tips are hidden and submit is enabled,
                // otherwise tips show and submit is disabled.
                if (inputShown && charSequence != null) {
                    val length = charSequence.trim().toString().utf8Length()
                    val contentLengthStandard = length in 1..maxLength
                    binding.inputTips.visibility = if (contentLengthStandard) View.GONE else View.VISIBLE
                    setSubmitEnabled(contentLengthStandard)
                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
        return this
    }
}
