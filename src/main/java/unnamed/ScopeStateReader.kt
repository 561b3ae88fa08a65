package unnamed

/**
 * Snapshot readers over a scope's observable state, by kind (a function of no arguments that
 * snapshotFlow reads). Kind 0 reads the current event of [scope] (toggleAnimationInScope).
 */
class ScopeStateReader(@JvmField val kind: Int) : Function0<Any?> {
    @JvmField
    var scope: ObservableState2? = null

    override fun invoke(): Any? = when (kind) {
        0 -> scope!!.value
        else -> throw IllegalArgumentException("Unknown scope state reader kind $kind")
    }
}
