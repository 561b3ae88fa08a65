package unnamed

import kotlin.coroutines.Continuation
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Runs a suspending block with a time limit, from frames that pass their continuation: the
 * block's result, or null when the time ran out first (the block is then cancelled).
 */
object TimeoutOps {
    @JvmStatic
    fun withTimeoutMillis(millis: Long, block: Function2<*, *, *>, continuation: Continuation<*>): Any? =
        callSuspending(continuation) { withTimeoutOrNull(millis, asScopeBlock(block)) }

    /**
     * timeout is a kotlin Duration, or its raw encoding as a Long (nanoseconds shifted left by
     * one, or milliseconds shifted left by one plus one).
     */
    @JvmStatic
    fun withTimeoutDuration(timeout: Any?, block: Function2<*, *, *>, continuation: Continuation<*>): Any? =
        callSuspending(continuation) { withTimeoutOrNull(toMillis(timeout), asScopeBlock(block)) }

    private fun toMillis(timeout: Any?): Long = when (timeout) {
        is Duration -> timeout.inWholeMilliseconds
        is Long -> if ((timeout and 1L) == 0L) {
            // Nanoseconds, rounded up to whole milliseconds.
            val nanos = timeout shr 1
            if (nanos <= 0L) 0L else (nanos + 999_999L) / 1_000_000L
        } else {
            timeout shr 1
        }
        else -> throw IllegalArgumentException("Not a duration: $timeout")
    }

    @Suppress("UNCHECKED_CAST")
    private fun asScopeBlock(block: Function2<*, *, *>): suspend CoroutineScope.() -> Any? =
        block as suspend CoroutineScope.() -> Any?
}
