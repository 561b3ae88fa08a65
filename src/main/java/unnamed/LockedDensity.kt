package unnamed

/**
 * Density wrapper whose [X] waits on [mutex] until [cancel] releases it.
 */
class LockedDensity(val baseDensity: ey) : SuspendPressScope, ey by baseDensity {
    var cancelled: Boolean = false
    var busy: Boolean = false
    val mutex = j31()

    override suspend fun X(): Boolean {
        // When cancelled or busy, this returns at once without touching the mutex.
        if (!cancelled && !busy) {
            // Wait until the holder releases the mutex, then hand it back.
            mutex.d()
            // Released right after it is acquired, so the mutex is not held past this call.
            mutex.f(null)
        }
        return cancelled
    }

    fun cancel() {
        cancelled = true
        if (mutex.c()) {
            mutex.f(null)
        }
    }

    suspend fun awaitAndReset() {
        mutex.d()
        cancelled = false
        busy = false
    }
}
