package unnamed

import kotlin.coroutines.Continuation

/** Handles one drag event; a suspending call for frames that pass their continuation. */
interface DragHandler {
    fun handle(event: Any?, continuation: Continuation<*>): Any?
}
