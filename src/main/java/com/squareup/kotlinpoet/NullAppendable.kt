package com.squareup.kotlinpoet

/**
 * Discards everything appended and returns itself, so chained calls still work.
 */
internal object NullAppendable : Appendable {
  override fun append(charSequence: CharSequence): NullAppendable {
    return this
  }

  override fun append(charSequence: CharSequence, start: Int, end: Int): NullAppendable {
    return this
  }

  override fun append(c: Char): NullAppendable {
    return this
  }
}
