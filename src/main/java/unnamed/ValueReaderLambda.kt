package unnamed

/**
 * Snapshot readers (functions of no argument read by snapshotFlow), by kind. Kind 2 reads the
 * current value of the SheetModel in [captured].
 */
class ValueReaderLambda(@JvmField val kind: Int) : Function0<Any?> {
    @JvmField
    var captured: Any? = null

    override fun invoke(): Any? = when (kind) {
        2 -> (captured as SheetModel).currentValue
        else -> throw IllegalArgumentException("Unknown value reader kind $kind")
    }
}
