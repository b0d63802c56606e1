/*
 * Kotlin extensions on java.util.Optional that return the held value or a fallback, or turn the
 * Optional into a collection or sequence holding zero or one element.
 */
package util.optional

import java.util.Optional

@SinceKotlin("1.8")
inline fun <T> Optional<out T>.getOrElse(defaultValue: () -> T): T =
    when {
        // defaultValue is invoked only when the Optional is empty, so the fallback is computed
        // only then.
        isPresent -> get()
        else -> defaultValue.invoke()
    }

@SinceKotlin("1.8")
inline fun <T> Optional<out T>.getOrDefault(default: T): T =
    when {
        isPresent -> get()
        else -> default
    }

@SinceKotlin("1.8")
inline fun <T> Optional<out T>.toList(): List<T> =
    when {
        isPresent -> listOf(get())
        else -> emptyList()
    }

@SinceKotlin("1.8")
inline fun <T> Optional<out T>.asSequence(): Sequence<T> =
    when {
        isPresent -> sequenceOf(get())
        else -> emptySequence()
    }

@SinceKotlin("1.8")
inline fun <T> Optional<out T>.toSet(): Set<T> =
    when {
        isPresent -> setOf(get())
        else -> emptySet()
    }

@SinceKotlin("1.8")
inline fun <T> Optional<T>.getOrNull(): T? = orElse(null)

@SinceKotlin("1.8")
inline fun <T, C : MutableCollection<in T>> Optional<T>.toCollection(destination: C): C {
    if (isPresent) {
        destination.add(get())
    }
    return destination
}
