package unnamed

/**
 * Snapshot readers (functions of no argument read by snapshotFlow), by kind. Kind 2 reads the
 * value of the observable state source in [captured] (CoroutineStateMachine kind 18).
 */
class StateReaderLambda(@JvmField val kind: Int) : Function0<Any?> {
    @JvmField
    var captured: Any? = null

    override fun invoke(): Any? = when (kind) {
        2 -> (captured as ObservableState2).value
        else -> throw IllegalArgumentException("Unknown state reader kind $kind")
    }
}
