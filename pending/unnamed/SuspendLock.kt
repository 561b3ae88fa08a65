package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.sync.Mutex

/**
 * A mutual-exclusion lock for coroutines (kotlinx's Mutex) locked from frames that pass their
 * continuation: lock suspends the caller until the lock is free, unlock frees it.
 */
class SuspendLock {
    private val mutex = Mutex()

    /** Takes the lock; COROUTINE_SUSPENDED when the caller waits for it (it is resumed holding it). */
    fun lock(continuation: Continuation<*>): Any? = callSuspending(continuation) { mutex.lock(null) }

    /** Frees the lock taken by owner (null: taken without an owner). */
    fun unlock(owner: Any?) {
        mutex.unlock(owner)
    }
}
