package com.obrora.uikit.button

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.obrora.uikit.R

/**
 * Button that asks for a verification code: sendVerifyCode disables it and counts the given
 * seconds down on its text ("59s"); at zero it is enabled again and reads the resend text.
 * Attributes: countdown_time_btn_text (text before the first request), countdown_time_end_text
 * (text after a countdown).
 */
class CountdownButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatButton(context, attrs) {

    private val handler = Handler(Looper.getMainLooper())
    private var endText: CharSequence = context.getString(R.string.uikit_get_verification_code_resend)
    private var countTime = 0

    private val tick = object : Runnable {
        override fun run() {
            if (countTime <= 0) {
                isEnabled = true
                text = endText
                return
            }
            text = String.format("%ds", countTime)
            countTime--
            handler.postDelayed(this, 1000L)
        }
    }

    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.CountdownButton)
            a.getText(R.styleable.CountdownButton_countdown_time_btn_text)?.let { text = it }
            a.getText(R.styleable.CountdownButton_countdown_time_end_text)?.let { endText = it }
            a.recycle()
        }
    }

    /** Counts down from seconds; 0 or less ends at once. */
    fun sendVerifyCode(seconds: Int) {
        removeRunnable()
        countTime = seconds
        isEnabled = false
        handler.post(tick)
    }

    /** Seconds still to run, 0 when no countdown is going. */
    fun getCountTime(): Int = countTime

    /** Stops the countdown where it is; the button keeps its current state and text. */
    fun removeRunnable() {
        handler.removeCallbacks(tick)
    }
}
