package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

/**
 * A flow that can be fused with the buffer and context operators applied after it: fuse returns a
 * flow that does the work of both (ChannelFlow merges contexts and capacities), or this flow when
 * nothing changes. Values are collected with collect, as for any flow.
 */
public interface FlowSource extends DataFlow {
    DataFlow fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow);
}
