package com.squareup.kotlinpoet

/**
 * Discards everything appended and returns itself, so chained calls still work.
 */
internal object C_2 : Appendable {
  override fun append(charSequence: CharSequence): C_2 {
    return this
  }

  override fun append(charSequence: CharSequence, start: Int, end: Int): C_2 {
    return this
  }

  override fun append(c: Char): C_2 {
    return this
  }
}
