@file:JvmName("ConditionalHelper")

package com.obrora.uikit.edittext

/**
 * Returns [ifTrue] when [condition] is `true`, otherwise [ifFalse].
 */
fun <T> select(
    condition: Boolean?,
    ifTrue: T,
    ifFalse: T,
): T = if (condition == true) {
    ifTrue
} else {
    // Both false and null land here.
    ifFalse
}
