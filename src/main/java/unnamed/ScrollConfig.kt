package unnamed

import kotlin.coroutines.Continuation

/**
 * An effect shown around a scrollable at its edges (overscroll): whether it is running, and
 * runFling, which runs fling (a suspend function of the packed velocity that returns the consumed
 * velocity) for velocity and may take part of it, from a frame that passes its continuation.
 */
interface ScrollConfig {
    fun isInProgress(): Boolean

    fun runFling(velocity: Long, fling: SuspendFunction2, continuation: Continuation<*>): Any?
}
