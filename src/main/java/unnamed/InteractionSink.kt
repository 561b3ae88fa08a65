package unnamed

import kotlin.coroutines.Continuation

/**
 * Where a press or hover body reports an interaction (a MarkerInterface value): the interaction
 * source (Fetcher). emit suspends while the source's buffer is full; a call for frames that pass
 * their continuation, returning COROUTINE_SUSPENDED or Unit.
 */
interface InteractionSink {
    fun emit(interaction: Any?, completion: Continuation<in Unit>): Any?
}
