/*
 * Turns a string into a Java-identifier-safe one: each code point that can't be part of an
 * identifier becomes an underscore, and an underscore is prefixed when the first one can only
 * continue an identifier.
 */
package com.squareup.kotlinpoet

internal fun a(s: String) = b(s)

private fun b(s: String): String {
  val builder = StringBuilder()
  var i = 0
  while (i < s.length) {
    val rawCodePoint = s.codePointAt(i)
    // For example, "1a-b" becomes "_1a_b".
    if (i == 0 && !Character.isJavaIdentifierStart(rawCodePoint) &&
      Character.isJavaIdentifierPart(rawCodePoint)
    ) {
      builder.append('_')
    }
    val validCodePoint = if (Character.isJavaIdentifierPart(rawCodePoint)) rawCodePoint else '_'.code
    builder.appendCodePoint(validCodePoint)
    // Steps past both chars of a surrogate pair.
    i += Character.charCount(rawCodePoint)
  }
  return builder.toString()
}
