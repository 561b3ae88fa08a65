package unnamed

import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/*
 * More names the Kotlin files use for classes of the tree or of the served libraries, and the
 * short members they call on them. Files that name a library class by its own name import it
 * with an alias (DurationUnit as TimeUnitKind or g30, CoroutineScope as WorkScope, SharingCommand
 * as ShareCommand, SharingStarted as StartPolicy).
 */

/** A state cell read and written through value: the runtime's mutable state. */
typealias StateCell = MutableState<Any?>

/** A function of three arguments (a suspend lambda of two arguments plus its completion). */
typealias SuspendFunction3 = Function3<Any?, Any?, Any?, Any?>

/** The upstream of a shared flow. */
typealias SourceFlow = Flow<Any?>

/** The flow a sharing coroutine fills (a shared or state flow). */
typealias ValueFlow = MutableSharedFlow<Any?>

/**
 * Runs block as a suspending call of the caller whose frame is continuation: its result, or
 * COROUTINE_SUSPENDED when it suspended (continuation is then resumed with the result).
 */
@Suppress("UNCHECKED_CAST")
fun callSuspending(continuation: Continuation<*>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/** Emits value to the collector. */
suspend fun FlowCollector<Any?>.n(value: Any?) = emit(value)

/** Emits value to the collector, from a frame that passes its continuation. */
@JvmName("emitFrom")
fun FlowCollector<Any?>.n(value: Any?, continuation: Continuation<*>): Any? =
    callSuspending(continuation) { emit(value) }

/** The java.util.concurrent unit of a duration unit. */
val DurationUnit.d: TimeUnit
    get() = toTimeUnit()

/** The context of a coroutine scope. */
fun CoroutineScope.scopeContext(): CoroutineContext = coroutineContext

/** Collects this flow into collector, from a frame that passes its continuation. */
fun Flow<Any?>.collectInto(collector: FlowCollector<Any?>?, continuation: Continuation<*>): Any? =
    callSuspending(continuation) { collect(collector!!) }

/** The number of collectors of this shared flow, as a state flow. */
fun MutableSharedFlow<Any?>.subscriptionCount(): StateFlow<Int> = subscriptionCount

/**
 * Resets this flow to value: a state flow takes it as its value, any other shared flow drops its
 * replay cache. expected, when not null, is the value the state flow must hold for the reset.
 */
fun MutableSharedFlow<Any?>.updateState(expected: Any?, value: Any?) {
    if (this is MutableStateFlow<Any?>) {
        if (expected == null) {
            this.value = value
        } else {
            compareAndSet(expected, value)
        }
    } else {
        resetReplayCache()
    }
}

/** The coroutine lock under its short name (d locks, f unlocks, c tells whether it is held). */
typealias j31 = SuspendLock

/** A spring spec given by damping ratio, stiffness and visibility threshold. */
typealias SpringParameters = AnimationSpec3

/** The scope of a sequence builder: yieldValue or yieldItem hands the next element out. */
typealias SequenceYielder = SequenceScope<Any?>
typealias SequenceSink = SequenceScope<Any?>

/** Yields value from a sequence builder. */
suspend fun SequenceScope<Any?>.yieldValue(value: Any?) = yield(value)

/** Yields value from a sequence builder, from a frame that passes its continuation. */
@Suppress("UNCHECKED_CAST")
fun SequenceScope<Any?>.yieldItem(value: Any?, continuation: Continuation<*>): Any? {
    val step: suspend SequenceScope<Any?>.() -> Unit = { yield(value) }
    return step.startCoroutineUninterceptedOrReturn(this, continuation as Continuation<Unit>)
}

/** A snapshot state read and written through value: the runtime's mutable state. */
typealias SnapshotState = MutableState<Any?>

/** The upstream flow an operator collects. */
typealias UpstreamFlow = Flow<Any?>

/** Collects this flow into collector, from a frame that passes its continuation. */
@Suppress("UNCHECKED_CAST")
fun Flow<Any?>.collect(collector: FlowCollector<*>, continuation: Continuation<*>): Any? =
    callSuspending(continuation) { collect(collector as FlowCollector<Any?>) }

/** Job.join under its short name: suspends until the job has completed. */
suspend fun kotlinx.coroutines.Job.x() = join()
