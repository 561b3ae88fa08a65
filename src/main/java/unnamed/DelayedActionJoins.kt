package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job

/*
 * Short members some Kotlin files that nothing starts (DelayedAction, ExecuteCoroutine,
 * ScrollTickLambda, …) call on classes the tree holds under other names.
 */

/** cancelAndJoin under the obfuscated build's letter */
@Suppress("UnusedReceiverParameter")
suspend fun JobControl.r(job: Job) = JobControl.cancelAndJoin(job)

/**
 * Runs this callback as the suspend block of no argument it is: it is called with the caller's
 * continuation and may suspend.
 */
suspend fun ActionCallback.execute(): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> invoke(continuation) }

/** scrollToItem from a frame that passes its continuation (Kotlin sees the Java form as suspend). */
fun MutexHolder.scrollToItem(index: Int, offset: Int, continuation: Continuation<*>): Any? =
    callSuspending(continuation) { scrollToItem(index, offset) }
