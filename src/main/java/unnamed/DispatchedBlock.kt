package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.yield

/**
 * The block ReleaseAfterAwaitCoroutine runs with withContext before it releases: it yields once,
 * so the work already queued on the context's dispatcher runs before the release. Kinds 4 and 5
 * (the two modes of that coroutine) run the same block. Each call runs afresh with the caller's
 * completion, so the completion given here (null at every call site) and the arity are not kept.
 */
class DispatchedBlock(arity: Int, completion: Continuation<*>?, @JvmField val kind: Int) : SuspendFunction2 {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val body: suspend () -> Unit = { yield() }
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }
}
