package unnamed

import kotlin.coroutines.Continuation

/** A step run before or after a session's action, from a frame that passes its continuation. */
fun interface SessionHook {
    fun invokeHook(continuation: Continuation<*>): Any?
}
