package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * A session whose work runs step by step (SessionStep) in [dispatcher]: [snapshot] holds the work
 * still to run (each a Runnable), in order; a step takes out and runs what is there.
 */
class SessionRunner(@JvmField val dispatcher: CoroutineContext) {
    @JvmField
    val snapshot: MutableList<Any?> = ArrayList()
}
