package unnamed

import kotlin.coroutines.Continuation

/** Handles one key (or other event) value; a suspending call for frames that pass their continuation. */
interface KeyHandler {
    fun handle(key: Any?, continuation: Continuation<*>): Any?
}
