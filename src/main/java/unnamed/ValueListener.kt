package unnamed

/** Receives each value of a state flow (CoroutineStateMachine kind 2). */
fun interface ValueListener {
    fun onValue(value: Any?)
}
