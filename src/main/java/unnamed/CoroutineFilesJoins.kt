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

/** The interaction source CoroutineStateMachine's press bodies emit to (Fetcher is one). */
typealias InteractionEmitter = InteractionSink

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

/** A gesture receiver under the name SuspendTask's case 1 uses. */
typealias EventReceiver = GestureReceiver

/** Event values that the gesture, drag, key and selection bodies only pass on to their handler. */
typealias GestureEvent = Any?
typealias DragEvent = Any?
typealias KeyEventData = Any?
typealias SelectionEvent = Any?

/** Job.join from a frame that passes its continuation. */
fun kotlinx.coroutines.Job.join(continuation: Continuation<*>): Any? =
    callSuspending(continuation) { join() }

/** The context of the running coroutine body. */
fun ContinuationBase.currentContext(): kotlin.coroutines.CoroutineContext = context

/** The context of the running coroutine body, read as a property. */
val ContinuationBase.contextValue: kotlin.coroutines.CoroutineContext
    get() = context

/** The event handler a ListenerHost passes events to (what it is depends on the host). */
typealias EventHandler = Any?
