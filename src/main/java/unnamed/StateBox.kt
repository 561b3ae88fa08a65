package unnamed

/** A holder of one observable mutable state, read and written through [state]. */
class StateBox(initialValue: Any?) {
    @JvmField
    val state: MutableState<Any?> = MutableState(initialValue)
}
