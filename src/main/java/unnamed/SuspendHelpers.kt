package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive

/** kotlinx.coroutines calls for coroutine bodies that pass their continuation. */
object SuspendHelpers {
    /** Cancels job and suspends until it has completed. */
    @JvmStatic
    fun cancelAndJoin(job: Job, continuation: Continuation<*>): Any? =
        callSuspending(continuation) { job.cancelAndJoin() }

    /**
     * Collects flow with action (a suspend lambda of the value), cancelling the action still
     * running for the previous value when a new value comes.
     */
    @JvmStatic
    fun collectLatest(flow: Flow<Any?>, action: Function2<*, *, *>, continuation: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        val block = action as suspend (Any?) -> Unit
        return callSuspending(continuation) { flow.collectLatest(block) }
    }

    /** Whether the job of context is active (true when the context has no job). */
    @JvmStatic
    fun isActive(context: CoroutineContext): Boolean = context.isActive
}
