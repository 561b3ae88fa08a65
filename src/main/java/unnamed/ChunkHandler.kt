package unnamed

import kotlin.coroutines.Continuation

/**
 * One handler that ChunkDispatcher hands the bounds to: it gets a function returning the current
 * bounds (a FrameState) and may suspend; called Java-style with the caller's continuation, it
 * returns its result or COROUTINE_SUSPENDED.
 */
fun interface ChunkHandler {
    fun handle(bounds: Function0<Any?>, continuation: Continuation<*>): Any?
}
