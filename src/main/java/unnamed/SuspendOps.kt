package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Suspending calls for frames that pass their continuation. */
object SuspendOps {
    /** Runs block in a child scope that completes when all its children complete. */
    @JvmStatic
    fun scoped(block: Function2<*, *, *>, continuation: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        val scopeBlock = block as suspend CoroutineScope.() -> Any?
        return callSuspending(continuation) { coroutineScope(scopeBlock) }
    }

    /** Suspends the caller for millis milliseconds. */
    @JvmStatic
    fun delay(millis: Long, continuation: Continuation<*>): Any? =
        callSuspending(continuation) { kotlinx.coroutines.delay(millis) }
}
