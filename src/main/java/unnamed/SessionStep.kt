package unnamed

import kotlin.coroutines.Continuation

/**
 * One step of a [session] (a suspend lambda of its scope and the parent frame clock): waits for
 * the next frame of the clock when there is one, then takes out the session's pending work and
 * runs it in order.
 */
class SessionStep(@JvmField val session: SessionRunner, completion: Continuation<Any?>?) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(scope: Any?, clock: Any?): Any? {
        (clock as MonotonicFrameClockElement?)?.withFrameNanos { it }
        val pending = session.snapshot
        val work = synchronized(pending) {
            val taken = ArrayList(pending)
            pending.clear()
            taken
        }
        for (item in work) {
            (item as Runnable).run()
        }
        return Unit
    }
}
