package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** The coroutine of a nested scope (coroutineScope) for the caller whose frame is [continuation], running in [context]. */
class ScopedCoroutine(@JvmField val continuation: Continuation<Any?>, @JvmField val context: CoroutineContext)
