package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow

/*
 * Names and short members that the Kotlin files nothing starts (AnimatableFloat,
 * ReleaseAfterAwaitCoroutine, TaskCollector, …) use for classes of the tree or of the served
 * libraries.
 */

/** The key of the animation duration scale element (KeyedOp.scaleKey), as AnimatableFloat reads it. */
@Suppress("UNCHECKED_CAST")
val MotionScale: CoroutineContext.Key<ScaleElement> = KeyedOp.scaleKey as CoroutineContext.Key<ScaleElement>

/** The duration scale, read as value. */
val ScaleElement.value: Float
    get() = scaleFactor()

/** The default dispatcher, as ReleaseAfterAwaitCoroutine names it. */
val Dispatchers.defaultDispatcher: CoroutineDispatcher
    get() = Default

/** The context a release-after-await block runs in: cancellation does not stop it. */
object Dispatcher2 {
    @JvmField
    val INSTANCE: CoroutineContext = NonCancellable

    /** The pool the io dispatcher (IoDispatcher) queues its blocks on. */
    @JvmField
    val scheduler: SharedScheduler = SharedScheduler()
}

/** The interactions of an interaction source, as TaskCollector reads them. */
val Fetcher.events: Flow<Any?>
    get() = interactions

/** The packed long of a velocity a nested-scroll connection returned (its flings return Any?). */
val Any?.packedValue: Long
    get() = (this as PackedVelocity).packed

/**
 * The animatable with the value and vector types a caller names (ToggleAnimationCoroutine imports
 * it as p9<Float, *>); the tree's animatable is untyped.
 */
@Suppress("unused")
typealias TypedAnimatable<T, V> = AnimatedValue

/** Animatable.snapTo under its short name. */
suspend fun AnimatedValue.f(targetValue: Any?) = snapTo(targetValue)

/** Animatable.animateTo(targetValue, spec) under its short name. */
suspend fun AnimatedValue.c(targetValue: Any?, spec: AnimSpec?): Any? = animateTo(targetValue, spec)

/** Runs the call (a Runnable-style name for invoke). */
fun ValueSupplier2.run(): Any? = invoke()
