package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.flow.FlowCollector

/*
 * Names that SuspendTask.kt, CoroutineLambda.kt and CoroutineStateMachine.kt use for classes of
 * the tree or of kotlinx.coroutines, and the members they call on them with their own
 * continuation.
 */

/** The interaction source the press and hover bodies emit to (Fetcher). */
typealias InteractionSink = Fetcher
typealias InteractionEmitter = Fetcher

/** Interaction values (press, hover, release) a Fetcher passes on. */
typealias PressEvent = MarkerInterface
typealias HoverEvent = MarkerInterface
typealias PressInteraction = MarkerInterface
typealias ReleaseInteraction = MarkerInterface

/** A readable observable state. */
typealias ObservedSource = ObservableState2

/** Flow helpers under the name SuspendTask uses (flowFrom is snapshotFlow). */
typealias CoroutineUtils = CoroutineHelpers

/** The channel scope of a channel-flow body (kotlinx's ProducerScope, elements untyped). */
typealias ChannelScope = kotlinx.coroutines.channels.ProducerScope<Any?>
typealias ProducerScope = kotlinx.coroutines.channels.ProducerScope<Any?>

/** The collector a flow body emits into. */
typealias FlowSink = FlowCollector<Any?>

/** An iterator over a receive channel; hasNext suspends until an element or the close. */
typealias ChannelCursor = ChannelIterator<Any?>

/** ChannelIterator.hasNext from a frame that passes its continuation: a Boolean or COROUTINE_SUSPENDED. */
fun ChannelIterator<Any?>.hasNext(continuation: Continuation<*>): Any? =
    callSuspending(continuation) { hasNext() }

/** The background dispatcher, as CoroutineStateMachine names it. */
val Dispatchers.background: CoroutineDispatcher
    get() = BackgroundDispatcher.instance
