package unnamed

/**
 * Snapshot readers (functions of no argument read by snapshotFlow) over a source, by kind. Kind 1
 * reads the value of the observable state [source] (SuspendTask kind 2).
 */
class SnapshotReader(@JvmField val kind: Int, @JvmField val source: Any?) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        1 -> (source as ObservableState2).value
        else -> throw IllegalArgumentException("Unknown snapshot reader kind $kind")
    }
}
