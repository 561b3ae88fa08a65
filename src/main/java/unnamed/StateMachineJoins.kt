package unnamed

import kotlin.coroutines.Continuation

/*
 * Members that the remaining kinds of SuspendTask.kt, CoroutineLambda.kt and
 * CoroutineStateMachine.kt call on classes of the tree under other names, for frames that pass
 * their continuation.
 */

/** The wrapped frame step of a FrameWrapper, as CoroutineStateMachine kind 2 names it. */
var FrameWrapper.captured: Any?
    get() = block
    set(value) {
        block = value as ActionCallback?
    }

/** The channel SuspendTask kind 11 consumes (kotlinx's Channel, elements untyped). */
typealias BufferedQueue = kotlinx.coroutines.channels.Channel<Any?>

/** The action SuspendTask kind 24 runs with its owner: a suspend lambda of one argument. */
typealias SessionAction = SuspendFunction2

/** Runs the action with owner as its argument, from a frame that passes its continuation. */
fun SuspendFunction2.execute(owner: Any?, continuation: Continuation<*>): Any? = invoke(owner, continuation)

/** The lock that guards the text classifier of a TextSelectionClassifier (made when first asked for). */
val TextSelectionClassifier.accessLock: SuspendLock
    get() = cooldownWatchdog ?: SuspendLock().also { cooldownWatchdog = it }

/** The text classifier a TextSelectionClassifier holds, or null before one is loaded. */
val TextSelectionClassifier.classifier: android.view.textclassifier.TextClassifier?
    get() = textClassifier

/** A request a RequestProcessor handles (any value its target understands). */
typealias ProcessRequest = Any

/** The snapshot reader SuspendTask kind 21 turns into a flow (the same reader as kind 9's). */
typealias ValueProducer = StateReader
