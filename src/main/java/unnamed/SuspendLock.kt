package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.sync.Mutex

/**
 * A mutual-exclusion lock for coroutines (kotlinx's Mutex). Frames that pass their continuation
 * call lock and unlock; suspend code calls d (lock), f (unlock) and c (is it held).
 */
class SuspendLock {
    private val mutex = Mutex()

    /** Takes the lock; COROUTINE_SUSPENDED when the caller waits for it (it is resumed holding it). */
    fun lock(continuation: Continuation<*>): Any? = callSuspending(continuation) { mutex.lock(null) }

    /** Frees the lock taken by owner (null: taken without an owner). */
    fun unlock(owner: Any?) {
        mutex.unlock(owner)
    }

    /** Takes the lock, suspending until it is free. */
    suspend fun d() {
        mutex.lock(null)
    }

    /** Frees the lock taken by owner. */
    fun f(owner: Any?) {
        mutex.unlock(owner)
    }

    /** Whether the lock is held. */
    fun c(): Boolean = mutex.isLocked

    /** Whether the lock is held, as a press scope's release and cancel ask (ControllerLambda). */
    fun isActive(): Boolean = mutex.isLocked

    /** Frees the lock taken by owner, as a press scope's release and cancel do (ControllerLambda). */
    fun cancel(owner: Any?) {
        mutex.unlock(owner)
    }
}
