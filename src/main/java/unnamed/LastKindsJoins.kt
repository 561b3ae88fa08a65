package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow

/*
 * Names and short members that the last kinds of CoroutineLambda.kt, CoroutineStateMachine.kt and
 * SuspendTask.kt (kinds nothing constructs) use for classes of the tree or of the served libraries.
 */

/** The flow CoroutineLambda case 5 collects (kotlinx's Flow, elements untyped). */
typealias EventFlow = Flow<Any?>

/** What CoroutineStateMachine kind 5 brings a rectangle into view in: the requester of a scrollable (AppListLoader passes it). */
typealias ScrollTarget = ViewRequester

/** What supplies the rectangle (a Bounds, or null for none) CoroutineStateMachine kind 5 brings into view. */
typealias ScrollRequest = ValueSupplier2

/** The spec a marquee (SuspendTask kind 15) animates its offset with: a tween or one of its repeatables. */
typealias AnimationSpecBase = AnimSpec

/** What animateTo returns: the end state and why it ended. */
typealias AnimationOutcome = AnimationResult

/** What SuspendTask kind 12 loads in the background: the service's runtime status. */
typealias LoadedData = RuntimeStatus

/**
 * Runs block (a suspend lambda of one argument, given the runner) in the context of runner (the
 * caller's context when runner is null), from a frame that passes its continuation.
 */
fun CoroutineOps.runIn(runner: BlockRunner?, block: Any?, continuation: Continuation<*>): Any? {
    @Suppress("UNCHECKED_CAST")
    val body = block as suspend (Any?) -> Any?
    return callSuspending(continuation) {
        kotlinx.coroutines.withContext(runner?.context ?: EmptyCoroutineContext) { body(runner) }
    }
}

/** A copy of a list (or array) that later changes of the original do not reach. */
fun SuspendOps.copyOf(value: Any?): Any? = when (value) {
    is List<*> -> ArrayList(value)
    is Array<*> -> value.copyOf()
    else -> value
}

/** The registry's listeners, guarded by ListenerRegistry.lock. */
fun ListenerRegistry.listeners(): MutableList<*> = ListenerRegistry.listeners

/** Removes entry from these listeners (under ListenerRegistry.lock); nothing happens when it is not there. */
fun MutableList<*>.detach(entry: Any?) {
    synchronized(ListenerRegistry.lock) {
        remove(entry)
    }
}

/**
 * Brings the rectangle that request supplies (content coordinates of target's container) into
 * view: scrolls the container the least distance that shows it, or its start when it is larger
 * than the viewport. Nothing happens when request supplies no rectangle or it is already in view.
 */
fun SuspendHelpers.scrollTo(target: ScrollTarget, request: ScrollRequest, continuation: Continuation<*>): Any? {
    val bounds = request.invoke() as? Bounds ?: return Unit
    val node = target.container
    if (ScrollContainerNode.isInViewDefault(node, bounds, 0L, 0L, 3)) {
        return Unit
    }
    val offset = node.state.getValue().toFloat()
    val viewport = node.viewportSize
    val start = (if (node.vertical) bounds.top else bounds.left) - offset
    val end = (if (node.vertical) bounds.bottom else bounds.right) - offset
    val delta = when {
        start < 0f -> start
        end > viewport -> minOf(end - viewport, start)
        else -> 0f
    }
    if (delta != 0f) {
        node.state.scrollBy(delta)
    }
    return Unit
}
