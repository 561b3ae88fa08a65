package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn

/**
 * The sharing commands of a shared flow: what the start policy of [commands] makes of the
 * subscriber [counts] (kotlinx's SharingStarted.command), buffered with capacity and overflow and
 * run in context.
 */
class ChannelFlowBridge(
    @JvmField val commands: CommandProducer,
    @JvmField val counts: StateFlow<Int>,
    @JvmField val context: Any?,
    @JvmField val capacity: Int,
    @JvmField val onBufferOverflow: BufferOverflow,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        var flow: Flow<Any?> = commands.policy!!.command(counts)
        if (context is CoroutineContext && context != kotlin.coroutines.EmptyCoroutineContext) {
            flow = flow.flowOn(context)
        }
        if (capacity != -2 || onBufferOverflow != BufferOverflow.SUSPEND) {
            flow = flow.buffer(capacity, onBufferOverflow)
        }
        flow.collect(collector)
    }
}
