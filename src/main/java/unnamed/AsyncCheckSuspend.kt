/*
 * Launches a load job, suspends until release, then settles the result through the callback; every
 * path clears lock.marker before returning.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun asyncCheckSuspend(
    scope: CoroutineScope,
    awaiter: ReleaseAwaiter,
    dispatcher: Long,
    callback: Fetcher,
    lock: PressState
) {
    val job = CoroutineBuilders.launch(scope, null, LoadRequest(lock, dispatcher, callback, null, 1), 3)
    val released = awaiter.awaitRelease() as Boolean
    // When the job has already finished, only the marker held in lock is settled: it is confirmed
    // on release and cancelled otherwise.
    if (!job.isActive()) {
        val marker = lock.marker
        if (marker != null) {
            val event: MarkerEvent = if (released) ConfirmedMarker(marker) else CancelledMarker(marker)
            callback.emit(event)
        }
        lock.marker = null
        return
    }
    JobControl.cancelAndJoin(job)
    if (!released) {
        lock.marker = null
        return
    }
    // The job was still active and has been cancelled, so on release a new marker is emitted and
    // then confirmed at once.
    val pressed = DefaultMarker()
    val confirmed = ConfirmedMarker(pressed)
    callback.emit(pressed)
    callback.emit(confirmed)
    lock.marker = null
}
