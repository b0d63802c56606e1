/*
 * Stand-in: kotlinpoet utilities that the app's copy of kotlinpoet calls.
 */
package com.squareup.kotlinpoet

import java.util.Collections

/** An unmodifiable copy of the collection. */
internal fun <T> Collection<T>.toImmutableList(): List<T> = Collections.unmodifiableList(ArrayList(this))

private val KEYWORDS = setOf(
  "as", "break", "class", "continue", "do", "else", "false", "for", "fun", "if", "in", "interface",
  "is", "null", "object", "package", "return", "super", "this", "throw", "true", "try", "typealias",
  "typeof", "val", "var", "when", "while",
)

/** Whether the name is a Kotlin hard keyword, which can't stand as a name. */
internal val String.isKeyword: Boolean get() = this in KEYWORDS
