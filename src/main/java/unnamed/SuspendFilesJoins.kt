package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow

/*
 * The names DispatchContinuation.kt and MultiStepSuspendLambda.kt use for library and tree
 * members.
 */

/** The interactions an interaction source reports, as a flow to collect. */
val Fetcher.runner: Flow<Any?>
    get() = interactions

/** The wheel scroller's channel of scroll events. */
val DragScroller.channel: Channel<ScrollEvent>
    get() = events

/** ReceiveChannel.receive for a frame that passes its continuation. */
fun ReceiveChannel<*>.w(continuation: Continuation<*>): Any? = callSuspending(continuation) { receive() }

/** The coroutine context of the frame (its completion's). */
val DispatchContinuation.e: CoroutineContext
    get() = context

/** A channel of items to take in turn (kotlinx's ReceiveChannel). */
typealias ItemChannel = ReceiveChannel<Any?>

