package unnamed

/**
 * A [runner] whose blocks run one at a time under [lock] (CoroutineLambda case 0 fills both before
 * it hands the pair to its ScopeBlock).
 */
class LockedRunner {
    @JvmField
    var runner: BlockRunner? = null

    @JvmField
    var lock: SuspendLock? = null
}
