package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * What a press handler can wait on while the finger is down. Both calls are Java-style suspend
 * calls: they take the caller's continuation and return the result or COROUTINE_SUSPENDED.
 */
interface PressScope : ScreenDensity {
    /** Waits until the press ends: true when it was released, false when it was cancelled. */
    fun awaitPress(continuation: AnyContinuation?): Any?

    /** Waits until the press is released; a cancelled press throws CancellationException. */
    fun awaitRelease(continuation: Continuation<*>): Any? {
        val wait: suspend () -> Any? = {
            val released = suspendCoroutineUninterceptedOrReturn<Any?> { awaitPress(it) } as Boolean
            if (!released) throw CancellationException("The press was cancelled")
            Unit
        }
        @Suppress("UNCHECKED_CAST")
        return wait.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
