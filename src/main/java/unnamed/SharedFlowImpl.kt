package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.buffer

/**
 * A mutable shared flow of untyped values (kotlinx's MutableSharedFlow) that can be fused with a
 * buffer: a shared flow already hands every value to each collector, so a request for no buffer
 * leaves it as it is, and any other buffer is put after it. The context is irrelevant to a shared
 * flow (it runs no code of its own). Collecting it never completes normally.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class SharedFlowImpl(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow) :
    MutableSharedFlow<Any?> by MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow), FlowSource {

    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): DataFlow {
        if ((capacity == 0 || capacity == -3) && onBufferOverflow == BufferOverflow.SUSPEND) {
            return this as DataFlow
        }
        val buffered = buffer(capacity, onBufferOverflow)
        return object : DataFlow, kotlinx.coroutines.flow.Flow<Any?> by buffered {}
    }
}
