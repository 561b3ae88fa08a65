package unnamed

import kotlin.coroutines.Continuation

/**
 * The gesture body of a pointerInput modifier, started with the pointer input scope as its
 * receiver. A Kotlin interface so that its invoke is a plain call that takes the caller's
 * continuation (and returns COROUTINE_SUSPENDED or the result), from Java and Kotlin frames alike.
 * {@link PointerInput} calls it once per tap with itself as scope; a {@link PointerInputScope}
 * node starts it once and lets it wait for pointer events.
 */
interface PointerInputEventHandler {
    fun invoke(scope: Any?, continuation: Continuation<in Unit>): Any?
}
