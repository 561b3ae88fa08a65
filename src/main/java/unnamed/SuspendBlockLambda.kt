package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.awaitCancellation

/**
 * Suspend lambdas of CoroutineStateMachine (invoked with a scope and a completion), by kind.
 * Kind 2 keeps its scope busy until it is cancelled (launched beside an await in kind 25, so the
 * scope stays active until the awaited value arrives). Kind 6 runs the PendingWork in [captured].
 */
class SuspendBlockLambda : SuspendFunction2 {
    @JvmField
    val kind: Int

    @JvmField
    val captured: Any?

    constructor(kind: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) {
        this.kind = kind
        this.captured = null
    }

    constructor(captured: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) {
        this.kind = kind
        this.captured = captured
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? = when (kind) {
        2 -> callSuspending(continuation as Continuation<*>) { awaitCancellation() }
        6 -> {
            (captured as PendingWork).runPending()
            Unit
        }
        else -> throw IllegalArgumentException("Unknown suspend block kind $kind")
    }
}
