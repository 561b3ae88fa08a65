package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs a session body (a suspend lambda of its scope, such as ViewTouchHandler's input session)
 * in a child scope of the caller. A session only ends by cancellation or by failing, so coming
 * back normally is an error.
 */
object SessionScope {
    suspend fun coroutineScope(block: SuspendFunction2): Nothing {
        kotlinx.coroutines.coroutineScope {
            val scope = this
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block.invoke(scope, continuation) }
        }
        throw IllegalStateException("The session body returned; a session only ends by cancellation")
    }
}
