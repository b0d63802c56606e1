/*
 * Edit text that clears its focus when the back key arrives before the input method; the event
 * still goes to super, so the keyboard closes as usual and focus listeners fire.
 */
package com.obrora.uikit.edittext

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

class ClearFocusEditText : AppCompatEditText {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        if (event != null && KeyEvent.KEYCODE_BACK == event.keyCode) {
            clearFocus()
        }
        return super.onKeyPreIme(keyCode, event)
    }
}
