package unnamed

import kotlinx.coroutines.flow.Flow

/** A flow of untyped values, as FlowSource.fuse returns it (itself, or the flow fused with a buffer). */
interface DataFlow : Flow<Any?>
