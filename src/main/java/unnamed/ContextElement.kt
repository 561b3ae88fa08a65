package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * An element of a coroutine context keyed by a ContextKey (MonotonicFrameClockElement is one);
 * get, fold and minusKey come from CoroutineContext.Element.
 */
interface ContextElement : CoroutineContext.Element {
    override val key: ContextKey
}
