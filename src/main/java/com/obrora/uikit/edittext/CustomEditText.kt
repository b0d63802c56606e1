/*
 * A single-line AppCompatEditText with a right-hand icon shown only while the field is focused and
 * its text is not blank. A tap inside the right compound padding either clears the text or runs a
 * listener set through `setCustonFunctionListener`. A non-zero `leftIcon` draws a left icon and
 * stops the focus and text handlers from showing the right icon.
 */
package com.obrora.uikit.edittext

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatEditText

import com.obrora.uikit.R

class CustomEditText : AppCompatEditText {

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null) : super(context, attributeSet) {
        // Bounds are 50×1.2 = 60px square.
        rightRound = context.getDrawable(R.drawable.ic_edit_delete)

        setSingleLine(true)
        // With no primary constructor, property initializers run before this body, so
        // `DEFAULT_ICON_WIDTH` already holds 50 here.
        rightRound!!.setBounds(0, 0, (DEFAULT_ICON_WIDTH * 1.2f).toInt(), (DEFAULT_ICON_WIDTH * 1.2f).toInt())

        //默认右边删除按钮
        onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (leftIcon == 0) {
                // Focus is tracked only while there is no left icon; otherwise `focusState` keeps
                // its last value.
                focusState = hasFocus

                setCompoundDrawables(null, null, if (hasFocus && !text.isNullOrBlank()) rightRound else null, null)
            }
        }
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (leftIcon == 0) {

                    // Shows the icon only for non-blank text in a focused field; otherwise all
                    // compound drawables are removed.
                    if (!s.toString().isBlank() && focusState) {
                        setCompoundDrawables(null, null, rightRound, null);
                    } else {
                        setCompoundDrawables(null, null, null, null)
                    }

                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    private val DEFAULT_ICON_WIDTH = 50

    private val DEFAULT_ICON_HEIGTH = 50

    private var isDefaultFunction = true

    private lateinit var listener: () -> Unit

    private var focusState = false

    private var rightRound: Drawable? = null

    /**
     * A non-zero value replaces every compound drawable with the left icon; zero removes them all,
     * and the right icon returns only on the next focus or text change.
     */
    var leftIcon = 0
        set(value) {
            field = value
            if (value == 0) {
                setCompoundDrawables(null, null, null, null)
                return
            }

            val drawable = context.getDrawable(value)!!
            drawable.setBounds(0, 0, (DEFAULT_ICON_WIDTH * 1.2f).toInt(), (DEFAULT_ICON_WIDTH * 1.2f).toInt());

            setCompoundDrawables(drawable, null, null, null);
        }

    /**
     * The icon is shown at once, whatever the focus; the next focus or text change may hide it
     * again.
     */
    fun setClickIconDraw(id: Int): CustomEditText {
        val drawable = context.getDrawable(id)
        rightRound = drawable
        drawable!!.setBounds(0, 0, DEFAULT_ICON_WIDTH, DEFAULT_ICON_HEIGTH)
        setCompoundDrawables(null, null, rightRound, null)
        return this
    }

    /**
     * `listener` is lateinit, but `onTouchEvent` calls it only after this has switched off the
     * default clearing.
     */
    fun setCustonFunctionListener(action: () -> Unit): CustomEditText {
        isDefaultFunction = false
        listener = action
        return this
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {

        val x = event!!.x.toInt()

        if (event.action == MotionEvent.ACTION_UP) {

            // The hit area is the right compound padding. Example: width 600 and padding 80 give
            // taps at x ≥ 520; the area also exists while the icon is hidden.
            if (width - x <= compoundPaddingRight) {
                if (isDefaultFunction) {
                    val text = text
                    if (text != null && !text.isBlank())
                        setText("")
                } else {
                    listener.invoke()
                }
            }
        }

        // The event always reaches the superclass, so focus and cursor handling still happen.
        return super.onTouchEvent(event)
    }
}
