package unnamed

/**
 * Snapshot readers (functions of no argument read by snapshotFlow), by kind. Kind 1 reads the
 * value of the observable state in [captured1] (SuspendTask kinds 9 and 21).
 */
class StateReader(@JvmField val kind: Int) : Function0<Any?> {
    @JvmField
    var captured1: Any? = null

    override fun invoke(): Any? = when (kind) {
        1 -> (captured1 as ObservableState2).value
        else -> throw IllegalArgumentException("Unknown state reader kind $kind")
    }
}
