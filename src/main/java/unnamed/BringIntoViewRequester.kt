package unnamed

import kotlin.coroutines.Continuation

/**
 * Asks the scrollable containing a node to scroll a rectangle of it into view: [responder] is the
 * scrollable's bring-into-view side and [target] the coordinates of the node (both null until the
 * node is attached, and then the request does nothing).
 */
class BringIntoViewRequester {
    @JvmField
    var responder: ViewRequester? = null

    @JvmField
    var target: NodeCoordinator? = null

    /** Brings rect (bounds in the node's own coordinates, or null for the whole node) into view. */
    fun bringIntoView(rect: Any?, continuation: Continuation<*>): Any? {
        val responder = responder ?: return Unit
        val target = target ?: return Unit
        val source: RectSource = { rect }
        return SuspendTask(responder, target, source, null, 5).apply(null, continuation)
    }
}
