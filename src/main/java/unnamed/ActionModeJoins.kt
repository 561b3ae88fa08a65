package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
 * Short members that ActionModeStarter.kt, RangeSelector.kt, AbstractRunner.kt,
 * TimelineRecorder.kt, TimedRetryCoroutine.kt, ScrollAnimatorImpl.kt and
 * ToggleAnimationCoroutine.kt call on classes of the tree or of the served libraries.
 */

/** Flow.collect under the obfuscated name a (the flow's elements untyped). */
@Suppress("UNCHECKED_CAST")
suspend fun Flow<*>.a(collector: FlowCollector<Any?>) {
    (this as Flow<Any?>).collect(collector)
}

/** The pointer wait a timeout fails (TimedRetryCoroutine variant 1): the suspended wait, or null. */
val DensityDelegate.waiter: kotlinx.coroutines.CancellableContinuation<Any?>?
    get() = suspendedContinuation

/** Result.failure(exception), for resuming a waiter with an error. */
fun failureResult(exception: Throwable): Result<Any?> = Result.failure(exception)

/** DeferredTask mode 0 under ActionModeStarter's names: the host is its target (an ActionModeWrapper). */
var DeferredTask.host: ActionModeWrapper?
    get() = target as ActionModeWrapper?
    set(value) {
        target = value
    }

/** The callback of the mode DeferredTask mode 0 starts (an ActionModeSpec). */
var DeferredTask.spec: ActionModeCallback?
    get() = callback as ActionModeCallback?
    set(value) {
        callback = value
    }

/** The session DeferredTask mode 0 closes when no mode starts. */
var DeferredTask.session: ResourceHandle?
    get() = executor as ResourceHandle?
    set(value) {
        executor = value
    }

/** The callback an ActionModeCallbackAdapter forwards to, as ActionModeStarter names it. */
var ActionModeCallbackAdapter.spec: ActionModeCallback?
    get() = callback
    set(value) {
        callback = value
    }
