package unnamed

import kotlinx.coroutines.DisposableHandle

/**
 * A frame clock fed by hand (MonotonicFrameClockElement kind 1): frame requests wait here until
 * the frame source calls [sendFrame] with the frame time, which hands it to every request pending
 * then.
 */
class FrameScheduler {
    private val lock = Any()
    private var pending = ArrayList<FrameRequest>()

    /**
     * Adds request to the pending ones; when none was pending, onFirstRequest runs so that the
     * source posts a frame. Disposing the returned handle takes the request out again (a
     * cancelled wait).
     */
    fun register(request: FrameRequest, onFirstRequest: ShutdownTask): DisposableHandle {
        val first: Boolean
        synchronized(lock) {
            first = pending.isEmpty()
            pending.add(request)
        }
        if (first) onFirstRequest.run()
        return DisposableHandle {
            synchronized(lock) { pending.remove(request) }
        }
    }

    /** Hands the frame time to every request pending now; requests made meanwhile wait for the next frame. */
    fun sendFrame(frameTimeNanos: Long) {
        val due: List<FrameRequest>
        synchronized(lock) {
            due = pending
            pending = ArrayList()
        }
        for (request in due) request.deliver(frameTimeNanos)
    }
}
