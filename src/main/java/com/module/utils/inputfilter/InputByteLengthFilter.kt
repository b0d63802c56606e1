/*
 * Caps text to maxLen UTF-8 bytes as an Android InputFilter. Returning null keeps the edit, ""
 * drops it, and a prefix keeps only what fits. When supportEmoji is false, edits whose first char
 * isEmojiCharacter flags are dropped.
 */
package com.module.utils.inputfilter

import android.text.InputFilter
import android.text.Spanned
import java.nio.charset.Charset

// example:  InputByteLengthFilter(10)   InputByteLengthFilter(10, true)
class InputByteLengthFilter(private val maxLen: Int,
                            private val supportEmoji: Boolean = false) : InputFilter {

  private fun getByteLen(s: String): Int {
    return s.toByteArray(charset ("UTF-8")).size
  }

  private fun isEmojiCharacter(codePoint: Char): Boolean {
    // Returns true for chars outside the listed ranges: other control chars, 0xFFFE/0xFFFF and
    // surrogate halves. A Char never exceeds 0xFFFF, so an emoji is caught by its leading
    // surrogate.
    return !(codePoint.code == 0x0 || codePoint.code == 0x9 || codePoint.code == 0xA || codePoint.code == 0xD ||
    codePoint.code >= 0x20 && codePoint.code <= 0xD7FF || codePoint.code >= 0xE000 && codePoint.code <= 0xFFFD ||
    codePoint.code >= 0x10000 && codePoint.code <= 0x10FFFF)
  }

  override fun filter(
    source: CharSequence?,
    start: Int,
    end: Int,
    dest: Spanned?,
    dstart: Int,
    dend: Int): CharSequence? {
    if (source == null || dest == null) {
      return null
    }
    val origDst = dest.subSequence(dstart, dend).toString()
    val curInput = source.subSequence(start, end).toString()
    if (origDst == curInput) {
      return null
    }
    // fixLen is the bytes that stay once the replaced range dstart..dend is removed. For example,
    // maxLen 10 and dest "abcdef" with an insert at 6 give fixLen 6 and remain 4.
    val fixLen = getByteLen(dest.toString()) - getByteLen(origDst)
    val remain = maxLen - fixLen
    if (remain <= 0) {
      return ""
    }
    if (getByteLen(curInput) <= remain) {
      return null
    }
    val firstInput = curInput.substring(0, 1)
    if (getByteLen(firstInput) > remain) {
      return ""
    }
    if (!supportEmoji) {
      val inputs = curInput.toCharArray()
      if (isEmojiCharacter(inputs[0])) {
        return ""
      }
    }
    // Keeps the longest prefix that fits. With remain 4 and input "abcdef", prefixes grow until
    // "abcde" reaches 5 bytes, so "abcd" is returned.
    if (getByteLen(curInput) > remain && curInput.length > 3) {
      var curSize = 2 // 从第二个字符开始遍历，第一个字符在前面已经获取过
      val size = curInput.length
      for (indexInc in 0 until size) {
        val tail = curInput.substring(0, curSize)
        if (getByteLen(tail) > remain) {
          return curInput.substring(0, curSize - 1)
        }
        curSize ++
      }
    }
    return null
  }
}
