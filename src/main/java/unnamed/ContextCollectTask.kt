package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow

/**
 * Suspend lambdas (invoked with a scope and a completion) that collect a flow in another context,
 * by kind. Kind 1 collects [upstream] and sends every value to the channel [channel] (a channel
 * flow's producer scope): flowOn's collecting side, run by withContext in the flow's context.
 */
class ContextCollectTask(
    @JvmField val upstream: Any?,
    @JvmField val channel: Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int,
) : SuspendFunction2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = when (kind) {
        1 -> callSuspending(continuation as kotlin.coroutines.Continuation<*>) {
            val sink = channel as SendChannel<Any?>
            (upstream as Flow<Any?>).collect { sink.send(it) }
            Unit
        }
        else -> throw IllegalArgumentException("Unknown collect kind $kind")
    }
}
