package unnamed

import kotlin.coroutines.Continuation

/**
 * Dispatches the scrolling of a scrollable to its nested-scroll parent ([parent], none: nothing
 * is consumed): before the scrollable scrolls (pre) and with what it left (post). Offsets and
 * velocities are packed x/y pairs; each call returns what the parent consumed.
 */
class ScrollDeltaSource {
    @JvmField
    var parent: NestedScrollConnection? = null

    fun dispatchPreScroll(source: Int, available: Long): Long =
        parent?.onPreScroll(source, available) ?: 0L

    fun dispatchPostScroll(source: Int, consumed: Long, available: Long): Long =
        parent?.onPostScroll(source, consumed, available) ?: 0L

    /** The pre-fling of available, from a frame that passes its continuation; a PackedVelocity. */
    fun preFling(available: Long, continuation: Continuation<*>): Any? =
        callSuspending(continuation) { parent?.onPreFling(available) ?: PackedVelocity.fromPacked(0L) }

    /** The post-fling of what is left, from a frame that passes its continuation; a PackedVelocity. */
    fun postFling(consumed: Long, available: Long, continuation: Continuation<*>): Any? =
        callSuspending(continuation) { parent?.onPostFling(consumed, available) ?: PackedVelocity.fromPacked(0L) }
}
