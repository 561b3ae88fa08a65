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

/** Deferred.await from a Kotlin frame that passes its continuation (Kotlin sees await as suspend). */
fun Deferred.await(continuation: Continuation<*>): Any? =
    callSuspending(continuation) { await() }

/** The channel SuspendTask kind 11 consumes (kotlinx's Channel, elements untyped). */
typealias BufferedQueue = kotlinx.coroutines.channels.Channel<Any?>
