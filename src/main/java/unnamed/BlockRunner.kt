package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Runs suspend blocks in its [context] (CoroutineOps.runIn): CoroutineLambda cases 0 and 17 hand it
 * their blocks.
 */
class BlockRunner(@JvmField val context: CoroutineContext = EmptyCoroutineContext)
