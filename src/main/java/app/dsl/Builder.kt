/*
 * Declares a private inline build function taking a LiveEventListener receiver lambda.
 */
package app.dsl

@SinceKotlin("1.3")
@kotlin.internal.b_2
@kotlin.internal.f
@ExperimentalSubscriberDsl
private inline fun build(builder: LiveEventListener.() -> Unit) {
}
