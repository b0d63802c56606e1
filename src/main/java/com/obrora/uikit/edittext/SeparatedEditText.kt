package com.obrora.uikit.edittext

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.obrora.uikit.R

/**
 * Input for a code of fixed length (attribute maxLength, 6 by default). It takes no more than that
 * many characters and tells its TextChangedListener about each change and when the code is full.
 */
class SeparatedEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    interface TextChangedListener {
        fun textChanged(text: CharSequence?)

        fun textCompleted(text: CharSequence?)
    }

    private var maxLength = 6
    private var textChangedListener: TextChangedListener? = null

    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.SeparatedEditText)
            maxLength = a.getInt(R.styleable.SeparatedEditText_maxLength, maxLength)
            a.recycle()
        }
        filters = arrayOf(InputFilter.LengthFilter(maxLength))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val listener = textChangedListener ?: return
                listener.textChanged(s)
                if (s != null && s.length == maxLength) {
                    listener.textCompleted(s)
                }
            }
        })
    }

    fun setTextChangedListener(listener: TextChangedListener?) {
        textChangedListener = listener
    }
}
