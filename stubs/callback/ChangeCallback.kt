package callback

/** Stand-in: Kotlin's function type of one argument (Function1) under the shortened name the app imports. */
typealias ChangeCallback<P, R> = (P) -> R
