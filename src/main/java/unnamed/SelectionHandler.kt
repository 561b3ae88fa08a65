package unnamed

import kotlin.coroutines.Continuation

/** Handles one selection event; a suspending call for frames that pass their continuation. */
interface SelectionHandler {
    fun handle(event: SelectionEvent, continuation: Continuation<*>): Any?
}
