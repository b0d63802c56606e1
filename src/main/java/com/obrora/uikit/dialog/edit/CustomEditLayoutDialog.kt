/*
 * Builds and shows a modal dialog with a text entry area, an optional title, message and input
 * tips, and up to three buttons, configured through chained setters. build() must run first: it
 * inflates the binding, creates the Dialog and installs watchers that tie the confirm button's
 * enabled state to the input length. Any setter called before build() reads an uninitialized
 * lateinit property and throws. Setters record visibility flags and write text into views, and
 * show() applies those flags and the starting confirm state just before displaying. On confirm,
 * the text of either the password field or the plain field, chosen by passwordMode, is handed to
 * an EditTextListener.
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
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.obrora.uikit.R
import com.obrora.uikit.databinding.CustomEditLayoutDialogBinding
import com.obrora.uikit.edittext.CustomEditLayout

/**
 * gravity places the dialog window, and in build() a value of exactly TOP or BOTTOM also adds a
 * 20dp margin on that edge.
 */
class CustomEditLayoutDialog(
    private val context: Context,
    private val gravity: Int = Gravity.CENTER
) {

    private lateinit var dialog: Dialog
    private lateinit var binding: CustomEditLayoutDialogBinding

    /**
     * The setters only ever set these flags to true, so a section once shown stays shown on this
     * instance, and a setter given empty text leaves its flag unchanged.
     */
    private var titleVisible = false
    private var messageVisible = false
    private var negativeVisible = false
    private var confirmVisible = false
    private var addVisible = false
    private var inputTipsVisible = false

    private var passwordMode = false
    /**
     * Inclusive bounds for the confirm check: with the defaults, a 3-character entry enables
     * confirm, an empty one disables it, and 33 characters disables it. minLength is never applied
     * as an input filter, only in these checks.
     */
    private var minLength = 1
    private var maxLength = 32

    /**
     * Only show() calls this, so flag changes made after show() take effect the next time show()
     * runs.
     */
    private fun refreshVisibility() {
        binding.k.visibility =
            if (titleVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.j.visibility =
            if (messageVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.c.visibility =
            if (negativeVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.d.visibility =
            if (confirmVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // Visible only when both the negative and the confirm flags are set; setting the negative
        // button alone leaves it gone.
        binding.e.visibility =
            if (negativeVisible && confirmVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.b.visibility =
            if (addVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.i.visibility =
            if (inputTipsVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // Judges the current untrimmed length, so text put in with setContent decides the starting
        // state before any typing. Without tips or password mode, the enabled state stays whatever
        // setConfirmButtonWithEnabled or the view default left it.
        if (inputTipsVisible || passwordMode) {
            if (passwordMode) {
                setConfirmEnabled(minLength <= binding.h.getPasswordView().text.length && binding.h.getPasswordView().text.length <= maxLength)
            } else {
                setConfirmEnabled(minLength <= binding.h.getEditTextView().text.length && binding.h.getEditTextView().text.length <= maxLength)
            }
        }
    }

    /**
     * set dialog title resource id
     */
    fun setTitleRes(@StringRes textRes: Int): CustomEditLayoutDialog {
        return setTitle(context.resources.getString(textRes))
    }

    /**
     * set dialog title
     */
    fun setTitle(title: CharSequence): CustomEditLayoutDialog {
        // An empty title keeps both the earlier text and the flag, so it cannot be used to clear a
        // title.
        if (!TextUtils.isEmpty(title)) {
            titleVisible = true
            binding.k.text = title
        }
        return this
    }

    /**
     * set dialog message resource id
     */
    fun setMessageRes(@StringRes textRes: Int): CustomEditLayoutDialog {
        return setMessage(context.resources.getString(textRes))
    }

    /**
     * set dialog message resource id and color
     */
    fun setMessageWithColor(@StringRes textRes: Int, @ColorRes colorRes: Int): CustomEditLayoutDialog {
        // The colour is applied even when the resolved string is empty and the message stays
        // hidden.
        setMessage(context.resources.getString(textRes))
        binding.j.setTextColor(ContextCompat.getColor(context, colorRes))
        return this
    }

    /**
     * set dialog message
     */
    fun setMessage(message: CharSequence): CustomEditLayoutDialog {
        if (!TextUtils.isEmpty(message)) {
            messageVisible = true
            binding.j.text = message
        }
        return this
    }

    /**
     * Forwarded unchanged to the edit layout; it does not change minLength or maxLength used by
     * the confirm checks.
     */
    fun setInputLimit(limit: Int): CustomEditLayoutDialog {
        binding.h.setInputLimit(limit)
        return this
    }

    /**
     * set dialog content
     */
    fun setContent(content: CharSequence): CustomEditLayoutDialog {
        if (!TextUtils.isEmpty(content)) {
            // Both fields get the same text, so it is kept whichever mode is active when the
            // dialog is shown.
            binding.h.getEditTextView().setText(content)
            binding.h.getPasswordView().setText(content)
        }
        return this
    }

    /**
     * set dialog input tips resource id
     */
    fun setInputTipsRes(@StringRes textRes: Int): CustomEditLayoutDialog {
        return setInputTips(context.resources.getString(textRes))
    }

    /**
     * set dialog input tips
     */
    fun setInputTips(inputTips: CharSequence): CustomEditLayoutDialog {
        if (!TextUtils.isEmpty(inputTips)) {
            inputTipsVisible = true
            binding.i.text = inputTips
        }
        return this
    }

    /**
     * set dialog hint resource id
     */
    fun setHintRes(@StringRes textRes: Int): CustomEditLayoutDialog {
        return setHint(context.resources.getString(textRes))
    }

    /**
     * set dialog hint
     */
    fun setHint(hint: CharSequence): CustomEditLayoutDialog {
        // Both fields get the hint, as with setContent, so it appears in either mode.
        if (!TextUtils.isEmpty(hint)) {
            binding.h.getEditTextView().hint = hint
            binding.h.getPasswordView().hint = hint
        }
        return this
    }

    /**
     * set dialog confirm button text, color and listener
     */
    fun setConfirmButton(@StringRes textRes: Int, @ColorRes colorRes: Int = R.color.dialog_btn_color, listener: EditTextListener): CustomEditLayoutDialog {
        confirmVisible = true
        binding.d.text = context.resources.getString(textRes)
        binding.d.setTextColor(ContextCompat.getColor(context, colorRes))
        // The dialog is dismissed before the text is read; the views still hold their text, so the
        // listener gets what was typed. passwordMode is read at click time, not when the button is
        // set.
        binding.d.setOnClickListener {
            dialog.dismiss()
            val editTextContent = if (passwordMode) {
                binding.h.getPasswordView().text.toString()
            } else {
                binding.h.getEditTextView().text.toString()
            }
            listener.getEditTextContent(editTextContent)
        }
        return this
    }

    /**
     * Like setConfirmButton but with a starting enabled state; show() overrides it through
     * refreshVisibility when tips are visible or password mode is on.
     */
    fun setConfirmButtonWithEnabled(@StringRes textRes: Int, enabled: Boolean, @ColorRes colorRes: Int = R.color.dialog_btn_color, listener: EditTextListener): CustomEditLayoutDialog {
        confirmVisible = true
        binding.d.text = binding.d.context.resources.getString(textRes)
        setConfirmEnabled(enabled)
        binding.d.setTextColor(ContextCompat.getColor(binding.d.context, colorRes))
        binding.d.setOnClickListener {
            dialog.dismiss()
            val editTextContent = if (passwordMode) {
                binding.h.getPasswordView().text.toString()
            } else {
                binding.h.getEditTextView().text.toString()
            }
            listener.getEditTextContent(editTextContent)
        }
        return this
    }

    fun setNegativeButton(@StringRes textRes: Int, @ColorRes colorRes: Int = R.color.dialog_btn_color, listener: View.OnClickListener?): CustomEditLayoutDialog {
        negativeVisible = true
        binding.c.text = context.resources.getString(textRes)
        binding.c.setTextColor(ContextCompat.getColor(context, colorRes))
        // The soft keyboard is hidden with the clicked view's window token before dismissing, so
        // it does not stay open once the dialog closes.
        binding.c.setOnClickListener {
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(it.windowToken, 0)
            dialog.dismiss()
            listener?.onClick(it)
        }
        return this
    }

    fun setAddButton(addText: CharSequence, listener: View.OnClickListener?): CustomEditLayoutDialog {
        if (!TextUtils.isEmpty(addText)) {
            addVisible = true
            binding.b.text = addText
            binding.b.setOnClickListener {
                dialog.dismiss()
                listener?.onClick(it)
            }
        }
        return this
    }

    fun setVerifyCodeButton(listener: View.OnClickListener?): CustomEditLayoutDialog {
        // Made visible at once, unlike the sections whose flags wait for show().
        binding.g.visibility = View.VISIBLE
        binding.g.setOnClickListener {
            binding.g.sendVerifyCode(120)
            listener?.onClick(it)
        }
        return this
    }

    fun setCancelable(flag: Boolean): CustomEditLayoutDialog {
        // Acts on the Dialog created in build(), so build() must already have run.
        dialog.setCancelable(flag)
        return this
    }

    fun setCanceledOnTouchOutside(flag: Boolean): CustomEditLayoutDialog {
        dialog.setCanceledOnTouchOutside(flag)
        return this
    }

    /**
     * Returns nothing, so it has to end a call chain. Both fields get the same input and hint
     * colours.
     */
    fun setTextColors(@ColorRes titleColor: Int, @ColorRes messageColor: Int, @ColorRes inputColor: Int, @ColorRes hintColor: Int) {
        binding.k.setTextColor(ContextCompat.getColor(context, titleColor))
        binding.j.setTextColor(ContextCompat.getColor(context, messageColor))
        binding.h.getEditTextView().setTextColor(ContextCompat.getColor(context, inputColor))
        binding.h.getEditTextView().setHintTextColor(ContextCompat.getColor(context, hintColor))
        binding.h.getPasswordView().setTextColor(ContextCompat.getColor(context, inputColor))
        binding.h.getPasswordView().setHintTextColor(ContextCompat.getColor(context, hintColor))
    }

    fun setMaxLength(l: Int): CustomEditLayoutDialog {
        maxLength = l
        // Replaces every existing filter on both fields with only this length filter. Calling
        // setFilters afterwards drops the length filter, but maxLength still limits the confirm
        // state.
        binding.h.getEditTextView().filters = arrayOf(InputFilter.LengthFilter(l))
        binding.h.getPasswordView().filters = arrayOf(InputFilter.LengthFilter(l))
        return this
    }

    fun setFilters(filters: Array<InputFilter>): CustomEditLayoutDialog {
        binding.h.getEditTextView().filters = filters
        binding.h.getPasswordView().filters = filters
        return this
    }

    /**
     * Only stored; it takes effect at the next watcher callback or at show().
     */
    fun setMinLength(l: Int): CustomEditLayoutDialog {
        minLength = l
        return this
    }

    /**
     * Besides switching the edit layout, passwordMode picks the field the confirm click reads and
     * turns on the password watcher's length check even without input tips.
     */
    fun setPasswordMode(value: Boolean): CustomEditLayoutDialog {
        binding.h._isShowPasswordEditText = value
        binding.h.showEditTextType()
        // Sets passwordMode to the value passed.
        passwordMode = value
        return this
    }

    fun setInputType(inputType: Int): CustomEditLayoutDialog {
        // Only the plain field gets this input type; the password field keeps its own.
        binding.h.getEditTextView().inputType = inputType
        return this
    }

    fun addTextWatcher(textWatcher: TextWatcher): CustomEditLayoutDialog {
        // These watchers run alongside the ones build() installs, so the confirm state is still
        // updated.
        binding.h.getEditTextView().addTextChangedListener(textWatcher)
        binding.h.getPasswordView().addTextChangedListener(textWatcher)
        return this
    }

    fun setConfirmEnabled(enabled: Boolean) {
        binding.d.isEnabled = enabled
        // A disabled confirm button is drawn at half opacity.
        binding.d.alpha = if (enabled) {
            1.0f
        } else {
            0.5f
        }
    }

    fun show() {
        refreshVisibility()
        dialog.show()
    }

    fun build(): CustomEditLayoutDialog {
        binding = CustomEditLayoutDialogBinding.bind(
            View.inflate(context, com.obrora.uikit.R.layout.custom_edit_layout_dialog, null)
        )
        // The background is picked once from the orientation at build time; a later rotation does
        // not change it.
        binding.f.background = if (ScreenUtils.isPortrait()) {
            AppCompatResources.getDrawable(context, R.drawable.menu_dialog_bg)
        } else {
            AppCompatResources.getDrawable(context, R.drawable.menu_dialog_land_bg)
        }
        dialog = Dialog(context, R.style.CustomDialogStyle)
        dialog.setContentView(binding.root)
        dialog.window?.setGravity(gravity)
        dialog.window?.setWindowAnimations(R.style.CustomDialogAnimStyle)
        // On a tablet or in landscape the dialog takes half the screen width, e.g. 1080 px becomes
        // 540. Otherwise it is the width minus 30dp, e.g. 1080 − 90 = 990 at density 3. It is set
        // after setContentView, which attaches the root to the dialog content.
        if (DeviceUtils.isTablet() || ScreenUtils.isLandscape()) {
            binding.root.layoutParams.width = ScreenUtils.getScreenWidth() / 2
        } else {
            binding.root.layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30f)
        }
        (binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Exact comparison: TOP combined with CENTER_HORIZONTAL matches neither branch and
            // gets no margin.
            when (gravity) {
                Gravity.TOP -> topMargin = SizeUtils.dp2px(20f)
                Gravity.BOTTOM -> bottomMargin = SizeUtils.dp2px(20f)
            }
        }
        binding.h.getEditTextView().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The plain field re-checks only when input tips are shown, and it counts trimmed
                // length, so "  ab " counts as 2.
                if (inputTipsVisible && s != null) {
                    setConfirmEnabled(minLength <= s.trim().length && s.trim().length <= maxLength)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.h.getPasswordView().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The password field re-checks when tips are shown or password mode is on, also
                // using trimmed length.
                if ((inputTipsVisible || passwordMode) && s != null) {
                    setConfirmEnabled(minLength <= s.trim().length && s.trim().length <= maxLength)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        return this
    }

    /**
     * Gives callers direct access to the edit layout; like every other member, it needs build() to
     * have run.
     */
    fun getEditLayout(): CustomEditLayout {
        return binding.h
    }

    fun dismissIfShowing() {
        // Skips dismiss when the dialog is not showing, so it is harmless to call after the
        // buttons have already closed it.
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
