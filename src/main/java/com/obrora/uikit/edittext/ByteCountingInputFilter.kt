/*
 * Rejects any edit that would push the field's whole text past maxBytes once encoded: null keeps
 * the input as typed, an empty string drops it.
 */
package com.obrora.uikit.edittext

import android.text.InputFilter
import android.text.Spanned

/**
 * 使用方式
 *  editText.filters = arrayOf(ByteCountingInputFilter(20))
 */
class ByteCountingInputFilter(private val maxBytes: Int) : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val textBefore = dest?.subSequence(0, dstart)
        val inserted = source?.subSequence(start, end)
        val textAfter = dest?.subSequence(dend, dest.length)
        val newText = "$textBefore$inserted$textAfter"
        return try {
            // toByteArray uses UTF-8, so a limit of 20 fits 20 ASCII letters but only six
            // three-byte CJK characters.
            if (newText.toByteArray().size > maxBytes) {
                return ""
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
