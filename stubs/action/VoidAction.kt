package action

/** Stand-in: Kotlin's function type of no arguments (Function0) under the shortened name the app imports. */
typealias VoidAction<R> = () -> R
