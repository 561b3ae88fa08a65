package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch

/**
 * Blocks of a child scope (scope, continuation), by kind. Kind 25 receives the next element of
 * [channel] while a job of the scope waits for every frame (DispatchContinuation kind 9), so that
 * frames keep coming while it waits; the job is cancelled once the element is there. The
 * completion the caller passes is not needed by a function object.
 */
class h0(
    @JvmField val channel: ReceiveChannel<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /** Runs the block with the scope and the caller's continuation; COROUTINE_SUSPENDED while it waits. */
    override fun invoke(scope: Any?, continuation: Any?): Any? = callSuspending(continuation as Continuation<*>) {
        when (kind) {
            25 -> {
                @Suppress("UNCHECKED_CAST")
                val frames = (scope as CoroutineScope).launch(block = DispatchContinuation(2, null) as suspend CoroutineScope.() -> Unit)
                try {
                    channel.receive()
                } finally {
                    frames.cancel()
                }
            }
            else -> throw IllegalArgumentException("Unknown scope block kind $kind")
        }
    }
}
