package unnamed

import kotlin.coroutines.Continuation

/**
 * The deltas of one drag: execute hands each delta to handler (a function of the delta) until the
 * drag ends, from a frame that passes its continuation.
 */
interface DragDeltaSource {
    fun execute(handler: Function1<Any?, Any?>, continuation: Continuation<*>): Any?
}
