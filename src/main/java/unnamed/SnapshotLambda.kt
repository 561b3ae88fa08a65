package unnamed

/**
 * Snapshot readers (functions of no argument read by snapshotFlow), by kind. Kind 1 reads the
 * target of the AutoScrollState in [captured].
 */
class SnapshotLambda(@JvmField val kind: Int) : Function0<Any?> {
    @JvmField
    var captured: Any? = null

    override fun invoke(): Any? = when (kind) {
        1 -> (captured as AutoScrollState).target()
        else -> throw IllegalArgumentException("Unknown snapshot reader kind $kind")
    }
}
