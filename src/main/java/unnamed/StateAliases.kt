package unnamed

/** Kotlin callers name the state class raw; Java callers use MutableState directly. */
typealias MutableValue = MutableState<Any?>
