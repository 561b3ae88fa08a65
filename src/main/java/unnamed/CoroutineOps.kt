package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

/** Coroutine and flow operations for hand-written state machines (continuation last). */
object CoroutineOps {
    /** Runs block as a suspend call of continuation. */
    private fun call(continuation: Continuation<Any?>, block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(continuation)

    /** The flow without consecutive repeats. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun dedupe(flow: Any?): Flow<Any?> = (flow as Flow<Any?>).distinctUntilChanged()

    /** Collects flow with action (a suspend function of the value), cancelling the previous run on each new value. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun collectLatest(flow: Any?, action: Any?, continuation: Continuation<Any?>): Any? = call(continuation) {
        (flow as Flow<Any?>).collectLatest { (action as suspend (Any?) -> Any?).invoke(it) }
        Unit
    }

    /** The first value of flow that predicate (a suspend function of the value) accepts. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun firstMatching(flow: Any?, predicate: Any?, continuation: Continuation<Any?>): Any? = call(continuation) {
        (flow as Flow<Any?>).first { (predicate as suspend (Any?) -> Any?).invoke(it) as Boolean }
    }

    @JvmStatic
    fun jobOf(context: CoroutineContext): Job? = context[Job]

    @JvmStatic
    fun cancelAndJoin(job: Job?, continuation: Continuation<Any?>): Any? = call(continuation) {
        job?.cancelAndJoin()
        Unit
    }

    @JvmStatic
    fun isActive(context: CoroutineContext): Boolean = context[Job]?.isActive ?: true
}
