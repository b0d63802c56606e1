package app.dsl

@SinceKotlin("1.3")
@ExperimentalSubscriberDsl
private inline fun build(builder: LiveEventListener.() -> Unit) {
}
