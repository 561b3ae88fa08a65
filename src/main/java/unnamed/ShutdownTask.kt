package unnamed

/**
 * What a FrameScheduler runs when a frame request arrives while none was pending: the frame
 * source posts a frame then (MonotonicFrameClockElement kind 1 keeps it in its choreographer
 * field).
 */
fun interface ShutdownTask {
    fun run()
}
