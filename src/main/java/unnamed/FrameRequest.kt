package unnamed

import kotlinx.coroutines.CancellableContinuation

/**
 * One wait for a frame (MonotonicFrameClockElement kind 1): the waiting coroutine ([dispatcher])
 * and what to run with the frame time ([queue]); the coroutine resumes with its result.
 */
class FrameRequest {
    @JvmField var dispatcher: CancellableContinuation<Any?>? = null
    @JvmField var queue: ActionCallback? = null

    /** Runs queue with the frame time and resumes the waiting coroutine with the outcome. */
    fun deliver(frameTimeNanos: Long) {
        val continuation = dispatcher ?: return
        val outcome = runCatching { queue!!.invoke(frameTimeNanos) }
        continuation.resumeWith(outcome)
    }
}
