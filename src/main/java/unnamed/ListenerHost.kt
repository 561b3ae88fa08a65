package unnamed

import kotlin.coroutines.Continuation

/**
 * Something that delivers events to a handler for as long as the calling coroutine runs: listen
 * suspends in scope and passes each event to handler until cancelled. A call for frames that pass
 * their continuation.
 */
interface ListenerHost {
    fun listen(scope: Any?, handler: Any?, continuation: Continuation<*>): Any?
}
